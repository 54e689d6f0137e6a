/*
 * Lets the user pick the app language from five fixed locale strings. onCreate checks the radio
 * button for the saved language and only then attaches the listener, so the restore does not
 * trigger a change. Picking a language saves it, applies it, marks it as changed, closes every
 * activity tracked by AppUtils.createdActivities, opens the home route in a fresh task and
 * finishes this screen.
 */
package com.alnora.mobile.mine.setting

import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.RadioLanguageBaseBinding
import app.viewmodel.EmptyViewModel
import com.alnora.mobile.mine.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.util.AppLanguageUtils
import com.zalsaro.common.util.AppUtils
import com.zalsaro.common.util.UserInfoUtils

class LanguageActivity : BaseVMActivity<EmptyViewModel, RadioLanguageBaseBinding>() {

    override fun provideContentViewId(): Int = R.layout.activity_language

    override fun initVM(): EmptyViewModel = ViewModelProvider(this).get(EmptyViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.setting_language))

        val language = UserInfoUtils.getUserLanguage()
        // The saved string must match one of these exact spellings, including the mixed "_" and
        // "-" separators and the "ms-My" case; any other value leaves no button checked.
        when (language) {
            "en_US" -> dataBinding.radioGroup.check(R.id.radio_en)
            "zh_CN" -> dataBinding.radioGroup.check(R.id.radio_cn)
            "it-IT" -> dataBinding.radioGroup.check(R.id.radio_it)
            "ms-My" -> dataBinding.radioGroup.check(R.id.radio_my)
            "id-ID" -> dataBinding.radioGroup.check(R.id.radio_id)
            else -> {
            }
        }
        dataBinding.radioGroup.setOnCheckedChangeListener { group, checkedId -> onLanguageChecked(group, checkedId) }
    }

    private fun onLanguageChecked(group: RadioGroup, checkedId: Int) {
        // The strings written here are the same ones matched in onCreate, so a saved choice is
        // shown as checked when the screen opens again.
        if (checkedId == R.id.radio_en) {
            setLanguage("en_US")
        } else if (checkedId == R.id.radio_cn) {
            setLanguage("zh_CN")
        } else if (checkedId == R.id.radio_it) {
            setLanguage("it-IT")
        } else if (checkedId == R.id.radio_id) {
            setLanguage("id-ID")
        } else if (checkedId == R.id.radio_my) {
            setLanguage("ms-My")
        }

        // 清除所有已创建的page
        for (activity in AppUtils.createdActivities) {
            // The list holds references that may already be cleared, so get() can return null and
            // that entry is skipped.
            activity.get()?.finish()
        }

        open("/mobile/HomeActivity") {
            withBoolean("recreate:Boolean?=false", true)
            // Together these flags start the home screen as the root of a new task and clear the
            // old one, so no screen built in the old language stays on the back stack.
            withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        finish()
    }

    private fun setLanguage(language: String) {
        UserInfoUtils.saveUserLanguage(language)
        // The order is: save the string, change the app language, then set the language-changed
        // flag.
        AppLanguageUtils.changeAppLanguage(this, language)
        UserInfoUtils.setLanguageIsChange(true)
    }

    override fun startObserve() {
    }
}
