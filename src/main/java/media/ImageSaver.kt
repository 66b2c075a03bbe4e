/*
 * Inserts an entry through MediaStore, writes the bitmap into it as a full-quality JPEG and
 * returns the entry's content Uri.
 */
package media

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import logging.LogUtils

// 图片存入相册 Pictures/<storageDir>，失败返回 null
object ImageSaver {
    fun saveBitmap(image: Bitmap, context: Context, storageDir: String, imgName: String): Uri? = try {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, imgName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from API 29, so on older versions the insert carries no
            // storageDir.
            if (Build.VERSION.SDK_INT >= 29) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$storageDir")
            }
        }
        val resolver = context.contentResolver
        // takeIf keeps the Uri only when the stream opened and compress returned true; a null
        // stream or a failed compress gives null.
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.takeIf { uri ->
            resolver.openOutputStream(uri)?.use { image.compress(Bitmap.CompressFormat.JPEG, 100, it) } == true
        }
    } catch (e: Exception) {
        LogUtils.error(e, "saveBitmap")
        null
    }
}
