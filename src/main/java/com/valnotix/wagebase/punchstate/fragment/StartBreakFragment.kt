/*
 * Shows the start-break screen and hands its logic to an injected StartBreakPresenter. The
 * fragment attaches itself with its navigation arguments, then sends the start-break and cancel
 * clicks to the presenter. The presenter calls render, which shows the current punch text for a
 * CurrentPunchViewState and the submit spinner for an action loading state.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.valnotix.wagebase.databinding.FragmentPunchstateStartBreakBinding
import com.valnotix.wagebase.punchstate.buildCurrentPunchText
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.ViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime

@AndroidEntryPoint
class StartBreakFragment : Hilt_StartBreakFragment(), RenderableView {

    /**
     * Parsed lazily from the fragment's arguments on first access, which happens in onViewCreated.
     */
    private val args: StartBreakFragmentArgs by navArgs()

    @Inject
    lateinit var presenter: StartBreakPresenter

    private lateinit var binding: FragmentPunchstateStartBreakBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is passed without attaching, because the fragment manager adds the
        // returned root itself.
        binding = FragmentPunchstateStartBreakBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The args are turned back into a Bundle, so the presenter receives puncheeId under the
        // same key that fromBundle reads.
        presenter.attachView(this, args.toBundle())
        binding.startBreak.setOnClickListener {
            presenter.onStartBreakClicked()
        }
        binding.cancel.setOnClickListener {
            presenter.onCancelClicked()
        }
    }

    /**
     * Any other state, including StartBreakViewState, is ignored and leaves the screen unchanged.
     */
    override fun render(state: ViewState) {
        when (state) {
            is CurrentPunchViewState -> handleCurrentPunchViewState(state)
            is ViewState.LoadingState -> renderLoading(state)
            else -> { }
        }
    }

    private fun handleCurrentPunchViewState(state: CurrentPunchViewState) {
        hideLoading()
        // The end time is taken once, in the punch start's own zone, so the text stays fixed until
        // another state is rendered.
        binding.breakText.text = resources.buildCurrentPunchText(
            state.punchStartTime,
            end = DateTime.now(state.punchStartTime.zone),
            appendWhatWouldYouLikeToDo = false
        )
    }

    private fun renderLoading(state: ViewState.LoadingState) {
        // Only action loading shows the spinner; other loading states leave it as it was.
        when (state) {
            is ViewState.LoadingState.ActionLoadingState -> renderActionLoading()
            else -> { }
        }
    }

    private fun renderActionLoading() {
        binding.submitLoading.visibility = VISIBLE
    }

    private fun hideLoading() {
        hideActionLoading()
    }

    private fun hideActionLoading() {
        binding.submitLoading.visibility = GONE
    }
}
