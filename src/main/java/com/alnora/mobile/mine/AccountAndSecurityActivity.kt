/*
 * Account and security screen with two text entries: the first opens the password change screen,
 * and the second opens the PIN setup screen. The second entry checks the stored user's email first
 * and shows a bind-email toast when it has none. Both click handlers are attached in startObserve,
 * and the toolbar title is set there too.
 */
package com.alnora.mobile.mine

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.util.UserInfoUtils
import app.databinding2.TwoTextBaseBinding
import util.ToastUtils
import app.viewmodel.EmptyViewModel

/**
 * Account and security activity.
 */
class AccountAndSecurityActivity : BaseVMActivity<EmptyViewModel, TwoTextBaseBinding>() {
    override fun initVM(): EmptyViewModel = ViewModelProvider(this).get(EmptyViewModel::class.java)

    override fun provideContentViewId(): Int {
        return R.layout.activity_account_and_security
    }

    /**
     * Only wires click handlers and the toolbar; nothing is observed from the view model here.
     */
    override fun startObserve() {

        setToolbar(R.string.account_and_security)

        dataBinding.run {
            // The entry is hidden, so its click handler below cannot be reached from the UI while
            // it stays gone.
            firstText.gone()
            firstText.setOnClickListener {
                toChangePassWord()
            }
            secondText.setOnClickListener {
                val userInfo = UserInfoUtils.userInfo()
                // A PIN can be set only with a non-empty email; a null or empty email shows the
                // bind prompt instead.
                if(userInfo?.userInfo?.email?.isEmpty() == true || userInfo?.userInfo?.email == null) {
                    ToastUtils.showResToast(R.string.parent_lock_bind_email, this@AccountAndSecurityActivity)
                } else {
                    toSetNewPIN()
                }
            }
        }
    }

    private fun toChangePassWord() {
        startActivity(Intent(this, ChangePassWordActivity::class.java))
    }

    private fun toSetNewPIN() {
        startActivity(Intent(this, SetNewPINActivity::class.java))
    }
}
