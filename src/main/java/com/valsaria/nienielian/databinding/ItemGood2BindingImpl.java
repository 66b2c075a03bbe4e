/*
 * Binds one purchasable good. Two text views show the wrapped good's name and a ¥-prefixed price,
 * and the root's selected state follows the wrap's observable select flag. The listener setter
 * marks bit 0x2 and the view model setter marks 0x4.
 */
package com.valsaria.nienielian.databinding;

import adapter.ViewBindingAdapters;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welsalia.common.module.mine.vip.GoodInfo;
import com.welsalia.common.module.mine.vip.GoodInfoWrap;

public class ItemGood2BindingImpl extends ItemGood2Binding {
  private final TextView mboundView1;
  private final TextView mboundView2;

  public ItemGood2BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemGood2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A count of 1 matches the single observable that executeBindings registers at slot 0.
    super(bindingComponent, root, 1);
    mboundView1 = (TextView) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (TextView) bindings[2];
    mboundView2.setTag(null);
    init(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (23 == variableId) setOnItemClickListener((View.OnClickListener) variable);
    else if (28 == variableId) setViewModel((GoodInfoWrap) variable);
    else return false;
    return true;
  }

  @Override
  public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener; markDirty(0x2L, 23);
  }

  @Override
  public void setViewModel(GoodInfoWrap viewModel) {
    mViewModel = viewModel; markDirty(0x4L, 28);
  }

  @Override
  protected void executeBindings(long dirtyFlags) {
    GoodInfoWrap wrap = mViewModel;
    if ((dirtyFlags & 0x4L) != 0) {
      GoodInfo good = wrap == null ? null : wrap.getGoodInfo();
      TextViewBindingAdapter.setText(mboundView1, good == null ? null : good.getName());
      // A price that prints as 9.9 shows as ¥9.9; a null wrap or good info gives null text.
      TextViewBindingAdapter.setText(mboundView2, good == null ? null : "¥" + good.getPrice());
    }
    // 0x5 is 0x4 plus 0x1, so this block runs when a new wrap is set and also when bit 0x1, which
    // neither setter sets, is marked.
    if ((dirtyFlags & 0x5L) != 0) {
      ObservableBoolean select = wrap == null ? null : wrap.getSelect();
      // Registers the current select observable at slot 0, so the binding follows the flag of
      // whichever wrap is now bound; with a null wrap it registers null.
      updateRegistration(0, select);
      // The root is selected only when the flag exists and is true.
      getRoot().setSelected(select != null && select.get());
    }
    // null keeps the adapter's own root click
    if ((dirtyFlags & 0x2L) != 0 && mOnItemClickListener != null) {
      ViewBindingAdapters.bindClick(getRoot(), mOnItemClickListener, null);
    }
  }
}
