/*
 * Declares the part item row's two variables, the CartoonFaceTypeItem shown and the image prefix;
 * ItemPinchFaceItemBindingImpl implements both setters.
 */
package com.welsalia.pinch.face.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import com.welsalia.base.databinding.BaseLayoutBinding;

import com.welsalia.pinch.face.data.bean.CartoonFaceTypeItem;

/** Binding for R.layout.item_pinch_face_item (a CommonAdapter item). */
public abstract class ItemPinchFaceItemBinding extends BaseLayoutBinding {
  @Bindable
  protected CartoonFaceTypeItem mViewModel;

  /**
   * Observable, so a prefix set after the row is bound still reaches its image.
   */
  @Bindable
  protected ObservableField<String> mImgBasePrefix;

  protected ItemPinchFaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CartoonFaceTypeItem viewModel);

  public abstract void setImgBasePrefix(@Nullable ObservableField<String> imgBasePrefix);
}
