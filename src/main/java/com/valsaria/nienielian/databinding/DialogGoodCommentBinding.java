/*
 * Abstract binding for the dialog_good_comment layout with two bindable click listeners,
 * onClickClose and onClickGotoComment. DialogGoodCommentBindingImpl implements the abstract
 * setters, marking a separate dirty bit for each, and the getters return the last value set, null
 * before any. inflate and bind go through the default DataBindingComponent with this layout's id.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.valsaria.nienielian.R;

public abstract class DialogGoodCommentBinding extends BaseLayoutBinding {
  @Bindable protected View.OnClickListener mOnClickClose;
  @Bindable protected View.OnClickListener mOnClickGotoComment;

  public DialogGoodCommentBinding(Object c, View root, int count) {
    super(c, root, count);
  }

  public abstract void setOnClickClose(View.OnClickListener onClickClose);

  public View.OnClickListener getOnClickClose() { return mOnClickClose; }

  public abstract void setOnClickGotoComment(View.OnClickListener onClickGotoComment);

  public View.OnClickListener getOnClickGotoComment() { return mOnClickGotoComment; }

  public static DialogGoodCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.dialog_good_comment, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGoodCommentBinding bind(View view) {
    return (DialogGoodCommentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_good_comment);
  }
}
