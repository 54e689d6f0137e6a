/*
 * Shows a radio dialog for picking a gender code and reports the choice back to the caller. launch
 * stores the starting code and the listener in companion fields, and bindViews reads that code to
 * pre-check a button. Each radio change overwrites the code, and a title tap sends the current
 * code to the listener and closes the screen. On finishing, onDestroy replaces the listener with a
 * no-op.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.tablet_mine.R
import app.viewmodel.AccountViewModel
import tablet.mine.binding.RadioGroupBindingBase

class TabletChangeGenderActivity : BaseVMActivity<AccountViewModel, RadioGroupBindingBase>() {

    override fun initVM(): AccountViewModel {
        return AccountViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.setActivity(this)
        // Tapping the outer container closes the screen without notifying the listener.
        dataBinding.container.clickDelay {
            finish()
            overridePendingTransition(
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out
            )
        }
        bindViews()
    }

    private fun bindViews() {
        // Code 1 checks radioSecond and code 2 checks radioFirst; any other value, such as the
        // default -1, leaves no button checked.
        when (selectedGender) {
            1 -> dataBinding.radioSecond.isChecked = true
            2 -> dataBinding.radioFirst.isChecked = true
        }
        // Each change writes straight into the companion field: radio_male gives 1, radio_female
        // gives 2, and any other id leaves the value unchanged.
        dataBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            run {
                when (checkedId) {
                    R.id.radio_male -> Companion.selectedGender = 1
                    R.id.radio_female -> Companion.selectedGender = 2
                }
            }
        }
        dataBinding.title.setOnClickListener {
            // If the user never touches a radio, this reports the value passed to launch
            // unchanged, which may be -1.
            listener.onGenderChanged(selectedGender)
            finish()
            overridePendingTransition(
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out
            )
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_change_gender
    }

    override fun startObserve() {}

    override fun onDestroy() {
        if (isFinishing) {
            listener = OnGenderChangedListener { }
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Static, so it keeps the last selection between openings until the next launch overwrites
         * it.
         */
        private var selectedGender = -1
        lateinit var listener: OnGenderChangedListener

        fun launch(context: Context, gender: Int, listener: OnGenderChangedListener) {
            selectedGender = gender
            Companion.listener = listener
            context.startActivity(Intent(context, TabletChangeGenderActivity::class.java))
            (context as Activity).overridePendingTransition(
                R.anim.dialog_anim_in, R.anim.dialog_anim_out
            )
        }
    }

    fun interface OnGenderChangedListener {
        fun onGenderChanged(gender: Int)
    }

}
