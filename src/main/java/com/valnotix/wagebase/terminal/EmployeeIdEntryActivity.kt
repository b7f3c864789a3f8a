/*
 * Runs a time-clock terminal screen where an employee enters an ID or email to reach their punch
 * state. onCreate restores the saved location, sets up the layout and the app shortcut, and
 * attaches the presenter. After that, the presenter drives the UI through render(), which sends
 * each ViewState to a handler. Tablets show punch state and unlock as dialogs, while phones use an
 * activity and an in-place fragment. Every path back from punch state clears the input field, and
 * the text watcher then resets the error styling and the submit button.
 */
package com.valnotix.wagebase.terminal

import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat

import com.google.android.material.internal.ViewUtils
import com.valnotix.wagebase.LaunchActivity
import com.valnotix.wagebase.R
import com.valnotix.wagebase.databinding.ActivityEmployeeIdEntryBinding
import com.valnotix.wagebase.di.AppModule
import com.valnotix.wagebase.featureflags.FeatureRouter
import com.valnotix.wagebase.login.LoginActivity
import com.valnotix.wagebase.password.ForgotPasswordDone
import com.valnotix.wagebase.punchstate.PunchStateActivity
import com.valnotix.wagebase.punchstate.PunchStateKeys
import com.valnotix.wagebase.punchstate.fragment.BreakEndedViewState
import com.valnotix.wagebase.punchstate.fragment.BreakStartedViewState
import com.valnotix.wagebase.punchstate.fragment.ClockInSuccess
import com.valnotix.wagebase.punchstate.fragment.ClockOutSuccess
import com.valnotix.wagebase.punchstate.fragment.PunchStateFragment
import com.valnotix.wagebase.splash.SplashScreenActivity
import com.valnotix.wagebase.ui.SuccessDialogFragment
import com.valnotix.wagebase.util.SharedPreferencesUtil
import com.valnotix.wagebase.util.helpers.WIWError
import com.valnotix.wagebase.util.helpers.WIWErrorHelper
import com.cynovio.core.model.Account
import com.cynovio.core.model.User
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.ViewState

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Acts as the RenderableView for EmployeeIdEntryPresenter and as the dismiss listener that clears
 * the input once a dialog reports it has closed.
 */
class EmployeeIdEntryActivity : Hilt_EmployeeIdEntryActivity(), RenderableView, DialogInterface.OnDismissListener {

    @Inject
    lateinit var presenter: EmployeeIdEntryPresenter

    private lateinit var binding: ActivityEmployeeIdEntryBinding
    private lateinit var punchStateLauncher: ActivityResultLauncher<Intent>
    /**
     * Starts as true but is always overwritten from R.bool.is_tablet in onCreate, before anything
     * reads it.
     */
    private var isTablet = true
    /**
     * Intent extra key that marks a launch from the dynamic shortcut built in initAppShortcut.
     */
    private val argAppShortcut = "ShortCut"

    @Inject
    lateinit var currentUser : User
    @Inject
    lateinit var account: Account
    /**
     * Zero or less means no saved location, and the schedule name and divider are then hidden.
     */
    private var locationId: Long = 0
    private var scheduleName: String? = null
    @Inject
    lateinit var featureRouter: FeatureRouter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmployeeIdEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        disableAutofill()
        // Registered before the activity reaches STARTED, as the Activity Result API requires, and
        // before the early return below.
        punchStateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handlePunchStateActivityResult(it)
        }
        isTablet = resources.getBoolean(R.bool.is_tablet)

        // onCreate returns after finish(), so the rest of onCreate does not run for
        // AppModule.NullUser.
        if (currentUser is AppModule.NullUser) {
            startActivity(Intent(this, LaunchActivity::class.java))
            finish()
            return
        }

        // Both values must load before buildScheduleName and the single-line layout check, because
        // both read them.
        SharedPreferencesUtil(this).let {
            locationId = it.getLocationPrefId(currentUser)
            scheduleName = it.getLocationPrefName(currentUser)
        }
        binding.workplaceName.setText(account.company)

        binding.scheduleName.setText(buildScheduleName())

        // Only tablets measure whether the names fit on one line at startup.
        if (isTablet) {
            adjustWorkPlaceScheduleNames(false)
        }
        initAppShortcut()
        // A shortcut launch first asks whether to reset the time clock; the normal setup below
        // still runs behind the dialog.
        if (intent.hasExtra(argAppShortcut)) {
            showResetTimeClockDialog()
        }

        presenter.attachView(this, savedInstanceState)

        binding.run {
            lockButton.setOnClickListener { presenter.onUnlockClicked() }
            // The button stays disabled after a tap until the text changes, because the watcher
            // re-enables it only for non-empty text. A null field is sent as "".
            submitButton.setOnClickListener {
                submitButton.isEnabled = false
                presenter.onSubmitClicked(idOrEmail.text?.toString() ?: "")
            }
            idOrEmail.addTextChangedListener(idOrEmailTextWatcher)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun render(state: ViewState) {
        // Branches are tested in order, so the specific states are matched before the broad
        // DataState, ErrorState and LoadingState cases. A state that matches no branch is ignored.
        when (state) {
            is ClockInSuccess -> handleClockInSuccess()
            is ClockOutSuccess -> handleClockOutSuccess()
            is EmployeeIdEntryViewState.ShowArchivedUserPrompt -> showArchivedUserPrompt()
            is BreakStartedViewState -> handleBreakStartedViewState(state)
            is BreakEndedViewState -> handleBreakEndedViewState(state)
            is ViewState.DataState -> renderData(state)
            is ViewState.ErrorState -> renderError(state)
            is ViewState.LoadingState -> renderLoading(state)
            is EmployeeIdEntryViewState.EmployeeNotFound -> {
                renderEmployeeNotFound()
            }
            is EmployeeIdEntryViewState.GenericError -> renderGenericError(state)
            is ForgotPasswordDone -> showUnlockDialog()
        }
    }

    private fun handleBreakStartedViewState(state: BreakStartedViewState) {
        // Fills the punchee's full name into the localized format string. Each success dialog uses
        // its own fragment tag.
        SuccessDialogFragment.newInstance(message = getString(R.string.break_started_success_message).format(
            state.punchee.fullName)).show(supportFragmentManager, "startBreakSuccess")
    }

    private fun handleBreakEndedViewState(state: BreakEndedViewState) {
        SuccessDialogFragment.newInstance(message = getString(R.string.break_ended_success_message).format(
            state.punchee.fullName)).show(supportFragmentManager, "endBreakSuccess")
    }

    private fun handleClockOutSuccess() {
        SuccessDialogFragment.newInstance(message = getString(R.string.punchstate_youre_now_clocked_out))
            .show(supportFragmentManager, "clockOutSuccess")
    }

    private fun handleClockInSuccess() {
        SuccessDialogFragment.newInstance(message = getString(R.string.punchstate_youre_now_clocked_in))
            .show(supportFragmentManager, "clockInSuccess")
    }

    private fun renderData(state: ViewState.DataState) {
        // Any other DataState subtype is ignored.
        when (state) {
            is EmployeeIdEntryViewState.UnlockTerminal -> showUnlockTerminalView()
            is EmployeeIdEntryViewState.UpdateClock -> updateClock(state)
            is EmployeeIdEntryViewState.ShowPunchStateView -> showPunchState(state)
        }
    }

    /**
     * The buttons are plain text views inside the custom layout, not dialog buttons, so each click
     * handler must dismiss the dialog itself.
     */
    private fun showArchivedUserPrompt() {
        val view = layoutInflater.inflate(R.layout.user_archived_alert_dialog, null)
        val dialogBuilder = AlertDialog.Builder(this)
            .setView(view)

        val negative = view.findViewById<AppCompatTextView>(R.id.negative)
        val positive = view.findViewById<AppCompatTextView>(R.id.positive)
        val dialog = dialogBuilder.create()
        negative.setOnClickListener { dialog.dismiss() }
        positive.setOnClickListener {
            // Opens login with LOG_IN_AGAIN set to true. This activity stays alive underneath it.
            Intent(this, LoginActivity::class.java).apply {
                putExtra(LOG_IN_AGAIN, true)
                startActivity(this)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun showUnlockTerminalView() {
        if (isTablet) showUnlockDialog() else showUnlockFragment()
    }

    private fun showPunchState(state: EmployeeIdEntryViewState.ShowPunchStateView) {
        // Restores the submit chevron before punch state opens, so the spinner is not left running
        // behind it.
        hideLoading()

        if (isTablet) {
            showPunchStateDialog(state)
        } else {
            showPunchStateActivity(state)
        }
    }

    private fun showPunchStateActivity(state: EmployeeIdEntryViewState.ShowPunchStateView) {
        // The result comes back to handlePunchStateActivityResult, which ignores its contents and
        // only resets the field.
        val punchStateIntent = PunchStateActivity.PunchStateIntentBuilder(this)
            .puncheeId(state.puncheeId)
            .build()
        punchStateLauncher.launch(punchStateIntent)
    }

    private fun showPunchStateDialog(state: EmployeeIdEntryViewState.ShowPunchStateView) {
        PunchStateFragment().run {
            arguments = Bundle().apply {
                // The punchee ID goes to the fragment through its arguments under
                // PunchStateKeys.KEY_PUNCHEE_ID.
                putLong(PunchStateKeys.KEY_PUNCHEE_ID, state.puncheeId)
            }
            show(supportFragmentManager, "punchStateDialog")
        }
    }

    private fun handlePunchStateActivityResult(result: ActivityResult) {
        // Setting null text fires the watcher, which clears any not-found styling and disables
        // submit because the field is now empty.
        binding.idOrEmail.setText(null)
        binding.idOrEmail.clearFocus()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Does the same reset as the activity-result path, so both flows leave an empty, unfocused
        // field.
        binding.idOrEmail.setText(null)
        binding.idOrEmail.clearFocus()
    }

    private fun showUnlockFragment() {
        supportFragmentManager.findFragmentByTag(UNLOCK_FRAGMENT_TAG).let {
            // Adds a new fragment only when none with this tag is attached, so repeated unlock
            // states cannot stack copies. It is placed into the root view.
            if (it == null || !it.isAdded) {
                supportFragmentManager.beginTransaction().run {
                    add(binding.root.id, UnlockTerminalFragment(), UNLOCK_FRAGMENT_TAG)
                    commit()
                }
            }
        }
    }

    private fun showUnlockDialog() {
        supportFragmentManager.findFragmentByTag(UNLOCK_FRAGMENT_TAG).let {
            if (it == null || !it.isAdded) {
                UnlockTerminalFragment().show(supportFragmentManager,UNLOCK_FRAGMENT_TAG)
            }
        }
    }

    /**
     * onUnlock passes straight through to unlockTerminal.
     */
    internal val unlockListener: UnlockListener = object : UnlockListener {

        override fun onUnlock() {
            unlockTerminal()
        }
    }

    private fun unlockTerminal() {
        // Removes the shortcut first so the reset entry point no longer shows once the terminal is
        // unlocked. The screen then hands over to the splash screen and finishes.
        removeAppShortcut()
        presenter.onUnlock()
        startActivity(Intent(this, SplashScreenActivity::class.java))
        finish()
    }

    private fun updateClock(state: EmployeeIdEntryViewState.UpdateClock) {
        updateDisplayedTime(state.dt)
    }

    private fun updateDisplayedTime(dt: DateTime) {
        // "H:mm" gives a 0–23 hour and "h:mm" a 1–12 hour with no AM/PM mark. For example, 14:05
        // shows as "14:05" or "2:05".
        if (presenter.is24HourFormat) {
            binding.time.text = DateTimeFormat.forPattern("H:mm").print(dt)
        } else {
            binding.time.text = DateTimeFormat.forPattern("h:mm").print(dt)
        }
    }

    private fun renderError(state: ViewState.ErrorState) {
        hideLoading()
        val wiwError = WIWErrorHelper().getError(state.error)
        // InternalAppError is replaced with the generic server-error string, and every other error
        // shows its own message.
        val message = when (wiwError) {
            is WIWError.InternalAppError -> getString(R.string.error_server)
            else -> {
                wiwError.message
            }
        }

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun renderEmployeeNotFound() {
        hideLoading()
        // The red backgrounds and the message stay until the next text change calls
        // resetIdOrEmailError.
        binding.idOrEmail.run {
            background = AppCompatResources.getDrawable(this@EmployeeIdEntryActivity, R.drawable.rounded_corners_left_red)
        }
        binding.submitButton.run {
            background = AppCompatResources.getDrawable(this@EmployeeIdEntryActivity, R.drawable.submit_button_rounded_corners_right_red)
        }
        binding.idOrEmailErrorText.run {
            text = getString(R.string.employee_not_found)
            visibility = View.VISIBLE
        }
    }

    private fun renderGenericError(state: EmployeeIdEntryViewState.GenericError) {
        Toast.makeText(this, state.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called on every text change by idOrEmailTextWatcher. It restores the default input state
     * that renderEmployeeNotFound changed.
     */
    fun resetIdOrEmailError() {
        hideIdOrEmailInputError()
        resetInputColors()
    }

    private fun hideIdOrEmailInputError() {
        binding.idOrEmailErrorText.run {
            text = null
            visibility = View.GONE
        }
    }

    private fun resetInputColors() {
        binding.idOrEmail.run {
            background = AppCompatResources.getDrawable(this@EmployeeIdEntryActivity, R.drawable.rounded_corners_left)
        }
        binding.submitButton.run {
            background = AppCompatResources.getDrawable(this@EmployeeIdEntryActivity, R.drawable.submit_button_rounded_corners_right_green)
        }
    }

    private fun renderLoading(state: ViewState.LoadingState) {
        // Only action loading is shown; other loading states are ignored.
        when(state) {
            is ViewState.LoadingState.ActionLoadingState -> renderActionLoading()
        }
    }

    private fun renderActionLoading() {
        // The spinner replaces the chevron inside the submit button until hideActionLoading swaps
        // them back.
        binding.chevron.visibility = View.GONE
        binding.submitLoading.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        hideActionLoading()
    }

    private fun hideActionLoading() {
        binding.chevron.visibility = View.VISIBLE
        binding.submitLoading.visibility = View.GONE
    }

    companion object {
        /**
         * Intent extra key set to true on the login intent from the archived-user prompt.
         */
        const val LOG_IN_AGAIN = "LOG_IN_AGAIN"

        /**
         * The tag UnlockTerminalFragment looks itself up by when its close button removes it.
         */
        private const val UNLOCK_FRAGMENT_TAG = UnlockTerminalFragment.FRAGMENT_TAG
    }

    /**
     * Created when the activity is constructed, so it already exists when onCreate attaches it.
     */
    private val idOrEmailTextWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            resetIdOrEmailError()
            // For example, "" disables submit and "a" enables it.
            binding.submitButton.isEnabled = !s.isNullOrEmpty()
        }
    }

    private fun initAppShortcut() {
        // The system service can be null, and then no shortcut is published.
        getSystemService(ShortcutManager::class.java)?.let {
            val intent = Intent(this, EmployeeIdEntryActivity::class.java)
            intent.putExtra(argAppShortcut, true)
            // A shortcut intent needs an action, or building the ShortcutInfo fails.
            intent.action = Intent.ACTION_MAIN
            val shortCut = ShortcutInfo.Builder(this, "id1")
                    .setShortLabel(getString(R.string.app_shortcut_short_label))
                    .setLongLabel(getString(R.string.reset_time_clock))
                    .setIcon(Icon.createWithResource(this, R.drawable.ic_refresh_black))
                    .setIntent(intent)
                    .build()
            // Replaces the whole dynamic list each time, so the fixed ID "id1" leaves one shortcut
            // however often onCreate runs.
            it.dynamicShortcuts = listOf(shortCut)
        }
    }

    private fun removeAppShortcut() {
        // Clears every dynamic shortcut of the app, not only "id1".
        getSystemService(ShortcutManager::class.java)?.removeAllDynamicShortcuts()
    }

    private fun showResetTimeClockDialog() {
        AlertDialog.Builder(this).apply {
            setTitle(R.string.app_shortcut_dialog_title)
            setMessage(R.string.app_shortcut_dialog_message)
            setPositiveButton(R.string.reset_time_clock) { dialog, _ ->
                val util = SharedPreferencesUtil(this@EmployeeIdEntryActivity)
                // The user's preferences are cleared and the terminal unlocked, which finishes
                // this screen, before the system wipes all of the app's user data.
                util.clearApplicationSharedPreferences(currentUser)
                unlockTerminal()
                (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).apply {
                    clearApplicationUserData()
                }
            }
            setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            show()
        }
    }

    private fun buildScheduleName():String {
        // Both a positive location ID and a non-empty name are required. For example, locationId 0
        // with the name "Front" hides the name and divider and returns "".
        if (locationId > 0 && !scheduleName.isNullOrEmpty()) {
            return scheduleName.toString()
        } else {
            binding.scheduleName.visibility = View.GONE
            binding.divider.visibility = View.GONE
            return ""
        }
    }

    private fun disableAutofill() {
        // Setting the flag on the decor view excludes the whole window hierarchy from autofill.
        window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
    }

    private fun adjustWorkPlaceScheduleNames(orientationChange: Boolean) {
        val view: View = binding.idOrEmailContainer
        // Widths are only valid after layout, so an unmeasured or dirty view defers the check to a
        // one-shot layout listener.
        if (!ViewCompat.isLaidOut(view) || view.isLayoutRequested) {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removes itself on the first callback, so the check runs once per call.
                    v.removeOnLayoutChangeListener(this)
                    val editViewWidth = binding.idOrEmailContainer.width
                    val companyWidth = binding.workplaceName.width
                    val scheduleWidth = binding.scheduleName.width
                    val dividerWidth = ViewUtils.dpToPx(this@EmployeeIdEntryActivity, 22)
                    // The divider allowance is 22dp converted to pixels. For example, at 2x
                    // density, 300 + 200 + 44 = 544 is at least 520, so the names split onto two
                    // lines. A hidden schedule name has width 0.
                    if (companyWidth + scheduleWidth + dividerWidth >= editViewWidth) {
                        switchNamesToMultipleLines()
                    } else if (orientationChange) {
                        switchNamesToSingleLine()
                    }
                }
            })
        } else {
            // Same measurement and decision as the deferred branch above, run at once because
            // layout is already done.
            val editViewWidth = binding.idOrEmailContainer.width
            val companyWidth = binding.workplaceName.width
            val scheduleWidth = binding.scheduleName.width
            val dividerWidth = ViewUtils.dpToPx(this, 22)
            if (companyWidth + scheduleWidth + dividerWidth >= editViewWidth) {
                switchNamesToMultipleLines()
            } else if (orientationChange) {
                switchNamesToSingleLine()
            }
        }
    }

    private fun switchNamesToSingleLine() {
        // Shows the divider under the same condition buildScheduleName uses, so a hidden schedule
        // never gets a visible divider.
        if (locationId > 0 && !scheduleName.isNullOrEmpty()) {
            binding.divider.visibility = View.VISIBLE
        }

        // The margin is written to the layout params before clone, so the ConstraintSet captures
        // it and applyTo keeps the 10dp start margin.
        val scheduleLayoutParams = binding.scheduleName.layoutParams as ConstraintLayout.LayoutParams
        scheduleLayoutParams.marginStart = ViewUtils.dpToPx(this, 10).toInt()
        binding.scheduleName.layoutParams = scheduleLayoutParams

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.bottomContainer)
        // Places the schedule name after the divider on the top row, with the input below the
        // workplace name.
        constraintSet.connect(
            binding.scheduleName.id,
            ConstraintSet.START,
            binding.divider.id,
            ConstraintSet.END
        )
        constraintSet.connect(
            binding.scheduleName.id,
            ConstraintSet.TOP,
            binding.bottomContainer.id,
            ConstraintSet.TOP
        )

        constraintSet.connect(
            binding.idOrEmailContainer.id,
            ConstraintSet.TOP,
            binding.workplaceName.id,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(binding.bottomContainer)
    }
    private fun switchNamesToMultipleLines() {
        // Two-line mode never uses the divider. The margin is zeroed so the schedule name lines up
        // under the workplace name's start edge.
        binding.divider.visibility = View.GONE
        val scheduleLayoutParams = binding.scheduleName.layoutParams as ConstraintLayout.LayoutParams
        scheduleLayoutParams.marginStart = 0
        binding.scheduleName.layoutParams = scheduleLayoutParams

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.bottomContainer)
        constraintSet.connect(
            binding.scheduleName.id,
            ConstraintSet.START,
            binding.workplaceName.id,
            ConstraintSet.START
        )
        constraintSet.connect(
            binding.scheduleName.id,
            ConstraintSet.TOP,
            binding.workplaceName.id,
            ConstraintSet.BOTTOM
        )
        // Moves the input below the schedule name, so the two-line block sits above it.
        constraintSet.connect(
            binding.idOrEmailContainer.id,
            ConstraintSet.TOP,
            binding.scheduleName.id,
            ConstraintSet.BOTTOM
        )

        constraintSet.applyTo(binding.bottomContainer)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The check waits for the next global layout so widths reflect the new configuration. It
        // runs on phones and tablets alike, with orientationChange set to true.
        val vto = binding.idOrEmailContainer.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                adjustWorkPlaceScheduleNames(true)
                // Fetches the observer again instead of reusing the captured one, since the
                // earlier observer may no longer be alive and removing from it could fail.
                val vto = binding.idOrEmailContainer.viewTreeObserver
                vto.removeOnGlobalLayoutListener(this)
            }
        })
    }
}
