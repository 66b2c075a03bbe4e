/*
 * Wires the good-comment dialog's two slot views to click listeners. onClickClose (id 16) passes
 * bit 0x1 to markDirty and onClickGotoComment (id 17) passes 0x2. executeBindings reapplies only
 * the listener whose bit is set, giving the goto-comment listener to view 1 and the close listener
 * to view 2.
 */
package com.valsaria.nienielian.databinding;

import adapter.ViewBindingAdapters;
import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogGoodCommentBindingImpl extends DialogGoodCommentBinding {
  private final View mboundView1;
  private final View mboundView2;

  public DialogGoodCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots are mapped, and slots 1 and 2 are the clickable views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private DialogGoodCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    mboundView1 = (View) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (View) bindings[2];
    mboundView2.setTag(null);
    init(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 16 and 17 are BR.onClickClose and BR.onClickGotoComment; any other id returns false.
    if (16 == variableId) setOnClickClose((View.OnClickListener) variable);
    else if (17 == variableId) setOnClickGotoComment((View.OnClickListener) variable);
    else return false;
    return true;
  }

  @Override
  public void setOnClickClose(View.OnClickListener onClickClose) {
    mOnClickClose = onClickClose; markDirty(0x1L, 16);
  }

  @Override
  public void setOnClickGotoComment(View.OnClickListener onClickGotoComment) {
    mOnClickGotoComment = onClickGotoComment; markDirty(0x2L, 17);
  }

  @Override
  protected void executeBindings(long dirtyFlags) {
    if ((dirtyFlags & 0x2L) != 0) {
      // A null listener clears the view's click handler, and the null interval disables
      // throttling.
      ViewBindingAdapters.bindClick(mboundView1, mOnClickGotoComment, null);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdapters.bindClick(mboundView2, mOnClickClose, null);
    }
  }
}
