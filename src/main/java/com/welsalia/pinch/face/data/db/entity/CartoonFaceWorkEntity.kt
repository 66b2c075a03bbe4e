package com.welsalia.pinch.face.data.db.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** 本机保存的作品（CartoonFaceRepository 存于 filesDir/works.json） */
@Parcelize
data class CartoonFaceWorkEntity(
    var id: Long = 0,
    var fkid: Long = 0,
    var typePositionList: MutableList<Int>? = null,
    var typeColorPositionList: MutableList<Int>? = null,
    var localPath: String? = null,
    var imageName: String? = null,
    var imgBasePrefix: String? = null,
) : Parcelable
