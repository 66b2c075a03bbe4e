/*
 * Shows a two-tab pager screen, both tabs listing works through the same list fragment with
 * different category numbers, and may show an interstitial ad. onActivityCreated sets a
 * translucent status bar with light mode, wires the view model and data binding, and pads the tab
 * row. It then builds the pager and tries the ad. The adapter records the page it makes primary in
 * currentFragment, which the getter and setter expose. Every ad attempt goes through showShareAd,
 * which is gated by an AppManager check on a config key, so creation and each settled swipe share
 * one path.
 */
package com.valsaria.nienielian.module.square.mine

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.welsalia.common.util.ConfigUtils
import com.welsalia.pinch.face.AppManager
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.valsaria.nienielian.databinding.FragmentVest1MyShareLikeBinding
import com.valsaria.nienielian.module.base.MYBaseFragment
import com.valsaria.nienielian.module.square.list.Vest1CartoonWorkListFragment
import navigation.ActivityNavigator
import org.koin.android.viewmodel.ext.android.viewModel

class Vest1MyShareLikeFragment: MYBaseFragment<FragmentVest1MyShareLikeBinding, Vest1MyShareLikeViewModel>(),
    Vest1MyShareLikeViewModel.ViewModelAction {

    override fun isLazyLoad() = false

    override fun isShowTitleBar() = true

    // 是否显示加载动画
    override fun isShowLoading() = false

    override val viewModel: Vest1MyShareLikeViewModel by viewModel()
    private var currentFragment: Fragment? = null
    /**
     * Built on first use, so requireActivity() only runs once the fragment is attached; first
     * access before attachment would throw IllegalStateException.
     */
    val interstitialHelper: InterstitialAdHelper by lazy{
        InterstitialAdHelper(requireActivity(), this)
    }
    /**
     * The order matters: index 0 is both the first tab label and category 3 in getItem, and index
     * 1 maps to category 4.
     */
    private val titles = listOf("我的分享", "我喜欢的")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        QMUIStatusBarHelper.translucent(requireActivity().window)
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())

        // Registers this fragment as the view model's callback target; the interface declares no
        // methods yet.
        viewModel.setViewModelAction(this)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        //状态栏避让
        mViewBinding.tab.setPadding(0, QMUIDisplayHelper.getStatusBarHeight(requireContext()), 0 , 0)

        initViewPager()

        showShareAd()
    }

    fun showShareAd() {
        // Ad width is two thirds of the root view's width, multiplied before dividing, so a 1000
        // px root gives 2000 / 3 = 666 px.
        if (AppManager.isAdEnabled(ConfigUtils, requireContext(), "share_and_bookmark_ad")) {
            interstitialHelper.showAd(
                "YOUR_TOPON_PLACEMENT_ID",
                mViewBinding.root.width * 2 / 3,
            )
        }
    }

    fun onBackClicked(v: View) {
        finishPage()
    }

    fun getCurrentFragment(): Fragment? {
        return currentFragment
    }

    fun setCurrentFragment(currentFragment: Fragment?) {
        this.currentFragment = currentFragment
    }

    fun initViewPager() {
        // The limit equals the page count, so with two titles both pages stay alive.
        mViewBinding.viewPager.offscreenPageLimit = titles.size

        mViewBinding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = titles.size

            override fun getItem(position: Int): Fragment {
                // Position 0 maps to category 3 and any other position maps to 4.
                val userExchangeCategory = if (position == 0) {
                    3
                } else {
                    4
                }
                return Vest1CartoonWorkListFragment.newInstance(childFragmentManager, userExchangeCategory)
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }

            override fun setPrimaryItem(
                container: ViewGroup,
                position: Int,
                `object`: Any
            ) {
                // getItem only returns Fragments, so the cast holds. The fragment is recorded
                // before super hands primary status to it.
                setCurrentFragment(`object` as Fragment)
                super.setPrimaryItem(container, position, `object`)
            }
        }

        mViewBinding.tabLayout1.setupWithViewPager(mViewBinding.viewPager)
        mViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                // An ad may show each time a swipe or tab tap settles, on top of the one
                // shown at creation.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    showShareAd()
                }
            }
        })
    }

    companion object {
        /**
         * Opens this fragment as a page through ActivityNavigator, with the given caller passed to
         * with().
         */
        fun launch(any: Any) {
            ActivityNavigator.with(any).startFragment(Vest1MyShareLikeFragment::class.java)
        }
    }
}
