/*
 * Creates works through NetRepository and keeps local works in a JSON array file. updateWork reads
 * the whole list, changes it and rewrites the file on the IO dispatcher. getLocalWorks parses the
 * file back into entities.
 */
package com.welsalia.pinch.face

import android.content.Context
import com.welsalia.pinch.face.data.bean.CartoonFaceWork
import com.welsalia.pinch.face.data.db.entity.CartoonFaceWorkEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.context.KoinContextHandler
import java.io.File

/** 作品：上传走后端，本机作品存 filesDir/works.json（新的在前） */
object CartoonFaceRepository {
    suspend fun createWork(work: CartoonFaceWork): CartoonFaceWork = NetRepository.createWork(work)

    // 按 id 插入或替换；id 为 0 时取当前毫秒
    suspend fun updateWork(entity: CartoonFaceWorkEntity) = withContext(Dispatchers.IO) {
        val ctx = KoinContextHandler.get().get<Context>()
        val list = getLocalWorks(ctx).toMutableList()
        // The entity is modified in place, so the caller's object carries the generated id
        // afterwards.
        if (entity.id == 0L) entity.id = System.currentTimeMillis()
        val i = list.indexOfFirst { it.id == entity.id }
        // A matching id is replaced at its position; a new one goes to the front.
        if (i >= 0) list[i] = entity else list.add(0, entity)
        file(ctx).writeText(JSONArray(list.map { it.toJson() }).toString())
    }

    fun getLocalWorks(context: Context): List<CartoonFaceWorkEntity> {
        val f = file(context)
        // No file yet means no works.
        if (!f.exists()) return emptyList()
        return JSONArray(f.readText()).objs {
            CartoonFaceWorkEntity(
                it.getLong("id"), it.optLong("fkid"),
                it.optJSONArray("typePositionList").ints(), it.optJSONArray("typeColorPositionList").ints(),
                it.str("localPath"), it.str("imageName"), it.str("imgBasePrefix"),
            )
        }
    }

    private fun file(context: Context) = File(context.filesDir, "works.json")

    /**
     * A null list is put as null, which org.json treats as removing the key, so the key is absent
     * when the file is read back.
     */
    private fun CartoonFaceWorkEntity.toJson() = JSONObject().put("id", id).put("fkid", fkid)
        .put("typePositionList", typePositionList?.let { JSONArray(it) })
        .put("typeColorPositionList", typeColorPositionList?.let { JSONArray(it) })
        .put("localPath", localPath).put("imageName", imageName).put("imgBasePrefix", imgBasePrefix)
}
