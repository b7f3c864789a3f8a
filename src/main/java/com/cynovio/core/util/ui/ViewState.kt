package com.cynovio.core.util.ui

/**
 * What a [RenderableView] is asked to show. Screens subclass the nested kinds with their own
 * states.
 */
abstract class ViewState {
    open class DataState : ViewState()

    open class ErrorState(val error: Throwable) : ViewState()

    open class LoadingState : ViewState() {
        /** Nothing loaded yet. */
        object InitialLoadingState : LoadingState()

        /** A user action is in progress. */
        object ActionLoadingState : LoadingState()
    }
}
