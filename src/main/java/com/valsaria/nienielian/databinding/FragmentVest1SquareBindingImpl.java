/*
 * Binds the square fragment layout. The constructor takes five view slots, passes the id-mapped
 * tab layout and view pager to the superclass and keeps two plain views. Each setter stores a
 * value and marks one dirty bit. executeBindings acts on the page bit only, wiring the page's VIP
 * and share-like handlers to those two views.
 */
package com.valsaria.nienielian.databinding;

import adapter.ViewBindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valsaria.nienielian.R;
import com.valsaria.nienielian.module.square.Vest1SquareFragment;
import com.valsaria.nienielian.module.square.Vest1SquareViewModel;

public class FragmentVest1SquareBindingImpl extends FragmentVest1SquareBinding {
  /**
   * Views located by id go to the array slots set here, and the private constructor reads them
   * back as bindings[3] and bindings[4].
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }

  private final View mboundView1;
  private final View mboundView2;

  public FragmentVest1SquareBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentVest1SquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TabLayout) bindings[3], (ViewPager) bindings[4]);
    mboundView1 = (View) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (View) bindings[2];
    mboundView2.setTag(null);
    init(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 25 goes to setPage and 28 to setViewModel; any other id returns false, and a value of the
    // wrong type throws ClassCastException.
    if (25 == variableId) setPage((Vest1SquareFragment) variable);
    else if (28 == variableId) setViewModel((Vest1SquareViewModel) variable);
    else return false;
    return true;
  }

  @Override
  public void setPage(Vest1SquareFragment page) {
    mPage = page; markDirty(0x1L, 25);
  }

  @Override
  public void setViewModel(Vest1SquareViewModel viewModel) {
    mViewModel = viewModel; markDirty(0x2L, 28);
  }

  @Override
  protected void executeBindings(long dirtyFlags) {
    Vest1SquareFragment page = mPage;
    // With a null page, both views get null as their listener.
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdapters.bindClick(mboundView1, page == null ? null : page::onVipButtonClick, null);
      ViewBindingAdapters.bindClick(mboundView2, page == null ? null : page::onShareLikeClick, null);
    }
  }
}
