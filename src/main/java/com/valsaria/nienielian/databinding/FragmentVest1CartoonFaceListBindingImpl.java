/*
 * Builds the binding for that variable-free layout by passing zero observed fields and calling
 * init on the root; there are no setters and no rebinding steps.
 */
package com.valsaria.nienielian.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentVest1CartoonFaceListBindingImpl extends FragmentVest1CartoonFaceListBinding {
  public FragmentVest1CartoonFaceListBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    init(root);
  }
}
