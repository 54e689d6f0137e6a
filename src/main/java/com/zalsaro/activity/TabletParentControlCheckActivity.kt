/*
 * A PIN screen that gates an action behind the parent-control PIN and reports the outcome through
 * a listener held in the companion object. Callers must launch it through start(), which stores
 * that listener first, because every exit path calls it and reading an unset lateinit throws. The
 * expected PIN comes from the stored user info, and the initial value is kept when the stored one
 * is empty. A match re-saves the user info, calls onPinVerified and closes. Closing or pressing
 * back calls onPinCancelled. When the screen finishes, the listener is replaced by a no-op so the
 * caller's object is no longer held statically.
 */
package com.zalsaro.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.home.R
import app.databinding.PinLockBinding
import util.ToastUtils
import app.viewmodel.AccountViewModel

class TabletParentControlCheckActivity : BaseVMActivity<AccountViewModel, PinLockBinding>() {
    private var pin = "0000"

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        listener.onPinCancelled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.setActivity(this)
        dataBinding.closeButton.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
            listener.onPinCancelled()
        }
        setupViews()
    }

    override fun startObserve() {
    }

    override fun onDestroy() {
        // The listener is replaced only when the activity is really finishing, not on a
        // configuration-change destroy, so a recreated instance still reports to the caller.
        if (isFinishing) {
            listener = object : PinVerifyListener {
                override fun onPinVerified() {}
                override fun onPinCancelled() {}
            }
        }
        super.onDestroy()
    }

    override fun initVM(): AccountViewModel = AccountViewModel()
    override fun provideContentViewId(): Int = R.layout.tablet_activity_parent_control_check

    private fun setupViews() {
        // An empty stored PIN leaves pin at its initial value, so that value is what the user must
        // enter.
        val parentPin = userInfo().parentControlPin
        if (parentPin.isNotEmpty()) {
            pin = parentPin
        }

        val color = ContextCompat.getColor(this, R.color.main_text_color)
        dataBinding.pinView.setPinTextColor(color)

        dataBinding.submitButton.setOnClickListener {
            onConfirmClick(it)
        }

        dataBinding.forgetPinCode.setOnClickListener {
            onForgetPinClick(it)
        }
    }

    private fun onConfirmClick(view: View) {
        if (pin == dataBinding.pinView.value) {
            // If the stored user info is null, nothing is saved, but the listener is still
            // notified and the screen closes.
            val data = UserInfoUtils.userInfo()
            data?.userInfo?.parentControlPin = dataBinding.pinView.value
            data?.let {
                UserInfoUtils.saveUserInfo(it)
            }
            listener.onPinVerified()
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        } else {
            // An empty entry gets its own message, separate from the one for a wrong PIN.
            if (dataBinding.pinView.value.isEmpty()) {
                ToastUtils.showToast(getString(R.string.parent_lock_pin_null), this)
            } else {
                ToastUtils.showToast(getString(R.string.parent_lock_dialog_pin_error), this)
            }
        }
    }

    private fun onForgetPinClick(view: View) {
        // PIN recovery needs a bound email; without one the user only sees a toast, and with one
        // the app routes to the forget-PIN screen.
        if (UserInfoUtils.userInfo().userInfo.email.isEmpty()) {
            Toast.makeText(this, getString(R.string.parent_lock_bind_email), Toast.LENGTH_SHORT)
                .show()
        } else {
            ARouter.getInstance().build("/tablet_mine/TabletForgetPINActivity").navigation(this)
        }
    }

    interface PinVerifyListener {
        fun onPinVerified()
        fun onPinCancelled()
    }

    companion object {
        // Set by start() before the activity is launched
        lateinit var listener: PinVerifyListener
        /**
         * The listener is assigned before startActivity, so it is set by the time onCreate wires
         * the close button; context must be an Activity, or the cast throws ClassCastException.
         */
        fun start(context: Context, listener: PinVerifyListener) {
            this.listener = listener
            val intent = Intent(context, TabletParentControlCheckActivity::class.java)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
    }
}
