/*
 * Describes the binding for the item_good2 layout, which keeps two bindable variables, a click
 * listener and a GoodInfoWrap, for a subclass to set. The getters read the protected fields back,
 * and inflate and bind use the default DataBindingComponent with that layout id.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.valsaria.nienielian.R;
import com.welsalia.common.module.mine.vip.GoodInfoWrap;

public abstract class ItemGood2Binding extends BaseLayoutBinding {
  /**
   * Both stay null until they are set; the subclass attaches the listener to the item root view.
   */
  @Bindable protected View.OnClickListener mOnItemClickListener;
  @Bindable protected GoodInfoWrap mViewModel;

  public ItemGood2Binding(Object c, View root, int count) {
    super(c, root, count);
  }

  public abstract void setOnItemClickListener(View.OnClickListener onItemClickListener);

  public View.OnClickListener getOnItemClickListener() { return mOnItemClickListener; }

  public abstract void setViewModel(GoodInfoWrap viewModel);

  public GoodInfoWrap getViewModel() { return mViewModel; }

  public static ItemGood2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.item_good2, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGood2Binding bind(View view) {
    return (ItemGood2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_good2);
  }
}
