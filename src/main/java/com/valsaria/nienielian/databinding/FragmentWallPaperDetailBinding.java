/*
 * Holds the fragment_wall_paper_detail layout for data binding. No views are exposed as fields,
 * only a bindable page and view model whose setters a subclass supplies. The static inflate and
 * bind methods delegate to ViewDataBinding and use the default binding component whenever none is
 * passed.
 */
package com.valsaria.nienielian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsaria.nienielian.R;
import com.valsaria.nienielian.module.wallpaper.detail.WallPaperDetailFragment;
import com.valsaria.nienielian.module.wallpaper.detail.WallPaperDetailViewModel;

public abstract class FragmentWallPaperDetailBinding extends ViewDataBinding {
  @Bindable
  protected WallPaperDetailFragment mPage;

  @Bindable
  protected WallPaperDetailViewModel mViewModel;

  /**
   * Takes no views. _localFieldCount goes straight to ViewDataBinding for its tracking of observed
   * fields.
   */
  public FragmentWallPaperDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by a subclass. getPage returns the mPage field, which stays null until a setter
   * assigns it.
   */
  public abstract void setPage(@Nullable WallPaperDetailFragment page);

  @Nullable
  public WallPaperDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WallPaperDetailViewModel viewModel);

  @Nullable
  public WallPaperDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentWallPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallPaperDetailBinding>inflateInternal(inflater, R.layout.fragment_wall_paper_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallPaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller adds it to one.
    return ViewDataBinding.<FragmentWallPaperDetailBinding>inflateInternal(inflater, R.layout.fragment_wall_paper_detail, null, false, component);
  }

  public static FragmentWallPaperDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallPaperDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from fragment_wall_paper_detail and casts it to
    // this type.
    return (FragmentWallPaperDetailBinding)bind(component, view, R.layout.fragment_wall_paper_detail);
  }
}
