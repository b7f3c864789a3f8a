/*
 * Runs the clock-in form where a position, a job site and a note are picked before clocking in, as
 * a passive view of ClockInShiftPresenter. Taps, text edits and picker results go to the
 * presenter, and the presenter answers through render with ViewState objects. Both picker
 * launchers are registered in onCreateView, before attachView runs in onViewCreated, so they exist
 * whenever the presenter asks for a picker. Picker results return as string ids, are parsed to
 * Long, and go back to onPositionChosen or onSiteChosen.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import com.valnotix.wagebase.databinding.FragmentPunchstateClockInShiftBinding
import com.valnotix.wagebase.picker.ItemPickerActivity
import com.valnotix.wagebase.picker.ItemPickerKeys
import com.valnotix.wagebase.picker.ItemType
import com.valnotix.wagebase.positions.PositionsItemPickerQueryVM
import com.valnotix.wagebase.punchstate.buildShiftText
import com.valnotix.wagebase.sites.SitesItemPickerQueryVM
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.ViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ClockInShiftFragment : Hilt_ClockInShiftFragment(), RenderableView {

    private val args: ClockInShiftFragmentArgs by navArgs()
    @Inject
    lateinit var presenter: ClockInShiftPresenter
    private lateinit var binding: FragmentPunchstateClockInShiftBinding

    private lateinit var positionPickerLauncher: ActivityResultLauncher<Intent>
    private lateinit var sitePickerLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPunchstateClockInShiftBinding.inflate(inflater, container, false)
        // Registered during view creation so the launcher exists before the fragment is started,
        // as the Activity Result API requires.
        positionPickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if(result.resultCode == Activity.RESULT_OK) {
                // A missing intent or unparseable id yields null, so the presenter is not called
                // and the current selection stays as it was.
                val positionId = result.data?.getResultId()
                positionId?.let { presenter.onPositionChosen(it) }
            } else {
                Timber.d("position picker returned non-success result")
            }
        }
        sitePickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val siteId = result.data?.getResultId()
                siteId?.let { presenter.onSiteChosen(it) }
            } else {
                Timber.d("position picker returned non-success result")
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the presenter puncheeId and shiftId in a Bundle; shiftId is -1 when the navigation
        // action gave none.
        presenter.attachView(this, args.toBundle())
        binding.positionLayout.root.setOnClickListener {
            presenter.onPositionClicked()
        }
        binding.siteLayout.root.setOnClickListener {
            presenter.onSiteClicked()
        }
        binding.noteLayout.noteText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                return
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                return
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so the presenter always holds the full current note; a null
                // Editable is passed on as null.
                presenter.onNotesChanged(s?.toString())
            }

        })
        binding.cancel.setOnClickListener {
            presenter.onCancelClicked()
        }
        binding.clockIn.setOnClickListener {
            presenter.onClockInClicked()
        }
    }

    override fun render(state: ViewState) {
        // Used as a statement, so any state not listed here is ignored.
        when(state) {
            is ClockInState -> renderClockInState(state)
            is ShowPositionPicker -> showPositionPicker(state)
            is ShowJobSitePicker -> showJobSitePicker(state)
            is ViewState.LoadingState -> renderLoading(state)
        }
    }

    private fun renderClockInState(state: ClockInState) {
        // Clears the spinner that an ActionLoadingState left showing once the presenter sends a
        // settled form state.
        hideLoading()
        binding.shiftText.text = buildShiftText(state)
        // This method only makes the fields visible; when a flag is false, the field keeps
        // whatever visibility it already had.
        if(state.shouldShowPositionField) {
            if (state.positionFieldIsClickable) {
                binding.positionLayout.root.isClickable = true
                binding.positionLayout.positionRemoveIcon.setOnClickListener {
                    presenter.onPositionRemoved()
                }
            } else {
                binding.positionLayout.root.isClickable = false
            }
            binding.positionLayout.positionText.text = state.selectedPosition?.name
            // The remove icon depends only on whether something is selected, not on whether the
            // field is clickable.
            binding.positionLayout.positionRemoveIcon.visibility = if(state.selectedPosition != null)
                VISIBLE
            else
                View.GONE
            binding.positionLayout.root.visibility = VISIBLE
        }
        if(state.shouldShowSiteField) {
            if (state.siteFieldIsClickable) {
                binding.siteLayout.root.isClickable = true
                binding.siteLayout.siteRemoveIcon.setOnClickListener {
                    presenter.onSiteRemoved()
                }
            } else {
                binding.siteLayout.root.isClickable = false
            }
            binding.siteLayout.siteText.text = state.selectedSite?.name
            binding.siteLayout.siteRemoveIcon.visibility = if(state.selectedSite != null)
                VISIBLE
            else
                View.GONE
            binding.siteLayout.root.visibility = VISIBLE
        }
    }

    private fun showPositionPicker(state: ShowPositionPicker) {
        // Single select with search, limited to the ids the presenter allows.
        context?.let {
            val intentBuilder =
                ItemPickerActivity.IntentBuilder(it, ItemType.POSITION)
                    .allowMultiselect(false)
                    .showSearch(true)
                    .withQuery(PositionsItemPickerQueryVM(positionIds = state.visiblePositionIds))
            // The picker deals in string ids, so a preselected 42 is sent as ["42"], and
            // getResultId parses ["42"] back to 42L.
            state.preselectedId?.let { preselectedId ->
                intentBuilder.withPreselectedItems(listOf(preselectedId.toString()))
            }
            positionPickerLauncher.launch(intentBuilder.build())
        } ?: Timber.d("null context when trying to show position picker, likely about to be destroyed")
    }

    private fun showJobSitePicker(state: ShowJobSitePicker) {
        // If the context is null, nothing is launched and nothing is logged.
        context?.let {
            val intentBuilder =
                ItemPickerActivity.IntentBuilder(
                    it, ItemType.SITE
                ).allowMultiselect(false)
                    .showSearch(true)
                    .withQuery(SitesItemPickerQueryVM(state.visibleJobSiteIds))
            state.preselectedId?.let { preselectedId ->
                intentBuilder.withPreselectedItems(listOf(preselectedId.toString()))
            }
            sitePickerLauncher.launch(intentBuilder.build())
        }
    }

    private fun buildShiftText(state: ClockInState): String {
        // Formats the header from the shift start time, location and position text, using the
        // presenter's 24-hour flag and time zone.
        return resources.buildShiftText(
            state.shift.startTime,
            state.shiftLocationText,
            state.positionText,
            presenter.is24HourFormat,
            presenter.appropriateTz
        )
    }

    private fun renderLoading(state: ViewState.LoadingState) {
        // Only the action loading subtype shows the submit spinner; other loading states leave the
        // view unchanged.
        if (state is ViewState.LoadingState.ActionLoadingState) {
            renderActionLoading()
        }
    }

    private fun renderActionLoading() {
        binding.submitLoading.visibility = VISIBLE
    }

    private fun hideLoading() {
        hideActionLoading()
    }

    private fun hideActionLoading() {
        binding.submitLoading.visibility = View.GONE
    }

    // Reads the first id selected in the item picker, or null if none can be parsed.
    private fun Intent.getResultId(): Long? {
        // A missing extra gives null without throwing, while an empty list (get(0)) or text such
        // as "abc" (toLong) throws; runCatching logs both and returns null. Only the first id is
        // read.
        return runCatching {
            getStringArrayListExtra(ItemPickerKeys.RESULT_SELECTED_IDS)
                ?.get(0)?.toLong()
        }.onFailure {
            Timber.d(it, "failed to get id from result")
        }.getOrNull()
    }
}
