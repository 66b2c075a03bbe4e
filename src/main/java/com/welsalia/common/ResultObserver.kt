/*
 * Wraps an activity result registration tied to a lifecycle. launch stores its callback in a field
 * that the registered result handler reads later, so only the most recent callback runs.
 */
package com.welsalia.common

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// 随宿主生命周期注册/注销的页面结果启动器；结果为 RESULT_OK 时执行 onOk
open class ResultObserver(private val registry: ActivityResultRegistry, private val name: String) : LifecycleEventObserver {
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var onOk: (() -> Unit)? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // The identity hash keeps keys apart when several observers with the same name share
            // one registry.
            launcher = registry.register("${name}_${System.identityHashCode(this)}", source,
                ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) onOk?.invoke()
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            launcher?.unregister()
        }
    }

    fun launch(intent: Intent, onOk: () -> Unit) {
        this.onOk = onOk
        // Before ON_CREATE the launcher is still null, so the intent is not started, although the
        // callback is stored.
        launcher?.launch(intent)
    }
}
