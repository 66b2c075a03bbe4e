// Stand-in for the WeChat/Alipay billing SDK: answers unpaid (pay and restore) unless a test set answerPaid.
package com.welsalia.wechatloginpay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.welsalia.common.data.bean.PayChannel

object PayService {
    /** 只有测试会置为 true */
    var answerPaid = false

    fun pay(activity: Activity, goodId: String, channel: PayChannel, callback: (Boolean) -> Unit) =
        answer("pay $goodId by $channel", callback)

    // 恢复购买：和 pay 一样作答
    fun restore(activity: Activity, callback: (Boolean) -> Unit) = answer("restore", callback)

    private fun answer(what: String, callback: (Boolean) -> Unit) {
        val paid = answerPaid
        Log.d("PayService", "$what -> $paid")
        Handler(Looper.getMainLooper()).post { callback(paid) }
    }
}
