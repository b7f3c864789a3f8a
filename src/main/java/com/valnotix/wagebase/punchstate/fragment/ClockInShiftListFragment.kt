/*
 * Shows the shifts a user can clock into, taken from the shift ids in the navigation arguments,
 * with an optional unscheduled-shift row at the end. onCreateView resolves the time zone and the
 * 12/24-hour setting before any row is bound. onViewCreated creates the coroutine scope and the
 * adapter, and onDestroyView cancels that scope. A tap on a row or on the cancel button sends a
 * PunchStateEvent on the event bus from inside that scope. Shift, site, location and position data
 * all come from punchStateProvider.pojo: the shift list is read when the adapter is built, and the
 * lookups happen at bind time.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager
import com.valnotix.wagebase.R
import com.valnotix.wagebase.account.AccountImpl
import com.valnotix.wagebase.databinding.FragmentPunchstateShiftListBinding
import com.valnotix.wagebase.databinding.PunchstateShiftListItemBinding
import com.valnotix.wagebase.events.EventBus
import com.valnotix.wagebase.legacy.util.TemporalUtils
import com.valnotix.wagebase.legacy.util.getFormattedTime
import com.valnotix.wagebase.punchstate.PunchStateProvider
import com.valnotix.wagebase.shifts.ShiftVM
import com.valnotix.wagebase.terminal.TerminalProvider
import com.cynovio.core.util.CoroutineContextProvider
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ClockInShiftListFragment : Hilt_ClockInShiftListFragment() {
    lateinit var punchStateProvider: PunchStateProvider

    lateinit var eventBus: EventBus

    lateinit var contextProvider: CoroutineContextProvider

    lateinit var temporalUtils: TemporalUtils

    /**
     * Set in onCreateView and read by ShiftDelegate at bind time, so it must be assigned before
     * the recycler binds any row, or the lateinit access throws.
     */
    private lateinit var appropriateTz: TimeZone

    lateinit var terminalProvider: TerminalProvider

    /**
     * Stays false unless the current account is an AccountImpl.AccountVM whose is24HourFormat is
     * true.
     */
    private var is24HourFormat: Boolean = false

    private lateinit var binding: FragmentPunchstateShiftListBinding

    private val args: ClockInShiftListFragmentArgs by navArgs()

    /**
     * Row click handlers and the cancel button launch their event sends here, so cancelling it in
     * onDestroyView drops any sends still pending for a view that is gone.
     */
    private lateinit var scope: CoroutineScope

    /**
     * Marker item placed in the adapter data, which UnscheduledShiftDelegate recognises with an is
     * check.
     */
    private object UnscheduledShift

    /**
     * The row list is fixed when the adapter is built, so later changes in punchStateProvider do
     * not add or remove rows.
     */
    inner class ShiftListAdapter(
        private val visibleShiftIds: List<Long>,
        shouldShowUnscheduledShiftOption: Boolean = false,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Holds ShiftVM entries, possibly followed by the UnscheduledShift marker.
         */
        val data: List<Any>

        private val delegateManager = AdapterDelegatesManager<List<Any>>()

        init {
            // Visible shifts ordered by start time, then id; the unscheduled option goes last
            data = buildList {
                // Filtering runs over the provider's shifts, so requested ids with no matching
                // shift are skipped and a repeated id yields one row. If pojo is null, no shift
                // rows are added. Example: shifts (8:00, id 7), (9:00, id 5), (9:00, id 3) sort to
                // id 7, id 3, id 5.
                punchStateProvider
                    .pojo?.getAllShifts()?.filter { visibleShiftIds.contains(it.id) }
                    ?.let {
                        addAll(it.sortedWith(compareBy({ it.startTime }, { it.id })))
                    }
                if(shouldShowUnscheduledShiftOption) {
                    add(UnscheduledShift)
                }
            }
            delegateManager.addDelegate(ShiftDelegate())
            delegateManager.addDelegate(UnscheduledShiftDelegate())
        }

        override fun getItemCount(): Int = data.size

        /**
         * The view type comes from whichever registered delegate's isForViewType accepts the item
         * at this position.
         */
        override fun getItemViewType(position: Int): Int = delegateManager.getItemViewType(data, position)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder =
           delegateManager.onCreateViewHolder(parent, viewType)

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            delegateManager.onBindViewHolder(data, position, holder)
        }

        /**
         * Both delegates inflate the same layout into this holder, and each one casts the holder
         * back to it when binding.
         */
        private inner class ShiftViewHolder(val binding: PunchstateShiftListItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        inner class ShiftDelegate : AdapterDelegate<List<Any>>() {
            override fun isForViewType(
                items: List<Any>,
                position: Int
            ): Boolean =
                items[position] is ShiftVM

            override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val itemBinding =
                    PunchstateShiftListItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )

                return ShiftViewHolder(itemBinding)
            }

            override fun onBindViewHolder(
                items: List<Any>,
                position: Int,
                holder: RecyclerView.ViewHolder,
                payloads: MutableList<Any>
            ) {
                val shiftVM = items[position] as ShiftVM
                // Null when the shift has no start time. Otherwise the time is formatted in the
                // resolved zone using the account's 12/24-hour setting.
                val startTime = shiftVM.startTime?.let { it.getFormattedTime(
                    is24HourFormat,
                    appropriateTz,
                    false
                ) }
                val shiftSite =
                    punchStateProvider.pojo?.vm?.jobSiteViewModels?.firstOrNull {
                        it.id == shiftVM.siteId
                    }
                val shiftLocation =
                    punchStateProvider.pojo?.vm?.locationViewModels?.firstOrNull {
                        it.id == shiftVM.locationId
                    }
                // A site name takes precedence over a location name: when both siteId and
                // locationId match, only the site name is shown.
                val location = shiftSite?.name ?: shiftLocation?.name
                val shiftPosition =
                    punchStateProvider.pojo?.vm?.positionViewModels?.firstOrNull {
                        it.id == shiftVM.positionId
                    }

                val itemView = holder.itemView
                holder as ShiftViewHolder

                // Picks one of four texts depending on which of position and location were found.
                // For example, a shift with a site and a position gets the
                // time-at-location-as-position string with the start time, the site name and the
                // position name.
                holder.binding.shiftText.text =
                    if(shiftPosition != null && location != null) {

                        itemView.context.getString(
                            R.string.punchstate_shift_list_time_at_location_as_position,
                            startTime,
                            location,
                            shiftPosition.name
                        )
                    } else if(shiftPosition != null) {
                        itemView.context.getString(
                            R.string.punchstate_shift_list_time_as_position,
                            startTime,
                            shiftPosition.name
                        )
                    } else if(location != null) {
                        itemView.context.getString(
                            R.string.punchstate_shift_list_time_at_location,
                            startTime,
                            location,
                        )
                    } else {
                        // With neither a position nor a location, the text is just the formatted
                        // start time, which is null when the shift has no start time.
                        startTime
                    }
                // The listener is replaced on every bind, so a recycled holder sends the shift of
                // the row it currently shows.
                holder.binding.root.setOnClickListener {
                    scope.launch {
                        eventBus.send(PunchStateEvent.ShiftChosen(shiftVM))
                    }
                }
            }
        }

        inner class UnscheduledShiftDelegate : AdapterDelegate<List<Any>>() {
            override fun isForViewType(items: List<Any>, position: Int): Boolean =
                items[position] is UnscheduledShift

            override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val itemBinding =
                    PunchstateShiftListItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )

                return ShiftViewHolder(itemBinding)
            }

            override fun onBindViewHolder(
                items: List<Any>,
                position: Int,
                holder: RecyclerView.ViewHolder,
                payloads: MutableList<Any>
            ) {
                val itemView = holder.itemView
                holder as ShiftViewHolder

                holder.binding.shiftText.text =
                    itemView.context.getString((R.string.punchstate_unscheduled_shift))

                // Sends a fixed event with no shift attached, so the receiver learns only that the
                // unscheduled option was picked.
                holder.binding.root.setOnClickListener {
                    scope.launch {
                        eventBus.send(PunchStateEvent.UnscheduledShiftChosen)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resolved from the terminal's user and current account each time the view is created.
        // This must happen before the adapter is attached in onViewCreated.
        appropriateTz = temporalUtils.getAppropriateTimeZoneFor(terminalProvider.getTerminalUser(), terminalProvider.getCurrentAccount())
        is24HourFormat = (terminalProvider.getCurrentAccount() as? AccountImpl.AccountVM)?.is24HourFormat == true

        binding = FragmentPunchstateShiftListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh scope is created for each view, matching the cancel in onDestroyView, and it
        // must exist before any click can launch into it.
        scope = contextProvider.defaultScope()

        // The shift ids array becomes the adapter's filter list, and showUnscheduledShift decides
        // whether the unscheduled row is appended last.
        binding.recycler.adapter = ShiftListAdapter(args.shiftIds.toList(), args.showUnscheduledShift)
        binding.recycler.layoutManager = LinearLayoutManager(context)

        binding.cancel.setOnClickListener {
            scope.launch {
                eventBus.send(PunchStateEvent.ClockInCanceled)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any in-flight event sends from this view. A later onViewCreated replaces the
        // scope, because a cancelled scope cannot launch new work.
        scope.cancel("view destroyed")
    }
}
