/*
 * Builds that item binding, giving the base a count of 0 and then calling init on the root.
 */
package com.valsaria.nienielian.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemVipPower2BindingImpl extends ItemVipPower2Binding {
  public ItemVipPower2BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    init(root);
  }
}
