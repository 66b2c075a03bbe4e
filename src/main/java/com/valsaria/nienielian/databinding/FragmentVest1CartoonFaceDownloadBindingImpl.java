/*
 * Connects the cartoon face download screen's views to its fragment and view model. setPage marks
 * bit 0x2, which rebinds four click targets to method references on the fragment. setViewModel
 * marks bit 0x4, which registers the view model's entity LiveData in observed slot 0 and loads the
 * entity's local image path into the ImageView. Bit 0x1 is set by no setter here, so it stands for
 * a change of that registered LiveData, and either bit reloads the image.
 */
package com.valsaria.nienielian.databinding;

import adapter.ViewBindingAdapters;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import com.valsaria.nienielian.module.download.Vest1CartoonFaceDownloadFragment;
import com.valsaria.nienielian.module.download.Vest1CartoonFaceDownloadViewModel;
import com.welsalia.pinch.face.data.db.entity.CartoonFaceWorkEntity;

public class FragmentVest1CartoonFaceDownloadBindingImpl extends FragmentVest1CartoonFaceDownloadBinding {
  private final View mboundView1;
  private final ImageView mboundView2;
  private final View mboundView3;
  private final View mboundView4;
  private final View mboundView5;

  public FragmentVest1CartoonFaceDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots are mapped, and slots 1 to 5 become the fields below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private FragmentVest1CartoonFaceDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one observed field, the slot used for the entity LiveData in executeBindings.
    super(bindingComponent, root, 1);
    mboundView1 = (View) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (ImageView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (View) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (View) bindings[4];
    mboundView4.setTag(null);
    mboundView5 = (View) bindings[5];
    mboundView5.setTag(null);
    init(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false and leave both variables untouched.
    if (25 == variableId) setPage((Vest1CartoonFaceDownloadFragment) variable);
    else if (28 == variableId) setViewModel((Vest1CartoonFaceDownloadViewModel) variable);
    else return false;
    return true;
  }

  @Override
  public void setPage(Vest1CartoonFaceDownloadFragment page) {
    mPage = page; markDirty(0x2L, 25);
  }

  @Override
  public void setViewModel(Vest1CartoonFaceDownloadViewModel viewModel) {
    mViewModel = viewModel; markDirty(0x4L, 28);
  }

  @Override
  protected void executeBindings(long dirtyFlags) {
    Vest1CartoonFaceDownloadFragment page = mPage;
    if ((dirtyFlags & 0x2L) != 0) {
      // The method references capture page at this moment. Replacing the fragment therefore needs
      // a new setPage, which sets 0x2 again so the listeners are rebuilt; a null page clears all
      // four listeners.
      ViewBindingAdapters.bindClick(mboundView1, page == null ? null : page::onBackClick, null);
      ViewBindingAdapters.bindClick(mboundView3, page == null ? null : page::onSaveClick, null);
      ViewBindingAdapters.bindClick(mboundView4, page == null ? null : page::onShareClick, null);
      ViewBindingAdapters.bindClick(mboundView5, page == null ? null : page::onUploadClick, null);
    }
    // Mask 0x5 combines the view model bit 0x4 and the LiveData bit 0x1. For example, a LiveData
    // update alone gives dirtyFlags 0x1, and 0x1 & 0x5 is nonzero, so the image reloads without
    // any setter call.
    if ((dirtyFlags & 0x5L) != 0) {
      LiveData<CartoonFaceWorkEntity> entity = mViewModel == null ? null : mViewModel.getOEntity();
      // Registering before reading the value moves observation to the current LiveData and
      // detaches from a previous one; a null view model registers null.
      updateLiveDataRegistration(0, entity);
      CartoonFaceWorkEntity value = entity == null ? null : entity.getValue();
      // A null LiveData, a null value or a null entity all pass a null path to bindImageUrl.
      ViewBindingAdapters.bindImageUrl(mboundView2, value == null ? null : value.getLocalPath(), null, null);
    }
  }
}
