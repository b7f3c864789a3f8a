/*
 * Serializable so the presenter can restore a query from its Bundle.
 */
package com.valnotix.wagebase.picker

import java.io.Serializable

interface ItemPickerQueryVM : Serializable
