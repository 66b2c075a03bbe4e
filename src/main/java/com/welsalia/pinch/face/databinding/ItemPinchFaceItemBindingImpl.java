/*
 * Shows one part item: the image view loads prefix plus icon, and the root shows selection with a
 * background. The selected flag and the prefix are observed in local fields 0 and 1. A change to
 * either one reruns executeBindings with its bit set.
 */
package com.welsalia.pinch.face.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welsalia.pinch.face.BR;
import com.welsalia.pinch.face.data.bean.CartoonFaceTypeItem;

import adapter.ViewBindingAdapters;

/** Dirty bits: 0x1 viewModel.selected, 0x2 imgBasePrefix, 0x4 viewModel. */
public class ItemPinchFaceItemBindingImpl extends ItemPinchFaceItemBinding {
    private final ImageView mboundView1;

    public ItemPinchFaceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemPinchFaceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, 0 for viewModel.selected and 1 for imgBasePrefix.
        super(bindingComponent, root, 2);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        init(root);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) setViewModel((CartoonFaceTypeItem) variable);
        else if (BR.imgBasePrefix == variableId) setImgBasePrefix((ObservableField<String>) variable);
        else return false;
        return true;
    }

    @Override
    public void setViewModel(CartoonFaceTypeItem viewModel) {
        mViewModel = viewModel; markDirty(0x4L, BR.viewModel);
    }

    @Override
    public void setImgBasePrefix(ObservableField<String> imgBasePrefix) {
        // Registering first means that later set calls on the ObservableField mark 0x2 without
        // another setImgBasePrefix.
        updateRegistration(1, imgBasePrefix);
        mImgBasePrefix = imgBasePrefix; markDirty(0x2L, BR.imgBasePrefix);
    }

    @Override
    protected void executeBindings(long dirtyFlags) {
        CartoonFaceTypeItem viewModel = mViewModel;
        // The 0x5 mask means a selection toggle or a new item; a prefix change alone leaves the
        // frame as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            ObservableBoolean sel = viewModel != null ? viewModel.getSelected() : null;
            updateRegistration(0, sel);
            boolean selected = sel != null && sel.get();
            getRoot().setSelected(selected);
            // a selected item gets a blue frame
            getRoot().setBackgroundColor(selected ? 0xFF68BFFF : 0);
        }
        // The 0x6 mask means a new prefix or a new item. A prefix of "img/" with an icon of
        // "hat.png" loads "img/hat.png", and a null item loads null.
        if ((dirtyFlags & 0x6L) != 0) {
            String prefix = mImgBasePrefix != null ? mImgBasePrefix.get() : null;
            ViewBindingAdapters.bindImageUrl(mboundView1, viewModel == null ? null : prefix + viewModel.getIcon(), null, null);
        }
    }
}
