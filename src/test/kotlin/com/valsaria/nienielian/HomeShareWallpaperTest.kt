/*
 * Drives the home tab activity, the share/like page and the wallpaper detail page. Results are
 * checked through ads recorded in ATSDK.shown, tab events on EventBus, content resolver inserts,
 * the wallpaper shadow, toasts and share requests recorded by SharePlugin. Each page is built from
 * the intent the app last started, and its controller is kept in ctls. reset runs before and after
 * every test: it winds those activities down and clears the static ad and share records and the
 * global user, so state does not leak between tests. Boolean flags in the app_config preferences
 * switch individual ads on.
 */
package com.valsaria.nienielian

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.*
import android.widget.*
import androidx.fragment.app.*
import backend.BackendServer
import com.anythink.core.api.ATSDK
import com.valsaria.nienielian.module.home.*
import com.valsaria.nienielian.module.mine.Vest1MineFragment
import com.valsaria.nienielian.module.square.list.Vest1CartoonWorkListFragment
import com.valsaria.nienielian.module.square.mine.Vest1MyShareLikeFragment
import com.valsaria.nienielian.module.wallpaper.WallPaperSquareFragment
import com.valsaria.nienielian.module.wallpaper.detail.WallPaperDetailFragment
import com.welsalia.common.data.bean.*
import com.welsalia.common.plugin.ISharePlugin
import com.welsalia.pinch.face.NetRepository
import com.welsalia.pinch.face.data.net.response.WallPaperResp
import com.welsalia.pinch.face.module.login.VestLoginActivity
import com.welsalia.share.SharePlugin
import com.welsalia.topon.module.common.PageState
import events.*
import kotlinx.coroutines.runBlocking
import navigation.ContainerActivity
import org.greenrobot.eventbus.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeShareWallpaperTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every ad-showing path in this class is expected to record this same placement id.
     */
    private val ad = "YOUR_TOPON_PLACEMENT_ID"
    private var server: BackendServer? = null

    /**
     * Records the position of each TabSelectedEvent it receives while it is registered on
     * EventBus.
     */
    class Rec { val got = mutableListOf<Int>(); @Subscribe fun on(e: TabSelectedEvent) { got += e.position } }

    private val ctls = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @Before @After
    fun reset() {
        // Controllers are wound down in pause, stop, destroy order before the list is cleared.
        // server is still null when the test never started one.
        ctls.forEach { it.pause().stop().destroy() }; ctls.clear()
        server?.stop(); ATSDK.shown.clear(); SharePlugin.requests.clear()
        AhzyGlobalLiveData.oAhzyUserLiveData.value = null
    }

    /**
     * idle(0) runs only tasks that are already due; a positive s also advances the main looper
     * clock by s seconds.
     */
    fun idle(s: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))
    /**
     * commit writes synchronously, so the flag is in place before the next page reads app_config.
     */
    fun on(key: String) = app.getSharedPreferences("app_config", 0).edit().putBoolean(key, true).commit()
    /**
     * Depth-first search for the first TextView whose text equals t exactly; it returns null if no
     * view matches.
     */
    fun View.byText(t: String): View? = if (this is TextView && text.toString() == t) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).byText(t) } }
    fun Activity.click(t: String) { window.decorView.byText(t)!!.performClick(); idle() }
    fun <T : Activity> open(c: Class<T>, i: Intent) = Robolectric.buildActivity(c, i).setup().also { ctls += it }
    /**
     * The app's own start helper records an intent on the application, and building the activity
     * from that intent keeps its extras identical to what the app sends.
     */
    fun home() = Vest1HomeTabActivity.start(app).let { open(Vest1HomeTabActivity::class.java, shadowOf(app).nextStartedActivity) }
    fun detail(item: WallPaperResp): ContainerActivity {
        WallPaperDetailFragment.navigate(app, item)
        return open(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).get()
    }
    /**
     * Returns null once the CommonBindDialog has been dismissed, which the tests use to check that
     * a dialog closed.
     */
    fun FragmentActivity.dialog() = supportFragmentManager.findFragmentByTag("CommonBindDialog") as DialogFragment?
    inline fun <reified T> FragmentActivity.frag() = supportFragmentManager.fragments.filterIsInstance<T>().single()
    /**
     * Each inserted image shows up as one insert statement, so this count is used as the number of
     * saves.
     */
    fun inserts() = shadowOf(app.contentResolver).insertStatements.size

    @Test
    fun homeTabsSwitchShowAdsAndReportClicks() {
        on("tab_click_ad"); on("launch_interstitial_ad")
        val ctl = home(); val home = ctl.get(); idle()
        // launch_interstitial_ad makes opening home show one ad. tab_click_ad adds one ad per tab
        // switch, which is why the list holds two entries after switching to tab 1.
        assertEquals(listOf(ad), ATSDK.shown) // 启动插屏
        val host = home.mBinding.tabhost; val w = host.tabWidget
        // 底部 tab 栏：三个指示器在 TabWidget 里，位于页面内容之下
        assertEquals(3, w.tabCount)
        assertTrue(w.height > 0 && w.top >= home.mBinding.realTabContent.bottom)
        val rec = Rec().also { EventBus.getDefault().register(it) }
        w.getChildTabViewAt(1).performClick(); idle()
        assertTrue(home.supportFragmentManager.findFragmentByTag("壁纸") is WallPaperSquareFragment)
        assertEquals(listOf(ad, ad), ATSDK.shown)
        // Switching to a different tab posts no TabSelectedEvent; only clicking the tab that is
        // already selected does, as the next click shows.
        assertTrue(rec.got.isEmpty())
        // 点击当前 tab：通知页面
        w.getChildTabViewAt(1).performClick(); idle()
        assertEquals(listOf(1), rec.got)
        EventBus.getDefault().unregister(rec)
        // Once Rec is unregistered, a ChangeTabEvent posted from anywhere still moves home to the
        // third tab, whose fragment carries the tag 我的.
        EventBus.getDefault().post(ChangeTabEvent(2)); idle()
        assertEquals(2, host.currentTab)
        assertTrue(home.supportFragmentManager.findFragmentByTag("我的") is Vest1MineFragment)
        // The page state follows the lifecycle: pausing reports BACKGROUND and resuming reports
        // FOREGROUND.
        ctl.pause(); assertEquals(PageState.BACKGROUND, home.getPageState())
        ctl.resume(); assertEquals(PageState.FOREGROUND, home.getPageState())
    }

    @Test
    fun myShareLikeListsSharesAndLikesWithAds() {
        // This page loads work lists from the backend; share_and_bookmark_ad enables its ads.
        server = startBackend(); on("share_and_bookmark_ad")
        // The user is set before home opens, so the pages built afterwards already see it.
        AhzyGlobalLiveData.oAhzyUserLiveData.value = User("u", null)
        val home = home().get()
        home.click("我的分享")
        val page = open(ContainerActivity::class.java, shadowOf(home).nextStartedActivity).get(); idle()
        assertEquals(listOf(ad), ATSDK.shown)
        val f = page.frag<Vest1MyShareLikeFragment>()
        val tabs = f.mViewBinding.tabLayout1
        assertEquals(listOf("我的分享", "我喜欢的"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        // Expected sizes come straight from the backend: page 1 of type 3 for the first child list
        // and page 1 of type 4 for the second, in the order the fragment manager holds them.
        val want = listOf(3, 4).map { runBlocking { NetRepository.getWorks(it, 1) }.list.size }
        val lists = f.childFragmentManager.fragments.filterIsInstance<Vest1CartoonWorkListFragment>()
        // List answers arrive from IO threads, so the looper has to keep running until both
        // adapters reach the expected counts.
        awaitMain { lists.map { it.getAdapter().itemCount } == want }
        tabs.getTabAt(1)!!.select()
        // 翻页停下后再弹一次（宿主不绘制，滚动由测试逐帧推进）
        awaitMain { f.mViewBinding.viewPager.computeScroll(); ATSDK.shown.size == 2 }
        // The ‹ 返回 button finishes the container activity.
        page.click("‹ 返回")
        assertTrue(page.isFinishing)
    }

    @Test
    fun wallpaperDetailDownloadsSetsAndShares() {
        server = startBackend()
        // The first wallpaper on page 1 of type 1 is the item the detail page is opened with.
        val item = runBlocking { NetRepository.getWallPapers(1, 1) }.first()
        val page = detail(item)
        val f = page.frag<WallPaperDetailFragment>()
        // Waits until the fragment holds the bitmap and the first child ImageView shows a
        // drawable, so that download and set have an image to work on.
        awaitMain { f.bitmap != null && ((f.mViewBinding.root as ViewGroup).getChildAt(0) as ImageView).drawable != null }
        page.click("下载")
        // With no user set, 下载 opens the login activity instead of saving.
        assertEquals(VestLoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        AhzyGlobalLiveData.oAhzyUserLiveData.value = User("u", null)
        // 无存储权限：先看激励视频，奖励后保存
        page.click("下载"); assertEquals(0, inserts())
        // tvReward starts the reward ad, and two seconds of looper time let the reward arrive
        // before the ad dialog is closed with 关闭.
        page.dialog()!!.requireView().findViewById<View>(R.id.tvReward)!!.performClick(); idle(2)
        ShadowDialog.getLatestDialog().window!!.decorView.byText("关闭")!!.performClick(); idle()
        // The reward leads to exactly one save.
        assertEquals(1, inserts())
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With storage permission granted, 下载 saves directly without an ad, which brings the
        // insert count to 2.
        page.click("下载"); assertEquals(2, inserts())
        assertEquals("下载成功！", ShadowToast.getTextOfLatestToast())
        page.click("设为壁纸")
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast())
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        // Registering a package named com.tencent.mm makes WeChat look installed to the share
        // dialog.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        page.click("分享")
        page.dialog()!!.requireView().byText("微信")!!.performClick(); idle()
        // The share request carries the wallpaper url as its path and the WeChat platform, and
        // choosing the platform also closes the dialog.
        assertEquals(item.url to ISharePlugin.SharePlatform.WeChat, SharePlugin.requests.single().let { it.path to it.platform })
        assertNull(page.dialog())
        page.click("返回")
        assertTrue(page.isFinishing)
    }

    @Test
    fun rulesDroppedTabEventNoBitmapMissingApp() {
        // 未设置监听时 ChangeTabEvent 被丢弃，之后也不补发
        val vm = Vest1HomeTabViewModel(app); val got = mutableListOf<Int>()
        EventBus.getDefault().post(ChangeTabEvent(2))
        vm.setTabListener(object : Vest1HomeTabViewModel.TabListener { override fun onTabSelected(position: Int) { got += position } })
        EventBus.getDefault().post(ChangeTabEvent(1))
        // vm is subscribed by the time the second event reaches it. It is unregistered here so it
        // does not keep receiving ChangeTabEvent after this test ends.
        EventBus.getDefault().unregister(vm)
        assertEquals(listOf(1), got)
        // 图片没取到：不写相册、不设壁纸，提示失败；未装微信：提示，不分享，弹窗关闭
        AhzyGlobalLiveData.oAhzyUserLiveData.value = User("u", null)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The image url points at port 1 on localhost, so the page never gets a bitmap; idle(1)
        // lets the failed load settle.
        val page = detail(WallPaperResp(9, "x", "http://127.0.0.1:1/x.png")); idle(1)
        page.click("下载")
        // Even with a user and storage permission granted, nothing is inserted while there is no
        // bitmap.
        assertEquals(0, inserts())
        assertEquals("下载失败！", ShadowToast.getTextOfLatestToast())
        page.click("设为壁纸")
        assertEquals("设置失败！", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        page.click("分享")
        page.dialog()!!.requireView().byText("微信")!!.performClick(); idle()
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        assertTrue(SharePlugin.requests.isEmpty())
        assertNull(page.dialog())
    }
}
