/*
 * Page built in code: a centred title above a WebView that fills the remaining height. Both come
 * from the url and title arguments that start puts into the navigator.
 */
package com.welsalia.common.module.web

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import navigation.ActivityNavigator

// 网页：标题 + WebView
class WebPageFragment : Fragment() {

    companion object {
        fun start(any: Any, url: String, title: String) {
            ActivityNavigator.with(any).put("url", url).put("title", title).startFragment(WebPageFragment::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = arguments?.getString("title")
                textSize = 18f
                gravity = Gravity.CENTER
                // The padding is 32 px above and below, and textSize 18f is in sp.
                setPadding(0, 32, 0, 32)
            })
            addView(WebView(context).apply {
                // Setting a WebViewClient keeps link navigation inside this WebView instead of
                // handing it to another app.
                webViewClient = WebViewClient()
                // A missing url argument loads an empty string.
                loadUrl(arguments?.getString("url").orEmpty())
            }, LinearLayout.LayoutParams(-1, 0, 1f))
        }
    }
}
