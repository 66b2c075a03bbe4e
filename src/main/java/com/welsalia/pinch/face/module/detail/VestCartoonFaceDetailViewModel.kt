/*
 * Drives the face editor. loadData fetches the face and builds or pads the work entity. applyType
 * then turns each part type's chosen item and color into layer image paths and selection flags.
 * Selections, resets and random fills all write the two position lists first, then call applyType,
 * and then tell the ViewCallback to redraw. Random fills beyond the free count need VIP, and the
 * blocked action waits in pending until onWorkResult runs it.
 */
package com.welsalia.pinch.face.module.detail

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.LoginAndPermissionChecker
import com.welsalia.common.util.ConfigUtils
import com.welsalia.pinch.face.AppManager
import com.welsalia.pinch.face.NetRepository
import com.welsalia.pinch.face.data.bean.CartoonFace
import com.welsalia.pinch.face.data.bean.CartoonFaceLayer
import com.welsalia.pinch.face.data.bean.CartoonFaceType
import com.welsalia.pinch.face.data.bean.CartoonFaceTypeItem
import com.welsalia.pinch.face.data.bean.CartoonFaceWork
import com.welsalia.pinch.face.data.bean.ColorItem
import com.welsalia.pinch.face.data.db.entity.CartoonFaceWorkEntity
import logging.LogUtils
import toast.ToastUtils
import kotlin.random.Random

/**
 * 捏脸编辑：素材来自后端，选择保存在 workEntity 的两个位置列表里（下标 = pList 下标），
 * 图层地址由位置算出：face/<类型id>_<itmId>_<颜色下标>.png，itmId 0 为 face/none.png。
 */
class VestCartoonFaceDetailViewModel(app: Application, private val bundle: Bundle?) : BaseViewModel(app) {
    /**
     * Implemented by the screen, which redraws its lists and layer images when called.
     */
    interface ViewCallback {
        fun refreshTypes()
        fun refreshColorSelection()
        fun openLogin()
        fun reloadPage()
        fun bindLayerImages()
        fun showRandomVipDialog()
    }

    var detail: CartoonFace? = null
    /**
     * Index into detail.pList of the type being edited; selectTypeItem and selectColor write at
     * this index.
     */
    var curTypeIndex = 0
    var workEntity: CartoonFaceWorkEntity? = null
    /**
     * Observable prefix, set on each load from the bundle extra or from the face's own prefix.
     */
    val imgBasePrefix = ObservableField<String>()
    /**
     * The same list object as detail.layers, so the url writes made in applyType show up there as
     * well.
     */
    var layers: List<CartoonFaceLayer> = emptyList()
        private set
    val mutableClickCount = MutableLiveData(0)
    val clickCount: LiveData<Int> = mutableClickCount
    var clickAdCount = 0
    val oColorPanelEnabled = MutableLiveData(false)
    val oColorPanelSelected = MutableLiveData(false)
    /**
     * Free random fills left. It starts at the free_random_times config value, 3 by default, and
     * drops by one for each non-VIP random fill.
     */
    val oFreeRandomTimes = MutableLiveData(ConfigUtils.getInt("free_random_times", 3))
    val waterMarkExtra: String? get() = AppManager.delegate().vestConfig()?.waterMark

    private var callback: ViewCallback? = null
    private var pending: (() -> Unit)? = null // 等登录/会员后重跑的操作

    /**
     * Attaching a callback asks the screen to reload straight away.
     */
    fun setViewCallback(cb: ViewCallback) {
        callback = cb
        cb.reloadPage()
    }

    override fun loadData() {
        val entity = bundle?.getParcelable<CartoonFaceWorkEntity>("intent_cartoon_face_work_entity")
        val work = bundle?.getParcelable<CartoonFaceWork>("intent_cartoon_face_work")
        showLoading()
        // The fkid comes from the saved entity, then from the passed work, and otherwise defaults
        // to 1.
        execute { NetRepository.getCartoonFace(entity?.fkid ?: work?.fkid ?: 1L) }.onSuccess { face ->
            val n = face.pList.size
            // A prefix passed in the bundle wins over the one the face came with.
            val prefix = bundle?.getString("intent_img_base_prefix") ?: face.imgBasePrefix
            val e = entity ?: CartoonFaceWorkEntity(fkid = face.fkid, typePositionList = work?.typePositionList,
                typeColorPositionList = work?.typeColorPositionList)
            // 位置列表补齐到 pList 大小（缺的取 0）
            e.typePositionList = MutableList(n) { e.typePositionList?.getOrNull(it) ?: 0 }
            // For example, with three types a color list of [1] becomes [1,0,0], and a longer list
            // is cut down to three.
            e.typeColorPositionList = MutableList(n) { e.typeColorPositionList?.getOrNull(it) ?: 0 }
            // An entity that already has a prefix keeps it.
            if (e.imgBasePrefix == null) e.imgBasePrefix = prefix
            imgBasePrefix.set(prefix)
            detail = face
            layers = face.layers
            workEntity = e
            curTypeIndex = 0
            oColorPanelSelected.value = false
            // Marks only the first type as selected and recomputes every type's layers. Because
            // curTypeIndex was set to 0 just above, applyType also sets the color panel state from
            // type 0.
            face.pList.forEachIndexed { i, t -> t.selected.set(i == 0); applyType(i) }
            onAdEvent()
            // The redraw calls come last, after every field above has been set.
            callback?.refreshTypes()
            callback?.refreshColorSelection()
            callback?.bindLayerImages()
        }.onError {
            LogUtils.error(it, "load cartoon face")
            ToastUtils.showError(getApplication<Application>(), "加载失败，请点击重试")
        }
    }

    fun beforeEdit() {} // 编辑前后的钩子：暂无撤销记录

    fun afterEdit() {}

    fun selectTypeItem(item: CartoonFaceTypeItem) {
        val t = detail?.pList?.getOrNull(curTypeIndex) ?: return
        // indexOf returns -1 for an item outside the current type. applyType then treats it as no
        // item, so nothing is selected and the layer shows face/none.png.
        workEntity?.typePositionList?.set(curTypeIndex, t.items.indexOf(item))
        applyType(curTypeIndex)
    }

    fun selectColor(color: ColorItem?) {
        val t = detail?.pList?.getOrNull(curTypeIndex) ?: return
        // A null color, or one outside the current palette, gives -1 and leaves the stored index
        // unchanged; applyType still runs.
        val c = detail!!.cpList[t.cpId]?.indexOf(color) ?: -1
        if (c >= 0) workEntity?.typeColorPositionList?.set(curTypeIndex, c)
        applyType(curTypeIndex)
    }

    // 回到登录/会员前等着的操作
    fun onWorkResult(view: View) {
        // pending is cleared before it runs, so an action that parks itself again stays parked, as
        // onClickRandom does when still blocked.
        pending?.also { pending = null }?.invoke()
    }

    /**
     * Reset puts every type on item 0 and color 0.
     */
    fun onClickReset(view: View) = fill({ 0 }, { 0 })

    fun onClickRandom(view: View) {
        val vip = LoginAndPermissionChecker.isVip(getApplication<Application>())
        val free = oFreeRandomTimes.value ?: 0
        if (vip || free > 0) {
            if (!vip) oFreeRandomTimes.value = free - 1
            // nextInt needs the type to have at least one item. The color bound is at least 1, so
            // a type without a palette gets color 0.
            fill({ Random.nextInt(it.items.size) }, { Random.nextInt(maxOf(1, detail!!.cpList[it.cpId]?.size ?: 0)) })
        } else {
            // The view is captured so that the retry repeats the same click.
            pending = { onClickRandom(view) }
            callback?.showRandomVipDialog()
        }
    }

    fun onClickColorPanel(view: View) {
        if (oColorPanelEnabled.value != true) return
        // Flips the panel; only turning it on refreshes the color list.
        oColorPanelSelected.value = oColorPanelSelected.value != true
        if (oColorPanelSelected.value == true) callback?.refreshColorSelection()
    }

    // 给每个类型定位置和颜色，然后重画
    private fun fill(pos: (CartoonFaceType) -> Int, color: (CartoonFaceType) -> Int) {
        // loadData padded the position lists to the size of pList, so index i is within range in
        // the loop.
        val f = detail ?: return
        val e = workEntity ?: return
        f.pList.forEachIndexed { i, t ->
            e.typePositionList!![i] = pos(t)
            e.typeColorPositionList!![i] = color(t)
            applyType(i)
        }
        // The screen redraws once after all types are filled, not once per type.
        callback?.refreshColorSelection()
        callback?.bindLayerImages()
    }

    // 按 workEntity 标记第 i 类的选中项和颜色，并算出它的图层地址
    private fun applyType(i: Int) {
        val t = detail?.pList?.getOrNull(i) ?: return
        val e = workEntity ?: return
        val pos = e.typePositionList!![i]
        val c = e.typeColorPositionList!![i]
        t.items.forEachIndexed { k, it -> it.selected.set(k == pos) }
        t.curColorIndex = c
        // A position past the item list, or -1, counts as itmId 0.
        val itmId = t.items.getOrNull(pos)?.itmId ?: 0
        // For example, type id "3" with itmId 12 and color 2 gives "face/3_12_2.png". An itmId of
        // 0 ignores the color.
        val url = if (itmId == 0) "face/none.png" else "face/${t.id}_${itmId}_$c.png"
        // Every layer slot the type lists gets the same url, and indices outside layers are
        // skipped.
        t.layerList?.forEach { layers.getOrNull(it.index)?.url = url }
        // The panel state follows only the type being edited.
        if (i != curTypeIndex) return
        oColorPanelEnabled.value = itmId != 0
        // Choosing no item also closes an open color panel.
        if (itmId == 0) oColorPanelSelected.value = false
    }
}
