/*
 * Lets the user choose dark, light or system-following theme with a radio group. onCreate checks
 * the button matching the stored mode before bindRadioListener attaches the listener, so the
 * initial check neither saves anything nor navigates. A later change saves and applies the mode,
 * finishes this screen, and reopens the home activity with CLEAR_TOP and SINGLE_TOP flags.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R
import app.viewmodel.AccountViewModel
import tablet.mine.binding.RadioFormBindingBase

@Route(path = "/tablet_mine/TabletChangeBackgroundActivity")
class TabletChangeBackgroundActivity: BaseVMActivity<AccountViewModel, RadioFormBindingBase>() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    dataBinding.lifecycleOwner = this

    // check mode
    when (UserInfoUtils.ensureDayNightMode()) {
      AppCompatDelegate.MODE_NIGHT_YES -> {
        dataBinding.radioGroup.check(R.id.dark)
      }
      AppCompatDelegate.MODE_NIGHT_NO -> {
        dataBinding.radioGroup.check(R.id.light)
      }
      else -> {
        dataBinding.radioGroup.check(R.id.radio_auto)
      }
    }

    bindRadioListener()
  }

  fun bindRadioListener() {
    dataBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
      if (checkedId == R.id.dark) {
        saveAndApplyTheme(AppCompatDelegate.MODE_NIGHT_YES)
      } else if (checkedId == R.id.light) {
        saveAndApplyTheme(AppCompatDelegate.MODE_NIGHT_NO)
      } else if (checkedId == R.id.radio_auto) {
        saveAndApplyTheme(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
      }

      // This navigation runs for any checked id, even one that matched none of the three buttons
      // and so saved nothing.
      this@TabletChangeBackgroundActivity.open("/tablet/home_activity") {
        withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
      }
    }
  }

  companion object {
    fun start(context: Context) {
      val intent = Intent(context, TabletChangeBackgroundActivity::class.java)
      context.startActivity(intent)
      (context as Activity).overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
    }
  }

  override fun provideContentViewId(): Int {
    return R.layout.tablet_mine_activity_change_background
  }

  override fun initVM(): AccountViewModel {
    return AccountViewModel()
  }

  override fun startObserve() {
    // No observers needed for this activity
  }

  /**
   * The mode is persisted first and then applied app-wide through AppCompatDelegate. After that
   * this screen finishes before the listener reopens home.
   */
  fun saveAndApplyTheme(nightMode: Int) {
    UserInfoUtils.saveDayNightMode(nightMode)
    AppCompatDelegate.setDefaultNightMode(nightMode)
    finish()
  }

}
