/*
 * Binds the work list screen. A login prompt is shown or hidden from the view model's needLogin
 * LiveData, and a login click listener is attached to a second view. setOnLoginClickListener marks
 * bit 0x2 and setViewModel marks bit 0x4. Updates of the LiveData registered in observed slot 0
 * set bit 0x1, which no setter uses. The list and refresh views are only mapped by id and handed
 * to the parent.
 */
package com.valsaria.nienielian.databinding;

import adapter.ViewBindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.valsaria.nienielian.R;
import com.valsaria.nienielian.module.square.list.Vest1CartoonWorkListViewModel;

public class FragmentVest1CartoonWorkListBindingImpl extends FragmentVest1CartoonWorkListBinding {
  /**
   * Maps view ids to binding slots so mapBindings can place the id-only views at indices 3 and 4,
   * after the tagged views at 1 and 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
  }

  private final View mboundView1;
  private final View mboundView2;

  public FragmentVest1CartoonWorkListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots are needed: 1 and 2 for the tagged views, and 3 and 4 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentVest1CartoonWorkListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts assume slots 3 and 4 hold the views whose ids were registered above.
    super(bindingComponent, root, 1, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[4]);
    mboundView1 = (View) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (View) bindings[2];
    mboundView2.setTag(null);
    init(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false; a value of the wrong type for a known id throws
    // ClassCastException.
    if (24 == variableId) setOnLoginClickListener((View.OnClickListener) variable);
    else if (28 == variableId) setViewModel((Vest1CartoonWorkListViewModel) variable);
    else return false;
    return true;
  }

  @Override
  public void setOnLoginClickListener(View.OnClickListener onLoginClickListener) {
    mOnLoginClickListener = onLoginClickListener; markDirty(0x2L, 24);
  }

  @Override
  public void setViewModel(Vest1CartoonWorkListViewModel viewModel) {
    mViewModel = viewModel; markDirty(0x4L, 28);
  }

  @Override
  protected void executeBindings(long dirtyFlags) {
    // Mask 0x5 reacts to a new view model (0x4) or a needLogin update (0x1), re-registering the
    // LiveData before its value is read.
    if ((dirtyFlags & 0x5L) != 0) {
      LiveData<Boolean> needLogin = mViewModel == null ? null : mViewModel.getNeedLogin();
      updateLiveDataRegistration(0, needLogin);
      // Passes true only when the value is Boolean.TRUE; a null view model, a null LiveData, a
      // null value or false all pass false.
      ViewBindingAdapters.bindVisible(mboundView1, needLogin != null && Boolean.TRUE.equals(needLogin.getValue()), null, null, null);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The listener is passed as stored, so a null listener clears the click handler.
      ViewBindingAdapters.bindClick(mboundView2, mOnLoginClickListener, null);
    }
  }
}
