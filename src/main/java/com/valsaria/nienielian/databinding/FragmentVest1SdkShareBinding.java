/*
 * Declares the typed handle for the fragment_vest1_sdk_share layout. It holds a single bindable
 * view model, whose abstract setter is left to a subclass. inflate and bind create instances
 * through the default binding component, and the getter returns the last stored value.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.valsaria.nienielian.R;
import com.valsaria.nienielian.module.mine.sdkshare.Vest1SdkShareViewModel;

public abstract class FragmentVest1SdkShareBinding extends BaseLayoutBinding {
  @Bindable protected Vest1SdkShareViewModel mViewModel;

  public FragmentVest1SdkShareBinding(Object c, View root, int count) {
    super(c, root, count);
  }

  public abstract void setViewModel(Vest1SdkShareViewModel viewModel);

  public Vest1SdkShareViewModel getViewModel() { return mViewModel; }

  /**
   * attach decides whether the inflated tree is added to root.
   */
  public static FragmentVest1SdkShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_vest1_sdk_share, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentVest1SdkShareBinding bind(View view) {
    return (FragmentVest1SdkShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vest1_sdk_share);
  }
}
