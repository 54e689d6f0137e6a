/*
 * Confirms a scanned QR login. The screen shows the signed-in user's avatar and nickname. Tapping
 * the status view parses the "result_string" intent extra as JSON into QrCodeBean and asks
 * AccountViewModel to log in with its mac and action. qrCodeLoginResult then closes the screen on
 * true or shows a failure message on false. Tapping the name view just closes the screen.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.alnora.mobile.mine.bean.QrCodeBean
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.UserInfoUtils
import app.databinding2.AvatarInfoBinding
import util.ToastUtils
import app.viewmodel.AccountViewModel

@Route(path = "/mobile_mine/CaptureLoginActivity")
class CaptureLoginActivity : BaseVMActivity<AccountViewModel, AvatarInfoBinding>() {
    companion object {}

    override fun initVM(): AccountViewModel =
        ViewModelProvider(this).get(AccountViewModel::class.java)

    override fun provideContentViewId(): Int {
        return R.layout.activity_capture_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        setToolbar("")
    }

    /**
     * Initializes the UI components and sets up event listeners.
     */
    private fun setupViews() {

        dataBinding.status.setOnClickListener {
            handleScanResult()
        }
        dataBinding.name.setOnClickListener {
            finish()
        }
        val token = UserInfoUtils.token
        // Avatar and nickname are filled only when a token is stored; otherwise the layout's own
        // content stays.
        if (token.isNotEmpty()) {
            val user = UserInfoUtils.userInfo()
            dataBinding.avatar.loadImage(this, user.userInfo.avatar, R.drawable.placeholder_448x448)
            dataBinding.subtitle.text = user.userInfo?.nickName
        }
    }

    override fun startObserve() {
        viewModel.qrCodeLoginResult.observe(this) {
            if (it) {
                finish()
            } else {
                ToastUtils.showMessage(this@CaptureLoginActivity, getString(R.string.qr_code_auth_failed))
            }
        }
    }

    /**
     * Handles the logic for processing the QR code scan result.
     */
    private fun handleScanResult() {
        val result = intent.getStringExtra("result_string")
        // With no extra, tapping the status view does nothing.
        result?.let {
            try {
                val qrCodeBean = Gson().fromJson(it, QrCodeBean::class.java)
                qrCodeBean?.let {
                    // A missing mac or action ends the handler silently, with no message.
                    if (qrCodeBean.mac.isEmpty() || qrCodeBean.action.isEmpty()) {
                        return
                    }
                    // Only payloads whose tenantCode equals this fixed value trigger the login;
                    // any other value is ignored without feedback.
                    if (qrCodeBean.tenantCode.equals("100015506555")) {
                        viewModel.qrCodeLogin(qrCodeBean.mac, qrCodeBean.action)
                    }
                }
            } catch (ignore: Exception) {
                // A JSON parse error, or any other exception in this block, shows the same failure
                // text as a rejected login.
                ToastUtils.showMessage(this@CaptureLoginActivity, getString(R.string.qr_code_auth_failed))
            }
        }
    }
}
