/*
 * Requests one runtime permission for a fragment through a headless child fragment. request adds
 * RequestFragment, whose onCreate registers the permission launcher and starts it. The result runs
 * onGranted or shows the denial toast, and then the helper removes itself.
 */
package com.welsalia.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import toast.ToastUtils

object PermissionRequester {
    // 已授权直接执行；否则先提示 rationale，经无界面 fragment 申请，拒绝时提示 deniedMsg
    fun request(fragment: Fragment, permission: String, rationale: String, deniedMsg: String, onGranted: () -> Unit) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            return
        }
        // The rationale toast appears before every request, not only after an earlier denial.
        ToastUtils.show(fragment, rationale)
        val request = RequestFragment().also {
            it.permission = permission
            it.deniedMsg = deniedMsg
            it.onGranted = onGranted
        }
        // The transaction commits asynchronously, so the fields set above are in place before
        // RequestFragment.onCreate reads them.
        fragment.childFragmentManager.beginTransaction().add(request, "permission_request").commitAllowingStateLoss()
    }

    class RequestFragment : Fragment() {
        var permission = ""
        var deniedMsg = ""
        var onGranted: (() -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Registering in onCreate creates the launcher before the fragment starts, as the
            // result API requires.
            val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                if (granted) onGranted?.invoke() else ToastUtils.show(parentFragment ?: this, deniedMsg)
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
            // 重建后回调已丢失，直接移除
            if (onGranted == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                launcher.launch(permission)
            }
        }
    }
}
