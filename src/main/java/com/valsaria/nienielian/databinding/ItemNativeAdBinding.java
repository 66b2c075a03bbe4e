package com.valsaria.nienielian.databinding;

import android.view.View;

public abstract class ItemNativeAdBinding extends BaseLayoutBinding {
  public ItemNativeAdBinding(Object c, View root, int count) {
    super(c, root, count);
  }
}
