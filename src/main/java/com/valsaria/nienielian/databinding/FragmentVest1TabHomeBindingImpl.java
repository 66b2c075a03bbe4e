/*
 * Builds the tab home binding from two view slots and adds no variables or binding logic.
 */
package com.valsaria.nienielian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentTabHost;
import com.valsaria.nienielian.R;

public class FragmentVest1TabHomeBindingImpl extends FragmentVest1TabHomeBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.realTabContent, 1);
  }

  public FragmentVest1TabHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentVest1TabHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is cast to FragmentTabHost and slot 1, filled from the id map, to FrameLayout; any
    // other view type there throws ClassCastException.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FragmentTabHost) bindings[0]);
    init(root);
  }
}
