/*
 * Builds that item binding from a root view, giving the base a count of 0 and then calling init.
 */
package com.valsaria.nienielian.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemCartoonFaceBindingImpl extends ItemCartoonFaceBinding {
  public ItemCartoonFaceBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    init(root);
  }
}
