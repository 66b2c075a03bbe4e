/*
 * Base main activity that inflates its binding from the type argument, makes the root the content
 * view and only then calls initView, so initView can use mBinding. Reading mBinding before
 * onCreate throws, because it is lateinit.
 */
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.welsalia.base.arch.inflateBinding

// 主页：布局由泛型中的 binding 类型生成
abstract class AhzyMainActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    lateinit var mBinding: B

    abstract val viewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = inflateBinding(this, layoutInflater, null)
        setContentView(mBinding.root)
        initView(savedInstanceState)
    }
}
