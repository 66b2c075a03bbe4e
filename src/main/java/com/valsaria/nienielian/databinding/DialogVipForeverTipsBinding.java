/*
 * Declares the typed handle for the dialog_vip_forever_tips layout. It holds two click listeners
 * and a GoodInfoWrap as bindable fields. Their setters are abstract, so a subclass decides how
 * each assignment schedules a view refresh. Callers obtain an instance from inflate or bind and
 * then set the variables; each getter returns whatever value was last stored.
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

public abstract class DialogVipForeverTipsBinding extends BaseLayoutBinding {
  /**
   * Listener for the close action; stays null until setOnClickClose is called.
   */
  @Bindable protected View.OnClickListener mOnClickClose;
  @Bindable protected View.OnClickListener mOnClickPay;
  @Bindable protected GoodInfoWrap mViewModel;

  public DialogVipForeverTipsBinding(Object c, View root, int count) {
    super(c, root, count);
  }

  public abstract void setOnClickClose(View.OnClickListener onClickClose);

  public View.OnClickListener getOnClickClose() { return mOnClickClose; }

  public abstract void setOnClickPay(View.OnClickListener onClickPay);

  public View.OnClickListener getOnClickPay() { return mOnClickPay; }

  public abstract void setViewModel(GoodInfoWrap viewModel);

  public GoodInfoWrap getViewModel() { return mViewModel; }

  /**
   * Inflates the layout through the default binding component; attach decides whether the new view
   * tree is added to root or only uses root for layout parameters.
   */
  public static DialogVipForeverTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.dialog_vip_forever_tips, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from dialog_vip_forever_tips instead of inflating a new one.
   */
  public static DialogVipForeverTipsBinding bind(View view) {
    return (DialogVipForeverTipsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_forever_tips);
  }
}
