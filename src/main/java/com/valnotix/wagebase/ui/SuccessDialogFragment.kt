/*
 * Shows a success animation with an optional message and dismisses itself when the animation ends.
 * newInstance can store a string resource id, a literal message, or both. onViewCreated shows the
 * message view for whichever one is present. When both are given, the literal string is applied
 * second and replaces the resource text. Showing and dismissing catch their failures and log them
 * instead of crashing.
 */
package com.valnotix.wagebase.ui

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.valnotix.wagebase.databinding.AnimatedMessageSuccessDialogFragmentBinding
import com.valnotix.wagebase.legacy.util.log.CrashlyticsLog
import timber.log.Timber

class SuccessDialogFragment : DialogFragment() {
    private lateinit var binding: AnimatedMessageSuccessDialogFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container here, because the dialog framework adds the returned root
        // itself.
        binding = AnimatedMessageSuccessDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // containsKey is needed because getInt returns 0 for a missing key, which would otherwise
        // be passed to getString as a resource id.
        if (arguments?.containsKey(ARGS_MESSAGE_RESOURCE_ID) == true) {
            arguments?.let {
                val resId = it.getInt(ARGS_MESSAGE_RESOURCE_ID)
                binding.message.text = getString(resId)
                binding.message.visibility = View.VISIBLE
            }
        }
        if (arguments?.containsKey(ARGS_MESSAGE_STRING) == true) {
            arguments?.let {
                // A null value stored under the key leaves the message view unchanged.
                it.getString(ARGS_MESSAGE_STRING)?.let { message ->
                    binding.message.text = message
                    binding.message.visibility = View.VISIBLE
                }
            }
        }

        binding.lottieSuccess.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // dismiss can throw if the fragment is no longer in a usable state when the
                // animation finishes, so the error is logged instead.
                try {
                    this@SuccessDialogFragment.dismiss()
                } catch (e: Exception) {
                    CrashlyticsLog.d(SuccessDialogFragment::class.java.simpleName, e.message)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Committing with state loss lets the dialog appear even after the host saved its state,
     * though it may then not be restored. An IllegalStateException is still caught and only
     * logged.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Timber.d(e)
        }
    }

    companion object {
        private const val ARGS_MESSAGE_RESOURCE_ID = "string res"
        private const val ARGS_MESSAGE_STRING = "string"

        /**
         * Both arguments are optional. With neither, the bundle stays empty and the message view
         * keeps its layout visibility.
         */
        fun newInstance(@StringRes stringRes: Int? = null, message: String? = null): SuccessDialogFragment {
            val bundle = Bundle()

            if (stringRes != null) {
                bundle.putInt(ARGS_MESSAGE_RESOURCE_ID, stringRes)
            }
            if (message != null) {
                bundle.putString(ARGS_MESSAGE_STRING, message)
            }

            val fragment = SuccessDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
