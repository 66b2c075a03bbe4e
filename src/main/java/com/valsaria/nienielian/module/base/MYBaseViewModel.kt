package com.valsaria.nienielian.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

// 应用层 ViewModel 基类：EventBus、execute、loading 均来自 BaseViewModel
open class MYBaseViewModel(app: Application) : BaseViewModel(app)
