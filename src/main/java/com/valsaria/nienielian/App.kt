/*
 * Application entry point. On start it initialises ConfigUtils and restarts Koin with a module of
 * ViewModel factories. It then wires the app into shared modules by registering AppDelegate with
 * AppManager and setting the share plugin and the VIP page class on LoginAndPermissionChecker.
 * Pages get their ViewModels from Koin, and AppDelegate is how the pinch-face module calls back
 * into app screens for VIP, login, results and save errors.
 */
package com.valsaria.nienielian

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.valsaria.nienielian.module.download.Vest1CartoonFaceDownloadFragment
import com.valsaria.nienielian.module.download.Vest1CartoonFaceDownloadViewModel
import com.valsaria.nienielian.module.home.Vest1HomeTabViewModel
import com.valsaria.nienielian.module.mine.Vest1MineViewModel
import com.valsaria.nienielian.module.mine.sdkshare.Vest1SdkShareViewModel
import com.valsaria.nienielian.module.mine.vip2.Vest1Vip2Fragment
import com.valsaria.nienielian.module.mine.vip2.Vest1Vip2ViewModel
import com.valsaria.nienielian.module.square.Vest1SquareViewModel
import com.valsaria.nienielian.module.square.detail.Vest1CartoonFaceWorkDetailViewModel
import com.valsaria.nienielian.module.square.list.Vest1CartoonWorkListViewModel
import com.valsaria.nienielian.module.square.mine.Vest1MyShareLikeViewModel
import com.valsaria.nienielian.module.wallpaper.WallPaperSquareViewModel
import com.valsaria.nienielian.module.wallpaper.detail.WallPaperDetailViewModel
import com.valsaria.nienielian.module.wallpaper.list.WallPaperListViewModel
import com.valsaria.nienielian.module.work.Vest1MyWorkListViewModel
import com.welsalia.common.LoginAndPermissionChecker
import com.welsalia.common.util.ConfigUtils
import com.welsalia.pinch.face.AppManager
import com.welsalia.pinch.face.data.db.entity.CartoonFaceWorkEntity
import com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailViewModel
import com.welsalia.pinch.face.module.login.VestLoginActivity
import com.welsalia.share.SharePlugin
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import toast.ToastUtils

class App : Application() {

    // 页面用 parametersOf(arguments) 传入的参数为 Bundle?
    private val appModule = module {
        // Every factory receives the Application; those declared as (b: Bundle?) destructure the
        // first parameter passed at lookup.
        viewModel { Vest1HomeTabViewModel(androidApplication()) }
        viewModel { Vest1SquareViewModel(androidApplication()) }
        viewModel { (b: Bundle?) -> Vest1CartoonWorkListViewModel(androidApplication(), b) }
        viewModel { (b: Bundle?) -> Vest1CartoonFaceWorkDetailViewModel(androidApplication(), b) }
        viewModel { Vest1MyShareLikeViewModel(androidApplication()) }
        viewModel { WallPaperSquareViewModel(androidApplication()) }
        viewModel { (b: Bundle?) -> WallPaperListViewModel(androidApplication(), b) }
        // WallPaperDetailViewModel needs a non-null Bundle, so a missing argument becomes an empty
        // one.
        viewModel { (b: Bundle?) -> WallPaperDetailViewModel(androidApplication(), b ?: Bundle()) }
        viewModel { Vest1MineViewModel(androidApplication()) }
        viewModel { Vest1SdkShareViewModel(androidApplication()) }
        viewModel { Vest1Vip2ViewModel(androidApplication()) }
        viewModel { Vest1MyWorkListViewModel(androidApplication()) }
        viewModel { (b: Bundle?) -> Vest1CartoonFaceDownloadViewModel(androidApplication(), b) }
        viewModel { (b: Bundle?) -> VestCartoonFaceDetailViewModel(androidApplication(), b) }
    }

    override fun onCreate() {
        super.onCreate()
        ConfigUtils.init(this)
        // Robolectric 每个测试都会新建 Application，先停掉上一次的 Koin
        stopKoin()
        startKoin {
            // Registers this Application, which androidApplication() in the factories then
            // resolves.
            androidContext(this@App)
            modules(appModule)
        }
        // AppDelegate is a singleton object, so every Application created in tests registers the
        // same instance.
        AppManager.register(AppDelegate)
        LoginAndPermissionChecker.sharePlugin = SharePlugin
        LoginAndPermissionChecker.vipPageClass = Vest1Vip2Fragment::class.java
    }

    // 捏脸模块回调到 app 的入口
    private object AppDelegate : AppManager.Delegate, AppManager.Actions {
        /**
         * One object implements both Delegate and Actions, so actions() returns itself.
         */
        override fun actions(): AppManager.Actions = this

        /**
         * Supplies no vest configuration.
         */
        override fun vestConfig(): AppManager.VestConfig? = null

        override fun openVip(context: Context, from: String) = Vest1Vip2Fragment.launch(context, from)

        override fun checkLogin(context: Context): Boolean {
            // Returns true only when the user is already logged in; otherwise it opens the login
            // screen and returns false, leaving the caller to stop.
            if (LoginAndPermissionChecker.isLoggedIn(context)) return true
            VestLoginActivity.start(context)
            return false
        }

        override fun openResult(context: Context, entity: CartoonFaceWorkEntity, share: Boolean) =
            Vest1CartoonFaceDownloadFragment.start(context, entity, share)

        override fun onSaveFailed(context: Context) = ToastUtils.showError(context, "保存失败，请稍后再试")
    }
}
