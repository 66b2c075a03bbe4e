/*
 * Wires the dialog's two click listeners to its views. Each setter stores its listener and sets
 * its own dirty bit. executeBindings then rebinds only the views whose bit is set, through
 * ViewBindingAdapters.bindClick.
 */
package com.welsalia.pinch.face.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welsalia.pinch.face.BR;

import adapter.ViewBindingAdapters;

/** Dirty bits: 0x1 onClickClose, 0x2 onClickGotoVip; binding_1 VIP button, binding_2 close. */
public class DialogPinchFaceRandomVipBindingImpl extends DialogPinchFaceRandomVipBinding {
    private final View mboundView1;
    private final View mboundView2;

    public DialogPinchFaceRandomVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three binding slots are collected from the view tree, and indices 1 and 2 are read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogPinchFaceRandomVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the listeners are plain values and nothing is observed for
        // changes.
        super(bindingComponent, root, 0);
        mboundView1 = (View) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);
        init(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown variable id returns false, telling the caller this binding has no such
        // variable.
        if (BR.onClickClose == variableId) setOnClickClose((View.OnClickListener) variable);
        else if (BR.onClickGotoVip == variableId) setOnClickGotoVip((View.OnClickListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setOnClickClose(View.OnClickListener onClickClose) {
        mOnClickClose = onClickClose; markDirty(0x1L, BR.onClickClose);
    }

    @Override
    public void setOnClickGotoVip(View.OnClickListener onClickGotoVip) {
        mOnClickGotoVip = onClickGotoVip; markDirty(0x2L, BR.onClickGotoVip);
    }

    @Override
    protected void executeBindings(long dirtyFlags) {
        // setOnClickGotoVip marks 0x2, which rebinds mboundView1 here. A null listener is passed
        // on too, so clearing a listener rebinds the view with null.
        if ((dirtyFlags & 0x2L) != 0) ViewBindingAdapters.bindClick(mboundView1, mOnClickGotoVip, null);
        if ((dirtyFlags & 0x1L) != 0) ViewBindingAdapters.bindClick(mboundView2, mOnClickClose, null);
    }
}
