/*
 * Builds the list binding: it maps three slots, passes the id-mapped recycler and refresh views to
 * the superclass, and on setViewModel stores the view model and marks bit 0x1. This class defines
 * no executeBindings, so no view is updated from the view model here.
 */
package com.valsaria.nienielian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.valsaria.nienielian.R;
import com.valsaria.nienielian.module.wallpaper.list.WallPaperListViewModel;

public class FragmentWallPaperListBindingImpl extends FragmentWallPaperListBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
  }

  public FragmentWallPaperListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentWallPaperListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 are filled from sViewsWithIds; a view of another type there throws
    // ClassCastException.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[2]);
    init(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 28 is accepted; any other id returns false and changes nothing.
    if (28 == variableId) setViewModel((WallPaperListViewModel) variable);
    else return false;
    return true;
  }

  @Override
  public void setViewModel(WallPaperListViewModel viewModel) {
    mViewModel = viewModel; markDirty(0x1L, 28);
  }
}
