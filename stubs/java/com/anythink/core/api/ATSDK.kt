// Stand-in for the TopOn (anythink) ad SDK: loads and shows a plain full-screen ad dialog.
package com.anythink.core.api

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

object ATSDK {
    /** 测试用：下一次加载失败 */
    var failNextLoad = false
    val shown: MutableList<String> = mutableListOf()
    private val loaded = mutableSetOf<String>()
    private val handler = Handler(Looper.getMainLooper())

    fun load(placementId: String, callback: (AdError?) -> Unit) {
        val fail = failNextLoad
        failNextLoad = false
        // Load never touches the network: it posts the result to the main looper and fails only
        // when failNextLoad was set.
        handler.post {
            if (fail) {
                loaded.remove(placementId)
                callback(AdError("4001", "no fill: $placementId"))
            } else {
                loaded.add(placementId)
                callback(null)
            }
        }
    }

    fun isReady(placementId: String) = placementId in loaded

    fun show(activity: Activity, placementId: String, reward: Boolean, autoCloseMs: Long, listener: ATShowListener) {
        loaded.remove(placementId)
        shown.add(placementId)
        Log.d("ATSDK", "show $placementId reward=$reward")
        val info = ATAdInfo(placementId)
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val box = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.BLACK)
            addView(TextView(activity).apply {
                text = "广告"
                textSize = 24f
                setTextColor(Color.WHITE)
            })
            addView(Button(activity).apply {
                text = "关闭"
                setTextColor(Color.WHITE)
                setOnClickListener { dialog.dismiss() }
            })
        }
        dialog.setContentView(box)
        dialog.setCancelable(false)
        val rewardTask = Runnable { if (dialog.isShowing) listener.onAdReward(info) }
        val closeTask = Runnable { dialog.dismiss() }
        dialog.setOnDismissListener {
            handler.removeCallbacks(rewardTask)
            handler.removeCallbacks(closeTask)
            listener.onAdClose(info)
        }
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        listener.onAdShow(info)
        // The reward fires after a fixed 1000 ms while the dialog still shows, and the dialog
        // holds only fixed text, never real ad content.
        if (reward) handler.postDelayed(rewardTask, 1000)
        if (autoCloseMs > 0) handler.postDelayed(closeTask, autoCloseMs)
    }
}
