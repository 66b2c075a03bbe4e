// Stand-in for the TopOn (anythink) ad SDK: callbacks of a shown ad.
package com.anythink.core.api

interface ATShowListener {
    fun onAdShow(info: ATAdInfo)
    fun onAdReward(info: ATAdInfo) {}
    fun onAdClose(info: ATAdInfo)
}
