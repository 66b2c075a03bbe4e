/*
 * Declares an abstract item binding with no views or variables; it only forwards its constructor.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.View;

public abstract class ItemVipPower2Binding extends BaseLayoutBinding {
  public ItemVipPower2Binding(Object c, View root, int count) {
    super(c, root, count);
  }
}
