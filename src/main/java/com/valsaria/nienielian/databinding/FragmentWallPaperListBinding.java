/*
 * Describes the binding for the fragment_wall_paper_list layout. The RecyclerView and
 * SwipeRefreshLayout are exposed as final fields, and one bindable WallPaperListViewModel is held
 * for a subclass to set. inflate and bind both go through the default DataBindingComponent with
 * that layout id.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.valsaria.nienielian.R;
import com.valsaria.nienielian.module.wallpaper.list.WallPaperListViewModel;

public abstract class FragmentWallPaperListBinding extends BaseLayoutBinding {
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;

  /**
   * getViewModel returns whatever the last setViewModel call stored, or null before any call.
   */
  @Bindable protected WallPaperListViewModel mViewModel;

  public FragmentWallPaperListBinding(Object c, View root, int count, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(c, root, count);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(WallPaperListViewModel viewModel);

  public WallPaperListViewModel getViewModel() { return mViewModel; }

  public static FragmentWallPaperListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_wall_paper_list, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWallPaperListBinding bind(View view) {
    return (FragmentWallPaperListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wall_paper_list);
  }
}
