package com.valsaria.nienielian.databinding;

import android.view.View;

public abstract class ActivityBaseListWithHeaderBinding extends BaseLayoutBinding {
  public ActivityBaseListWithHeaderBinding(Object c, View root, int count) {
    super(c, root, count);
  }
}
