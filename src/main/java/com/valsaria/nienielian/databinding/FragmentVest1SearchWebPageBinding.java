/*
 * Declares an abstract layout binding with no view fields or variables; its constructor passes its
 * three arguments straight to BaseLayoutBinding.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.View;

public abstract class FragmentVest1SearchWebPageBinding extends BaseLayoutBinding {
  public FragmentVest1SearchWebPageBinding(Object c, View root, int count) {
    super(c, root, count);
  }
}
