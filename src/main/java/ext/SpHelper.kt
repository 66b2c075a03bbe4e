/*
 * put keeps Booleans and Ints as such and stores anything else as its toString text, so put of 5L
 * makes get return the String "5".
 */
package ext

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

// 本地标记（SharedPreferences "app_flags"），any 为 Context、Fragment 或 View
object SpHelper {
    /**
     * A Fragment without a context throws from requireContext, and any other non-Context object
     * throws on the cast.
     */
    private fun sp(any: Any) = when (any) {
        is Fragment -> any.requireContext()
        is View -> any.context
        else -> any as Context
    }.getSharedPreferences("app_flags", Context.MODE_PRIVATE)

    fun get(any: Any, key: String): Any? = sp(any).all[key]

    fun put(any: Any, key: String, value: Any) {
        // The first apply is Kotlin's scope function returning the editor; the last is
        // Editor.apply, which writes in the background.
        sp(any).edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }
}
