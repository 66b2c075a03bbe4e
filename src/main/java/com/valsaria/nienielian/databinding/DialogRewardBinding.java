/*
 * Abstract binding for dialog_reward. It exposes the tvReward and tvVip TextViews as public fields
 * and holds three bindable click listeners for close, reward and VIP. The setters are abstract so
 * that DialogRewardBindingImpl can mark a dirty bit for each. inflate and bind use the default
 * DataBindingComponent with R.layout.dialog_reward.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.valsaria.nienielian.R;

public abstract class DialogRewardBinding extends BaseLayoutBinding {
  public final TextView tvReward;
  public final TextView tvVip;

  @Bindable protected View.OnClickListener mOnClickClose;
  @Bindable protected View.OnClickListener mOnClickReward;
  @Bindable protected View.OnClickListener mOnClickVip;

  /**
   * The concrete class passes in both views already taken from its mapped slots, so the final
   * fields are set before any binding runs.
   */
  public DialogRewardBinding(Object c, View root, int count, TextView tvReward, TextView tvVip) {
    super(c, root, count);
    this.tvReward = tvReward;
    this.tvVip = tvVip;
  }

  public abstract void setOnClickClose(View.OnClickListener onClickClose);

  public View.OnClickListener getOnClickClose() { return mOnClickClose; }

  public abstract void setOnClickReward(View.OnClickListener onClickReward);

  public View.OnClickListener getOnClickReward() { return mOnClickReward; }

  public abstract void setOnClickVip(View.OnClickListener onClickVip);

  public View.OnClickListener getOnClickVip() { return mOnClickVip; }

  public static DialogRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.dialog_reward, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRewardBinding bind(View view) {
    return (DialogRewardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_reward);
  }
}
