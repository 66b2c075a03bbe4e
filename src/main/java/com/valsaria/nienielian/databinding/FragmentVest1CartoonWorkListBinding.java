/*
 * Declares the typed handle for the fragment_vest1_cartoon_work_list layout. It exposes the list
 * and its pull-to-refresh container as final view fields that callers wire directly. It also holds
 * a login click listener and the list view model as bindable variables with abstract setters.
 * inflate and bind create instances.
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
import com.valsaria.nienielian.module.square.list.Vest1CartoonWorkListViewModel;

public abstract class FragmentVest1CartoonWorkListBinding extends BaseLayoutBinding {
  /**
   * Located by view id rather than by a binding expression; callers set its adapter and layout
   * manager themselves.
   */
  public final RecyclerView recyclerView;
  /**
   * Refresh container, also found by id, so its refresh listener is set by the caller.
   */
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Listener for the login prompt; null leaves that view without a click handler.
   */
  @Bindable protected View.OnClickListener mOnLoginClickListener;
  @Bindable protected Vest1CartoonWorkListViewModel mViewModel;

  /**
   * The two views are passed in by the subclass after it has mapped them from the layout.
   */
  public FragmentVest1CartoonWorkListBinding(Object c, View root, int count, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(c, root, count);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setOnLoginClickListener(View.OnClickListener onLoginClickListener);

  public View.OnClickListener getOnLoginClickListener() { return mOnLoginClickListener; }

  public abstract void setViewModel(Vest1CartoonWorkListViewModel viewModel);

  public Vest1CartoonWorkListViewModel getViewModel() { return mViewModel; }

  /**
   * Inflates through the default binding component; attach decides whether the tree joins root.
   */
  public static FragmentVest1CartoonWorkListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_vest1_cartoon_work_list, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentVest1CartoonWorkListBinding bind(View view) {
    return (FragmentVest1CartoonWorkListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vest1_cartoon_work_list);
  }
}
