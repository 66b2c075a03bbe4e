/*
 * Declares an abstract item binding with no view fields or variables; its constructor just passes
 * arguments up.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.View;

public abstract class ItemVipUserAvatarBinding extends BaseLayoutBinding {
  public ItemVipUserAvatarBinding(Object c, View root, int count) {
    super(c, root, count);
  }
}
