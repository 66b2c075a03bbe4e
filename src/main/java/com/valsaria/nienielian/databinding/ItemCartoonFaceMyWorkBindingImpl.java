/*
 * Binds one saved cartoon face work item. The constructor takes the image view from slot 1 of two,
 * and setViewModel stores the entity and marks bit 0x1. executeBindings then loads the entity's
 * local path into the image.
 */
package com.valsaria.nienielian.databinding;

import adapter.ViewBindingAdapters;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.welsalia.pinch.face.data.db.entity.CartoonFaceWorkEntity;

public class ItemCartoonFaceMyWorkBindingImpl extends ItemCartoonFaceMyWorkBinding {
  private final ImageView mboundView1;

  public ItemCartoonFaceMyWorkBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemCartoonFaceMyWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    mboundView1 = (ImageView) bindings[1];
    mboundView1.setTag(null);
    init(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 28 is the only accepted variable; other ids return false.
    if (28 == variableId) setViewModel((CartoonFaceWorkEntity) variable);
    else return false;
    return true;
  }

  @Override
  public void setViewModel(CartoonFaceWorkEntity viewModel) {
    mViewModel = viewModel; markDirty(0x1L, 28);
  }

  @Override
  protected void executeBindings(long dirtyFlags) {
    if ((dirtyFlags & 0x1L) != 0) {
      // A null entity passes a null path to the image adapter.
      ViewBindingAdapters.bindImageUrl(mboundView1, mViewModel == null ? null : mViewModel.getLocalPath(), null, null);
    }
  }
}
