/*
 * RecyclerView adapter that binds each item to an inflated data-binding layout and sends clicks to
 * one listener. The view type for a position is itself a layout id, which onCreateViewHolder
 * inflates directly. onBindViewHolder then sets the item, the extras and the click handlers before
 * forcing the binding to run.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import itemclick.OnItemClickListener

// 不传 layoutId 时，条目自带布局
interface ItemLayout {
    val itemLayoutId: Int
}

/**
 * 数据绑定列表：条目设为 variableId，extras 逐个 setVariable；
 * clickVariableId 不为 0 时把点击监听交给条目布局的子 view。
 */
open class CommonAdapter<T>(
    diff: DiffUtil.ItemCallback<T>,
    private val variableId: Int,
    private val listener: OnItemClickListener<T>?,
    private val extras: Map<Int, Any?>? = null,
    private val layoutId: Int = 0,
    private val clickVariableId: Int = 0,
) : ListAdapter<T, CommonAdapter.Holder>(diff) {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * With layoutId 0, every item must implement ItemLayout, otherwise the cast throws. Items with
     * different layouts get separate view types and holders.
     */
    override fun getItemViewType(position: Int): Int =
        if (layoutId != 0) layoutId else (getItem(position) as ItemLayout).itemLayoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val itemView = holder.itemView
        holder.binding.apply {
            setVariable(variableId, item)
            extras?.forEach { (k, v) -> setVariable(k, v) }
            // The position is read when the click happens, so it follows later moves in the list.
            // A null listener makes clicks do nothing.
            itemView.setOnClickListener { listener?.onItemClick(itemView, itemView, item, holder.bindingAdapterPosition) }
            if (clickVariableId != 0) {
                setVariable(clickVariableId, View.OnClickListener { v ->
                    listener?.onItemClick(itemView, v, item, holder.bindingAdapterPosition)
                })
            }
            // The binding runs now rather than on the next frame, so the recycled view is measured
            // with the new item's values.
            executePendingBindings()
        }
    }
}
