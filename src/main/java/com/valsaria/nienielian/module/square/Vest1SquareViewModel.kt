/*
 * Relays work-added events to the square screen as tab switches. With the event bus enabled, each
 * AddCartoonFaceWorkEvent asks the stored callback to select tab 1 on the main thread.
 */
package com.valsaria.nienielian.module.square

import android.app.Application
import com.valsaria.nienielian.module.base.MYBaseViewModel
import event.AddCartoonFaceWorkEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Vest1SquareViewModel(app: Application) : MYBaseViewModel(app) {
    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * Stays null until the fragment sets it, and events before then do nothing.
     */
    private var changeTabAction: ((Int) -> Unit)? = null

    fun setChangeTabAction(changeTabAction: (Int) -> Unit) {
        this.changeTabAction = changeTabAction
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addCartoonFaceWorkEvent(addCartoonFaceWorkEvent: AddCartoonFaceWorkEvent) {
        changeTabAction?.invoke(1)
    }

}
