/*
 * Holds the one Delegate the host registers. delegate() throws IllegalStateException if register
 * has not been called, and a later register replaces the earlier delegate.
 */
package com.welsalia.pinch.face

import android.content.Context
import com.welsalia.common.util.ConfigUtils
import com.welsalia.pinch.face.data.db.entity.CartoonFaceWorkEntity

/** 捏脸模块与宿主 app 的接口：app 启动时 register 自己的 Delegate */
object AppManager {
    private var delegate: Delegate? = null

    /**
     * Answers from the given ConfigUtils switch for key.
     */
    fun isAdEnabled(util: ConfigUtils, context: Context, key: String): Boolean = util.isEnabled(key)

    fun register(delegate: Delegate) {
        this.delegate = delegate
    }

    fun delegate(): Delegate = delegate ?: error("AppManager.register not called")

    interface Delegate {
        fun actions(): Actions
        fun vestConfig(): VestConfig?
    }

    interface Actions {
        fun openVip(context: Context, from: String)
        fun checkLogin(context: Context): Boolean
        fun openResult(context: Context, entity: CartoonFaceWorkEntity, share: Boolean = false)
        fun onSaveFailed(context: Context)
    }

    class VestConfig(val waterMark: String?)
}
