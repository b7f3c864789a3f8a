/*
 * Holds one terminal LocationVM, or null after clear, with reads and writes synchronized on the
 * instance.
 */
package com.valnotix.wagebase.locations

class TerminalLocationProvider {

    private var location: LocationVM? = null

    @Synchronized
    fun setLocation(location: LocationVM) {
        this.location = location
    }

    @Synchronized
    fun getLocation(): LocationVM? = location

    @Synchronized
    fun clear() {
        location = null
    }
}
