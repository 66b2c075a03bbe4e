/*
 * Shows the auto-renewing VIP purchase page on top of AhzyVipFragment's price and payment
 * handling. This class supplies the layout pieces: a three-column price grid, the re-check and
 * protocol views, and a status-bar-padded toolbar. launch passes the entry source, which
 * onActivityCreated reports as an analytics event. When a remote config flag is on, pressing back
 * first offers the lifetime plan in a dialog that can start payment for it.
 */
package com.valsaria.nienielian.module.mine.vip2

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.ConfigUtils
import com.valsaria.nienielian.R
import com.valsaria.nienielian.databinding.DialogVipForeverTipsBinding
import com.valsaria.nienielian.databinding.FragmentVest1Vip2Binding
import com.rainy.dialog.bindDialog
import com.umeng.analytics.MobclickAgent
import navigation.ActivityNavigator
import org.koin.android.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import helper.ActivityHelper

class Vest1Vip2Fragment : AhzyVipFragment<FragmentVest1Vip2Binding, Vest1Vip2ViewModel>() {

    override val viewModel by viewModel<Vest1Vip2ViewModel>()

    /**
     * The base class builds the price grid from this item layout, three columns wide, with items
     * that cannot be selected.
     */
    override fun getPriceItemLayoutId(): Int? {
        return R.layout.item_good2
    }

    override fun getPriceColumnCount(): Int? {
        return 3
    }

    override fun isPriceSelectable(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

        ActivityHelper.prepare(requireActivity())
        // Top padding equal to the status bar height keeps the toolbar content out from under the
        // status bar.
        mViewBinding.fakeToolbar.setPadding(0, QMUIDisplayHelper.getStatusBarHeight(requireContext()), 0, 0)

        // The key matches the one put by launch, so a fragment started another way reports a null
        // type.
        MobclickAgent.onEvent(requireContext(), "vip_enter", mapOf("type" to arguments?.getString("intent_vip_from")))
    }

    override val reCheckTextView: TextView
        get() = mViewBinding.reCheck

    override val protocolTextView: TextView
        get() = mViewBinding.protocol

    override val priceRecyclerView: RecyclerView?
        get() = mViewBinding.priceRecyclerView

    override val isAutoRenewable: Boolean
        get() = true

    companion object Launcher {

        /**
         * The fragment starts with this request code, so the caller can recognize the result.
         */
        const val REQUEST_CODE = 1103

        fun launch(any: Any, from: String) {
            ActivityNavigator.with(any)
                .requestCode(REQUEST_CODE)
                .put("intent_vip_from", from)
                .startFragment(Vest1Vip2Fragment::class.java)
        }
    }

    override fun onBackPressedConfirm() {
        // With the flag off, back behaves as in the base class and no dialog is shown.
        if (!ConfigUtils.isEnabled("vip_quit_confirm_dialog")) {
            super.onBackPressedConfirm()
            return
        }

        // Offer the lifetime membership (member type "2") before leaving, if one is on sale
        val goodInfoWrap = viewModel.getVipInfoWraps()?.firstOrNull { it.goodInfo.memberType == "2" }
        // If no good has member type "2", or the list is null, back proceeds normally.
        if (goodInfoWrap != null) {
            bindDialog<DialogVipForeverTipsBinding> {
                setWidthScale(0.68f)
                setLayoutId(R.layout.dialog_vip_forever_tips)
                // Touching outside cannot dismiss the dialog, so the user must choose close or
                // pay.
                setCancelOnTouchOutside(false)
                setAction { dialogVipForeverTipsBinding, dialog ->
                    dialogVipForeverTipsBinding.viewModel = goodInfoWrap
                    dialogVipForeverTipsBinding.onClickClose = View.OnClickListener {
                        dialog?.dismiss()
                        // Closing dismisses the dialog and then continues the normal back action.
                        super.onBackPressedConfirm()
                    }
                    dialogVipForeverTipsBinding.onClickPay = View.OnClickListener {
                        // Clears the flag on the previously chosen price before making the
                        // lifetime good the current price and marking it selected, so that pay
                        // charges for it.
                        viewModel.price.value?.select?.set(false)
                        viewModel.price.value = goodInfoWrap
                        goodInfoWrap.select.set(true)
                        // The qualified this refers to the fragment's binding rather than the
                        // dialog builder's receiver.
                        pay(this@Vest1Vip2Fragment.mViewBinding.root)
                        dialog?.dismiss()
                    }
                }
            }.show(this)
        } else {
            super.onBackPressedConfirm()
        }
    }
}
