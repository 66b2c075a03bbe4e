/*
 * Concrete binding for the confirm dialog. The four slot views show the Options' title, message,
 * cancel text and confirm text, and the last two forward clicks to onCancel and onConfirm.
 * setViewModel, called directly or through setVariable(28, ...), passes bit 0x1 to markDirty, and
 * executeBindings applies all six updates whenever that bit is set.
 */
package com.valsaria.nienielian.databinding;

import adapter.ViewBindingAdapters;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welsalia.pinch.face.module.dialog.CommonConfirmDialog;

public class DialogCommonConfirmBindingImpl extends DialogCommonConfirmBinding {
  private final TextView mboundView1;
  private final TextView mboundView2;
  private final TextView mboundView3;
  private final TextView mboundView4;

  public DialogCommonConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots are mapped, with no include layouts and no id lookup table; slots 1 to 4 are read
    // as TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private DialogCommonConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    mboundView1 = (TextView) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (TextView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (TextView) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (TextView) bindings[4];
    mboundView4.setTag(null);
    init(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 28 (BR.viewModel) is accepted; any other id returns false, meaning not handled.
    if (28 == variableId) setViewModel((CommonConfirmDialog.Options) variable);
    else return false;
    return true;
  }

  @Override
  public void setViewModel(CommonConfirmDialog.Options viewModel) {
    mViewModel = viewModel; markDirty(0x1L, 28);
  }

  @Override
  protected void executeBindings(long dirtyFlags) {
    // Read once into a local, so the click lambdas capture this Options instance rather than later
    // values of mViewModel.
    CommonConfirmDialog.Options options = mViewModel;
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(mboundView1, options == null ? null : options.getTitle());
      TextViewBindingAdapter.setText(mboundView2, options == null ? null : options.getMsg());
      TextViewBindingAdapter.setText(mboundView3, options == null ? null : options.getCancelText());
      TextViewBindingAdapter.setText(mboundView4, options == null ? null : options.getConfirmText());
      // With a null Options, all four texts become null and both click listeners are cleared; the
      // null interval means clicks are never throttled.
      ViewBindingAdapters.bindClick(mboundView3, options == null ? null : v -> options.onCancel(), null);
      ViewBindingAdapters.bindClick(mboundView4, options == null ? null : v -> options.onConfirm(), null);
    }
  }
}
