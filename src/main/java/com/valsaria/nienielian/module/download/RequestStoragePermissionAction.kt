/*
 * Asks for write access to external storage, with an explanation and a denial message. The
 * download click flow starts only after access is granted.
 */
package com.valsaria.nienielian.module.download

import android.Manifest
import com.welsalia.permission.PermissionRequester

class RequestStoragePermissionAction(private val fragment: Vest1CartoonFaceDownloadFragment) : () -> Unit {
    
    override fun invoke() {
        PermissionRequester.request(
            fragment,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            "申请存储权限说明：\n申请设备存储权限用于将捏脸广场捏好的图片下载至用户设备相册中",
            "需要同意存储权限才能保存图片",
            onGranted = OnDownloadClickAction(fragment)
        )
    }
}
