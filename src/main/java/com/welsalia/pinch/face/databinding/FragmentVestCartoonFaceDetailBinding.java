/*
 * Holds the detail screen's views that carry ids, plus its two variables, page and viewModel. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_vest_cartoon_face_detail. bind instead goes through the data-binding mapper,
 * which checks the root tag and builds the concrete binding. The view fields are set once in the
 * constructor, while the variable setters are left abstract.
 */
package com.welsalia.pinch.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.pinch.face.R;
import com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailFragment;
import com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailViewModel;

/** Binding for R.layout.fragment_vest_cartoon_face_detail: the views with an id are public fields. */
public abstract class FragmentVestCartoonFaceDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout layerContainer;

  @NonNull
  public final RecyclerView typeItemColorRecyclerView;

  @NonNull
  public final RecyclerView typeItemRecyclerView;

  @NonNull
  public final ScrollView typeItemScrollView;

  @NonNull
  public final RecyclerView typeRecyclerView;

  /**
   * The fragment offered to layout expressions under the page variable; it stays null until
   * setPage runs.
   */
  @Bindable
  protected VestCartoonFaceDetailFragment mPage;

  /**
   * The view model offered to layout expressions; it stays null until setViewModel runs.
   */
  @Bindable
  protected VestCartoonFaceDetailViewModel mViewModel;

  /**
   * Subclasses pass each view already found in the inflated tree. The fields are final, so a
   * binding never swaps its views.
   */
  protected FragmentVestCartoonFaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout layerContainer, RecyclerView typeItemColorRecyclerView,
      RecyclerView typeItemRecyclerView, ScrollView typeItemScrollView, RecyclerView typeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.layerContainer = layerContainer;
    this.typeItemColorRecyclerView = typeItemColorRecyclerView;
    this.typeItemRecyclerView = typeItemRecyclerView;
    this.typeItemScrollView = typeItemScrollView;
    this.typeRecyclerView = typeRecyclerView;
  }

  public abstract void setPage(@Nullable VestCartoonFaceDetailFragment page);

  @Nullable
  public VestCartoonFaceDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VestCartoonFaceDetailViewModel viewModel);

  @Nullable
  public VestCartoonFaceDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, and attachToRoot keeps
   * LayoutInflater's meaning.
   */
  @NonNull
  public static FragmentVestCartoonFaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVestCartoonFaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVestCartoonFaceDetailBinding>inflateInternal(inflater, R.layout.fragment_vest_cartoon_face_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent's layout params are applied to the root.
   */
  @NonNull
  public static FragmentVestCartoonFaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVestCartoonFaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVestCartoonFaceDetailBinding>inflateInternal(inflater, R.layout.fragment_vest_cartoon_face_detail, null, false, component);
  }

  /**
   * Binds an already inflated view, whose root tag must be this layout's or the mapper throws.
   */
  public static FragmentVestCartoonFaceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVestCartoonFaceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because, for this layout id, the mapper returns only
    // FragmentVestCartoonFaceDetailBindingImpl.
    return (FragmentVestCartoonFaceDetailBinding)bind(component, view, R.layout.fragment_vest_cartoon_face_detail);
  }
}
