/*
 * Robolectric tests that drive the mine page, login, VIP purchase and reward-gated download
 * through real activities and dialogs, checking toasts, started intents and the shared user live
 * data. Pages open by taking the next intent a launcher started and building ContainerActivity
 * from it, and buttons are found by their visible text. reset after each test clears the user, the
 * forced load failure, the paid answer and any backend, since all of these are global and would
 * carry into the next test.
 */
package com.valsaria.nienielian

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import backend.BackendServer
import com.anythink.core.api.ATSDK
import com.umeng.analytics.MobclickAgent
import com.valsaria.nienielian.module.mine.Vest1MineFragment
import com.valsaria.nienielian.module.mine.vip2.Vest1Vip2Fragment
import com.valsaria.nienielian.module.wallpaper.detail.WallPaperDetailFragment
import com.welsalia.common.data.bean.*
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.pinch.face.module.login.VestLoginActivity
import com.welsalia.wechatloginpay.PayService
import com.welsalia.pinch.face.NetRepository
import kotlinx.coroutines.runBlocking
import navigation.ContainerActivity
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app = RuntimeEnvironment.getApplication()
    private val user = AhzyGlobalLiveData.oAhzyUserLiveData
    private val toast get() = ShadowToast.getTextOfLatestToast()
    private var server: BackendServer? = null

    @After
    fun reset() {
        user.value = null; ATSDK.failNextLoad = false; PayService.answerPaid = false; server?.stop()
    }

    /**
     * Runs main looper tasks due within ms from now, so posted work and delays up to ms complete.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * setup drives create, start and resume, so the hosted fragment is added and has its view.
     */
    private fun open(i: Intent) = Robolectric.buildActivity(ContainerActivity::class.java, i).setup().get()
    private fun <T> page(a: FragmentActivity) = a.supportFragmentManager.fragments[0] as T
    /**
     * Pops the next intent started from that context; each call consumes one and gives null when
     * none is left.
     */
    private fun next(a: ContextWrapper) = shadowOf(a).nextStartedActivity
    private fun frag(i: Intent) = i.getStringExtra("fragment_class")
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView
    private fun find(r: View, t: String) = ArrayList<View>().also {
        r.findViewsWithText(it, t, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }
    /**
     * Climbs from the first view carrying the text to the nearest ancestor with a click listener,
     * as the text often sits inside a clickable row; throws when no view has the text.
     */
    private fun click(r: View, t: String) =
        generateSequence(find(r, t).first()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    private fun alert() = ShadowAlertDialog.getLatestAlertDialog()
    /**
     * Reads the last entry logged under the PayService tag.
     */
    private fun paid(s: String) = ShadowLog.getLogsForTag("PayService").last().msg.contains(s)
    /**
     * Launches the mine page from the application context and opens the intent it started.
     */
    private fun mine(): Vest1MineFragment = Vest1MineFragment.start(app).let { page(open(next(app))) }

    @Test
    fun minePageShowsUserAndOpensItsEntries() {
        val f = mine(); val a = f.requireActivity(); val r = f.requireView()
        assertEquals("1.0.0", f.mViewBinding.tv8.text.toString())
        // Logged out, both the login row and the VIP entry lead to VestLoginActivity, the latter
        // after a please-log-in toast.
        click(r, "立即登录"); assertEquals(VestLoginActivity::class.java.name, next(a).component!!.className)
        click(r, "去开通"); assertEquals("请先登录！", toast)
        assertEquals(VestLoginActivity::class.java.name, next(a).component!!.className)
        // idle lets the live-data change reach the page before its views are checked.
        user.value = User("小明", null); idle()
        // Once a user is set, the login prompt goes, the name shows and no expiry label appears.
        assertTrue(find(r, "立即登录").isEmpty() && find(r, "小明").isNotEmpty() && find(r, "到期日").isEmpty())
        click(r, "去开通"); val v = next(a)
        // The VIP entry opens Vest1Vip2Fragment and tells it the visit came from "mine".
        assertEquals(Vest1Vip2Fragment::class.java.name, frag(v)); assertEquals("mine", v.getStringExtra("intent_vip_from"))
        click(r, "我的作品"); assertTrue(frag(next(a))!!.endsWith("Vest1MyWorkListFragment"))
        click(r, "第三方SDK共享清单"); next(a).run { assertEquals("第三方SDK共享清单", getStringExtra("title")); assertTrue(getStringExtra("url")!!.startsWith("http")) }
        for ((t, u) in listOf("用户协议" to R.string.url_agreement, "隐私政策" to R.string.url_policy)) {
            click(r, t); assertEquals(app.getString(u), next(a).getStringExtra("url"))
        }
        // Each contact entry opens an alert whose message holds the matching address prefix.
        for ((t, m) in listOf("意见反馈" to "feedback@", "联系我们" to "service@")) {
            click(r, t); idle(); assertTrue(shadowOf(alert()).message.contains(m))
        }
        val sw = f.mViewBinding.recommandSwitcher
        // Each click flips the recommendation switch and toasts its new state, with a grey track
        // while it is off.
        click(r, "个性化推荐"); assertEquals("个性化推荐已关闭", toast); assertFalse(sw.isChecked)
        assertEquals(a.getColor(R.color.grey), sw.trackTintList!!.defaultColor)
        click(r, "个性化推荐"); assertEquals("个性化推荐已开启", toast); assertTrue(sw.isChecked)
        click(r, "已收集个人信息清单"); val s = open(next(a)).window.decorView
        assertTrue(find(s, "已收集个人信息清单").isNotEmpty() && find(s, "设备信息").isNotEmpty())
        // 账号设置：退出登录
        click(r, "账号设置"); idle()
        // The positive button of the account dialog logs out: the user becomes null and the login
        // prompt returns.
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        assertNull(user.value); assertTrue(find(r, "立即登录").isNotEmpty())
    }

    @Test
    fun updateCheckComparesBackendVersion() {
        server = startBackend(); val r = mine().requireView()
        // Clears the last toast first so awaitMain waits for the toast from this click, not an
        // earlier one.
        fun check(): String { ShadowToast.reset(); click(r, "检查更新"); awaitMain { toast != null }; return toast }
        assertEquals("当前已是最新版本", check())
        // A backend serving 1.0.10 must count as newer than the app's 1.0.0.
        server!!.stop(); server = startBackend("version.json" to """{"versionName": "1.0.10"}""")
        assertEquals("发现新版本 1.0.10", check())
        // With no backend running the check reports failure.
        server!!.stop(); assertEquals("检查更新失败，请稍后再试", check())
    }

    @Test
    fun signInStoresNonVipUserAndAnswersCaller() {
        val f = mine(); val a = f.requireActivity()
        var ran = false
        // The callback runs only once the caller receives the login result.
        AhzyLoginActivity.start(f.getLoginObserver(), a) { ran = true }
        val req = next(a)
        // Builds the login activity from the intent the mine page started.
        val l = Robolectric.buildActivity(AhzyLoginActivity::class.java, req).setup().get()
        click(l.window.decorView, "微信登录"); idle()
        // A fresh login gives a non-VIP user, and the login activity finishes with RESULT_OK.
        assertFalse(user.value!!.mStatus); assertTrue(l.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(l).resultCode)
        // receiveResult hands that result back to the launching activity, which runs the callback.
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, null); assertTrue(ran)
        assertTrue(find(f.requireView(), user.value!!.nickName!!).isNotEmpty())
        user.value = null
        // Repeats login through the request-code path, using the other login button.
        VestLoginActivity.startForResult(f)
        val vl = Robolectric.buildActivity(VestLoginActivity::class.java, next(a)).setup().get()
        click(vl.window.decorView, "QQ登录"); idle()
        assertTrue(user.value!!.nickName!!.startsWith("QQ用户")); assertEquals(Activity.RESULT_OK, shadowOf(vl).resultCode)
    }

    @Test
    fun vipPagePaysThroughBillingAndOffersLifetime() {
        user.value = User("u", null)
        Vest1Vip2Fragment.launch(app, "mine"); val i = next(app)
        val f = page<Vest1Vip2Fragment>(open(i)); val a = f.requireActivity(); val r = f.requireView()
        // Opening the page records a vip_enter analytics event carrying the source.
        assertEquals("vip_enter" to mapOf("type" to "mine"), MobclickAgent.events.last())
        // Three price options laid out in one row of three columns.
        f.mViewBinding.priceRecyclerView.run { assertEquals(3, adapter!!.itemCount); assertEquals(3, (layoutManager as GridLayoutManager).spanCount) }
        click(r, "支付宝支付"); assertEquals(PayChannel.ALIPAY, f.viewModel.oPayChannel.value)
        // Buying goes through PayService with the month plan and the chosen channel, but
        // answerPaid is false, so it stays unpaid.
        click(r, "立即开通"); idle()
        assertTrue(paid("vip_month by ALIPAY"))
        // 未支付：仍非会员
        assertEquals("支付未完成", toast); assertFalse(user.value!!.mStatus); assertFalse(a.isFinishing)
        // Restore finds nothing while PayService answers unpaid.
        click(r, "恢复购买"); idle(); assertEquals("暂无可恢复的购买", toast); assertFalse(user.value!!.mStatus)
        // 返回：永久会员弹窗
        click(r, "返回"); idle(); var d = dialog()
        assertTrue(find(d, "永久会员").isNotEmpty()); click(d, "关闭"); assertTrue(a.isFinishing)
        // 弹窗里付费
        val g = page<Vest1Vip2Fragment>(open(i)); click(g.requireView(), "返回"); idle(); d = dialog()
        // With answerPaid set, buying from the dialog grants lifetime membership and the page
        // returns RESULT_OK.
        PayService.answerPaid = true; click(d, "立即开通"); idle()
        assertTrue(paid("vip_lifetime"))
        assertTrue(user.value!!.mStatus); assertEquals(Activity.RESULT_OK, shadowOf(g.requireActivity()).resultCode)
        assertEquals("永久", user.value!!.expireTime)
        // 恢复购买：按选中的月度会员，到期日为一个月后
        user.value = User("u", null); val h = page<Vest1Vip2Fragment>(open(i))
        click(h.requireView(), "恢复购买"); idle()
        assertTrue(user.value!!.mStatus); assertEquals(LocalDate.now().plusMonths(1).toString(), user.value!!.expireTime)
        assertTrue(h.requireActivity().isFinishing); assertEquals(Activity.RESULT_OK, shadowOf(h.requireActivity()).resultCode)
        // 挽留开关关闭：直接返回，不弹永久会员
        app.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putBoolean("vip_quit_confirm_dialog", false).commit()
        val k = page<Vest1Vip2Fragment>(open(i)); val n = ShadowDialog.getShownDialogs().size
        click(k.requireView(), "返回"); idle()
        assertTrue(k.requireActivity().isFinishing); assertEquals(n, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun rewardGateRunsActionOnlyAfterReward() {
        user.value = User("u", null); server = startBackend()
        // Fetches the first wallpaper from the backend and opens its detail page, then waits for
        // its bitmap.
        WallPaperDetailFragment.navigate(app, runBlocking { NetRepository.getWallPapers(1, 1) }.first())
        val f = page<WallPaperDetailFragment>(open(next(app))); val a = f.requireActivity()
        awaitMain { f.bitmap != null }
        // Each gate call starts a download and returns the latest dialog's view.
        fun gate(): View { f.downloadWallpaper(f.requireView()); idle(); return dialog() }
        var d = gate(); val rd = ShadowDialog.getLatestDialog()
        // Closing while the video still loads only shows a loading toast; the next idle dismisses
        // the gate dialog.
        click(d, "看广告"); click(d, "关闭"); assertEquals("视频正在加载中...", toast)
        idle(); assertFalse(rd.isShowing)
        // After the clock moves 1000 ms, closing the ad dialog grants the reward and the download
        // runs; in the next round, closing with no such wait gives no reward.
        idle(1000); click(dialog(), "关闭"); idle(); assertEquals("下载成功！", toast)
        // 无激励不执行
        d = gate(); click(d, "看广告"); idle(); click(dialog(), "关闭"); idle(); assertEquals("未获取广告激励", toast)
        // Forces the next ad load to fail, which the gate reports with a toast.
        ATSDK.failNextLoad = true
        d = gate(); click(d, "看广告"); idle(); assertEquals("广告加载失败，请稍候再试", toast)
        // The gate's VIP button opens the VIP page instead.
        d = gate(); click(d, "开通会员"); idle(); assertEquals(Vest1Vip2Fragment::class.java.name, frag(next(a)))
        // 开关关闭：去会员页，付费后执行；会员直接执行
        app.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putBoolean("sample_use_reward_ad", false).commit()
        // With sample_use_reward_ad off, a non-member's download starts the VIP page, captured as
        // req.
        ShadowToast.reset(); f.downloadWallpaper(f.requireView()); idle()
        val req = next(a)
        PayService.answerPaid = true; val g = page<Vest1Vip2Fragment>(open(req)); click(g.requireView(), "立即开通"); idle()
        // Delivering RESULT_OK for that request runs the pending download.
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, null); assertEquals("下载成功！", toast)
        ShadowToast.reset(); f.downloadWallpaper(f.requireView()); idle()
        // As a member now, the user downloads at once and no page is started.
        assertEquals("下载成功！", toast); assertNull(next(a))
    }
}
