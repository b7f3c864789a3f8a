/*
 * A serializable picker row whose filter label is its text and whose item id is its string id. It
 * is drawn under the special-case view type and never shows detail text.
 */
package com.valnotix.wagebase.picker

import android.content.Context
import com.valnotix.wagebase.R
import java.io.Serializable

data class SpecialCaseItem(
    val first: Boolean = true,
    val text: String,
    val id: String,
    val allowsMultiSelect: Boolean = false,
    val padding: Int = Padding.PADDING_DEFAULT,
    override var selected: Boolean = false
) : ItemPickerVM, Serializable {
    /**
     * These padding values are drawable resource ids rather than sizes. PADDING_DEFAULT applies
     * unless a caller passes PADDING_POSITIONS.
     */
    object Padding {
        @JvmField
        val PADDING_DEFAULT = R.drawable.padding_14dp
        @JvmField
        val PADDING_POSITIONS = R.drawable.padding_17dp
    }

    /**
     * Matches by class only, so every SpecialCaseItem claims this view type whatever its flags
     * are.
     */
    override fun isForViewType(items: List<ItemPickerVM>, position: Int) =
        items[position] is SpecialCaseItem

    override fun getFilterableLabel(context: Context?) = text

    override val itemId: String
        get() = id

    override fun getDetailText(context: Context?): String? {
        return null
    }

    override val viewType: Int
        get() = ItemPickerViewTypes.SpecialCaseType
}
