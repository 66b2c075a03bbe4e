/*
 * Lists the works stored on this device. page is not used, so every load makes the same repository
 * read.
 */
package com.valsaria.nienielian.module.work

import android.app.Application
import com.valsaria.nienielian.module.base.MYBaseListViewModel
import com.welsalia.pinch.face.CartoonFaceRepository

// 本机保存的作品
class Vest1MyWorkListViewModel(app: Application) : MYBaseListViewModel(app) {

    override suspend fun loadList(): List<Any?> = CartoonFaceRepository.getLocalWorks(getApplication<Application>())
}
