/*
 * Shows a filterable list of picker rows. View types, holder creation and binding go to the
 * delegates manager, while the adapter handles taps itself. A tap runs the row-selection lambda,
 * which clears conflicting selections, toggles the tapped row and repaints visible holders
 * directly. It then posts the ids of all selected items to the event bus on a coroutine. Selection
 * state is each item's selected flag, with no separate set.
 */
package com.valnotix.wagebase.picker

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager
import com.valnotix.wagebase.events.EventBus
import com.valnotix.wagebase.ui.adapter.FilterRecyclerViewAdapter
import com.cynovio.core.util.CoroutineContextProvider
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ItemPickerAdapter(
	private val items: List<ItemPickerVM>,
	private val manager: AdapterDelegatesManager<List<ItemPickerVM>>,
	private val recyclerView: RecyclerView,
	private val allowMultiSelect: Boolean,
	internal val eventBus: EventBus,
	private val contextProvider: CoroutineContextProvider
) : FilterRecyclerViewAdapter<ItemPickerVM, RecyclerView.ViewHolder>() {

	init {
		this.setData(items)
	}

	/**
	 * Case-insensitive substring match on the label or the detail text, both lowered in the
	 * default locale; a null detail counts as no match.
	 */
	override fun matchesFilter(query: String, item: ItemPickerVM): Boolean {
		return (item.getFilterableLabel().toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))
			|| item.getDetailText()?.toLowerCase(Locale.getDefault())?.contains(query.toLowerCase(Locale.getDefault())) == true
			)
	}

	override fun getItemViewType(position: Int): Int {
		return manager.getItemViewType(data, position)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return manager.onCreateViewHolder(parent, viewType)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		manager.onBindViewHolder(data, position, holder)
		holder.itemView.setOnClickListener {
			// The position captured at bind time indexes data inside the lambda, while the items
			// list is passed in for the deselection sweeps.
			rowSelectFunc(items, position, holder)
		}
	}

	fun clearSelectedItems() {
		for (item in data) {
			item.selected = false
		}

		notifyDataSetChanged()
	}

	private val rowSelectFunc: (List<ItemPickerVM>, Int, RecyclerView.ViewHolder) -> Job = { items: List<ItemPickerVM>, position: Int, holder: RecyclerView.ViewHolder ->
		val model = data[position]

		// Deselect any previously-selected items if single-select
		if (!allowMultiSelect || (model.viewType == ItemPickerViewTypes.SpecialCaseType && (model as? SpecialCaseItem)?.allowsMultiSelect == false)) {
			// This runs when multi-select is off or the tapped row is a special case that refuses
			// it: every other selected row is cleared, and a holder is repainted only if one is
			// found at that row's index in data.
			for (row in items) {
				if (row.itemId != model.itemId) {
					if (row.selected) {
						row.selected = false

						val viewHolder = recyclerView.findViewHolderForAdapterPosition(data.indexOf(row))

						if (viewHolder is ItemPickerViewHolder) {
							viewHolder.setRowSelected(false)
						}
					}
				}
			}
		}

		// If this is a regular or multi-select item, deselect any single-select special cases
		val singleSelectSpecialCases = items.filter { (it.viewType == ItemPickerViewTypes.SpecialCaseType && (it as? SpecialCaseItem)?.allowsMultiSelect == false) }
		if (
			singleSelectSpecialCases.isNotEmpty()
			&&
			(model.viewType != ItemPickerViewTypes.SpecialCaseType || (model as? SpecialCaseItem)?.allowsMultiSelect == true)
		) {
			// Example: with multi-select on, tapping a regular row while a single-select special
			// case is selected clears that special case.
			for (row in singleSelectSpecialCases) {
				if ((row as SpecialCaseItem).itemId != model.itemId) {
					if (row.selected) {
						row.selected = false

						val viewHolder = recyclerView.findViewHolderForAdapterPosition(data.indexOf(row))

						if (viewHolder is ItemPickerViewHolder) {
							viewHolder.setRowSelected(false)
						}
					}
				}
			}
		}

		model.selected = !model.selected
		(holder as ItemPickerViewHolder).setRowSelected(model.selected)

		val results = items.filter { it.selected }.map { it.itemId }
		contextProvider.defaultScope().launch {
			// The ids are gathered before launch, so the event holds the selection right after
			// this tap, possibly empty.
			eventBus.send(SelectionChangedEvent(results))
		}
	}
}
