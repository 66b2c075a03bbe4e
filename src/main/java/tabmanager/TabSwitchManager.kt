/*
 * Fills a FragmentTabHost with three text tabs whose fragments show in R.id.realTabContent, and
 * wires clicks on them. setupTabs must run first, because setOnTabClickListener attaches listeners
 * only to the tab views that exist when it is called.
 */
package tabmanager

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTabHost
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.valsaria.nienielian.R
import com.valsaria.nienielian.module.mine.Vest1MineFragment
import com.valsaria.nienielian.module.square.Vest1SquareFragment
import com.valsaria.nienielian.module.wallpaper.WallPaperSquareFragment
import tabhost.TabHostListeners

// 首页底部三个 tab：作品、壁纸、我的
class TabSwitchManager(
    private val tabHost: FragmentTabHost,
    private val fm: FragmentManager,
    private val context: Context
) {
    /**
     * List order sets the tab indices 0 to 2 that click listeners report; each title also serves
     * as its tab tag.
     */
    private val tabs = listOf(
        "作品" to Vest1SquareFragment::class.java,
        "壁纸" to WallPaperSquareFragment::class.java,
        "我的" to Vest1MineFragment::class.java
    )

    fun setupTabs() {
        tabHost.setup(context, fm, R.id.realTabContent)
        // 12 dp in pixels, used as top and bottom padding of each label.
        val padding = QMUIDisplayHelper.dp2px(context, 12)
        tabs.forEach { (title, clazz) ->
            val indicator = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(0, padding, 0, padding)
            }
            tabHost.addTab(tabHost.newTabSpec(title).setIndicator(indicator), clazz, null)
            // 有的宿主（Robolectric 的 TabHost）把指示器直接加在 TabHost 上：挪进底部 TabWidget
            val widget = tabHost.tabWidget
            (indicator.parent as? ViewGroup)?.takeIf { it !== widget }?.let {
                it.removeView(indicator)
                // Zero width with weight 1 makes the three labels share the widget width equally.
                indicator.layoutParams = LinearLayout.LayoutParams(0, MATCH_PARENT, 1f)
                widget.addView(indicator)
            }
        }
    }

    fun setOnTabClickListener(l: TabHostListeners.OnTabClickListener) {
        val widget = tabHost.tabWidget
        for (i in 0 until widget.tabCount) {
            // The listener runs before currentTab changes, so during the callback the tab host
            // still shows the previous tab.
            widget.getChildTabViewAt(i).setOnClickListener {
                l.onTabClick(it, i)
                tabHost.currentTab = i
            }
        }
    }
}
