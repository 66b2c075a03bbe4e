/*
 * Describes the binding for the item_cartoon_face_my_work layout, which holds one bindable
 * CartoonFaceWorkEntity through the view model accessors. A subclass implements the setter, and
 * inflate and bind go through the default DataBindingComponent with that layout id.
 */
package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.valsaria.nienielian.R;
import com.welsalia.pinch.face.data.db.entity.CartoonFaceWorkEntity;

public abstract class ItemCartoonFaceMyWorkBinding extends BaseLayoutBinding {
  /**
   * Holds a database entity rather than a view model class; getViewModel returns it, or null
   * before any set.
   */
  @Bindable protected CartoonFaceWorkEntity mViewModel;

  public ItemCartoonFaceMyWorkBinding(Object c, View root, int count) {
    super(c, root, count);
  }

  public abstract void setViewModel(CartoonFaceWorkEntity viewModel);

  public CartoonFaceWorkEntity getViewModel() { return mViewModel; }

  public static ItemCartoonFaceMyWorkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.item_cartoon_face_my_work, root, attach, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCartoonFaceMyWorkBinding bind(View view) {
    return (ItemCartoonFaceMyWorkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cartoon_face_my_work);
  }
}
