/*
 * Base fragment that inflates its binding by reflection from its generic type. It can overlay a
 * loading view driven by the ViewModel's loading LiveData, and it loads data once the activity
 * exists unless isAutoLoading is off. Only BaseViewModel instances get reload, the loading overlay
 * and the auto-load; other ViewModels are passed over by those steps.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import loading.config.LoadingConfig
import java.lang.reflect.ParameterizedType

abstract class BaseVMFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var mViewBinding: B

    abstract val viewModel: VM

    open val isAutoLoading: Boolean = true

    private var loadingView: View? = null

    open fun createLoadingConfig(): LoadingConfig? = null

    fun getRetryClickListener() = View.OnClickListener { reload() }

    open fun reload() {
        (viewModel as? BaseViewModel)?.loadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mViewBinding is set here first, so subclasses may use it from onCreateView on.
        mViewBinding = inflateBinding(this, inflater, container)
        val config = createLoadingConfig() ?: return mViewBinding.root
        // 加载遮罩盖在页面之上
        return FrameLayout(inflater.context).apply {
            addView(mViewBinding.root, FrameLayout.LayoutParams(-1, -1))
            // It is inflated with attachToRoot false and added last, so it draws above the
            // content; it starts hidden.
            loadingView = inflater.inflate(config.layoutRes, this, false).also {
                it.visibility = View.GONE
                it.setOnClickListener(config.onRetry)
                addView(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.setLifecycleOwner(viewLifecycleOwner)
        loadingView?.let { v ->
            (viewModel as? BaseViewModel)?.loading?.observe(viewLifecycleOwner) {
                // Only true shows it; false or null hides it.
                v.visibility = if (it == true) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isAutoLoading) (viewModel as? BaseViewModel)?.loadData()
    }
}

// 由泛型父类链上第一个 ViewDataBinding 类型参数，调用其静态 inflate(LayoutInflater, ViewGroup, boolean)
@Suppress("UNCHECKED_CAST")
internal fun <B> inflateBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): B {
    var cls: Class<*>? = owner.javaClass
    while (cls != null) {
        (cls.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it) }
            ?.let {
                // For example, WallPaperListFragment's superclass
                // MYBaseListFragment<FragmentWallPaperListBinding, …> yields
                // FragmentWallPaperListBinding.inflate. Arguments that are type variables are not
                // a Class and are skipped, so the walk continues upward.
                return (it as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
                    .invoke(null, inflater, parent, false) as B
            }
        cls = cls.superclass
    }
    // Reached when no class in the chain has a concrete binding argument; it throws
    // IllegalStateException.
    error("no binding type on ${owner.javaClass}")
}
