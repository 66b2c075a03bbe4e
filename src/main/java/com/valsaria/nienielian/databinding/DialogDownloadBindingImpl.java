/*
 * Concrete binding with nothing to bind, built with zero observable fields and then init(root).
 */
package com.valsaria.nienielian.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogDownloadBindingImpl extends DialogDownloadBinding {
  public DialogDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    init(root);
  }
}
