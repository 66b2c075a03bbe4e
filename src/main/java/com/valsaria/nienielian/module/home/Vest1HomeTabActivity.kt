/*
 * Runs the home screen as the main activity and hosts the tab host. initView sets up the view
 * model's tab listener and builds the tabs once. It also passes a launch ad placement, or null, to
 * the main-page checker. A tab change arrives in one of two ways. A ChangeTabEvent relayed by the
 * view model calls onTabSelected, which sets the tab host's current tab. A user tap goes through
 * the click listener, which may show an interstitial and posts TabSelectedEvent. pageState tracks
 * onPause/onResume and is exposed through PageStateProvider.
 */
package com.valsaria.nienielian.module.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welsalia.common.LoginAndPermissionChecker
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.ConfigUtils
import com.welsalia.pinch.face.AppManager
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.valsaria.nienielian.databinding.FragmentVest1TabHomeBinding
import events.TabSelectedEvent
import navigation.ActivityNavigator
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel
import pagestate.PageStateProvider
import tabhost.TabHostListeners
import tabmanager.TabSwitchManager

class Vest1HomeTabActivity :
    AhzyMainActivity<FragmentVest1TabHomeBinding, Vest1HomeTabViewModel>(),
    Vest1HomeTabViewModel.TabListener,
    PageStateProvider {

    override val viewModel: Vest1HomeTabViewModel by viewModel()

    /**
     * Starts as FOREGROUND before the first onResume; onPause and onResume switch it, and
     * getPageState returns it.
     */
    private var pageState: PageState = PageState.FOREGROUND

    override fun getPageState() = pageState

    companion object {
        fun start(any: Any) {
            // CLEAR_TOP with SINGLE_TOP brings an existing instance in the task to the top and
            // clears activities above it, so it gets the intent instead of being recreated.
            ActivityNavigator.with(any)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startActivity(Vest1HomeTabActivity::class.java)
        }
    }

    private var tabManager: TabSwitchManager? = null

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    /**
     * Built on first access, which is the first tab tap while the tab ad switch is on, so no
     * helper exists while that switch stays off.
     */
    private val interstitialAd by lazy {
        InterstitialAdHelper(this, this)
    }

    override fun onTabSelected(position: Int) {
        // Reached from the view model when a ChangeTabEvent arrives, so other screens can switch
        // tabs through the event bus.
        mBinding.tabhost.currentTab = position
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.lifecycleOwner = this
        // Before this runs, the view model's safe call drops any ChangeTabEvent because its
        // listener is still null.
        viewModel.setTabListener(this)
        setupTabHost()
        // The placement string is passed only when the "launch_interstitial_ad" switch is enabled;
        // otherwise initMainPage gets null.
        val launchAdId = if (AppManager.isAdEnabled(
                ConfigUtils,
                this,
                "launch_interstitial_ad"
            )
        ) {
            "YOUR_TOPON_PLACEMENT_ID"
        } else {
            null
        }
        LoginAndPermissionChecker.initMainPage(this, this, launchAdId)
    }

    private fun setupTabHost() {
        // The null check makes a second call reuse the existing manager instead of building the
        // tabs and listener again.
        if (tabManager == null) {
            tabManager = TabSwitchManager(mBinding.tabhost, supportFragmentManager, this).apply {
                setupTabs()
                setOnTabClickListener(object : TabHostListeners.OnTabClickListener {
                    override fun onTabClick(
                        view: View?,
                        index: Int
                    ) {
                        // Checked on every tap, before the re-selection test, so tapping the tab
                        // already shown can also show an interstitial.
                        if (AppManager.isAdEnabled(ConfigUtils, applicationContext, "tab_click_ad")) {
                            // The second argument is two thirds of the root view width in integer
                            // math, for example 1080 gives 720 and 1000 gives 666.
                            interstitialAd.showAd(
                                "YOUR_TOPON_PLACEMENT_ID",
                                (mBinding.root.width * 2 / 3)
                            )
                        }
                        // Tapping the tab that is already shown notifies its page
                        if (mBinding.tabhost.currentTab == index) {
                            EventBus.getDefault().post(TabSelectedEvent(index))
                        }
                    }
                })
            }
        }
    }
}
