/*
 * Provides the "mine" page on top of MyBaseMineFragment. It fills in the base hooks: no banner,
 * login required, a plain TextView and how the VIP page opens. It also supplies click handlers
 * that the layout reaches through the bound page variable. Login and VIP taps check
 * LoginAndPermissionChecker. A user who is not logged in goes to VestLoginActivity. A logged-in
 * user goes through AhzyLoginActivity, and reaches the VIP page only if not already VIP. Other
 * handlers open the work list, the SDK share list or a web page, or flip the recommendation
 * switch.
 */
package com.valsaria.nienielian.module.mine

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welsalia.common.LoginAndPermissionChecker
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.pinch.face.module.login.VestLoginActivity
import com.valsaria.nienielian.R
import com.valsaria.nienielian.databinding.FragmentVest1MineBinding
import com.valsaria.nienielian.module.base.MyBaseMineFragment
import com.valsaria.nienielian.module.mine.sdkshare.Vest1SdkShareFragment
import com.valsaria.nienielian.module.mine.vip2.Vest1Vip2Fragment
import com.valsaria.nienielian.module.work.Vest1MyWorkListFragment
import navigation.ActivityNavigator
import org.koin.android.viewmodel.ext.android.viewModel
import toast.ToastUtils

class Vest1MineFragment : MyBaseMineFragment<FragmentVest1MineBinding, Vest1MineViewModel>() {

    companion object {
        fun start(any: Any) {
            ActivityNavigator.with(any).startFragment(Vest1MineFragment::class.java)
        }
    }

    override fun shouldShowBanner(): Boolean {
        return false
    }

    override fun createTextView(): TextView {
        return TextView(requireContext())
    }

    /**
     * The "mine" argument tags where the VIP page was opened from; onVipClick reuses this.
     */
    override fun openVip() {
        Vest1Vip2Fragment.launch(this, "mine")
    }

    override fun onLoginClick(view: View) {
        // A user who is already logged in gets no action from this tap.
        if (!LoginAndPermissionChecker.isLoggedIn(requireContext())) {
            VestLoginActivity.start(this)
        }
    }

    override fun onVipClick(view: View) {
        if (!LoginAndPermissionChecker.isLoggedIn(requireContext())) {
            // Shows an error toast first, then opens the login screen.
            ToastUtils.showError(this, "请先登录！")
            VestLoginActivity.start(this)
        } else {
            // The callback rechecks VIP status and opens the VIP page only for non-VIP users, so
            // VIP users see nothing more.
            AhzyLoginActivity.start(this.getLoginObserver(), requireContext()) {
                if (!LoginAndPermissionChecker.isVip(requireContext())) {
                    openVip()
                }
            }
        }
    }

    override fun isLoginRequired(): Boolean {
        return true
    }

    override val viewModel by viewModel<Vest1MineViewModel>()

    fun onWorkListClick(view: View) {
        Vest1MyWorkListFragment.start(this)
    }

    /**
     * Flips the switch in code and recolours it to match. Checked uses color_primary for thumb and
     * track with an "on" toast. Unchecked uses white_f5 thumb and grey track with an "off" toast.
     */
    fun onRecommendToggle(view: View) {
        mViewBinding.recommandSwitcher.apply {
            isClickable = false
            isChecked = !isChecked
            if (isChecked) {
                thumbTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_primary
                        )
                    )
                trackTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_primary
                        )
                    )
                ToastUtils.show(this@Vest1MineFragment, "个性化推荐已开启")
            } else {
                thumbTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white_f5
                        )
                    )
                trackTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.grey
                        )
                    )
                ToastUtils.show(this@Vest1MineFragment, "个性化推荐已关闭")
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding page, viewModel and lifecycleOwner lets layout expressions call this fragment's
        // handlers and observe the view model's LiveData.
        mViewBinding.apply {
            page = this@Vest1MineFragment
            viewModel = this@Vest1MineFragment.viewModel
            lifecycleOwner = this@Vest1MineFragment
        }
        // 当前版本显示在 tv8
        viewModel.versionLiveData.observe(viewLifecycleOwner) { mViewBinding.tv8.text = it }
    }

    fun onThirdPartySdkClick(view: View) {
        // Opens an in-app web page with the title of the third-party SDK sharing list.
        WebPageFragment.start(
            this,
            "http://docs.example:8080/#/news/privacy_policy/vivo/2906",
            "第三方SDK共享清单"
        )
    }

    fun onSdkShareClick(view: View) {
        Vest1SdkShareFragment.start(this)
    }

}
