/*
 * Two-column grid of the works saved on this device. It loads on every onResume instead of
 * automatically, and tapping a work hands it to VestCartoonFaceDetailFragment. It has no pull
 * refresh.
 */
package com.valsaria.nienielian.module.work

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valsaria.nienielian.BR
import com.valsaria.nienielian.R
import com.valsaria.nienielian.databinding.FragmentVest1MyWorkListBinding
import com.valsaria.nienielian.module.base.MYBaseListFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.initAdapter
import com.welsalia.pinch.face.data.db.entity.CartoonFaceWorkEntity
import com.welsalia.pinch.face.module.detail.VestCartoonFaceDetailFragment
import navigation.ActivityNavigator
import org.koin.android.viewmodel.ext.android.viewModel

class Vest1MyWorkListFragment :
    MYBaseListFragment<FragmentVest1MyWorkListBinding, Vest1MyWorkListViewModel, CartoonFaceWorkEntity>() {

    companion object {
        fun start(any: Any) {
            ActivityNavigator.with(any).startFragment(Vest1MyWorkListFragment::class.java)
        }
    }

    /**
     * Takes no parameters; its ViewModel is built from the Application alone, not from arguments.
     */
    override val viewModel by viewModel<Vest1MyWorkListViewModel>()

    private val adapter: CommonAdapter<CartoonFaceWorkEntity> = initAdapter(BR.viewModel, R.layout.item_cartoon_face_my_work, 0)

    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 2)

    override fun getAdapter() = adapter

    // 点开作品回到捏脸编辑
    override fun onItemClick(itemView: View, view: View, t: CartoonFaceWorkEntity, position: Int) {
        VestCartoonFaceDetailFragment.launchWithArgs(this, cartoonFaceWorkEntity = t)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.setViewModel(viewModel)
        mViewBinding.lifecycleOwner = this
        // topBar exists only when MYBaseFragment built a title bar; otherwise the title is
        // skipped. onCreateView has already run by now, so the bar is set if it is going to be.
        topBar?.setTitle("我的作品")
    }

    // 从编辑页回来时作品可能有变化，每次可见都重新读取
    override fun onResume() {
        super.onResume()
        // Since isAutoLoading is false, this is also the first load.
        viewModel.loadData()
    }
}
