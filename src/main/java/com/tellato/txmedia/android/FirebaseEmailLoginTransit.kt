/*
 * Pass-through activity that opens the tablet or phone login screen, copies the launching intent's
 * data URI onto the new intent, and finishes at once so it does not stay on the back stack.
 */
package com.tellato.txmedia.android

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alnora.mobile.mine.login.LoginActivity
import com.zalsaro.common.CommonManager
import com.zalsaro.tablet_mine.activity.TabletLoginActivity
import tv.mola.app.R

class FirebaseEmailLoginTransit : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_firebase_email_login_transit)

        val intent = if (CommonManager.isTablet()) {
            Intent(this, TabletLoginActivity::class.java)
        } else {
            Intent(this, LoginActivity::class.java)
        }
        intent.data = this.intent.data
        startActivity(intent)
        finish()
    }


}
