/*
 * Binds a layout that declares no variables and no named views, so the type adds nothing to its
 * BaseLayoutBinding parent.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.View;

public abstract class FragmentVest1CartoonFaceListBinding extends BaseLayoutBinding {
  public FragmentVest1CartoonFaceListBinding(Object c, View root, int count) {
    super(c, root, count);
  }
}
