/*
 * Base membership page. onViewCreated wires up restore purchase, the agreement text and a price
 * grid backed by the view model's cached list. Tapping an item moves the selection, and pay
 * charges the selected item through the chosen channel. A confirmed payment or restore marks the
 * global user as a member and finishes with RESULT_OK. startVip is the entry point for other
 * pages, and it runs the action only once the user is a member.
 */
package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.LoginAndPermissionChecker
import com.welsalia.common.ResultObserver
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.wechatloginpay.PayService
import itemclick.OnItemClickListener
import navigation.ContainerActivity
import toast.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// 会员页：价格列表（条目变量 28 = GoodInfoWrap，23 = 点击），选择支付方式后支付
abstract class AhzyVipFragment<B : ViewDataBinding, VM : AhzyVipViewModel> : BaseVMFragment<B, VM>() {

    class VipResultLauncherLifecycleObserver(registry: ActivityResultRegistry) : ResultObserver(registry, "vip")

    companion object {
        // 已是会员直接执行；否则打开会员页，开通成功后执行
        fun startVip(vipObserver: VipResultLauncherLifecycleObserver, activity: FragmentActivity, vipClass: Class<out Fragment>, action: () -> Unit) {
            if (LoginAndPermissionChecker.isVip(activity)) {
                action()
                return
            }
            vipObserver.launch(ContainerActivity.intent(activity, vipClass)) {
                // Membership is checked again because the page can return RESULT_OK without the
                // global user being updated, for example when nobody is signed in.
                if (LoginAndPermissionChecker.isVip(activity)) action()
            }
        }
    }

    open fun getPriceItemLayoutId(): Int? = null

    open fun getPriceColumnCount(): Int? = null

    open fun isPriceSelectable(): Boolean = true

    abstract val reCheckTextView: TextView

    abstract val protocolTextView: TextView

    abstract val priceRecyclerView: RecyclerView?

    abstract val isAutoRenewable: Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so back presses reach
        // onBackPressedConfirm only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressedConfirm()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reCheckTextView.text = "恢复购买"
        // 恢复到的套餐按当前选中的算
        reCheckTextView.setOnClickListener {
            // With nothing selected, null is passed on, and onPaid then grants one year.
            PayService.restore(requireActivity()) { paid ->
                if (paid) onPaid(viewModel.price.value?.goodInfo) else ToastUtils.show(this, "暂无可恢复的购买")
            }
        }
        protocolTextView.text = if (isAutoRenewable) "会员服务协议（含自动续费条款）" else "会员服务协议"
        priceRecyclerView?.let {
            // Without an override, the prices form a single column.
            it.layoutManager = GridLayoutManager(requireContext(), getPriceColumnCount() ?: 1)
            // The same cached wrappers are submitted each time the view is created, so the
            // selection survives view recreation.
            it.adapter = CommonAdapter(
                ListHelper.getSimpleItemCallback(), 28,
                object : OnItemClickListener<GoodInfoWrap> {
                    override fun onItemClick(itemView: View, view: View, t: GoodInfoWrap, position: Int) {
                        // 不可选时固定为默认套餐
                        if (isPriceSelectable()) selectPrice(t)
                    }
                },
                layoutId = getPriceItemLayoutId() ?: 0, clickVariableId = 23,
            ).apply { submitList(viewModel.getVipInfoWraps()) }
        }
    }

    private fun selectPrice(wrap: GoodInfoWrap) {
        // Clearing the old flag first keeps at most one item marked, and the ObservableBoolean
        // updates the bound item layouts directly.
        viewModel.price.value?.select?.set(false)
        wrap.select.set(true)
        viewModel.price.value = wrap
    }

    // 关闭页面
    open fun onBackPressedConfirm() {
        requireActivity().finish()
    }

    fun pay(view: View) {
        // Each guard shows its toast and then returns from pay.
        val good = viewModel.price.value ?: return ToastUtils.show(this, "请选择会员套餐")
        val channel = viewModel.oPayChannel.value ?: return ToastUtils.show(this, "请选择支付方式")
        PayService.pay(requireActivity(), good.goodInfo.id, channel) { paid ->
            if (paid) onPaid(good.goodInfo) else ToastUtils.show(this, "支付未完成")
        }
    }

    // 开通成功：用户置为会员（"0" 一个月，"2" 永久，其余一年），返回 RESULT_OK 并关闭
    private fun onPaid(good: GoodInfo?) {
        val live = AhzyGlobalLiveData.oAhzyUserLiveData
        // A null good falls through to one year. Dates are counted from the current time and
        // formatted as yyyy-MM-dd.
        val expire = if (good?.memberType == "2") "永久" else Calendar.getInstance().run {
            add(if (good?.memberType == "0") Calendar.MONTH else Calendar.YEAR, 1)
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time)
        }
        // With no signed-in user nothing is stored, yet the page still returns RESULT_OK below.
        live.value?.let { live.value = it.copy(mStatus = true, expireTime = expire) }
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
