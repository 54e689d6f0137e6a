/*
 * Presents the NPVR recording-mode choice as a pop-up screen that returns its result through a
 * callback. A caller passes the current mode and a listener to start(), which keeps the listener
 * in a static field. Choosing either option calls it with "LOOSE" or "STRICT", closes the screen
 * and clears the field. Tapping the root container closes the screen and clears the field without
 * reporting a choice.
 */
package com.zalsaro.tablet_mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ConfigViewModel
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.RecordModeBindingBase

class TabletNPVRRecordModeActivity : BaseVMActivity<ConfigViewModel, RecordModeBindingBase>() {

    private var recordMode: String = ""

    override fun initVM(): ConfigViewModel {
        return ViewModelProvider(this).get(ConfigViewModel::class.java)
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_setting_npvr_record_mode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.activity = this
        dataBinding.rootContainer.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
            selectListener = null
        }

        // Only "Loose", compared ignoring case, preselects loose; a missing extra, an empty
        // string, "STRICT" or any other text preselects strict.
        recordMode = intent.getStringExtra("recordMode") ?: ""
        if (recordMode.equals("Loose", true)) {
            dataBinding.loose.isChecked = true
            dataBinding.strict.isChecked = false
        } else {
            dataBinding.strict.isChecked = true
            dataBinding.loose.isChecked = false
        }

        // Listeners are attached after the buttons are preset, so the preset does not report a
        // choice.
        dataBinding.loose.setOnCheckedChangeListener { compoundButton, checked ->
            onLooseSelected(
                compoundButton,
                checked
            )
        }
        dataBinding.strict.setOnCheckedChangeListener { compoundButton, checked ->
            onStrictSelected(
                compoundButton,
                checked
            )
        }
    }

    override fun startObserve() {

    }

    private fun onLooseSelected(compoundButton: CompoundButton, checked: Boolean) {
        // Fires on any state change, whatever checked is; the listener is nulled after the first
        // call, so a second change in the same tap reaches nothing.
        selectListener?.invoke("LOOSE")
        finish()
        overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)

        selectListener = null
    }


    private fun onStrictSelected(compoundButton: CompoundButton, checked: Boolean) {
        selectListener?.invoke("STRICT")
        finish()
        overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)

        selectListener = null
    }

    companion object {
        /**
         * Static, so it outlives the activity instance and holds the caller's lambda until a
         * selection or a tap on the root container clears it.
         */
        private var selectListener: ((String) -> Unit)? = null

        fun start(context: Context, recordMode: String, selectListener: (String) -> Unit) {
            val intent = Intent(context, TabletNPVRRecordModeActivity::class.java)
            intent.putExtra("recordMode", recordMode)
            Companion.selectListener = selectListener
            context.startActivity(intent)
        }
    }
}
