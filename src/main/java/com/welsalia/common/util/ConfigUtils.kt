/*
 * Reads feature switches. A saved preference is used only when it has the expected type; otherwise
 * the bundled JSON default applies.
 */
package com.welsalia.common.util

import android.content.Context
import org.json.JSONObject
import org.koin.core.context.KoinContextHandler

// 开关：SharedPreferences "app_config" 优先，默认值在 res/raw/app_config.json
object ConfigUtils {
    private var app: Context? = null

    /**
     * Uses the Koin context when init has not been called.
     */
    private fun context() = app ?: KoinContextHandler.get().get<Context>()

    private val defaults by lazy {
        val c = context()
        val id = c.resources.getIdentifier("app_config", "raw", c.packageName)
        if (id == 0) JSONObject() else JSONObject(c.resources.openRawResource(id).bufferedReader().use { it.readText() })
    }

    private fun value(key: String) = context().getSharedPreferences("app_config", Context.MODE_PRIVATE).all[key]

    fun init(context: Context) {
        app = context.applicationContext
    }

    fun isEnabled(key: String): Boolean = value(key) as? Boolean ?: defaults.optBoolean(key)

    fun isEntryHidden(): Boolean = isEnabled("entry_hidden")

    /**
     * A stored Long or String is ignored in favour of the default. A missing raw resource yields
     * def.
     */
    fun getInt(key: String, def: Int): Int = value(key) as? Int ?: defaults.optInt(key, def)
}
