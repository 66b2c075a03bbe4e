/*
 * Builds that item binding from a root view, passing a count of 0 to the base and then calling
 * init.
 */
package com.valsaria.nienielian.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemRandomNoMoreBindingImpl extends ItemRandomNoMoreBinding {
  public ItemRandomNoMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    init(root);
  }
}
