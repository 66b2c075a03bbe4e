/*
 * Base for the Mine page. In onCreate it registers a login launcher on the activity's result
 * registry. Its click handlers go through that launcher, show fixed-text dialogs, open agreement
 * web pages or check the backend version. Account settings offer only logout, which clears the
 * global user LiveData. Subclasses supply the VIP page and a text view.
 */
package com.valsaria.nienielian.module.base

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.valsaria.nienielian.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.LoginAndPermissionChecker
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.pinch.face.NetRepository
import toast.ToastUtils

// "我的"页基类：登录、会员及设置类入口（文案在 app_strings.xml）
abstract class MyBaseMineFragment<B : ViewDataBinding, VM : AhzyMineViewModel> : BaseVMFragment<B, VM>() {

    private var loginObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver? = null

    open fun shouldShowBanner() = false

    abstract fun createTextView(): TextView

    abstract fun openVip()

    // 为 true 时，未登录点账号设置先去登录
    open fun isLoginRequired() = false

    /**
     * Valid only from onCreate on; before that, the !! throws.
     */
    fun getLoginObserver() = loginObserver!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginObserver = AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        // It is registered with the activity's registry but observes this fragment's lifecycle.
        lifecycle.addObserver(getLoginObserver())
    }

    open fun onLoginClick(view: View) {
        AhzyLoginActivity.start(getLoginObserver(), requireContext()) {}
    }

    open fun onVipClick(view: View) {
        // Same launch as onLoginClick, but openVip is handed in as the callback.
        AhzyLoginActivity.start(getLoginObserver(), requireContext()) { openVip() }
    }

    fun onFeedbackClick(view: View) = showMessage(R.string.mine_feedback, R.string.mine_feedback_msg)

    fun onContactClick(view: View) = showMessage(R.string.mine_contact, R.string.mine_contact_msg)

    // 最新版本由后端给出，和本包 versionName 比较
    fun onUpdateClick(view: View) {
        val ctx = view.context
        viewModel.execute { NetRepository.getAppVersion() }.onSuccess { latest ->
            val current = ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName.orEmpty()
            ToastUtils.show(ctx, if (isNewer(latest, current)) ctx.getString(R.string.mine_update_new, latest) else ctx.getString(R.string.mine_update_msg))
        }.onError { ToastUtils.showError(ctx, ctx.getString(R.string.mine_update_failed)) }
    }

    // 按 "." 分段逐段比数字
    private fun isNewer(latest: String, current: String): Boolean {
        val a = latest.split('.').map { it.toIntOrNull() ?: 0 }
        val b = current.split('.').map { it.toIntOrNull() ?: 0 }
        // Missing or non-numeric segments count as 0, and the first unequal segment decides. For
        // example, latest 1.10.0 against 1.9 gives [1,10,0] vs [1,9]; index 1 compares 10 with 9,
        // so it is newer. By contrast, 1.2 against 1.2.0 is equal and not newer.
        return ((0 until maxOf(a.size, b.size)).map { a.getOrElse(it) { 0 }.compareTo(b.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } ?: 0) > 0
    }

    fun onAgreementClick(view: View) =
        WebPageFragment.start(this, getString(R.string.url_agreement), getString(R.string.mine_agreement))

    fun onPolicyClick(view: View) =
        WebPageFragment.start(this, getString(R.string.url_policy), getString(R.string.mine_policy))

    fun onAccountSettingClick(view: View) {
        if (!LoginAndPermissionChecker.isLoggedIn(requireContext())) {
            // When logged out, it either starts login or just shows a toast, then stops; only
            // logged-in users reach the dialog.
            if (isLoginRequired()) onLoginClick(view) else ToastUtils.show(this, getString(R.string.mine_login_first))
            return
        }
        // 账号设置只提供退出登录
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.mine_account_setting)
            .setMessage(R.string.mine_logout_msg)
            .setPositiveButton(R.string.mine_logout) { _, _ ->
                AhzyGlobalLiveData.oAhzyUserLiveData.value = null
                // Setting the global user LiveData to null is the whole logout step here.
                ToastUtils.show(this, getString(R.string.mine_logged_out))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Plain informational dialog; OK only dismisses it.
     */
    private fun showMessage(title: Int, msg: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
