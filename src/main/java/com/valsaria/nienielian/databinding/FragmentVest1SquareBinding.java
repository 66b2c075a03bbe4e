/*
 * Describes the binding for the fragment_vest1_square layout. It exposes the tab strip and the
 * view pager as final fields and keeps two bindable variables, the page fragment and its view
 * model, whose setters a subclass implements. The static inflate and bind methods both create or
 * look up the binding through the default DataBindingComponent and the same layout id.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valsaria.nienielian.R;
import com.valsaria.nienielian.module.square.Vest1SquareFragment;
import com.valsaria.nienielian.module.square.Vest1SquareViewModel;

public abstract class FragmentVest1SquareBinding extends BaseLayoutBinding {
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  /**
   * Protected so the subclass setters can store into them; the getters return null until a setter
   * has run.
   */
  @Bindable protected Vest1SquareFragment mPage;
  @Bindable protected Vest1SquareViewModel mViewModel;

  public FragmentVest1SquareBinding(Object c, View root, int count, TabLayout tabLayout, ViewPager viewPager) {
    super(c, root, count);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(Vest1SquareFragment page);

  public Vest1SquareFragment getPage() { return mPage; }

  public abstract void setViewModel(Vest1SquareViewModel viewModel);

  public Vest1SquareViewModel getViewModel() { return mViewModel; }

  public static FragmentVest1SquareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_vest1_square, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVest1SquareBinding bind(View view) {
    return (FragmentVest1SquareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vest1_square);
  }
}
