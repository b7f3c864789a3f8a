package com.valnotix.wagebase.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valnotix.wagebase.R
import com.valnotix.wagebase.databinding.DialogFragmentScheduleSelectionBinding
import com.valnotix.wagebase.databinding.ScheduleSelectionRowBinding
import com.cynovio.core.model.Location
import com.cynovio.core.model.User
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Non-cancelable dialog that lists the locations passed through newInstance and reports the tapped
 * row, or a cancel, to the hosting LoginActivity's locationSelector before dismissing itself. The
 * call order matters: onAttach fetches the listener, onCreate reads the locations from arguments,
 * and onCreateView builds the adapter. The adapter reads the injected user as it is built, so the
 * user must be in place before onCreateView. Users who cannot manage see only their own locations,
 * and every user gets an extra all-schedules row at the end.
 */
@AndroidEntryPoint
class ScheduleSelectionDialogFragment : Hilt_ScheduleSelectionDialogFragment() {
    private lateinit var binding: DialogFragmentScheduleSelectionBinding
    private var listener: LocationSelector? = null

    @Inject
    lateinit var user: User

    private var locations: List<Location>? = null

    private var schedulesAdapter: SchedulesAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not LoginActivity leaves the listener null, so taps still dismiss the
        // dialog but report nothing.
        listener = (context as? LoginActivity)?.locationSelector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are missing this stays null, and the list falls back to empty, showing
        // only the all-schedules row.
        locations = arguments?.getParcelableArrayList(ARG_LOCATIONS)
        // Back presses and outside taps are ignored, so only the cancel button or a row can close
        // the dialog.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentScheduleSelectionBinding.inflate(inflater, container, false)

        setUpRecycler()
        binding.cancel.setOnClickListener {
            listener?.onCancelScheduleSelect()
            dismiss()
        }

        return binding.root
    }

    private fun setUpRecycler() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.scheduleRecycler.layoutManager = linearLayoutManager
        binding.scheduleRecycler.setHasFixedSize(true)
        // Without a context no adapter is attached and the recycler shows no rows.
        if (context != null) {
            schedulesAdapter = SchedulesAdapter(locations.orEmpty())
            binding.scheduleRecycler.adapter = schedulesAdapter
        }
    }

    interface LocationSelector {
        fun onLocationSelected(location: Location)
        fun onCancelScheduleSelect()
    }

    private inner class SchedulesAdapter(locations: List<Location>) :
        RecyclerView.Adapter<ViewHolder>() {
        private val data = mutableListOf<Location>()

        init {
            // Example: given three locations and an employee linked to two of their ids, data ends
            // up with those two plus the all-schedules row.
            val isEmployee = !user.canManage()
            if (isEmployee) {
                // remove locations that are not part of the user
                locations.forEach {
                    if (user.locations.contains(it.id)) {
                        data.add(it)
                    }
                }
            } else if (!isEmployee) {
                data.addAll(locations)
            }

            // The all-schedules entry is added last, so it is always the bottom row, and its id
            // comes from an integer resource.
            val schedule = Location()
            schedule.name = getString(R.string.all_schedules)
            schedule.id = resources.getInteger(R.integer.any_schedule_id).toLong()
            data.add(data.size, schedule)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ScheduleSelectionDialogFragment.ViewHolder {
            val inflater = LayoutInflater.from(context)
            return ViewHolder(ScheduleSelectionRowBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val location = data[position]

            holder.binding.name.text = location.name
            holder.binding.root.setOnClickListener {
                // The listener is called before dismiss, so it receives the location while the
                // dialog is still attached.
                listener?.onLocationSelected(location)
                dismiss()
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }

    class ViewHolder(val binding: ScheduleSelectionRowBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val ARG_LOCATIONS = "locations"

        fun newInstance(locations: List<Location>): ScheduleSelectionDialogFragment {
            val args = Bundle().apply {
                // The list is copied because the Bundle API takes only an ArrayList.
                putParcelableArrayList(ARG_LOCATIONS, ArrayList(locations))
            }

            return ScheduleSelectionDialogFragment().apply {
                arguments = args
            }
        }
    }
}
