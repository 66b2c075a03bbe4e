/*
 * Base for list pages. After the activity is created, it wires the layout's list view and swipe
 * view to the adapter and to the ViewModel's listData. A swipe calls loadData, and every emitted
 * list stops the spinner and goes to the adapter.
 */
package com.valsaria.nienielian.module.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valsaria.nienielian.R
import com.welsalia.base.arch.list.adapter.CommonAdapter
import itemclick.OnItemClickListener

// 列表页基类：布局里的 recyclerView / refreshLayout，数据来自 viewModel.listData
abstract class MYBaseListFragment<B : ViewDataBinding, VM : MYBaseListViewModel, T> :
    MYBaseFragment<B, VM>(), OnItemClickListener<T> {

    open fun isPullRefreshEnabled() = false

    open fun isLoadMoreEnabled() = false

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    abstract fun getAdapter(): CommonAdapter<T>

    // 子类自己决定何时 loadData
    override val isAutoLoading: Boolean
        get() = false

    @Suppress("UNCHECKED_CAST")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val root = mViewBinding.root
        // Both views are looked up by id and either may be absent; a missing one is simply
        // skipped.
        root.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = createLayoutManager()
            it.adapter = getAdapter()
        }
        val refresh: SwipeRefreshLayout? = root.findViewById(R.id.refreshLayout)
        refresh?.isEnabled = isPullRefreshEnabled()
        refresh?.setOnRefreshListener { viewModel.loadData() }
        viewModel.listData.observe(viewLifecycleOwner) {
            refresh?.isRefreshing = false
            // The cast is unchecked because listData holds List<Any?>, so the items must really be
            // of type T.
            getAdapter().submitList(it as List<T>)
        }
    }
}
