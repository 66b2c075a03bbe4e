/*
 * Drives the work detail screen from its fragment and view model. setPage marks bit 0x2, which
 * binds five click targets to the fragment's handlers. setViewModel marks bit 0x4, which loads the
 * current work's image and registers the free-times LiveData in observed slot 0. A change of that
 * LiveData sets bit 0x1, which no setter uses. Bits 0x1 and 0x4 together refresh the
 * remaining-free-times text, while the image refreshes only when bit 0x4 is set.
 */
package com.valsaria.nienielian.databinding;

import adapter.ViewBindingAdapters;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.valsaria.nienielian.module.square.detail.Vest1CartoonFaceWorkDetailFragment;
import com.valsaria.nienielian.module.square.detail.Vest1CartoonFaceWorkDetailViewModel;

public class FragmentVest1CartoonFaceWorkDetailBindingImpl extends FragmentVest1CartoonFaceWorkDetailBinding {
  private final View mboundView1;
  private final ImageView mboundView2;
  private final TextView mboundView3;
  private final View mboundView4;
  private final View mboundView5;
  private final View mboundView6;
  private final View mboundView7;

  public FragmentVest1CartoonFaceWorkDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots are mapped; slots 1 to 7 are kept as fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private FragmentVest1CartoonFaceWorkDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, used for the free-times LiveData.
    super(bindingComponent, root, 1);
    mboundView1 = (View) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (ImageView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (TextView) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (View) bindings[4];
    mboundView4.setTag(null);
    mboundView5 = (View) bindings[5];
    mboundView5.setTag(null);
    mboundView6 = (View) bindings[6];
    mboundView6.setTag(null);
    mboundView7 = (View) bindings[7];
    mboundView7.setTag(null);
    init(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id other than the page and view model ids, leaving state unchanged.
    if (25 == variableId) setPage((Vest1CartoonFaceWorkDetailFragment) variable);
    else if (28 == variableId) setViewModel((Vest1CartoonFaceWorkDetailViewModel) variable);
    else return false;
    return true;
  }

  @Override
  public void setPage(Vest1CartoonFaceWorkDetailFragment page) {
    mPage = page; markDirty(0x2L, 25);
  }

  @Override
  public void setViewModel(Vest1CartoonFaceWorkDetailViewModel viewModel) {
    mViewModel = viewModel; markDirty(0x4L, 28);
  }

  @Override
  protected void executeBindings(long dirtyFlags) {
    // Both variables are read once into locals so every branch below sees the same pair within one
    // pass.
    Vest1CartoonFaceWorkDetailFragment page = mPage;
    Vest1CartoonFaceWorkDetailViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x2L) != 0) {
      // Each method reference is bound to the page captured here; a null page clears all five
      // listeners, and a later setPage sets 0x2 to rebuild them.
      ViewBindingAdapters.bindClick(mboundView1, page == null ? null : page::onBackClick, null);
      ViewBindingAdapters.bindClick(mboundView4, page == null ? null : page::saveImage, null);
      ViewBindingAdapters.bindClick(mboundView5, page == null ? null : page::shareImage, null);
      ViewBindingAdapters.bindClick(mboundView6, page == null ? null : page::showClearDialog, null);
      ViewBindingAdapters.bindClick(mboundView7, page == null ? null : page::openDetail, null);
    }
    // The image depends only on bit 0x4, so a LiveData change alone does not reload it.
    if ((dirtyFlags & 0x4L) != 0) {
      // A null view model passes a null image to bindImageUrl; with a view model set,
      // currentWork() is dereferenced directly.
      ViewBindingAdapters.bindImageUrl(mboundView2, viewModel == null ? null : viewModel.currentWork().getImage(), null, null);
    }
    // Mask 0x5 reacts to a new view model (0x4) or a free-times update (0x1). Registering first
    // makes later updates of the current LiveData set 0x1 again.
    if ((dirtyFlags & 0x5L) != 0) {
      LiveData<Integer> freeTimes = viewModel == null ? null : viewModel.freeTimes();
      updateLiveDataRegistration(0, freeTimes);
      // safeUnbox turns a null Integer into 0, and a null LiveData also yields 0. A value of 3
      // produces the fixed label followed by 3.
      TextViewBindingAdapter.setText(mboundView3, "剩余免费次数：" + (freeTimes == null ? 0 : safeUnbox(freeTimes.getValue())));
    }
  }
}
