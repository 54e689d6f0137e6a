/*
 * Launcher shell that either hands the intent to the deep-link router or forwards to a splash
 * screen. If the intent arrives with the brought-to-front flag, dynamic links and extras go to
 * DeepLinkRouter and the activity finishes without showing anything. Otherwise it applies the
 * stored user language, starts the tablet or phone splash screen with the data URI and, when
 * allowed, the extras, and then finishes without a transition animation.
 */
package com.tellato.txmedia.android

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import com.zalsaro.activity.TabletSplashActivity
import com.zalsaro.common.CommonManager
import com.zalsaro.common.base.BaseActivity
import com.zalsaro.common.util.AppLanguageUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.ott.SplashActivity
import app.deeplink.DeepLinkRouter
import tv.mola.app.R

class ShellActivity : BaseActivity() {

    override fun provideContentViewId() = R.layout.activity_shell

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A bitwise test for FLAG_ACTIVITY_BROUGHT_TO_FRONT, which marks an intent delivered to a
        // task already running.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            DeepLinkRouter.getInstance().handleDynamicLink(intent, this@ShellActivity, false, StringLogCallback())
            DeepLinkRouter.getInstance().handleIntentExtras(intent, this@ShellActivity, null)
            finish()
            return
        }
        AppLanguageUtils.changeAppLanguage(this, UserInfoUtils.getUserLanguage())
        launchSplash()
    }

    private fun launchSplash() {
        val uri = intent.data
        var bundle: Bundle? = null
        // Extras are forwarded only when "extra_str" is missing or empty; if it holds text, the
        // whole bundle is dropped, but the data URI is still passed on.
        if(TextUtils.isEmpty(intent.getStringExtra("extra_str"))) {
            bundle = intent.extras
        }

        if (CommonManager.isTablet()) {
            val openMain = Intent(this@ShellActivity, TabletSplashActivity::class.java)
            if (bundle != null) {
                openMain.putExtras(bundle)
            }
            uri?.let {
                openMain.data = it
            }
            startActivity(openMain)
        } else {
            // Only the phone path locks the orientation to portrait before launching its splash
            // screen.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            val openMain = Intent(this@ShellActivity, SplashActivity::class.java)
            if (bundle != null) {
                openMain.putExtras(bundle)
            }
            uri?.let {
                openMain.data = it
            }
            startActivity(openMain)
        }

        // Passing zero for both animations hides the hop through this shell activity.
        overridePendingTransition(0, 0)
        finish()
    }
}
