/*
 * Decodes the current entity's local image, saves it to the album under a timestamp file name, and
 * then points the entity at the saved copy.
 */
package com.valsaria.nienielian.module.download

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import media.ImageSaver
import logging.LogUtils

class SaveBitmapToAlbumCoroutine(private val fragment: Vest1CartoonFaceDownloadFragment) {

    suspend operator fun invoke(url: String) {
        // A clock reading of 1700000000000 gives the name 1700000000000.jpg.
        val fileName = "${System.currentTimeMillis()}.jpg"
        
        var bitmap: Bitmap? = null
        
        // A path containing :// is parsed as a URI and read through a content resolver file
        // descriptor. Any other path is decoded directly as a file path.
        if(fragment.viewModel.currentEntity()!!.localPath?.contains("://") == true){
            try {
                val uri = Uri.parse( fragment.viewModel.currentEntity()!!.localPath!!)
                fragment.requireContext().contentResolver.openFileDescriptor(uri, "r")?.use { fd ->
                    bitmap = BitmapFactory.decodeFileDescriptor(fd.fileDescriptor)
                }
            }catch (e: Exception){
                LogUtils.log("onClickDownload, bad uri: ${e.message}")
            }
        } else {
            bitmap = BitmapFactory.decodeFile(fragment.viewModel.currentEntity()!!.localPath!!)
        }
        
        val newImgUri = ImageSaver.saveBitmap(bitmap!!, fragment.requireContext(), "nielian", fileName)
        // If saving fails, the thrown Throwable ends the step, so the entity keeps its old name
        // and path.
        if (newImgUri != null) {
            fragment.viewModel.currentEntity()!!.run {
                imageName = fileName
                localPath = newImgUri.toString()
            }
        } else {
            throw Throwable("保存失败，请检查手机空间是否充足")
        }
    }
}
