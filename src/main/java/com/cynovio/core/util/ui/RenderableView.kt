package com.cynovio.core.util.ui

/**
 * A screen that shows the [ViewState]s its presenter gives it.
 */
interface RenderableView {
    fun render(state: ViewState)
}
