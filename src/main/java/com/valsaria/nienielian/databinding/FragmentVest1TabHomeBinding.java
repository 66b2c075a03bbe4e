/*
 * Describes the binding for the fragment_vest1_tab_home layout. It exposes a FragmentTabHost and
 * the FrameLayout that holds tab content as final fields, and it has no bindable variables. Both
 * static factories go through the default DataBindingComponent: inflate creates the views from the
 * layout, while bind takes a view that already exists and casts the result to this type.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTabHost;
import com.valsaria.nienielian.R;

public abstract class FragmentVest1TabHomeBinding extends BaseLayoutBinding {
  public final FrameLayout realTabContent;
  public final FragmentTabHost tabhost;

  public FragmentVest1TabHomeBinding(Object c, View root, int count, FrameLayout realTabContent, FragmentTabHost tabhost) {
    super(c, root, count);
    this.realTabContent = realTabContent;
    this.tabhost = tabhost;
  }

  public static FragmentVest1TabHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_vest1_tab_home, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVest1TabHomeBinding bind(View view) {
    return (FragmentVest1TabHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vest1_tab_home);
  }
}
