/*
 * Declares the two click-listener variables of the random VIP dialog. The setters are abstract:
 * DialogPinchFaceRandomVipBindingImpl stores each listener and marks it dirty.
 */
package com.welsalia.pinch.face.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.welsalia.base.databinding.BaseLayoutBinding;

/** Binding for R.layout.dialog_pinch_face_random_vip. */
public abstract class DialogPinchFaceRandomVipBinding extends BaseLayoutBinding {
  /**
   * Written through setOnClickClose and read by the subclass when bindings run.
   */
  @Bindable
  protected View.OnClickListener mOnClickClose;

  @Bindable
  protected View.OnClickListener mOnClickGotoVip;

  protected DialogPinchFaceRandomVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickClose(@Nullable View.OnClickListener onClickClose);

  public abstract void setOnClickGotoVip(@Nullable View.OnClickListener onClickGotoVip);
}
