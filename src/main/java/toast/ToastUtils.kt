/*
 * Shows a short toast, taking its context from the given object; showError and showSuccess show
 * the same plain toast.
 */
package toast

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import org.koin.core.context.KoinContextHandler

// any 为 Context、Fragment 或 View；取不到时用全局 context
object ToastUtils {
    fun show(any: Any?, msg: CharSequence) {
        // A detached Fragment gives a null context, and any other type gives null, so both fall
        // back to the Context from Koin.
        val context = when (any) {
            is Context -> any
            is Fragment -> any.context
            is View -> any.context
            else -> null
        } ?: KoinContextHandler.get().get<Context>()
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun showError(any: Any?, msg: CharSequence) = show(any, msg)

    fun showSuccess(any: Any?, msg: CharSequence) = show(any, msg)
}
