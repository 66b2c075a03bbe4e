/*
 * Holds the views and variables of the fragment_vest1_vip2 layout for data binding. Four views
 * with ids are exposed as final fields, and a page and a view model are kept as bindable variables
 * whose setters a subclass must supply. Every static inflate and bind method routes to
 * ViewDataBinding for this one layout resource, and the default binding component is filled in
 * when the caller gives none.
 */
package com.valsaria.nienielian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.nienielian.R;
import com.valsaria.nienielian.module.mine.vip2.Vest1Vip2Fragment;
import com.valsaria.nienielian.module.mine.vip2.Vest1Vip2ViewModel;

public abstract class FragmentVest1Vip2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fakeToolbar;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView reCheck;

  @Bindable
  protected Vest1Vip2Fragment mPage;

  @Bindable
  protected Vest1Vip2ViewModel mViewModel;

  /**
   * Stores the four id'd views handed in by the subclass. _localFieldCount goes on to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  public FragmentVest1Vip2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fakeToolbar, RecyclerView priceRecyclerView, TextView protocol, TextView reCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeToolbar = fakeToolbar;
    this.priceRecyclerView = priceRecyclerView;
    this.protocol = protocol;
    this.reCheck = reCheck;
  }

  /**
   * Implemented by a subclass. getPage only returns the mPage field, which stays null until a
   * setter assigns it.
   */
  public abstract void setPage(@Nullable Vest1Vip2Fragment page);

  @Nullable
  public Vest1Vip2Fragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable Vest1Vip2ViewModel viewModel);

  @Nullable
  public Vest1Vip2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout with the default component; attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static FragmentVest1Vip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVest1Vip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVest1Vip2Binding>inflateInternal(inflater, R.layout.fragment_vest1_vip2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVest1Vip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVest1Vip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached nowhere and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentVest1Vip2Binding>inflateInternal(inflater, R.layout.fragment_vest1_vip2, null, false, component);
  }

  public static FragmentVest1Vip2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVest1Vip2Binding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from fragment_vest1_vip2 and casts it to this
    // type.
    return (FragmentVest1Vip2Binding)bind(component, view, R.layout.fragment_vest1_vip2);
  }
}
