/*
 * Shows how long a punchee has been on break and forwards end-break and cancel taps to an injected
 * presenter. The fragment inflates its binding, then attaches itself to the presenter with the
 * navigation arguments turned back into a Bundle. The presenter pushes states back through render.
 * Only CurrentBreakViewState and loading states are drawn and any other state is ignored. A break
 * state hides the spinner and writes the elapsed time as hours, minutes or both.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.valnotix.wagebase.R
import com.valnotix.wagebase.databinding.FragmentPunchstateEndBreakBinding
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.ViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Period

@AndroidEntryPoint
class EndBreakFragment : Hilt_EndBreakFragment(), RenderableView {

    @Inject
    lateinit var presenter: EndBreakPresenter

    private lateinit var binding: FragmentPunchstateEndBreakBinding
    private val args: EndBreakFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        binding = FragmentPunchstateEndBreakBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before attaching, since the presenter may call render at once.
        // Listeners come after, so no tap reaches a presenter without a view.
        presenter.attachView(this, args.toBundle())
        binding.endBreak.setOnClickListener {
            presenter.onEndBreakClicked()
        }
        binding.cancel.setOnClickListener {
            presenter.onCancelClicked()
        }
    }

    override fun render(state: ViewState) {
        if (state is CurrentBreakViewState) {
            handleCurrentBreakViewState(state)
        } else if (state is ViewState.LoadingState) {
            renderLoading(state)
        }
    }

    private fun handleCurrentBreakViewState(state: CurrentBreakViewState) {
        hideLoading()

        // Measured in the start time's own zone. A start 1 h 5 min ago gives hours 1 and minutes
        // 5, taking the combined branch. Exactly 2 h gives minutes 0, so the hours-only branch. 40
        // min, or under a minute (0), falls to the minutes branch.
        val period = Period(state.breakStartTime, DateTime.now(state.breakStartTime.zone))
        binding.breakText.text = if (period.hours > 0 && period.minutes > 0) {
            resources.getQuantityString(R.plurals.punchstate_youve_been_on_break_for_hours_minutes_part_hours, period.hours, period.hours) +
                    resources.getQuantityString(R.plurals.punchstate_youve_been_on_break_for_hours_minutes_part_minutes, period.minutes, period.minutes)
        } else if (period.hours > 0) {
            resources.getQuantityString(R.plurals.punchstate_youve_been_on_break_for_hours, period.hours, period.hours)
        } else {
            resources.getQuantityString(R.plurals.punchstate_youve_been_on_break_for_minutes, period.minutes, period.minutes)
        }
    }

    private fun renderLoading(state: ViewState.LoadingState) {
        // Only action loading shows the spinner; other loading states leave the view unchanged.
        when(state) {
            is ViewState.LoadingState.ActionLoadingState -> renderActionLoading()
            else -> {}

        }
    }

    private fun renderActionLoading() {
        binding.submitLoading.visibility = View.VISIBLE
    }

    /**
     * The only loading indicator is the submit spinner, so hiding loading means hiding that.
     */
    private fun hideLoading() {
        hideActionLoading()
    }

    private fun hideActionLoading() {
        binding.submitLoading.visibility = View.GONE
    }
}
