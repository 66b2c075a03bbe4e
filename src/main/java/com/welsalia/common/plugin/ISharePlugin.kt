/*
 * Share hook a host app implements, with WeChat and Qq as targets.
 */
package com.welsalia.common.plugin

import android.app.Activity

interface ISharePlugin {
    enum class SharePlatform { WeChat, Qq }

    fun share(activity: Activity, path: String, title: String, content: String, extra: String?, platform: SharePlatform)
}
