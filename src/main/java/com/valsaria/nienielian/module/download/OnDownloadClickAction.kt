/*
 * Starts the save through the view model's execute, then chains a success handler and a failure
 * handler that both act on the same fragment.
 */
package com.valsaria.nienielian.module.download

class OnDownloadClickAction(private val fragment: Vest1CartoonFaceDownloadFragment) : () -> Unit {
    
    override fun invoke() {
        fragment.viewModel.execute(
            block = SaveImageLauncherCoroutine(fragment)::invoke
        ).onSuccess(block = OnSaveSucceededCoroutine(fragment)::invoke).onError(block = OnSaveFailedCoroutine(fragment)::invoke)
    }
}
