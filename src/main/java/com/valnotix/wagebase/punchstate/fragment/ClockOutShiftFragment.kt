/*
 * Shows the clock-out screen for one punchee and passes each user action to
 * ClockOutShiftPresenter, which answers through render. onCreateView inflates the binding that all
 * later methods use, so it must run before onViewCreated. onViewCreated attaches the fragment as
 * the presenter's view and passes the punchee id from the navigation arguments. It then wires the
 * breaks radio buttons, both note fields, cancel and clock-out to presenter callbacks. render
 * picks a branch by the state's type: loading, a full ClockOutState redraw, or switching the
 * clock-out button on or off.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.valnotix.wagebase.databinding.FragmentPunchstateClockOutShiftBinding
import com.valnotix.wagebase.punchstate.buildCurrentPunchText
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.ViewState
import com.cynovio.core.util.ui.ViewState.LoadingState
import javax.inject.Inject
import org.joda.time.DateTime

class ClockOutShiftFragment : Hilt_ClockOutShiftFragment(), RenderableView {

    private lateinit var binding: FragmentPunchstateClockOutShiftBinding

    @Inject
    lateinit var presenter: ClockOutShiftPresenter

    private val args: ClockOutShiftFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPunchstateClockOutShiftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before the id is passed, so the presenter already has a view to
        // render to when the id arrives.
        presenter.attachView(this, null)
        presenter.args(args.puncheeId)
        binding.breaksPromptContainer.positiveRadioButton.setOnClickListener {
            presenter.onShiftBreakRequiredPromptYesSelected()
        }
        binding.breaksPromptContainer.negativeRadioButton.setOnClickListener {
            presenter.onShiftBreakRequiredPromptNoSelected()
        }
        // Only afterTextChanged reports, sending the full current text, or null when the Editable
        // is null.
        binding.breaksPromptContainer.breaksPromptNoteContainer.promptNote.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                presenter.onShiftBreaksPromptNoteChanged(s?.toString())
            }
        })
        binding.noteLayout.noteText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                presenter.onShiftNoteChanged(s?.toString())
            }
        })
        binding.cancel.setOnClickListener {
            presenter.onCancelClicked()
        }
        binding.clockOut.setOnClickListener {
            presenter.onClockOutClicked()
        }
    }

    /**
     * A state of any other type, such as ClockOutSuccess, matches no branch and leaves the screen
     * unchanged.
     */
    override fun render(state: ViewState) {
        if (state is LoadingState) {
            renderLoading(state)
        } else if (state is ClockOutState) {
            handleClockOutState(state)
        } else if (state is EnableClockOutButton) {
            binding.clockOut.isEnabled = true
        } else if (state is DisableClockOutButton) {
            binding.clockOut.isEnabled = false
        }
    }

    private fun handleClockOutState(state: ClockOutState) {
        // Every ClockOutState hides the action spinner, so a finished load ends with the spinner
        // hidden.
        hideLoading()
        binding.clockOutText.text = buildCurrentPunchText(state.punchStartTime)
        binding.breaksPromptContainer.apply {
            root.isVisible = state.showShiftBreaksPromptContainer
            // A null value leaves both radio buttons as they were. True checks yes and false
            // checks no, so the two stay exclusive.
            state.userBreakPromptValue?.let {
                if (it) {
                    positiveRadioButton.isChecked = true
                    negativeRadioButton.isChecked = false
                } else {
                    positiveRadioButton.isChecked = false
                    negativeRadioButton.isChecked = true
                }
            }
            breaksPromptNoteContainer.root.isVisible = state.showShiftBreaksPromptNoteContainer
            // setText fires the note's TextWatcher, so each redraw sends this same note back
            // through onShiftBreaksPromptNoteChanged.
            breaksPromptNoteContainer.promptNote.setText(state.userBreakPromptNote)
        }
    }

    /**
     * Measures from punchStart to the current time, moved into punchStart's zone so both ends
     * share one zone; the text is only as current as the last render.
     */
    private fun buildCurrentPunchText(punchStart: org.joda.time.DateTime): String {
        val punchEnd = DateTime.now().withZone(punchStart.zone)
        return resources.buildCurrentPunchText(punchStart, punchEnd, false)
    }

    private fun renderLoading(loading: LoadingState) {
        // Only the action loading kind shows the spinner; other loading states change nothing.
        if (loading is LoadingState.ActionLoadingState) {
            renderActionLoading()
        }
    }

    private fun renderActionLoading() {
        binding.submitLoading.isVisible = true
    }

    private fun hideLoading() {
        hideActionLoading()
    }

    private fun hideActionLoading() {
        binding.submitLoading.isVisible = false
    }
}
