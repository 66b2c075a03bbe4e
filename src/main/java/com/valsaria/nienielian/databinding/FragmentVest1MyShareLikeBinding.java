/*
 * Declares the typed handle for the fragment_vest1_my_share_like layout. It exposes a tab
 * container, a TabLayout and a ViewPager as final fields, which the caller links to each other. It
 * holds the fragment (page) and view model as bindable variables whose setters a subclass
 * implements. inflate and bind create instances through the default binding component.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valsaria.nienielian.R;
import com.valsaria.nienielian.module.square.mine.Vest1MyShareLikeFragment;
import com.valsaria.nienielian.module.square.mine.Vest1MyShareLikeViewModel;

public abstract class FragmentVest1MyShareLikeBinding extends BaseLayoutBinding {
  /**
   * Container found by id; no binding expression sets its state.
   */
  public final LinearLayout tab;
  /**
   * Tabs the caller is expected to pair with viewPager; this type does not connect them.
   */
  public final TabLayout tabLayout1;
  /**
   * Pager found by id; its adapter is set by the caller.
   */
  public final ViewPager viewPager;

  @Bindable protected Vest1MyShareLikeFragment mPage;
  @Bindable protected Vest1MyShareLikeViewModel mViewModel;

  /**
   * Views arrive already mapped by the subclass and stay fixed for the binding's lifetime.
   */
  public FragmentVest1MyShareLikeBinding(Object c, View root, int count, LinearLayout tab, TabLayout tabLayout1, ViewPager viewPager) {
    super(c, root, count);
    this.tab = tab;
    this.tabLayout1 = tabLayout1;
    this.viewPager = viewPager;
  }

  public abstract void setPage(Vest1MyShareLikeFragment page);

  public Vest1MyShareLikeFragment getPage() { return mPage; }

  public abstract void setViewModel(Vest1MyShareLikeViewModel viewModel);

  public Vest1MyShareLikeViewModel getViewModel() { return mViewModel; }

  /**
   * Inflates via the default binding component; attach decides whether the tree is added to root.
   */
  public static FragmentVest1MyShareLikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_vest1_my_share_like, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout.
   */
  public static FragmentVest1MyShareLikeBinding bind(View view) {
    return (FragmentVest1MyShareLikeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vest1_my_share_like);
  }
}
