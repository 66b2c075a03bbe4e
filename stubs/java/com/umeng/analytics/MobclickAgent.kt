// Stand-in for the Umeng analytics SDK: records events instead of sending them.
package com.umeng.analytics

import android.content.Context
import android.util.Log

object MobclickAgent {
    val events: MutableList<Pair<String, Map<String, String?>>> = mutableListOf()

    fun onEvent(context: Context, id: String, map: Map<String, String?>) {
        events.add(id to map.toMap())
        Log.d("MobclickAgent", "onEvent $id $map")
    }
}
