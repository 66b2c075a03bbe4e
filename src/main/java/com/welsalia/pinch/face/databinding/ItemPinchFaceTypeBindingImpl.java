/*
 * Shows one part type tab: an icon from prefix plus icon name, the type's name as text, and
 * selection shown by text color rather than by a background. Local field 0 follows the type's
 * selected flag and local field 1 follows the prefix, while setViewModel marks 0x4.
 */
package com.welsalia.pinch.face.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welsalia.pinch.face.BR;
import com.welsalia.pinch.face.data.bean.CartoonFaceType;

import adapter.ViewBindingAdapters;

/** Dirty bits: 0x1 viewModel.selected, 0x2 imgBasePrefix, 0x4 viewModel. */
public class ItemPinchFaceTypeBindingImpl extends ItemPinchFaceTypeBinding {
    private final ImageView mboundView1;
    private final TextView mboundView2;

    public ItemPinchFaceTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPinchFaceTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, 0 for the selected flag and 1 for the prefix.
        super(bindingComponent, root, 2);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        init(root);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) setViewModel((CartoonFaceType) variable);
        else if (BR.imgBasePrefix == variableId) setImgBasePrefix((ObservableField<String>) variable);
        else return false;
        return true;
    }

    @Override
    public void setViewModel(CartoonFaceType viewModel) {
        mViewModel = viewModel; markDirty(0x4L, BR.viewModel);
    }

    @Override
    public void setImgBasePrefix(ObservableField<String> imgBasePrefix) {
        updateRegistration(1, imgBasePrefix);
        mImgBasePrefix = imgBasePrefix; markDirty(0x2L, BR.imgBasePrefix);
    }

    @Override
    protected void executeBindings(long dirtyFlags) {
        CartoonFaceType viewModel = mViewModel;
        // Runs on 0x1 or 0x4, so a selection toggle only recolors the text.
        if ((dirtyFlags & 0x5L) != 0) {
            ObservableBoolean sel = viewModel != null ? viewModel.getSelected() : null;
            updateRegistration(0, sel);
            boolean selected = sel != null && sel.get();
            getRoot().setSelected(selected);
            // Unselected text goes back to 0xFF333333, so a deselected tab does not keep the
            // selected color.
            mboundView2.setTextColor(selected ? 0xFF68BFFF : 0xFF333333);
        }
        // A new type or a new prefix reloads the icon and rewrites the name; for example, "img/"
        // plus "eye.png" loads "img/eye.png".
        if ((dirtyFlags & 0x6L) != 0) {
            String prefix = mImgBasePrefix != null ? mImgBasePrefix.get() : null;
            ViewBindingAdapters.bindImageUrl(mboundView1, viewModel == null ? null : prefix + viewModel.getIcon(), null, null);
            // A null type clears the text.
            TextViewBindingAdapter.setText(mboundView2, viewModel == null ? null : viewModel.getName());
        }
    }
}
