/*
 * Writes debug, info and error entries to Logcat, all under the tag "LogUtils".
 */
package logging

import android.util.Log

object LogUtils {
    private const val TAG = "LogUtils"

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    fun error(e: Throwable, msg: String) {
        Log.e(TAG, msg, e)
    }
}
