/*
 * Groups the tab click callback interface used by TabSwitchManager.
 */
package tabhost

import android.view.View

object TabHostListeners {
    // 点击底部 tab：先回调，再切换
    interface OnTabClickListener {
        fun onTabClick(view: View?, index: Int)
    }
}
