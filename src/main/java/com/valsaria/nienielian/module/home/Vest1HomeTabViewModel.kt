/*
 * Relays ChangeTabEvent from the event bus on the main thread to a single TabListener, and returns
 * true from enableEventBus to turn on the base class's event bus switch.
 */
package com.valsaria.nienielian.module.home

import android.app.Application
import com.valsaria.nienielian.module.base.MYBaseViewModel
import events.ChangeTabEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Vest1HomeTabViewModel(app: Application) :
    MYBaseViewModel(app) {

    interface TabListener {
        fun onTabSelected(position: Int)
    }

    /**
     * Holds one listener only; a later setTabListener call replaces the earlier one.
     */
    private var tabListener: TabListener? = null

    fun setTabListener(action: TabListener) {
        this.tabListener = action
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(changeTabEvent: ChangeTabEvent) {
        // With no listener set, the event is ignored.
        tabListener?.onTabSelected(changeTabEvent.position)
    }

    override fun enableEventBus(): Boolean {
        return true
    }
}
