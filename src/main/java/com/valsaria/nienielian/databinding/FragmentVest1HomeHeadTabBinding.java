/*
 * Binds a layout with no variables or named views, so nothing is added to the BaseLayoutBinding
 * parent.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.View;

public abstract class FragmentVest1HomeHeadTabBinding extends BaseLayoutBinding {
  public FragmentVest1HomeHeadTabBinding(Object c, View root, int count) {
    super(c, root, count);
  }
}
