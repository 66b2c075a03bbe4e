/*
 * Loads a rewarded video through ATSDK and shows it as soon as the load succeeds, passing reward
 * and close to the listener. Each placement id has at most one load in flight, tracked in loading.
 */
package com.welsalia.topon.module.reward

import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.ATShowListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import pagestate.PageStateProvider

open class SimpleRewardVideoListener {
    open fun onReward(p0: ATAdInfo?) {}
    open fun onRewardedVideoAdClosed(p0: ATAdInfo?) {}
}

// 激励视频：加载成功即播放，奖励与关闭交给 listener
class RewardAdManager(
    private val activity: FragmentActivity,
    provider: PageStateProvider,
    private val listener: SimpleRewardVideoListener,
) {
    // 正在加载的广告位
    private val loading = mutableSetOf<String>()

    fun load(placementId: String, loadListener: ATRewardVideoAutoLoadListener) {
        // add returns false when the id is already loading, so a second call before the callback
        // returns without loading again.
        if (!loading.add(placementId)) return
        // If reset removed the id first, the callback finds it absent and drops the result,
        // showing nothing and calling no listener.
        ATSDK.load(placementId) { error ->
            if (!loading.remove(placementId)) return@load
            if (error != null) {
                loadListener.onRewardVideoAutoLoadFail(placementId, error)
                return@load
            }
            loadListener.onRewardVideoAutoLoaded(placementId)
            ATSDK.show(activity, placementId, true, 0, object : ATShowListener {
                override fun onAdShow(info: ATAdInfo) {}

                override fun onAdReward(info: ATAdInfo) {
                    listener.onReward(info)
                }

                override fun onAdClose(info: ATAdInfo) {
                    listener.onRewardedVideoAdClosed(info)
                }
            })
        }
    }

    /**
     * Allows a new load for this id and makes a pending callback do nothing, unless load is called
     * again before it arrives.
     */
    fun reset(placementId: String) {
        loading.remove(placementId)
    }
}
