/*
 * Login page and its entry point. start runs the callback at once for a signed-in user; otherwise
 * it opens this activity through the observer, which fires the callback only on RESULT_OK. The
 * buttons call LoginService with a platform string. A returned user is stored globally before the
 * page finishes with RESULT_OK.
 */
package com.welsalia.common.module.wechatlogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultRegistry
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.common.LoginAndPermissionChecker
import com.welsalia.common.ResultObserver
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.wechatloginpay.LoginService

// 登录页：微信 / QQ 登录成功后写入全局用户并返回 RESULT_OK
open class AhzyLoginActivity : AppCompatActivity() {

    class LoginResultLauncherLifecycleObserver(registry: ActivityResultRegistry) : ResultObserver(registry, "login")

    companion object {
        // 已登录直接回调，否则打开登录页，登录成功后回调
        fun start(observer: LoginResultLauncherLifecycleObserver, context: Context, callback: () -> Unit) {
            if (LoginAndPermissionChecker.isLoggedIn(context)) {
                callback()
            } else {
                observer.launch(Intent(context, AhzyLoginActivity::class.java), callback)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is built in code as three centred buttons stacked vertically.
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(button("微信登录") { login("wechat") })
            addView(button("QQ登录") { login("qq") })
            addView(button("关闭") { finish() })
        })
    }

    private fun button(text: String, click: () -> Unit) = Button(this).apply {
        this.text = text
        setOnClickListener { click() }
    }

    private fun login(platform: String) {
        // A null user returns early, leaving the page open and the global user unchanged, so the
        // caller's callback does not run.
        LoginService.login(this, platform) { user ->
            AhzyGlobalLiveData.oAhzyUserLiveData.value = user ?: return@login
            setResult(RESULT_OK)
            finish()
        }
    }
}
