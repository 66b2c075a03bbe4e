/*
 * Binds one fragment layout to a page object and a view model, turning their state into view
 * properties and click listeners. Setters and LiveData callbacks only set bits in a shared dirty
 * mask and request a rebind. executeBindings takes and clears that mask, recomputes only the
 * values whose bits are set, and writes them to the views. Three LiveData values from the view
 * model are observed: color panel enabled, color panel selected and the free random count. Click
 * listeners are small cached objects that forward the click to the page or to the view model.
 */
package com.welsalia.pinch.face.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.pinch.face.BR;
import com.welsalia.pinch.face.R;
import com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailFragment;
import com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailViewModel;

import adapter.ViewBindingAdapters;

public class FragmentVestCartoonFaceDetailBindingImpl extends FragmentVestCartoonFaceDetailBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 10 to 15 of the bindings array; these views have no binding
        // expressions and are only handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 10);
        sViewsWithIds.put(R.id.layerContainer, 11);
        sViewsWithIds.put(R.id.typeRecyclerView, 12);
        sViewsWithIds.put(R.id.typeItemScrollView, 13);
        sViewsWithIds.put(R.id.typeItemRecyclerView, 14);
        sViewsWithIds.put(R.id.typeItemColorRecyclerView, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView retryButton;
    @NonNull
    private final android.widget.CheckedTextView colorPanelText;
    @NonNull
    private final android.widget.RelativeLayout colorPanelInactiveLayout;
    @NonNull
    private final android.widget.RelativeLayout colorPanelActiveLayout;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout resetButton;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton freeTimesButton;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout randomButton;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout shareButton;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout saveButton;
    // variables
    private OnClickListenerImpl5 mViewModelOnClickColorPanelAndroidViewViewOnClickListener;
    /**
     * Listener objects are created once and cached here, then retargeted by setValue on later
     * passes instead of being rebuilt.
     */
    private OnClickListenerImpl mViewModelOnClickResetAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickRandomAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickshareAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickSaveAndroidViewViewOnClickListener;
    /**
     * Bits 0x1, 0x2 and 0x4 mark changes in the LiveData in slots 0, 1 and 2; 0x8 marks the page,
     * 0x10 the view model and 0x20 a full invalidation; 0x40 to 0x200 are only set on
     * executeBindings' local copy. Starting at -1 sets every bit before the constructor runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentVestCartoonFaceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array: tagged views at their tag index 0 to 9, and the
        // id-only views at the slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentVestCartoonFaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers, matching local ids 0 to
        // 2 in onFieldChange; slots 10 to 15 go to the superclass in its parameter order, which is
        // not slot order.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag after lookup removes the marker tag mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.retryButton = (android.widget.ImageView) bindings[1];
        this.retryButton.setTag(null);
        this.colorPanelText = (android.widget.CheckedTextView) bindings[2];
        this.colorPanelText.setTag(null);
        this.colorPanelInactiveLayout = (android.widget.RelativeLayout) bindings[3];
        this.colorPanelInactiveLayout.setTag(null);
        this.colorPanelActiveLayout = (android.widget.RelativeLayout) bindings[4];
        this.colorPanelActiveLayout.setTag(null);
        this.resetButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.resetButton.setTag(null);
        this.freeTimesButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6];
        this.freeTimesButton.setTag(null);
        this.randomButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[7];
        this.randomButton.setTag(null);
        this.shareButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8];
        this.shareButton.setTag(null);
        this.saveButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[9];
        this.saveButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass; since 0x20 is part of every mask tested in executeBindings,
        // that pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the single 0x20 bit already makes every block
                // run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the initial -1 value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter and returns false for ids this layout
        // does not declare; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // requestRebind afterwards schedules executeBindings, where 0x8 only affects the 0x28
            // block that rebuilds the three page listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every view-model mask (0x30, 0x31, 0x32, 0x34, 0x35), so a new view model
            // re-reads all three LiveData values and moves all three observer registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true tells the
        // base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOColorPanelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOFreeRandomTimes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelOColorPanelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOColorPanelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOColorPanelEnabled, int fieldId) {
        // LiveData changes are reported with BR._all, so any new value marks bit 0x1; other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelOFreeRandomTimes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOFreeRandomTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelOColorPanelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOColorPanelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets a
            // new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VestCartoonFaceDetailFragment Page = mPage;
        VestCartoonFaceDetailViewModel viewModel = mViewModel;
        OnClickListenerImpl2 PageOnClickshareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 PageOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 PageOnClickSaveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnClickResetAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickRandomAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelOnClickColorPanelAndroidViewViewOnClickListener = null;
        MutableLiveData<Boolean> viewModelOColorPanelEnabled = null;
        MutableLiveData<Integer> viewModelOFreeRandomTimes = null;
        MutableLiveData<Boolean> viewModelOColorPanelSelected = null;
        Boolean viewModelOColorPanelEnabledGetValue = null;
        Integer viewModelOFreeRandomTimesGetValue = null;
        Boolean viewModelOColorPanelSelectedGetValue = null;
        boolean colorPanelEnabled = false;
        boolean colorPanelSelected = false;
        boolean colorPanelNotSelected = false;
        String freeRandomTimesText = null;
        boolean hasFreeRandomTimes = false;
        int colorPanelTextColor = 0;

        // Runs on page change or full invalidation; with a null page the three locals stay null
        // and bindClick receives null for retry, share and save.
        if ((dirtyFlags & 0x28L) != 0 && Page != null) {
            // setValue stores the target and returns the cached listener, or null when the target
            // is null.
            PageOnClickshareAndroidViewViewOnClickListener = (((mPageOnClickshareAndroidViewViewOnClickListener == null) ? (mPageOnClickshareAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickshareAndroidViewViewOnClickListener).setValue(Page));
            PageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(Page));
            PageOnClickSaveAndroidViewViewOnClickListener = (((mPageOnClickSaveAndroidViewViewOnClickListener == null) ? (mPageOnClickSaveAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageOnClickSaveAndroidViewViewOnClickListener).setValue(Page));
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x35 includes the selected bit 0x4 as well as enabled, because the text color
            // depends on both.
            if ((dirtyFlags & 0x35L) != 0) {
                if (viewModel != null) {
                    viewModelOColorPanelEnabled = viewModel.getOColorPanelEnabled();
                }
                // Moves the slot 0 observer to the current LiveData; with a null view model the
                // registration is dropped.
                updateLiveDataRegistration(0, viewModelOColorPanelEnabled);
                if (viewModelOColorPanelEnabled != null) {
                    viewModelOColorPanelEnabledGetValue = viewModelOColorPanelEnabled.getValue();
                }
                // safeUnbox maps a null value to false, so a LiveData with no value reads as
                // disabled.
                colorPanelEnabled = ViewDataBinding.safeUnbox(viewModelOColorPanelEnabledGetValue);
                // the selected-state color is only needed while the panel is enabled
                if (colorPanelEnabled) {
                    // 0x200 means the panel is enabled, so the color comes from the selected
                    // state; 0x100 records the disabled case.
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelOnClickResetAndroidViewViewOnClickListener = (((mViewModelOnClickResetAndroidViewViewOnClickListener == null) ? (mViewModelOnClickResetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickResetAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelOnClickRandomAndroidViewViewOnClickListener = (((mViewModelOnClickRandomAndroidViewViewOnClickListener == null) ? (mViewModelOnClickRandomAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickRandomAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelOnClickColorPanelAndroidViewViewOnClickListener = (((mViewModelOnClickColorPanelAndroidViewViewOnClickListener == null) ? (mViewModelOnClickColorPanelAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnClickColorPanelAndroidViewViewOnClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelOFreeRandomTimes = viewModel.getOFreeRandomTimes();
                }
                // Slot 1 observes the free random count, matching case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelOFreeRandomTimes);
                if (viewModelOFreeRandomTimes != null) {
                    viewModelOFreeRandomTimesGetValue = viewModelOFreeRandomTimes.getValue();
                }
                int freeRandomTimes = ViewDataBinding.safeUnbox(viewModelOFreeRandomTimesGetValue);
                // Example: a value of 3 gives the label prefix plus "3" and hasFreeRandomTimes
                // true; an unset value unboxes to 0 so hasFreeRandomTimes is false, while the text
                // ends in "null".
                freeRandomTimesText = ("免费次数：") + (viewModelOFreeRandomTimesGetValue);
                hasFreeRandomTimes = freeRandomTimes != 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelOColorPanelSelected = viewModel.getOColorPanelSelected();
                }
                updateLiveDataRegistration(2, viewModelOColorPanelSelected);
                if (viewModelOColorPanelSelected != null) {
                    viewModelOColorPanelSelectedGetValue = viewModelOColorPanelSelected.getValue();
                }
                colorPanelSelected = ViewDataBinding.safeUnbox(viewModelOColorPanelSelectedGetValue);
                // 0x200 can only be set here if the 0x35 block above ran in this same pass and
                // found the panel enabled.
                if ((dirtyFlags & 0x200L) != 0) {
                    if (colorPanelSelected) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Drives the inactive layout while colorPanelSelected drives the active one, so
                // the two layouts always receive opposite flags.
                colorPanelNotSelected = ViewDataBinding.safeUnbox(!colorPanelSelected);
            }
        }
        // Runs whenever the panel is enabled and a color bit was dirty, even if the 0x34 block was
        // skipped. Example: only 0x1 dirty with enabled true sets 0x200 but skips the 0x34 block,
        // so the selected value is read here to pick the color.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelOColorPanelSelected = viewModel.getOColorPanelSelected();
            }
            updateLiveDataRegistration(2, viewModelOColorPanelSelected);
            if (viewModelOColorPanelSelected != null) {
                viewModelOColorPanelSelectedGetValue = viewModelOColorPanelSelected.getValue();
            }
            colorPanelSelected = ViewDataBinding.safeUnbox(viewModelOColorPanelSelectedGetValue);
            if (colorPanelSelected) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            // Example: enabled and selected gives "#68BFFF"; enabled but not selected gives
            // "#333333".
            colorPanelTextColor = Color.parseColor(colorPanelSelected ? "#68BFFF" : "#333333");
        }
        // Because 0x200 is only set when enabled, this override and the selected-based color never
        // both apply in one pass.
        if ((dirtyFlags & 0x35L) != 0) {
            // a disabled panel is always drawn grey
            if (!colorPanelEnabled) {
                colorPanelTextColor = Color.parseColor("#cccccc");
            }
        }
        else {
            // Without a color bit the value is reset, but it is not applied either, since the
            // setter below uses the same 0x35 mask.
            colorPanelTextColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // retryButton gets the listener whose onClick calls the page's onRetryClick.
            ViewBindingAdapters.bindClick(this.retryButton, PageOnClickBackAndroidViewViewOnClickListener, null);
            ViewBindingAdapters.bindClick(this.shareButton, PageOnClickshareAndroidViewViewOnClickListener, null);
            ViewBindingAdapters.bindClick(this.saveButton, PageOnClickSaveAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // The same color goes to the text and to bindTintColor, so text and tint change
            // together.
            this.colorPanelText.setTextColor(colorPanelTextColor);
            ViewBindingAdapters.bindTintColor(this.colorPanelText, colorPanelTextColor);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Checked state, inactive layout and active layout all come from the same selected
            // value read in this pass.
            this.colorPanelText.setChecked(colorPanelSelected);
            ViewBindingAdapters.bindVisible(this.colorPanelInactiveLayout, colorPanelNotSelected, null, null, null);
            ViewBindingAdapters.bindVisible(this.colorPanelActiveLayout, colorPanelSelected, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Uses 0x31, not 0x35, so a change only in the selected value leaves the enabled state
            // untouched.
            this.colorPanelText.setEnabled(colorPanelEnabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null view model all three listeners are null here, since the 0x30 block only
            // fills them for a non-null view model.
            ViewBindingAdapters.bindClick(this.colorPanelText, viewModelOnClickColorPanelAndroidViewViewOnClickListener, null);
            ViewBindingAdapters.bindClick(this.resetButton, viewModelOnClickResetAndroidViewViewOnClickListener, null);
            ViewBindingAdapters.bindClick(this.randomButton, viewModelOnClickRandomAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.freeTimesButton, freeRandomTimesText);
            // Visibility follows hasFreeRandomTimes, so a count of 0 or an unset count hides the
            // button.
            ViewBindingAdapters.bindShown(this.freeTimesButton, hasFreeRandomTimes, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailViewModel value;
        /**
         * executeBindings only calls setValue with a non-null target; a null target makes it
         * return null so the view gets no listener.
         */
        public OnClickListenerImpl setValue(com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the reset button click and its view to the view model.
            value.onClickReset(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailViewModel value;
        /**
         * Same retargeting rule as the other listeners: null target, null listener.
         */
        public OnClickListenerImpl1 setValue(com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the random button click to the view model.
            value.onClickRandom(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailFragment value;
        /**
         * Holds the page rather than the view model, so it is refreshed by the 0x28 block.
         */
        public OnClickListenerImpl2 setValue(com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the share button click to the page.
            value.onShareClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailFragment value;
        /**
         * Cached in the field named for "Back", but installed on retryButton.
         */
        public OnClickListenerImpl3 setValue(com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the page's onRetryClick for the retry button.
            value.onRetryClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailFragment value;
        /**
         * Retargeted whenever the page or a full invalidation is dirty.
         */
        public OnClickListenerImpl4 setValue(com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the save button click to the page.
            value.onSaveClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailViewModel value;
        /**
         * Installed on colorPanelText, which is also enabled or disabled from the enabled
         * LiveData.
         */
        public OnClickListenerImpl5 setValue(com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the color panel click to the view model.
            value.onClickColorPanel(arg0); 
        }
    }
}
