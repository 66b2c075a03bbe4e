/*
 * Declares the color swatch row's single variable, a ColorItem; ItemPinchFaceColorBindingImpl
 * implements its setter and draws the swatch.
 */
package com.welsalia.pinch.face.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.welsalia.base.databinding.BaseLayoutBinding;

import com.welsalia.pinch.face.data.bean.ColorItem;

/** Binding for R.layout.item_pinch_face_color (a CommonAdapter item). */
public abstract class ItemPinchFaceColorBinding extends BaseLayoutBinding {
  /**
   * The swatch being shown, or null before the adapter binds one.
   */
  @Bindable
  protected ColorItem mViewModel;

  protected ItemPinchFaceColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ColorItem viewModel);
}
