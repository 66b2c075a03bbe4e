/*
 * Talks to the backend over HTTP and turns its JSON into the module's beans. Every public call
 * goes through api(), which builds the URL from baseUrl() plus "api/" and the path. It runs the
 * request on Dispatchers.IO with one shared OkHttpClient and unwraps the code/msg/data envelope,
 * so callers only cast and read data. Parsing relies on the str, ints and objs extensions at the
 * bottom. work() builds CartoonFaceWork for both list and create responses.
 */
package com.welsalia.pinch.face

import android.content.Context
import android.graphics.Point
import com.welsalia.pinch.face.data.bean.CartoonFace
import com.welsalia.pinch.face.data.bean.CartoonFaceLayer
import com.welsalia.pinch.face.data.bean.CartoonFaceType
import com.welsalia.pinch.face.data.bean.CartoonFaceTypeItem
import com.welsalia.pinch.face.data.bean.CartoonFaceWork
import com.welsalia.pinch.face.data.bean.ColorItem
import com.welsalia.pinch.face.data.bean.LayerRef
import com.welsalia.pinch.face.data.net.response.Type
import com.welsalia.pinch.face.data.net.response.WallPaperResp
import com.welsalia.pinch.face.data.net.response.WallPaperTypesResp
import com.welsalia.pinch.face.data.net.response.WorkListResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.context.KoinContextHandler
import java.io.File
import java.io.IOException

/** 后端接口（信封 {"code":0,"msg":"ok","data":…}） */
object NetRepository {
    private val client = OkHttpClient()
    /**
     * Shared empty body for POST calls that send nothing. OkHttp's Request.Builder.method rejects
     * a POST with a null body, while GET and DELETE accept null.
     */
    private val EMPTY = ByteArray(0).toRequestBody()

    /**
     * A backend.url system property overrides the string resource, which is read through the
     * Koin-held Context. The value must end with a slash, because paths are appended directly, as
     * in base + "api/works".
     */
    fun baseUrl(): String =
        System.getProperty("backend.url") ?: KoinContextHandler.get().get<Context>().getString(R.string.backend_url)

    // 返回 data；HTTP 或 code 出错抛 IOException
    private suspend fun api(path: String, method: String = "GET", body: RequestBody? = null): Any? = withContext(Dispatchers.IO) {
        val req = Request.Builder().url(baseUrl() + "api/" + path).method(method, body).build()
        client.newCall(req).execute().use { r ->
            val s = r.body?.string().orEmpty()
            if (!r.isSuccessful) throw IOException("HTTP ${r.code} $path: $s")
            val o = JSONObject(s)
            // A missing code reads as 0 and counts as success. Any other code throws with the
            // server's msg, even on an HTTP 2xx reply.
            if (o.optInt("code") != 0) throw IOException("$path: ${o.optString("msg")}")
            // The result is whatever sits under data, null when that key is absent; callers cast
            // it to JSONObject.
            o.opt("data")
        }
    }

    // 最新版本号
    suspend fun getAppVersion(): String = (api("app/version") as JSONObject).getString("versionName")

    suspend fun getWallPaperTypes(key: String, page: Int): WallPaperTypesResp {
        val d = api("wallpaper/types?key=$key&page=$page") as JSONObject
        // A missing typeList yields a null list rather than an empty one.
        return WallPaperTypesResp(d.optJSONArray("typeList")?.objs { Type(it.getString("id"), it.getString("name")) })
    }

    suspend fun getWallPapers(typeId: Int, page: Int): List<WallPaperResp> =
        (api("wallpapers?typeId=$typeId&page=$page") as JSONObject).getJSONArray("list")
            .objs { WallPaperResp(it.getLong("id"), it.str("name"), it.str("url")) }

    suspend fun getWorks(type: Int, page: Int): WorkListResp {
        val d = api("works?type=$type&page=$page") as JSONObject
        // The page-level prefix is required and is passed into every work of the page.
        val prefix = d.getString("imgBasePrefix")
        return WorkListResp(prefix, d.getJSONArray("list").objs { work(it, prefix) })
    }

    /**
     * Returns the liked flag from the response, which is the server's state after the call.
     */
    suspend fun likeWork(id: Long): Boolean = (api("works/$id/like", "POST", EMPTY) as JSONObject).getBoolean("liked")

    suspend fun deleteWork(id: Long) {
        api("works/$id", "DELETE")
    }

    suspend fun recordDownload(id: Long) {
        api("works/$id/download", "POST", EMPTY)
    }

    /**
     * offset and layerList stay null when absent, and curColorIndex falls back to 0; any other
     * missing field throws JSONException. cpList becomes a map from each palette id to its colors,
     * which CartoonFaceType.cpId keys into.
     */
    suspend fun getCartoonFace(fkid: Long): CartoonFace {
        val d = api("face?fkid=$fkid") as JSONObject
        val cp = d.getJSONObject("cpList")
        return CartoonFace(
            d.getLong("fkid"),
            d.getString("imgBasePrefix"),
            d.getJSONArray("layers").objs { l ->
                CartoonFaceLayer(l.getInt("layer"), l.getString("url"), l.optJSONObject("offset")?.let { Point(it.getInt("x"), it.getInt("y")) })
            },
            d.getJSONArray("pList").objs { t ->
                CartoonFaceType(
                    t.getString("id"), t.getString("name"), t.getString("icon"), t.getInt("isMenu"), t.getString("cpId"),
                    t.getJSONArray("items").objs { CartoonFaceTypeItem(it.getInt("itmId"), it.getString("icon")) },
                    t.optJSONArray("layerList")?.objs { LayerRef(it.getInt("index")) },
                    t.optInt("curColorIndex"),
                )
            },
            cp.keys().asSequence().associateWith { k -> cp.getJSONArray(k).objs { ColorItem(it.getString("color")) } },
        )
    }

    // 返回相对图片前缀的地址
    suspend fun uploadImage(file: File): String = (api("upload", "POST", file.asRequestBody()) as JSONObject).getString("url")

    suspend fun createWork(work: CartoonFaceWork): CartoonFaceWork {
        // Null position lists are sent as empty JSON arrays.
        val body = JSONObject().put("fkid", work.fkid).put("afterImgUrl", work.afterImgUrl)
            .put("typePositionList", JSONArray(work.typePositionList.orEmpty()))
            .put("typeColorPositionList", JSONArray(work.typeColorPositionList.orEmpty()))
        // This body goes out as application/json, unlike the empty and file bodies of the other
        // POST calls.
        val d = api("works", "POST", body.toString().toRequestBody("application/json".toMediaType())) as JSONObject
        // The created work gets baseUrl() + "img/" as its image prefix, not a prefix from the
        // response.
        return work(d, baseUrl() + "img/")
    }

    /**
     * fkid, likeCount and liked default to 0 or false when absent, and afterImgUrl and the
     * position lists to null, so only id is required.
     */
    private fun work(o: JSONObject, prefix: String?) = CartoonFaceWork(
        o.getLong("id"), o.optLong("fkid"), o.str("afterImgUrl"),
        o.optJSONArray("typePositionList").ints(), o.optJSONArray("typeColorPositionList").ints(),
        prefix, o.optInt("likeCount"), o.optBoolean("liked"),
    )
}

/**
 * org.json's isNull is true for a missing key as well as an explicit null, so both give null
 * instead of an exception or the text "null".
 */
internal fun JSONObject.str(k: String): String? = if (isNull(k)) null else getString(k)

/**
 * A null array stays null. Otherwise the result is a mutable copy, so [1,0,2] becomes a
 * MutableList of 1, 0, 2; non-numeric entries throw.
 */
internal fun JSONArray?.ints(): MutableList<Int>? = this?.let { a -> MutableList(a.length()) { a.getInt(it) } }

/**
 * Maps each element in index order, and every element must be a JSON object.
 */
internal fun <T> JSONArray.objs(f: (JSONObject) -> T): List<T> = List(length()) { f(getJSONObject(it)) }
