/*
 * release is empty, and the activity passed in is not stored.
 */
package pay

import androidx.fragment.app.FragmentActivity

// 支付辅助，当前无资源需要释放
class PayHelper(activity: FragmentActivity) {
    fun release() {}
}
