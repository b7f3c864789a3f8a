/*
 * Wraps a position's id, name and color as a parcelable picker row, and can be built straight from
 * a PositionDataModel. Binding runs the shared ItemPickerVM binding first, then paints the row's
 * color bar.
 */
package com.valnotix.wagebase.positions

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.valnotix.wagebase.picker.ItemPickerVM
import com.valnotix.wagebase.picker.ItemPickerViewHolder
import com.cynovio.core.model.PositionDataModel
import com.cynovio.core.util.ColorUtils
import com.valnotix.wagebase.picker.ItemPickerViewTypes
import kotlinx.parcelize.Parcelize

@Parcelize
data class PositionVM(
    open val id: Long,
    open val name: String,
    open val color: Int,
    override var selected: Boolean = false
) : ItemPickerVM,
    Parcelable {
    /**
     * Parses the model's color string into an int, and leaves selected false.
     */
    constructor(source: PositionDataModel) : this(
        source.id, source.name, ColorUtils.parseColorString(source.color)
    )

    /**
     * Exposes the numeric id as text, so 42L becomes "42", matching the String ids that the picker
     * compares.
     */
    override val itemId: String
        get() = id.toString()

    override fun getFilterableLabel(context: Context?) = name

    override fun onBindViewHolder(
        items: List<ItemPickerVM>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(items, position, viewHolder, payloads)
        // Reads the color from the list entry at position, not from this instance. The cast
        // assumes that entry is a PositionVM.
        val item = items[position] as PositionVM
        // Converts the int color to a string because Color.parseColor only accepts a string.
        val colorString = ColorUtils.getColorString(item.color)
        (viewHolder as ItemPickerViewHolder).binding.colorBar.setBackgroundColor(Color.parseColor(colorString))
    }

    override fun isForViewType(items: List<ItemPickerVM>, position: Int): Boolean =
        items[position] is PositionVM

    override fun getDetailText(context: Context?): String? {
        return null
    }

    override val viewType: Int
        get() = ItemPickerViewTypes.PositionsViewType
}
