/*
 * Shows a confirm dialog whose layout is bound to the given Options as its viewModel variable, so
 * the layout reads the title, message and button texts from it and calls onConfirm or onCancel.
 */
package com.welsalia.pinch.face.module.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.pinch.face.BR
import com.welsalia.pinch.face.R

/** 通用确认框：dialog_common_confirm，变量 viewModel = options */
class CommonConfirmDialog(private val options: Options) : DialogFragment() {
    /**
     * Subclasses override only the callbacks they need; both default to doing nothing.
     */
    abstract class Options(val title: String, val msg: String, val confirmText: String, val cancelText: String) {
        open fun onCancel() {}
        open fun onConfirm() {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_common_confirm, container, false)
        binding.setVariable(BR.viewModel, options)
        // Applies the binding at once so the views hold their texts before the root is returned.
        binding.executePendingBindings()
        return binding.root
    }
}
