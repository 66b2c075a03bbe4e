/*
 * Loads interstitial ads through ATSDK and shows them on the given activity, passing show and
 * close on to an optional callback. showAd shows only when the provider reports FOREGROUND as the
 * load finishes, while loadAd reports the outcome to its listener and shows whenever the helper is
 * not destroyed. destroy sets a flag both load callbacks check, so a load finishing afterwards
 * shows nothing.
 */
package com.welsalia.topon.module.interstitial

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.ATShowListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.welsalia.topon.module.common.PageState
import pagestate.PageStateProvider

open class InterstitialAdCallback {
    open fun onInterstitialAdShow(p0: ATAdInfo?) {}
    open fun onInterstitialAdClose(p0: ATAdInfo?) {}
}

// 插屏广告：加载后展示，showAd 只在页面处于前台时展示
class InterstitialAdHelper(
    private val activity: FragmentActivity,
    private val provider: PageStateProvider,
    private val callback: InterstitialAdCallback? = null,
) {
    companion object {
        fun preload(activity: Activity, placementId: String) {
            // The load result is ignored and nothing is shown.
            ATSDK.load(placementId) {}
        }
    }

    private var destroyed = false

    private val showListener = object : ATShowListener {
        override fun onAdShow(info: ATAdInfo) {
            callback?.onInterstitialAdShow(info)
        }

        override fun onAdClose(info: ATAdInfo) {
            callback?.onInterstitialAdClose(info)
        }
    }

    fun showAd(placementId: String, width: Int) {
        // The page state is read when the load finishes, not when showAd is called, so a page sent
        // to the background meanwhile gets no ad.
        ATSDK.load(placementId) { error ->
            if (error == null && !destroyed && provider.getPageState() == PageState.FOREGROUND) show(placementId)
        }
    }

    fun loadAd(placementId: String, width: Int?, listener: ATInterstitialAutoLoadListener) {
        ATSDK.load(placementId) { error ->
            if (error != null) {
                listener.onInterstitialAutoLoadFail(placementId, error)
            } else {
                listener.onInterstitialAutoLoaded(placementId)
                if (!destroyed) show(placementId)
            }
        }
    }

    private fun show(placementId: String) {
        ATSDK.show(activity, placementId, false, 0, showListener)
    }

    fun destroy() {
        // Does not cancel a load in flight; it only stops its callback from showing.
        destroyed = true
    }
}
