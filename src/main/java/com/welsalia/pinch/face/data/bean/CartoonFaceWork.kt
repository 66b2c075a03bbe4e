/*
 * A posted face work, parcelable so it can travel in a Bundle. image joins imgBasePrefix and
 * afterImgUrl, so "img/" plus "a.png" gives "img/a.png".
 */
package com.welsalia.pinch.face.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartoonFaceWork(
    var id: Long = 0,
    var fkid: Long = 0,
    var afterImgUrl: String? = null,
    var typePositionList: MutableList<Int>? = null,
    var typeColorPositionList: MutableList<Int>? = null,
    var imgBasePrefix: String? = null,
    var likeCount: Int = 0,
    var liked: Boolean = false,
) : Parcelable {
    // 完整图片地址：绝对地址原样返回
    val image: String?
        get() = afterImgUrl?.let { if (imgBasePrefix == null || it.startsWith("http")) it else imgBasePrefix + it }
}
