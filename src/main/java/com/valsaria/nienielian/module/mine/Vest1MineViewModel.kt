/*
 * Extends AhzyMineViewModel with this app's version name and the global user LiveData. It forwards
 * three event bus events (shared work, added ad, cartoon-face tab change) on the main thread to
 * one Listener. An event that arrives while no listener is set is dropped.
 */
package com.valsaria.nienielian.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.pinch.face.data.db.entity.CartoonFaceWorkEntity
import events.AddAdEvent
import events.ChangeCfTabEvent
import events.ShareWorkEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Vest1MineViewModel(app: Application) : AhzyMineViewModel(app) {

    /**
     * Read once at construction from PackageManager for the app's own package, with flags 0, so a
     * version change is only seen by a new view model.
     */
    val versionLiveData: MutableLiveData<String> = MutableLiveData(getApplication<Application>().packageManager.getPackageInfo(getApplication<Application>().packageName, 0).versionName)

    /**
     * Points at the shared global user LiveData rather than holding its own.
     */
    val userLiveData: AhzyGlobalLiveData.AhzyUserLiveData = AhzyGlobalLiveData.oAhzyUserLiveData

    interface Listener {
        fun onShareWork(cartoonFaceWorkEntity: CartoonFaceWorkEntity)
        fun onAddAd(code: String)
        fun onCfTabChanged(position: Int)
    }

    /**
     * Holds one listener; setListener replaces any earlier one.
     */
    private var listener: Listener? = null

    fun setListener(action: Listener) {
        listener = action
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareCartoonFaceWorkEntity(shareEvent: ShareWorkEvent) {
        listener?.onShareWork(shareEvent.entity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addAd(addAdEvent: AddAdEvent) {
        listener?.onAddAd(addAdEvent.code)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCFTab(changecfEvent: ChangeCfTabEvent) {
        listener?.onCfTabChanged(changecfEvent.position)
    }

    override fun enableEventBus(): Boolean {
        return true
    }
}
