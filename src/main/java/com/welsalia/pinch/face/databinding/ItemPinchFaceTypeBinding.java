/*
 * Declares the part type tab's two variables, the CartoonFaceType and the image prefix;
 * ItemPinchFaceTypeBindingImpl implements both setters.
 */
package com.welsalia.pinch.face.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import com.welsalia.base.databinding.BaseLayoutBinding;

import com.welsalia.pinch.face.data.bean.CartoonFaceType;

/** Binding for R.layout.item_pinch_face_type (a CommonAdapter item). */
public abstract class ItemPinchFaceTypeBinding extends BaseLayoutBinding {
  @Bindable
  protected CartoonFaceType mViewModel;

  /**
   * Observable, so a prefix change after binding still reaches the tab's icon.
   */
  @Bindable
  protected ObservableField<String> mImgBasePrefix;

  protected ItemPinchFaceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CartoonFaceType viewModel);

  public abstract void setImgBasePrefix(@Nullable ObservableField<String> imgBasePrefix);
}
