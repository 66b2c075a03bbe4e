// Stand-in for the WeChat/QQ share SDK: records share requests.
package com.welsalia.share

import android.app.Activity
import android.util.Log
import com.welsalia.common.plugin.ISharePlugin

data class ShareRequest(
    val path: String,
    val title: String,
    val content: String,
    val extra: String?,
    val platform: ISharePlugin.SharePlatform
)

object SharePlugin : ISharePlugin {
    val requests: MutableList<ShareRequest> = mutableListOf()

    override fun share(activity: Activity, path: String, title: String, content: String, extra: String?, platform: ISharePlugin.SharePlatform) {
        val r = ShareRequest(path, title, content, extra, platform)
        requests.add(r)
        Log.d("SharePlugin", "share $r")
    }
}
