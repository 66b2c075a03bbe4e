/*
 * Starts a local backend from the stub data directory and points the app at it through the
 * backend.url system property. It then launches the splash activity with a launcher intent and
 * gives the main looper four seconds, so the splash starts its next activity. That activity is
 * built from the recorded intent and idled further. Its visible view tree is printed with resource
 * names and texts, then drawn into target/screen.png, where a drawing or file error only prints a
 * note. The server is stopped at the end, but only if no earlier step throws.
 */
package com.valsaria.nienielian

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.valsaria.nienielian.module.splash.Vest1SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/** The README's start command: the launcher intent, the splash, then the screen it opens, printed and drawn. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        // backend.url has to be set before the splash is built, because the app takes the server
        // address from that property; the port comes from the backend.port property and defaults
        // to 8765.
        val server = BackendServer.start(Integer.getInteger("backend.port", 8765), Paths.get("stubs/server/data"))
        System.setProperty("backend.url", server.baseUrl())
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(Vest1SplashActivity::class.java, intent).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // Four seconds of looper time lets the splash post its delayed work and record the
        // activity it starts.
        looper.idleFor(Duration.ofSeconds(4))
        val next = shadowOf(splash).nextStartedActivity
        // The unchecked cast lets buildActivity take whatever class the intent names. The intent
        // itself is passed, so the new screen sees the same extras the splash put on it.
        val home = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // Twenty rounds of 100 ms real sleep plus 500 ms of looper time give answers from
        // background threads a chance to be posted and handled before the tree is printed.
        repeat(20) { Thread.sleep(100); looper.idleFor(Duration.ofMillis(500)) }
        println("== ${home.javaClass.simpleName}")
        dump(home.window.decorView, 0)
        val root = home.window.decorView
        runCatching {
            // coerceAtLeast(1) keeps createBitmap from being given a zero width or height if the
            // decor view was never laid out. runCatching turns any failure into the printed note
            // instead of a test failure.
            val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            File("target/screen.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== wrote target/screen.png")
        }.onFailure { println("== no PNG: $it") }
        server.stop()
    }

    private fun dump(v: View, depth: Int) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (v.visibility != View.VISIBLE) return
        // getResourceEntryName can throw for ids that do not come from resources, so such views
        // end up with no name instead of failing the dump.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotBlank() }
        // A view is printed only if it has a resource name or non-blank text, indented two spaces
        // per depth level, but the children of unprinted groups are still visited.
        if (id != null || text != null) println("  ".repeat(depth) + "${v.javaClass.simpleName} ${id ?: ""} ${text ?: ""}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
