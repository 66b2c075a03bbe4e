package com.welsalia.base.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Shared part of the generated *BindingImpl classes: dirty flags (one bit per observed slot, then
 * one per variable; -1 rebinds all) and the rebind requests.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {
  private long mDirtyFlags = -1L;

  protected BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  // root tag is cleared once mapped, then the first full bind is scheduled
  protected void init(View root) {
    root.setTag(null);
    setRootTag(root);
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  protected void markDirty(long flag, int variableId) {
    synchronized (this) { mDirtyFlags |= flag; }
    notifyPropertyChanged(variableId);
    requestRebind();
  }

  // a LiveData / Observable in slot N changed: bit N
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != 0) return false;
    synchronized (this) { mDirtyFlags |= 1L << localFieldId; }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindings(dirtyFlags);
  }

  protected void executeBindings(long dirtyFlags) {
  }
}
