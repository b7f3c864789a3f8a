/*
 * Runs the supervisor sign-in screen: email/password or Google sign-in yields a person and token,
 * and the workgroup is then fetched with that token. The accounts that person can supervise decide
 * what comes next: an account picker, an automatic selection, an employee-only dialog or a
 * supervisor-only error. Network work runs in a coroutine scope from CoroutineContextProvider,
 * with view changes switched onto contextProvider.main, while one Rx location request is tracked
 * in a CompositeDisposable. When launched with the log-in-again extra, the terminal user, account
 * and token are saved and cleared in onCreate and written back in onDestroy unless a location was
 * chosen. A single loader dialog is shown and dismissed through one shared fragment tag.
 */
package com.valnotix.wagebase.login

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.snackbar.Snackbar
import com.valnotix.wagebase.R
import com.valnotix.wagebase.WageBaseApplication
import com.valnotix.wagebase.auth.GoogleApiAuthenticator
import com.valnotix.wagebase.auth.GoogleAuthCodeListener
import com.valnotix.wagebase.databinding.ActivityLoginBinding
import com.valnotix.wagebase.featureflags.FeatureRouter
import com.valnotix.wagebase.legacy.api.TempMonolithApiV2
import com.valnotix.wagebase.legacy.api.V2Api
import com.valnotix.wagebase.legacy.api.helper.APIErrorHelper
import com.valnotix.wagebase.legacy.util.log.CrashlyticsLog
import com.valnotix.wagebase.locations.LocationVM
import com.valnotix.wagebase.password.ForgotPasswordFragment
import com.valnotix.wagebase.prefs.AppPreferences
import com.valnotix.wagebase.rx.SchedulerProviderV2
import com.valnotix.wagebase.terminal.EmployeeIdEntryActivity
import com.valnotix.wagebase.terminal.TerminalProvider
import com.valnotix.wagebase.terminal.UnlockTerminalFragment
import com.valnotix.wagebase.ui.LoaderDialogFragment
import com.valnotix.wagebase.users.canSupervise
import com.valnotix.wagebase.util.InputUtil
import com.valnotix.wagebase.util.PackageUtil
import com.valnotix.wagebase.util.showSnack
import com.valnotix.wagebase.workgroup.WorkgroupAccountVM
import com.valnotix.wagebase.workgroup.WorkgroupVM
import com.cynovio.core.api.LoginApi
import com.cynovio.core.api.LoginApiMonolith
import com.cynovio.core.api.WorkgroupApi
import com.cynovio.core.model.Account
import com.cynovio.core.model.Location
import com.cynovio.core.model.LocationList
import com.cynovio.core.model.PersonDM
import com.cynovio.core.model.PublicAuthToken
import com.cynovio.core.model.User
import com.cynovio.core.model.WorkgroupUser
import com.cynovio.core.model.account.AccountDataModel
import com.cynovio.core.model.login.LoginRequestDM
import com.cynovio.core.util.CoroutineContextProvider
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.ViewState
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), RenderableView {

    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var api: V2Api
    @Inject lateinit var tempApiV2: TempMonolithApiV2
    @Inject lateinit var loginApi: LoginApi
    @Inject lateinit var loginApiMonolith: LoginApiMonolith
    @Inject lateinit var contextProvider: CoroutineContextProvider
    @Inject lateinit var application: WageBaseApplication
    @Inject lateinit var loginController: LoginController
    @Inject lateinit var googleApiAuthenticator: GoogleApiAuthenticator
    @Inject lateinit var terminalProvider: TerminalProvider

    @Inject lateinit var featureRouter: FeatureRouter
    @Inject lateinit var workgroupApi: WorkgroupApi
    @Inject lateinit var presenter: LoginPresenter

    private lateinit var binding: ActivityLoginBinding

    /**
     * Overwritten in onCreate from a boolean resource; only showForgotPassword reads it, to pick
     * between a full-screen fragment and a dialog.
     */
    private var isTablet: Boolean = true
    /**
     * True only when the intent carries the LOG_IN_AGAIN extra set to true; it gates the terminal
     * snapshot in onCreate, the restore in onDestroy and whether logOutAndClearForm calls
     * loginController.logout.
     */
    private var isLoggingInAgain: Boolean = false
    /**
     * Set from person.token in handleWorkgroupResponse; accountSelector requires it, so an account
     * selection arriving before a workgroup response throws IllegalArgumentException.
     */
    private var initialAuthToken: String? = null

    /**
     * Assigned in onCreate before any click listener can launch into it, and cancelled in
     * onDestroy so pending login coroutines stop with the view.
     */
    private lateinit var scope: CoroutineScope

    /**
     * Set only in onLocationSelected when a terminal user exists; onDestroy skips the restore once
     * it is true.
     */
    private var logInAgainSuccess: Boolean = false

    companion object {
        private val LOGTAG: String = LoginActivity::class.java.simpleName
    }

    /**
     * Snapshot of terminal state taken only on log-in-again; each stays null otherwise, and
     * restoreTerminalState writes back only the non-null ones.
     */
    private var terminalToken: PublicAuthToken? = null
    private var terminalUser: User? = null
    private var terminalAccount: Account? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTablet = resources.getBoolean(R.bool.is_tablet)

        // The extra is read only when present; a missing or false extra leaves isLoggingInAgain
        // false, so the terminal provider is left untouched.
        if (intent.hasExtra(EmployeeIdEntryActivity.LOG_IN_AGAIN)) {
            isLoggingInAgain = intent.getBooleanExtra(EmployeeIdEntryActivity.LOG_IN_AGAIN, false)
        }

        if (isLoggingInAgain) {
            // save old terminal state in case something goes wrong.
            terminalUser = terminalProvider.getTerminalUser()
            terminalAccount = terminalProvider.getCurrentAccount()
            terminalToken = terminalProvider.getTerminalAuthToken()
            // clear terminal state before logging in again
            terminalProvider.clear()
        }

        // Created before the views and listeners below, so every launch from a click or callback
        // finds an initialized scope.
        scope = contextProvider.defaultScope()

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The code listener is attached before the click handler can call signIn, so success and
        // failure results reach googleAuthCodeListener.
        googleApiAuthenticator.setGoogleAuthCodeListener(googleAuthCodeListener)
        setupInputViews()
        binding.loginLayout.forgotPassword.setOnClickListener {
            showForgotPassword()
        }

        // Registered during onCreate, before any sign-in click can start the Google flow.
        googleApiAuthenticator.registerForActivityResult(this)

        binding.loginLayout.googleLogin.setOnClickListener {
            // The loader stays up while the Google flow runs; onLoginFailed dismisses it, and on
            // success it is left for the follow-on login helpers to dismiss.
            showLoaderFragment(R.string.signing_in_with_google)
            googleApiAuthenticator.signIn()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // restore the previous terminal state if logging in again didn't complete
        if (isLoggingInAgain && !logInAgainSuccess) {
            restoreTerminalState()
        }
        // Clearing the disposables drops a pending location request, and cancelling the scope
        // stops running login coroutines after the Google session is ended.
        disposables.clear()
        googleApiAuthenticator.logoutOfGoogle()
        scope.cancel("view destroyed")
    }

    private fun restoreTerminalState() {
        // Account, user and token are restored independently, so a partial snapshot restores only
        // the parts that were non-null.
        terminalAccount?.let { terminalProvider.setCurrentAccount(it) }
        terminalUser?.let { terminalProvider.setTerminalUser(it) }
        terminalToken?.let { terminalProvider.setTerminalAuthToken(it) }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves like back; returning true marks the navigation as
        // handled.
        onBackPressed()
        return true
    }

    override fun render(state: ViewState) {
        when (state) {
            is ViewState.DataState -> renderData(state)
            is ViewState.ErrorState -> renderError(state)
            is ViewState.LoadingState -> renderLoading(state)
        }
    }


    /**
     * Callbacks from ScheduleSelectionDialogFragment; cancelling clears the form, and also logs
     * out unless this is a log-in-again flow.
     */
    val locationSelector: ScheduleSelectionDialogFragment.LocationSelector = object : ScheduleSelectionDialogFragment.LocationSelector {


        override fun onCancelScheduleSelect() {
            logOutAndClearForm()
        }

        // The location is persisted in a launched coroutine that is not awaited, so
        // initTerminalMode runs immediately afterwards. Success is flagged only when a terminal
        // user exists; otherwise onDestroy still restores the saved terminal state.
        override fun onLocationSelected(location: Location) {
            scope.launch {
                persistLocationSelection(location)
            }
            val user = terminalProvider.getTerminalUser()
            if (user != null) {
                logInAgainSuccess = true
                PackageUtil.initTerminalMode(location, this@LoginActivity, user)
            }
        }
    }

    /**
     * Used by AccountSelectionDialogFragment and also called directly by handleWorkgroupResponse
     * when exactly one account is selected automatically.
     */
    val accountSelector: AccountSelectionDialogFragment.AccountSelector = object : AccountSelectionDialogFragment.AccountSelector {
        override fun onCancelAccountSelect() {
            logOutAndClearForm()
        }

        override fun onAccountSelected(workgroupAccount: WorkgroupAccountVM, workgroupUser: WorkgroupUser) {
            // Copied into a local val so the require smart-casts it to non-null for the presenter
            // call; a null token throws on the calling thread before anything is launched.
            val token = initialAuthToken
            require(token != null) { "no token, cannot proceed with login" }
            scope.launch {
                presenter.onAccountSelectedLogin(
                    activity = this@LoginActivity,
                    workgroupUser = workgroupUser,
                    initialAuthToken = token,
                    workgroupAccountVM = workgroupAccount
                )
            }
        }
    }

    /**
     * onLoginProgress ignores progress messages; the loader text shown at click time stays
     * unchanged.
     */
    private val googleAuthCodeListener: GoogleAuthCodeListener = object : GoogleAuthCodeListener {

        override fun onLoginProgress(messageId: Int) {
        }

        override fun onLoginFailed(message: String) {
            // dismisses loader
            dismissLoaderFragment()
            handleGoogleAuthError(message)
        }

        override fun onGoogleAuthCode(authCode: String) {
            handleGoogleAuthSuccess(authCode)
        }
    }

    /**
     * The loader shown by the Google click is still visible here; the presenter receives the
     * activity so it can drive the rest of the login.
     */
    private fun handleGoogleAuthSuccess(googleAuthCode: String) {
        scope.launch {
            presenter.handleGoogleAuthSuccessLogin(googleAuthCode, this@LoginActivity)
        }
    }

    /**
     * A Throwable built from the message gives the Crashlytics record a stack trace; the long
     * snackbar shows the raw error text.
     */
    private fun handleGoogleAuthError(error: String) {
        dismissLoaderFragment()
        CrashlyticsLog.e(LOGTAG, error, Throwable(error))
        val snackbar = Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG)
        snackbar.showSnack()

    }

    /**
     * Property initializers run at construction, so this is ready before onCreate and before
     * getUserLocations can add to it.
     */
    private val disposables = CompositeDisposable()

    @SuppressLint("CheckResult")
    private fun doEmailLogin() {
        val email: String = binding.loginLayout.email.text?.toString() ?: ""
        val password: String = binding.loginLayout.password.text?.toString() ?: ""
        if (!InputUtil.isEmailValid(email)) {
            binding.loginLayout.inputLayoutEmail.error = getString(R.string.enter_a_valid_email)
            binding.loginLayout.inputLayoutEmail.isErrorEnabled = true
            return
        }
        if (password.isEmpty()) {
            binding.loginLayout.inputLayoutPassword.error = getString(R.string.enter_a_password)
            binding.loginLayout.inputLayoutPassword.isErrorEnabled = true
            return
        }
        showLoaderFragment(R.string.signing_in)
        scope.launch {
            // The API call and token check share one runCatching, so a response whose token is
            // null becomes a failure. Example: a person returned with token null throws
            // IllegalArgumentException and ends in a snackbar built by APIErrorHelper.
            val initialLoginResult = runCatching {
                val response = loginApi.login(appKey = application.appKey, LoginRequestDM(email, password))
                val person = response.person

                if(response.token == null)
                    throw IllegalArgumentException("invalid or null token returned")
                else person

            }.onFailure{
                Timber.d(it, "failed initial login")
                // Error display touches views, so it runs on the main context; showSnackbarMessage
                // also dismisses the loader.
                withContext(contextProvider.main) {
                    it.showApiError()
                }
            }
            // Only a successful result continues to the workgroup fetch; a failure ends the
            // attempt here.
            initialLoginResult.getOrNull()?.let {
                handleInitialLoginResponse(it)
            }
        }
    }

    /**
     * Declared inside the activity so the extension has both receivers: this is the Throwable and
     * this@LoginActivity supplies the context for the message lookup.
     */
    internal fun Throwable.showApiError() {
        showSnackbarMessage(APIErrorHelper.getErrorMessage(this@LoginActivity, this))
    }

    /**
     * Dismissing the loader first keeps it from covering the short snackbar.
     */
    internal fun showSnackbarMessage(message: String) {
        dismissLoaderFragment()
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
        snackbar.showSnack()
    }

    /**
     * Fetches the workgroup with the person's token; isGoogle defaults to false and is passed
     * through only to pick the supervisor-only message text. On failure, showGenericApiError
     * switches to the main context itself before the loader is dismissed.
     */
    internal suspend fun handleInitialLoginResponse(person: PersonDM, isGoogle: Boolean = false) {
        val workgroupResult = runCatching{
            WorkgroupVM(dataModel = workgroupApi.getWorkgroup(person.token).data)
        }.onFailure {
            Timber.d(it, "failed to get workgroup")
            showGenericApiError()
            dismissLoaderFragment()
        }
        workgroupResult.getOrNull()?.let {
            Timber.d("successfully got workgroup")
            handleWorkgroupResponse(it, person, isGoogle)
        }
    }

    /**
     * Decision example: two or more supervisable accounts open the picker; exactly one is selected
     * automatically. With none, an employee-only dialog appears if the first workgroup user's
     * account exists in the workgroup; otherwise a supervisor-only dialog appears, with
     * Google-specific text when isGoogle is true.
     */
    private suspend fun handleWorkgroupResponse(workgroup: WorkgroupVM, person: PersonDM, isGoogle: Boolean = false) {
        dismissLoaderFragment()
        // Stored before any selection path runs so accountSelector's require sees a token.
        initialAuthToken = person.token
        val accountsWhereSMA = getAccountsWhereSMA(workgroup)
        if (accountsWhereSMA.workgroupAccounts.size > 1) {
            withContext(contextProvider.main) {
                showAccountPicker(accountsWhereSMA)
            }
        } else {
            // pick the account that matches the first supervising user
            val selectedWorkgroupUser = accountsWhereSMA.workgroupUsers.firstOrNull()
            val selectedUser = selectedWorkgroupUser?.toUser()
            // Matches by id against the converted user's accountId; with no supervising user the
            // predicate is false for every account, so the result is null.
            val selectedWorkgroupAccount = accountsWhereSMA.workgroupAccounts.firstOrNull {
                selectedUser != null && it.id == selectedUser.accountId
            }
            if (selectedWorkgroupAccount != null) {
                withContext(contextProvider.main) {
                    // The matched account can only be non-null when selectedUser was
                    // non-null, which implies a non-null selectedWorkgroupUser.
                    accountSelector.onAccountSelected(selectedWorkgroupAccount, selectedWorkgroupUser!!)
                }
            } else {
                // This fallback looks at the unfiltered workgroup, and only at its first user.
                val workgroupUser = workgroup.workgroupUsers.firstOrNull()
                val employeeOnlyAccount = workgroup.workgroupAccounts.firstOrNull {
                    it.id == workgroupUser?.accountId?.toLong()
                }
                if (employeeOnlyAccount != null) {
                    withContext(contextProvider.main) {
                        showUserOnlyEmployeeDialog()
                    }
                } else {
                    withContext(contextProvider.main) {
                        showErrorDialog(
                            getString(R.string.supervisor_only_title),
                            getString(if (isGoogle) R.string.supervisor_only_google_message else R.string.supervisor_only_message)
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds two parallel lists in which the user at index i supervises the account at index i;
     * only the first supervising user per account is kept, and accounts without one are dropped.
     * Example: accounts 1 and 2; users "1" supervising, "2" not, "1" supervising gives accounts
     * [1] and users [first user].
     */
    private fun getAccountsWhereSMA(workgroup: WorkgroupVM): WorkgroupVM {
        val accounts = arrayListOf<WorkgroupAccountVM>()
        val validWorkgroupUsers = arrayListOf<WorkgroupUser>()
        workgroup.workgroupAccounts.forEach { account ->
            val thisAccountUsers = arrayListOf<WorkgroupUser>()
            workgroup.workgroupUsers.forEach { user ->
                var userAccountId: Long = -1
                try {
                    // Parsed once per account and user pair; an unparseable id stays -1, so it
                    // matches only an account whose id is -1.
                    userAccountId = java.lang.Long.parseLong(user.accountId)
                } catch (e: NumberFormatException) {
                    Timber.d("couldn't parse string account Id to long")
                }
                // this user is an SMA of this account, add it to the list of account admins
                if (account.id == userAccountId && user.canSupervise()) {
                    thisAccountUsers.add(user)
                }
            }
            val validUser = thisAccountUsers.firstOrNull()
            if (validUser != null) {
                accounts.add(account)
                validWorkgroupUsers.add(validUser)
            } else {
                Timber.d("couldn't find matching user for account")
            }

        }
        return WorkgroupVM(workgroupUsers = validWorkgroupUsers, workgroupAccounts = accounts)
    }

    /**
     * The dialog reports back through accountSelector.
     */
    private fun showAccountPicker(workgroup: WorkgroupVM) {
        val dialog = AccountSelectionDialogFragment.newInstance(workgroup)
        dialog.show(supportFragmentManager, "account_select_dialog")
    }

    /**
     * Field-for-field copy into LocationVM; isDeleted maps to deleted.
     */
    internal fun Location.toVM(): LocationVM =
        LocationVM(
            id = id,
            name = name,
            address = address,
            latitude = latitude,
            longitude = longitude,
            coordinates = coordinates,
            sort = sort,
            deleted = isDeleted,
            color = color,
            radius = radius
        )

    private fun showLocationPicker(locations: LocationList) {
        // Only the inner location list is passed; the choice comes back through locationSelector.
        val dialog = ScheduleSelectionDialogFragment.newInstance(locations.locationList)
        dialog.show(supportFragmentManager, "schedule_select_dialog")
    }



    /**
     * Returns silently when either the terminal user or token is missing. The loader is shown on
     * subscribe and dismissed on both success and error, and the subscription is held in
     * disposables so onDestroy can dispose it.
     */
    internal fun getUserLocations() {
        val user = terminalProvider.getTerminalUser()
        val token = terminalProvider.getTerminalAuthToken()
        if (user == null || token == null) {
            return
        }
        val locationRequest = tempApiV2.listLocationsRx2(token.token, user.id)
                .compose(SchedulerProviderV2().singleScheduler())
        disposables.add(locationRequest
                .doOnSubscribe {
                    showLoaderFragment(R.string.getting_locations)
                }
                .subscribe({
                    dismissLoaderFragment()
                    showLocationPicker(it)
                }, { throwable: Throwable ->
                    dismissLoaderFragment()
                    APIErrorHelper.defaultHandlingWithToast(LOGTAG, this, throwable)
                }))
    }

    /**
     * Switches to the main context itself, so it can be called from a background coroutine.
     */
    internal suspend fun showGenericApiError() {
        withContext(contextProvider.main){
            dismissLoaderFragment()
            val snackbar = Snackbar.make(binding.root, getString(R.string.generic_http_error), Snackbar.LENGTH_LONG)
            snackbar.showSnack()
        }
    }

    /**
     * Only the negative button is wired; it logs out and clears the form before dismissing. The
     * dialog is created before the listener so the lambda can capture it.
     */
    internal fun showErrorDialog(title: String, message: String) {
        val dialogView = layoutInflater.inflate(R.layout.supervisor_only_alert_dialog, null)
        val dialogBuilder = AlertDialog.Builder(this@LoginActivity)
                .setView(dialogView)
        val dialogTitle = dialogView.findViewById<AppCompatTextView>(R.id.dialogTitle)
        val dialogMessage = dialogView.findViewById<AppCompatTextView>(R.id.dialogMessage)
        val dialogNegativeButton = dialogView.findViewById<AppCompatTextView>(R.id.negative)
        dialogTitle.text = title
        dialogMessage.text = message
        val dialog = dialogBuilder.create()
        dialogNegativeButton.setOnClickListener { v ->
            logOutAndClearForm()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Both buttons log out and clear the form; the positive one first opens the store page for the
     * other app.
     */
    private fun showUserOnlyEmployeeDialog() {
        val dialogView = layoutInflater.inflate(R.layout.user_only_employee_dialog, null)
        val dialogBuilder = AlertDialog.Builder(this@LoginActivity)
                .setView(dialogView)
        val dialogNegativeButton = dialogView.findViewById<AppCompatTextView>(R.id.negative)
        val dialogPositiveButton = dialogView.findViewById<AppCompatTextView>(R.id.positive)
        val dialog = dialogBuilder.create()
        dialogNegativeButton.setOnClickListener { v ->
            logOutAndClearForm()
            dialog.dismiss()
        }
        dialogPositiveButton.setOnClickListener { v ->
            openCynoVioApp()
            logOutAndClearForm()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows only a message; closing it logs out and clears the form so a different account can
     * sign in.
     */
    private fun showAccountErrorDialog(message: String) {
        val dialogView = layoutInflater.inflate(R.layout.account_selection_alert_dialog, null)
        val dialogBuilder = AlertDialog.Builder(this@LoginActivity)
                .setView(dialogView)
        val dialogMessage = dialogView.findViewById<AppCompatTextView>(R.id.dialogMessage)
        val dialogNegativeButton = dialogView.findViewById<AppCompatTextView>(R.id.negative)
        dialogMessage.text = message
        val dialog = dialogBuilder.create()
        dialogNegativeButton.setOnClickListener { v ->
            logOutAndClearForm()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Tries the market scheme first; if starting it throws, for example because no app handles
     * that scheme, the web store URL is opened instead. A failure of the fallback is not caught.
     */
    private fun openCynoVioApp() {
        val wiwPackageName = "com.valnotix.wiw"
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$wiwPackageName")))
        }.onFailure {
            Timber.d(it, "failed to open play store")
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$wiwPackageName")))
        }
    }

    /**
     * During log-in-again, loginController.logout is skipped and the saved terminal state is
     * restored in onDestroy instead. Clearing the fields fires both watchers, which clear errors
     * and disable the login button.
     */
    private fun logOutAndClearForm() {
        dismissLoaderFragment()
        if (!isLoggingInAgain) {
            loginController.logout()
        }
        binding.loginLayout.password.text?.clear()
        binding.loginLayout.email.text?.clear()
        binding.loginLayout.inputLayoutEmail.isErrorEnabled = false
        binding.loginLayout.inputLayoutPassword.isErrorEnabled = false
    }

    /**
     * The message travels in the "message" argument; the tag is UnlockTerminalFragment's simple
     * name, and dismissLoaderFragment must look it up with that same tag.
     */
    private fun showLoaderFragment(progressMessageId: Int) {
        val loaderDialogFragment = LoaderDialogFragment()
        val bundle = Bundle()
        bundle.putString("message", getString(progressMessageId))
        loaderDialogFragment.arguments = bundle
        loaderDialogFragment.show(supportFragmentManager, UnlockTerminalFragment::class.java.simpleName)
    }

    internal fun dismissLoaderFragment() {
        // The type check keeps a different fragment under the same tag from being dismissed;
        // allowing state loss lets dismissal run after onSaveInstanceState without throwing.
        val loaderDialogFragment = supportFragmentManager.findFragmentByTag(UnlockTerminalFragment::class.java.simpleName)
        if (loaderDialogFragment != null && loaderDialogFragment is LoaderDialogFragment) {
            loaderDialogFragment.dismissAllowingStateLoss()
        }
    }

    /**
     * The enabled check comes first, and isDeactivated equal to 1 overrides enabled. Example:
     * enabled true with isDeactivated 1 shows the expired dialog and returns false. An enabled
     * account needs both the "attendance" feature and payroll onboarding; missing settings count
     * as not onboarded.
     */
    internal suspend fun canSelectAccount(account: AccountDataModel): Boolean {
        val attendanceFeatureSwitchedOn = account.features.contains("attendance")
        val payrollOnboarded = account.settings?.payrollSettings?.isOnboarded ?: false
        val disabled = account.isDeactivated == 1
        val enabled = account.enabled && !disabled
        if (!enabled) {
            withContext(contextProvider.main){
                showAccountErrorDialog(getString(R.string.account_expired_disabled_message))
            }
            return false
        }
        return if (attendanceFeatureSwitchedOn && payrollOnboarded) {
            true
        } else {
            withContext(contextProvider.main){
                showAccountErrorDialog(getString(R.string.attendance_not_setup_message))
            }
            false
        }
    }

    /**
     * The error is cleared before validity is recomputed, because isEmailValid treats a visible
     * error as invalid; the login button is enabled only when both fields pass.
     */
    private val emailWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            binding.loginLayout.inputLayoutEmail.error = null
            binding.loginLayout.inputLayoutEmail.isErrorEnabled = false
            binding.loginButton.isEnabled = isEmailValid() && isPasswordValid()
        }
    }

    /**
     * Same pattern as the email watcher, re-evaluating both fields so either edit can enable or
     * disable the button.
     */
    private val passwordWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(pass: Editable) {
            binding.loginLayout.inputLayoutPassword.error = null
            binding.loginLayout.inputLayoutPassword.isErrorEnabled = false
            binding.loginButton.isEnabled = isEmailValid() && isPasswordValid()
        }
    }

    @SuppressLint("CheckResult")
    private fun setupInputViews() {
        // Starts disabled; only the watchers enable it once both fields are valid.
        binding.loginButton.isEnabled = false
        binding.loginLayout.inputLayoutEmail.error = null
        binding.loginLayout.inputLayoutEmail.isErrorEnabled = false
        binding.loginLayout.inputLayoutPassword.error = null
        binding.loginLayout.inputLayoutPassword.isErrorEnabled = false
        binding.loginLayout.email.addTextChangedListener(emailWatcher)
        binding.loginLayout.password.addTextChangedListener(passwordWatcher)
        binding.loginButton.setOnClickListener {
            doEmailLogin()
        }
    }

    /**
     * A null text counts as empty and fails; a visible email error also makes the field invalid.
     */
    private fun isEmailValid(): Boolean {
        return InputUtil.isEmailValid(if (binding.loginLayout.email.getText() != null) binding.loginLayout.email.getText().toString() else "")
                && !binding.loginLayout.inputLayoutEmail.isErrorEnabled
    }

    /**
     * Any non-empty password passes, as long as no password error is showing; there is no length
     * rule.
     */
    private fun isPasswordValid(): Boolean {
        return binding.loginLayout.password.getText() != null && !binding.loginLayout.password.getText().toString().isEmpty() && !binding.loginLayout.inputLayoutPassword.isErrorEnabled
    }

    /**
     * On phones the forgot-password fragment replaces the login root without a back stack entry;
     * on tablets it is shown as a dialog. Both use the fragment's LOGTAG as the tag.
     */
    private fun showForgotPassword() {
        if (!isTablet) {
            val forgotPasswordFragment = ForgotPasswordFragment.newInstance()
            val ft = supportFragmentManager.beginTransaction()
            ft.replace(R.id.activity_login_root, forgotPasswordFragment, ForgotPasswordFragment.LOGTAG)
            ft.commit()
        } else {
            ForgotPasswordFragment().show(supportFragmentManager, ForgotPasswordFragment.LOGTAG)
        }
    }


    private fun renderData(state: ViewState.DataState) {
    }

    private fun renderError(state: ViewState.ErrorState) {
    }

    private fun renderLoading(state: ViewState.LoadingState) {
    }


}
