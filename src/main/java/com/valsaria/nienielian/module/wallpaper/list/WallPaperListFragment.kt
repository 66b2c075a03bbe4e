/*
 * Grid list of wall papers for one type id. newInstance stores the id in the arguments, Koin
 * passes them to WallPaperListViewModel, and the base list fragment wires the adapter and pull
 * refresh. A tap opens the detail page for the tapped item.
 */
package com.valsaria.nienielian.module.wallpaper.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valsaria.nienielian.BR
import com.valsaria.nienielian.R
import com.valsaria.nienielian.databinding.FragmentWallPaperListBinding
import com.valsaria.nienielian.module.base.MYBaseListFragment
import com.valsaria.nienielian.module.wallpaper.detail.WallPaperDetailFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.initAdapter
import com.welsalia.pinch.face.data.net.response.WallPaperResp
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WallPaperListFragment :
    MYBaseListFragment<FragmentWallPaperListBinding, WallPaperListViewModel, WallPaperResp>() {

    companion object {
        fun newInstance(fragmentManager: FragmentManager, typeId: Int): Fragment {
            // Built through the manager's FragmentFactory rather than by a constructor call.
            return fragmentManager.fragmentFactory.instantiate(
                WallPaperListFragment::class.java.classLoader!!,
                WallPaperListFragment::class.java.name
            ).apply {
                // This key must match the one WallPaperListViewModel reads.
                arguments = Bundle().apply { putInt("intent_wall_paper_type", typeId) }
            }
        }
    }

    override val viewModel by viewModel<WallPaperListViewModel> { parametersOf(arguments) }

    /**
     * Each item binds its WallPaperResp to the layout's viewModel variable.
     */
    private val adapter: CommonAdapter<WallPaperResp> = initAdapter(BR.viewModel, R.layout.item_wall_paper, 0)

    /**
     * A swipe calls loadData, which restarts at page 0.
     */
    override fun isPullRefreshEnabled() = true

    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 2)

    override fun getAdapter() = adapter

    override fun onItemClick(itemView: View, view: View, t: WallPaperResp, position: Int) {
        WallPaperDetailFragment.navigate(this, t)
    }

    /**
     * MYBaseListFragment turns off automatic loading, so the first load starts here, after the
     * base wiring.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.setViewModel(viewModel)
        mViewBinding.lifecycleOwner = this
        viewModel.loadData()
    }
}
