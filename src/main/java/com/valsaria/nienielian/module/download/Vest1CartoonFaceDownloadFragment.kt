/*
 * Result page for a saved cartoon face work. start packs the entity and a share flag into the
 * arguments, Koin hands them to the ViewModel, and data binding gets this fragment as page along
 * with the ViewModel. Upload copies the local image when needed, uploads it, registers the work
 * with the returned URL and posts an event. Both the upload and saveWithProgress pair showLoading
 * with a later onAdEvent, on success and on failure alike.
 */
package com.valsaria.nienielian.module.download

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.rainy.dialog.bindDialog
import com.valsaria.nienielian.R
import com.valsaria.nienielian.databinding.DialogGoodCommentBinding
import com.valsaria.nienielian.databinding.FragmentVest1CartoonFaceDownloadBinding
import com.valsaria.nienielian.module.base.MYBaseFragment
import com.welsalia.pinch.face.NetRepository
import com.welsalia.pinch.face.data.db.entity.CartoonFaceWorkEntity
import event.AddCartoonFaceWorkEvent
import ext.SpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.ActivityNavigator
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.ToastUtils
import java.io.File

// 捏脸结果页：保存到相册、分享、上传到广场
class Vest1CartoonFaceDownloadFragment :
    MYBaseFragment<FragmentVest1CartoonFaceDownloadBinding, Vest1CartoonFaceDownloadViewModel>() {

    companion object {
        /**
         * These keys must match the ones Vest1CartoonFaceDownloadViewModel reads from its bundle.
         */
        fun start(any: Any, entity: CartoonFaceWorkEntity, share: Boolean = false) {
            ActivityNavigator.with(any)
                .put("intent_cartoon_face_work_entity", entity)
                .put("intent_share", share)
                .startFragment(Vest1CartoonFaceDownloadFragment::class.java)
        }
    }

    /**
     * The fragment's arguments become the ViewModel's Bundle parameter.
     */
    override val viewModel by viewModel<Vest1CartoonFaceDownloadViewModel> { parametersOf(arguments) }

    // 布局自带返回键
    override fun isShowTitleBar() = false

    /**
     * MYBaseFragment turns this into a loading overlay above the layout.
     */
    override fun isShowLoading() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(viewModel)
        mViewBinding.lifecycleOwner = this
        // Checking savedInstanceState keeps a recreated page from sharing a second time.
        if (viewModel.share && savedInstanceState == null) {
            onShareClick(mViewBinding.root)
        }
    }

    fun onBackClick(v: View) {
        finishPage()
    }

    fun onSaveClick(v: View) {
        RequestStoragePermissionAction(this)()
    }

    fun onShareClick(v: View) {
        viewModel.execute { ShareResultHandlerCoroutine(this@Vest1CartoonFaceDownloadFragment)("wechat") }
    }

    fun onUploadClick(v: View) {
        // With no entity there is nothing to upload, and the loading overlay is never shown.
        val entity = viewModel.currentEntity() ?: return
        viewModel.showLoading()
        viewModel.execute {
            // A null localPath throws inside the execute block.
            val url = NetRepository.uploadImage(localFile(entity.localPath!!))
            UploadWorkCoroutine(entity)(url)
        }.onSuccess {
            viewModel.onAdEvent()
            ToastUtils.showSuccess(this@Vest1CartoonFaceDownloadFragment, "上传成功")
            EventBus.getDefault().post(AddCartoonFaceWorkEvent())
        }.onError {
            viewModel.onAdEvent()
            ToastUtils.showError(this@Vest1CartoonFaceDownloadFragment, "上传失败，请稍后再试")
        }
    }

    // 保存到相册后 localPath 是 content:// 地址，上传前先拷到缓存文件
    private suspend fun localFile(path: String): File = withContext(Dispatchers.IO) {
        // A path without "://" is used as a file path as is; otherwise the URI is copied into a
        // new cache file named by the current time.
        if (!path.contains("://")) return@withContext File(path)
        val file = File(requireContext().cacheDir, "upload_${System.currentTimeMillis()}.jpg")
        // openInputStream may return null, which the !! turns into an exception.
        requireContext().contentResolver.openInputStream(Uri.parse(path))!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        file
    }

    suspend fun saveWithProgress(block: suspend (String) -> Unit) {
        viewModel.showLoading()
        try {
            // Both !! throw when there is no entity or no path; the finally below still runs
            // onAdEvent.
            block(viewModel.currentEntity()!!.localPath!!)
        } finally {
            viewModel.onAdEvent()
        }
    }

    /**
     * good_comment_guide is written right after the dialog shows, whichever button is pressed
     * later.
     */
    fun showGoodCommentGuide() {
        bindDialog<DialogGoodCommentBinding> {
            setWidthScale(0.68f)
            setLayoutId(R.layout.dialog_good_comment)
            setCancelOnTouchOutside(false)
            // If dialog is null, dismiss is skipped; only the comment button sets
            // good_comment_finish.
            setAction { binding, dialog ->
                binding.onClickGotoComment = View.OnClickListener {
                    dialog?.dismiss()
                    SpHelper.put(requireContext(), "good_comment_finish", true)
                }
                binding.onClickClose = View.OnClickListener {
                    dialog?.dismiss()
                }
            }
        }.show(this)
        // 好评引导只弹一次
        SpHelper.put(requireContext(), "good_comment_guide", true)
    }
}
