/*
 * Edits a layered cartoon face through three linked lists: part types, the items of the current
 * type, and that type's colour panel. The view model holds the state they share: detail,
 * curTypeIndex, layers and workEntity. Each click runs beforeEdit, updates the selection flags and
 * the positions stored on workEntity, runs afterEdit, then reloads the affected layer images.
 * bindLayerImages builds one ImageView per layer inside layerContainer. Save and share draw those
 * views onto a bitmap, write it as a JPEG into the cache, and open either the watermark page or
 * the result page. Interstitial ads are shown on open, on every third counted item click and on
 * request.
 */
package com.welsalia.pinch.face.module.detail

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.graphics.withTranslation
import androidx.core.view.children

import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.LoginAndPermissionChecker
import com.welsalia.common.util.ConfigUtils
import com.welsalia.permission.PermissionRequester
import com.welsalia.pinch.face.AppManager
import com.welsalia.pinch.face.BR
import com.welsalia.pinch.face.R
import com.welsalia.pinch.face.data.bean.CartoonFace
import com.welsalia.pinch.face.data.bean.CartoonFaceType
import com.welsalia.pinch.face.data.bean.CartoonFaceTypeItem
import com.welsalia.pinch.face.data.bean.CartoonFaceWork
import com.welsalia.pinch.face.data.bean.ColorItem
import com.welsalia.pinch.face.data.db.entity.CartoonFaceWorkEntity
import com.welsalia.pinch.face.databinding.DialogPinchFaceRandomVipBinding
import com.welsalia.pinch.face.databinding.FragmentVestCartoonFaceDetailBinding
import com.welsalia.pinch.face.module.login.VestLoginActivity
import com.welsalia.pinch.face.module.watermark.VestWaterMarkFragment
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.bumptech.glide.Glide
import com.rainy.dialog.bindDialog

import java.io.File
import java.io.FileOutputStream

import itemclick.OnItemClickListener

import loading.config.LoadingConfig

import logging.LogUtils

import navigation.ActivityNavigator

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import pagestate.PageStateProvider

import pay.PayHelper

import helper.ActivityHelper

import toast.ToastUtils

/**
 * The fragment is also the view model's ViewCallback, so the view model triggers refreshTypes,
 * bindLayerImages, refreshColorSelection and the dialogs. As the PageStateProvider passed to the
 * interstitial helper, it reports whether the page is in the foreground.
 */
class VestCartoonFaceDetailFragment : BaseVMFragment<FragmentVestCartoonFaceDetailBinding, VestCartoonFaceDetailViewModel>(), VestCartoonFaceDetailViewModel.ViewCallback, PageStateProvider {
    companion object {
        /**
         * Puts the arguments into the navigation extras under fixed string keys. The view model
         * receives them through parametersOf(arguments). A null imgBasePrefix falls back to the
         * prefix of the work entity, and stays null if that is absent too.
         */
        fun launchWithArgs(
            any: Any,
            imgBasePrefix: String? = null,
            cartoonFace: CartoonFace? = null,
            cartoonFaceWorkEntity: CartoonFaceWorkEntity? = null,
            cartoonFaceWork: CartoonFaceWork? = null,
        ) {
            ActivityNavigator.with(any)
                .put("intent_img_base_prefix", imgBasePrefix ?: cartoonFaceWorkEntity?.imgBasePrefix)
                .put("intent_cartoon_face", cartoonFace)
                .put("intent_cartoon_face_work", cartoonFaceWork)
                .put("intent_cartoon_face_work_entity", cartoonFaceWorkEntity)
                .startFragment(VestCartoonFaceDetailFragment::class.java)
        }

        /**
         * Writes the bitmap as a JPEG at quality 100 and returns the file's absolute path. It uses
         * the external cache directory, or the internal cache when externalCacheDir returns null.
         * Files are named by the current milliseconds, so two saves in the same millisecond write
         * the same file.
         */
        suspend fun saveBitmapToCache(context: Context, bitmap: Bitmap): String {
            val file = context.externalCacheDir ?: context.cacheDir
            val compressFile = File(file, "${System.currentTimeMillis()}.jpg")
            // The use block closes the stream even when compress or flush throws, and the
            // exception still reaches the caller.
            FileOutputStream(compressFile).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
            return compressFile.absolutePath
        }
    }

    /**
     * The whole arguments bundle goes to the view model, including the keys written by
     * launchWithArgs.
     */
    override val viewModel: VestCartoonFaceDetailViewModel by viewModel { parametersOf(arguments) }

    override val isAutoLoading: Boolean
        get() = false

    override fun createLoadingConfig(): LoadingConfig {
        return LoadingConfig(
            this,
            layoutRes = R.layout.layout_loading,
            onRetry = getRetryClickListener(),
        )
    }

    /**
     * The lazy delegate postpones requireActivity until first use, when the fragment is attached.
     */
    private val payHelper by lazy { PayHelper(requireActivity()) }

    // 广告 Helper
    private val interstitialHelper by lazy {
        InterstitialAdHelper(
            requireActivity(),
            this,
        )
    }

    /**
     * Toggled by onPause and onResume. The interstitial helper reads it through getPageState.
     */
    private var pageState: PageState = PageState.FOREGROUND

    override fun getPageState(): PageState {
        return pageState
    }

    fun loadLayerImage(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }

    private fun initAdAndCounterObserver() {
        if (AppManager.isAdEnabled(ConfigUtils, requireContext(), "edit_open_interstitial_ad")) {
            // The ad width is two thirds of the root width, for example 1080 px gives 720 px, read
            // once the root is laid out.
            mViewBinding.root.post { interstitialHelper.showAd("YOUR_PLACEMENT_ID", mViewBinding.root.width * 2 / 3) }
        }

        // every third edit may show an interstitial ad
        viewModel.clickCount.observe(viewLifecycleOwner) {
            // Fires when the count is a positive multiple of three, for example 3 and 6, and skips
            // the initial 0. clickAdCount grows even when the ad switch is off.
            if (it > 0 && it % 3 == 0) {
                if (AppManager.isAdEnabled(ConfigUtils, requireContext(), "edit_click_3n_ad")) {
                    interstitialHelper.showAd("YOUR_PLACEMENT_ID", mViewBinding.root.width * 2 / 3)
                }
                viewModel.clickAdCount += 1
            }
        }
    }

    /**
     * Shows only types with isMenu == 1. curTypeIndex still indexes the full pList, because the
     * type click resolves it with indexOf on pList.
     */
    override fun refreshTypes() {
        val currentAdapter = mViewBinding.typeRecyclerView.adapter
        currentAdapter as CommonAdapter<CartoonFaceType>
        currentAdapter.submitList(viewModel.detail!!.pList.filter { it.isMenu == 1 })
        refreshTypeItems()
    }

    /**
     * Colour list for the current type. The colours come from detail.cpList, keyed by the type's
     * cpId.
     */
    private fun initTypeItemColorRecyclerView() {
        mViewBinding.typeItemColorRecyclerView.adapter = object : CommonAdapter<ColorItem>(
            ListHelper.getSimpleItemCallback(),
            BR.viewModel,
            object : OnItemClickListener<ColorItem> {
                override fun onItemClick(itemView: View, view: View, t: ColorItem, position: Int) {
                    viewModel.beforeEdit()
                    // Clears every colour of the current type's panel before marking the clicked
                    // one. The !! throws if cpList has no entry for this cpId.
                    viewModel.detail!!.cpList[viewModel.detail!!.pList[viewModel.curTypeIndex].cpId]!!.onEach {
                        it.selected.set(false)
                    }
                    t.selected.set(true)
                    // Stores the colour position at the type's index. The list must hold at least
                    // curTypeIndex + 1 entries; a null workEntity skips this step.
                    viewModel.workEntity?.typeColorPositionList?.set(viewModel.curTypeIndex, position)
                    viewModel.selectColor(t)
                    // curColorIndex is read back by refreshColorSelection and by item clicks,
                    // which reapply the colour to a new item.
                    viewModel.detail!!.pList[viewModel.curTypeIndex].curColorIndex = position

                    viewModel.afterEdit()
                    // Reloads only the layers listed for the current type, not every layer.
                    refreshSelectedLayers()
                }
            },
        ) {}
    }

    private fun initTypeItemRecyclerView() {
        mViewBinding.typeItemRecyclerView.adapter = object : CommonAdapter<CartoonFaceTypeItem>(
            ListHelper.getSimpleItemCallback(),
            BR.viewModel,
            object : OnItemClickListener<CartoonFaceTypeItem> {
                override fun onItemClick(itemView: View, view: View, t: CartoonFaceTypeItem, position: Int) {
                    viewModel.beforeEdit()
                    // This increment feeds the click counter observed for ads. The value must
                    // already be non-null.
                    viewModel.mutableClickCount.value = viewModel.mutableClickCount.value!! + 1

                    viewModel.detail!!.pList[viewModel.curTypeIndex].let {
                        it.items.onEach {
                            it.selected.set(false)
                        }
                        t.selected.set(true)
                        viewModel.workEntity?.typePositionList?.set(viewModel.curTypeIndex, position)
                        viewModel.selectTypeItem(t)
                        // Reapplies the type's chosen colour to the newly picked item. The result
                        // is null when the type has no colour list; an out-of-range curColorIndex
                        // throws.
                        viewModel.selectColor(viewModel.detail!!.cpList[it.cpId]?.get(it.curColorIndex))
                        // An item id of 0 disables the colour panel.
                        viewModel.oColorPanelEnabled.value = t.itmId != 0
                    }
                    viewModel.afterEdit()
                    refreshSelectedLayers()
                }
            },
            mapOf(BR.imgBasePrefix to viewModel.imgBasePrefix),
        ) {}
    }

    private fun initTypeRecyclerView() {
        mViewBinding.typeRecyclerView.adapter = object : CommonAdapter<CartoonFaceType>(
            ListHelper.getSimpleItemCallback(),
            BR.viewModel,
            object : OnItemClickListener<CartoonFaceType> {
                override fun onItemClick(itemView: View, view: View, t: CartoonFaceType, position: Int) {
                    viewModel.beforeEdit()
                    viewModel.detail?.pList?.forEach {
                        it.selected.set(false)
                    }
                    t.selected.set(true)
                    // The index is looked up in the full pList, not in the filtered menu list, so
                    // it matches the indexes used by every other method here.
                    viewModel.curTypeIndex = viewModel.detail!!.pList.indexOf(t)

                    // Switching type closes the colour panel. The panel is enabled only if the
                    // type's selected item has a non-zero id; no selected item counts as 0, so the
                    // panel is disabled.
                    viewModel.oColorPanelSelected.value = false
                    viewModel.oColorPanelEnabled.value = (t.items.firstOrNull {
                        it.selected.get()
                    }?.itmId ?: 0) != 0

                    refreshTypeItems()
                }
            },
            mapOf(BR.imgBasePrefix to viewModel.imgBasePrefix),
        ) {}
    }

    /**
     * The binding, callback and adapters are set here. refreshTypes, refreshColorSelection and
     * refreshTypeItems cast these adapters, so the adapters must exist before those run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // FLAG_SECURE stops the window's content from appearing in screenshots and screen
        // recordings.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        ActivityHelper.prepare(activity)
        ActivityHelper.setDarkMode(requireActivity())

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        viewModel.setViewCallback(this)
        initAdAndCounterObserver()

        initTypeRecyclerView()
        initTypeItemRecyclerView()
        initTypeItemColorRecyclerView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On a successful result for either request code, the view model handles the returned
        // work, using the root view.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1102 || requestCode == 1103)) {
            viewModel.onWorkResult(mViewBinding.root)
        }
    }

    override fun onDestroy() {
        payHelper.release()
        interstitialHelper.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    override fun openLogin() {
        VestLoginActivity.start(this)
    }

    override fun reloadPage() {
        reload()
    }


    /**
     * The ImageViews are created only when the container is empty, so child i always matches
     * layers[i]. z is set to the layer value so higher layers stack on top. Layers with an offset
     * are centred inside and moved by that offset.
     */
    override fun bindLayerImages() {
        // one ImageView per layer, created once
        if (mViewBinding.layerContainer.childCount == 0) {
            viewModel.layers.forEach {
                val imageView = ImageView(context).apply {
                    z = it.layer.toFloat()
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    if (it.offset != null) {
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                        x = it.offset!!.x.toFloat()
                        y = it.offset!!.y.toFloat()
                    }
                }
                mViewBinding.layerContainer.addView(imageView)
            }
        }
        // Loads every layer: with five layers, child 3 shows the prefix plus layers[3].url. This
        // relies on the child count equalling layers.size.
        mViewBinding.layerContainer.children.forEachIndexed { index, view ->
            val url = "${viewModel.imgBasePrefix.get()}${viewModel.layers[index].url}"
            loadLayerImage(view as ImageView, url)
        }
    }


    /**
     * layer.index picks both the child view and the matching layers entry, so a type reloads only
     * its own layers.
     */
    private fun refreshSelectedLayers() {
        viewModel.detail!!.pList[viewModel.curTypeIndex].layerList?.forEach { layer ->
            val view = mViewBinding.layerContainer.getChildAt(layer.index)
            val url = "${viewModel.imgBasePrefix.get()}${viewModel.layers[layer.index].url}"

            loadLayerImage(view as ImageView, url)
        }
    }

    /**
     * Marks as selected only the colour at the type's curColorIndex. Any failure, such as a null
     * detail or an out-of-range index, is reported instead of thrown.
     */
    override fun refreshColorSelection() {
        runCatching {
            val adapter = mViewBinding.typeItemColorRecyclerView.adapter as CommonAdapter<ColorItem>
            val cPList: List<ColorItem>? = viewModel.detail!!.cpList[viewModel.detail!!.pList[viewModel.curTypeIndex].cpId]?.onEachIndexed { index, colorItem ->
                colorItem.selected.set(index == viewModel.detail!!.pList[viewModel.curTypeIndex].curColorIndex)
            }

            adapter.submitList(cPList)

            // After 300 ms the item scroll view returns to the top, once the list update has been
            // applied.
            mViewBinding.typeItemScrollView.postDelayed({ mViewBinding.typeItemScrollView.scrollTo(0, 0) }, 300L)
        }.onFailure {
            LoginAndPermissionChecker.reportError("loadAllTypeColor", it)
        }
    }

    private fun refreshTypeItems() {
        val adapter = mViewBinding.typeItemRecyclerView.adapter

        adapter as CommonAdapter<CartoonFaceTypeItem>
        // toList hands the adapter a fresh copy of the current type's items.
        adapter.submitList(viewModel.detail!!.pList[viewModel.curTypeIndex].items.toList())


        mViewBinding.typeItemScrollView.postDelayed({ mViewBinding.typeItemScrollView.scrollTo(0, 0) }, 300L)
    }

    /**
     * The dialog is 68% of the width and cannot be dismissed by touching outside it. The VIP
     * button closes it, then opens the VIP page with the source "random".
     */
    override fun showRandomVipDialog() {
        bindDialog<DialogPinchFaceRandomVipBinding> {
            setWidthScale(0.68f)
            setLayoutId(R.layout.dialog_pinch_face_random_vip)
            setCancelOnTouchOutside(false)
            setAction { binding, dialog ->
                binding.setOnClickClose {
                    dialog?.dismiss()
                }
                binding.setOnClickGotoVip {
                    dialog?.dismiss()
                    AppManager.delegate()
                        .actions()
                        .openVip(this@bindDialog.requireContext(), "random")
                }
            }
        }.show(this)
    }

    fun onRetryClick(view: View) {
        reload()
    }

    /**
     * The flow is: stop unless checkLogin passes, ask for storage permission, then render and save
     * inside viewModel.execute.
     */
    fun onSaveClick(view: View) {
        if (!AppManager.delegate().actions().checkLogin(requireContext())) {
            return
        }

        PermissionRequester.request(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            "申请存储权限说明：\n申请设备存储权限用于将用户捏好的图片保存至设备相册中",
            "需要同意存储权限才能保存图片",
            onGranted = {
                viewModel.execute {
                    // The bitmap matches the container's size. If the container has not been laid
                    // out, its width is 0 and createBitmap throws.
                    val bitmap = Bitmap.createBitmap(mViewBinding.layerContainer.width, mViewBinding.layerContainer.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)

                    // Pairs each child index with its layer value and sorts ascending, so lower
                    // layers are painted first. For example, layers [3, 1, 2] give the draw order
                    // 1, 2, 0. Sorting is needed because draw ignores z.
                    viewModel.layers
                        .mapIndexed { index, cartoonFaceLayer -> index to cartoonFaceLayer.layer }
                        .toMutableList()
                        .apply {
                            if (this.size > 1) {
                                this.sortWith { o1, o2 ->
                                    compareValues(o1.second, o2.second) // 直接使用图层字段进行升序排序
                                }
                            }
                        }
                        .forEach {
                            val child = mViewBinding.layerContainer.getChildAt(it.first)
                            // Translating by the child's x and y puts offset layers where they
                            // appear on screen.
                            canvas.withTranslation(child.x, child.y) { child.draw(this) }
                        }

                    // With a vest config, the block returns the saved path, which onSuccess
                    // receives as it. Otherwise the path is stored on workEntity and the result
                    // page reads it from there.
                    if (AppManager.delegate().vestConfig() != null) {
                        saveBitmapToCache(requireContext(), bitmap)
                    } else {
                        viewModel.workEntity!!.localPath = saveBitmapToCache(requireContext(), bitmap)
                    }
                }.onSuccess {
                    // The watermark page gets the work entity, the saved path and the view model's
                    // extra watermark data.
                    if (AppManager.delegate().vestConfig() != null) {
                        VestWaterMarkFragment.start(
                            this@VestCartoonFaceDetailFragment,
                            viewModel.workEntity!!,
                            it.toString(),
                            viewModel.waterMarkExtra,
                        )
                    } else {
                        AppManager.delegate()
                            .actions()
                            .openResult(requireContext(), viewModel.workEntity!!)
                    }
                }.onError {
                    // The delegate hears about the failure only when there is no vest config, but
                    // the toast is shown either way.
                    LogUtils.log("onClickSave error: ${it.message}")

                    if (AppManager.delegate().vestConfig() == null) {
                        AppManager.delegate().actions().onSaveFailed(requireContext())
                    }
                    ToastUtils.show(this@VestCartoonFaceDetailFragment, "保存失败，请稍后再试")
                }
            },
        )
    }

    /**
     * Works the same as onSaveClick, except that the result page is opened with the extra flag
     * true.
     */
    fun onShareClick(view: View) {
        if (!AppManager.delegate().actions().checkLogin(requireContext())) {
            return
        }

        PermissionRequester.request(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            "申请存储权限说明：\n申请设备存储权限用于将用户捏好的图片保存至设备相册中",
            "需要同意存储权限才能保存图片",
            onGranted = {
                viewModel.execute {
                    val bitmap = Bitmap.createBitmap(mViewBinding.layerContainer.width, mViewBinding.layerContainer.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)

                    viewModel.layers
                        .mapIndexed { index, cartoonFaceLayer -> index to cartoonFaceLayer.layer }
                        .toMutableList()
                        .apply {
                            if (this.size > 1) {
                                this.sortWith { o1, o2 ->
                                    compareValues(o1.second, o2.second) // 直接使用图层字段进行升序排序
                                }
                            }
                        }
                        .forEach {
                            val child = mViewBinding.layerContainer.getChildAt(it.first)
                            canvas.withTranslation(child.x, child.y) { child.draw(this) }
                        }
                    if (AppManager.delegate().vestConfig() != null) {
                        saveBitmapToCache(requireContext(), bitmap)
                    } else {
                        viewModel.workEntity!!.localPath = saveBitmapToCache(requireContext(), bitmap)
                    }
                }.onSuccess {
                    if (AppManager.delegate().vestConfig() != null) {
                        VestWaterMarkFragment.start(
                            this@VestCartoonFaceDetailFragment,
                            viewModel.workEntity!!,
                            it.toString(),
                            viewModel.waterMarkExtra,
                        )
                    } else {
                        AppManager.delegate()
                            .actions()
                            .openResult(requireContext(), viewModel.workEntity!!, true)
                    }
                }.onError {
                    LogUtils.log("onClickSave error: ${it.message}")

                    if (AppManager.delegate().vestConfig() == null) {
                        AppManager.delegate().actions().onSaveFailed(requireContext())
                    }
                    ToastUtils.show(this@VestCartoonFaceDetailFragment, "保存失败，请稍后再试")
                }
            },
        )
    }

    /**
     * Shows a detail interstitial when its switch is on, sized to two thirds of the root width,
     * like the other ads.
     */
    fun showDetailInterstitial() {
        if (AppManager.isAdEnabled(ConfigUtils, requireContext(), "detail_interstitial_ad")) {
            interstitialHelper.showAd("YOUR_PLACEMENT_ID", mViewBinding.root.width * 2 / 3)
        }
    }
}
