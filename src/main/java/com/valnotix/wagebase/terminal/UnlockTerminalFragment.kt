/*
 * Presents a login form, shown as a dialog fragment, that unlocks the terminal through either
 * email and password or Google sign-in, and passes every user action to the injected presenter.
 * The presenter is attached in onViewCreated and detached in onDestroyView. While attached it
 * pushes ViewState objects back through render, which sends them to the data, error or loading
 * handlers. Loading shows as a LoaderDialogFragment in the activity's fragment manager, tagged
 * with this class's simple name so hideLoaderFragment can find it again. A ShowGoogleSso state
 * starts the Google flow, whose result returns through the launcher registered in onCreate, and an
 * UnlockTerminal state notifies the hosting EmployeeIdEntryActivity.
 */
package com.valnotix.wagebase.terminal

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.Auth
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.valnotix.wagebase.R
import com.valnotix.wagebase.databinding.FragmentUnlockTerminalBinding
import com.valnotix.wagebase.legacy.api.helper.APIErrorHelper
import com.valnotix.wagebase.password.ForgotPasswordFragment
import com.valnotix.wagebase.ui.LoaderDialogFragment
import com.valnotix.wagebase.util.InputUtil
import com.valnotix.wagebase.util.KeyboardUtils
import com.valnotix.wagebase.util.showSnack
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.ViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Suppress("SameParameterValue")
class UnlockTerminalFragment : Hilt_UnlockTerminalFragment(), RenderableView {

    @Inject
    lateinit var presenter: UnlockTerminalPresenter

    private lateinit var binding: FragmentUnlockTerminalBinding

    /**
     * Set from resources in onCreate; it decides whether forgot-password replaces a container on
     * the screen or opens as its own dialog.
     */
    private var isTablet = true
    /**
     * Registered in onCreate because AndroidX requires result launchers to be registered before
     * the fragment reaches STARTED.
     */
    private var googleSsoLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature has to be requested before the dialog's content is set, so this
        // happens right after the dialog is created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTablet = resources.getBoolean(R.bool.is_tablet)
        // Only OK and CANCELED are handled; any other result code causes no action here.
        googleSsoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val resultData = result.data
                    // When the result carries no data, the response is null and is still passed to
                    // the presenter.
                    val response = resultData?.run { Auth.GoogleSignInApi.getSignInResultFromIntent(this) }
                    presenter.handleGoogleAuthResult(response)
                }

                Activity.RESULT_CANCELED -> {
                    // On cancel the fragment dismisses the loader and informs the user itself; the
                    // presenter is not told.
                    hideLoading()
                    showMessage(getString(R.string.google_sign_in_cancelled))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUnlockTerminalBinding.inflate(inflater)
        val root = binding.root
        binding.loginLayout.header.text = getString(R.string.unlock_device)

        // ADJUST_PAN pans the window so the focused field stays visible above the keyboard instead
        // of resizing the dialog.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            // Closing removes whatever fragment is registered under FRAGMENT_TAG in the activity's
            // manager; if no fragment carries that tag, the click does nothing.
            binding.toolbar.setNavigationOnClickListener {
                KeyboardUtils.hideKeyboard(root)
                val fr = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
                fr?.run {
                    val trx = supportFragmentManager.beginTransaction()
                    trx.remove(fr)
                    trx.commit()
                }
            }
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching here, after binding has been inflated, matters because render writes straight
        // into binding; savedInstanceState goes along so the presenter can restore its own state.
        presenter.attachView(this, savedInstanceState)
        setupInputViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with attachView so the presenter stops rendering into a view that has been torn
        // down.
        presenter.detachView()
    }

    override fun render(state: ViewState) {
        when (state) {
            is ViewState.DataState -> renderData(state)
            is ViewState.ErrorState -> renderError(state)
            is ViewState.LoadingState -> renderLoading(state)
        }
    }

    private fun renderData(dataState: ViewState.DataState) {
        // Every data state first dismisses any open loader before acting on the outcome.
        hideLoading()
        when (dataState) {
            is UnlockTerminalViewState.ShowGoogleSso -> showGoogleSsoIdentitySelection(dataState)
            is UnlockTerminalViewState.UnlockTerminal -> unlockTerminal()
            is UnlockTerminalViewState.UserNotPrivileged ->
                showMessage(getString(R.string.role_error_toast))

            is UnlockTerminalViewState.UserNotFound ->
                showMessage(getString(R.string.account_not_found_unlock_dialog_message))
        }
    }

    private fun showGoogleSsoIdentitySelection(state: UnlockTerminalViewState.ShowGoogleSso) {
        // The sign-in intent comes from the client carried in the state, so the presenter chooses
        // the account configuration.
        googleSsoLauncher?.launch(state.googleSignInClient.signInIntent)
    }

    private fun unlockTerminal() {
        (activity as? EmployeeIdEntryActivity)?.run {
            unlockListener?.onUnlock()
        }
    }

    private fun renderError(viewState: ViewState.ErrorState) {
        hideLoading()
        // When the fragment is detached and has no context, the generic server error text replaces
        // the mapped API message.
        showMessage(context?.run { APIErrorHelper.getErrorMessage(this, viewState.error) } ?: getString(R.string.error_server))
    }

    private fun showMessage(msg: String) {
        // Skips the snackbar once the fragment has lost its context, because binding.root may no
        // longer be on screen.
        if (context != null) {
            val snackbar = Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT)
            snackbar.showSnack()
        }
    }

    private fun renderLoading(state: ViewState.LoadingState) {
        // LoadingProgress is checked as a LoadingState subtype that carries a message; other
        // loading states show no loader.
        when (state) {
            is ViewState.LoadingState.ActionLoadingState -> showLoadingFragment()
            is UnlockTerminalViewState.LoadingProgress -> showLoadingFragment(state)
        }
    }

    private fun hideLoading() {
        hideLoaderFragment()
    }

    private fun showLoadingFragment() {
        activity?.run {
            val dialog = LoaderDialogFragment()
            // The tag is the one hideLoaderFragment searches for, so the two must stay the same.
            dialog.show(supportFragmentManager, UnlockTerminalFragment::class.java.simpleName)
        }
    }

    private fun hideLoaderFragment() {
        val f = activity?.supportFragmentManager?.findFragmentByTag(UnlockTerminalFragment::class.java.simpleName)
        (f as? LoaderDialogFragment)?.dismiss()
    }

    private fun showLoadingFragment(state: UnlockTerminalViewState.LoadingProgress) {
        activity?.run {
            val dialog = LoaderDialogFragment()
            val bundle = Bundle()
            // The resolved text is passed under the "message" argument key rather than as the
            // resource id.
            bundle.putString("message", getString(state.messageId))
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, UnlockTerminalFragment::class.java.simpleName)
        }
    }

    private fun setupInputViews() {
        // The button starts disabled, and the text watchers enable it only when both fields pass
        // validation.
        binding.unlockButton.isEnabled = false
        binding.loginLayout.inputLayoutEmail.error = null
        binding.loginLayout.inputLayoutEmail.isErrorEnabled = false
        binding.loginLayout.inputLayoutPassword.error = null
        binding.loginLayout.inputLayoutPassword.isErrorEnabled = false
        binding.loginLayout.email.addTextChangedListener(emailWatcher)
        binding.loginLayout.password.addTextChangedListener(passwordWatcher)
        binding.loginLayout.googleLogin.setOnClickListener { presenter.onGoogleLoginClicked() }
        binding.unlockButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(view)
            // Null field text becomes an empty string, so the presenter always receives non-null
            // values.
            val userName = binding.loginLayout.email.text?.toString() ?: ""
            val password = binding.loginLayout.password.text?.toString() ?: ""
            presenter.onUnlockClicked(userName, password)
        }
        binding.loginLayout.forgotPassword.setOnClickListener {
            showForgotPassword()
        }
    }

    private fun showForgotPassword() {
        // On phones the screen swaps activity_login_root for the forgot-password fragment and adds
        // it to the back stack, so Back returns here. On tablets forgot-password opens as its own
        // dialog and this one is dismissed.
        if (!isTablet) {
            val fragment = ForgotPasswordFragment.newInstance()
            activity?.run {
                val trx = supportFragmentManager.beginTransaction()
                trx.replace(R.id.activity_login_root, fragment, ForgotPasswordFragment.LOGTAG)
                trx.addToBackStack(ForgotPasswordFragment.LOGTAG)
                trx.commit()
            }
        } else {
            activity?.run { ForgotPasswordFragment().show(supportFragmentManager, ForgotPasswordFragment.LOGTAG) }
            dismiss()
        }
    }

    /**
     * Clearing the error display first matters because isEmailValid counts an enabled error as
     * invalid, and the button could never re-enable otherwise.
     */
    private val emailWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            binding.loginLayout.inputLayoutEmail.error = null
            binding.loginLayout.inputLayoutEmail.isErrorEnabled = false
            binding.unlockButton.isEnabled = isEmailValid() && isPasswordValid()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private val passwordWatcher = object : TextWatcher {
        // Works like emailWatcher, but for the password field's error state.
        override fun afterTextChanged(pass: Editable) {
            binding.loginLayout.inputLayoutPassword.error = null
            binding.loginLayout.inputLayoutPassword.isErrorEnabled = false
            binding.unlockButton.isEnabled = isEmailValid() && isPasswordValid()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun isEmailValid(): Boolean {
        val userName = binding.loginLayout.email.text?.toString() ?: ""
        // A well-formed address still fails while its input layout has error display turned on.
        return InputUtil.isEmailValid(userName) && !binding.loginLayout.inputLayoutEmail.isErrorEnabled
    }

    private fun isPasswordValid(): Boolean {
        // Any non-empty password passes; no length or content rule is applied here.
        return !binding.loginLayout.password.text.isNullOrEmpty() && !binding.loginLayout.inputLayoutPassword.isErrorEnabled
    }

    companion object {
        /**
         * The toolbar's close action looks this fragment up by this tag, so it has to match the
         * tag used when the fragment is added.
         */
        const val FRAGMENT_TAG = "unlock fragment tag"
    }
}
