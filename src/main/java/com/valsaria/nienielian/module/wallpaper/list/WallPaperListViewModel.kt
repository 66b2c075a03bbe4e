/*
 * Fetches one wall paper type's list. A null bundle or missing key gives type 0, and page 0
 * requests page 1.
 */
package com.valsaria.nienielian.module.wallpaper.list

import android.app.Application
import android.os.Bundle
import com.valsaria.nienielian.module.base.MYBaseListViewModel
import com.welsalia.pinch.face.NetRepository

// 某一分类下的壁纸
class WallPaperListViewModel(app: Application, bundle: Bundle?) : MYBaseListViewModel(app) {

    private val typeId = bundle?.getInt("intent_wall_paper_type") ?: 0

    override suspend fun loadList(): List<Any?> = NetRepository.getWallPapers(typeId, page + 1)
}
