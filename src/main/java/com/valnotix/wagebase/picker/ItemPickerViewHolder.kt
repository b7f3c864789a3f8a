/*
 * Wraps a picker row binding and toggles its checkmark to show selection.
 */
package com.valnotix.wagebase.picker

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valnotix.wagebase.databinding.LayoutItemPickerListItemBinding

class ItemPickerViewHolder(val binding: LayoutItemPickerListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun setRowSelected(selected: Boolean) {
        if (selected) markRowSelected()
        else if (!selected) markRowDeselected()
    }

    private fun markRowSelected() {
        binding.selectedCheckmark.visibility = View.VISIBLE
    }

    private fun markRowDeselected() {
        // INVISIBLE rather than GONE keeps the checkmark's space, so rows don't shift.
        binding.selectedCheckmark.visibility = View.INVISIBLE
    }
}
