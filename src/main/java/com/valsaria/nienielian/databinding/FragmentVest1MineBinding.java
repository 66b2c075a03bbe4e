package com.valsaria.nienielian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valsaria.nienielian.R;
import com.valsaria.nienielian.module.mine.Vest1MineFragment;
import com.valsaria.nienielian.module.mine.Vest1MineViewModel;

/**
 * Declares the typed handle for the fragment_vest1_mine layout. Unlike the other handles it
 * extends ViewDataBinding directly rather than BaseLayoutBinding. It exposes a switch and seven
 * text views as final fields for the caller to read or wire. It holds the mine fragment (page) and
 * its view model as bindable variables with abstract setters. inflate and bind create instances
 * through the default binding component.
 */
public abstract class FragmentVest1MineBinding extends ViewDataBinding {
  /**
   * A switch the caller reads and listens to directly; no binding expression in this type touches
   * it.
   */
  public final SwitchCompat recommandSwitcher;
  public final TextView tv;
  public final TextView tv0;
  public final TextView tv5;
  public final TextView tv6;
  public final TextView tv7;
  public final TextView tv8;
  public final TextView tv9;

  /**
   * Fragment stored for the layout's expressions; it is null until setPage is called.
   */
  @Bindable protected Vest1MineFragment mPage;
  @Bindable protected Vest1MineViewModel mViewModel;

  /**
   * Every view is supplied by the subclass after mapping the layout, and the fields are final, so
   * they never change after construction.
   */
  public FragmentVest1MineBinding(Object c, View root, int count, SwitchCompat recommandSwitcher, TextView tv, TextView tv0, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9) {
    super(c, root, count);
    this.recommandSwitcher = recommandSwitcher;
    this.tv = tv;
    this.tv0 = tv0;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  public abstract void setPage(Vest1MineFragment page);

  public Vest1MineFragment getPage() { return mPage; }

  public abstract void setViewModel(Vest1MineViewModel viewModel);

  public Vest1MineViewModel getViewModel() { return mViewModel; }

  /**
   * Inflates the layout; attach decides whether the new tree is added to root.
   */
  public static FragmentVest1MineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_vest1_mine, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static FragmentVest1MineBinding bind(View view) {
    return (FragmentVest1MineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vest1_mine);
  }
}
