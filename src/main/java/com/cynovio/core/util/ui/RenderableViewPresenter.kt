package com.cynovio.core.util.ui

import android.os.Bundle
import com.cynovio.core.util.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Base of the presenters: holds the attached view, the current state and a coroutine scope on
 * the IO dispatcher (results are rendered on the main dispatcher).
 */
abstract class RenderableViewPresenter(private val coroutineContextProvider: CoroutineContextProvider) {

    var view: RenderableView? = null

    var scope: CoroutineScope = coroutineContextProvider.createScope()
        private set

    /** The last state set; [updateState] also renders it. */
    var state: ViewState = ViewState.LoadingState.InitialLoadingState
        @JvmName("currentState") get
        @JvmName("currentState") set

    /**
     * Attaches [view]; a scope cancelled by an earlier detach is replaced by a new one.
     */
    open fun attachView(view: RenderableView, savedState: Bundle?) {
        this.view = view
        if (!scope.isActive) {
            scope = coroutineContextProvider.createScope()
        }
    }

    /**
     * Subclasses clear the view or cancel their work here as they need.
     */
    open fun detachView() {
    }

    fun getState(): ViewState = state

    fun setState(newState: ViewState) {
        state = newState
    }

    /**
     * Keeps [newState] and renders it on the attached view, if any.
     */
    fun updateState(newState: ViewState) {
        state = newState
        view?.render(newState)
    }
}
