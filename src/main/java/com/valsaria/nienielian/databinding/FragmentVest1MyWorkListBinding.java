/*
 * Declares the typed handle for the fragment_vest1_my_work_list layout. It exposes the list and
 * its refresh container as final fields for the caller to configure. It holds a single bindable
 * view model whose setter a subclass implements. inflate and bind create instances through the
 * default binding component.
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
import com.valsaria.nienielian.module.work.Vest1MyWorkListViewModel;

public abstract class FragmentVest1MyWorkListBinding extends BaseLayoutBinding {
  /**
   * List found by id; adapter and layout manager are up to the caller.
   */
  public final RecyclerView recyclerView;
  /**
   * Refresh container found by id; its listener is set by the caller.
   */
  public final SwipeRefreshLayout refreshLayout;

  @Bindable protected Vest1MyWorkListViewModel mViewModel;

  public FragmentVest1MyWorkListBinding(Object c, View root, int count, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(c, root, count);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(Vest1MyWorkListViewModel viewModel);

  public Vest1MyWorkListViewModel getViewModel() { return mViewModel; }

  /**
   * Inflates through the default component; attach decides whether the tree joins root.
   */
  public static FragmentVest1MyWorkListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_vest1_my_work_list, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static FragmentVest1MyWorkListBinding bind(View view) {
    return (FragmentVest1MyWorkListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vest1_my_work_list);
  }
}
