/*
 * Chooses which repository the factory gives a new picker presenter.
 */
package com.valnotix.wagebase.picker

enum class ItemType {
    LOCATION, POSITION, SITE
}
