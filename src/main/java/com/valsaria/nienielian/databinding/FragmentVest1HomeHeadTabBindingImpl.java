/*
 * Builds the binding for that layout with zero observed fields and then calls init on the root;
 * there are no setters or rebinding steps.
 */
package com.valsaria.nienielian.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentVest1HomeHeadTabBindingImpl extends FragmentVest1HomeHeadTabBinding {
  public FragmentVest1HomeHeadTabBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    init(root);
  }
}
