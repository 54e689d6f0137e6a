/*
 * Runs the tablet sign-in screen, offering email-link, Google One Tap, Facebook and Apple sign-in,
 * each gated by an agreement checkbox and a login-closed flag. Every provider flow ends the same
 * way: it signs a credential into Firebase, fetches a fresh Firebase ID token, and calls
 * AccountViewModel.loginWithFireBase with the token, the uid and a provider tag. The answer
 * arrives on viewModel.loginResult, which dismisses the shared loading dialog, reports failures
 * using the loginType the flow set, and hands off to handleLoginResult to close the screen or show
 * an error. Email-link sign-in spans two visits: the address is stored when the link is sent and
 * paired with the link when it comes back through onCreate or onNewIntent.
 */
package com.zalsaro.tablet_mine.activity

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.privacy.PrivacyManager
import app.router.routes.TabletHomeRouter
import app.viewmodel.AccountViewModel
import app.viewmodel.AuthViewModel
import app.viewmodel.ConfigViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.comm.utils.LoginUtils
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.EmailSendHistory
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.SpanUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.SignInBindingBase
import ui.input.hideKeyboard
import util.ApiErrorMessageUtil
import util.ToastUtils
import java.util.Date

/**
 * Registered with ARouter under this path; the same router opens TabletWebActivity for the
 * agreement links set up in onCreate.
 */
@Route(path = "/tablet_mine/TabletLoginActivity")
class TabletLoginActivity : BaseVMActivity<AccountViewModel, SignInBindingBase>() {

    /**
     * Google Identity client, used to start One Tap, to read its result in onActivityResult and to
     * sign out in onCreate.
     */
    private val signInClient by lazy {
        Identity.getSignInClient(this)
    }
    /**
     * Created on first use. Registering it as a lifecycle observer ties it to this activity's
     * lifecycle; every provider flow shows it and every exit path is meant to dismiss it.
     */
    private val loadingDialog by lazy {
        LoadingDialog(this).apply {
            this@TabletLoginActivity.lifecycle.addObserver(this)
        }
    }
    /**
     * filterByAuthorizedAccounts(false) lets One Tap offer any Google account on the device, not
     * only ones that signed in before. The server client id makes the returned ID token usable
     * with GoogleAuthProvider.
     */
    private val signInRequest by lazy {
        BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(getString(R.string.google_login_id))
                    .setFilterByAuthorizedAccounts(false).build()
            ).build()
    }
    /**
     * Receives Facebook login results forwarded from onActivityResult and routes them to the
     * callback registered in loginWithFacebook.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Stays null until ConfigViewModel delivers link info; until then the agreement spans do
     * nothing.
     */
    private var linkInfo: LinkInfoData.LinkInfo? = null
    /**
     * Provider tag set by whichever flow runs last. The loginResult observer reads it only when
     * reporting a failed login.
     */
    private var loginType = ""
    private val firebaseAuth: FirebaseAuth by lazy {
        Firebase.auth
    }
    /**
     * True only when the email link arrived through onCreate; on success handleLoginResult then
     * opens the home screen before finishing.
     */
    private var returnToCaller = false

    override fun provideContentViewId() = R.layout.tablet_mine_activity_login

    override fun initVM() = ViewModelProvider(this).get(AccountViewModel::class.java)

    /**
     * Link info is loaded here so the terms and privacy spans have URLs by the time the user taps
     * them.
     */
    override fun startObserve() {
        with(ConfigViewModel()) {
            this.linkInfoLiveData.observe(this@TabletLoginActivity) {
                linkInfo = it
            }
            this.loadLinkInfo()

        }

        // Fires once per backend login attempt from any provider, so the loading dialog is always
        // closed here whatever the result code.
        viewModel.loginResult.observe(this) {
            loadingDialog.dismissDialog()
            // A non-zero code is reported with the typed email, the current loginType and the
            // server description before handleLoginResult shows the matching message.
            if (it.resultCode != 0) {
                viewModel.postLoginErrorData(
                    dataBinding.emailInput.text.toString(),
                    "",
                    loginType,
                    it.description
                )
            }
            handleLoginResult(it)
        }
    }

    /**
     * 检查是否关闭登录，如果关闭登录，弹出提示并返回true，否则返回false
     */
    private fun blockIfLoginClosed(): Boolean {
        // Only the exact value "Y" closes login; any other value, including empty, lets every
        // button proceed.
        if (UserInfoUtils.closeLoginInlet == "Y") {
            ToastUtils.showToast(getString(R.string.sign_in_is_close), this)
            return true
        }
        return false
    }

    /**
     * 检查邮箱发送限制并在允许时记录发送
     * @return true表示被限制，false表示可以继续
     */
    private fun checkAndRecordEmailSend(email: String): Boolean {
        // An entry found in the list is mutated in place, so indexOf finds it again below and set
        // keeps its position; a new entry is appended instead.
        val sendHistory = UserInfoUtils.getEmailSendHistory()?.toMutableList()
        var existing = sendHistory?.find { it.emailAddress == email }
            ?: EmailSendHistory(email, 0, 0L)

        // Example: three sends, the last at time t. A try at t+3 min fails the check (t+3−5 < t)
        // and is blocked; a try at t+6 min passes, so the entry is replaced and saved with count
        // 1.
        if (existing.count >= 3) {
            val isLimited = Date().time - 5 * 60 * 1000 < existing.lastSendTime
            if (isLimited) {
                ToastUtils.showToast(R.string.dialog_email_send_limit, this)
                return true
            } else {
                sendHistory?.remove(existing)
                existing = EmailSendHistory(email, 0, 0L)
            }
        }

        // The send is recorded before the Firebase request runs, so an attempt counts toward the
        // limit even if sending later fails.
        existing.lastSendTime = Date().time
        existing.count += 1

        val index = sendHistory?.indexOf(existing) ?: -1
        if (index == -1) {
            sendHistory?.add(existing)
        } else {
            sendHistory?.set(index, existing)
        }

        UserInfoUtils.setEmailSendHistory(sendHistory)
        return false
    }

    /**
     * False for a null intent, an intent without data, or a URI that Firebase does not recognise
     * as an email sign-in link.
     */
    private fun isEmailLinkIntent(intent: Intent?): Boolean {
        intent?.data?.toString()?.let { link ->
            if (firebaseAuth.isSignInWithEmailLink(link)) {
                return true
            }
        }
        return false
    }

    /**
     * Handles a link delivered while this activity already exists; fromCreate stays false, so a
     * successful login only finishes this screen.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleEmailLinkIntent(intent)
    }

    /**
     * 处理邮箱链接登录的 Intent（onCreate 和 onNewIntent 共用）
     * @param fromCreate true 表示调用自 onCreate，需要处理登录后的跳转
     */
    private fun handleEmailLinkIntent(intent: Intent, fromCreate: Boolean = false) {
        // The stored address comes from a successful send in setupLoginButtons. A link with no
        // stored address is ignored, because signInWithEmailLink needs both.
        val emailAddress = UserInfoUtils.getRegisterEmailAddress()
        if (!isEmailLinkIntent(intent) || emailAddress.isEmpty()) return
        loadingDialog.show()
        signInWithEmailLink3(emailAddress, intent.data.toString())
        // Set after the async sign-in has started, which is safe because handleLoginResult reads
        // it only once loginResult arrives at the end of that chain.
        this.returnToCaller = fromCreate
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded first so Facebook login results reach the FacebookCallback whatever the
        // request code.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 18 is the request code passed to startIntentSenderForResult for the One Tap intent
            // in setupLoginButtons.
            18 -> {
                try {
                    // Throws when the user cancels or the intent holds no credential; the catch
                    // then closes the loading dialog.
                    val credential = signInClient.getSignInCredentialFromIntent(data)
                    handleGoogleCredential(credential)
                } catch (e: Exception) {
                    loadingDialog.dismissDialog()
                    e.printStackTrace()
                }
            }
        }
    }

    private fun handleGoogleCredential(credential: SignInCredential) {
        loginType = "google"
        // Exchanges the Google ID token for a Firebase credential; the access token argument is
        // not used.
        val firebaseCredential = GoogleAuthProvider.getCredential(credential.googleIdToken, null)
        firebaseAuth.signInWithCredential(firebaseCredential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val user = task.result.user
                // getIdToken(true) forces a fresh token. Reading idTokenTask.result throws if the
                // refresh failed, which the catch turns into a dismissed dialog.
                user?.getIdToken(true)?.addOnCompleteListener { idTokenTask ->
                    try {
                        val uid = if (task.result != null) task.result.user?.uid else ""
                        // The backend reply comes back through viewModel.loginResult, not through
                        // this listener.
                        viewModel.loginWithFireBase(idTokenTask.result.token ?: "", uid ?: "", "google")
                    } catch (e: Exception) {
                        loadingDialog.dismissDialog()
                        e.printStackTrace()
                    }
                }
            } else {
                loadingDialog.dismissDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Signing out of Facebook, Firebase and One Tap first stops a session left over from an
        // earlier visit from being reused by the flows below.
        LoginManager.getInstance().logOut()
        Firebase.auth.signOut()
        signInClient.signOut()
        dataBinding.activity = this

        setupLoginButtons()
        // Registers the Facebook callback once per activity instance, before any button can start
        // a Facebook login.
        loginWithFacebook()

        SpanUtils.setClickSpans(
            dataBinding.tipsText,
            SpanUtils.ClickSpan(getString(R.string.sign_in_term_of_service), ContextCompat.getColor(dataBinding.tipsText.context, R.color.skin_theme)) {
                val title = it.content
                val link = linkInfo?.termsOfService
                // Does nothing when link info has not loaded yet or has no terms URL.
                if (link.isNullOrEmpty()) return@ClickSpan
                ARouter.getInstance().build("/tablet_mine/TabletWebActivity")
                    .withString("title", title)
                    .withString("link", link).navigation(this)
            },
            SpanUtils.ClickSpan(getString(R.string.sign_in_privacy_policy), ContextCompat.getColor(dataBinding.tipsText.context, R.color.skin_theme)) {
                val title = it.content
                val privacy = linkInfo?.privacyRules
                if (privacy.isNullOrEmpty()) return@ClickSpan
                ARouter.getInstance().build("/tablet_mine/TabletWebActivity")
                    .withString("title", title)
                    .withString("link", privacy).navigation(this)
            }
        )
        // Runs last, after the buttons and Facebook callback are set up; for a link that opens
        // this screen, fromCreate makes success open the home screen.
        handleEmailLinkIntent(intent, fromCreate = true)
    }

    private fun setupLoginButtons() {
        dataBinding.verifyEmailButton.setOnClickListener {
            // Each button checks the closed flag first, then the agreement checkbox, and only then
            // starts work or shows the loading dialog.
            if (blockIfLoginClosed()) return@setOnClickListener
            dataBinding.emailInput.hideKeyboard(this)
            val emailAddress = dataBinding.emailInput.text.trim().toString()
            if (dataBinding.agreementCheckBox.isChecked) {
                if (emailAddress.isEmpty()) {
                    ToastUtils.showToast(R.string.dialog_email_empty, this)
                } else if (!LoginUtils.isEmail(emailAddress)) {
                    ToastUtils.showToast(R.string.dialog_email_format_error, this)
                } else {
                    // The send is counted only after the agreement and format checks pass.
                    if (checkAndRecordEmailSend(emailAddress)) return@setOnClickListener
                    val actionCodeSettings = ActionCodeSettings.newBuilder()
                        .setUrl("https://streaming.example").setHandleCodeInApp(true).setIOSBundleId("com.example.streaming")
                        .setAndroidPackageName("com.example.streaming", true,"21").build()
                    // On success the address is stored so handleEmailLinkIntent can pair it with
                    // the link when the user opens it from the email.
                    Firebase.auth.sendSignInLinkToEmail(emailAddress, actionCodeSettings).addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            ToastUtils.showToast(getString(R.string.sign_in_check_email), this)
                            UserInfoUtils.setRegisterEmailAddress(emailAddress)
                            LogUtil.e(TAG, "Email sent.")
                        } else LogUtil.e(TAG, "Email sent fail.")
                    }.addOnFailureListener {
                        LogUtil.e(TAG, it.message.toString()); loadingDialog.dismissDialog()
                    }
                }
            } else ToastUtils.showToast(R.string.dialog_sign_in_termalert, this)
        }
        dataBinding.googleLogin.clickDelay {
            if (blockIfLoginClosed()) return@clickDelay
            if (dataBinding.agreementCheckBox.isChecked) {
                loadingDialog.show()
                signInClient.beginSignIn(signInRequest)
                    .addOnSuccessListener(this) { result ->
                        try {
                            // The One Tap UI result comes back to onActivityResult under request
                            // code 18.
                            startIntentSenderForResult(
                                result.pendingIntent.intentSender, 18, null, 0, 0, 0, null
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            LogUtil.e(TAG, "Couldn't start One Tap UI: " + e.localizedMessage)
                            loadingDialog.dismissDialog()
                        }
                    }
                    .addOnFailureListener(this) { e ->
                        LogUtil.e(TAG, e.localizedMessage); loadingDialog.dismissDialog()
                    }
            } else ToastUtils.showToast(R.string.dialog_sign_in_termalert, this)
        }
        dataBinding.facebookLogin.clickDelay {
            if (blockIfLoginClosed()) return@clickDelay
            if (dataBinding.agreementCheckBox.isChecked) {
                loadingDialog.show()
                // The result goes to callbackManager through onActivityResult, then to the
                // callback from loginWithFacebook.
                LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
            } else ToastUtils.showToast(R.string.dialog_sign_in_termalert, this)
        }
        dataBinding.appleLogin.clickDelay {
            if (blockIfLoginClosed()) return@clickDelay
            if (dataBinding.agreementCheckBox.isChecked) {
                loadingDialog.show()
                val provider = OAuthProvider.newBuilder("apple.com").setScopes(listOf("email", "name")).build()
                // A non-null pending result means a provider sign-in is already in progress, so
                // the code attaches to it instead of starting a second one.
                val pendingResultTask = firebaseAuth.pendingAuthResult
                if (pendingResultTask != null) {
                    pendingResultTask.addOnSuccessListener {
                        loginType = "apple"
                        it.user?.getIdToken(true)?.addOnCompleteListener { task ->
                            try {
                                val uid = if (it.user != null) it.user?.uid else ""
                                viewModel.loginWithFireBase(task.result.token ?: "", uid ?: "", "apple")
                            } catch (e: Exception) { loadingDialog.dismissDialog(); e.printStackTrace() }
                        }
                    }.addOnFailureListener {
                        it.printStackTrace(); loadingDialog.dismissDialog()
                    }
                } else {
                    // Opens the Apple OAuth flow; success follows the same ID-token path as the
                    // pending branch.
                    firebaseAuth.startActivityForSignInWithProvider(this, provider).addOnSuccessListener {
                        loginType = "apple"
                        it.user?.getIdToken(true)?.addOnCompleteListener { task ->
                            try {
                                val uid = if (it.user != null) it.user?.uid else ""
                                viewModel.loginWithFireBase(task.result.token ?: "", uid ?: "", "apple")
                            } catch (e: Exception) { loadingDialog.dismissDialog(); e.printStackTrace() }
                        }
                    }.addOnFailureListener {
                        loadingDialog.dismissDialog()
                        LogUtil.e(TAG, "activitySignIn:onFailure" + it.message)
                    }
                }
            } else ToastUtils.showToast(R.string.dialog_sign_in_termalert, this)
        }
    }

    private fun loginWithFacebook() {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            // The Facebook access token is only used after a Graph "me" request confirms it
            // returns a profile.
            override fun onSuccess(result: LoginResult) {
                val accessToken = result.accessToken
                requestFacebookProfile(accessToken)
            }
            override fun onCancel() { loadingDialog.dismissDialog() }
            override fun onError(error: FacebookException) {
                // Only an authorization error logs out any current token; every error dismisses the
                // loading dialog.
                if (error is FacebookAuthorizationException) {
                    if (AccessToken.getCurrentAccessToken() != null) LoginManager.getInstance().logOut()
                }
                loadingDialog.dismissDialog()
            }
        })
    }

    private fun requestFacebookProfile(accessToken: AccessToken) {
        GraphRequest.newMeRequest(accessToken) { obj, response ->
            if (obj != null) {
                loginType = "facebook"
                // The Facebook access token becomes a Firebase credential, then follows the same
                // fresh-ID-token path as Google.
                val credential = FacebookAuthProvider.getCredential(accessToken.token)
                firebaseAuth.signInWithCredential(credential).addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        task.result.user?.getIdToken(true)?.addOnCompleteListener { idTokenTask ->
                            try {
                                val uid = if (task.result != null) task.result.user?.uid else ""
                                viewModel.loginWithFireBase(idTokenTask.result.token ?: "", uid ?: "", "facebook")
                            } catch (e: Exception) { e.printStackTrace() }
                        }?.addOnFailureListener { loadingDialog.dismissDialog() }
                    } else loadingDialog.dismissDialog()
                }.addOnFailureListener { loadingDialog.dismissDialog() }
            } else loadingDialog.dismissDialog()
        }.executeAsync()
    }

    private fun signInWithEmailLink3(emailAddress: String, emailLink: String) {
        // loginType is set inside the listener, so it reads "email" only once Firebase has
        // answered.
        firebaseAuth.signInWithEmailLink(emailAddress, emailLink).addOnCompleteListener { task ->
            loginType = "email"
            if (task.isSuccessful) {
                task.result.user?.getIdToken(true)?.addOnCompleteListener { idTokenTask ->
                    try {
                        viewModel.loginWithFireBase(idTokenTask.result.token ?: "", task.result.user?.uid ?: "", "email")
                    } catch (e: Exception) { loadingDialog.dismissDialog(); e.printStackTrace() }
                }?.addOnFailureListener { loadingDialog.dismissDialog() }
            } else loadingDialog.dismissDialog()
        }.addOnFailureListener { e ->
            e.printStackTrace(); loadingDialog.dismissDialog()
        }
    }

    private fun handleLoginResult(loginData: LoginData) {
        // Runs for every result code, before the code is checked.
        UserInfoUtils.saveThirdPart(false)
        when (loginData.resultCode) {
            // On success the activity returns RESULT_OK and finishes; with returnToCaller it first
            // starts the home screen with FLAG_ACTIVITY_CLEAR_TOP.
            0 -> {
                ViewModelProvider(this).get(AuthViewModel::class.java).offlineDownloadAuth()
                setResult(RESULT_OK)
                if (returnToCaller) {
                    val intent = TabletHomeRouter().prepareIntent(this)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                }
                finish()
                // Called after finish(); the activity is not torn down until this method returns,
                // so the restart still runs.
                PrivacyManager.restartJob()
            }
            // Both 1080 and 1025 show a one-button dialog and keep the screen open. 1080 uses the
            // device-limit string; 1025 takes its text from ApiErrorMessageUtil.
            1080 -> {
                PopTipsDialog.Builder(this).setMessage(getString(R.string.sign_in_device_limit)).setSingleButton(getString(R.string.dialog_ok)) {}.create().show()
            }
            1025 -> {
                PopTipsDialog.Builder(this).setMessage(ApiErrorMessageUtil.getApiExceptionMessage(this, loginData.resultCode)).setSingleButton(getString(R.string.dialog_ok)) {}.create().show()
            }
            else -> ToastUtils.showApiErrorToast(loginData.resultCode, this)
        }
    }
}
