// Stand-in for the TopOn (anythink) ad SDK: reward video load listener.
package com.anythink.rewardvideo.api

import com.anythink.core.api.AdError

interface ATRewardVideoAutoLoadListener {
    fun onRewardVideoAutoLoaded(p0: String?)
    fun onRewardVideoAutoLoadFail(p0: String?, p1: AdError?)
}
