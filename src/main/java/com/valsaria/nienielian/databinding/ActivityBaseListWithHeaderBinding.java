/*
 * Abstract binding type that declares no variables or views and only forwards construction to
 * BaseLayoutBinding.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.View;

public abstract class ActivityBaseListWithHeaderBinding extends BaseLayoutBinding {
  public ActivityBaseListWithHeaderBinding(Object c, View root, int count) {
    super(c, root, count);
  }
}
