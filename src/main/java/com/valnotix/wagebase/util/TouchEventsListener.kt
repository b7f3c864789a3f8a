package com.valnotix.wagebase.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * A touch listener for a hidden two-step gesture: a long press runs [onLongPress], and each
 * single tap runs [onSingleTap]. Whether a tap does anything before the long press is up to the
 * callbacks.
 */
class TouchEventsListener(
    context: Context,
    private val onLongPress: () -> Unit,
    private val onSingleTap: () -> Unit
) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // The down event must be taken, or the detector never sees the rest of the gesture.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onLongPress(e: MotionEvent) {
            this@TouchEventsListener.onLongPress()
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onSingleTap()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)
}
