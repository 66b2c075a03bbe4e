/*
 * Holds app-wide hooks that are set at startup, plus small helpers pages call. Login and
 * membership checks read the global user, and the storage permission is checked directly. The vip
 * page, the launch interstitial and sharing are reached through these fields and helpers.
 */
package com.welsalia.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.plugin.ISharePlugin
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import logging.LogUtils
import navigation.ActivityNavigator
import pagestate.PageStateProvider
import toast.ToastUtils

object LoginAndPermissionChecker {
    // 由 App 启动时设置
    var sharePlugin: ISharePlugin? = null
    var vipPageClass: Class<out Fragment>? = null

    fun isLoggedIn(context: Context) = AhzyGlobalLiveData.oAhzyUserLiveData.value != null

    /**
     * A missing user counts as not being a member.
     */
    fun isVip(context: Context) = AhzyGlobalLiveData.oAhzyUserLiveData.value?.mStatus == true

    fun hasPermission(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    // 首页初始化：有启动插屏时展示
    fun initMainPage(activity: FragmentActivity, provider: PageStateProvider, launchAdId: String?) {
        if (launchAdId != null) {
            // The ad gets two thirds of the decor view width; for example, 1080 px gives 720.
            InterstitialAdHelper(activity, provider).showAd(launchAdId, activity.window.decorView.width * 2 / 3)
        }
    }

    fun openVipPage(context: Context) {
        // Nothing opens until vipPageClass has been set.
        val page = vipPageClass ?: return
        ActivityNavigator.with(context).put("intent_vip_from", "good_comment").startFragment(page)
    }

    fun reportError(tag: String, t: Throwable) {
        LogUtils.error(t, tag)
    }

    fun share(activity: Activity, path: String, title: String, content: String, extra: String?, platform: ISharePlugin.SharePlatform) {
        // The toast shows only when no share plug-in is set, because share returns Unit rather
        // than null.
        sharePlugin?.share(activity, path, title, content, extra, platform) ?: ToastUtils.show(activity, "暂不支持分享")
    }
}
