/*
 * Keeps one PunchStatePojo in an app-wide singleton. The set, get and clear methods are
 * synchronized on the instance, so threads see the latest value or null after clear.
 */
package com.valnotix.wagebase.punchstate

import com.valnotix.wagebase.punchstate.fragment.PunchStatePojo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PunchStateProvider @Inject constructor() {
    @get:Synchronized internal var pojo: PunchStatePojo? = null

    @Synchronized
    fun setPojo(pojo: PunchStatePojo) {
        this.pojo = pojo
    }

    @Synchronized
    fun getPojo(): PunchStatePojo? {
        return pojo
    }

    @Synchronized
    fun clear() {
        pojo = null
    }
}
