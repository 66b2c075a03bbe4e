/*
 * Stores the SDK share view model when set directly or by id and marks bit 0x1. The layout maps no
 * views and observes nothing, since the parent receives zero observed fields.
 */
package com.valsaria.nienielian.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valsaria.nienielian.module.mine.sdkshare.Vest1SdkShareViewModel;

public class FragmentVest1SdkShareBindingImpl extends FragmentVest1SdkShareBinding {
  public FragmentVest1SdkShareBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    init(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id other than the view model id.
    if (28 == variableId) setViewModel((Vest1SdkShareViewModel) variable);
    else return false;
    return true;
  }

  @Override
  public void setViewModel(Vest1SdkShareViewModel viewModel) {
    mViewModel = viewModel; markDirty(0x1L, 28);
  }
}
