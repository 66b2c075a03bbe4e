/*
 * Exercises the face editor, the work detail page, the result page and my works list under native
 * graphics. Each test starts with a user logged in and storage permission granted. Pages are built
 * from the intent the app last recorded, and drawn or saved bitmaps are checked by sampling pixel
 * colours. tap clicks the first view showing the given text, climbing to its parents until one
 * takes the click, then runs the looper; pick waits for background diffing before clicking a row.
 * down stops the server and clears the user and share requests.
 */
package com.valsaria.nienielian

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.graphics.*
import android.view.*
import android.widget.*
import androidx.core.view.children
import androidx.fragment.app.*
import androidx.recyclerview.widget.RecyclerView
import com.anythink.core.api.ATSDK
import com.valsaria.nienielian.module.download.Vest1CartoonFaceDownloadFragment as Result
import com.valsaria.nienielian.module.mine.vip2.Vest1Vip2Fragment
import com.valsaria.nienielian.module.square.detail.Vest1CartoonFaceWorkDetailFragment as Detail
import com.valsaria.nienielian.module.work.Vest1MyWorkListFragment
import com.welsalia.common.data.bean.*
import com.welsalia.pinch.face.*
import com.welsalia.pinch.face.data.db.entity.CartoonFaceWorkEntity
import com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailFragment as Editor
import com.welsalia.pinch.face.module.login.VestLoginActivity
import com.welsalia.share.SharePlugin
import kotlinx.coroutines.runBlocking
import navigation.ContainerActivity
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.*
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.IOException
import java.io.OutputStream
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorksTest {
    val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance per test method, so each test starts its own server; a test may
     * replace it with one serving edited data.
     */
    var server = startBackend()
    val user = AhzyGlobalLiveData.oAhzyUserLiveData

    @Before
    fun up() {
        user.value = User("u", null)
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun down() {
        server.stop()
        user.value = null
        SharePlugin.requests.clear()
    }

    fun started(): Intent = shadowOf(app).nextStartedActivity
    /**
     * Accepts either a ContainerActivity intent, identified by its fragment_class extra, or a
     * plain activity intent identified by its component class.
     */
    fun opened(c: KClass<*>, i: Intent = started()) = assertEquals(c.java.name, i.getStringExtra("fragment_class") ?: i.component!!.className)
    fun page(i: Intent = started()): Fragment =
        Robolectric.buildActivity(ContainerActivity::class.java, i).setup().get().supportFragmentManager.fragments[0]
    fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap(::all) ?: emptySequence())
    fun tap(root: View, text: String) {
        var v = all(root).first { (it as? TextView)?.text == text }
        // Moves from the text view to each parent in turn until performClick returns true, meaning
        // some view handled the click.
        while (!v.performClick()) v = v.parent as View
        // awaitMain { true } runs one 50 ms looper step and returns at once.
        awaitMain { true }
    }
    fun pick(rv: RecyclerView, i: Int) {
        // Four rounds of 50 ms real sleep, each followed by one looper step, let diff results from
        // background threads be posted before the row is clicked.
        repeat(4) { Thread.sleep(50); awaitMain { true } } // 差分在后台
        rv.getChildAt(i).performClick()
    }
    /**
     * Returns the view of the most recently added DialogFragment; requireView throws if that
     * dialog has no view.
     */
    fun dialog(fm: FragmentManager) = fm.fragments.filterIsInstance<DialogFragment>().last().requireView()
    fun closeAd() {
        // Forty one-step awaitMain calls advance 40 × 50 ms = 2 s of looper time, past the reward
        // delay.
        repeat(40) { awaitMain { true } } // 奖励在 1 秒后
        ShadowDialog.getLatestDialog().dismiss()
        awaitMain { true }
    }
    fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    fun on(key: String) = app.getSharedPreferences("app_config", 0).edit().putBoolean(key, true).commit()
    fun works() = runBlocking { NetRepository.getWorks(3, 1) }.list
    /**
     * Compares the low, middle and high bytes (shifts 0, 8 and 16) and ignores alpha. For example,
     * 0x2B1B10 against 0x2D1A14 differs by 4, 1 and 2, so the two count as near.
     */
    fun near(c: Int, p: Int) = (0..16 step 8).all { Math.abs((c shr it and 255) - (p shr it and 255)) < 12 }
    // 上层在上：中心发色，外圈肤色
    fun face(b: Bitmap) = near(0x2B1B10, b.getPixel(b.width / 2, b.height / 2)) && near(0xE8B894, b.getPixel(b.width / 10, b.height / 2))
    /**
     * The view must already be laid out, since createBitmap rejects a zero width or height.
     */
    fun shot(v: View) = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }
    /**
     * Builds the page from the last started intent and waits until the view model has loaded its
     * detail.
     */
    fun editor() = (page() as Editor).also { f -> awaitMain { f.viewModel.detail != null } }

    @Test
    fun editorPicksItemAndColourThenSavesLayersInOrder() {
        Editor.launchWithArgs(app)
        val f = editor()
        val b = f.mViewBinding
        pick(b.typeItemRecyclerView, 2) // 脸型方
        tap(b.root, "颜色")
        pick(b.typeItemColorRecyclerView, 1)
        pick(b.typeRecyclerView, 1)
        pick(b.typeItemRecyclerView, 1) // 发型圆
        val e = f.viewModel.workEntity!!
        // The first type ends at item 2 with colour 1, the second at item 1 with colour 0, and the
        // third keeps 0 for both.
        assertEquals(listOf(2, 1, 0) to listOf(1, 0, 0), e.typePositionList to e.typeColorPositionList)
        val box = b.layerContainer
        awaitMain { face(shot(box)) }
        tap(b.root, "保存")
        // 保存 opens the result page, whose current entity's localPath is the saved file; that file
        // must show the same face.
        val bmp = BitmapFactory.decodeFile((page() as Result).viewModel.currentEntity()!!.localPath)
        assertTrue(face(bmp))
        tap(b.root, "分享")
        page()
        // Building the page started by 分享 leaves exactly one share request, and its file matches
        // the saved bitmap pixel for pixel.
        assertTrue(BitmapFactory.decodeFile(SharePlugin.requests.single().path).sameAs(bmp))
    }

    @Test
    fun editorSavesOffsetLayerWhereItShows() {
        server.stop() // 发型图层向右下偏移 100
        server = startBackend("face.json" to File("stubs/server/data/face.json").readText()
            .replace(Regex("(2_1_0.png\",\\s+\"offset\": )null"), "$1{\"x\": 100, \"y\": 100}"))
        Editor.launchWithArgs(app)
        val b = editor().mViewBinding
        pick(b.typeRecyclerView, 1)
        pick(b.typeItemRecyclerView, 1)
        // The same c is used as both x and y of the sampled pixel.
        val box = b.layerContainer; val c = box.width / 2 + 100
        awaitMain { near(0x2B1B10, shot(box).getPixel(c, c)) }
        tap(b.root, "保存")
        assertTrue(near(0x2B1B10, BitmapFactory.decodeFile((page() as Result).viewModel.currentEntity()!!.localPath).getPixel(c, c)))
    }

    @Test
    fun editorLoadFailLoginGatesRandomLimitThirdPickAdSaveFail() {
        server.stop()
        user.value = null
        Editor.launchWithArgs(app)
        val f = page() as Editor
        val r = f.mViewBinding.root
        // With the server stopped, the editor's load fails and shows the retry toast.
        awaitMain { toast() == "加载失败，请点击重试" }
        server = startBackend()
        // The first ImageView in the page acts as the retry control.
        all(r).first { it is ImageView }.performClick() // 重试
        awaitMain { f.viewModel.detail != null }
        for (t in listOf("保存", "分享")) {
            tap(r, t)
            // Without a user, both 保存 and 分享 open the login activity.
            opened(VestLoginActivity::class)
        }
        user.value = User("u", null)
        repeat(3) { tap(r, "随机") }
        // Three free random uses bring oFreeRandomTimes to 0, so the fourth use shows the dialog
        // offering membership.
        assertEquals(0, f.viewModel.oFreeRandomTimes.value)
        tap(r, "随机")
        tap(dialog(f.childFragmentManager), "开通会员")
        opened(Vest1Vip2Fragment::class)
        on("edit_click_3n_ad")
        ATSDK.shown.clear()
        repeat(3) { pick(f.mViewBinding.typeItemRecyclerView, it) }
        // With edit_click_3n_ad on, three picks in a row show exactly one ad.
        awaitMain { ATSDK.shown == listOf("YOUR_PLACEMENT_ID") }
        tap(r, "重置")
        assertEquals(listOf(0, 0, 0), f.viewModel.workEntity!!.typePositionList)
        // The external cache directory is replaced by a plain file, so writing the saved image
        // fails.
        app.externalCacheDir!!.run { deleteRecursively(); createNewFile() } // 缓存坏了
        tap(r, "保存")
        assertEquals("保存失败，请稍后再试", toast())
        // A failed save starts no page.
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun workDetailGatesSaveAndShareThenEditsAndClears() {
        user.value = null
        val work = works()[0]
        Detail.start(app, work)
        val d = page() as Detail
        val a = d.requireActivity()
        val r = d.mViewBinding.root
        tap(r, "保存")
        val login = started()
        opened(VestLoginActivity::class, login)
        user.value = User("u", null)
        // The login intent's RESULT_OK is fed back after the user is set, which leads to the
        // dialog that the next line waits for.
        shadowOf(a).receiveResult(login, Activity.RESULT_OK, null) // 1102：重试
        awaitMain { d.childFragmentManager.fragments.any { it is DialogFragment } }
        tap(dialog(d.childFragmentManager), "去好评")
        // After 去好评 the free download count is 2.
        assertEquals(2, d.viewModel.freeTimes().value)
        opened(Vest1Vip2Fragment::class)
        // 先写相册失败：只提示失败，不计次数；两次都收起加载框
        val cr = shadowOf(app.contentResolver).apply { setNextDatabaseIdForInserts(0) }
        // Every write to the stream registered for this uri throws, so the save that receives this
        // uri fails while writing.
        cr.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), object : OutputStream() { override fun write(b: Int) = throw IOException() })
        // The first round must fail and keep the free count at 2; the second must succeed and drop
        // it to 1.
        for ((msg, left) in listOf("保存失败，请稍后再试" to 2, "保存成功" to 1)) {
            tap(r, "保存") // 好评框只弹一次
            tap(dialog(a.supportFragmentManager), "看广告免费下载一次")
            closeAd()
            awaitMain { toast() == msg }
            assertEquals(left, d.viewModel.freeTimes().value)
            assertFalse(d.viewModel.loading.value!!)
        }
        // Both attempts reached the content resolver, including the one whose write failed.
        assertEquals(2, cr.insertStatements.size)
        tap(r, "分享")
        awaitMain { SharePlugin.requests.isNotEmpty() }
        assertTrue(File(SharePlugin.requests[0].path).length() > 0)
        // The share uses up the last free time.
        assertEquals(0, d.viewModel.freeTimes().value)
        on("template_full_interstitial_ad")
        tap(r, "编辑")
        // With template_full_interstitial_ad on, 编辑 shows an ad first and starts nothing until the
        // ad is closed.
        assertNull(shadowOf(app).peekNextStartedActivity())
        closeAd()
        // The editor opens with the work's own type positions.
        assertEquals(work.typePositionList, editor().viewModel.workEntity!!.typePositionList)
        tap(r, "清除")
        tap(dialog(d.childFragmentManager), "清除")
        awaitMain { a.isFinishing }
        // Clearing deletes the work on the backend and closes the page.
        assertTrue(works().none { it.id == work.id })
    }

    @Test
    fun resultPageUploadsSharesSavesThenMyWorksReopensIt() {
        user.value = null
        val file = File(app.cacheDir, "w.jpg")
        Result.start(app, CartoonFaceWorkEntity(fkid = 1, typePositionList = mutableListOf(1, 2, 1), localPath = file.path))
        val p = page() as Result
        val r = p.mViewBinding.root
        tap(r, "保存")
        // The entity's localPath file does not exist yet, so saving fails.
        assertEquals("保存失败，请稍后再试", toast()) // 图片文件不在
        // Writes an 8×8 PNG to the entity's localPath.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.PNG, 0, it) }
        tap(r, "上传")
        awaitMain { toast() == "上传成功" }
        // After the upload, the work is first in the backend's type-3 list with the same
        // positions.
        assertEquals(listOf(1, 2, 1), works()[0].typePositionList)
        tap(r, "分享")
        assertEquals(file.path, SharePlugin.requests.single().path)
        tap(r, "保存")
        awaitMain { p.childFragmentManager.fragments.any { it is DialogFragment } } // 未登录：好评引导
        assertEquals(p.viewModel.currentEntity(), CartoonFaceRepository.getLocalWorks(app).single())
        // Saving stores the entity locally and moves its localPath to a content uri.
        assertTrue(p.viewModel.currentEntity()!!.localPath!!.startsWith("content://"))
        Vest1MyWorkListFragment.start(app)
        pick((page() as Vest1MyWorkListFragment).mViewBinding.recyclerView, 0)
        // Opening the first row of my works brings up the editor with the saved positions.
        assertEquals(listOf(1, 2, 1), editor().viewModel.workEntity!!.typePositionList)
    }
}
