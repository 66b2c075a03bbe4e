/*
 * Backs a square work's detail page. The work comes from the arguments. downloadImage fetches the
 * image into the cache, spends one free download for non-VIP users, logs the download to the
 * backend and shares the image to WeChat. The free-download counter is LiveData: every non-null
 * set is also written to SpHelper and read back from there on the next creation.
 */
package com.valsaria.nienielian.module.square.detail

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.valsaria.nienielian.module.base.MYBaseViewModel
import com.welsalia.common.LoginAndPermissionChecker
import com.welsalia.common.plugin.ISharePlugin
import com.welsalia.common.util.ConfigUtils
import com.welsalia.pinch.face.NetRepository
import com.welsalia.pinch.face.data.bean.CartoonFaceWork
import ext.SpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LogUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import toast.ToastUtils
import java.io.File
import java.io.IOException

class Vest1CartoonFaceWorkDetailViewModel(app: Application, bundle: Bundle?) : MYBaseViewModel(app) {

    interface ViewCallback

    /**
     * A missing bundle or key falls back to a default CartoonFaceWork.
     */
    private val work: CartoonFaceWork = bundle?.getParcelable<CartoonFaceWork>("intent_cartoon_face_work") ?: CartoonFaceWork()
    private var callback: ViewCallback? = null

    // 剩余免费次数：初值取配置，改动写回本地
    private val freeTimes = object : MutableLiveData<Int>(
        SpHelper.get(app, "download_free_times") as? Int ?: ConfigUtils.getInt("download_free_times", 1)
    ) {
        // postValue also ends in setValue, so both paths persist the count.
        override fun setValue(value: Int?) {
            super.setValue(value)
            value?.let { SpHelper.put(app, "download_free_times", it) }
        }
    }

    fun bindPage(cb: ViewCallback) {
        callback = cb
    }

    fun currentWork(): CartoonFaceWork = work

    fun freeTimes(): MutableLiveData<Int> = freeTimes

    /**
     * Runs action at once, with no check of its own.
     */
    fun checkAndRun(action: () -> Unit) = action()

    // 记录下载；非会员消耗一次免费次数
    fun recordDownload() {
        if (!LoginAndPermissionChecker.isVip(getApplication<Application>())) {
            // No floor is applied: 1 becomes 0 and 0 becomes -1, and a null value counts as 0.
            freeTimes.value = (freeTimes.value ?: 0) - 1
        }
        // The decrement above does not wait for this call; its failures are only logged.
        execute { NetRepository.recordDownload(work.id) }.onError {
            LogUtils.error(it, "recordDownload failed")
        }
    }

    // 下载到缓存文件后分享到微信
    fun downloadImage(activity: Activity, url: String) {
        showLoading()
        execute {
            withContext(Dispatchers.IO) {
                // The file is named by work id, so a repeat download of the same work overwrites
                // one file.
                val file = File(getApplication<Application>().cacheDir, "work_${work.id}.jpg")
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { resp ->
                    if (!resp.isSuccessful) throw IOException("HTTP ${resp.code}")
                    file.outputStream().use { resp.body!!.byteStream().copyTo(it) }
                }
                file.absolutePath
            }
        }.onSuccess { path ->
            onAdEvent()
            // The free count is spent only after the file has been fetched.
            recordDownload()
            LoginAndPermissionChecker.share(
                activity, path, "来自捏脸酱的分享", "您的好友给您分享了一个捏脸作品，快来看看吧～",
                null, ISharePlugin.SharePlatform.WeChat
            )
        }.onError {
            onAdEvent()
            LogUtils.error(it, "downloadImage failed")
            ToastUtils.showError(getApplication<Application>(), "分享失败，请稍后再试")
        }
    }
}
