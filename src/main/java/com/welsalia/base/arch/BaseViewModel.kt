/*
 * Base view model that exposes a loading flag, can register itself with the default EventBus for
 * its whole lifetime, and runs coroutine work on the main thread through execute. execute returns
 * a Task at once, and callers attach onSuccess and onError to it. The launched coroutine reads
 * those handlers only after the block has finished.
 */
package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogUtils
import org.greenrobot.eventbus.EventBus

open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    // 加载中状态，BaseVMFragment 据此显示遮罩
    val loading = MutableLiveData(false)

    init {
        // Registration happens during construction and is undone in onCleared, so an override of
        // enableEventBus must return the same value both times. It cannot rely on subclass
        // properties, because those are not yet initialised at this point.
        if (enableEventBus()) EventBus.getDefault().register(this)
    }

    open fun enableEventBus(): Boolean = false

    fun showLoading() {
        loading.value = true
    }

    fun onAdEvent() {
        loading.value = false
    }

    open fun loadData() {}

    // 主线程协程执行；launch 会先分发，所以紧跟着注册的回调都能收到
    fun <T> execute(block: suspend CoroutineScope.() -> T): Task<T> {
        val task = Task<T>()
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val r = block()
                task.success?.invoke(this, r)
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so clearing the view model ends the coroutine without
                // reaching the error handler or the log.
                throw e
            } catch (e: Throwable) {
                // If no onError handler was attached, the failure is only logged.
                task.error?.invoke(this, e) ?: LogUtils.error(e, "execute")
            }
        }
        return task
    }

    override fun onCleared() {
        if (enableEventBus()) EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    class Task<T> {
        internal var success: (suspend CoroutineScope.(T) -> Unit)? = null
        internal var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

        /**
         * Each call replaces the earlier handler, so only the last block registered runs.
         */
        fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Task<T> = apply { success = block }

        fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Task<T> = apply { error = block }
    }
}
