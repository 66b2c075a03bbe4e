/*
 * Shows one wallpaper passed in through the fragment arguments and lets the user save it, set it
 * as the system wallpaper or share it. `navigate` stores the item under "wall_paper_detail", and
 * the view model is built from those arguments and exposes its url. `loadWallpaperImage` fetches
 * that url on an OkHttp background call and keeps the decoded image in `bitmap`, which `downLoad`
 * and `setBitmapToWallpaper` read later. Download and set-wallpaper share the same gate: a user
 * who is not logged in is sent to the login screen, and one without permission watches a reward
 * video whose completion callback runs the action. `pageState` follows `onPause`/`onResume` and is
 * reported through `PageStateProvider`.
 */
package com.valsaria.nienielian.module.wallpaper.detail

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import com.welsalia.common.LoginAndPermissionChecker
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.ConfigUtils
import com.welsalia.pinch.face.AppManager
import com.welsalia.pinch.face.data.net.response.WallPaperResp
import com.welsalia.pinch.face.module.login.VestLoginActivity
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.valsaria.nienielian.common.RewardAdHelper
import com.valsaria.nienielian.databinding.FragmentWallPaperDetailBinding
import com.valsaria.nienielian.module.base.MYBaseFragment

import toast.ToastUtils

import navigation.ActivityNavigator
import media.ImageSaver

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import pagestate.PageStateProvider

import java.io.IOException

class WallPaperDetailFragment :
    MYBaseFragment<FragmentWallPaperDetailBinding, WallPaperDetailViewModel>(), PageStateProvider {

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    companion object {
        /**
         * The item goes under the same "wall_paper_detail" key the view model reads from its
         * bundle. A null item leaves the view model's url null, so no image request is made.
         */
        fun navigate(any: Any, item: WallPaperResp? = null) {
            ActivityNavigator.with(any)
                .put("wall_paper_detail", item)
                .startFragment(WallPaperDetailFragment::class.java)
        }
    }

    /**
     * Written from the OkHttp callback and read by the save and set-wallpaper actions. It stays
     * null until a response has been decoded, so those actions report failure if the user taps
     * before loading finishes.
     */
    var bitmap: Bitmap? = null
    private var pageState = PageState.FOREGROUND

    /**
     * These lazy helpers call `requireActivity()`, so they must first be touched only while the
     * fragment is attached. Here that happens from `onActivityCreated` onward.
     */
    val interstitialAd by lazy {
        InterstitialAdHelper(requireActivity(), this)
    }

    /**
     * Wraps the activity's result registry. It is added to this lifecycle in `onActivityCreated`
     * and handed to the reward video flow along with `vipObserver`.
     */
    val loginObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    val vipObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    val rewardAdHelper by lazy {
        RewardAdHelper(requireActivity(), this)
    }

    // 以页面参数创建ViewModel
    override val viewModel by viewModel<WallPaperDetailViewModel> { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        // Exposing the fragment as `page` lets the layout call the `(View)` handlers below, such
        // as `downloadWallpaper`, `setWallpaper`, `shareWallpaper` and `onBackClick`.
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

        // Registered before any user action can start the reward flow that relies on these
        // observers.
        lifecycle.addObserver(loginObserver)
        lifecycle.addObserver(vipObserver)

        loadWallpaperImage()

        loadBannerAd()
    }

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    /**
     * Builds a request only when the view model has a url. `enqueue` returns immediately and the
     * callback runs off the main thread. A failed call leaves `bitmap` as it was.
     */
    fun loadWallpaperImage() {
        val client = OkHttpClient()

        val request = viewModel.url?.let {
            Request.Builder()
                .url(it)
                .build()
        }

        if (request != null) {
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onResponse(call: Call, response: Response) {
                    // `use` closes the response once decoding ends. `decodeStream` returns null
                    // for data it cannot decode, which leaves `bitmap` null.
                    response.use {
                        response.body?.byteStream()?.let { inputStream ->
                            bitmap = BitmapFactory.decodeStream(inputStream)
                        }
                    }
                }
            })
        }
    }

    override fun getPageState(): PageState {
        return pageState
    }

    fun downloadWallpaper(view: View) {
        // 检测登陆，没有登陆则强制登陆
        if (!LoginAndPermissionChecker.isLoggedIn(requireContext())) {
            VestLoginActivity.start(this)
            return
        }

        // 有权限直接下载，否则先看激励视频
        if (LoginAndPermissionChecker.hasPermission(requireContext())) {
            downLoad()
        } else {
            // The trailing lambda is the completion action, so the download runs only after the
            // reward video flow calls it back.
            rewardAdHelper.showRewardVideo(
                "sample_use_reward_ad", loginObserver, vipObserver, "分享"
            ) {
                downLoad()
            }
        }
    }

    private fun downLoad() {
        // The current epoch milliseconds make the name, e.g. 123456 becomes "123456.jpg".
        val imageName = "${System.currentTimeMillis()}.jpg"
        // The saver is called only with a loaded bitmap. `uri` is null both when no bitmap exists
        // and when the saver returns null, and either case shows the failure toast.
        val uri = bitmap?.let {
            ImageSaver.saveBitmap(
                image = it,
                context = requireContext(),
                storageDir = "nielian",
                imgName = imageName
            )
        }
        ToastUtils.show(this, if (uri != null) "下载成功！" else "下载失败！")
    }

    fun loadBannerAd() {
        // The ad is shown only when the config enables the "wallpaper_detail_ad" switch.
        if (AppManager.isAdEnabled(
                ConfigUtils,
                requireContext(),
                "wallpaper_detail_ad"
            )
        ) {
            // `post` defers the call until after layout so that `root.width` is measured. For
            // example, a width of 1080 passes 1080 * 2 / 3 = 720.
            mViewBinding.root.post {
                interstitialAd.showAd(
                    "YOUR_INTERSTITIAL_PLACEMENT_ID", mViewBinding.root.width * 2 / 3
                )
            }
        }
    }

    fun onBackClick(view: View) {
        finishPage()
    }

    /**
     * Uses the same login, permission and reward-video gate as `downloadWallpaper`, but ends in
     * setting the wallpaper instead of saving it.
     */
    fun setWallpaper(view: View) {
        if (!LoginAndPermissionChecker.isLoggedIn(requireContext())) {
            VestLoginActivity.start(this)
            return
        }
        if (LoginAndPermissionChecker.hasPermission(requireContext())) {
            setBitmapToWallpaper()
        } else {
            rewardAdHelper.showRewardVideo(
                "sample_use_reward_ad", loginObserver, vipObserver, "分享"
            ) {
                setBitmapToWallpaper()
            }
        }
    }

    private fun setBitmapToWallpaper() {
        // Does nothing but report the failure while the image has not yet loaded.
        bitmap?.let {
            WallpaperManager.getInstance(context).setBitmap(it)
        }
        ToastUtils.show(this, if (bitmap != null) "设置成功！" else "设置失败！")
    }

    /**
     * Sharing checks login only. There is no permission or reward-video step.
     */
    fun shareWallpaper(view: View) {
        // 检测登陆，没有登陆则强制登陆
        if (!LoginAndPermissionChecker.isLoggedIn(requireContext())) {
            VestLoginActivity.start(this)
            return
        }
        viewModel.showShareDialog(requireActivity())
    }
}
