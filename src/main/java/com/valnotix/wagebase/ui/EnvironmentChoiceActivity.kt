/*
 * Lets the user pick the API environment: either one of the listed environments, shown as radio
 * buttons, or a branch environment named in a text field. The injected current environment starts
 * out checked. Confirming saves the chosen name to preferences and closes the screen. Radio button
 * ids are list positions, which the confirm handler uses to look the environment up again.
 * toggleBranchSelection and clearCheck make sure the radio group and the branch option are never
 * selected together.
 */
package com.valnotix.wagebase.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import com.valnotix.wagebase.R
import com.valnotix.wagebase.WageBaseApplication
import com.valnotix.wagebase.databinding.ActivityChooseEnvironmentBinding
import com.valnotix.wagebase.featureflags.FeatureFlags
import com.valnotix.wagebase.prefs.AppPreferences
import com.cynovio.core.pref.APIEnvironment
import com.cynovio.core.pref.BranchEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnvironmentChoiceActivity : Hilt_EnvironmentChoiceActivity() {
    private lateinit var binding: ActivityChooseEnvironmentBinding

    @Inject
    lateinit var application: WageBaseApplication

    @Inject
    lateinit var currentEnvironment: APIEnvironment

    @Inject
    lateinit var appPrefs: AppPreferences

    @Inject
    lateinit var featureFlags: FeatureFlags

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseEnvironmentBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        binding.chooseEnvironmentText.text = resources.getString(R.string.choose_environment_title)

        var index = 0
        for (env in APIEnvironment.getAvailableEnvironments()) {
            val rb = RadioButton(this)
            rb.text = env.name
            rb.setTextColor(resources.getColor(R.color.wagebase_gray))
            rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            rb.id = index

            // Choosing a listed environment hides the branch field and unchecks the branch option.
            rb.setOnClickListener { toggleBranchSelection(false) }

            if (env == currentEnvironment) {
                rb.isChecked = true
            }

            binding.chooseEnvironmentButtonGroup.addView(rb)
            index++
        }

        // For a current branch environment, the branch option is labelled with its name and starts
        // checked, with the field visible.
        if (currentEnvironment is BranchEnvironment) {
            binding.chooseBranch.text = (currentEnvironment as BranchEnvironment).branchName
            toggleBranchSelection(true)
        }

        binding.makeChoiceButton.setOnClickListener {
            currentEnvironment = if (binding.chooseBranch.isChecked) {
                // An empty field falls back to the current branch name. If the current environment
                // is not a branch either, the click returns with nothing saved and the screen
                // stays open.
                val currentBranchName =
                    binding.branchName.text.toString().ifEmpty {
                        (currentEnvironment as? BranchEnvironment)?.branchName ?: return@setOnClickListener
                    }
                // For example, "feature/login" becomes "feature-login".
                val sanitizedBranchName = currentBranchName.replace("/", "-")
                BranchEnvironment(sanitizedBranchName)
            } else {
                val selectedId = binding.chooseEnvironmentButtonGroup.checkedRadioButtonId
                APIEnvironment.getAvailableEnvironments()[selectedId]
            }

            // Only the name is stored. The reassigned field changes just within this activity.
            appPrefs.saveLastEnvironment(currentEnvironment.name)
            finish()
        }

        binding.chooseBranch.setOnClickListener {
            // Clearing the radio group first makes the branch option the only selection.
            binding.chooseEnvironmentButtonGroup.clearCheck()
            toggleBranchSelection(true)
        }
    }

    private fun toggleBranchSelection(activate: Boolean) {
        binding.branchName.visibility = if (activate) View.VISIBLE else View.GONE
        binding.chooseBranch.isChecked = activate
    }
}
