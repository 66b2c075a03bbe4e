/*
 * Builds a paged wallpaper screen whose tabs come from the view model's type list. Each emission
 * clears types. A non-empty one refills it and builds a fresh adapter with one
 * WallPaperListFragment per type id. The view model can also switch the page by index through
 * bindChangeTabAction. The VIP button checks login first. If the user is logged in, it runs
 * AhzyLoginActivity.start with loginObserver. It then either opens the VIP page or shows a toast.
 */
package com.valsaria.nienielian.module.wallpaper

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welsalia.common.LoginAndPermissionChecker
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.pinch.face.data.net.response.Type
import com.welsalia.pinch.face.module.login.VestLoginActivity
import com.valsaria.nienielian.databinding.FragmentWallPaperSquareBinding
import com.valsaria.nienielian.module.base.MYBaseFragment
import com.valsaria.nienielian.module.mine.vip2.Vest1Vip2Fragment
import com.valsaria.nienielian.module.wallpaper.list.WallPaperListFragment
import navigation.ActivityNavigator
import org.koin.android.viewmodel.ext.android.viewModel
import toast.ToastUtils

class WallPaperSquareFragment: MYBaseFragment<FragmentWallPaperSquareBinding, WallPaperSquareViewModel>() {

    override fun isLazyLoad(): Boolean {
        return false
    }

    // 是否显示加载动画
    override fun isShowLoading() = false

    override val viewModel: WallPaperSquareViewModel by viewModel()
    /**
     * Built lazily from the activity's result registry and added as a lifecycle observer in
     * onActivityCreated, before any onVipClick can use it.
     */
    val loginObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        // On a null or empty list types ends up empty and no new adapter is built; otherwise the
        // list is copied from the current LiveData value.
        viewModel.typeListLiveData.observe(viewLifecycleOwner) {
            types.clear()
            if (!it.isNullOrEmpty()) {
                types.addAll(viewModel.typeListLiveData.value ?: emptyList())
                initViewPager()
            }
        }

        lifecycle.addObserver(loginObserver)
        // Lets the view model move the pager to a given page index.
        viewModel.bindChangeTabAction {
            mViewBinding.viewPager.currentItem = it
        }
    }


    /**
     * The adapter reads this list live for count, titles and items, so its contents define the
     * pages.
     */
    private val types = ArrayList<Type>()

    private var currentFragment: Fragment? = null

    fun initViewPager() {

        // Keeps two pages on each side of the current one alive.
        mViewBinding.viewPager.offscreenPageLimit = 2

        mViewBinding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                currentFragment = `object` as Fragment
                super.setPrimaryItem(container, position, `object`)
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return types[position].name
            }

            override fun getCount(): Int {
                return types.size
            }


            override fun getItem(position: Int): Fragment {
                // Type ids are strings parsed to Int, e.g. "12" gives 12; a non-numeric id throws
                // NumberFormatException.
                val id = Integer.parseInt(types[position].id)
                return WallPaperListFragment.newInstance(childFragmentManager, id)
            }
        }
        // Ties the tab strip in slideLayout to the pager; this runs again on every rebuild.
        mViewBinding.slideLayout.setViewPager(mViewBinding.viewPager)
    }

    fun onVipClick(v: View) {
        // A logged-out user only gets a toast and the login screen; the VIP flow is skipped.
        if (!LoginAndPermissionChecker.isLoggedIn(requireContext())) {
            ToastUtils.show(this, "请先登录！")
            VestLoginActivity.start(this)
            return
        }

        // The block branches on VIP status: a non-VIP user is sent to the VIP page with the source
        // "home", and a VIP just sees a toast.
        AhzyLoginActivity.start(loginObserver, requireContext()) {
            if (!LoginAndPermissionChecker.isVip(requireContext())) {
                Vest1Vip2Fragment.launch(this, "home")
            } else {
                ToastUtils.show(this, "您已是会员！")
            }
        }
    }

    fun getCurrentFragment(): Fragment? {
        return currentFragment
    }

    fun setCurrentFragment(currentFragment: Fragment?) {
        this.currentFragment = currentFragment
    }

    companion object {
        /**
         * Opens this fragment as a page through ActivityNavigator, with the given caller passed to
         * with().
         */
        fun launch(any: Any) {
            ActivityNavigator.with(any).startFragment(WallPaperSquareFragment::class.java)
        }
    }

}
