/*
 * Abstract binding for the item_wall_paper layout. It holds one bindable WallPaperResp, and its
 * static factories inflate or bind that layout through the default DataBindingComponent.
 * ItemWallPaperBindingImpl does the setViewModel work and the view updates.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.valsaria.nienielian.R;
import com.welsalia.pinch.face.data.net.response.WallPaperResp;

public abstract class ItemWallPaperBinding extends BaseLayoutBinding {
  @Bindable protected WallPaperResp mViewModel;

  public ItemWallPaperBinding(Object c, View root, int count) {
    super(c, root, count);
  }

  /**
   * Implementations store the value and mark the binding dirty so the bound image refreshes.
   */
  public abstract void setViewModel(WallPaperResp viewModel);

  public WallPaperResp getViewModel() { return mViewModel; }

  public static ItemWallPaperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.item_wall_paper, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWallPaperBinding bind(View view) {
    return (ItemWallPaperBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_wall_paper);
  }
}
