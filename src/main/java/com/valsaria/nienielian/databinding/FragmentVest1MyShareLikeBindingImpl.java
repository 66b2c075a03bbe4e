/*
 * Binds the share and like screen. Its three container views are found by id and handed to the
 * parent. The one tagged view is given the fragment's back handler. setPage marks bit 0x1 and
 * setViewModel marks bit 0x2. executeBindings tests only bit 0x1, so only a new page changes what
 * the views show. No LiveData is observed, as the zero passed to the parent shows.
 */
package com.valsaria.nienielian.databinding;

import adapter.ViewBindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valsaria.nienielian.R;
import com.valsaria.nienielian.module.square.mine.Vest1MyShareLikeFragment;
import com.valsaria.nienielian.module.square.mine.Vest1MyShareLikeViewModel;

public class FragmentVest1MyShareLikeBindingImpl extends FragmentVest1MyShareLikeBinding {
  /**
   * Assigns the id-only views to slots 2 to 4, after the single tagged view in slot 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tab, 2);
    sViewsWithIds.put(R.id.tabLayout1, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }

  private final View mboundView1;

  public FragmentVest1MyShareLikeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: slot 1 is tagged, and slots 2 to 4 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentVest1MyShareLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts rely on the slot order registered in the static block above.
    super(bindingComponent, root, 0, (LinearLayout) bindings[2], (TabLayout) bindings[3], (ViewPager) bindings[4]);
    mboundView1 = (View) bindings[1];
    mboundView1.setTag(null);
    init(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any other id and leaves both variables unchanged.
    if (25 == variableId) setPage((Vest1MyShareLikeFragment) variable);
    else if (28 == variableId) setViewModel((Vest1MyShareLikeViewModel) variable);
    else return false;
    return true;
  }

  @Override
  public void setPage(Vest1MyShareLikeFragment page) {
    mPage = page; markDirty(0x1L, 25);
  }

  @Override
  public void setViewModel(Vest1MyShareLikeViewModel viewModel) {
    mViewModel = viewModel; markDirty(0x2L, 28);
  }

  @Override
  protected void executeBindings(long dirtyFlags) {
    Vest1MyShareLikeFragment page = mPage;
    if ((dirtyFlags & 0x1L) != 0) {
      // The reference captures the current page; a null page clears the back handler, and a later
      // setPage sets 0x1 again to rebuild it.
      ViewBindingAdapters.bindClick(mboundView1, page == null ? null : page::onBackClicked, null);
    }
  }
}
