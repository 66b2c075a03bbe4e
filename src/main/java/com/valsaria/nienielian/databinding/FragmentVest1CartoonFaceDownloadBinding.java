package com.valsaria.nienielian.databinding;

import com.welsalia.base.databinding.BaseLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.valsaria.nienielian.R;
import com.valsaria.nienielian.module.download.Vest1CartoonFaceDownloadFragment;
import com.valsaria.nienielian.module.download.Vest1CartoonFaceDownloadViewModel;

/**
 * Declares the typed handle for the fragment_vest1_cartoon_face_download layout. It holds the
 * hosting fragment as page and the screen's view model as bindable fields, with abstract setters
 * that a subclass uses to schedule view updates. inflate and bind produce an instance, and the
 * getters return the last values set.
 */
public abstract class FragmentVest1CartoonFaceDownloadBinding extends BaseLayoutBinding {
  /**
   * The fragment whose handler methods the layout's buttons call; null leaves those buttons
   * without a handler.
   */
  @Bindable protected Vest1CartoonFaceDownloadFragment mPage;
  @Bindable protected Vest1CartoonFaceDownloadViewModel mViewModel;

  public FragmentVest1CartoonFaceDownloadBinding(Object c, View root, int count) {
    super(c, root, count);
  }

  public abstract void setPage(Vest1CartoonFaceDownloadFragment page);

  public Vest1CartoonFaceDownloadFragment getPage() { return mPage; }

  public abstract void setViewModel(Vest1CartoonFaceDownloadViewModel viewModel);

  public Vest1CartoonFaceDownloadViewModel getViewModel() { return mViewModel; }

  /**
   * Inflates through the default binding component; attach controls whether the inflated tree
   * joins root.
   */
  public static FragmentVest1CartoonFaceDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.fragment_vest1_cartoon_face_download, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static FragmentVest1CartoonFaceDownloadBinding bind(View view) {
    return (FragmentVest1CartoonFaceDownloadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vest1_cartoon_face_download);
  }
}
