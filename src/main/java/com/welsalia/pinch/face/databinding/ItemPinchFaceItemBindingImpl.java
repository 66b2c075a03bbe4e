package com.welsalia.pinch.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welsalia.pinch.face.BR;
import com.welsalia.pinch.face.data.bean.CartoonFaceTypeItem;

import adapter.ViewBindingAdapters;

/** mDirtyFlags bits: 0x1 viewModel.selected, 0x2 imgBasePrefix, 0x4 viewModel, 0x8 full rebind. */
public class ItemPinchFaceItemBindingImpl extends ItemPinchFaceItemBinding {
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    private long mDirtyFlags = -1L;

    public ItemPinchFaceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemPinchFaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slot 0: viewModel.selected, slot 1: imgBasePrefix
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((CartoonFaceTypeItem) variable);
        }
        else if (BR.imgBasePrefix == variableId) {
            setImgBasePrefix((ObservableField<String>) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable CartoonFaceTypeItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setImgBasePrefix(@Nullable ObservableField<String> ImgBasePrefix) {
        updateRegistration(1, ImgBasePrefix);
        this.mImgBasePrefix = ImgBasePrefix;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imgBasePrefix);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartoonFaceTypeItem viewModel = mViewModel;
        ObservableField<String> imgBasePrefix = mImgBasePrefix;
        boolean selected = false;
        String iconUrl = null;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean viewModelSelected = viewModel != null ? viewModel.getSelected() : null;
            updateRegistration(0, viewModelSelected);
            selected = viewModelSelected != null && viewModelSelected.get();
        }
        if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
            iconUrl = (imgBasePrefix != null ? imgBasePrefix.get() : null) + viewModel.getIcon();
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setSelected(selected);
            // a selected item gets a blue frame
            this.mboundView0.setBackgroundColor(selected ? 0xFF68BFFF : 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapters.bindImageUrl(this.mboundView1, iconUrl, null, null);
        }
    }
}
