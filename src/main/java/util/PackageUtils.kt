/*
 * True only when the package manager finds the package; a null context or NameNotFoundException
 * gives false.
 */
package util

import android.content.Context
import android.content.pm.PackageManager

object PackageUtils {
    fun isAppInstalled(context: Context?, packageName: String): Boolean = try {
        context?.packageManager?.getPackageInfo(packageName, 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
