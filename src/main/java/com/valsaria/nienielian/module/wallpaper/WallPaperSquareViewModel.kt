/*
 * Loads wallpaper categories through NetRepository as soon as the view model is built and
 * publishes them via LiveData, while loadList makes the same request for the base list loading. A
 * tab-change callback is stored for callers to bind.
 */
package com.valsaria.nienielian.module.wallpaper

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welsalia.pinch.face.NetRepository
import com.welsalia.pinch.face.data.net.response.Type
import com.valsaria.nienielian.module.base.MYBaseListViewModel

import logging.LogUtils

class WallPaperSquareViewModel (app: Application) : MYBaseListViewModel(app) {

    var changeTabAction: ((Int) -> Unit)? = null  // 保存回调用的外部引用
    val typeListLiveData = MutableLiveData<List<Type>>()

    init {
        loadInitialTypes()
    }

    override suspend fun loadList(): List<Type> {
        // Requests the page after the current one, so a page of 0 asks for page 1.
        val resp = NetRepository.getWallPaperTypes("R0TWeX5iUY0WR3X1XoYd55Pb1Wa22n", page + 1)
        // A null category list becomes an empty list.
        return resp.typeList.orEmpty()


    }

    fun getTypeList(): LiveData<List<Type>> {
        return typeListLiveData
    }

    fun loadInitialTypes() {
        execute {
            NetRepository.getWallPaperTypes("R0TWeX5iUY0WR3X1XoYd55Pb1Wa22n", page + 1)
        }.onSuccess { resp ->
            // 先清空，再发布新的分类列表
            typeListLiveData.value = emptyList()
            // A null response or empty list leaves the LiveData at the empty list set above.
            if (!resp?.typeList.isNullOrEmpty()) {
                typeListLiveData.postValue(resp!!.typeList!!.toMutableList())
            }
        }.onError { e ->
            LogUtils.error(e, "\u52a0\u8f7d\u58c1\u7eb8\u5206\u7c7b\u5931\u8d25")
        }
    }

    /**
     * Replaces any previously bound callback.
     */
    fun bindChangeTabAction(changeTabAction: (Int) -> Unit) {
        this.changeTabAction = changeTabAction
    }
}
