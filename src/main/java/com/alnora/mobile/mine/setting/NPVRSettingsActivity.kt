/*
 * Shows and edits the NPVR recording settings: a record mode and two reminder switches. On create
 * it shows any cached config at once and asks the view model to load the current one.
 * `startObserve` then redraws the screen whenever `npvrConfigLiveData` emits. Every edit sends the
 * id, the mode and both reminder flags to `updateNPVRConfig`. A mode change is also saved to the
 * local cache first. `bindConfig` keeps the `mode` field current so the dialog opens with the
 * active mode preset.
 */
package com.alnora.mobile.mine.setting

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding2.RemindSettingsBinding
import app.viewmodel.ConfigViewModel
import com.alnora.mobile.mine.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.NPVRConfigData
import com.zalsaro.common.dialog.NPVRModeSwitchDialog
import com.zalsaro.common.util.UserInfoUtils

class NPVRSettingsActivity : BaseVMActivity<ConfigViewModel, RemindSettingsBinding>() {

    override fun initVM() = ViewModelProvider(this).get(ConfigViewModel::class.java)

    override fun provideContentViewId() = R.layout.activity_npvrsettings

    /**
     * Mode from the last `bindConfig` call. The switch dialog opens with it preset. It stays empty
     * until a config is bound.
     */
    private var mode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.settings_npvr))
        // The cached config below is drawn right away. The loaded result replaces it later through
        // `startObserve`.
        viewModel.loadNPVRConfig()
        UserInfoUtils.getNPVRConfig()?.let {
            bindConfig(it)
        }
        dataBinding.recordMode.setOnClickListener {
            NPVRModeSwitchDialog.Builder(this)
                .setMode(mode)
                .setOkClickListener {
                    // If no config is cached, the chosen mode is dropped and nothing is sent or
                    // saved.
                    val config = UserInfoUtils.getNPVRConfig() ?: return@setOkClickListener
                    config.mode = it
                    UserInfoUtils.saveNPVRConfig(config)
                    // The reminder flags come from the switches, not from the config, so the
                    // current toggle states go out with the new mode.
                    val startRemind = if (dataBinding.remindStart.isChecked) 1 else 0
                    val stopRemind = if (dataBinding.remindStop.isChecked) 1 else 0
                    viewModel.updateNPVRConfig(config.id, config.mode, startRemind, stopRemind)
                    bindConfig(config)
                }
                .create()
                .show()
        }
    }

    private fun bindConfig(config: NPVRConfigData.Config) {
        mode = config.mode
        // Listeners are removed before setting `isChecked`. Otherwise these code-driven changes
        // would fire `updateNPVRConfig` calls.
        dataBinding.remindStart.setOnCheckedChangeListener(null)
        dataBinding.remindStop.setOnCheckedChangeListener(null)
        dataBinding.remindStart.isChecked = config.isStartRemind == 1
        dataBinding.remindStop.isChecked = config.isFinishRemind == 1
        dataBinding.currMode.text =
            if (config.mode.equals("LOOSE", true)) {
                getString(R.string.setting_npvr_settings_record_mode_loose)
            } else {
                getString(R.string.setting_npvr_settings_record_mode_strict)
            }
        // Each listener captures this config's id and mode. The next `bindConfig` replaces both
        // listeners.
        dataBinding.remindStart.setOnCheckedChangeListener { _, _ ->
            val startRemind = if (dataBinding.remindStart.isChecked) 1 else 0
            val stopRemind = if (dataBinding.remindStop.isChecked) 1 else 0
            viewModel.updateNPVRConfig(config.id, config.mode, startRemind, stopRemind)
        }
        dataBinding.remindStop.setOnCheckedChangeListener { _, _ ->
            val startRemind = if (dataBinding.remindStart.isChecked) 1 else 0
            val stopRemind = if (dataBinding.remindStop.isChecked) 1 else 0
            viewModel.updateNPVRConfig(config.id, config.mode, startRemind, stopRemind)
        }
    }

    override fun startObserve() {
        viewModel.npvrConfigLiveData.observe(this) {
            // A null emission is ignored and the current display stays.
            bindConfig(it ?: return@observe)
        }
    }
}
