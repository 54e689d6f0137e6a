/*
 * Runs the settings screen: onCreate wires each row and switch to a private handler, seeds the
 * switches from UserInfoUtils, and loads link info whose URLs are later passed to WebActivity for
 * the FAQ, terms and privacy rows. Switch handlers write the new value straight back through
 * UserInfoUtils, and navigation rows start another activity. Sign-out goes through a confirm
 * dialog that runs signOutAll, routes to the home path and finishes this screen. onResume
 * refreshes the shown user group each time the screen comes back to the front, so a change made in
 * UserGroupActivity shows on return.
 */
package com.alnora.mobile.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import app.databinding2.SettingsBinding
import app.viewmodel.ConfigViewModel
import app.viewmodel.EmptyViewModel
import app.viewmodel.HomeViewModel
import app.viewmodel.NotificationViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.alnora.mobile.mine.setting.BackgroundColorActivity
import com.alnora.mobile.mine.setting.LanguageActivity
import com.alnora.mobile.mine.setting.NPVRSettingsActivity
import com.alnora.mobile.mine.setting.UserGroupActivity
import com.zalsaro.common.ActivityStackManager
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.util.GSONUtils
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.network.bean.splash.UserGroupData
import util.DeviceInfo

@Route(path = "/mobile_mine/SettingActivity")
class SettingActivity : BaseVMActivity<EmptyViewModel, SettingsBinding>() {

    val settingViewModelLazy by lazy { androidx.lifecycle.ViewModelProvider(this).get(NotificationViewModel::class.java) }

    /**
     * Stays null until ConfigViewModel's linkInfoLiveData delivers a value. A web row tapped
     * before then passes a null URL under WebActivity.linkKey.
     */
    private var linkInfo: LinkInfoData.LinkInfo? = null

    /**
     * The base class needs a view model. This screen keeps its logic in the click handlers and in
     * a separate ConfigViewModel instead.
     */
    override fun initVM(): EmptyViewModel {
        return ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    private fun logoutFacebook() {
        LoginManager.getInstance().logOut()
    }

    /**
     * Google sign-out needs a client built from sign-in options. The task that signOut returns is
     * not awaited, so the sign-out completes in the background.
     */
    private fun signOutGoogle() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        mGoogleSignInClient.signOut()
    }

    /**
     * Ends the Facebook, Google and Firebase sessions, then clears local user data, then logs out
     * of IM. The IM logout is asynchronous and its outcome is only logged, so this method returns
     * before it finishes.
     */
    private fun signOutAll() {
        // sign out of all
        logoutFacebook()
        signOutGoogle()
        Firebase.auth.signOut()
        // A new HomeViewModel is created only to call logout, so it is not tied to this activity's
        // lifecycle.
        HomeViewModel().logout()
        UserInfoUtils.clearAllData()

        //登出IM通讯
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                LogUtil.e(">>>>>", "onSuccess")
            }

            override fun onError(code: Int, desc: String?) {
                LogUtil.e(">>>>>", "code: $code, desc ${desc ?: ""}")
            }
        })

        // Pushes the user info read after clearAllData to observers of userInfoUpdate. postValue
        // can be called from any thread, and delivery happens later on the main thread.
        UserInfoUtils.userInfoUpdate.postValue(UserInfoUtils.userInfo())
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_setting
    }

    /**
     * Nothing is observed here; link info is observed inside onCreate instead.
     */
    override fun startObserve() {

    }

    /**
     * Opens WebActivity with a title and the FAQ URL taken from linkInfo. The terms and privacy
     * handlers below follow the same pattern with their own title and URL.
     */
    private fun onAboutFaqClick(view: View){
        val bundle = Bundle()
        bundle.putString(WebActivity.titleKey, getString(R.string.setting_about_faq))
        bundle.putString(WebActivity.linkKey, linkInfo?.faqUrl)
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun onNetworkDiagnosticsClick(view: View){
        startActivity(Intent(this, NetworkDiagnosticsActivity::class.java))
    }

    /**
     * Saves as soon as the switch changes; the screen has no separate save step.
     */
    private fun onSkipIntroChanged(buttonView: CompoundButton, isChecked: Boolean){
        UserInfoUtils.setSkipIntro(isChecked)
    }

    private fun onTermsClick(view: View){
        val bundle = Bundle()
        bundle.putString(WebActivity.titleKey, getString(R.string.setting_about_terms_service))
        bundle.putString(WebActivity.linkKey, linkInfo?.termsOfService)
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun onPrivacyClick(view: View){
        val bundle = Bundle()
        bundle.putString(WebActivity.titleKey, getString(R.string.setting_about_privacy))
        bundle.putString(WebActivity.linkKey, linkInfo?.privacyRules)
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.settings))
        dataBinding.faqView.setOnClickListener(this::onAboutFaqClick)
        dataBinding.networkTestView.setOnClickListener(this::onNetworkDiagnosticsClick)

        dataBinding.feedbackView.setOnClickListener(this::onFeedbackClick)
        dataBinding.aboutView.setOnClickListener(this::onEmptyClick)
        dataBinding.groupingView.setOnClickListener(this::onUserGroupClick)
        dataBinding.languageView.setOnClickListener(this::onLanguageClick)
        dataBinding.backgroundColorView.setOnClickListener(this::onBackgroundColorClick)
        dataBinding.npvrSettingsView.setOnClickListener(this::onNpvrClick)

        // The notice, traffic and skip-intro listeners are attached before those switches get
        // their stored values. Seeding a switch whose stored value differs from its layout state
        // therefore runs its handler; for notice, that also subscribes to or unsubscribes from the
        // topic. The auto-PiP switch is seeded before its listener is attached, so seeding it runs
        // no handler.
        dataBinding.switchAllowNotice.setOnCheckedChangeListener(this::onNoticeChanged)
        dataBinding.switchAllowTraffic.setOnCheckedChangeListener(this::onTrafficWatchChanged)
        dataBinding.switchAllowSkipIntro.setOnCheckedChangeListener(this::onSkipIntroChanged)

        dataBinding.termsOfServiceView.setOnClickListener(this::onTermsClick)
        dataBinding.privacyPolicyView.setOnClickListener(this::onPrivacyClick)
        dataBinding.signOutView.setOnClickListener(this::onSignOutClick)
        dataBinding.parentLockView.setOnClickListener(this::onSetPinClick)

        dataBinding.changePasswordView.setOnClickListener(this::onChangePasswordClick)
        //traffic watch
        dataBinding.switchAllowTraffic.isChecked = UserInfoUtils.canUseTrafficWatch()
        //自动小窗口口
        dataBinding.switchAutoPip.isChecked = UserInfoUtils.isAutoPiPModel
        dataBinding.switchAllowNotice.isChecked = UserInfoUtils.isNoticeOpen()
        dataBinding.switchAutoPip.setOnCheckedChangeListener(this::onAutoPipChanged)

        dataBinding.switchAllowSkipIntro.isChecked = UserInfoUtils.isSkipIntro

        // The sign-out row is shown only while a non-empty token is stored.
        dataBinding.signOutView.visibilityState(UserInfoUtils.token.isNotEmpty())
        dataBinding.versionNumberView.text =
            getString(R.string.setting_about_version) + " " + DeviceInfo.getVersionName(this)

        // ConfigViewModel is built directly rather than through ViewModelProvider, so a new one is
        // created on every onCreate. Observing with this activity as owner stops updates once the
        // activity is destroyed.
        val viewModel = ConfigViewModel()
        viewModel.loadLinkInfo()
        viewModel.linkInfoLiveData.observe(this) {
            linkInfo = it
        }
    }

    private fun onChangePasswordClick(view: View){
        startActivity(Intent(this, ChangePassWordActivity::class.java))
    }

    private fun onSetPinClick(view: View){
        startActivity(Intent(this, SetNewPINActivity::class.java))
    }

    private fun onAutoPipChanged(buttonView: CompoundButton, isChecked: Boolean){
        UserInfoUtils.setAutoPiPModel(isChecked)
    }

    private fun onFeedbackClick(view: View){
        startActivity(Intent(this, FeedbackActivity::class.java))
    }

    // this entry has no action
    private fun onEmptyClick(view: View){

    }

    /**
     * userGroup is stored as JSON. If parsing yields null, the label is set to an empty string.
     */
    override fun onResume() {
        super.onResume()
        val group = GSONUtils.parseObject(UserInfoUtils.userGroup, UserGroupData.UserGroup::class.java)
        dataBinding.currGroupView.text = group?.name ?: ""
    }

    private fun onUserGroupClick(view: View){
        startActivity(Intent(this, UserGroupActivity::class.java))
    }

    private fun onLanguageClick(view: View){
        startActivity(Intent(this, LanguageActivity::class.java))
    }

    private fun onBackgroundColorClick(view: View) {
        startActivity(Intent(this, BackgroundColorActivity::class.java))
    }

    private fun onNpvrClick(view: View) {
        startActivity(Intent(this, NPVRSettingsActivity::class.java))
    }

    /**
     * The stored flag and the topic subscription change together. Both branches read the topic
     * from UserInfoUtils at the moment of toggling.
     */
    private fun onNoticeChanged(buttonView: CompoundButton, isChecked: Boolean){
        UserInfoUtils.setNoticeOpen(isChecked)
        if (isChecked) {
            FirebaseMessaging.getInstance().subscribeToTopic(UserInfoUtils.getFirebaseTopic())
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(UserInfoUtils.getFirebaseTopic())
        }
    }
    private fun onTrafficWatchChanged(buttonView: CompoundButton, isChecked: Boolean){
        UserInfoUtils.setTrafficWatchState(isChecked)
    }

    /**
     * 退出登录
     */
    private fun onSignOutClick(view: View) {
        // the dialog's button labels are swapped: the confirming action sits on the cancel button
        PopTipsDialog.Builder(this)
            .setMessage(getString(R.string.sign_out_message))
            .setOkButtonText(getString(R.string.dialog_cancel))
            .setCancelButtonText(getString(R.string.dialog_ok))
            .setCancelClickListener {
                // The confirming action is wired to the cancel listener, so the sign-out steps run
                // from that button.
                signOutAll()

                // Routes to the home path with FLAG_ACTIVITY_CLEAR_TOP, which removes activities
                // above an existing home instance. The configuring block also finishes the
                // picture-in-picture activity.
                open("/mobile/HomeActivity") {
                    withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).also {
                        //收起小窗口
                        ActivityStackManager.getInstance().finishPIPActivity()
                    }
                }
                // Finishes this screen after the home route has been started.
                finish()
            }.create().show()
    }
}
