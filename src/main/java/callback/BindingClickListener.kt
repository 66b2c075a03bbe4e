/*
 * Turns a view click into a callback that also receives a fixed sourceId, so one binding can tell
 * which view was clicked.
 */
package callback

import android.view.View

/** 生成代码里的点击回调：带上 sourceId 交回 binding */
class BindingClickListener(private val callback: ClickCallback, private val sourceId: Int) : View.OnClickListener {

    override fun onClick(v: View) = callback._internalCallbackOnClick(sourceId, v)

    interface ClickCallback {
        fun _internalCallbackOnClick(sourceId: Int, view: View)
    }
}
