/*
 * Builds the tablet settings screen. It fills in the version and user-group labels, shows the
 * sign-out row only for a logged-in user, copies stored preferences into four switches and writes
 * each toggle straight back through UserInfoUtils. Most rows only launch another screen. The FAQ,
 * terms and privacy rows open TabletWebActivity with a title and a URL taken from linkInfo, which
 * a ConfigViewModel load fills in after onCreate. Sign-out is confirmed in a dialog, then ends the
 * social, Firebase, server and IM sessions and wipes local user data before routing to the home
 * screen.
 */
package com.zalsaro.tablet_mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.zalsaro.common.ActivityStackManager
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.DeviceTypeUtils
import com.zalsaro.common.util.GSONUtils
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.network.bean.splash.UserGroupData
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.BaseDeviceManagerBinding
import app.viewmodel.ConfigViewModel
import app.viewmodel.HomeViewModel
import app.viewmodel.NotificationViewModel

@Route(path = "/tablet_mine/TabletMGRSettingActivity")
class TabletMgrSettingActivity : BaseVMActivity<HomeViewModel, BaseDeviceManagerBinding>() {

    /**
     * Stays null until linkInfoLiveData first emits, so a web row tapped before then passes a null
     * link to TabletWebActivity.
     */
    private var linkInfo: LinkInfoData.LinkInfo? = null

    private val notificationViewModel by lazy { ViewModelProvider(this).get(NotificationViewModel::class.java) }

    override fun initVM(): HomeViewModel = HomeViewModel()

    override fun provideContentViewId(): Int = R.layout.tablet_mine_activity_setting_mgr

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hands this activity to the layout as its data-binding variable.
        dataBinding.activity = this

        dataBinding.textView22.text =
            getString(R.string.setting_about_version) + " " + DeviceTypeUtils.getAppVersionName(this@TabletMgrSettingActivity)
        // Tapping the outer container closes the screen with the same animation pair that
        // TabletNPVRRecordModeActivity uses when it closes.
        dataBinding.contentContainer.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }

        // The sign-out row needs both a stored user profile and a non-empty token; a profile
        // without a token, or a token without a profile, hides it.
        if (UserInfoUtils.userInfo().userInfo != null
            && UserInfoUtils.token.isNullOrEmpty().not()
        ) {
            dataBinding.textView20.visible()
        } else {
            dataBinding.textView20.gone()
        }

        setupClickListeners()

        // The observer below is tied to this activity's lifecycle, so each emission while the
        // screen is alive replaces linkInfo.
        val configViewModel = ConfigViewModel().apply {
            loadLinkInfo()
        }
        configViewModel.linkInfoLiveData.observe(this) {
            linkInfo = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so the label shows a group changed in
        // TabletChangeUserGroupActivity after returning from it; a null parse result or a null or
        // empty name gives an empty label.
        val userGroupInfo =
            GSONUtils.parseObject(UserInfoUtils.userGroup, UserGroupData.UserGroup::class.java)
        dataBinding.textView10.text =
            if (userGroupInfo?.name.isNullOrEmpty()) "" else userGroupInfo?.name
    }

    override fun startObserve() {}

    private fun setupClickListeners() {
        dataBinding.textView18.clickDelay {
            // With no phone on the profile the user must bind one first; a new PIN can only be set
            // once a phone exists.
            val phone = UserInfoUtils.userInfo().userInfo?.phone
            if (phone.isNullOrEmpty()) {
                TabletBindPhoneActivity.start(this)
            } else {
                TabletSetNewPINActivity.start(this)
            }
        }
        dataBinding.textView11.clickDelay {
            val bundle = Bundle()
            bundle.putString(TabletWebActivity.getTitleKey(), getString(R.string.setting_about_faq))
            bundle.putString(TabletWebActivity.getLinkKey(), linkInfo?.faqUrl)
            Intent(this, TabletWebActivity::class.java).apply {
                putExtras(bundle)
                startActivity(this)
            }
        }

        // These three rows use plain setOnClickListener instead of clickDelay and pass the clicked
        // view to handlers that ignore it.
        dataBinding.textView16.setOnClickListener { openNetworkDiagnostics(it) }
        dataBinding.textView9.clickDelay {
            TabletChangePasswordActivity.start(this)
        }
        dataBinding.textView17.setOnClickListener {
            openNpvrSetting(it)
        }
        dataBinding.textView13.clickDelay {
            val intent = Intent(this, TabletChangeUserGroupActivity::class.java)
            startActivity(intent)
        }
        dataBinding.textView14.clickDelay {
            open("/tablet_mine/TabletChangeLanguageActivity")
        }

        dataBinding.textView12.setOnClickListener {
            openFeedback(it)
        }

        dataBinding.textView8.clickDelay {
            TabletChangeBackgroundActivity.start(this)
        }

        // Each switch gets its stored state before its listener is attached, so this initial sync
        // fires no callback and writes nothing back; attaching earlier would re-save every value
        // and, for switch1, re-run the Firebase topic subscription.
        dataBinding.switch4.isChecked = UserInfoUtils.isAutoPiPModel
        dataBinding.switch3.isChecked = UserInfoUtils.canUseTrafficWatch()
        dataBinding.switch3.setOnCheckedChangeListener { compoundButton, checked ->
            onTrafficWatchChanged(compoundButton, checked)
        }
        dataBinding.switch1.isChecked = UserInfoUtils.isNoticeOpen()
        dataBinding.switch4.setOnCheckedChangeListener { compoundButton, checked ->
            onAutoPiPChanged(
                compoundButton,
                checked
            )
        }

        dataBinding.switch1.setOnCheckedChangeListener { compoundButton, checked ->
            onNoticeChanged(
                compoundButton,
                checked
            )
        }

        dataBinding.switch2.isChecked = UserInfoUtils.isSkipIntro
        dataBinding.switch2.setOnCheckedChangeListener { compoundButton, checked ->
            onSkipIntroChanged(
                compoundButton,
                checked
            )
        }

        dataBinding.textView20.clickDelay {
            // Sign-out is wired to the cancel listener, whose button carries the dialog_ok text,
            // while the OK button carries dialog_cancel; change labels and listeners together or
            // the confirming button stops signing out.
            val dialog = PopTipsDialog.Builder(this@TabletMgrSettingActivity)
                .setWarnIconShowing(true)
                .setMessage(getString(R.string.sign_out_message))
                .setOkButtonText(getString(R.string.dialog_cancel))
                .setCancelButtonText(getString(R.string.dialog_ok))
                .setCancelClickListener {
                    // Any picture-in-picture activity is closed first, then sessions and data are
                    // cleared, then home is opened and this screen finishes so it does not stay in
                    // the back stack.
                    ActivityStackManager.getInstance().finishPIPActivity()

                    signOutAll()

                    open("/tablet/home_activity")
                    finish()
                }
                .create()
            dialog.show()
        }

        dataBinding.textView21.clickDelay {
            val bundle = Bundle()
            bundle.putString(TabletWebActivity.getTitleKey(), getString(R.string.setting_about_terms_service))
            bundle.putString(TabletWebActivity.getLinkKey(), linkInfo?.termsOfService)
            Intent(this, TabletWebActivity::class.java).apply {
                putExtras(bundle)
                startActivity(this)
            }
        }
        dataBinding.textView19.clickDelay {
            val bundle = Bundle()
            bundle.putString(TabletWebActivity.getTitleKey(), getString(R.string.setting_about_privacy))
            bundle.putString(TabletWebActivity.getLinkKey(), linkInfo?.privacyRules)
            Intent(this, TabletWebActivity::class.java).apply {
                putExtras(bundle)
                startActivity(this)
            }
        }

        // The empty handler still makes container clickable, so taps on it are consumed instead of
        // reaching views beneath it.
        dataBinding.container.clickDelay { }
    }

    private fun onTrafficWatchChanged(button: CompoundButton, isChecked: Boolean) {
        UserInfoUtils.setTrafficWatchState(isChecked)
    }

    private fun onAutoPiPChanged(button: CompoundButton, isChecked: Boolean) {
        UserInfoUtils.setAutoPiPModel(isChecked)
    }

    private fun onNoticeChanged(button: CompoundButton, isChecked: Boolean) {
        // Stores the choice, then subscribes to or unsubscribes from the topic given by
        // getFirebaseTopic(), so push delivery follows the switch.
        UserInfoUtils.setNoticeOpen(isChecked)

        if (isChecked) {
            FirebaseMessaging.getInstance().subscribeToTopic(UserInfoUtils.getFirebaseTopic())
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(UserInfoUtils.getFirebaseTopic())
        }
    }

    private fun onSkipIntroChanged(button: CompoundButton, isChecked: Boolean) {
        UserInfoUtils.setSkipIntro(isChecked)
    }

    private fun openNetworkDiagnostics(view: View) {
        startActivity(
            Intent(
                this,
                TabletNetworkDiagnosticsActivity::class.java
            )
        )
    }

    private fun openNpvrSetting(view: View) {
        startActivity(
            Intent(
                this,
                TabletNPVRSettingActivity::class.java
            )
        )
    }

    private fun openFeedback(view: View) {
        startActivity(
            Intent(
                this,
                TabletFeedbackActivity::class.java
            )
        )
    }

    fun signOutFacebook() {
        // Ends the Facebook SDK's login session; signOutAll calls it as the first step of
        // sign-out.
        LoginManager.getInstance().logOut()
    }

    // 清理Google登录
    fun signOutGoogle() {
        // Builds a client with default sign-in options plus email and asks it to sign out; the
        // task signOut() returns is not awaited.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        val googleSignInClient = GoogleSignIn.getClient(this, gso)
        googleSignInClient.signOut()
    }

    // 登出所有账号并清理本地用户数据
    private fun signOutAll() {
        // Facebook, Google and Firebase sessions are ended before the app's own logout and the
        // local data wipe.
        signOutFacebook()
        signOutGoogle()
        Firebase.auth.signOut()

        // Server logout goes through a new HomeViewModel instance, not this activity's view model.
        HomeViewModel().logout()

        UserInfoUtils.clearAllData()
        // Posting after clearAllData means observers of userInfoUpdate receive the cleared user
        // info, so other screens can drop the logged-in state.
        UserInfoUtils.userInfoUpdate.postValue(UserInfoUtils.userInfo())


        // The IM logout finishes asynchronously and both outcomes are only logged; the caller
        // routes home without waiting for it.
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                LogUtil.e(">>>>>", "onSuccess")
            }

            override fun onError(code: Int, desc: String?) {
                LogUtil.e(">>>>>", "code: $code, desc ${desc ?: ""}")
            }
        })

    }
}
