/*
 * Abstract binding for the dialog_common_confirm layout, holding one bindable
 * CommonConfirmDialog.Options under the name viewModel. inflate and bind create or attach the
 * concrete binding through the default DataBindingComponent and this layout's id. getViewModel
 * returns the last value set, null before any.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.valsaria.nienielian.R;
import com.welsalia.pinch.face.module.dialog.CommonConfirmDialog;

public abstract class DialogCommonConfirmBinding extends BaseLayoutBinding {
  @Bindable protected CommonConfirmDialog.Options mViewModel;

  public DialogCommonConfirmBinding(Object c, View root, int count) {
    super(c, root, count);
  }

  /**
   * DialogCommonConfirmBindingImpl stores the value and passes dirty bit 0x1 to markDirty.
   */
  public abstract void setViewModel(CommonConfirmDialog.Options viewModel);

  public CommonConfirmDialog.Options getViewModel() { return mViewModel; }

  public static DialogCommonConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.dialog_common_confirm, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommonConfirmBinding bind(View view) {
    // The base bind result is cast to this type.
    return (DialogCommonConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_common_confirm);
  }
}
