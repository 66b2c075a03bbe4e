/*
 * Base for the app's pages on top of BaseVMFragment. Subclasses flip open flags, and onCreateView
 * turns them into a top bar wrapper, a loading overlay and the fitsSystemWindows flag. Lazy pages
 * skip the base class's automatic load in onActivityCreated and instead call reload once, from
 * their first onResume. PageStateProvider reads the lifecycle to report foreground or background.
 */
package com.valsaria.nienielian.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.valsaria.nienielian.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.topon.module.common.PageState
import loading.config.LoadingConfig
import navigation.ContainerActivity
import pagestate.PageStateProvider

// 应用页面基类：标题栏、状态栏、懒加载与页面前后台状态
abstract class MYBaseFragment<B : ViewDataBinding, VM : ViewModel> : BaseVMFragment<B, VM>(), PageStateProvider {

    var topBar: QMUITopBarLayout? = null
    /**
     * Set on the first lazy load and never reset, so a recreated view in the same fragment
     * instance does not load again.
     */
    private var lazyLoaded = false

    // 懒加载：首次 onResume 时才 loadData
    open fun isLazyLoad() = false

    // 是否显示加载动画
    open fun isShowLoading() = false

    open fun isShowTitleBar() = true

    // 只有 ContainerActivity 直接承载的页面才有标题栏（Tab、ViewPager 里的子页没有）
    open fun shouldShowToolbar() = parentFragment == null && activity is ContainerActivity

    open fun isStatusBarLightMode() = false

    open fun isFitsSystemWindows() = false

    open fun isAdEnabled() = false

    open fun isCacheEnabled() = false

    /**
     * Lazy pages return false here, so BaseVMFragment.onActivityCreated skips its load and
     * onResume does it instead.
     */
    override val isAutoLoading: Boolean
        get() = !isLazyLoad()

    override fun createLoadingConfig(): LoadingConfig? =
        if (isShowLoading()) LoadingConfig(this, R.layout.layout_loading) else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // BaseVMFragment returns either the binding root or the FrameLayout holding it with the
        // overlay, never null.
        val root = super.onCreateView(inflater, container, savedInstanceState)!!
        if (isFitsSystemWindows()) root.fitsSystemWindows = true
        if (!isShowTitleBar() || !shouldShowToolbar()) return root
        // 标题栏放在页面内容之上，返回键关闭页面
        val bar = QMUITopBarLayout(requireContext())
        bar.addLeftBackImageButton().setOnClickListener { finishPage() }
        topBar = bar
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            // Height 0 with weight 1 makes the content fill the space left below the bar.
            addView(root, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isStatusBarLightMode()) {
            QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        if (isLazyLoad() && !lazyLoaded) {
            lazyLoaded = true
            reload()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bar belonged to the destroyed view; clearing it keeps topBar null while no view
        // exists.
        topBar = null
    }

    // 页面是容器里唯一的一层时关闭 Activity，否则出栈
    fun finishPage() {
        val fm = parentFragmentManager
        if (fm.backStackEntryCount == 0) requireActivity().finish() else fm.popBackStack()
    }

    /**
     * RESUMED maps to FOREGROUND; STARTED, CREATED and lower states report BACKGROUND.
     */
    override fun getPageState(): PageState =
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) PageState.FOREGROUND else PageState.BACKGROUND
}
