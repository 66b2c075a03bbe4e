package com.valsaria.nienielian

import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration

/** A fresh backend stand-in on a free port; the app reads it through "backend.url". [files]: data files replaced by name. */
fun startBackend(vararg files: Pair<String, String>): BackendServer {
    var dir = Paths.get("stubs/server/data")
    if (files.isNotEmpty()) {
        val tmp = Files.createTempDirectory("data")
        dir.toFile().listFiles()!!.forEach { it.copyTo(tmp.resolve(it.name).toFile()) }
        files.forEach { (name, text) -> tmp.resolve(name).toFile().writeText(text) }
        dir = tmp
    }
    return BackendServer.start(0, dir).also { System.setProperty("backend.url", it.baseUrl()) }
}

/** Runs the main looper (network answers arrive from IO threads) until [done] holds. */
fun awaitMain(seconds: Long = 5, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}
