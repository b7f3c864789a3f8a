/*
 * Runs a full-screen or tablet-sized dialog that hosts a nested navigation graph for clocking in,
 * clocking out, and starting or ending a break. Once the view exists, the presenter is attached
 * with the fragment arguments and pushes ViewState objects into render. Each state either updates
 * the header and moves the child nav host to the matching screen, or closes the dialog. Navigation
 * actions are picked by checking which child fragment is on top, so one state can lead to
 * different actions depending on the current screen. Closing finishes the host activity on phones
 * and dismisses the dialog on tablets.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.valnotix.wagebase.R
import com.valnotix.wagebase.databinding.FragmentPunchstateBinding
import com.valnotix.wagebase.legacy.api.helper.APIErrorHelper
import com.valnotix.wagebase.legacy.util.getFormattedTime
import com.valnotix.wagebase.punchstate.fragment.PunchAction.ClockIn
import com.valnotix.wagebase.punchstate.fragment.PunchAction.ClockOut
import com.valnotix.wagebase.punchstate.fragment.PunchAction.ClockOutOrStartBreak
import com.valnotix.wagebase.punchstate.fragment.PunchAction.EndBreak
import com.valnotix.wagebase.punchstate.fragment.PunchAction.StartBreak
import com.valnotix.wagebase.punchstate.fragment.PunchStateEvent.PunchStateError
import com.valnotix.wagebase.punchstate.fragment.PunchStateEvent.PunchStateError.ApiError
import com.valnotix.wagebase.punchstate.fragment.PunchStateEvent.PunchStateError.ClockInError
import com.valnotix.wagebase.punchstate.fragment.PunchStateEvent.PunchStateError.ClockInError.ClockInTooEarly
import com.valnotix.wagebase.punchstate.fragment.PunchStateEvent.PunchStateError.ClockInError.NoShiftsScheduled
import com.valnotix.wagebase.punchstate.fragment.PunchStateEvent.PunchStateError.InternalError
import com.valnotix.wagebase.punchstate.fragment.PunchStateEvent.PunchStateError.UnknownAppUserOrAccount
import com.valnotix.wagebase.util.fillAvatarView
import com.valnotix.wagebase.util.showSnack
import com.cynovio.core.model.User
import com.cynovio.core.model.punchstate.PunchStateErrorCode
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.ViewState
import org.joda.time.DateTime
import timber.log.Timber
import java.util.TimeZone

class PunchStateFragment : Hilt_PunchStateFragment(), RenderableView {

    /**
     * Starts as true but is overwritten from the is_tablet resource in onCreateView, so
     * onViewCreated, onDismiss and closeFragment all see the resource value.
     */
    private var isTablet = true

    /**
     * Used between attachView in onViewCreated and detachView in onDestroyView; buildHeaderText
     * also reads its 24-hour setting, so headers must only be built while this is set.
     */
    lateinit var presenter: PunchStatePresenter
    private lateinit var binding: FragmentPunchstateBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // create dialog from base output and set it to full screen
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            // requestFeature must run before the dialog window gets content, so it is done here on
            // the freshly created dialog rather than in onViewCreated.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            // The dialog can still be cancelled, but a tap outside it does not close it, so a
            // half-finished punch is not lost by a stray touch.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before inflation so onViewCreated can decide whether to resize the dialog, and so
        // the close paths know whether an activity must be finished.
        isTablet = resources.getBoolean(R.bool.is_tablet)
        binding = FragmentPunchstateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isTablet) {
            setDialogDimensions()
        }

        // The header stays hidden until a state supplies a punchee through updateDialogHeader.
        hideHeader() // header is hidden by default
        // The arguments are passed on every creation, as nothing saves the punchee id.
        presenter.attachView(this, arguments)

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed; system back then goes through the same path as the Cancel state.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackOrCancelPressed()
                }
            })
    }

    private fun setDialogDimensions() {
        val screenWidth = resources.displayMetrics.widthPixels
        // Only the width scales with the screen. For example, 1080 px wide in portrait gives (1080
        // * 0.7).toInt() = 756, and 1920 px in landscape gives 768; the height wraps its content.
        val newWidth = (screenWidth * if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            0.7 // make dialog bigger when portrait
        } else {
            0.4 // make it smaller when landscape
        }).toInt()
        dialog?.window?.setLayout(newWidth, WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // On phones the activity is finished here without a result being set; closeFragment sets
        // RESULT_OK first on its own phone path.
        if (!isTablet) { // if we aren't using a tablet, we are holding this dialog fragment within an activity, close it
            activity?.finish()
        } else if (activity is DialogInterface.OnDismissListener) {
            (activity as DialogInterface.OnDismissListener).onDismiss(dialog)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun render(state: ViewState) {
        when (state) {
            is Cancel -> {
                handleBackOrCancelPressed()
            }
            is ClockInSuccess, ClockOutSuccess -> {
                closeFragment() // close dialog and return RESULT_OK in the activity/finish if phone
            }
            is ClockInViewState -> {
                handleClockInViewState(state)
            }
            is ClockOutOrStartBreakViewState -> {
                handleClockOutOrStartBreakState(state)
            }
            is BreakStartedViewState -> {
                closeFragment() // close dialog and return RESULT_OK in the activity/finish if phone
            }
            is BreakEndedViewState -> {
                closeFragment() // close dialog and return RESULT_OK in the activity/finish if phone
            }
            is ClockOutViewState -> {
                handleClockOutViewState(state)
            }
            is StartBreakViewState -> {
                handleStartBreakViewState(state)
            }
            is EndBreakViewState -> {
                handleEndBreakViewState(state)
            }
            is PunchStateErrorState -> {
                renderPunchStateError(state)
            }
        }
    }

    private fun handleClockInViewState(state: ClockInViewState) {
        // The header is refreshed with the ClockIn text and the punchee before any of the clock-in
        // branches navigate.
        updateDialogHeader(ClockIn, state.punchee)
        when (state) {
            is ClockInViewState.ShiftAssumed -> showShiftAssumedClockInFragment(state)
            is ClockInViewState.ClockInToChosenShift -> showShiftChosenClockInFragment(state)
            is ClockInViewState.ClockInToUnscheduledShift -> showUnscheduledShiftClockInFragment(state)
            is ClockInViewState.MultipleShiftsScheduled -> showShiftSelectionFragment(state)
            is ClockInViewState.UnscheduledShiftAssumed -> renderUnscheduledShift(state)
        }
    }

    private fun showShiftAssumedClockInFragment(state: ClockInViewState.ShiftAssumed) {
        // A shift that is too early to clock into is sent down the error flow with its shift id
        // instead of opening the clock-in screen.
        if (!state.clockInTooEarly) {
            changeNavHostFragmentView(
                PunchStateLoadingFragmentDirections.actionPunchstateLoadingInitialToClockInShift(
                    state.punchee.id,
                    state.shift.id
                )
            )
        } else {
            handleClockInError(state.punchee, PunchStateError.ClockInError.ClockInTooEarly(state.shift.id))
        }
    }

    private fun showShiftChosenClockInFragment(state: ClockInViewState.ClockInToChosenShift) {
        changeNavHostFragmentView(
            ClockInShiftListFragmentDirections.actionClockInShiftListToClockInShift(
                state.punchee.id,
                state.shift.id
            )
        )
    }

    private fun showUnscheduledShiftClockInFragment(state: ClockInViewState.ClockInToUnscheduledShift) {
        val currentVisibleFragment = getCurrentVisibleFragment()
        // The action depends on the top child fragment. The loading screen passes false and the
        // shift list passes true. With any other screen on top the result is null and nothing
        // navigates, although the header was already updated.
        val navDirections: NavDirections? = when {
            currentVisibleFragment is PunchStateLoadingFragment -> {
                PunchStateLoadingFragmentDirections.actionPunchstateLoadingInitialToClockInUnscheduledShift(
                    state.punchee.id, false)
            }
            currentVisibleFragment is ClockInShiftListFragment -> {
                ClockInShiftListFragmentDirections.actionClockInShiftListToClockInUnscheduledShift(
                    state.punchee.id, true)
            }
            else -> null
        }

        navDirections?.let { changeNavHostFragmentView(navDirections) }
    }

    private fun showShiftSelectionFragment(state: ClockInViewState.MultipleShiftsScheduled) {
        val punchee = state.punchee
        // The shift ids become a LongArray for the navigation arguments; this always starts from
        // the loading screen.
        val shiftIds = state.shifts.map { it.id }

        changeNavHostFragmentView(
            PunchStateLoadingFragmentDirections.actionPunchstateLoadingInitialToClockInShiftList(
                punchee.id,
                shiftIds.toLongArray(),
                state.showUnscheduledShiftOption
            )
        )
    }

    private fun renderUnscheduledShift(state: ClockInViewState.UnscheduledShiftAssumed) {
        // Uses the same loading-screen action and false flag as
        // showUnscheduledShiftClockInFragment, but without checking which fragment is on top.
        changeNavHostFragmentView(
            PunchStateLoadingFragmentDirections.actionPunchstateLoadingInitialToClockInUnscheduledShift(
                state.punchee.id, false
            )
        )
    }

    private fun handleClockOutOrStartBreakState(state: ClockOutOrStartBreakViewState) {
        updateDialogHeader(ClockOutOrStartBreak, state.punchee)
        changeNavHostFragmentView(
            PunchStateLoadingFragmentDirections.actionPunchstateLoadingInitialToClockOutOrStartBreak(
                state.punchee.id
            )
        )
    }

    private fun handleClockOutViewState(state: ClockOutViewState) {
        updateDialogHeader(ClockOut, state.punchee)
        // If the top fragment offers no clock-out action, the header changes but the screen stays
        // the same.
        getClockOutDirections(state)?.let { navDirections -> changeNavHostFragmentView(navDirections) }
    }

    private fun handleStartBreakViewState(state: StartBreakViewState) {
        updateDialogHeader(StartBreak, state.punchee)
        // This action exists only on the clock-out-or-break screen, so this state assumes that
        // screen is on top.
        changeNavHostFragmentView(
            ClockOutOrStartBreakFragmentDirections.actionClockOutOrStartBreakToStartBreak(
                state.punchee.id
            )
        )
    }

    private fun handleEndBreakViewState(state: EndBreakViewState) {
        updateDialogHeader(EndBreak, state.punchee)
        changeNavHostFragmentView(
            PunchStateLoadingFragmentDirections.actionPunchstateLoadingInitialToEndBreak(
                state.punchee.id
            )
        )
    }

    private fun changeNavHostFragmentView(action: NavDirections) {
        // navigate returns Unit, so the log line runs only when no NavController could be found.
        getNavController()?.navigate(action) ?: Timber.d("couldn't find nav controller")
    }

    private fun updateDialogHeader(action: PunchAction, punchee: User) {
        showHeader(buildHeaderText(action), punchee)
    }

    /**
     * Changes only the header text and keeps the punchee name and avatar already shown; used after
     * a back step.
     */
    private fun updateDialogHeaderText(action: PunchAction) {
        updateHeaderText(buildHeaderText(action))
    }

    private fun hideHeader() {
        binding.header.root.visibility = View.GONE
    }

    private fun showHeader(headerText: String, punchee: User) {
        binding.header.root.visibility = View.VISIBLE
        binding.header.headerText.text = headerText
        binding.header.puncheeName.text = punchee.shortName
        // The avatar is filled only while a context exists; the name and text are set either way.
        context?.let {
            punchee.fillAvatarView(
                it,
                binding.header.avatar
            )
        }
    }

    private fun updateHeaderText(headerText: String) {
        binding.header.headerText.text = headerText
    }

    private fun renderPunchStateError(state: PunchStateErrorState) {
        // Clock-in errors navigate to an error screen. The other three kinds show a snackbar and
        // close the dialog after a delay.
        when (val error = state.error) {
            is ClockInError -> {
                handleClockInError(state.punchee, error)
            }
            is InternalError -> {
                handleInternalError(error)
            }
            is UnknownAppUserOrAccount -> {
                handleUnknownAppUserOrAccountError(error)
            }
            is ApiError -> {
                handleApiError(error)
            }
        }
    }

    private fun handleClockInError(punchee: User, error: ClockInError) {
        // The error screens still show the clock-in header for this punchee.
        updateDialogHeader(ClockIn, punchee)
        when (error) {
            is ClockInTooEarly -> renderClockInTooEarly(punchee, error)
            is NoShiftsScheduled -> renderNoShiftScheduled(punchee, error)
        }
    }

    private fun handleInternalError(state: InternalError) {
        showSnackbarMessage(getString(R.string.unknown_error))
        // The delay leaves the snackbar visible for 3000 ms before closing. The close is posted on
        // binding.root, and closeFragment checks isAdded on tablets in case the fragment was
        // removed in the meantime.
        binding.root.postDelayed({
            closeFragment()
        }, 3000)
    }

    private fun handleApiError(state: ApiError) {
        // Falls back to the generic server error text when there is no context or when
        // APIErrorHelper returns null for this error.
        val errorTxt = when (val ctxt = context) {
            null -> getString(R.string.error_server)
            else -> APIErrorHelper.getErrorMessage(ctxt, state.error) ?: getString(R.string.error_server)
        }
        showSnackbarMessage(errorTxt)
        binding.root.postDelayed({
            closeFragment()
        }, 3000)
    }

    private fun handleUnknownAppUserOrAccountError(state: UnknownAppUserOrAccount) {
        showSnackbarMessage(getString(R.string.unknown_error))
        binding.root.postDelayed({
            closeFragment()
        }, 3000)
    }

    private fun renderClockInTooEarly(punchee: User, error: ClockInTooEarly) {
        // The too-early error passes its shift id; the no-shift error below leaves shiftId at its
        // default of -1.
        getClockInErrorDirections(punchee, error.code, error.shiftId)?.let { navDirections ->
            changeNavHostFragmentView(navDirections)
        }
    }

    private fun renderNoShiftScheduled(punchee: User, error: NoShiftsScheduled) {
        getClockInErrorDirections(punchee, error.code)?.let { navDirections ->
            changeNavHostFragmentView(navDirections)
        }
    }

    /**
     * shiftId defaults to -1 when no shift applies. The error code goes through as its numeric
     * code. The result is null when the top fragment is none of the four clock-in screens, and
     * then the caller does not navigate.
     */
    private fun getClockInErrorDirections(punchee: User, errorCode: PunchStateErrorCode, shiftId: Long = -1): NavDirections? {
        return when (val currentVisibleFragment = getCurrentVisibleFragment()) {
            is ClockInShiftListFragment -> {
                ClockInShiftListFragmentDirections.actionClockInShiftListToClockInError(
                    shiftId, errorCode.code
                )
            }
            is ClockInShiftFragment -> {
                ClockInShiftFragmentDirections.actionClockInShiftToClockInError(
                    shiftId, errorCode.code
                )
            }
            is ClockInUnscheduledShiftFragment -> {
                ClockInUnscheduledShiftFragmentDirections.actionClockInUnscheduledShiftToClockInError(
                    shiftId, errorCode.code
                )
            }
            is PunchStateLoadingFragment -> {
                PunchStateLoadingFragmentDirections.actionPunchstateLoadingInitialToClockInError(
                    shiftId, errorCode.code
                )
            }
            else -> null
        }
    }

    private fun getClockOutDirections(state: ClockOutViewState): NavDirections? {
        // Clock-out can be reached from the clock-out-or-break choice screen or straight from the
        // loading screen; other screens give null.
        return when (val currentVisibleFragment = getCurrentVisibleFragment()) {
            is ClockOutOrStartBreakFragment -> {
                ClockOutOrStartBreakFragmentDirections.actionClockOutOrStartBreakToClockOut(
                    state.punchee.id
                )
            }
            is PunchStateLoadingFragment -> PunchStateLoadingFragmentDirections.actionPunchstateLoadingInitialToClockOut(
                state.punchee.id
            )
            else -> null
        }
    }

    private fun showToast(msg: String) {
        // Nothing is shown when the fragment has no context.
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    /**
     * The time defaults to now and is formatted in the device's default time zone, using the
     * presenter's 24-hour preference. For example, a clock-in at 14:05 formats as 24-hour or
     * 12-hour text depending on that setting. The when has no else, so every PunchAction needs its
     * own branch here.
     */
    private fun buildHeaderText(action: PunchAction, time: DateTime = DateTime.now()): String {
        val punchTime = time.toLocalTime().getFormattedTime(
            presenter.is24HourFormat(), TimeZone.getDefault(), false
        )
        return when (action) {
            is ClockIn -> getString(R.string.punchstate_action_clock_in, punchTime)
            is ClockOut -> getString(R.string.punchstate_action_clock_out, punchTime)
            is StartBreak -> getString(R.string.punchstate_action_start_break, punchTime)
            is EndBreak -> getString(R.string.punchstate_action_end_break, punchTime)
            is ClockOutOrStartBreak -> getString(R.string.punchstate_action_clock_out_or_start_break, punchTime)
        }
    }

    private fun handleBackOrCancelPressed() {
        // The back callback is tied to the view lifecycle; return early if this fragment is no
        // longer added.
        if (!isAdded) return
        // If the nav host fragment can't go back any more in the stack then close the dialog
        val navController = getNavController()
        // popBackStack returns false when the nested stack has nothing left to pop, and the dialog
        // then closes. If no NavController exists, control falls into the else branch instead of
        // closing.
        if (navController != null && !navController.popBackStack()) {
            closeFragment()
        } else {
            // Reset header text for pages that need it
            when (getCurrentVisibleFragment()) {
                is StartBreakFragment -> updateDialogHeaderText(ClockOutOrStartBreak)
                is ClockOutShiftFragment -> updateDialogHeaderText(ClockOutOrStartBreak)
                else -> {
                    // nothing to do
                }
            }
        }
    }

    private fun showSnackbarMessage(msg: String) {
        val snack = Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG)
        snack.showSnack()
    }

    private fun getNavController(): NavController? {
        // The safe cast gives null when the container is missing or does not hold a
        // NavHostFragment, and callers then skip navigation.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.navHostFragment) as? NavHostFragment
        return navHostFragment?.navController
    }

    /**
     * The last fragment in the nav host's own child manager is taken as the screen the user sees.
     */
    private fun getCurrentVisibleFragment(): Fragment? {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.navHostFragment)
        // No child fragments yet or a missing nav host gives null.
        return navHostFragment?.childFragmentManager?.fragments?.lastOrNull()
    }

    private fun closeFragment() {
        // Phones finish the hosting activity with RESULT_OK. Tablets dismiss only while the
        // fragment is added; dismissAllowingStateLoss also allows this after the state has been
        // saved, such as when a delayed close runs late.
        when {
            !isTablet -> { // if we aren't using a tablet, we are holding this dialog fragment within an activity, close it
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            isAdded -> dismissAllowingStateLoss()
        }
    }
}
