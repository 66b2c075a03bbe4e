/*
 * Gives every grid item the same fixed pixel offsets on all four sides. Neighbouring offsets add
 * up, so a right of 8 next to a left of 8 leaves a 16 px gap.
 */
package com.welsalia.base.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// 网格条目四周间距（px）
class GridSpacingItemDecoration(
    spanCount: Int,
    private val left: Int,
    private val top: Int,
    private val bottom: Int,
    private val right: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}
