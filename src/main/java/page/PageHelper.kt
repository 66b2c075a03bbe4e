/*
 * release does nothing, and the activity argument is not kept.
 */
package page

import androidx.fragment.app.FragmentActivity

// 页面辅助，当前无资源需要释放
class PageHelper(activity: FragmentActivity) {
    fun release() {}
}
