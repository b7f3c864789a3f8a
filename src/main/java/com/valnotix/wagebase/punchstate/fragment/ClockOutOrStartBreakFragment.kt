/*
 * Runs the screen where the user picks between starting a break, clocking out or cancelling, and
 * shows text built from the current punch's start time. The fragment inflates its binding,
 * attaches itself and its navigation arguments to the injected presenter, and passes each button
 * press on to the presenter. The presenter sends states back through render. Attach happens in
 * onViewCreated, after the binding is inflated, and detach happens in onDestroyView.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.valnotix.wagebase.databinding.FragmentPunchstateClockOutOrStartBreakBinding
import com.valnotix.wagebase.punchstate.buildCurrentPunchText
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.ViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime

@AndroidEntryPoint
class ClockOutOrStartBreakFragment : Hilt_ClockOutOrStartBreakFragment(), RenderableView {

  @Inject
  lateinit var presenter: ClockOutOrStartBreakPresenter

  private val args: ClockOutOrStartBreakFragmentArgs by navArgs()

  private lateinit var binding: FragmentPunchstateClockOutOrStartBreakBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentPunchstateClockOutOrStartBreakBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The args travel as a bundle from toBundle, which stores puncheeId under the "puncheeId" key.
    presenter.attachView(this, args.toBundle())

    binding.startBreak.setOnClickListener {
      presenter.onStartBreakClicked()
    }
    binding.clockOut.setOnClickListener {
      presenter.onClockOutClicked()
    }
    binding.cancel.setOnClickListener {
      presenter.onCancelClicked()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    presenter.detachView()
  }

  override fun render(state: ViewState) {
    // Any other state is ignored, so the punch text keeps its last value.
    if (state is CurrentPunchViewState) {
      handleCurrentPunchViewState(state)
    }
  }

  private fun handleCurrentPunchViewState(state: CurrentPunchViewState) {
    binding.currentPunchText.text = buildCurrentPunchText(state.punchStartTime)
  }

  private fun buildCurrentPunchText(punchStart: DateTime): String {
    // Now is moved into the punch start's time zone, so both times handed to the formatter share
    // one zone.
    val time = DateTime.now().withZone(punchStart.zone)
    return resources.buildCurrentPunchText(punchStart, time, true)
  }

}
