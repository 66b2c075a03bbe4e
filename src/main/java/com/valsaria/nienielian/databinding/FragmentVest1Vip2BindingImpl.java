/*
 * Keeps the fragment_vest1_vip2 screen in step with a page, a view model and the global user
 * LiveData, using a bit set of dirty flags to decide which views to refresh. Setters and
 * observed-field callbacks each OR in one bit and ask for a rebind. executeBindings then snapshots
 * and clears the bits and recomputes only the values whose bits are set. It also re-registers
 * observers on the user LiveData (slot 0), the pay channel enable list (slot 1) and the selected
 * pay channel (slot 2), then pushes the results into the views. Back and pay clicks reach the page
 * through two reusable listener stubs, while clicks on mboundView3 and mboundView5 call
 * selectPayChannel on whatever view model is current.
 */
package com.valsaria.nienielian.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welsalia.common.data.bean.AhzyGlobalLiveData;
import com.welsalia.common.data.bean.PayChannel;
import com.welsalia.common.data.bean.User;
import com.welsalia.common.module.mine.vip.AhzyVipViewModel;
import com.valsaria.nienielian.R;
import com.valsaria.nienielian.module.mine.vip2.Vest1Vip2Fragment;

import adapter.ViewBindingAdapters;

import callback.BindingClickListener;

public class FragmentVest1Vip2BindingImpl extends FragmentVest1Vip2Binding implements BindingClickListener.ClickCallback {

    /**
     * A null sIncludes means no included layouts. sViewsWithIds maps the four id'd views to
     * binding slots 8 to 11, and slots 0 to 7 hold the bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fakeToolbar, 8);
        sViewsWithIds.put(R.id.priceRecyclerView, 9);
        sViewsWithIds.put(R.id.protocol, 10);
        sViewsWithIds.put(R.id.reCheck, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl1 mPageOnClickBackAndroidViewViewOnClickListener;
    /**
     * Both stubs are created on the first pass that has a page and reused afterwards; only the
     * page they hold changes.
     */
    private OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;
    /**
     * mCallback2 and mCallback3 stay fixed for the binding's lifetime and carry source ids 1 and 2
     * into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentVest1Vip2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects twelve views into one array: slots 8 to 11 by id through sViewsWithIds, and the
        // rest as bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVest1Vip2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching slots 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // setTag(null) clears the tag that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root so later bind calls for the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1);
        mCallback3 = new BindingClickListener(this, 2);
        // Sets only the 0x20 bit. Every check in executeBindings includes that bit, so the first
        // pass computes and binds everything, including the fixed click callbacks.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, even one raised for a value that ended up
            // unchanged.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since 0x20 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id to tell the caller this layout has no such variable. A
        // value of the wrong type fails in the cast.
        if (25 == variableId) {
            setPage((com.valsaria.nienielian.module.mine.vip2.Vest1Vip2Fragment) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.valsaria.nienielian.module.mine.vip2.Vest1Vip2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.valsaria.nienielian.module.mine.vip2.Vest1Vip2Fragment Page) {
        // The field is written before the bit is set, so the pass this bit triggers reads the new
        // page. notifyPropertyChanged(25) informs property listeners, and requestRebind schedules
        // executeBindings.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valsaria.nienielian.module.mine.vip2.Vest1Vip2ViewModel ViewModel) {
        // Same pattern as setPage, using bit 0x10. That bit alone re-runs both the enable list and
        // pay channel blocks, since 0x32 and 0x34 each include it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning false means the change was not handled and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeUserLiveData((com.welsalia.common.data.bean.AhzyGlobalLiveData.AhzyUserLiveData) object, fieldId);
            case 1 :
                return onChangeEnableList((androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
            case 2 :
                return onChangePayChannel((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserLiveData(com.welsalia.common.data.bean.AhzyGlobalLiveData.AhzyUserLiveData UserLiveData, int fieldId) {
        // Only fieldId 0, a change of the object as a whole, sets bit 0x1; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableList(androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel> EnableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayChannel(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> PayChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives while views are being
        // updated therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserLiveDataAvatarUrl = null;
        // The page and view model are read once into locals and used throughout this pass.
        Vest1Vip2Fragment page = mPage;
        // The view model field's declared type is assignable to AhzyVipViewModel, whose getters
        // this pass uses.
        AhzyVipViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnClickPay = null;
        OnClickListenerImpl1 pageOnClickBack = null;
        boolean viewModelEnableListContainsAlipay = false;
        boolean viewModelEnableListContainsWepay = false;
        Drawable alipaySelectDrawable = null;
        Drawable wepaySelectDrawable = null;

        // 0x21 is the user LiveData bit plus full invalidation. The user comes from the
        // AhzyGlobalLiveData singleton, not from the view model.
        if ((dirtyFlags & 0x21L) != 0) {
            // read AhzyGlobalLiveData.INSTANCE.oAhzyUserLiveData
            LiveData<?> viewModelUserLiveDataUser = AhzyGlobalLiveData.INSTANCE.getOAhzyUserLiveData();

            // Re-registering slot 0 on every run keeps this binding observing whichever LiveData
            // the singleton currently returns.
            updateLiveDataRegistration(0, viewModelUserLiveDataUser);

            // A null LiveData or a null user leaves the avatar URL null. bindImageUrl below still
            // receives it, together with the ic_atavar drawable.
            if (viewModelUserLiveDataUser != null) {
                User user = (User) viewModelUserLiveDataUser.getValue();

                if (user != null) {
                    // read user.avatarUrl
                    viewModelUserLiveDataAvatarUrl = user.getAvatarUrl();
                }
            }
        }
        // 0x28 covers page changes and full invalidation. With a null page both listeners stay
        // null, and null is what bindClick receives.
        if ((dirtyFlags & 0x28L) != 0 && page != null) {
            // read page::onClickPay
            if (mPageOnClickPayAndroidViewViewOnClickListener == null) {
                mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same stub object now holding the new page, so the listener
            // instance survives across passes.
            pageOnClickPay = mPageOnClickPayAndroidViewViewOnClickListener.setValue(page);
            // read page::onClickBack
            if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            pageOnClickBack = mPageOnClickBackAndroidViewViewOnClickListener.setValue(page);
        }
        // 0x36 joins the enable list, pay channel, view model and full-invalidation bits, which
        // are the only bits the two inner blocks test.
        if ((dirtyFlags & 0x36L) != 0) {

            // Example: an enable list change gives dirtyFlags 0x2, which passes 0x32 but not 0x34.
            // Only the two availability flags are recomputed, and the icons are left alone.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableArrayList<PayChannel> viewModelEnableList = null;
                if (viewModel != null) {
                    // read viewModel.oPayChannelEnableList
                    viewModelEnableList = viewModel.getOPayChannelEnableList();
                }
                // With a null view model a null list is registered, which drops any observer a
                // previous view model's list left in slot 1.
                updateRegistration(1, viewModelEnableList);

                // A null list leaves both flags false, so both bindVisible calls below receive
                // false.
                if (viewModelEnableList != null) {
                    // read viewModel.oPayChannelEnableList.contains(PayChannel.ALIPAY)
                    viewModelEnableListContainsAlipay = viewModelEnableList.contains(PayChannel.ALIPAY);
                    // read viewModel.oPayChannelEnableList.contains(PayChannel.WEPAY)
                    viewModelEnableListContainsWepay = viewModelEnableList.contains(PayChannel.WEPAY);
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<?> viewModelPayChannel = null;
                if (viewModel != null) {
                    // read viewModel.oPayChannel
                    viewModelPayChannel = viewModel.getOPayChannel();
                }
                // Slot 2 observes the selected pay channel, so a new selection sets bit 0x4 and
                // rebinds only the two icons.
                updateLiveDataRegistration(2, viewModelPayChannel);

                PayChannel viewModelPayChannelValue = null;
                if (viewModelPayChannel != null) {
                    viewModelPayChannelValue = (PayChannel) viewModelPayChannel.getValue();
                }
                // read viewModel.oPayChannel.value == PayChannel.ALIPAY
                boolean payChannelIsAlipay = viewModelPayChannelValue == PayChannel.ALIPAY;
                // read viewModel.oPayChannel.value == PayChannel.WEPAY
                boolean payChannelIsWepay = viewModelPayChannelValue == PayChannel.WEPAY;
                dirtyFlags |= payChannelIsAlipay ? 0x80L : 0x40L;
                dirtyFlags |= payChannelIsWepay ? 0x200L : 0x100L;
                // selected / unselected icon for each pay channel
                Context context = mboundView6.getContext();
                alipaySelectDrawable = payChannelIsAlipay ? AppCompatResources.getDrawable(context, R.drawable.ic_selected_blue)
                        : AppCompatResources.getDrawable(context, R.drawable.ic_unselect_blue);
                wepaySelectDrawable = payChannelIsWepay
                        ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_selected_blue)
                        : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_unselect_blue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // mboundView1 gets the page's back handler and mboundView7 its pay handler.
            ViewBindingAdapters.bindClick(this.mboundView1, pageOnClickBack, null);
            ViewBindingAdapters.bindClick(this.mboundView7, pageOnClickPay, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Runs for the same bits as the user read above, so the avatar is refreshed only when
            // the user LiveData fires or on full invalidation.
            ViewBindingAdapters.bindImageUrl(this.mboundView2, viewModelUserLiveDataAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_atavar), null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // mboundView3 follows WEPAY availability and mboundView5 follows ALIPAY, matching the
            // channels their click callbacks select.
            ViewBindingAdapters.bindVisible(this.mboundView3, viewModelEnableListContainsWepay, null, null, null);
            ViewBindingAdapters.bindVisible(this.mboundView5, viewModelEnableListContainsAlipay, null, null, null);
        }
        // The two channel click callbacks never change, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapters.bindClick(this.mboundView3, mCallback2, null);
            ViewBindingAdapters.bindClick(this.mboundView5, mCallback3, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // mboundView4 shows the WEPAY icon and mboundView6 the ALIPAY icon.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, wepaySelectDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, alipaySelectDrawable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        /**
         * Holds the page that receives the click. setValue returns null for a null page, so
         * executeBindings installs this stub only after it has received a page, and onClick can
         * call onBackPressedConfirm on it.
         */
        private com.valsaria.nienielian.module.mine.vip2.Vest1Vip2Fragment value;
        public OnClickListenerImpl1 setValue(com.valsaria.nienielian.module.mine.vip2.Vest1Vip2Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackPressedConfirm();
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Same shape as OnClickListenerImpl1, except that onClick passes the clicked view to the
         * page's pay method.
         */
        private com.valsaria.nienielian.module.mine.vip2.Vest1Vip2Fragment value;
        public OnClickListenerImpl setValue(com.valsaria.nienielian.module.mine.vip2.Vest1Vip2Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.pay(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, not when the callback was bound, so a click
        // reaches the current view model. With none set, the click does nothing.
        com.welsalia.common.module.mine.vip.AhzyVipViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sourceId 1 comes from mCallback2 and selects WEPAY; 2 comes from mCallback3 and selects
        // ALIPAY. Any other id is ignored.
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectPayChannel(com.welsalia.common.data.bean.PayChannel.WEPAY);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectPayChannel(com.welsalia.common.data.bean.PayChannel.ALIPAY);
                }
                break;
            }
        }
    }
}
