/*
 * Defines a picker row model that supplies its id, selection flag, labels and view type, and
 * exposes an AdapterDelegate forwarding to its own methods, whose defaults inflate the shared row
 * layout and bind title and checkmark.
 */
package com.valnotix.wagebase.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.valnotix.wagebase.databinding.LayoutItemPickerListItemBinding

interface ItemPickerVM {
    val itemId: String
    var selected: Boolean

    val viewType: Int
    fun isForViewType(items: List<ItemPickerVM>, position: Int): Boolean
    fun getFilterableLabel(context: Context? = null): String
    fun getDetailText(context: Context? = null): String?

    val delegate: AdapterDelegate<List<ItemPickerVM>> get() = object : AdapterDelegate<List<ItemPickerVM>>() {
        // Each read of delegate builds a new instance; binding still reads items[position], not
        // the item that built the delegate.
        override fun isForViewType(items: List<ItemPickerVM>, position: Int): Boolean {
            return this@ItemPickerVM.isForViewType(items, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return this@ItemPickerVM.onCreateViewHolder(parent)
        }

        override fun onBindViewHolder(
            items: List<ItemPickerVM>,
            position: Int,
            viewHolder: RecyclerView.ViewHolder,
            payloads: List<Any>
        ) {
            this@ItemPickerVM.onBindViewHolder(items, position, viewHolder, payloads)
        }
    }

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemPickerViewHolder(
            LayoutItemPickerListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun onBindViewHolder(
        items: List<ItemPickerVM>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position]
        // This cast expects the default onCreateViewHolder; an override returning another holder
        // type needs this method overridden too.
        val holder = viewHolder as ItemPickerViewHolder
        // The label is read without a Context, and payloads are ignored, so each bind redraws the
        // whole row.
        holder.binding.title.text = item.getFilterableLabel()
        holder.setRowSelected(item.selected)
    }

}
