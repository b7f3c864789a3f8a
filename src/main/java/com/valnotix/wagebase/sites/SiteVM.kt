package com.valnotix.wagebase.sites

import android.content.Context
import android.os.Parcelable
import com.valnotix.wagebase.picker.ItemPickerVM
import com.valnotix.wagebase.picker.ItemPickerViewTypes
import com.cynovio.core.model.SiteDataModel
import kotlinx.parcelize.Parcelize

/**
 * A job site as listed by the site picker and carried in the punch state. A locationId of 0 means
 * the site is not bound to a location.
 */
@Parcelize
data class SiteVM(
    val id: Long,
    val locationId: Long,
    val name: String,
    val address: String,
    override var selected: Boolean = false
) : ItemPickerVM,
    Parcelable {

    constructor(source: SiteDataModel) : this(source.id, source.locationId, source.name, source.address)

    override val itemId: String
        get() = id.toString()

    override val viewType: Int
        get() = ItemPickerViewTypes.SitesViewType

    override fun isForViewType(items: List<ItemPickerVM>, position: Int): Boolean =
        items[position] is SiteVM

    override fun getFilterableLabel(context: Context?): String = name

    override fun getDetailText(context: Context?): String = address
}
