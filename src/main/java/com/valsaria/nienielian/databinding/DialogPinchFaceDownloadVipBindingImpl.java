/*
 * Concrete binding for a layout with nothing bound: zero observable fields, then init on the root
 * view.
 */
package com.valsaria.nienielian.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogPinchFaceDownloadVipBindingImpl extends DialogPinchFaceDownloadVipBinding {
  public DialogPinchFaceDownloadVipBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    init(root);
  }
}
