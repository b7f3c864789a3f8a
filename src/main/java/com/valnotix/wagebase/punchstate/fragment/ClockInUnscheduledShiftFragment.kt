/*
 * Collects the schedule, position, site and note for clocking a punchee in to an unscheduled
 * shift, and renders the states its injected presenter pushes back through render. Each click,
 * removal and note edit goes straight to the presenter. The presenter answers with either a full
 * ClockInUnscheduledShiftViewState, a picker request or a loading state. A picker request launches
 * ItemPickerActivity through one of three result launchers, and the chosen id comes back to the
 * presenter through a matching onXChosen call. The launchers are registered in onCreateView;
 * listeners are wired before the presenter is attached and given the navigation arguments.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.valnotix.wagebase.databinding.FragmentPunchstateClockInUnscheduledShiftBinding
import com.valnotix.wagebase.locations.LocationsItemPickerQueryVM
import com.valnotix.wagebase.picker.ItemPickerActivity
import com.valnotix.wagebase.picker.ItemPickerKeys
import com.valnotix.wagebase.picker.ItemType
import com.valnotix.wagebase.positions.PositionsItemPickerQueryVM
import com.valnotix.wagebase.sites.SitesItemPickerQueryVM
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.ViewState
import com.cynovio.core.util.ui.ViewState.LoadingState
import com.cynovio.core.util.ui.ViewState.LoadingState.ActionLoadingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ClockInUnscheduledShiftFragment : Hilt_ClockInUnscheduledShiftFragment(), RenderableView {

    /**
     * Injected by Hilt; it receives every user event from this screen and drives all rendering.
     */
    @Inject
    lateinit var presenter: ClockInUnscheduledShiftPresenter

    /**
     * Supplies puncheeId and clickedUnscheduledShiftInList, which are handed to the presenter once
     * the view exists.
     */
    private val args: ClockInUnscheduledShiftFragmentArgs by navArgs()

    private lateinit var binding: FragmentPunchstateClockInUnscheduledShiftBinding
    /**
     * There is one launcher per picker, so each result is routed to its own presenter callback
     * without inspecting which picker returned.
     */
    private lateinit var schedulePickerLauncher: ActivityResultLauncher<Intent>
    private lateinit var positionPickerLauncher: ActivityResultLauncher<Intent>
    private lateinit var sitePickerLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPunchstateClockInUnscheduledShiftBinding.inflate(inflater, container, false)

        // Registration happens here, before the fragment reaches STARTED, as the Activity Result
        // API requires.
        schedulePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // If the result carries no Intent or no readable id, the chain stops and the
                // presenter is not called. Only a non-OK result code is logged.
                activityResult.data?.let { intent ->
                    getResultId(intent)
                }?.let { id ->
                    presenter.onScheduleChosen(id)
                }
            } else {
                Timber.d("schedule picker returned non-success result")
            }
        }

        positionPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                activityResult.data?.let { intent ->
                    getResultId(intent)
                }?.let { id ->
                    presenter.onPositionChosen(id)
                }
            } else {
                Timber.d("position picker returned non-success result")
            }
        }

        sitePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                activityResult.data?.let { intent ->
                    getResultId(intent)
                }?.let { id ->
                    presenter.onSiteChosen(id)
                }
            } else {
                Timber.d("site picker returned non-success result")
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.scheduleLayout.root.setOnClickListener { presenter.onScheduleClicked() }
        binding.scheduleLayout.scheduleRemoveIcon.setOnClickListener { presenter.onScheduleRemoved() }
        binding.positionLayout.root.setOnClickListener { presenter.onPositionClicked() }
        binding.positionLayout.positionRemoveIcon.setOnClickListener { presenter.onPositionRemoved() }
        binding.siteLayout.root.setOnClickListener { presenter.onSiteClicked() }
        binding.siteLayout.siteRemoveIcon.setOnClickListener { presenter.onSiteRemoved() }
        // Only afterTextChanged is used, so the presenter gets the whole text after each edit. It
        // gets null when the Editable is null.
        binding.noteLayout.noteText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.onNotesChanged(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.cancel.setOnClickListener { presenter.onCancelClicked() }
        binding.clockIn.setOnClickListener { presenter.onClockInClicked() }

        // The view is attached before the arguments are passed, so any render issued while the
        // arguments are handled has a view to reach.
        presenter.attachView(this, null)
        presenter.args(args.puncheeId, args.clickedUnscheduledShiftInList)

    }

    /**
     * Dispatch is by concrete type. A ViewState matching none of these branches is ignored,
     * leaving the screen unchanged.
     */
    override fun render(state: ViewState) {
        when (state) {
            is ClockInUnscheduledShiftViewState -> handleClockInUnscheduledShiftViewState(state)
            is ShowSchedulePicker -> showSchedulePicker(state)
            is ShowPositionPicker -> showPositionPicker(state)
            is ShowJobSitePicker -> showSitePicker(state)
            is LoadingState -> renderLoading(state)
        }
    }

    private fun handleClockInUnscheduledShiftViewState(state: ClockInUnscheduledShiftViewState) {
        // A full state always clears the submit spinner shown by an ActionLoadingState.
        hideLoading()

        binding.shiftText.isVisible = state.shouldShowHeaderText

        // Each field follows the same pattern: its show flag hides the whole row, and its
        // clickable flag gates opening the picker. The remove icon appears only while something is
        // selected.
        if (state.shouldShowScheduleField) {
            binding.scheduleLayout.root.also {
                it.isClickable = state.scheduleFieldIsClickable
            }

            binding.scheduleLayout.scheduleText.text = state.selectedSchedule?.name
            binding.scheduleLayout.scheduleRemoveIcon.isVisible = state.selectedSchedule != null
            binding.scheduleLayout.root.isVisible = true
        } else {
            binding.scheduleLayout.root.isVisible = false
        }

        if (state.shouldShowPositionField) {
            binding.positionLayout.root.also {
                it.isClickable = state.positionFieldIsClickable
            }

            binding.positionLayout.positionRemoveIcon.also {
                // The remove icon accepts taps only when the field is editable and has a value.
                // For example, positionFieldIsClickable true with selectedPosition null gives
                // false.
                it.isClickable = state.positionFieldIsClickable && state.selectedPosition != null
            }

            binding.positionLayout.positionText.text = state.selectedPosition?.name
            binding.positionLayout.positionRemoveIcon.also {
                it.isVisible = state.selectedPosition != null
            }
            binding.positionLayout.root.isVisible = true
        } else {
            binding.positionLayout.root.isVisible = false
        }

        if (state.shouldShowSiteField) {
            binding.siteLayout.root.also {
                it.isClickable = state.siteFieldIsClickable
            }
            binding.siteLayout.siteRemoveIcon.also {
                it.isClickable = state.siteFieldIsClickable && state.selectedSite != null
            }

            binding.siteLayout.siteText.text = state.selectedSite?.name
            binding.siteLayout.siteRemoveIcon.also {
                it.isVisible = state.selectedSite != null
            }
            binding.siteLayout.root.isVisible = true
        } else {
            binding.siteLayout.root.isVisible = false
        }

        // The note row's visibility follows shouldShowPositionField; there is no separate flag for
        // notes.
        if (state.shouldShowPositionField) {
            binding.noteLayout.root.isVisible = true
        } else {
            binding.noteLayout.root.isVisible = false
        }

        // Any non-null disabled reason disables the button, and a null reason enables it. The
        // reason itself is not displayed here.
        binding.clockIn.isEnabled = state.clockInButtonDisabledReason == null
    }

    private fun showSchedulePicker(state: ShowSchedulePicker) {
        // If the fragment has no context, nothing is launched and the picker request is dropped.
        context?.let { context ->
            val intentBuilder = ItemPickerActivity.IntentBuilder(context, ItemType.LOCATION)
                .allowMultiselect(false)
                .showSearch(true)
                .withQuery(LocationsItemPickerQueryVM(state.visibleScheduleIds))
            // The picker takes ids as strings, so a preselected id of 42 is passed as
            // listOf("42").
            state.preselectedId?.let {
                intentBuilder.withPreselectedItems(listOf(it.toString()))
            }

            schedulePickerLauncher.launch(intentBuilder.build())
        }
    }

    private fun showPositionPicker(state: ShowPositionPicker) {
        // Mirrors the schedule picker, but lists only visiblePositionIds and routes the result to
        // positionPickerLauncher.
        context?.let { context ->
            val intentBuilder = ItemPickerActivity.IntentBuilder(context, ItemType.POSITION)
                .allowMultiselect(false)
                .showSearch(true)
                .withQuery(PositionsItemPickerQueryVM(positionIds = state.visiblePositionIds))
            state.preselectedId?.let {
                intentBuilder.withPreselectedItems(listOf(it.toString()))
            }

            positionPickerLauncher.launch(intentBuilder.build())
        }
    }

    private fun showSitePicker(state: ShowJobSitePicker) {
        // Mirrors the schedule picker, but lists only visibleJobSiteIds and routes the result to
        // sitePickerLauncher.
        context?.let { context ->
            val intentBuilder = ItemPickerActivity.IntentBuilder(context, ItemType.SITE)
                .allowMultiselect(false)
                .showSearch(true)
                .withQuery(SitesItemPickerQueryVM(state.visibleJobSiteIds))
            state.preselectedId?.let {
                intentBuilder.withPreselectedItems(listOf(it.toString()))
            }

            sitePickerLauncher.launch(intentBuilder.build())
        }
    }

    private fun renderLoading(state: LoadingState) {
        // Only ActionLoadingState shows anything; other loading states are ignored without
        // changing the view.
        when (state) {
            is ActionLoadingState -> {
                renderActionLoading()
            }
        }
    }

    private fun renderActionLoading() {
        binding.submitLoading.isVisible = true
    }

    /**
     * Clears every loading indicator this screen has, which currently is only the submit spinner.
     */
    private fun hideLoading() {
        hideActionLoading()
    }

    private fun hideActionLoading() {
        binding.submitLoading.isVisible = false
    }

    // Reads the first selected id from the item picker result; any failure is logged and yields null.
    private fun getResultId(data: Intent): Long? {
        // An empty list throws an index exception, and a value such as "abc" throws a
        // NumberFormatException. Both are caught, so the launcher callback makes no presenter
        // call.
        return try {
            data.getStringArrayListExtra(ItemPickerKeys.RESULT_SELECTED_IDS)
                ?.get(0)?.toLong()
        } catch (t: Throwable) {
            Timber.d(t, "failed to get id from result")
            null
        }
    }
}
