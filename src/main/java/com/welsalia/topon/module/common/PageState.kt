/*
 * Whether a page is visible; interstitial display checks for FOREGROUND.
 */
package com.welsalia.topon.module.common

enum class PageState { FOREGROUND, BACKGROUND }
