/*
 * Beans for the face editor, as built by NetRepository.getCartoonFace. Layers hold the images
 * drawn, each part type lists its items and optional layer slots, and cpId selects a palette from
 * cpList. The three list item classes carry an ObservableBoolean selected that their bindings
 * observe, and itemLayoutId names the row layout each one uses.
 */
package com.welsalia.pinch.face.data.bean

import android.graphics.Point
import androidx.databinding.ObservableBoolean
import com.welsalia.base.arch.list.adapter.ItemLayout
import com.welsalia.pinch.face.R

/** 捏脸素材：图层、部位类型（pList）、按 cpId 分组的调色板 */
class CartoonFace(
    val fkid: Long,
    val imgBasePrefix: String,
    val layers: List<CartoonFaceLayer>,
    val pList: List<CartoonFaceType>,
    val cpList: Map<String, List<ColorItem>>,
)

/**
 * url is a var because the view model rewrites it whenever a selection changes.
 */
class CartoonFaceLayer(val layer: Int, var url: String, val offset: Point?)

class LayerRef(val index: Int)

class CartoonFaceType(
    val id: String,
    val name: String,
    val icon: String,
    val isMenu: Int,
    val cpId: String,
    val items: List<CartoonFaceTypeItem>,
    val layerList: List<LayerRef>?,
    var curColorIndex: Int = 0,
    val selected: ObservableBoolean = ObservableBoolean(false),
) : ItemLayout {
    override val itemLayoutId: Int get() = R.layout.item_pinch_face_type
}

class CartoonFaceTypeItem(val itmId: Int, val icon: String, val selected: ObservableBoolean = ObservableBoolean(false)) : ItemLayout {
    override val itemLayoutId: Int get() = R.layout.item_pinch_face_item
}

class ColorItem(val color: String, val selected: ObservableBoolean = ObservableBoolean(false)) : ItemLayout {
    override val itemLayoutId: Int get() = R.layout.item_pinch_face_color
}
