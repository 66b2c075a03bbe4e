/*
 * Groups the ad kinds, splash, interstitial and reward, in one enum.
 */
package com.welsalia.topon

object TopOnGlobalCallBack {
    enum class AdType { SPLASH, INTERSTITIAL, REWARD }
}
