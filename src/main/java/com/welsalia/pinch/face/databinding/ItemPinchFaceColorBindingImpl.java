/*
 * Draws one palette swatch: the inner view takes the item's color, and the root shows selection.
 * Setting the item marks 0x2, while changes to its selected flag arrive through local field 0 and
 * mark 0x1. executeBindings redraws only what the set bits need.
 */
package com.welsalia.pinch.face.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.welsalia.pinch.face.BR;
import com.welsalia.pinch.face.data.bean.ColorItem;

/** Dirty bits: 0x1 viewModel.selected, 0x2 viewModel. */
public class ItemPinchFaceColorBindingImpl extends ItemPinchFaceColorBinding {
    private final View mboundView1;

    public ItemPinchFaceColorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemPinchFaceColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for viewModel.selected.
        super(bindingComponent, root, 1);
        mboundView1 = (View) bindings[1];
        mboundView1.setTag(null);
        init(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than viewModel is refused with false.
        if (BR.viewModel != variableId) return false;
        setViewModel((ColorItem) variable);
        return true;
    }

    @Override
    public void setViewModel(ColorItem viewModel) {
        mViewModel = viewModel; markDirty(0x2L, BR.viewModel);
    }

    @Override
    protected void executeBindings(long dirtyFlags) {
        ColorItem viewModel = mViewModel;
        // The 0x3 mask covers both bits, so either a new item or a toggled selection refreshes the
        // frame.
        if ((dirtyFlags & 0x3L) != 0) {
            ObservableBoolean sel = viewModel != null ? viewModel.getSelected() : null;
            // Registers again on every pass, so the binding follows the current item's flag and
            // stops listening to the previous item's flag.
            updateRegistration(0, sel);
            // A null item or a null flag counts as unselected.
            boolean selected = sel != null && sel.get();
            getRoot().setSelected(selected);
            // a selected swatch gets a blue frame
            getRoot().setBackgroundColor(selected ? 0xFF68BFFF : 0);
        }
        if ((dirtyFlags & 0x2L) != 0 && viewModel != null) {
            // Runs only on 0x2, so a selection toggle leaves the fill alone. The color string must
            // parse with Color.parseColor, as "#FF0000" does; an unparseable one throws
            // IllegalArgumentException.
            mboundView1.setBackgroundColor(Color.parseColor(viewModel.getColor()));
        }
    }
}
