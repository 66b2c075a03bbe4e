package com.welsalia.pinch.face.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.welsalia.pinch.face.BR;
import com.welsalia.pinch.face.data.bean.ColorItem;

/** mDirtyFlags bits: 0x1 viewModel.selected, 0x2 viewModel, 0x4 full rebind. */
public class ItemPinchFaceColorBindingImpl extends ItemPinchFaceColorBinding {
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    private long mDirtyFlags = -1L;

    public ItemPinchFaceColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemPinchFaceColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slot 0: viewModel.selected
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((ColorItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ColorItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorItem viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean viewModelSelected = viewModel != null ? viewModel.getSelected() : null;
            updateRegistration(0, viewModelSelected);
            boolean selected = viewModelSelected != null && viewModelSelected.get();
            this.mboundView0.setSelected(selected);
            // a selected swatch gets a blue frame
            this.mboundView0.setBackgroundColor(selected ? 0xFF68BFFF : 0);
        }
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            this.mboundView1.setBackgroundColor(Color.parseColor(viewModel.getColor()));
        }
    }
}
