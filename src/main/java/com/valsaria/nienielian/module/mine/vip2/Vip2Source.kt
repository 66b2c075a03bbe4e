/*
 * Returns fixed local lists for the VIP page: three GoodInfo plans, two three-item integer lists
 * and four rights labels. Nothing is fetched or cached.
 */
package com.valsaria.nienielian.module.mine.vip2

import com.welsalia.common.module.mine.vip.GoodInfo

// 会员页数据：价格列表与权益（本地数据）
class Vip2Source {

    fun goodInfoList(): List<GoodInfo> = listOf(
        GoodInfo("vip_month", "月度会员", "18", "30", "0", "按月畅享全部权益"),
        GoodInfo("vip_year", "年度会员", "68", "216", "1", "低至每月5.7元"),
        GoodInfo("vip_lifetime", "永久会员", "128", "298", "2", "一次开通，永久有效")
    )

    fun firstIntegers(): List<Int> = listOf(1, 2, 3)

    fun secondIntegers(): List<Int> = listOf(4, 5, 6)

    fun rightsList(): List<String> = listOf("无限保存", "无限分享", "去除广告", "专属素材")
}
