/*
 * Membership goods, their selectable wrappers, and the view model holding the chosen good and
 * payment channel. WEPAY is both the first listed channel and the default choice.
 */
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.PayChannel

// 会员商品；memberType "2" 为永久会员
data class GoodInfo(
    val id: String,
    val name: String,
    val price: String,
    val originalPrice: String?,
    val memberType: String,
    val desc: String? = null,
)

/**
 * select starts false; the first wrapper built and the page's selection set it to true.
 */
class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean = ObservableBoolean(false))

open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {

    open val goodInfoList: List<GoodInfo> = emptyList()

    val oPayChannelEnableList = ObservableArrayList<PayChannel>().apply {
        add(PayChannel.WEPAY)
        add(PayChannel.ALIPAY)
    }

    val oPayChannel = MutableLiveData(PayChannel.WEPAY)

    // 当前选中的商品
    val price = MutableLiveData<GoodInfoWrap>()

    private var vipInfoWraps: List<GoodInfoWrap>? = null

    fun selectPayChannel(ch: PayChannel) {
        oPayChannel.value = ch
    }

    // 首次调用时由 goodInfoList 生成，默认选中第一个
    fun getVipInfoWraps(): List<GoodInfoWrap>? = vipInfoWraps ?: goodInfoList.map { GoodInfoWrap(it) }.also {
        vipInfoWraps = it
        it.firstOrNull()?.let { first ->
            first.select.set(true)
            price.value = first
        }
    }
}
