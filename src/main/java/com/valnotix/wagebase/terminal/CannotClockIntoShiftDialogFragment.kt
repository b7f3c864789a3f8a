/*
 * Builds a dialog telling a user they cannot clock into a shift yet, showing the shift's time
 * range, its date in the user's zone, and how many minutes around the start clocking in is
 * allowed. Callers create it through newInstance, which packs the shift and user into the
 * arguments bundle. onCreateView reads them back, binds views with ButterKnife, fills the text and
 * wires the cancel row to dismiss.
 */
package com.valnotix.wagebase.terminal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import butterknife.BindView
import butterknife.ButterKnife

import com.valnotix.wagebase.R
import com.valnotix.wagebase.legacy.util.formatting.TemporalFormatter
import com.valnotix.wagebase.util.DateUtil
import com.cynovio.core.model.Account
import com.cynovio.core.model.Shift
import com.cynovio.core.model.User

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CannotClockIntoShiftDialogFragment : Hilt_CannotClockIntoShiftDialogFragment() {
	@BindView(R.id.cancel)
	lateinit var cancel: LinearLayout

	@BindView(R.id.startTime)
	lateinit var startTime: AppCompatTextView

	@BindView(R.id.startDate)
	lateinit var startDate: AppCompatTextView

	@BindView(R.id.minutesMessage)
	lateinit var minutesMessage: AppCompatTextView

	@Inject
	lateinit var account: Account

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Removes the window title here rather than in onCreateView, because requestFeature has to
		// be called before any content is added to the window.
		val dialog = super.onCreateDialog(savedInstanceState)
		dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
		return dialog
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val rootView = inflater.inflate(R.layout.dialog_clock_in_not_within_window, container)
		ButterKnife.bind(this, rootView)

		val shift = arguments?.getParcelable<Shift>(ARGS_SHIFT)
		val user = arguments?.getParcelable<User>(ARGS_USER)

		val zone = DateUtil.getUserTimeZone(user, account)

		// Missing settings give a window of 0 minutes and a 12-hour clock. For example, a window
		// of 15 fills the clockin_message_string template with 15, while -1 picks the fixed
		// zero-minute string instead.
		val minutesBeforeOrAfter = account?.settings?.clockInSettings?.clockInWindowMinutes ?: 0
		val uses24HourClock = account?.settings?.scheduleSettings?.uses24HourClock() ?: false

		startTime.text = TemporalFormatter.formatTimeRange(zone, shift?.startDate, shift?.endDate, uses24HourClock)
		startDate.text = TemporalFormatter.getFullyQualifiedFormattedDate(shift?.startDate ?: null, zone)

		// -1 means clocking in is only allowed at the shift start
		val minutesStringFormat: String = if (minutesBeforeOrAfter == -1) {
			resources.getString(R.string.clockin_message_string_zero)
		} else {
			String.format(resources.getString(R.string.clockin_message_string), minutesBeforeOrAfter)
		}
		minutesMessage.text = minutesStringFormat
		cancel.setOnClickListener {
			dismiss()
		}
		return rootView
	}

	companion object {
		private const val ARGS_SHIFT = "shift"
		private const val ARGS_USER = "user"

		fun newInstance(shift: Shift, user: User): CannotClockIntoShiftDialogFragment {
			val args = Bundle()
			args.putParcelable(ARGS_SHIFT, shift)
			args.putParcelable(ARGS_USER, user)
			val fragment = CannotClockIntoShiftDialogFragment()
			fragment.arguments = args
			return fragment
		}
	}
}
