/*
 * Binds the wallpaper detail layout: an image view shows the view model's URL, and four views
 * forward clicks to the page's back, download, set-wallpaper and share handlers. It keeps its own
 * dirty bits, 0x1 for the page and 0x2 for the view model. The setters OR a bit in and request a
 * rebind, while executeBindings takes and clears the bits under the lock and refreshes only the
 * views whose bit was set.
 */
package com.valsaria.nienielian.databinding;

import adapter.ViewBindingAdapters;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.valsaria.nienielian.module.wallpaper.detail.WallPaperDetailFragment;
import com.valsaria.nienielian.module.wallpaper.detail.WallPaperDetailViewModel;

public class FragmentWallPaperDetailBindingImpl extends FragmentWallPaperDetailBinding {
  /**
   * Starts at -1, with every bit set, so the first pass binds both the clicks and the image before
   * any setter runs.
   */
  private long mDirtyFlags = -1L;
  private final ImageView mboundView1;
  private final View mboundView2;
  private final View mboundView3;
  private final View mboundView4;
  private final View mboundView5;

  public FragmentWallPaperDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private FragmentWallPaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    mboundView1 = (ImageView) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (View) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (View) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (View) bindings[4];
    mboundView4.setTag(null);
    mboundView5 = (View) bindings[5];
    mboundView5.setTag(null);
    root.setTag(null);
    setRootTag(root);
    // Sets every bit again and asks for the first rebind, once all view fields are assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = -1L; }
    requestRebind();
  }

  @Override
  public synchronized boolean hasPendingBindings() {
    return mDirtyFlags != 0;
  }

  private void markDirty(long flag, int variableId) {
    // Uses the same lock as executeBindings, so bits from setters running at the same time are
    // combined rather than overwritten.
    synchronized (this) { mDirtyFlags |= flag; }
    notifyPropertyChanged(variableId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed here (the count is 0), so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The copy and the clear happen under one lock, so a setter that runs after this point sets
      // its bit again and leaves it for the next pass instead of losing it.
      mDirtyFlags = 0;
    }
    WallPaperDetailFragment page = mPage;
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdapters.bindClick(mboundView2, page == null ? null : page::onBackClick, null);
      ViewBindingAdapters.bindClick(mboundView3, page == null ? null : page::downloadWallpaper, null);
      ViewBindingAdapters.bindClick(mboundView4, page == null ? null : page::setWallpaper, null);
      ViewBindingAdapters.bindClick(mboundView5, page == null ? null : page::shareWallpaper, null);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // A null view model passes a null URL to the image adapter.
      ViewBindingAdapters.bindImageUrl(mboundView1, mViewModel == null ? null : mViewModel.getUrl(), null, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (25 == variableId) setPage((WallPaperDetailFragment) variable);
    else if (28 == variableId) setViewModel((WallPaperDetailViewModel) variable);
    else return false;
    return true;
  }

  @Override
  public void setPage(WallPaperDetailFragment page) {
    mPage = page; markDirty(0x1L, 25);
  }

  @Override
  public void setViewModel(WallPaperDetailViewModel viewModel) {
    mViewModel = viewModel; markDirty(0x2L, 28);
  }
}
