/*
 * Shows why a clock-in was refused, taking a shift id and an error code from navigation arguments
 * and handing them to an injected presenter. Once the view is inflated, the fragment attaches
 * itself to the presenter, wires the cancel button and then passes the arguments. Render draws any
 * ClockInErrorState it receives, filling the header and alert texts for either a clock-in that is
 * too early or having no scheduled shift.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavArgsLazy

import com.valnotix.wagebase.R
import com.valnotix.wagebase.databinding.FragmentPunchstateClockInErrorBinding
import com.valnotix.wagebase.legacy.util.getFormattedTime
import com.valnotix.wagebase.punchstate.buildShiftText
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.ViewState

import javax.inject.Inject

import org.joda.time.LocalTime

class ClockInErrorFragment : Hilt_ClockInErrorFragment(), RenderableView {

    /**
     * The bundle is read only on the first access of args, which happens in onViewCreated; a
     * fragment opened without arguments throws there.
     */
    private val argsLazy = NavArgsLazy(ClockInErrorFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val args: ClockInErrorFragmentArgs by argsLazy

    private lateinit var binding: FragmentPunchstateClockInErrorBinding

    @Inject lateinit var presenter: ClockInErrorPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPunchstateClockInErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets this view before args is called, so the shift id and error code
        // arrive after a view is already attached.
        presenter
            .attachView(this, savedInstanceState)

        binding.cancel.setOnClickListener { presenter.onCancelClicked() }

        presenter
            .args(args.shiftId, args.errorCode)
    }

    /**
     * States other than ClockInErrorState match no branch and leave the screen unchanged.
     */
    override fun render(state: ViewState) {
        when (state) {
            is ClockInErrorState -> renderClockInErrorState(state)
        }
    }

    private fun renderClockInErrorState(state: ClockInErrorState) {
        when (state) {
            is ClockInErrorState.ClockInTooEarly -> renderClockInTooEarly(state)
            is ClockInErrorState.NoShiftsScheduled -> renderNoShiftsScheduled()
        }
    }

    private fun renderClockInTooEarly(state: ClockInErrorState.ClockInTooEarly) {
        binding.headerText.text = buildShiftText(state)

        // Earliest time clocking in is allowed: shift start minus the clock-in window
        val clockInWindowMinutes = presenter.getClockInWindowMinutes()
        // Example: a 09:00 start with a 15-minute window gives 08:45. LocalTime wraps at midnight,
        // so 00:10 minus 30 minutes gives 23:40. A null start time leaves this value null as well.
        val clockInTooEarlyTime: LocalTime? = state.shift
            .startTime
            ?.minusMinutes(clockInWindowMinutes)

        binding
            .alertContainer
            .alertText
            .text = getString(
                R.string.punchstate_you_can_clock_in_any_time_after_time,
                clockInTooEarlyTime?.let { it.getFormattedTime(presenter.is24HourFormat, appropriateTZ = presenter.appropriateTz, false) }
            )
    }

    /**
     * The resources receiver selects the imported Resources.buildShiftText, not this one-parameter
     * member.
     */
    private fun buildShiftText(state: ClockInErrorState.ClockInTooEarly): String =
        resources.buildShiftText(
            startTime = state.shift.startTime,
            shiftLocationText = state.shiftLocationText,
            positionText = state.positionText,
            is24HourFormat = presenter.is24HourFormat,
            appropriateTz = presenter.appropriateTz
        )

    /**
     * Uses no data from the state, only two fixed strings.
     */
    private fun renderNoShiftsScheduled() {
        binding.headerText.text = getString(R.string.punchstate_you_dont_have_a_shift_scheduled)

        binding.alertContainer.alertText.text = getString(R.string.punchstate_you_can_only_clock_in_for_scheduled_shifts)
    }
}
