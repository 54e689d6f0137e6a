/*
 * Lets the user choose light, dark or system-following theme, and saves and applies the choice.
 * onCreate checks the radio button that matches the mode from UserInfoUtils.ensureDayNightMode and
 * only then attaches the listener. Each later check goes through onThemeChecked to
 * setDayNightMode, which saves the mode and then applies it app-wide through AppCompatDelegate.
 */
package com.alnora.mobile.mine.setting

import android.os.Bundle
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.lifecycle.ViewModelProvider
import app.databinding2.ThemeModeBinding
import app.viewmodel.EmptyViewModel
import com.alnora.mobile.mine.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.util.UserInfoUtils

class BackgroundColorActivity : BaseVMActivity<EmptyViewModel, ThemeModeBinding>() {

    override fun provideContentViewId(): Int = R.layout.activity_background_color

    override fun initVM(): EmptyViewModel = ViewModelProvider(this).get(EmptyViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.setting_background_color))

        val mode = UserInfoUtils.ensureDayNightMode()
        // Any saved value other than the explicit light and dark modes shows as the auto option.
        when (mode) {
            MODE_NIGHT_NO -> dataBinding.radioGroup.check(R.id.radio_light)
            MODE_NIGHT_YES -> dataBinding.radioGroup.check(R.id.radio_dark)
            else -> dataBinding.radioGroup.check(R.id.radio_auto)
        }
        // The listener is attached after the initial check, so restoring the saved selection does
        // not save or apply the mode again.
        dataBinding.radioGroup.setOnCheckedChangeListener { group, checkedId -> onThemeChecked(group, checkedId) }
    }

    private fun onThemeChecked(group: RadioGroup, checkedId: Int) {
        // A checked id that matches none of the three buttons changes nothing.
        if (checkedId == R.id.radio_light) {
            setDayNightMode(MODE_NIGHT_NO)
        } else if (checkedId == R.id.radio_dark) {
            setDayNightMode(MODE_NIGHT_YES)
        } else if (checkedId == R.id.radio_auto) {
            setDayNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    override fun startObserve() {
    }


    private fun setDayNightMode(mode: Int) {
        // The mode is saved before setDefaultNightMode runs, because applying it can recreate
        // activities, and those recreated activities read the saved mode.
        UserInfoUtils.saveDayNightMode(mode)
        AppCompatDelegate.setDefaultNightMode(mode)
    }

}
