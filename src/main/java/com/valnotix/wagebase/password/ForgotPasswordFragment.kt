/*
 * Screen where a user enters an email to request a password reset. The submit button stays
 * disabled until the field holds non-blank text. A click checks the email format locally before
 * handing it to the injected presenter. The presenter pushes ViewStates back through render: a
 * loading state shows a loader dialog, and the success, invalid-email and error states dismiss it.
 * Closing removes the fragment with a transaction on phones, or notifies the presenter and
 * dismisses it as a dialog on tablets.
 */
package com.valnotix.wagebase.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.widget.RxTextView
import com.valnotix.wagebase.R
import com.valnotix.wagebase.databinding.ForgotPasswordFragmentBinding
import com.valnotix.wagebase.legacy.api.helper.APIErrorHelper
import com.valnotix.wagebase.ui.LoaderDialogFragment
import com.valnotix.wagebase.util.InputUtil
import com.valnotix.wagebase.util.KeyboardUtils
import com.valnotix.wagebase.util.showSnack
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.ViewState
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment(), RenderableView {

    companion object {
        @JvmStatic
        fun newInstance(): ForgotPasswordFragment = ForgotPasswordFragment()
        /**
         * Also used as the fragment-manager tag under which the loader dialog is shown and looked
         * up, and under which removeFragment searches.
         */
        val LOGTAG = ForgotPasswordFragment::class.simpleName
    }

    @Inject
    lateinit var presenter: ForgotPasswordPresenter
    /**
     * Stays true until onViewCreated reads the resource, and decides how removeFragment closes the
     * screen.
     */
    private var isTablet = true
    private var disposables = CompositeDisposable()
    /**
     * Assigned in onCreateView, which runs before onViewCreated, so later uses find it
     * initialised.
     */
    lateinit var binding : ForgotPasswordFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isTablet = resources.getBoolean(R.bool.is_tablet)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setHasOptionsMenu(true)

        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {

                setDisplayShowTitleEnabled(false)
            }
        }
        binding.toolbar.setNavigationOnClickListener { removeFragment() }

        setupInputViews()
        // Saved state wins after recreation; on first creation the fragment arguments are passed
        // instead.
        presenter.attachView(this, savedInstanceState ?: arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ForgotPasswordFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupInputViews() {
        // Because of skipInitialValue, text already present does not enable the button until the
        // first edit.
        binding.emailSubmit.isEnabled = false
        RxTextView.textChanges(binding.email)
                .skipInitialValue()
                .doOnNext { binding.inputLayoutEmail.error = null }
                .map { it.isNotBlank() }
                .distinctUntilChanged()
                .subscribe{ binding.emailSubmit.isEnabled = it }
                .apply { disposables.add(this) }

        binding.emailSubmit.setOnClickListener { sendRecoveryEmail() }
    }

    private fun sendRecoveryEmail() {
        KeyboardUtils.hideKeyboard(view)
        // An invalid format shows an inline error and never reaches the presenter.
        if (!InputUtil.isEmailValid(binding.email.text.toString())) {
            binding.inputLayoutEmail.error = getString(R.string.enter_a_valid_email)
            binding.inputLayoutEmail.isErrorEnabled = true
        } else {
            presenter.submitPasswordResetRequest(binding.email.text.toString())
        }
    }

    /**
     * Dismisses the loader that renderLoading showed under LOGTAG.
     */
    private fun hideLoaderFragment() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            val loaderFragment = fragmentManager.findFragmentByTag(LOGTAG)
            (loaderFragment as LoaderDialogFragment).dismiss()
        }
    }

    private fun removeFragment() {
        KeyboardUtils.hideKeyboard(view)
        activity?.supportFragmentManager?.let { fragmentManager ->
            fragmentManager.findFragmentByTag(LOGTAG)?.let {
                // commitAllowingStateLoss lets removal run even after state is saved, for example
                // from the delayed success callback.
                if (!isTablet) {
                    fragmentManager.beginTransaction()
                            .remove(it)
                            .commitAllowingStateLoss()
                } else {
                    presenter.onRemoved()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    /**
     * States not listed here are ignored.
     */
    override fun render(state: ViewState) {
        when (state) {
            is ViewState.LoadingState -> renderLoading()
            is ResetSuccessfulState -> renderSuccess()
            is InvalidEmailErrorState -> renderIncorrectEmail()
            is ViewState.ErrorState -> renderError(state)
        }
    }

    private fun renderError(state: ViewState.ErrorState) {
        hideLoaderFragment()
        // Once the fragment is detached, context is null and no snackbar is shown.
        context?.let { context ->
            Snackbar.make(binding.email, APIErrorHelper.getErrorMessage(context, state.error), Snackbar.LENGTH_LONG)
                    .showSnack()
        }
    }

    private fun renderIncorrectEmail() {
        hideLoaderFragment()
        Snackbar.make(binding.email, getString(R.string.email_is_incorrect), Snackbar.LENGTH_LONG)
                .showSnack()
    }

    private fun renderSuccess() {
        hideLoaderFragment()
        KeyboardUtils.hideKeyboard(view)
        Snackbar.make(binding.email, R.string.forgotten_password_success, Snackbar.LENGTH_LONG)
                .showSnack()

        // Closes the screen 3000 ms later, so the success snackbar is visible first.
        binding.email.postDelayed({ removeFragment() }, 3000)
    }

    private fun renderLoading() {
        // Each loading state shows a new loader dialog under the shared tag.
        activity?.supportFragmentManager?.let {
            LoaderDialogFragment().show(it, LOGTAG)
        }
    }
}
