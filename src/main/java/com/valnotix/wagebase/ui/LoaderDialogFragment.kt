/*
 * Shows a loading dialog. It uses a layout with a message view when a message argument exists, and
 * a plain animated layout otherwise. newInstance stores the message under ARGS_MESSAGE, and
 * onCreateView reads it back both to pick the layout and to fill the text.
 */
package com.valnotix.wagebase.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import butterknife.BindView
import butterknife.ButterKnife
import com.valnotix.wagebase.R

class LoaderDialogFragment : DialogFragment() {
    @BindView(R.id.message)
    @JvmField
    var message: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var v: View?
        if (arguments?.getString(ARGS_MESSAGE) != null) {
            v = inflater.inflate(R.layout.animated_message_loading_dialog_fragment, container)
        } else {
            v = inflater.inflate(R.layout.animated_loading_dialog_fragment, container)
        }

        if (v != null) {
            ButterKnife.bind(this, v)
        }
        // Without a message argument this sets null text, or does nothing if no view was bound.
        message?.text = arguments?.getString(ARGS_MESSAGE)

        return v
    }

    companion object {
        private const val ARGS_MESSAGE = "message"

        fun newInstance(message: String): LoaderDialogFragment {
            val b = Bundle()
            b.putString(ARGS_MESSAGE, message)
            val fragment = LoaderDialogFragment()
            fragment.arguments = b
            return fragment
        }
    }


}
