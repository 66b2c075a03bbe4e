/*
 * Concrete binding for the reward dialog. The close listener goes to the view in slot 1, and the
 * reward and VIP listeners go to tvReward and tvVip. Setters for ids 16, 21 and 22 pass bits 0x1,
 * 0x2 and 0x4 to markDirty, and executeBindings reapplies only the flagged listeners; for example,
 * after only setOnClickVip, just tvVip's listener changes.
 */
package com.valsaria.nienielian.databinding;

import adapter.ViewBindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.valsaria.nienielian.R;

public class DialogRewardBindingImpl extends DialogRewardBinding {
  /**
   * Maps the two views that carry android ids to their slots, so mapBindings places tvReward at 2
   * and tvVip at 3 for the super constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvReward, 2);
    sViewsWithIds.put(R.id.tvVip, 3);
  }

  private final View mboundView1;

  public DialogRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots are mapped: slot 1 is the close view, and slots 2 and 3 are the id-mapped
    // TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3]);
    mboundView1 = (View) bindings[1];
    mboundView1.setTag(null);
    init(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 16, 21 and 22 are BR.onClickClose, onClickReward and onClickVip; any other id returns
    // false.
    if (16 == variableId) setOnClickClose((View.OnClickListener) variable);
    else if (21 == variableId) setOnClickReward((View.OnClickListener) variable);
    else if (22 == variableId) setOnClickVip((View.OnClickListener) variable);
    else return false;
    return true;
  }

  @Override
  public void setOnClickClose(View.OnClickListener onClickClose) {
    mOnClickClose = onClickClose; markDirty(0x1L, 16);
  }

  @Override
  public void setOnClickReward(View.OnClickListener onClickReward) {
    mOnClickReward = onClickReward; markDirty(0x2L, 21);
  }

  @Override
  public void setOnClickVip(View.OnClickListener onClickVip) {
    mOnClickVip = onClickVip; markDirty(0x4L, 22);
  }

  @Override
  protected void executeBindings(long dirtyFlags) {
    if ((dirtyFlags & 0x1L) != 0) {
      // Every listener is bound with a null interval, so clicks are not throttled.
      ViewBindingAdapters.bindClick(mboundView1, mOnClickClose, null);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapters.bindClick(tvReward, mOnClickReward, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      ViewBindingAdapters.bindClick(tvVip, mOnClickVip, null);
    }
  }
}
