/*
 * Shows cartoon face works in a two-column grid with pull-to-refresh and no load-more, backed by a
 * Koin view model built from the fragment's arguments. A tap on an item's like view asks the view
 * model to like that work. Any other tap copies the view model's image prefix onto the work and
 * opens its detail screen. In onActivityCreated the binding gets its lifecycle owner, view model
 * and login listener before loadData runs, and then a spacing decoration is added.
 */
package com.valsaria.nienielian.module.square.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.initAdapter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.pinch.face.data.bean.CartoonFaceWork
import com.welsalia.pinch.face.module.login.VestLoginActivity
import com.valsaria.nienielian.BR
import com.valsaria.nienielian.R
import com.valsaria.nienielian.databinding.FragmentVest1CartoonWorkListBinding
import com.valsaria.nienielian.module.base.MYBaseListFragment
import com.valsaria.nienielian.module.square.detail.Vest1CartoonFaceWorkDetailFragment
import navigation.ActivityNavigator
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.parametersOf
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class Vest1CartoonWorkListFragment :
    MYBaseListFragment<FragmentVest1CartoonWorkListBinding, Vest1CartoonWorkListViewModel, CartoonFaceWork>() {
    /**
     * The arguments bundle, which holds the list type when created through newInstance, is handed
     * to Koin as the view model's parameter.
     */
    override val viewModel by viewModel<Vest1CartoonWorkListViewModel> { parametersOf(arguments) }

    /**
     * The adapter binds each item layout's viewModel and onItemClickListener variables, and
     * getAdapter hands it to the base list fragment.
     */
    private val adapter: CommonAdapter<CartoonFaceWork> = initAdapter(BR.viewModel, R.layout.item_cartoon_face_work, BR.onItemClickListener)

    fun onLoginClick(view: View) {
        VestLoginActivity.start(this)
    }

    override fun isPullRefreshEnabled(): Boolean {
        return true
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    companion object {
        fun newInstance(
            fragmentManager: FragmentManager,
            cartoonWorkListType: Int,
        ): Fragment {
            return fragmentManager.fragmentFactory.instantiate(
                Vest1CartoonWorkListFragment::class.java.classLoader!!,
                Vest1CartoonWorkListFragment::class.java.name
            ).apply {
                this.arguments = Bundle().apply {
                    // The list type travels in the same bundle that the viewModel delegate passes
                    // to the view model.
                    putInt("intent_cartoon_work_list_type", cartoonWorkListType)
                }
            }
        }

        fun start(any: Any) {
            // Unlike newInstance, this path puts no list type into the arguments.
            ActivityNavigator.with(any).startFragment(Vest1CartoonWorkListFragment::class.java)
        }
    }

    override fun onItemClick(itemView: View, view: View, t: CartoonFaceWork, position: Int) {
        if (view.id == R.id.like) {
            viewModel.like(t)
        } else {
            // The prefix is set on the work before navigating, so the detail screen receives it
            // with the item.
            t.imgBasePrefix = viewModel.getImgBasePrefix()
            Vest1CartoonFaceWorkDetailFragment.start(this, t)
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Positions inside the data list take one of the two spans, while any extra row
                // past it takes the full width. For example, with 10 works, positions 0 to 9 get 1
                // and position 10 gets 2.
                override fun getSpanSize(position: Int): Int {
                    viewModel.getDataList().let {
                        if (position < it.size) {
                            return 1
                        }
                    }
                    return 2
                }
            }
        }
    }

    override fun getAdapter(): CommonAdapter<CartoonFaceWork> {
        return adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.apply {
            lifecycleOwner = this@Vest1CartoonWorkListFragment
            viewModel = this@Vest1CartoonWorkListFragment.viewModel
            onLoginClickListener = View.OnClickListener(::onLoginClick)
        }

        // Loading starts only after the binding is wired, so results reach the bound layout.
        viewModel.loadData()

        // Span count 2 matches the layout manager; of the four dp values, only the 13 dp one is
        // nonzero.
        mViewBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                QMUIDisplayHelper.dp2px(KoinContextHandler.get().get<Context>(), 0),
                QMUIDisplayHelper.dp2px(KoinContextHandler.get().get<Context>(), 0),
                QMUIDisplayHelper.dp2px(KoinContextHandler.get().get<Context>(), 13),
                QMUIDisplayHelper.dp2px(KoinContextHandler.get().get<Context>(), 0)
            )
        )
    }
}
