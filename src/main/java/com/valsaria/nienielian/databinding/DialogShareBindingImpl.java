/*
 * Concrete binding for the share dialog. Slot 1 is an ImageView loaded from imageUrl, and slots 2
 * to 4 take the WeChat, QQ and close listeners in that order. Each setter passes one bit to
 * markDirty together with its BR id: close 0x1, QQ 0x2, WeChat 0x4 and image 0x8. executeBindings
 * redoes just the flagged parts, so setting only the image URL leaves all three listeners
 * untouched.
 */
package com.valsaria.nienielian.databinding;

import adapter.ViewBindingAdapters;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;

public class DialogShareBindingImpl extends DialogShareBinding {
  private final ImageView mboundView1;
  private final View mboundView2;
  private final View mboundView3;
  private final View mboundView4;

  public DialogShareBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots are mapped, with no id lookup table, since every bound view is found through its
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    mboundView1 = (ImageView) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (View) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (View) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (View) bindings[4];
    mboundView4.setTag(null);
    init(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 4, 5, 6 and 11 are BR.clickClose, clickShareToQq, clickShareToWeChat and imageUrl; any
    // other id returns false.
    if (4 == variableId) setClickClose((View.OnClickListener) variable);
    else if (5 == variableId) setClickShareToQq((View.OnClickListener) variable);
    else if (6 == variableId) setClickShareToWeChat((View.OnClickListener) variable);
    else if (11 == variableId) setImageUrl((String) variable);
    else return false;
    return true;
  }

  @Override
  public void setClickClose(View.OnClickListener clickClose) {
    mClickClose = clickClose; markDirty(0x1L, 4);
  }

  @Override
  public void setClickShareToQq(View.OnClickListener clickShareToQq) {
    mClickShareToQq = clickShareToQq; markDirty(0x2L, 5);
  }

  @Override
  public void setClickShareToWeChat(View.OnClickListener clickShareToWeChat) {
    mClickShareToWeChat = clickShareToWeChat; markDirty(0x4L, 6);
  }

  @Override
  public void setImageUrl(String imageUrl) {
    mImageUrl = imageUrl; markDirty(0x8L, 11);
  }

  @Override
  protected void executeBindings(long dirtyFlags) {
    if ((dirtyFlags & 0x8L) != 0) {
      // With no placeholder and no radius, a null or empty URL clears the image, and any other URL
      // loads without rounding.
      ViewBindingAdapters.bindImageUrl(mboundView1, mImageUrl, null, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Each listener is bound with a null interval, so clicks are not throttled, and a null
      // listener clears the handler.
      ViewBindingAdapters.bindClick(mboundView2, mClickShareToWeChat, null);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapters.bindClick(mboundView3, mClickShareToQq, null);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdapters.bindClick(mboundView4, mClickClose, null);
    }
  }
}
