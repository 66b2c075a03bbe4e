// Stand-in for the WeChat/Alipay billing SDK: answers unpaid unless a test set answerPaid.
package com.welsalia.wechatloginpay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.welsalia.common.data.bean.PayChannel

object PayService {
    /** 只有测试会置为 true */
    var answerPaid = false

    fun pay(activity: Activity, goodId: String, channel: PayChannel, callback: (Boolean) -> Unit) {
        val paid = answerPaid
        Log.d("PayService", "pay $goodId by $channel -> $paid")
        Handler(Looper.getMainLooper()).post { callback(paid) }
    }
}
