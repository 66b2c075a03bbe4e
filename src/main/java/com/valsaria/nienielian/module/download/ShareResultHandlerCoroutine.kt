/*
 * Shares the current image through the view model, using the hosting activity and the chosen share
 * type.
 */
package com.valsaria.nienielian.module.download

class ShareResultHandlerCoroutine(private val fragment: Vest1CartoonFaceDownloadFragment) {
    
    suspend operator fun invoke(shareType: String) {
        fragment.viewModel.shareImage(fragment.requireActivity(), shareType)
    }
}
