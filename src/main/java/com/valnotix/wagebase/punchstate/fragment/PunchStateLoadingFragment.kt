/*
 * Shows a loading layout; onCreateView creates the view binding and keeps it in binding, which
 * throws if read before then.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valnotix.wagebase.databinding.FragmentPunchstateLoadingBinding

class PunchStateLoadingFragment : Fragment() {

  lateinit var binding: FragmentPunchstateLoadingBinding

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    binding = FragmentPunchstateLoadingBinding.inflate(inflater, container, false)
    return binding.root
  }

}
