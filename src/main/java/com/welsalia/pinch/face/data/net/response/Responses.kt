/*
 * Response shapes for the wallpaper and work listing calls, filled by NetRepository; Type and
 * WallPaperResp are parcelable so they can be passed in bundles.
 */
package com.welsalia.pinch.face.data.net.response

import android.os.Parcelable
import com.welsalia.pinch.face.data.bean.CartoonFaceWork
import kotlinx.parcelize.Parcelize

@Parcelize
data class Type(val id: String, val name: String) : Parcelable

@Parcelize
data class WallPaperResp(val id: Long, val name: String?, val url: String?) : Parcelable

class WallPaperTypesResp(val typeList: List<Type>?)

class WorkListResp(val imgBasePrefix: String, val list: List<CartoonFaceWork>)
