/*
 * User model plus the global live data holding the signed-in user. Membership changes are made by
 * setting a copy with new mStatus and expireTime.
 */
package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

data class User(
    val nickName: String?,
    val avatarUrl: String?,
    var mStatus: Boolean = false,
    var expireTime: String? = null,
    val openId: String? = null,
)

enum class PayChannel { ALIPAY, WEPAY }

// 全局登录用户，null 为未登录
object AhzyGlobalLiveData {
    val oAhzyUserLiveData = AhzyUserLiveData()

    class AhzyUserLiveData : MutableLiveData<User?>()
}
