package com.valnotix.wagebase.picker

import android.os.Bundle

/**
 * Throws if the key is missing or holds something other than an ItemType.
 */
internal fun Bundle.getItemType(): ItemType = getSerializable("com.valnotix.wagebase.misc.itempicker.itemType") as ItemType
