/*
 * Loads every list from one Vip2Source when the view model is created and exposes the lists to the
 * layout.
 */
package com.valsaria.nienielian.module.mine.vip2

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class Vest1Vip2ViewModel(app: Application) : AhzyVipViewModel(app) {

    private val vipSource = Vip2Source()

    val firstIntegers = vipSource.firstIntegers()

    val secondIntegers = vipSource.secondIntegers()

    /**
     * Overrides the base view model's goods, so these become the prices the VIP page shows.
     */
    override val goodInfoList = vipSource.goodInfoList()

    val rightsList = vipSource.rightsList()

}
