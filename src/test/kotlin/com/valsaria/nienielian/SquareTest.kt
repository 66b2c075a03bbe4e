/*
 * Opens the home tab activity against a local backend and checks the works square tab and the
 * wallpaper square tab. It covers tab titles, the lists each page loads compared with direct
 * NetRepository calls, likes, pull-to-refresh, navigation, the VIP and login gates, and failed
 * requests. open starts the backend once per test, builds home, selects a tab and waits for that
 * tab's fragment view; page then gets list fragments from the ViewPager adapter. Started pages are
 * checked only through the intent recorded on home. tearDown stops the server and clears the
 * global user.
 */
package com.valsaria.nienielian

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import com.valsaria.nienielian.module.home.Vest1HomeTabActivity
import com.valsaria.nienielian.module.square.Vest1SquareFragment
import com.valsaria.nienielian.module.wallpaper.WallPaperSquareFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.pinch.face.NetRepository
import com.welsalia.pinch.face.data.bean.CartoonFaceWork
import com.welsalia.pinch.face.data.net.response.WallPaperResp
import event.AddCartoonFaceWorkEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SquareTest {
    private var server: BackendServer? = null
    private lateinit var home: Vest1HomeTabActivity

    @After
    fun tearDown() {
        server?.stop()
        AhzyGlobalLiveData.oAhzyUserLiveData.value = null
    }

    private fun open(tab: Int = 0): Fragment {
        // A server a test already started, for example one with replaced data files, is reused
        // rather than replaced.
        if (server == null) server = startBackend()
        home = Robolectric.buildActivity(Vest1HomeTabActivity::class.java).setup().get()
        home.mBinding.tabhost.currentTab = tab
        // The tab fragment is created asynchronously, so the test waits until the fragment tagged
        // with the current tab tag has a view.
        awaitMain { home.supportFragmentManager.findFragmentByTag(home.mBinding.tabhost.currentTabTag)?.view != null }
        return home.supportFragmentManager.findFragmentByTag(home.mBinding.tabhost.currentTabTag)!!
    }

    // 第 i 页的列表 fragment（已建好的直接返回）
    private fun page(f: Fragment, i: Int): Fragment {
        val vp = f.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!
        // Calling instantiateItem directly also reaches pages that are not on screen; the cast
        // assumes a fragment-based adapter.
        return vp.adapter!!.instantiateItem(vp, i) as Fragment
    }

    private fun rv(f: Fragment) = f.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
    @Suppress("UNCHECKED_CAST")
    private fun <T> items(f: Fragment) = (rv(f).adapter as CommonAdapter<T>).currentList
    private fun started() = shadowOf(home).nextStartedActivity
    /**
     * Pages inside ContainerActivity are identified by the fragment_class extra of the started
     * intent.
     */
    private fun startedPage() = started().getStringExtra("fragment_class")

    // 点页面上写着 text 的控件
    private fun tap(f: Fragment, text: String) =
        ArrayList<View>().also { f.requireView().findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }[0].performClick()

    // VIP 按钮：未登录 → 提示 + 登录页；已登录非会员 → 会员页
    private fun checkVip(f: Fragment) {
        tap(f, "VIP")
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast())
        // checkVip leaves a logged-in user behind, so callers must not rely on the user state
        // afterwards.
        assertTrue(started().component!!.className.endsWith("VestLoginActivity"))
        AhzyGlobalLiveData.oAhzyUserLiveData.value = User("u", null)
        tap(f, "VIP")
        assertTrue(startedPage()!!.endsWith("Vest1Vip2Fragment"))
    }

    @Test
    fun worksSquareTabsListsAndButtons() {
        AhzyGlobalLiveData.oAhzyUserLiveData.value = User("u", null)
        val sq = open() as Vest1SquareFragment
        val vp = sq.mViewBinding.viewPager
        // The works square opens on the middle page, index 1, not on the first.
        assertEquals(1, vp.currentItem)
        val tl = sq.mViewBinding.tabLayout
        assertEquals(listOf("全部", "每日精选", "我的收藏"), (0..2).map { tl.getTabAt(it)!!.text })
        // 每个 tab 的列表类型与服务端返回的该类型作品一致
        val pages = (0..2).map { page(sq, it) }
        awaitMain { pages.all { items<CartoonFaceWork>(it).isNotEmpty() } }
        // Pages 0, 1 and 2 carry list types 3, 2 and 1 in intent_cartoon_work_list_type, and each
        // page's ids must equal the backend's page 1 for that type, in order.
        pages.zip(listOf(3, 2, 1)).forEach { (p, t) ->
            assertEquals(t, p.requireArguments().getInt("intent_cartoon_work_list_type"))
            assertEquals(runBlocking { NetRepository.getWorks(t, 1) }.list.map { it.id }, items<CartoonFaceWork>(p).map { it.id })
        }
        vp.currentItem = 0
        // Posting AddCartoonFaceWorkEvent moves the pager from page 0 back to page 1.
        EventBus.getDefault().post(AddCartoonFaceWorkEvent())
        awaitMain { vp.currentItem == 1 }
        tap(sq, "我的分享")
        assertTrue(startedPage()!!.endsWith("Vest1MyShareLikeFragment"))
        // The user is cleared so checkVip starts from the not-logged-in case.
        AhzyGlobalLiveData.oAhzyUserLiveData.value = null
        checkVip(sq)
    }

    @Suppress("DEPRECATION")
    @Test
    fun workListLikeOpenRefreshAndLogin() {
        val sq = open()
        // Page 1 holds type 2, which is why the backend is queried with getWorks(2, 1) below.
        val list = page(sq, 1)
        awaitMain { rv(list).childCount > 0 }
        val w = items<CartoonFaceWork>(list)[0]
        // 点赞在服务端来回切换
        for (liked in listOf(!w.liked, w.liked)) {
            rv(list).getChildAt(0).findViewById<View>(R.id.like)!!.performClick()
            awaitMain { items<CartoonFaceWork>(list)[0].liked == liked }
            val s = runBlocking { NetRepository.getWorks(2, 1) }.list[0]
            assertEquals(liked to w.likeCount + if (liked != w.liked) 1 else 0, s.liked to s.likeCount)
        }
        rv(list).getChildAt(0).performClick()
        val i = started()
        assertTrue(i.getStringExtra("fragment_class")!!.endsWith("Vest1CartoonFaceWorkDetailFragment"))
        val sent = i.getParcelableExtra<CartoonFaceWork>("intent_cartoon_face_work")!!
        // The detail intent carries the same work, with imgBasePrefix set to the server base url
        // followed by img/.
        assertEquals(w.id to server!!.baseUrl() + "img/", sent.id to sent.imgBasePrefix)
        // 下拉刷新重新加载
        runBlocking { NetRepository.deleteWork(w.id) }
        refresh(list)
        awaitMain { items<CartoonFaceWork>(list).none { it.id == w.id } }
        // 我的收藏未登录：显示登录入口
        val mine = page(sq, 2)
        // Child 1 of the page root is the login prompt, and it becomes visible when no user is
        // set.
        awaitMain { (mine.requireView() as ViewGroup).getChildAt(1).visibility == View.VISIBLE }
        tap(mine, "去登录")
        assertTrue(started().component!!.className.endsWith("VestLoginActivity"))
    }

    private fun refresh(f: Fragment) {
        // Reads the private mListener field of SwipeRefreshLayout and calls onRefresh on it
        // directly, without simulating a drag gesture.
        val l = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (l.get(f.requireView().findViewById(R.id.refreshLayout)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun failedRequestsLeaveEmptyListsAndLog() {
        val sq = open()
        val list = page(sq, 1)
        awaitMain { items<CartoonFaceWork>(list).isNotEmpty() }
        server!!.stop()
        refresh(list)
        // After the failed refresh, the list is emptied instead of keeping the old items.
        awaitMain { items<CartoonFaceWork>(list).isEmpty() }
        // Switching to tab 1 makes the wallpaper square request its types with the server down.
        // The test then waits for the LogUtils entry whose message is written in escapes.
        home.mBinding.tabhost.currentTab = 1
        awaitMain { ShadowLog.getLogsForTag("LogUtils").any { it.msg == "\u52a0\u8f7d\u58c1\u7eb8\u5206\u7c7b\u5931\u8d25" } }
        // The failed list load is logged as loadList failed, with the exception attached.
        assertTrue(ShadowLog.getLogsForTag("LogUtils").any { it.msg == "loadList failed" && it.throwable != null })
        val ws = home.supportFragmentManager.findFragmentByTag("壁纸") as WallPaperSquareFragment
        // Since no types loaded, the slide layout has no tabs.
        assertEquals(0, ws.mViewBinding.slideLayout.tabCount)
    }

    @Suppress("DEPRECATION")
    @Test
    fun wallpaperSquareTypesListsAndDetail() {
        val ws = open(1) as WallPaperSquareFragment
        val tabs = ws.mViewBinding.slideLayout
        awaitMain { tabs.tabCount > 0 }
        val types = runBlocking { NetRepository.getWallPaperTypes("k", 1) }.typeList!!
        // Tab titles must equal the backend's type names in order.
        assertEquals(types.map { it.name }, (0 until tabs.tabCount).map { tabs.getTitleView(it).text })
        types.forEachIndexed { i, t ->
            val p = page(ws, i)
            awaitMain { items<WallPaperResp>(p).isNotEmpty() }
            // Each type page shows exactly the backend's page 1 for that type's id converted to
            // Int.
            assertEquals(runBlocking { NetRepository.getWallPapers(t.id.toInt(), 1) }, items<WallPaperResp>(p))
        }
        val list = page(ws, 0)
        awaitMain { rv(list).childCount > 0 }
        rv(list).getChildAt(0).performClick()
        val i = started()
        assertTrue(i.getStringExtra("fragment_class")!!.endsWith("WallPaperDetailFragment"))
        // The clicked item travels to the detail page under the wall_paper_detail extra.
        assertEquals(items<WallPaperResp>(list)[0], i.getParcelableExtra<WallPaperResp>("wall_paper_detail"))
        checkVip(ws)
    }

    @Test
    fun nonNumericWallpaperTypeIdThrows() {
        server = startBackend("wallpaper_types.json" to """[{"id": "x", "name": "x"}]""")
        // The NumberFormatException is raised while the main looper runs tasks on the test thread.
        // awaitMain { false } keeps the looper running until it appears, and without it awaitMain
        // would end with its timed out error instead.
        assertThrows(NumberFormatException::class.java) { open(1); awaitMain { false } }
    }
}
