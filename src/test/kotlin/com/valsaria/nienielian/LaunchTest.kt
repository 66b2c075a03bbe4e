/*
 * Launches the splash activity as the launcher would, with the intent_hot_start extra false or
 * true, and gives the main looper four seconds. A cold start must show the splash ad, leave both
 * interstitial placements ready, start the home tab activity and finish. A hot start must only
 * finish, and after destroy it must leave nothing scheduled on the main looper.
 */
package com.valsaria.nienielian

import android.content.Intent
import android.os.Looper
import com.anythink.core.api.ATSDK
import com.valsaria.nienielian.module.home.Vest1HomeTabActivity
import com.valsaria.nienielian.module.splash.Vest1SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private fun launch(hot: Boolean): ActivityController<Vest1SplashActivity> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("intent_hot_start", hot)
        val ctl = Robolectric.buildActivity(Vest1SplashActivity::class.java, intent).setup()
        // Both tests rely on four seconds of looper time being enough for the splash to reach its
        // end state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        return ctl
    }

    @Test
    fun splashShowsAdThenOpensHomeAndFinishes() {
        // ATSDK.shown is static and may hold entries from earlier tests, so it is cleared first;
        // the first entry must then be the splash placement.
        ATSDK.shown.clear()
        val splash = launch(false).get()
        // 开屏广告展示后预加载两个插屏广告位
        assertEquals("YOUR_SPLASH_PLACEMENT_ID", ATSDK.shown.first())
        assertTrue(ATSDK.isReady("YOUR_INTERSTITIAL_PLACEMENT_ID_1") && ATSDK.isReady("YOUR_INTERSTITIAL_PLACEMENT_ID_2"))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(Vest1HomeTabActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun hotStartOnlyFinishes() {
        val ctl = launch(true); val splash = ctl.get()
        // On a hot start no activity is started at all.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
        // 销毁后进度条的计时随之停止，主线程不再有待办
        ctl.destroy(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // nextScheduledTaskTime is Duration.ZERO only when the queue is empty. Any timer still
        // posting after destroy would leave a later time here.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }
}
