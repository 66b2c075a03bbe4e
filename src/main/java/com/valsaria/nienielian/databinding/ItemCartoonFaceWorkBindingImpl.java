/*
 * Binds one cartoon face work item. The image shows the work's picture, and the like view shows a
 * heart and the like count and is selected when the work is liked. The click listener is attached
 * to the like view. The listener uses bit 0x1 and the work uses bit 0x2, so each part is refreshed
 * only when its own variable changes.
 */
package com.valsaria.nienielian.databinding;

import adapter.ViewBindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valsaria.nienielian.R;
import com.welsalia.pinch.face.data.bean.CartoonFaceWork;

public class ItemCartoonFaceWorkBindingImpl extends ItemCartoonFaceWorkBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.like, 2);
  }

  private final ImageView mboundView1;

  public ItemCartoonFaceWorkBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemCartoonFaceWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2]);
    mboundView1 = (ImageView) bindings[1];
    mboundView1.setTag(null);
    init(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 23 sets the listener and 28 sets the work; other ids return false.
    if (23 == variableId) setOnItemClickListener((View.OnClickListener) variable);
    else if (28 == variableId) setViewModel((CartoonFaceWork) variable);
    else return false;
    return true;
  }

  @Override
  public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
    mOnItemClickListener = onItemClickListener; markDirty(0x1L, 23);
  }

  @Override
  public void setViewModel(CartoonFaceWork viewModel) {
    mViewModel = viewModel; markDirty(0x2L, 28);
  }

  @Override
  protected void executeBindings(long dirtyFlags) {
    CartoonFaceWork work = mViewModel;
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapters.bindImageUrl(mboundView1, work == null ? null : work.getImage(), null, null);
      // A work whose like count is 12 shows ♥ 12; a null work sets null text.
      TextViewBindingAdapter.setText(like, work == null ? null : "♥ " + work.getLikeCount());
      // The view is selected only for a non-null work whose getLiked is true, so a null work
      // unselects it.
      like.setSelected(work != null && work.getLiked());
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdapters.bindClick(like, mOnItemClickListener, null);
    }
  }
}
