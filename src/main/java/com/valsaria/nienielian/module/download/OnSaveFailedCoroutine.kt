/*
 * Shows an error toast on the fragment when the save fails, whatever error was thrown.
 */
package com.valsaria.nienielian.module.download

import toast.ToastUtils
import kotlinx.coroutines.CoroutineScope

class OnSaveFailedCoroutine(private val fragment: Vest1CartoonFaceDownloadFragment) {
    
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        ToastUtils.showError(fragment, "保存失败，请稍后再试")
    }
}
