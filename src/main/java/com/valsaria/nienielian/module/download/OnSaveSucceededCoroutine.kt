/*
 * Confirms a finished save with a toast and stores the current entity in the repository. That
 * entity's imageName and localPath were just replaced by the album save. It then refreshes the
 * view model.
 */
package com.valsaria.nienielian.module.download

import com.welsalia.common.LoginAndPermissionChecker
import com.welsalia.common.util.ConfigUtils
import com.welsalia.pinch.face.CartoonFaceRepository
import ext.SpHelper
import toast.ToastUtils
import kotlinx.coroutines.CoroutineScope

class OnSaveSucceededCoroutine(private val fragment: Vest1CartoonFaceDownloadFragment) {
    
    suspend operator fun invoke(scope: CoroutineScope, unit: Unit?) {
        ToastUtils.show(fragment, "保存成功")
        CartoonFaceRepository.updateWork(fragment.viewModel.currentEntity()!!)
        fragment.viewModel.refresh()

        //好评弹窗开关开启且尚未展示过好评引导时弹出
        if (ConfigUtils.isEnabled("download_free_times_good_comment_dialog")) {
            // The guide appears only for users who are not logged in and whose stored
            // good_comment_guide flag is not true, so a missing flag counts as not shown.
            if (!LoginAndPermissionChecker.isLoggedIn(fragment.requireContext()) && SpHelper.get(fragment,"good_comment_guide") != true) {
                fragment.showGoodCommentGuide()
            }
        }
    }
}
