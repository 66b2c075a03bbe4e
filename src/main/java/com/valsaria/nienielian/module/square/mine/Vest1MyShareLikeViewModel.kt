/*
 * Holds the callback target for the share and like page; ViewModelAction declares no members, so
 * nothing is called on it.
 */
package com.valsaria.nienielian.module.square.mine

import android.app.Application
import com.valsaria.nienielian.module.base.MYBaseViewModel

class Vest1MyShareLikeViewModel(app: Application): MYBaseViewModel(app) {

    interface ViewModelAction { // 定义回调操作接口

    }

    private var action: ViewModelAction? = null

    fun setViewModelAction(action: ViewModelAction) {
        this.action = action
    }

}
