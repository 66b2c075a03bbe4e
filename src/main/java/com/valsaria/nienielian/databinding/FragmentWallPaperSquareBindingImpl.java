/*
 * Binds the wallpaper square layout. The constructor takes four view slots, gives the id-mapped
 * tab layout and view pager to the superclass, and keeps one plain view for clicks. The setters
 * mark bit 0x1 for the page and 0x2 for the view model. executeBindings reacts to the page bit
 * only, wiring that view to the page's VIP handler.
 */
package com.valsaria.nienielian.databinding;

import adapter.ViewBindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.valsaria.nienielian.R;
import com.valsaria.nienielian.module.wallpaper.WallPaperSquareFragment;
import com.valsaria.nienielian.module.wallpaper.WallPaperSquareViewModel;

public class FragmentWallPaperSquareBindingImpl extends FragmentWallPaperSquareBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.slideLayout, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  private final View mboundView1;

  public FragmentWallPaperSquareBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: slot 1 holds the clickable view, and slots 2 and 3 hold the id-mapped tab layout
    // and view pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentWallPaperSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SlidingTabLayout) bindings[2], (ViewPager) bindings[3]);
    mboundView1 = (View) bindings[1];
    mboundView1.setTag(null);
    init(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id other than 25 or 28; a value of the wrong type throws
    // ClassCastException.
    if (25 == variableId) setPage((WallPaperSquareFragment) variable);
    else if (28 == variableId) setViewModel((WallPaperSquareViewModel) variable);
    else return false;
    return true;
  }

  @Override
  public void setPage(WallPaperSquareFragment page) {
    mPage = page; markDirty(0x1L, 25);
  }

  @Override
  public void setViewModel(WallPaperSquareViewModel viewModel) {
    mViewModel = viewModel; markDirty(0x2L, 28);
  }

  @Override
  protected void executeBindings(long dirtyFlags) {
    WallPaperSquareFragment page = mPage;
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdapters.bindClick(mboundView1, page == null ? null : page::onVipClick, null);
    }
  }
}
