/*
 * Reports a list item click with the item, its views and position.
 */
package itemclick

import android.view.View

interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, t: T, position: Int)
}
