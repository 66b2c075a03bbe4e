/*
 * Static helpers that the generated binding classes call to push bound values onto views. They
 * cover click listeners with an optional minimum gap, visibility toggles, Glide image loading with
 * a placeholder and rounded corners, and tinting of a TextView's side drawables. @JvmStatic lets
 * the Java binding code call them as plain static methods.
 */
package adapter

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** 布局里用的 binding adapter（生成的 *BindingImpl 直接调用） */
object ViewBindingAdapters {

    /** interval：两次点击的最小间隔 (ms)，null 不限 */
    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?, interval: Long?) {
        // A null listener clears the click handler, and a null or non-positive interval installs
        // the listener unwrapped.
        if (listener == null || interval == null || interval <= 0) {
            view.setOnClickListener(listener)
            return
        }
        // last lives in this closure, so each bindClick call starts a fresh gap count and skipped
        // clicks don't reset it; for example, with interval 500 and clicks at 1000, 1300 and 1600
        // ms, only the first and third run.
        var last: Long? = null
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (last == null || now - last!! >= interval) {
                last = now
                listener.onClick(v)
            }
        }
    }

    /** false → GONE */
    @JvmStatic
    fun bindVisible(view: View, visible: Boolean, a: Any?, b: Any?, c: Any?) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** false → INVISIBLE（仍占位） */
    @JvmStatic
    fun bindShown(view: View, shown: Boolean, a: Any?, b: Any?, c: Any?) {
        view.visibility = if (shown) View.VISIBLE else View.INVISIBLE
    }

    /** url 为空时显示 placeholder；radius > 0 时圆角 */
    @JvmStatic
    fun bindImageUrl(view: ImageView, url: String?, placeholder: Drawable?, radius: Int?) {
        // A null or empty URL cancels any Glide load for this view before the placeholder is set,
        // so a late result can't replace it.
        if (url.isNullOrEmpty()) {
            Glide.with(view).clear(view)
            view.setImageDrawable(placeholder)
            return
        }
        var request = Glide.with(view).load(url).placeholder(placeholder)
        // Rounding applies only for a radius above zero, given in pixels to RoundedCorners.
        if (radius != null && radius > 0) request = request.transform(RoundedCorners(radius))
        request.into(view)
    }

    /** 文字两侧小图标跟文字同色 */
    @JvmStatic
    fun bindTintColor(view: TextView, color: Int) {
        // One color covers every view state.
        TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color))
    }
}
