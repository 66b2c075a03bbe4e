// Stand-in for the rainy dialog library: a DialogFragment showing a data-bound layout.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class CommonBindDialog<B : ViewDataBinding> : DialogFragment() {
    // 配置只存在字段里；重建后丢失配置则直接关闭
    private var layoutId = 0
    private var action: ((B, Dialog?) -> Unit)? = null
    private var widthScale = 0.8f
    private var heightScale = 0f
    private var cancelOnTouchOutside = true

    fun setLayoutId(id: Int) { layoutId = id }
    fun setAction(action: (B, Dialog?) -> Unit) { this.action = action }
    fun setWidthScale(f: Float) { widthScale = f }
    fun setHeightScale(f: Float) { heightScale = f }
    fun setCancelOnTouchOutside(b: Boolean) { cancelOnTouchOutside = b }
    fun setCancelOnBack(b: Boolean) { isCancelable = b }

    fun show(activity: FragmentActivity): CommonBindDialog<B> {
        show(activity.supportFragmentManager, javaClass.simpleName)
        return this
    }

    fun show(fragment: Fragment): CommonBindDialog<B> {
        show(fragment.childFragmentManager, javaClass.simpleName)
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (layoutId == 0) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(cancelOnTouchOutside) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutId == 0) return null
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        action?.invoke(binding, dialog)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val dm = resources.displayMetrics
        window.setLayout(
            if (widthScale > 0) (dm.widthPixels * widthScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (heightScale > 0) (dm.heightPixels * heightScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
