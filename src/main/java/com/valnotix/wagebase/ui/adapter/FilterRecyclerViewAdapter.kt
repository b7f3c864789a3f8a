/*
 * Backs a RecyclerView with two lists: dataUnfiltered holds every item, and data holds the items
 * currently shown. addItem and setData write to both lists. The Filter from getFilter scans
 * dataUnfiltered with the subclass's matchesFilter. On publish it replaces data with the matches
 * and redraws the whole list.
 */
package com.valnotix.wagebase.ui.adapter

import android.text.TextUtils
import android.widget.Filter

import androidx.recyclerview.widget.RecyclerView

abstract class FilterRecyclerViewAdapter<T, VH: RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    @JvmField
    protected var data: MutableList<T> = ArrayList()
    @JvmField
    protected var dataUnfiltered: MutableList<T> = ArrayList()
    private var searchFilter: SearchFilter? = null

    protected abstract fun matchesFilter(query: String, item: T): Boolean

    fun clearList() {
        data.clear()
        dataUnfiltered.clear()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * A position at or past the end gives null instead of an exception, but a negative position
     * still throws.
     */
    fun getItem(position: Int): T? = if (position >= data.size) null else data[position]

    open fun addItem(data: T) {
        this.data.add(data)
        dataUnfiltered.add(data)
    }

    fun setData(data: Collection<T>) {
        clearList()
        this.data.addAll(data)
        dataUnfiltered.addAll(data)
    }

    fun getFilter(): Filter {
        // The filter is built on the first request, and later calls return that same instance.
        if (searchFilter == null) {
            searchFilter = SearchFilter()
        }
        return searchFilter!!
    }

    private inner class SearchFilter : Filter() {

        override fun performFiltering(query: CharSequence?): FilterResults {
            val results = FilterResults()
            // A null or empty query restores every item as a fresh copy, so the shown list never
            // shares storage with dataUnfiltered.
            if (TextUtils.isEmpty(query)) {
                // reset to initial values
                results.values = ArrayList(dataUnfiltered)
                results.count = dataUnfiltered.size
                return results
            }

            val matchedItems = ArrayList<T>()
            for (item in dataUnfiltered) {
                if (matchesFilter(query.toString(), item)) {
                    matchedItems.add(item)
                }
            }

            results.values = matchedItems
            results.count = matchedItems.size
            return results
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
            data = filterResults.values as MutableList<T>
            notifyDataSetChanged()
        }
    }
}
