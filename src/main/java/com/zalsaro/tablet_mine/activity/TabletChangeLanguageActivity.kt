/*
 * Lets the user choose the app language from a radio group. The saved language pre-checks a
 * button; picking another saves the locale and applies it. The screen then finishes every tracked
 * activity and reopens the home screen through the router with HomeRouteConfigurator. The
 * languageChanged flag links applyLanguage to restartIfChanged. The screen can be opened by its
 * route path or through Launcher.launch.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.AppLanguageUtils
import com.zalsaro.common.util.AppUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R
import app.viewmodel.AccountViewModel
import tablet.mine.binding.BaseGenderBinding

@Route(path = "/tablet_mine/TabletChangeLanguageActivity")
class TabletChangeLanguageActivity : BaseVMActivity<AccountViewModel, BaseGenderBinding>() {

    private var languageChanged = false

    override fun initVM(): AccountViewModel {
        return AccountViewModel()
    }

    private fun setupLanguageSelection() {
        val currentLanguage = UserInfoUtils.getUserLanguage()
        dataBinding.radioGroup.apply {
            // Matches are exact strings with mixed separators, for example "ms-My" and not
            // "ms-MY", and an unknown value leaves nothing checked. The check runs before the
            // listener below is attached, so the initial selection does not save or restart
            // anything.
            when (currentLanguage) {
                "zh_CN" -> check(R.id.language_ch)
                "en_US" -> check(R.id.language_en)
                "it-IT" -> check(R.id.language_it)
                "id-ID" -> check(R.id.language_id)
                "ms-My" -> check(R.id.language_my)
            }

            setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.language_ch -> applyLanguage("zh_CN")
                    R.id.language_en -> applyLanguage("en_US")
                    R.id.language_it -> applyLanguage("it-IT")
                    R.id.language_id -> applyLanguage("id-ID")
                    R.id.language_my -> applyLanguage("ms-My")
                }
                // Runs after every change; an id outside the five leaves the flag false, so
                // nothing restarts.
                restartIfChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.activity = this
        dataBinding.container.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        setupLanguageSelection()
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_change_language
    }

    override fun startObserve() {}

    private fun restartToHome() {
        // Each tracked activity is held by a reference that may already be cleared; cleared
        // entries are skipped, and every live one is finished.
        AppUtils.createdActivities.forEach {
            it.get()?.finish()
        }
        // Home is opened with a new, cleared task and a true recreate extra, so it starts fresh
        // with the new locale.
        open("/tablet/home_activity", action = HomeRouteConfigurator)
        finish()
    }

    private fun applyLanguage(locale: String) {
        // The locale is saved before it is applied, so the value read by getUserLanguage matches
        // what the restarted screens use.
        UserInfoUtils.saveUserLanguage(locale)
        AppLanguageUtils.changeAppLanguage(this, locale)
        languageChanged = true
    }

    private fun restartIfChanged() {
        if (languageChanged) {
            restartToHome()
            // The flag is cleared after the restart, so a later call does nothing until
            // applyLanguage runs again.
            languageChanged = false
        }
    }

    companion object Launcher {
        /**
         * The context must be an Activity, because the cast for the transition happens after
         * startActivity.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, TabletChangeLanguageActivity::class.java))
            (context as Activity).overridePendingTransition(
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out
            )
        }
    }
}
