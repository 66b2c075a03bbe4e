/*
 * Runs the splash screen and then moves on to the home screen. The base class drives the flow and
 * calls back into the overrides here for the layout, the splash placement, the ad configs, the
 * ad-shown hook and the next-page step. Once the splash ad shows, two interstitial placements are
 * preloaded for later screens. Meanwhile onCreate moves a progress bar forward in random steps
 * until the activity's lifecycleScope is cancelled on destroy.
 */
package com.valsaria.nienielian.module.splash

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.anythink.core.api.ATAdInfo
import com.valsaria.nienielian.R
import com.valsaria.nienielian.module.home.Vest1HomeTabActivity
import com.qmuiteam.qmui.widget.QMUIProgressBar
import helper.ActivityHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class Vest1SplashActivity : AhzySplashActivity() {

    override fun getLayoutId(): Int = R.layout.activity_vest1_splash

    override fun getSplashAdId() = "YOUR_SPLASH_PLACEMENT_ID"

    /**
     * Only a cold start opens the home tab screen. In both cases the splash finishes itself, so
     * Back does not return to it.
     */
    override fun toNextPage() {
        if (!isHotStart()) {
            Vest1HomeTabActivity.start(this)
        }
        finish()
    }

    override fun onSplashAdShow(adInfo: ATAdInfo?) {
        super.onSplashAdShow(adInfo)
        loadInterstitialAds()
    }

    fun loadInterstitialAds() {
        InterstitialAdHelper.apply {
            preload(this@Vest1SplashActivity, "YOUR_INTERSTITIAL_PLACEMENT_ID_1")
            preload(this@Vest1SplashActivity, "YOUR_INTERSTITIAL_PLACEMENT_ID_2")
        }
    }

    /**
     * Each entry pairs an interstitial placement with the scene keys it serves. The first serves
     * four scenes. The second serves only template_full_interstitial_ad, which is also listed
     * under the first.
     */
    private val adConfigs: List<AhzySplashActivity.AdConfig>? = listOf(
        AhzySplashActivity.AdConfig(
            "YOUR_INTERSTITIAL_PLACEMENT_ID_1",
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            arrayOf(
                "template_full_interstitial_ad",
                "edit_finish_interstitial_ad",
                "work_detail_interstitial_ad",
                "launch_interstitial_ad"
            )
        ),
        AhzySplashActivity.AdConfig(
            "YOUR_INTERSTITIAL_PLACEMENT_ID_2", TopOnGlobalCallBack.AdType.INTERSTITIAL, arrayOf(
                "template_full_interstitial_ad"
            )
        )
    )

    override fun getAdConfigs(): List<AhzySplashActivity.AdConfig>? {
        return adConfigs
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.prepare(this)
        isHotStart()

        val progressBar = findViewById<QMUIProgressBar>(R.id.progressBar)
        // Advances the progress bar in random steps at random intervals
        lifecycleScope.launch(Dispatchers.Main) {
            // nextLong's upper bound is exclusive, so each wait lasts 500 to 2999 ms.
            delay(Random.nextLong(500, 3000))
            while (true) {
                // Each step adds 5 to 9 to the progress and animates it. For example, 40 + 7 gives
                // 47.
                progressBar.setProgress(progressBar.progress + (Random.nextInt(5, 10)), true)
                delay(Random.nextLong(500, 3000))
            }
        }
    }
}
