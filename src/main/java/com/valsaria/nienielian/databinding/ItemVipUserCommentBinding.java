package com.valsaria.nienielian.databinding;

import android.view.View;

public abstract class ItemVipUserCommentBinding extends BaseLayoutBinding {
  public ItemVipUserCommentBinding(Object c, View root, int count) {
    super(c, root, count);
  }
}
