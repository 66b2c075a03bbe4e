/*
 * Sets the status bar style with QMUIStatusBarHelper; prepare ignores a null activity.
 */
package helper

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

object ActivityHelper {
    // 沉浸式状态栏 + 白色字体
    fun prepare(activity: Activity?) {
        activity ?: return
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarDarkMode(activity)
    }

    // 状态栏黑色字体
    fun setDarkMode(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }
}
