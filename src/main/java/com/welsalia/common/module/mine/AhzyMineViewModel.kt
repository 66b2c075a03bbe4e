/*
 * View model whose oUser is the global user live data itself, so values set through it reach every
 * observer of the signed-in user.
 */
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User

open class AhzyMineViewModel(app: Application) : BaseViewModel(app) {
    val oUser: MutableLiveData<User?> = AhzyGlobalLiveData.oAhzyUserLiveData
}
