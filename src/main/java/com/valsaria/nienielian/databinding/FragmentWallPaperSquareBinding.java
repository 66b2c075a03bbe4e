/*
 * Describes the binding for the fragment_wall_paper_square layout. It exposes a SlidingTabLayout
 * and a ViewPager as final fields and keeps two bindable variables, the WallPaperSquareFragment
 * page and its view model. Subclasses implement both setters, and the getters read the protected
 * fields back. inflate and bind use the default DataBindingComponent with that layout id.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.valsaria.nienielian.R;
import com.valsaria.nienielian.module.wallpaper.WallPaperSquareFragment;
import com.valsaria.nienielian.module.wallpaper.WallPaperSquareViewModel;

public abstract class FragmentWallPaperSquareBinding extends BaseLayoutBinding {
  public final SlidingTabLayout slideLayout;
  public final ViewPager viewPager;

  /**
   * Both are null until the matching setter runs; the subclass reads mPage when it binds clicks.
   */
  @Bindable protected WallPaperSquareFragment mPage;
  @Bindable protected WallPaperSquareViewModel mViewModel;

  public FragmentWallPaperSquareBinding(Object c, View root, int count, SlidingTabLayout slideLayout, ViewPager viewPager) {
    super(c, root, count);
    this.slideLayout = slideLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(WallPaperSquareFragment page);

  public WallPaperSquareFragment getPage() { return mPage; }

  public abstract void setViewModel(WallPaperSquareViewModel viewModel);

  public WallPaperSquareViewModel getViewModel() { return mViewModel; }

  public static FragmentWallPaperSquareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_wall_paper_square, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWallPaperSquareBinding bind(View view) {
    return (FragmentWallPaperSquareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wall_paper_square);
  }
}
