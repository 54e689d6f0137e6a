/*
 * Shows and edits the recording settings: start and finish reminder switches plus a record mode
 * line. The cached config from UserInfoUtils is bound at once. Whatever the view model later emits
 * on npvrConfigLiveData is bound again over it. Every switch change sends the full current state
 * to updateNPVRConfig. A mode change goes through TabletNPVRRecordModeActivity, is saved to the
 * local cache, sent to the server and then rebound.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import tablet.mine.binding.SettingsBindingBase2
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.NPVRConfigData
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R
import app.viewmodel.ConfigViewModel

class TabletNPVRSettingActivity : BaseVMActivity<ConfigViewModel, SettingsBindingBase2>() {

    /**
     * Set by each bindConfig call and passed to the mode picker; it stays empty until the first
     * bind.
     */
    var recordMode: String = ""

    override fun initVM() =
        ViewModelProvider(this)[ConfigViewModel::class.java]

    override fun provideContentViewId() =
        R.layout.tablet_mine_activity_setting_npvr

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.activity = this

        // Tapping the outer layout closes the screen with the dialog animations.
        dataBinding.parentLayout.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        viewModel.loadNPVRConfig()

        // The cached config fills the views before the load finishes; if nothing is cached, the
        // views keep their layout defaults until the LiveData emits.
        val config = UserInfoUtils.getNPVRConfig()
        if (config != null) {
            bindConfig(config)
        }

        dataBinding.switchContainerEnd.setOnClickListener {
            onRecordModeClick(it)
        }
    }

    fun bindConfig(config: NPVRConfigData.Config) {
        recordMode = config.mode

        // The listeners are removed before isChecked is set, so these programmatic changes do not
        // fire an update. They are attached again afterwards, capturing the new config.
        dataBinding.switchOne.setOnCheckedChangeListener(null)
        dataBinding.switchTwo.setOnCheckedChangeListener(null)
        dataBinding.switchOne.isChecked = config.isStartRemind == 1
        dataBinding.switchTwo.isChecked = config.isFinishRemind == 1
        // The mode is compared ignoring case, so "loose" or "LOOSE" shows the loose text; any
        // other value, including empty, shows the strict text.
        dataBinding.hintsText.text = if (config.mode.equals("LOOSE", true)) {
            getString(R.string.setting_npvr_settings_record_mode_loose)
        } else {
            getString(R.string.setting_npvr_settings_record_mode_strict)
        }

        dataBinding.switchOne.setOnCheckedChangeListener { buttonView, isChecked ->
            onStartRemindChecked(config, buttonView, isChecked)
        }
        dataBinding.switchTwo.setOnCheckedChangeListener { buttonView, isChecked ->
            onFinishRemindChecked(config, buttonView, isChecked)
        }
    }

    fun onStartRemindChecked(
        config: NPVRConfigData.Config,
        button: CompoundButton,
        checked: Boolean
    ) {
        // Both switches are read instead of the checked argument, so the update carries the whole
        // pair; e.g. turning switchOne on while switchTwo is off sends (id, mode, 1, 0).
        val startRemind = if (dataBinding.switchOne.isChecked) 1 else 0
        val finishRemind = if (dataBinding.switchTwo.isChecked) 1 else 0
        viewModel.updateNPVRConfig(config.id, config.mode, startRemind, finishRemind)
    }

    fun onFinishRemindChecked(
        config: NPVRConfigData.Config,
        button: CompoundButton,
        checked: Boolean
    ) {
        // Mirrors onStartRemindChecked: both switch states are sent together.
        val startRemind = if (dataBinding.switchOne.isChecked) 1 else 0
        val finishRemind = if (dataBinding.switchTwo.isChecked) 1 else 0
        viewModel.updateNPVRConfig(config.id, config.mode, startRemind, finishRemind)
    }

    fun onRecordModeClick(view: View?) {
        TabletNPVRRecordModeActivity.start(this, recordMode) { selectRecordMode ->
            // Store the chosen mode locally, then push it to the server and refresh the views
            val config = UserInfoUtils.getNPVRConfig()
            if (config != null) {
                // The cache is changed and saved before the update is sent, so the local copy
                // already holds the new mode. bindConfig then refreshes recordMode and the hint
                // text. If nothing is cached, the selection is dropped.
                config.mode = selectRecordMode

                UserInfoUtils.saveNPVRConfig(config)

                val startRemind = if (dataBinding.switchOne.isChecked) 1 else 0
                val finishRemind = if (dataBinding.switchTwo.isChecked) 1 else 0
                viewModel.updateNPVRConfig(config.id, config.mode, startRemind, finishRemind)

                bindConfig(config)
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////
    ////////////////////////// LIVE-DATA
    /////////////////////////////////////////////////////////////////////////////////////////////

    override fun startObserve() {
        // Every emission rebinds the views; the value is asserted non-null.
        viewModel.npvrConfigLiveData.observe(this) {
            bindConfig(it!!)
        }
    }
}
