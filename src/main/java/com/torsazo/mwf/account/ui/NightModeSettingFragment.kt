/*
 * Lets the user choose day, night or follow-system appearance with three radio buttons. The value
 * saved in AccountSettings.nightMode decides which button starts checked. A click on a button that
 * ends up checked stores the new mode, applies it through AppCompatDelegate and unchecks the other
 * two. That manual unchecking is what keeps exactly one button checked.
 */
package com.torsazo.mwf.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import app.databinding.NightModeSettingBinding
import app.resource.BaseFragment
import settings.AccountSettings
import tracking.ClickTracker

open class NightModeSettingFragment : BaseFragment(), View.OnClickListener {

    private var _binding: NightModeSettingBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NightModeSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncCheckedState()
        bindListeners()
    }

    private fun syncCheckedState() {
        // -1 is AppCompatDelegate's follow-system value; every stored value other than -1 and
        // MODE_NIGHT_YES, including MODE_NIGHT_NO, shows day mode as checked.
        when (AccountSettings.nightMode) {
            -1 -> {
                binding.systemModeRadio.setChecked(true)
                binding.nightModeRadio.setChecked(false)
                binding.dayModeRadio.setChecked(false)
            }
            AppCompatDelegate.MODE_NIGHT_YES -> {
                binding.nightModeRadio.setChecked(true)
                binding.systemModeRadio.setChecked(false)
                binding.dayModeRadio.setChecked(false)
            }
            else -> {
                binding.dayModeRadio.setChecked(true)
                binding.nightModeRadio.setChecked(false)
                binding.systemModeRadio.setChecked(false)
            }
        }
    }

    private fun bindListeners() {
        binding.dayModeRadio.setOnClickListener(this)
        binding.nightModeRadio.setOnClickListener(this)
        binding.systemModeRadio.setOnClickListener(this)
    }

    /**
     * Each branch acts only when the clicked button is checked after the click, so a click that
     * leaves it unchecked changes nothing.
     */
    override fun onClick(view: View?) {
        ClickTracker.track(view)

        when (view) {
            binding.dayModeRadio -> {
                if (binding.dayModeRadio.isChecked) {
                    // Stored before it is applied, so a screen recreated by the mode change reads
                    // the new value in syncCheckedState.
                    AccountSettings.nightMode = AppCompatDelegate.MODE_NIGHT_NO
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    binding.nightModeRadio.setChecked(false)
                    binding.systemModeRadio.setChecked(false)
                }
            }
            binding.nightModeRadio -> {
                if (binding.nightModeRadio.isChecked) {
                    AccountSettings.nightMode = AppCompatDelegate.MODE_NIGHT_YES
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    binding.dayModeRadio.setChecked(false)
                    binding.systemModeRadio.setChecked(false)
                }
            }
            binding.systemModeRadio -> {
                if (binding.systemModeRadio.isChecked) {
                    // -1 means follow the system setting, matching the -1 case in
                    // syncCheckedState.
                    AccountSettings.nightMode = -1
                    AppCompatDelegate.setDefaultNightMode(-1)
                    binding.nightModeRadio.setChecked(false)
                    binding.dayModeRadio.setChecked(false)
                }
            }
        }
    }
}
