/*
 * Adds only launch helpers to AhzyLoginActivity, which keeps all login behaviour.
 */
package com.welsalia.pinch.face.module.login

import androidx.fragment.app.Fragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import navigation.ActivityNavigator

/** 马甲登录页：登录逻辑都在 AhzyLoginActivity */
class VestLoginActivity : AhzyLoginActivity() {
    companion object {
        /**
         * Starts with no request code, so ActivityNavigator uses plain startActivity and no result
         * comes back.
         */
        fun start(any: Any) = ActivityNavigator.with(any).startActivity(VestLoginActivity::class.java)

        // 结果码 1102 回到 fragment 的 onActivityResult
        fun startForResult(fragment: Fragment) =
            ActivityNavigator.with(fragment).requestCode(1102).startActivity(VestLoginActivity::class.java)
    }
}
