/*
 * Abstract binding for dialog_share with four bindable values: close, QQ-share and WeChat-share
 * click listeners and an image URL string. The getters return whatever was last set, null
 * initially. The setters are abstract so that DialogShareBindingImpl can mark the matching dirty
 * bit. inflate and bind go through the default DataBindingComponent using R.layout.dialog_share.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.valsaria.nienielian.R;

public abstract class DialogShareBinding extends BaseLayoutBinding {
  @Bindable protected View.OnClickListener mClickClose;
  @Bindable protected View.OnClickListener mClickShareToQq;
  @Bindable protected View.OnClickListener mClickShareToWeChat;
  @Bindable protected String mImageUrl;

  public DialogShareBinding(Object c, View root, int count) {
    super(c, root, count);
  }

  public abstract void setClickClose(View.OnClickListener clickClose);

  public View.OnClickListener getClickClose() { return mClickClose; }

  public abstract void setClickShareToQq(View.OnClickListener clickShareToQq);

  public View.OnClickListener getClickShareToQq() { return mClickShareToQq; }

  public abstract void setClickShareToWeChat(View.OnClickListener clickShareToWeChat);

  public View.OnClickListener getClickShareToWeChat() { return mClickShareToWeChat; }

  public abstract void setImageUrl(String imageUrl);

  public String getImageUrl() { return mImageUrl; }

  public static DialogShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.dialog_share, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShareBinding bind(View view) {
    return (DialogShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share);
  }
}
