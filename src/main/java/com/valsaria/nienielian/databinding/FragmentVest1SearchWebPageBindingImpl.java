/*
 * Builds that binding for a root view: it gives the base constructor a count of 0, then calls init
 * on the root.
 */
package com.valsaria.nienielian.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentVest1SearchWebPageBindingImpl extends FragmentVest1SearchWebPageBinding {
  public FragmentVest1SearchWebPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    init(root);
  }
}
