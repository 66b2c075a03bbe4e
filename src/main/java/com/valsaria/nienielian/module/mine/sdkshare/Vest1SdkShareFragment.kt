/*
 * Shows the screen with the top bar title "已收集个人信息清单", wiring its view model into the data-binding
 * layout and registering itself as that view model's action listener. The Launcher opens it
 * through ActivityNavigator without arguments.
 */
package com.valsaria.nienielian.module.mine.sdkshare

import android.os.Bundle
import com.valsaria.nienielian.databinding.FragmentVest1SdkShareBinding
import com.valsaria.nienielian.module.base.MYBaseFragment
import navigation.ActivityNavigator
import org.koin.android.viewmodel.ext.android.viewModel

class Vest1SdkShareFragment : MYBaseFragment<FragmentVest1SdkShareBinding, Vest1SdkShareViewModel>(),
    Vest1SdkShareViewModel.ViewModelAction {

    override val viewModel by viewModel<Vest1SdkShareViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.setViewModelAction(this)
        // 绑定     viewModel
        mViewBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        mViewBinding.lifecycleOwner = this

        // topBar is nullable, so the title is set only when the base fragment provides a bar.
        topBar?.setTitle("已收集个人信息清单")
    }


    companion object Launcher {

        /**
         * any is passed to ActivityNavigator.with unchanged, and no arguments are added.
         */
        fun start(any: Any) {
            ActivityNavigator.with(any)
                .startFragment(Vest1SdkShareFragment::class.java)
        }
    }
}
