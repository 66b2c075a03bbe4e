package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.valsaria.nienielian.R;
import com.valsaria.nienielian.module.square.detail.Vest1CartoonFaceWorkDetailFragment;
import com.valsaria.nienielian.module.square.detail.Vest1CartoonFaceWorkDetailViewModel;

/**
 * Declares the typed handle for the fragment_vest1_cartoon_face_work_detail layout. The hosting
 * fragment (page) and the detail view model are bindable fields with abstract setters, and a
 * subclass turns those setters into view updates. inflate and bind create instances, and the
 * getters return the last assigned values.
 */
public abstract class FragmentVest1CartoonFaceWorkDetailBinding extends BaseLayoutBinding {
  /**
   * Fragment whose handler methods serve the layout's five click targets; null leaves them without
   * handlers.
   */
  @Bindable protected Vest1CartoonFaceWorkDetailFragment mPage;
  @Bindable protected Vest1CartoonFaceWorkDetailViewModel mViewModel;

  public FragmentVest1CartoonFaceWorkDetailBinding(Object c, View root, int count) {
    super(c, root, count);
  }

  public abstract void setPage(Vest1CartoonFaceWorkDetailFragment page);

  public Vest1CartoonFaceWorkDetailFragment getPage() { return mPage; }

  public abstract void setViewModel(Vest1CartoonFaceWorkDetailViewModel viewModel);

  public Vest1CartoonFaceWorkDetailViewModel getViewModel() { return mViewModel; }

  /**
   * Inflates via the default binding component; attach decides whether the tree is added to root.
   */
  public static FragmentVest1CartoonFaceWorkDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_vest1_cartoon_face_work_detail, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating again.
   */
  public static FragmentVest1CartoonFaceWorkDetailBinding bind(View view) {
    return (FragmentVest1CartoonFaceWorkDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vest1_cartoon_face_work_detail);
  }
}
