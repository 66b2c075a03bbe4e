/*
 * Binds a profile-style screen layout to a fragment and a view model. It turns the view model's
 * user LiveData into visibility, text and avatar updates, and routes twelve clickable views to
 * fragment handlers. Setters and the LiveData callback OR bits into mDirtyFlags under the object
 * lock and request a rebind. executeBindings later snapshots and clears those bits, computes
 * values only for the groups whose bits are set, and pushes them to the views through
 * ViewBindingAdapters. The page bit drives the click listeners, the view model and user bits drive
 * the profile views, and a full invalidation drives everything plus the entry-hidden visibility
 * check.
 */
package com.valsaria.nienielian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welsalia.common.module.mine.AhzyMineViewModel;
import com.welsalia.common.util.ConfigUtils;
import com.valsaria.nienielian.R;

import adapter.ViewBindingAdapters;

public class FragmentVest1MineBindingImpl extends FragmentVest1MineBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Views that have ids but no binding expressions, mapped to slots 19 through 26 of the
     * bindings array; the constructor hands these slots to the superclass as its named view
     * fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv0, 19);
        sViewsWithIds.put(R.id.tv, 20);
        sViewsWithIds.put(R.id.tv5, 21);
        sViewsWithIds.put(R.id.tv6, 22);
        sViewsWithIds.put(R.id.tv7, 23);
        sViewsWithIds.put(R.id.tv8, 24);
        sViewsWithIds.put(R.id.tv9, 25);
        sViewsWithIds.put(R.id.recommandSwitcher, 26);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown only while ConfigUtils does not hide entries, and its clicks go to the page's
     * onVipClick.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * mboundView10 to mboundView15 forward clicks, in that order, to the page's feedback, contact,
     * agreement, policy, update and account-setting handlers.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Clicks on mboundView16 call onThirdPartySdkClick, and clicks on mboundView17 call
     * onSdkShareClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Shares the entry-hidden visibility rule with mboundView1 and forwards clicks to
     * onRecommendToggle.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Visible only when the user's status flag is false, which includes the case of no user at
     * all.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Visible only when the user's status flag is true, the opposite of mboundView2 and
     * mboundView4.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the expiry text and, like mboundView3, is visible only when the status flag is true.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Clicks go to onLoginClick regardless of whether a user is present.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Receives the avatar URL with a fallback drawable on every user-driven pass.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView7;
    /**
     * Shows the nickname when a user exists, otherwise the fixed login prompt.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Clicks go to onWorkListClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl mVipClickListener;
    /**
     * Listeners are created lazily on the first bind with a non-null page and reused afterwards.
     * Field names do not always match the handler called: mUserInfoClickListener calls
     * onSdkShareClick and mSdkShareListClickListener calls onThirdPartySdkClick.
     */
    private OnClickListenerImpl11 mUpdateClickListener;
    private OnClickListenerImpl1 mPolicyClickListener;
    private OnClickListenerImpl3 mUserInfoClickListener;
    private OnClickListenerImpl4 mContactClickListener;
    private OnClickListenerImpl8 mAgreementClickListener;
    private OnClickListenerImpl6 mAccountSettingClickListener;
    private OnClickListenerImpl7 mFeedbackClickListener;
    private OnClickListenerImpl5 mSdkShareListClickListener;
    private OnClickListenerImpl10 mRecommendSwitcherClickListener;
    private OnClickListenerImpl2 mLoginClickListener;
    private OnClickListenerImpl9 mMyWorkClickListener;
    // bit 0: viewModel user, bit 1: page, bit 2: viewModel, bit 3: invalidate all,
    // bits 4/5: user present / absent
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into a 27-slot array, indices 0 to 26, locating bound views by
     * their layout tags and id-only views through sViewsWithIds, then delegates to the private
     * constructor.
     */
    public FragmentVest1MineBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentVest1MineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                         View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single user LiveData
        // registered as local field 0; slot 26 becomes the superclass switch and slots 19 to 25
        // its text views.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.SwitchCompat) bindings[26]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
        );
        // Each bound view is cast from its slot and has its tag cleared, removing the marker that
        // mapBindings used to locate it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starting with only the invalidate-all bit makes the first executeBindings run every
        // group, because 0x8 lies inside the 0xa, 0xd and 0x8 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending individual bits, which loses nothing
            // because 0x8 alone selects every group in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a bit set on
        // another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 25 and 28 select the page and view model setters; any other id changes nothing and
        // returns false. A value of the wrong type for a known id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (25 == variableId) {
            setPage((com.valsaria.nienielian.module.mine.Vest1MineFragment) variable);
        } else if (28 == variableId) {
            setViewModel((com.valsaria.nienielian.module.mine.Vest1MineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.valsaria.nienielian.module.mine.Vest1MineFragment Page) {
        // The field is stored before the bit is set so the next executeBindings reads the new
        // page. Bit 0x2 matches mask 0xa (2 & 10 = 2) but not 0xd (2 & 13 = 0), so only the click
        // listeners are rebound.
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.valsaria.nienielian.module.mine.Vest1MineViewModel ViewModel) {
        // Bit 0x4 matches only the 0xd mask (4 & 13 = 4), so a new view model re-registers the
        // LiveData observer and recomputes the user-driven views but leaves the click listeners
        // alone.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user LiveData registered in executeBindings; any other local field
        // id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOUser((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOUser(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User> ViewModelOUser, int fieldId) {
        // fieldId 0 means the whole value changed. It sets bit 0x1, which falls in mask 0xd, and
        // returns true so the framework schedules a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at null or false, and each is pushed to a view only under the
        // same mask that computed it, so defaults never overwrite views whose group was not dirty.
        java.lang.String viewModelOUserExpireTime = null;
        java.lang.String expireTimeText = null;
        java.lang.String viewModelOUserAvatarUrl = null;
        java.lang.String viewModelOUserNickName = null;
        java.lang.String loginText = null;
        boolean viewModelOUserMStatus = false;
        boolean notViewModelOUserMStatus = false;
        com.welsalia.common.data.bean.User viewModelOUserGet = null;
        com.valsaria.nienielian.module.mine.Vest1MineFragment page = mPage;
        int viewModelOUserGetNull = 0;
        AhzyMineViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnVipClickAndroidxDatabindingViewBindableReplaceVipClickListenerPage = null;
        OnClickListenerImpl11 pageOnUpdateClickAndroidxDatabindingViewBindableReplaceUpdateClickListenerPage = null;
        OnClickListenerImpl1 pageOnPolicyClickAndroidxDatabindingViewBindableReplacePolicyClickListenerPage = null;
        OnClickListenerImpl3 pageOnSdkShareClickAndroidxDatabindingViewBindableReplaceUserInfoClickListenerPage = null;
        androidx.lifecycle.LiveData<com.welsalia.common.data.bean.User> viewModelOUser = null;
        OnClickListenerImpl4 pageOnContactClickAndroidxDatabindingViewBindableReplaceContactClickListenerPage = null;
        OnClickListenerImpl8 pageOnAgreementClickAndroidxDatabindingViewBindableReplaceAgreementClickListenerPage = null;
        OnClickListenerImpl6 pageOnAccountSettingClickAndroidxDatabindingViewBindableReplaceAccountSettingClickListenerPage = null;
        OnClickListenerImpl7 pageOnFeedbackClickAndroidxDatabindingViewBindableReplaceFeedbackClickListenerPage = null;
        OnClickListenerImpl5 pageOnThirdPartySdkClickAndroidxDatabindingViewBindableReplaceSdkShareListClickListenerPage = null;
        OnClickListenerImpl10 pageOnRecommendToggleAndroidxDatabindingViewBindableReplaceRecommendSwitcherClickListenerPage = null;
        OnClickListenerImpl2 pageOnLoginClickAndroidxDatabindingViewBindableReplaceLoginClickListenerPage = null;
        OnClickListenerImpl9 pageOnWorkListClickAndroidxDatabindingViewBindableReplaceMyWorkClickListenerPage = null;

        // Mask 0xa is the page bit 0x2 or the invalidate-all bit 0x8. When page is null, every
        // listener local stays null and bindClick receives null below.
        if ((dirtyFlags & 0xaL) != 0) {


            // Each listener is created once and re-pointed at the current page through setValue,
            // which returns the listener itself for a non-null page.
            if (page != null) {
                // read page::onVipClick
                pageOnVipClickAndroidxDatabindingViewBindableReplaceVipClickListenerPage = (((mVipClickListener == null) ? (mVipClickListener = new OnClickListenerImpl()) : mVipClickListener).setValue(page));
                // read page::onUpdateClick
                pageOnUpdateClickAndroidxDatabindingViewBindableReplaceUpdateClickListenerPage = (((mUpdateClickListener == null) ? (mUpdateClickListener = new OnClickListenerImpl11()) : mUpdateClickListener).setValue(page));
                // read page::onPolicyClick
                pageOnPolicyClickAndroidxDatabindingViewBindableReplacePolicyClickListenerPage = (((mPolicyClickListener == null) ? (mPolicyClickListener = new OnClickListenerImpl1()) : mPolicyClickListener).setValue(page));
                // read page::onSdkShareClick
                pageOnSdkShareClickAndroidxDatabindingViewBindableReplaceUserInfoClickListenerPage = (((mUserInfoClickListener == null) ? (mUserInfoClickListener = new OnClickListenerImpl3()) : mUserInfoClickListener).setValue(page));
                // read page::onContactClick
                pageOnContactClickAndroidxDatabindingViewBindableReplaceContactClickListenerPage = (((mContactClickListener == null) ? (mContactClickListener = new OnClickListenerImpl4()) : mContactClickListener).setValue(page));
                // read page::onAgreementClick
                pageOnAgreementClickAndroidxDatabindingViewBindableReplaceAgreementClickListenerPage = (((mAgreementClickListener == null) ? (mAgreementClickListener = new OnClickListenerImpl8()) : mAgreementClickListener).setValue(page));
                // read page::onAccountSettingClick
                pageOnAccountSettingClickAndroidxDatabindingViewBindableReplaceAccountSettingClickListenerPage = (((mAccountSettingClickListener == null) ? (mAccountSettingClickListener = new OnClickListenerImpl6()) : mAccountSettingClickListener).setValue(page));
                // read page::onFeedbackClick
                pageOnFeedbackClickAndroidxDatabindingViewBindableReplaceFeedbackClickListenerPage = (((mFeedbackClickListener == null) ? (mFeedbackClickListener = new OnClickListenerImpl7()) : mFeedbackClickListener).setValue(page));
                // read page::onThirdPartySdkClick
                pageOnThirdPartySdkClickAndroidxDatabindingViewBindableReplaceSdkShareListClickListenerPage = (((mSdkShareListClickListener == null) ? (mSdkShareListClickListener = new OnClickListenerImpl5()) : mSdkShareListClickListener).setValue(page));
                // read page::onRecommendToggle
                pageOnRecommendToggleAndroidxDatabindingViewBindableReplaceRecommendSwitcherClickListenerPage = (((mRecommendSwitcherClickListener == null) ? (mRecommendSwitcherClickListener = new OnClickListenerImpl10()) : mRecommendSwitcherClickListener).setValue(page));
                // read page::onLoginClick
                pageOnLoginClickAndroidxDatabindingViewBindableReplaceLoginClickListenerPage = (((mLoginClickListener == null) ? (mLoginClickListener = new OnClickListenerImpl2()) : mLoginClickListener).setValue(page));
                // read page::onWorkListClick
                pageOnWorkListClickAndroidxDatabindingViewBindableReplaceMyWorkClickListenerPage = (((mMyWorkClickListener == null) ? (mMyWorkClickListener = new OnClickListenerImpl9()) : mMyWorkClickListener).setValue(page));
            }
        }
        // Mask 0xd is the user bit 0x1, the view model bit 0x4 or the invalidate-all bit 0x8.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.getOUser()
                viewModelOUser = viewModel.getOUser();
            }
            // Registering the LiveData as local field 0 moves the observer to the current
            // LiveData, or drops it when the view model or its LiveData is null; that registration
            // routes later value changes into onFieldChange.
            updateLiveDataRegistration(0, viewModelOUser);


            if (viewModelOUser != null) {
                // read viewModel.getOUser().getValue()
                viewModelOUserGet = viewModelOUser.getValue();
            }


            // read viewModel.getOUser().getValue() == null
            viewModelOUserGetNull = (viewModelOUserGet == null) ? 1 : 0;
            // Inside this block the repeated mask test is true, so the present or absent choice is
            // always recorded, as bit 0x10 or 0x20, in the local snapshot only; it never reaches
            // mDirtyFlags.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelOUserGetNull != 0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // With no user, status stays false, so views 2 and 4 show and views 3 and 5 hide. The
            // expiry text becomes the fixed prefix followed by "null" through string
            // concatenation, but its view is hidden.
            if (viewModelOUserGet != null) {
                // read viewModel.getOUser().getValue().getMStatus()
                viewModelOUserMStatus = viewModelOUserGet.getMStatus();
                // read viewModel.getOUser().getValue().getExpireTime()
                viewModelOUserExpireTime = viewModelOUserGet.getExpireTime();
                // read viewModel.getOUser().getValue().getAvatarUrl()
                viewModelOUserAvatarUrl = viewModelOUserGet.getAvatarUrl();
            }


            // read !viewModel.getOUser().getValue().getMStatus()
            notViewModelOUserMStatus = !viewModelOUserMStatus;
            // read "到期日：" + viewModel.getOUser().getValue().getExpireTime()
            expireTimeText = ("到期日：") + (viewModelOUserExpireTime);
        }
        // Bit 0x10 is set above only when a user exists, so the nickname is read only for a
        // present user; the inner null check repeats that condition.
        if ((dirtyFlags & 0x10L) != 0) {
            if (viewModelOUserGet != null) {
                // read viewModel.getOUser().getValue().getNickName()
                viewModelOUserNickName = viewModelOUserGet.getNickName();
            }
        }
        // A null user yields the fixed login prompt; otherwise the nickname is used as read, and
        // it can still be null if getNickName returns null.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.getOUser().getValue() == null ? "立即登录" : viewModel.getOUser().getValue().getNickName()
            loginText = (viewModelOUserGetNull != 0) ? "立即登录" : viewModelOUserNickName;
        }
        // Only a full invalidation re-reads ConfigUtils.isEntryHidden, so a change in that flag
        // appears after invalidateAll, not after a page, view model or user update.
        if ((dirtyFlags & 0x8L) != 0) {
            ConfigUtils commonUtil = ConfigUtils.INSTANCE;
            // Both entry views use the negated flag, so they are shown together when entries are
            // not hidden and hidden together otherwise.
            ViewBindingAdapters.bindVisible(this.mboundView1, !commonUtil.isEntryHidden(), null, null, null);
            ViewBindingAdapters.bindVisible(this.mboundView18, !commonUtil.isEntryHidden(), null, null, null);
        }
        // Each clickable view gets its own listener. View 17 gets the one calling onSdkShareClick,
        // view 16 the one calling onThirdPartySdkClick, and view 18 the one calling
        // onRecommendToggle.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.bindClick(this.mboundView1, pageOnVipClickAndroidxDatabindingViewBindableReplaceVipClickListenerPage, null);
            ViewBindingAdapters.bindClick(this.mboundView10, pageOnFeedbackClickAndroidxDatabindingViewBindableReplaceFeedbackClickListenerPage, null);
            ViewBindingAdapters.bindClick(this.mboundView11, pageOnContactClickAndroidxDatabindingViewBindableReplaceContactClickListenerPage, null);
            ViewBindingAdapters.bindClick(this.mboundView12, pageOnAgreementClickAndroidxDatabindingViewBindableReplaceAgreementClickListenerPage, null);
            ViewBindingAdapters.bindClick(this.mboundView13, pageOnPolicyClickAndroidxDatabindingViewBindableReplacePolicyClickListenerPage, null);
            ViewBindingAdapters.bindClick(this.mboundView14, pageOnUpdateClickAndroidxDatabindingViewBindableReplaceUpdateClickListenerPage, null);
            ViewBindingAdapters.bindClick(this.mboundView15, pageOnAccountSettingClickAndroidxDatabindingViewBindableReplaceAccountSettingClickListenerPage, null);
            ViewBindingAdapters.bindClick(this.mboundView16, pageOnThirdPartySdkClickAndroidxDatabindingViewBindableReplaceSdkShareListClickListenerPage, null);
            ViewBindingAdapters.bindClick(this.mboundView17, pageOnSdkShareClickAndroidxDatabindingViewBindableReplaceUserInfoClickListenerPage, null);
            ViewBindingAdapters.bindClick(this.mboundView18, pageOnRecommendToggleAndroidxDatabindingViewBindableReplaceRecommendSwitcherClickListenerPage, null);
            ViewBindingAdapters.bindClick(this.mboundView6, pageOnLoginClickAndroidxDatabindingViewBindableReplaceLoginClickListenerPage, null);
            ViewBindingAdapters.bindClick(this.mboundView9, pageOnWorkListClickAndroidxDatabindingViewBindableReplaceMyWorkClickListenerPage, null);
        }
        // Views 2 and 4 and views 3 and 5 take opposite visibility from the user's status flag, so
        // exactly one of the two pairs is visible after each user-driven pass.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.bindVisible(this.mboundView2, notViewModelOUserMStatus, null, null, null);
            ViewBindingAdapters.bindVisible(this.mboundView3, viewModelOUserMStatus, null, null, null);
            ViewBindingAdapters.bindVisible(this.mboundView4, notViewModelOUserMStatus, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView5, expireTimeText);
            ViewBindingAdapters.bindVisible(this.mboundView5, viewModelOUserMStatus, null, null, null);
            // The fallback drawable is looked up on every user-driven pass and passed as the third
            // argument of bindImageUrl, alongside the avatar URL, which is null when no user is
            // set.
            ViewBindingAdapters.bindImageUrl(this.mboundView7, viewModelOUserAvatarUrl,
                    AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.ic_atavar), null);
            // Called on every user-driven pass, so the login prompt replaces the nickname as soon
            // as the user value becomes null.
            TextViewBindingAdapter.setText(this.mboundView8, loginText);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The page this listener forwards to; it is replaced on each call to setValue.
         */
        private com.valsaria.nienielian.module.mine.Vest1MineFragment page;

        /**
         * Stores the page even when it is null but returns null in that case, so executeBindings
         * can hand either this listener or null straight to bindClick.
         */
        public OnClickListenerImpl setValue(com.valsaria.nienielian.module.mine.Vest1MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's onVipClick; this relies on setValue having
            // received a non-null page.
            page.onVipClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onPolicyClick; mboundView13 uses
     * it.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.valsaria.nienielian.module.mine.Vest1MineFragment page;

        public OnClickListenerImpl1 setValue(com.valsaria.nienielian.module.mine.Vest1MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            page.onPolicyClick(arg0);
        }
    }

    /**
     * Forwards clicks to onWorkListClick and is attached to mboundView9.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener {
        private com.valsaria.nienielian.module.mine.Vest1MineFragment page;

        public OnClickListenerImpl9 setValue(com.valsaria.nienielian.module.mine.Vest1MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            page.onWorkListClick(arg0);
        }
    }

    /**
     * Forwards clicks to onRecommendToggle and is attached to mboundView18, the view whose
     * visibility also follows the entry-hidden flag.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener {
        private com.valsaria.nienielian.module.mine.Vest1MineFragment page;

        public OnClickListenerImpl10 setValue(com.valsaria.nienielian.module.mine.Vest1MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            page.onRecommendToggle(arg0);
        }
    }

    /**
     * Forwards clicks to onLoginClick and is attached to mboundView6.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.valsaria.nienielian.module.mine.Vest1MineFragment page;

        public OnClickListenerImpl2 setValue(com.valsaria.nienielian.module.mine.Vest1MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            page.onLoginClick(arg0);
        }
    }

    /**
     * Forwards clicks to onThirdPartySdkClick; it is held in mSdkShareListClickListener and
     * attached to mboundView16.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.valsaria.nienielian.module.mine.Vest1MineFragment page;

        public OnClickListenerImpl5 setValue(com.valsaria.nienielian.module.mine.Vest1MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            page.onThirdPartySdkClick(arg0);
        }
    }

    /**
     * Forwards clicks to onFeedbackClick and is attached to mboundView10.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        private com.valsaria.nienielian.module.mine.Vest1MineFragment page;

        public OnClickListenerImpl7 setValue(com.valsaria.nienielian.module.mine.Vest1MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            page.onFeedbackClick(arg0);
        }
    }

    /**
     * Forwards clicks to onAccountSettingClick and is attached to mboundView15.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private com.valsaria.nienielian.module.mine.Vest1MineFragment page;

        public OnClickListenerImpl6 setValue(com.valsaria.nienielian.module.mine.Vest1MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            page.onAccountSettingClick(arg0);
        }
    }

    /**
     * Forwards clicks to onAgreementClick and is attached to mboundView12.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        private com.valsaria.nienielian.module.mine.Vest1MineFragment page;

        public OnClickListenerImpl8 setValue(com.valsaria.nienielian.module.mine.Vest1MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            page.onAgreementClick(arg0);
        }
    }

    /**
     * Forwards clicks to onContactClick and is attached to mboundView11.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.valsaria.nienielian.module.mine.Vest1MineFragment page;

        public OnClickListenerImpl4 setValue(com.valsaria.nienielian.module.mine.Vest1MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            page.onContactClick(arg0);
        }
    }

    /**
     * Forwards clicks to onSdkShareClick; it is held in mUserInfoClickListener and attached to
     * mboundView17.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.valsaria.nienielian.module.mine.Vest1MineFragment page;

        public OnClickListenerImpl3 setValue(com.valsaria.nienielian.module.mine.Vest1MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            page.onSdkShareClick(arg0);
        }
    }

    /**
     * Forwards clicks to onUpdateClick and is attached to mboundView14.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener {
        private com.valsaria.nienielian.module.mine.Vest1MineFragment page;

        public OnClickListenerImpl11 setValue(com.valsaria.nienielian.module.mine.Vest1MineFragment page) {
            this.page = page;
            return page == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // As in the other listeners, the page is dereferenced directly, so this listener is
            // only attached when setValue returned it for a non-null page.
            page.onUpdateClick(arg0);
        }
    }
}
