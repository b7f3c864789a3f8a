/*
 * Contract for presenters: attach a view with saved state, detach, save state.
 */
package com.valnotix.wagebase.ui

import android.os.Bundle

interface Presenter<T> {
    fun attachView(view: T, savedState: Bundle?)
    fun detachView()
    fun saveState(outState: Bundle?)
}
