// Stand-in for the WeChat/QQ sign-in SDK: makes a fresh non-VIP user.
package com.welsalia.wechatloginpay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.welsalia.common.data.bean.User
import java.util.UUID
import kotlin.random.Random

object LoginService {
    /** platform: "wechat" | "qq"；其它平台回调 null */
    fun login(activity: Activity, platform: String, callback: (User?) -> Unit) {
        val prefix = when (platform.lowercase()) {
            "wechat" -> "微信用户"
            "qq" -> "QQ用户"
            else -> null
        }
        val user = prefix?.let {
            User("$it${Random.nextInt(1000, 10000)}", null, openId = UUID.randomUUID().toString())
        }
        Log.d("LoginService", "login $platform -> $user")
        Handler(Looper.getMainLooper()).post { callback(user) }
    }
}
