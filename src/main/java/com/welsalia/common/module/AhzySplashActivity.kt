/*
 * Base splash screen. onCreate sets the layout and preloads every configured placement for which
 * any one of its keys is enabled. It then loads the splash ad and either shows it or moves on.
 * toNextPage is reached on a load error or when the shown ad closes.
 */
package com.welsalia.common.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.ATShowListener
import com.welsalia.common.util.ConfigUtils
import com.welsalia.topon.TopOnGlobalCallBack

// 启动页：开屏广告展示 3 秒，关闭或加载失败后进入下一页
abstract class AhzySplashActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun getSplashAdId(): String

    abstract fun toNextPage()

    open fun isHotStart(): Boolean = intent.getBooleanExtra("intent_hot_start", false)

    open fun onSplashAdShow(adInfo: ATAdInfo?) {}

    open fun getAdConfigs(): List<AdConfig>? = null

    // 广告位及其对应的开关
    class AdConfig(val placementId: String, val type: TopOnGlobalCallBack.AdType, val keys: Array<String>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // 开关已开启的广告位先预加载
        getAdConfigs()?.filter { c -> c.keys.any { ConfigUtils.isEnabled(it) } }?.forEach { ATSDK.load(it.placementId) {} }
        val id = getSplashAdId()
        /**
         * The load callback can arrive after the activity is gone; in that case it stops without
         * navigating.
         */
        ATSDK.load(id) { error ->
            if (isDestroyed) return@load
            if (error != null) {
                toNextPage()
                return@load
            }
            ATSDK.show(this, id, false, 3000, object : ATShowListener {
                override fun onAdShow(info: ATAdInfo) {
                    onSplashAdShow(info)
                }

                override fun onAdClose(info: ATAdInfo) {
                    toNextPage()
                }
            })
        }
    }
}
