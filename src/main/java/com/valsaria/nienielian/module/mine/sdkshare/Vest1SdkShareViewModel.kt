/*
 * Keeps the listener that Vest1SdkShareFragment registers through setViewModelAction, and nothing
 * more.
 */
package com.valsaria.nienielian.module.mine.sdkshare

import android.app.Application
import com.valsaria.nienielian.module.base.MYBaseViewModel

class Vest1SdkShareViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Null until setViewModelAction is called.
     */
    private var viewModelAction: ViewModelAction? = null

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        this.viewModelAction = viewModelAction
    }

    interface ViewModelAction {

    }

}
