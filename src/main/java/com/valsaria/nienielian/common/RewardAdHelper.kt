/*
 * Runs a caller's action behind a paywall: VIP users get it at once. If the config switch is off,
 * the user is sent to login and then the VIP page. Otherwise a non-cancelable dialog offers a
 * rewarded video or VIP. The dialog's three buttons share one loading flag, so only one ad load
 * can start. loadRewardAd stores the action in onRewardClosed before loading. The shared
 * RewardAdListener runs that action when the ad closes, but only if onReward fired first. Either
 * load outcome dismisses the dialog.
 */
package com.valsaria.nienielian.common

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.LoginAndPermissionChecker
import com.welsalia.common.util.ConfigUtils
import com.welsalia.topon.module.reward.RewardAdManager
import com.welsalia.topon.module.reward.SimpleRewardVideoListener
import com.valsaria.nienielian.R
import com.valsaria.nienielian.databinding.DialogRewardBinding
import com.valsaria.nienielian.module.mine.vip2.Vest1Vip2Fragment
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import toast.ToastUtils
import kotlin.jvm.internal.Ref
import pagestate.PageStateProvider
import logging.LogUtils

class RewardAdHelper(
    private val activity: FragmentActivity,
    pageStateProvider: PageStateProvider
) {

    /**
     * Set by onReward and cleared when the ad closes, so a later ad closed without a reward does
     * not inherit a grant from an earlier one.
     */
    private var rewardGranted = false
    /**
     * Holds only the latest action given to loadRewardAd; a newer load replaces it, so the close
     * callback serves the most recent request.
     */
    private var onRewardClosed: (() -> Unit)? = null

    /**
     * Built on first load, and every load reuses the same RewardAdListener, which is why reward
     * state lives in this class's fields.
     */
    private val rewardAdManager by lazy {
        RewardAdManager(activity, pageStateProvider, RewardAdListener())
    }

    /**
     * 预加载并配置广告监听。
     * [action] 广告/会员路径成功后执行的业务逻辑。
     * [loadFinishCallBack] 广告加载完成后的回调。
     */
    private fun loadRewardAd(action: () -> Unit, loadFinishCallBack: () -> Unit) {
        // Stored before loading so the action is already in place when the listener's close
        // callback fires.
        onRewardClosed = action
        rewardAdManager.load(
            "your_reward_placement_id",
            AutoLoadListener(loadFinishCallBack)
        )
    }

    private fun openLoginPage(
        loginResultLauncherLifecycleObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver,
        vipResultLauncherLifecycleObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver,
        action: () -> Unit
    ) {
        AhzyLoginActivity.start(
            loginResultLauncherLifecycleObserver,
            activity,
            VipPageNavigator(vipResultLauncherLifecycleObserver, action)
        )
    }

    fun showRewardVideo(
        rewardSwitcher: String,
        loginResultLauncherLifecycleObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver,
        vipResultLauncherLifecycleObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver,
        suffix: String? = "",
        action: () -> Unit
    ) {
        // VIP users skip both the dialog and the ad.
        if (LoginAndPermissionChecker.isVip(activity)) {
            action()
            return
        }
        // With the switch disabled there is no ad route; the action is forwarded through login to
        // the VIP page.
        if (!ConfigUtils.isEnabled(rewardSwitcher)) {
            openLoginPage(loginResultLauncherLifecycleObserver, vipResultLauncherLifecycleObserver, action)
            return
        }

        // 标记当前是否正在加载视频广告, false = 可点击, true = 加载中
        val rewardLoading = Ref.BooleanRef()
        bindDialog(RewardDialogConfigurer(suffix, rewardLoading, action, loginResultLauncherLifecycleObserver, vipResultLauncherLifecycleObserver)::configure)
            .show(activity)
    }

    // Dialog 装配器：配置弹窗属性与布局。
    private inner class RewardDialogConfigurer(
        private val suffix: String?,
        private val rewardLoading: Ref.BooleanRef,
        private val action: () -> Unit,
        private val loginResultLauncherLifecycleObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver,
        private val vipResultLauncherLifecycleObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver
    ) {
        fun configure(bindDialog: CommonBindDialog<DialogRewardBinding>) {
            bindDialog.setWidthScale(1f)
            bindDialog.setHeightScale(0f)
            // Outside taps and back are disabled, so the dialog closes only through its buttons,
            // which all honour the loading flag.
            bindDialog.setCancelOnTouchOutside(false)
            bindDialog.setCancelOnBack(false)

            // 设置弹窗布局
            bindDialog.setLayoutId(R.layout.dialog_reward)
            bindDialog.setAction(RewardDialogBinder(suffix, rewardLoading, action, loginResultLauncherLifecycleObserver, vipResultLauncherLifecycleObserver)::bindDialogContent)
        }
    }

    // Dialog 内容绑定器：集中处理视频解锁提示文案与各按钮点击事件。
    private inner class RewardDialogBinder(
        private val suffix: String?,
        private val rewardLoading: Ref.BooleanRef,
        private val action: () -> Unit,
        private val loginResultLauncherLifecycleObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver,
        private val vipResultLauncherLifecycleObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver
    ) {
        fun bindDialogContent(dialogRewardBinding: DialogRewardBinding, dialog: Dialog?) {
            // Both labels splice in suffix; with the default empty suffix they show only the fixed
            // wording.
            dialogRewardBinding.tvVip.text = "开通会员免广告无限${suffix!!}"
            dialogRewardBinding.tvReward.text = "看广告免费${suffix}一次"

            dialogRewardBinding.setOnClickClose { onCloseClicked(rewardLoading, dialog, it) }
            dialogRewardBinding.setOnClickReward { onRewardClicked(rewardLoading, dialog, it) }
            dialogRewardBinding.setOnClickVip { onVipClicked(rewardLoading, dialog, it) }
        }

        private fun onCloseClicked(rewardLoading: Ref.BooleanRef, dialog: Dialog?, view: View) {
            // While a load is in progress, close is refused; DismissDialogAction dismisses the
            // dialog once loading ends.
            if (!rewardLoading.element) {
                dialog?.dismiss()
            } else {
                ToastUtils.show(activity, "视频正在加载中...")
            }
        }

        private fun onRewardClicked(rewardLoading: Ref.BooleanRef, dialog: Dialog?, view: View) {
            if (!rewardLoading.element) {
                // The flag is raised before the load starts, so a second tap shows the toast
                // instead of starting another load; nothing here lowers it again.
                rewardLoading.element = true
                loadRewardAd(action, DismissDialogAction(dialog))
            } else {
                ToastUtils.show(activity, "视频正在加载中...")
            }
        }

        private fun onVipClicked(rewardLoading: Ref.BooleanRef, dialog: Dialog?, view: View) {
            if (!rewardLoading.element) {
                // The dialog is dismissed before navigating, so it is not left behind the login
                // page.
                dialog?.dismiss()
                openLoginPage(loginResultLauncherLifecycleObserver, vipResultLauncherLifecycleObserver, action)
            } else {
                ToastUtils.show(activity, "视频正在加载中...")
            }
        }
    }

    // 奖励广告监听器：配合关闭回调共同判定是否发放奖励。
    private inner class RewardAdListener : SimpleRewardVideoListener() {

        override fun onReward(p0: ATAdInfo?) {
            super.onReward(p0)
            // Only records the grant; the action waits until the ad is closed.
            rewardGranted = true
        }

        override fun onRewardedVideoAdClosed(p0: ATAdInfo?) {
            super.onRewardedVideoAdClosed(p0)
            // The action runs only when onReward came before close; closing early just shows the
            // toast.
            if (rewardGranted) {
                rewardGranted = false
                onRewardClosed?.invoke()
            } else {
                ToastUtils.show(activity, "未获取广告激励")
            }
        }
    }

    // 奖励广告预加载监听。
    private inner class AutoLoadListener(private val loadFinishCallBack: () -> Unit) : ATRewardVideoAutoLoadListener {

        override fun onRewardVideoAutoLoadFail(p0: String?, p1: AdError?) {
            LogUtils.debug("onRewardVideoAutoLoadFail, p0: $p0, p1: $p1")
            ToastUtils.show(activity, "广告加载失败，请稍候再试")
            // On failure the placement is reset and loadFinishCallBack still runs, so the dialog
            // is dismissed whether loading fails or succeeds.
            rewardAdManager.reset("your_reward_placement_id")
            loadFinishCallBack()
        }

        override fun onRewardVideoAutoLoaded(p0: String?) {
            LogUtils.debug("onRewardVideoAutoLoaded, p0: $p0")
            // Success only dismisses the dialog; showing the ad is not done in this listener.
            loadFinishCallBack()
        }
    }

    // 广告加载结束后关闭弹窗
    private class DismissDialogAction(
        private val dialog: Dialog?
    ) : () -> Unit {
        /**
         * Implements the function type so it can be passed as a plain callback; a null dialog
         * makes it a no-op.
         */
        override fun invoke() {
            dialog?.dismiss()
        }
    }

    // 登录完成后打开会员页
    private inner class VipPageNavigator(
        private val vipResultLauncherLifecycleObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver,
        private val action: () -> Unit
    ) : () -> Unit {
        /**
         * Passed to AhzyLoginActivity.start as its callback; opens Vest1Vip2Fragment through
         * startVip and forwards the original action to it.
         */
        override fun invoke() {
            AhzyVipFragment.startVip(
                vipObserver = vipResultLauncherLifecycleObserver,
                activity = activity,
                vipClass = Vest1Vip2Fragment::class.java,
                action = action
            )
        }
    }
}
