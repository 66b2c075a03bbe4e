/*
 * Supplies one shared diff callback for data-bound lists and a shortcut that builds a
 * CommonAdapter around a click listener.
 */
package com.welsalia.base.arch.list

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import itemclick.OnItemClickListener

object ListHelper {
    /**
     * The single instance can be cast to any item type because both checks use only identity and
     * equals.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getSimpleItemCallback(): DiffUtil.ItemCallback<T> = SimpleItemCallback as DiffUtil.ItemCallback<T>

    // 同一对象为同一项，equals 为内容相同
    private object SimpleItemCallback : DiffUtil.ItemCallback<Any>() {
        // An equal but different instance counts as a removal plus an insertion, not as a change.
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}

/**
 * Uses this listener and no extras.
 */
fun <T> OnItemClickListener<T>.initAdapter(variableId: Int, layoutId: Int, clickVariableId: Int): CommonAdapter<T> =
    CommonAdapter(ListHelper.getSimpleItemCallback(), variableId, this, null, layoutId, clickVariableId)
