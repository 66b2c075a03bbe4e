/*
 * Collects extras, flags and a request code on a Builder, then starts an Activity, or a
 * ContainerActivity hosting a Fragment, from the given caller. Every launch goes through start,
 * which picks the caller's startActivity or startActivityForResult.
 */
package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

// 页面跳转：any 为 Activity、Fragment 或 Context
object ActivityNavigator {
    fun with(any: Any) = Builder(any)
}

class Builder(private val any: Any) {
    private val extras = Bundle()
    private var flags = 0
    /**
     * -1 means no result is wanted; any code of 0 or more switches to startActivityForResult, as
     * 1102 does for VestLoginActivity.
     */
    private var requestCode = -1

    /**
     * bundleOf picks the put method from the value's type and throws for types it cannot store;
     * null is stored as null.
     */
    fun put(key: String, value: Any?): Builder = apply { extras.putAll(bundleOf(key to value)) }

    fun flags(flags: Int): Builder = apply { this.flags = flags }

    fun requestCode(code: Int): Builder = apply { requestCode = code }

    // 由 ContainerActivity 承载，put 的参数即 fragment 的 arguments
    fun startFragment(clazz: Class<out Fragment>) = start(ContainerActivity.intent(context(), clazz, extras))

    fun startActivity(clazz: Class<out Activity>) = start(Intent(context(), clazz).putExtras(extras))

    private fun context(): Context = if (any is Fragment) any.requireContext() else any as Context

    private fun start(intent: Intent) {
        intent.addFlags(flags)
        // A plain Context such as the Application has no task to start into, so it gets
        // FLAG_ACTIVITY_NEW_TASK.
        when {
            any is Fragment && requestCode >= 0 -> any.startActivityForResult(intent, requestCode)
            any is Fragment -> any.startActivity(intent)
            any is Activity && requestCode >= 0 -> any.startActivityForResult(intent, requestCode)
            any is Activity -> any.startActivity(intent)
            else -> context().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
