/*
 * Every loadData restarts at page 0 and runs loadList through execute, so page 1 is requested
 * first, then it publishes the result.
 */
package com.valsaria.nienielian.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import logging.LogUtils

// 列表 ViewModel：loadList 取第 page + 1 页，结果发布到 listData
abstract class MYBaseListViewModel(app: Application) : MYBaseViewModel(app) {

    // 已加载的最后一页（从 0 开始）
    var page = 0

    val listData = MutableLiveData<List<Any?>>()

    abstract suspend fun loadList(): List<Any?>

    fun getDataList(): List<Any?> = listData.value.orEmpty()

    override fun loadData() {
        page = 0
        execute { loadList() }.onSuccess {
            listData.value = it
        }.onError {
            LogUtils.error(it, "loadList failed")
            // Failures still publish an empty list, so observers such as the refresh spinner are
            // released.
            listData.value = emptyList()
        }
    }
}
