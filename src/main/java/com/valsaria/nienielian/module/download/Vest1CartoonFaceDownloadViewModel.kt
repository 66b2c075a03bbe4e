/*
 * Holds the work shown on the result page, read once from the fragment's arguments into LiveData,
 * along with the share flag. It also sends the local image to a share platform.
 */
package com.valsaria.nienielian.module.download

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.valsaria.nienielian.module.base.MYBaseViewModel
import com.welsalia.common.LoginAndPermissionChecker
import com.welsalia.common.plugin.ISharePlugin
import com.welsalia.pinch.face.data.db.entity.CartoonFaceWorkEntity

class Vest1CartoonFaceDownloadViewModel(app: Application, bundle: Bundle?) : MYBaseViewModel(app) {

    val oEntity = MutableLiveData<CartoonFaceWorkEntity>().apply {
        // A null bundle or a missing key leaves the value null.
        value = bundle?.getParcelable<CartoonFaceWorkEntity>("intent_cartoon_face_work_entity")
    }

    // 打开结果页后是否直接分享
    val share = bundle?.getBoolean("intent_share") ?: false

    fun currentEntity(): CartoonFaceWorkEntity? = oEntity.value

    // 实体字段改动后重新发布，界面随之刷新
    fun refresh() {
        oEntity.value = oEntity.value
    }

    fun shareImage(activity: Activity, shareType: String) {
        // With no entity or no local path, nothing is shared.
        val path = currentEntity()?.localPath ?: return
        // "qq" picks QQ; any other value, including "wechat", picks WeChat.
        val platform = if (shareType == "qq") ISharePlugin.SharePlatform.Qq else ISharePlugin.SharePlatform.WeChat
        LoginAndPermissionChecker.share(
            activity, path, "来自捏脸酱的分享", "您的好友给您分享了一个捏脸作品，快来看看吧～", null, platform
        )
    }
}
