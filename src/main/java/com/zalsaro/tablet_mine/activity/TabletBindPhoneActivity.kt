/*
 * Shows a static phone-binding notice screen that only closes. Tapping the background or the OK
 * button both finish it with the same dialog exit animation. The start() helper opens it with the
 * matching entry animation and needs an Activity context.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.tablet_mine.R

@Route(path = "/tablet_mine/TabletBindPhoneActivity")
class TabletBindPhoneActivity: BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The layout is set directly here. provideContentViewId returns the same layout id.
    setContentView(R.layout.tablet_mine_activity_bind_phone)

    findViewById<View>(R.id.main_layout).clickDelay {
      finish()
      overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
    }

    findViewById<View>(R.id.btn_ok).clickDelay {
      finish()
      overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
    }
  }

  /**
   * Returns the same layout that onCreate sets through setContentView.
   */
  override fun provideContentViewId(): Int {
    return R.layout.tablet_mine_activity_bind_phone
  }

  companion object {
    fun start(context: Context) {
      val intent = Intent(context, TabletBindPhoneActivity::class.java)
      context.startActivity(intent)
      (context as Activity).overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
    }
  }
}
