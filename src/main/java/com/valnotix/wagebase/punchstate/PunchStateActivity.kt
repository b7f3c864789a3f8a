/*
 * Hosts one PunchStateFragment and passes the launching intent's extras to it as arguments. The
 * nested builder creates that intent and can add a punchee id under PunchStateKeys.KEY_PUNCHEE_ID,
 * which the fragment then receives.
 */
package com.valnotix.wagebase.punchstate

import android.content.Context
import android.os.Bundle
import com.valnotix.wagebase.databinding.ActivityPunchstateBinding
import com.valnotix.wagebase.punchstate.fragment.PunchStateFragment
import com.valnotix.wagebase.util.IntentBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PunchStateActivity : Hilt_PunchStateActivity() {

    private lateinit var binding: ActivityPunchstateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPunchstateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the fragment manager restores the fragment it already added, so adding it
        // again would stack a duplicate.
        if (savedInstanceState != null) return

        val fragment = PunchStateFragment().also {
            it.arguments = intent.extras
        }
        supportFragmentManager.beginTransaction()
            .add(binding.fragment.id, fragment, "punchState")
            .commit()
    }

    class PunchStateIntentBuilder(
        context: Context,
        screen: String? = null,
        target: String? = null
    ) : IntentBuilder<PunchStateActivity>(
        context,
        PunchStateActivity::class.java,
        "punchstate",
        screen,
        target
    ) {
        /**
         * Stored as a Long extra, so readers must fetch it with a Long getter under the same key.
         */
        fun puncheeId(puncheeId: Long): PunchStateIntentBuilder {
            intent.putExtra(PunchStateKeys.KEY_PUNCHEE_ID, puncheeId)
            return this
        }
    }
}
