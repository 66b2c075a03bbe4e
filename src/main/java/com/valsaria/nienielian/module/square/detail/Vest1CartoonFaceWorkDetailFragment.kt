/*
 * Shows one saved cartoon face work and offers four actions on it: save the picture to the
 * gallery, share it, delete it, or open it in the face detail page. Every action reads the work
 * from viewModel.currentWork(), and the view model is built from this fragment's arguments. Saving
 * and sharing first require a logged-in user, then branch on VIP status. Non-VIP users are sent
 * either to a one-time good-comment dialog or to a reward video before the action runs. The stored
 * "good_comment_guide" flag and the view model's freeTimes value are the state these paths share.
 */
package com.valsaria.nienielian.module.square.detail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.pinch.face.data.bean.CartoonFaceWork
import com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailFragment
import com.welsalia.pinch.face.module.dialog.CommonConfirmDialog
import com.welsalia.pinch.face.module.login.VestLoginActivity
import com.anythink.core.api.AdError
import com.anythink.core.api.ATAdInfo
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.bumptech.glide.Glide
import com.valsaria.nienielian.R
import com.valsaria.nienielian.databinding.DialogGoodCommentBinding
import com.valsaria.nienielian.databinding.FragmentVest1CartoonFaceWorkDetailBinding
import com.valsaria.nienielian.module.base.MYBaseFragment
import com.valsaria.nienielian.module.download.Vest1CartoonFaceDownloadFragment
import com.welsalia.common.LoginAndPermissionChecker
import com.welsalia.pinch.face.AppManager
import com.welsalia.pinch.face.CartoonFaceHelper
import com.welsalia.common.util.ConfigUtils
import ext.SpHelper
import toast.ToastUtils
import media.ImageSaver
import navigation.ActivityNavigator
import helper.ActivityHelper
import org.greenrobot.eventbus.EventBus
import event.RefreshEvent
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import page.PageHelper
import org.koin.core.parameter.parametersOf
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.welsalia.topon.module.interstitial.InterstitialAdCallback
import com.valsaria.nienielian.common.RewardAdHelper
import com.welsalia.permission.PermissionRequester
import com.rainy.dialog.bindDialog
import org.koin.android.viewmodel.ext.android.viewModel

class Vest1CartoonFaceWorkDetailFragment :
    MYBaseFragment<FragmentVest1CartoonFaceWorkDetailBinding, Vest1CartoonFaceWorkDetailViewModel>(), Vest1CartoonFaceWorkDetailViewModel.ViewCallback {
    companion object {
        /**
         * Stores the work under "intent_cartoon_face_work" and opens this fragment through
         * ActivityNavigator; nothing else in this class writes that key.
         */
        fun start(any: Any, cartoonFaceWork: CartoonFaceWork) {
            ActivityNavigator.with(any).put("intent_cartoon_face_work", cartoonFaceWork)
                .startFragment(Vest1CartoonFaceWorkDetailFragment::class.java)
        }
    }

    /**
     * Kept as a field so the dialog's own confirm and cancel callbacks can dismiss it after it has
     * been shown.
     */
    private var confirmDialog: CommonConfirmDialog? = null
    /**
     * Koin builds the view model with this fragment's arguments bundle as its parameter.
     */
    override val viewModel by viewModel<Vest1CartoonFaceWorkDetailViewModel> { parametersOf(arguments) }

    private val pageHelper by lazy {
        PageHelper(requireActivity())
    }
    private val interstitialAd by lazy {
        InterstitialAdHelper(requireActivity(), this)
    }
    /**
     * This observer and vipObserver register on the activity's result registry. showRewardVideo
     * receives both of them, so they must be added to the lifecycle before any reward flow starts.
     */
    private val loginObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }
    private val vipObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }
    private val rewardAdHelper by lazy {
        RewardAdHelper(requireActivity(), this)
    }
    /**
     * Unlike interstitialAd, this helper has its own callback, which ties the ad's show and close
     * events to opening the face detail page.
     */
    private val fullInterstitialAd by lazy {
        InterstitialAdHelper(requireActivity(), this, object : InterstitialAdCallback() {
            override fun onInterstitialAdShow(p0: ATAdInfo?) {
                super.onInterstitialAdShow(p0)
                // Pairs with the showLoading call in openDetail, so the loading state ends once
                // the ad is actually on screen.
                viewModel.onAdEvent()
            }

            override fun onInterstitialAdClose(p0: ATAdInfo?) {
                super.onInterstitialAdClose(p0)
                // After a loaded full-screen ad is closed, the user continues to the detail page
                // with the same arguments as the no-ad path in openDetail.
                VestCartoonFaceDetailFragment.launchWithArgs(
                    this@Vest1CartoonFaceWorkDetailFragment,
                    viewModel.currentWork().imgBasePrefix,
                    cartoonFaceWork = viewModel.currentWork(),
                )
            }
        })
    }

    override fun isAdEnabled() = false
    override fun isCacheEnabled() = true
    override fun isLazyLoad() = true
    /**
     * Binds the page to the view model and the data-binding layout, then attaches the result
     * observers. The interstitial request comes last, so the binding's root view exists before it
     * is posted to.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.prepare(requireActivity())
        ActivityHelper.prepare(activity)
        viewModel.bindPage(this)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(viewModel)
        mViewBinding.setLifecycleOwner(this)
        // Adding the observers here, during creation, makes them part of the fragment lifecycle
        // before a reward video can hand them on.
        lifecycle.addObserver(loginObserver)
        lifecycle.addObserver(vipObserver)
        showWorkDetailInterstitial()
    }

    /**
     * When a result with request code 1102 or 1103 comes back as RESULT_OK, the save flow runs
     * again with the root view. Any other code, or any non-OK result, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1102 || requestCode == 1103) {
                saveImage(mViewBinding.root)
            }
        }
    }

    /**
     * Releases the page helper and destroys both ad helpers before the base class tears down.
     */
    override fun onDestroy() {
        pageHelper.release()
        interstitialAd.destroy()
        fullInterstitialAd.destroy()
        super.onDestroy()
    }

    /**
     * This shows an interstitial only when the "work_detail_interstitial_ad" feature is enabled.
     */
    fun showWorkDetailInterstitial() {
        if (AppManager.isAdEnabled(ConfigUtils, requireContext(), "work_detail_interstitial_ad")) {
            // The ad width is two thirds of the root width, for example 1080 px gives 720 px, read
            // once the root is laid out.
            mViewBinding.root.post { interstitialAd.showAd("YOUR_WORK_DETAIL_INTERSTITIAL_ID", mViewBinding.root.width * 2 / 3) }
        }
    }

    fun onBackClick(view: View) {
        finishPage()
    }

    /**
     * Steps are checked in order: login first, then VIP status, then the storage permission. Only
     * after all three does Glide load the work's image as a bitmap and write it to disk.
     */
    fun saveImage(view: View) {
        // A logged-out user is sent to the login screen for a result, and nothing else happens on
        // this call.
        if (!LoginAndPermissionChecker.isLoggedIn(requireContext())) {
            VestLoginActivity.startForResult(this)
            return
        }
        // VIP users skip both the good-comment dialog and the reward video, and go straight to the
        // permission request.
        if (LoginAndPermissionChecker.isVip(requireContext())) {
            PermissionRequester.request(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "申请存储权限说明：\n申请设备存储权限用于将用户捏好的图片保存至设备相册中",
                "需要同意存储权限才能保存图片"
            ) {
                viewModel.showLoading()
                // Glide is bound to the given view's lifecycle. Both the failure and success
                // callbacks call viewModel.onAdEvent, closing the showLoading call made just
                // before.
                Glide.with(view).asBitmap().load(viewModel.currentWork().image).into(object :
                    SimpleTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        ToastUtils.showError(this@Vest1CartoonFaceWorkDetailFragment, "保存失败，请稍后再试")
                        viewModel.onAdEvent()
                    }

                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        viewModel.onAdEvent()
                        // 保存图片
                        val fileName = "${System.currentTimeMillis()}.jpg"
                        // The file name is the current time in milliseconds, so 123456789 gives
                        // "123456789.jpg". A null return is treated as a failed write: an error
                        // toast is shown and the download is not recorded.
                        val file = ImageSaver.saveBitmap(
                            resource,
                            requireContext(),
                            "nielian", fileName
                        )
                        if (file == null) {
                            ToastUtils.showError(this@Vest1CartoonFaceWorkDetailFragment, "保存失败，请稍后再试")
                            return
                        }
                        ToastUtils.showSuccess(this@Vest1CartoonFaceWorkDetailFragment, "保存成功")
                        // The download is recorded only after a non-null file, so failed loads and
                        // failed writes never count.
                        viewModel.recordDownload()
                        if (ConfigUtils.isEnabled("download_free_times_good_comment_dialog")) {
                            // 非会员且尚未引导过好评时，弹出好评对话框
                            if (!LoginAndPermissionChecker.isVip(requireContext()) &&
                                SpHelper.get(this@Vest1CartoonFaceWorkDetailFragment, "good_comment_guide") != true
                            ) {
                                showGoodCommentDialog()
                            }
                        }
                    }
                })

            }
        } else {
            // For non-VIP users, the good-comment dialog takes priority while the feature is
            // enabled and the guide flag has not been stored. Otherwise a reward video guards the
            // download.
            if (
                ConfigUtils.isEnabled("download_free_times_good_comment_dialog")
                && SpHelper.get(this, "good_comment_guide") != true
            ) {
                showGoodCommentDialog()
            } else {
                // The download path continues only inside this completion block, which
                // showRewardVideo invokes. Its steps match the VIP branch above.
                rewardAdHelper.showRewardVideo(
                    "sample_use_reward_ad",
                    loginObserver,
                    vipObserver,
                    "下载",
                ) {
                    // The permission is requested only after the reward flow finishes, so refusing
                    // it after watching the video still saves nothing.
                    PermissionRequester.request(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        "申请存储权限说明：\n申请设备存储权限用于将用户捏好的图片保存至设备相册中",
                        "需要同意存储权限才能保存图片"
                    ) {
                        viewModel.showLoading()
                        Glide.with(view).asBitmap().load(viewModel.currentWork().image)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    super.onLoadFailed(errorDrawable)
                                    ToastUtils.showError(this@Vest1CartoonFaceWorkDetailFragment, "保存失败，请稍后再试")
                                    viewModel.onAdEvent()
                                }

                                override fun onResourceReady(
                                    resource: Bitmap, transition: Transition<in Bitmap>?
                                ) {
                                    viewModel.onAdEvent()
                                    // 保存图片
                                    val fileName = "${System.currentTimeMillis()}.jpg"
                                    val file = ImageSaver.saveBitmap(
                                        resource,
                                        requireContext(),
                                        "nielian", fileName
                                    )
                                    if (file == null) {
                                        ToastUtils.showError(this@Vest1CartoonFaceWorkDetailFragment, "保存失败，请稍后再试")
                                        return
                                    }
                                    ToastUtils.showSuccess(this@Vest1CartoonFaceWorkDetailFragment, "保存成功")
                                    viewModel.recordDownload()
                                    if (ConfigUtils.isEnabled("download_free_times_good_comment_dialog")) {
                                        // 非会员且尚未引导过好评时，弹出好评对话框
                                        if (!LoginAndPermissionChecker.isVip(requireContext()) &&
                                            SpHelper.get(this@Vest1CartoonFaceWorkDetailFragment, "good_comment_guide") != true
                                        ) {
                                            showGoodCommentDialog()
                                        }
                                    }
                                }
                            })

                    }
                }
            }
        }
    }

    /**
     * Requires login like saveImage, then runs inside viewModel.checkAndRun. VIP users, and users
     * with free times above zero, download straight away.
     */
    fun shareImage(view: View) {
        if (!LoginAndPermissionChecker.isLoggedIn(requireContext())) {
            VestLoginActivity.startForResult(this)
            return
        }
        viewModel.checkAndRun {
            // freeTimes must already hold a value here, or the non-null assertion throws. For
            // example, a non-VIP user with 0 free times is routed to the dialog or the reward
            // video, while one with 2 downloads directly.
            if (!LoginAndPermissionChecker.isVip(requireContext()) && viewModel.freeTimes().value!! <= 0) {
                if (ConfigUtils.isEnabled("download_free_times_good_comment_dialog")
                    && SpHelper.get(this, "good_comment_guide") != true
                ) {
                    showGoodCommentDialog()
                } else {
                    rewardAdHelper
                        .showRewardVideo(
                            "sample_use_reward_ad",
                            loginObserver,
                            vipObserver,
                            "分享",
                        ) {
                            // If the work has no image, the let block is skipped and the share
                            // does nothing.
                            viewModel.currentWork().image?.let { viewModel.downloadImage(requireActivity(), it) }
                        }
                }
            } else {
                viewModel.currentWork().image?.let { viewModel.downloadImage(requireActivity(), it) }
            }
        }
    }

    /** 清除作品 */
    fun showClearDialog(view: View) {
        // Builds the confirm dialog with a title, a message, and confirm and cancel labels, then
        // keeps it in confirmDialog for the callbacks below.
        confirmDialog = CommonConfirmDialog(object : CommonConfirmDialog.Options(
            "<(｀^´)>",
            "清除记录会删除分享列表相关内容哦\n确定清除吗？",
            "清除",
            "取消",
        ) {
            override fun onCancel() {
                confirmDialog?.dismiss()
            }

            override fun onConfirm() {
                // The deletion runs through viewModel.execute, and its result selects one of the
                // two callbacks that follow.
                viewModel.execute {
                    CartoonFaceHelper.deleteWork(viewModel.currentWork())
                }.onSuccess {
                    ToastUtils.showSuccess(this@Vest1CartoonFaceWorkDetailFragment, "删除成功")
                    // Posting RefreshEvent lets any EventBus subscriber reload its lists before
                    // this page closes.
                    EventBus.getDefault().post(RefreshEvent())
                    confirmDialog?.dismiss()
                    finishPage()
                }.onError {
                    // On failure the dialog stays open, so the user can retry or cancel.
                    ToastUtils.showError(this@Vest1CartoonFaceWorkDetailFragment, "删除失败，请稍后再试")
                }
            }

        })
        confirmDialog!!.show(
            childFragmentManager, Vest1CartoonFaceDownloadFragment::class.java.simpleName
        )
    }

    /**
     * When the full interstitial feature is on, loading is shown and the ad is requested.
     * Navigation then happens either here on load failure or in fullInterstitialAd's close
     * callback.
     */
    fun openDetail(view: View) {
        if (AppManager.isAdEnabled(ConfigUtils, requireContext(), "template_full_interstitial_ad")) {
            viewModel.showLoading()
            fullInterstitialAd.loadAd("YOUR_TEMPLATE_INTERSTITIAL_ID", null, object : ATInterstitialAutoLoadListener {
                override fun onInterstitialAutoLoaded(p0: String?) {}

                // If the ad fails to load, loading is ended and the user continues to the detail
                // page, so a missing ad never blocks navigation.
                override fun onInterstitialAutoLoadFail(p0: String?, p1: AdError?) {
                    viewModel.onAdEvent()
                    VestCartoonFaceDetailFragment.launchWithArgs(
                        this@Vest1CartoonFaceWorkDetailFragment,
                        viewModel.currentWork().imgBasePrefix,
                        cartoonFaceWork = viewModel.currentWork(),
                    )
                }
            })
        } else {
            // With the feature off, the detail page opens at once without any loading state.
            VestCartoonFaceDetailFragment.launchWithArgs(
                this,
                viewModel.currentWork().imgBasePrefix,
                cartoonFaceWork = viewModel.currentWork(),
            )
        }
    }

    /**
     * Every caller checks that "good_comment_guide" is not true before calling this. Because the
     * flag is written right after the dialog is shown, those checks skip the dialog from then on.
     */
    fun showGoodCommentDialog() {
        bindDialog<DialogGoodCommentBinding> {
            setWidthScale(0.68f)
            setLayoutId(R.layout.dialog_good_comment)
            setCancelOnTouchOutside(false)
            setAction { binding, dialog ->
                binding.onClickGotoComment = View.OnClickListener {
                    dialog?.dismiss()
                    // 点击去好评后记录完成状态，并增加一次免费次数
                    SpHelper.put(requireContext(), "good_comment_finish", true)
                    // Tapping the comment button adds one free time, so 0 becomes 1. That lets the
                    // next shareImage call pass its freeTimes check without a reward video. The
                    // VIP page then opens.
                    viewModel.freeTimes().value = viewModel.freeTimes().value!! + 1
                    LoginAndPermissionChecker.openVipPage(requireContext())
                }
                binding.onClickClose = View.OnClickListener {
                    dialog?.dismiss()
                }
            }
        }.show(this)
        // 每次显示好评对话框，都将记录在本地
        SpHelper.put(requireContext(), "good_comment_guide", true)
    }
}
