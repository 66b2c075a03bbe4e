/*
 * Reports whether a page is in the foreground or background.
 */
package pagestate

import com.welsalia.topon.module.common.PageState

interface PageStateProvider {
    fun getPageState(): PageState
}
