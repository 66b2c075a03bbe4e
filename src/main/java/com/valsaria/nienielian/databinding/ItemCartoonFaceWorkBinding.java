/*
 * Describes the binding for the item_cartoon_face_work layout. The like TextView is exposed as a
 * final field, and two bindable variables are kept: a click listener and a CartoonFaceWork item. A
 * subclass implements both setters, and inflate and bind use the default DataBindingComponent with
 * that layout id.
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
import com.welsalia.pinch.face.data.bean.CartoonFaceWork;

public abstract class ItemCartoonFaceWorkBinding extends BaseLayoutBinding {
  public final TextView like;

  /**
   * The subclass attaches this listener to the like view, not to the item root, so it fires on
   * taps of the like view.
   */
  @Bindable protected View.OnClickListener mOnItemClickListener;
  @Bindable protected CartoonFaceWork mViewModel;

  public ItemCartoonFaceWorkBinding(Object c, View root, int count, TextView like) {
    super(c, root, count);
    this.like = like;
  }

  public abstract void setOnItemClickListener(View.OnClickListener onItemClickListener);

  public View.OnClickListener getOnItemClickListener() { return mOnItemClickListener; }

  public abstract void setViewModel(CartoonFaceWork viewModel);

  public CartoonFaceWork getViewModel() { return mViewModel; }

  public static ItemCartoonFaceWorkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.item_cartoon_face_work, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCartoonFaceWorkBinding bind(View view) {
    return (ItemCartoonFaceWorkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cartoon_face_work);
  }
}
