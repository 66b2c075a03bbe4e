/*
 * Fills the VIP dialog's views from its three variables. Each setter stores its value and marks
 * its own dirty bit. executeBindings later reads those bits so only the affected views are
 * touched. The view model's GoodInfo supplies the name and price text for two TextViews, while the
 * pay and close listeners are attached to two other views. setVariable lets generic code reach the
 * same setters by numeric id.
 */
package com.valsaria.nienielian.databinding;

import adapter.ViewBindingAdapters;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welsalia.common.module.mine.vip.GoodInfo;
import com.welsalia.common.module.mine.vip.GoodInfoWrap;

public class DialogVipForeverTipsBindingImpl extends DialogVipForeverTipsBinding {
  private final TextView mboundView1;
  private final TextView mboundView2;
  private final View mboundView3;
  private final View mboundView4;

  public DialogVipForeverTipsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Maps five binding slots from the layout; this class keeps only slots 1 to 4 as fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private DialogVipForeverTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, so only the three setter bits below can trigger a rebind here.
    super(bindingComponent, root, 0);
    mboundView1 = (TextView) bindings[1];
    // Removes the tag by which this view was located, so the view's tag is free once the reference
    // is held in a field.
    mboundView1.setTag(null);
    mboundView2 = (TextView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (View) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (View) bindings[4];
    mboundView4.setTag(null);
    init(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Dispatches an id to the matching setter and returns true. Any other id returns false so the
    // caller knows the variable was ignored, and a value of the wrong type for a known id throws
    // ClassCastException.
    if (16 == variableId) setOnClickClose((View.OnClickListener) variable);
    else if (20 == variableId) setOnClickPay((View.OnClickListener) variable);
    else if (28 == variableId) setViewModel((GoodInfoWrap) variable);
    else return false;
    return true;
  }

  @Override
  public void setOnClickClose(View.OnClickListener onClickClose) {
    // Bit 0x1 is the one executeBindings tests before rebinding the close view's listener.
    mOnClickClose = onClickClose; markDirty(0x1L, 16);
  }

  @Override
  public void setOnClickPay(View.OnClickListener onClickPay) {
    // Bit 0x2 pairs with the pay view's listener in executeBindings.
    mOnClickPay = onClickPay; markDirty(0x2L, 20);
  }

  @Override
  public void setViewModel(GoodInfoWrap viewModel) {
    // Bit 0x4 guards the name and price texts, so a new view model refreshes both at once.
    mViewModel = viewModel; markDirty(0x4L, 28);
  }

  @Override
  protected void executeBindings(long dirtyFlags) {
    // Only a view model change refreshes the texts. A null view model or a null GoodInfo sets both
    // texts to null. For a good priced 30, the price text becomes the currency sign followed by
    // 30.
    if ((dirtyFlags & 0x4L) != 0) {
      GoodInfo good = mViewModel == null ? null : mViewModel.getGoodInfo();
      TextViewBindingAdapter.setText(mboundView1, good == null ? null : good.getName());
      TextViewBindingAdapter.setText(mboundView2, good == null ? null : "¥" + good.getPrice());
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Rebinding with a null listener is passed through as-is, so clearing mOnClickPay reaches
      // the view too.
      ViewBindingAdapters.bindClick(mboundView3, mOnClickPay, null);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdapters.bindClick(mboundView4, mOnClickClose, null);
    }
  }
}
