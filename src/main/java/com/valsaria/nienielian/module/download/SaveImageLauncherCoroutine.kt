/*
 * Runs the bitmap-to-album save through the fragment's saveWithProgress, passing the saver as a
 * function reference.
 */
package com.valsaria.nienielian.module.download

import kotlinx.coroutines.CoroutineScope

class SaveImageLauncherCoroutine(private val fragment: Vest1CartoonFaceDownloadFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.saveWithProgress(SaveBitmapToAlbumCoroutine(fragment)::invoke)
    }
}
