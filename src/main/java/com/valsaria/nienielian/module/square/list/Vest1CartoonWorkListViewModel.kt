/*
 * Pages the square's work lists by type, stamping each item with the response's image base prefix,
 * and updates likes by swapping in copies. A RefreshEvent reloads from page 0.
 */
package com.valsaria.nienielian.module.square.list

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.valsaria.nienielian.module.base.MYBaseListViewModel
import com.welsalia.common.LoginAndPermissionChecker
import com.welsalia.pinch.face.NetRepository
import com.welsalia.pinch.face.data.bean.CartoonFaceWork
import event.RefreshEvent
import logging.LogUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 作品列表：类型 1 收藏、2 每日精选、3 全部、4 喜欢；1 和 4 需要登录
class Vest1CartoonWorkListViewModel(app: Application, bundle: Bundle?) : MYBaseListViewModel(app) {

    /**
     * A null bundle or a missing key both give 3.
     */
    private val type = bundle?.getInt("intent_cartoon_work_list_type", 3) ?: 3
    private var imgBasePrefix: String? = null

    val needLogin = MutableLiveData(false)

    fun getImgBasePrefix(): String? = imgBasePrefix

    override fun enableEventBus() = true

    override suspend fun loadList(): List<Any?> {
        // For example, type 2 always passes; type 4 while logged out sets needLogin and returns an
        // empty list without making a request.
        val login = (type != 1 && type != 4) || LoginAndPermissionChecker.isLoggedIn(getApplication<Application>())
        needLogin.value = !login
        if (!login) return emptyList()
        val resp = NetRepository.getWorks(type, page + 1)
        imgBasePrefix = resp.imgBasePrefix
        // 每项带上前缀，item 才能拼出图片地址
        resp.list.forEach { it.imgBasePrefix = resp.imgBasePrefix }
        return resp.list
    }

    // 点赞结果换成新对象，列表才会重绑这一项
    fun like(work: CartoonFaceWork) {
        execute { NetRepository.likeWork(work.id) }.onSuccess { liked ->
            val count = work.likeCount + if (liked == work.liked) 0 else if (liked) 1 else -1
            val newWork = work.copy(liked = liked, likeCount = count)
            // Matching by identity replaces only that instance; if the list was reloaded in the
            // meantime, nothing changes.
            listData.value = getDataList().map { if (it === work) newWork else it }
        }.onError {
            LogUtils.error(it, "like failed")
        }
    }

    // 作品被删除后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshEvent) {
        loadData()
    }
}
