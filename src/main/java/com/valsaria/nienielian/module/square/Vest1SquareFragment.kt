/*
 * Shows the square screen for cartoon works: a ViewPager of three work-list pages linked to a
 * TabLayout. onActivityCreated binds this fragment and its view model to the layout and registers
 * the login observer. It then routes the view model's tab-change requests to the pager and builds
 * the pager, which opens on the second tab. The adapter keeps currentFragment pointing at the page
 * on show. The VIP handler checks login before it opens the VIP page.
 */
package com.valsaria.nienielian.module.square

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welsalia.common.LoginAndPermissionChecker
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.pinch.face.module.login.VestLoginActivity
import com.valsaria.nienielian.databinding.FragmentVest1SquareBinding
import com.valsaria.nienielian.module.base.MYBaseFragment
import com.valsaria.nienielian.module.square.list.Vest1CartoonWorkListFragment
import com.valsaria.nienielian.module.mine.vip2.Vest1Vip2Fragment
import com.valsaria.nienielian.module.square.mine.Vest1MyShareLikeFragment
import navigation.ActivityNavigator
import org.koin.android.viewmodel.ext.android.viewModel
import toast.ToastUtils

class Vest1SquareFragment : MYBaseFragment<FragmentVest1SquareBinding, Vest1SquareViewModel>() {
    companion object {
        fun start(any: Any) {
            ActivityNavigator.with(any)
                .startFragment(Vest1SquareFragment::class.java)
        }
    }

    override val viewModel: Vest1SquareViewModel by viewModel()

    /**
     * It is lazy because requireActivity() only works once the fragment is attached. Its first use
     * is when it is added as a lifecycle observer.
     */
    val loginObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(
            requireActivity().activityResultRegistry
        )
    }

    private val tabTitles = listOf("全部", "每日精选", "我的收藏")

    var currentFragment: Fragment? = null

    fun setupViewPager() {
        // A limit equal to the tab count keeps all three pages alive. Swiping between them does
        // not recreate them.
        mViewBinding.viewPager.offscreenPageLimit = tabTitles.size

        // With this behavior only the page on show reaches RESUMED, and the others stay at most
        // STARTED.
        mViewBinding.viewPager.adapter =
            object : FragmentStatePagerAdapter(
                childFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int = tabTitles.size

                override fun getItem(position: Int): Fragment {
                    // Tab position to list type
                    val id = when (position) {
                        0 -> 3
                        1 -> 2
                        else -> 1
                    }
                    return Vest1CartoonWorkListFragment.newInstance(
                        this@Vest1SquareFragment.childFragmentManager,
                        id
                    )
                }

                override fun getPageTitle(position: Int): CharSequence = tabTitles[position]

                override fun setPrimaryItem(
                    container: ViewGroup,
                    position: Int,
                    `object`: Any
                ) {
                    // The pager calls this whenever the primary page changes, so currentFragment
                    // follows the visible tab.
                    currentFragment = `object` as Fragment
                    super.setPrimaryItem(container, position, `object`)
                }
            }

        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)

        // This selects the second tab, which shows list type 2.
        mViewBinding.viewPager.currentItem = 1
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun isStatusBarLightMode(): Boolean {
        return true
    }

    override fun isFitsSystemWindows(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(viewModel)
        mViewBinding.lifecycleOwner = this
        // The observer must be registered with the lifecycle before start() can use it.
        lifecycle.addObserver(loginObserver)

        // The view model holds only this callback. It can move the pager on events without
        // referencing the view.
        viewModel.setChangeTabAction {
            mViewBinding.viewPager.currentItem = it
        }

        setupViewPager()
    }

    fun onShareLikeClick(view: View) {
        Vest1MyShareLikeFragment.launch(this)
    }

    fun onVipButtonClick(view: View) {
        // A user who is not logged in gets a toast and the login screen, and the VIP check is
        // skipped.
        if (!LoginAndPermissionChecker.isLoggedIn(requireContext())) {
            ToastUtils.show(this, "请先登录！")
            VestLoginActivity.start(this)
            return
        }
        // The lambda runs through loginObserver. It opens the VIP page only for non-VIP users; VIP
        // users get a toast instead.
        AhzyLoginActivity.start(loginObserver, requireContext()) {
            if (!LoginAndPermissionChecker.isVip(requireContext())) {
                Vest1Vip2Fragment.launch(this, "home")
            } else {
                ToastUtils.show(this, "您已是会员！")
            }
        }
    }
}
