/*
 * Runs the sign-in screen. After the user ticks the terms checkbox, they can sign in with an
 * emailed Firebase sign-in link, Google One Tap, Facebook or Apple. Every provider path ends the
 * same way: it authenticates with Firebase, forces a fresh Firebase ID token, and hands that
 * token, the UID and a provider tag to viewModel.loginWithFireBase. startObserve handles the view
 * model's loginResult: code 0 finishes the screen, and any other code reports the failure and
 * shows a dialog or toast. A shared loadingDialog is shown when a flow starts and dismissed on
 * most failure branches or when a result arrives.
 */
package com.alnora.mobile.mine.login

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding2.LoginBinding
import app.privacy.PrivacyManager
import app.router.routes.HomeRouter
import app.viewmodel.AccountViewModel
import app.viewmodel.AuthViewModel
import app.viewmodel.ConfigViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.WebActivity
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.comm.utils.LoginUtils
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.EmailSendHistory
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.SpanUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.LinkInfoData
import java.util.Date
import org.json.JSONObject
import ui.input.hideKeyboard
import util.ApiErrorMessageUtil
import util.ToastUtils

/**
 * Registers the screen under an ARouter path so other modules can open it by this string instead
 * of by class.
 */
@Route(path = "/mobile_mine/LoginActivity")
class LoginActivity : BaseVMActivity<AccountViewModel, LoginBinding>() {

    private val signInClient by lazy { Identity.getSignInClient(this) }
    /**
     * One Tap request for a Google ID token whose audience is the server client ID from resources.
     * Because filtering by authorized accounts is off, any Google account on the device is
     * offered, not only accounts already used with this app.
     */
    private val signInRequest by lazy {
        BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(getString(R.string.google_login_id))
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            ).build()
    }
    /**
     * Created when the activity is constructed, so it exists before initFacebookLogin registers
     * the callback and before onActivityResult forwards results to it.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Holds "google", "apple", "email" or "facebook", set as each flow reaches Firebase. It stays
     * empty until then and is sent with error reports in startObserve.
     */
    private var loginType = ""
    private val firebaseAuth by lazy { Firebase.auth }
    /**
     * Set to true only for an email link that arrives through onCreate. On success it makes
     * startObserve open the home screen before finishing.
     */
    private var finishOnSuccess = false
    /**
     * Filled asynchronously by ConfigViewModel. While it is null, the terms and privacy spans pass
     * a null URL to WebActivity.
     */
    private var linkInfo: LinkInfoData.LinkInfo? = null
    /**
     * Attached as a lifecycle observer on first use, so the dialog follows the activity's
     * lifecycle.
     */
    private val loadingDialog by lazy { LoadingDialog(this).also { lifecycle.addObserver(it) } }

    override fun provideContentViewId(): Int = R.layout.activity_login
    override fun initVM(): AccountViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 每次进来先退出登录
        LoginManager.getInstance().logOut()
        Firebase.auth.signOut()
        signInClient.signOut()
        // Exposes the activity to the layout's data-binding expressions.
        dataBinding.setActivity(this)
        setToolbar(R.string.sign_in_title)
        initLoginButtons()
        initFacebookLogin()
        // Makes the terms and privacy phrases in the title clickable. linkInfo is read at click
        // time, so URLs that load after onCreate are still used.
        dataBinding.nameTitle.let {
            SpanUtils.setClickSpans(
                it,
                SpanUtils.ClickSpan(
                    getString(R.string.sign_in_term_of_service),
                    ContextCompat.getColor(it.context, R.color.skin_theme)
                ) { span ->
                    WebActivity.start(it.context, span.content, true, linkInfo?.termsOfService)
                },
                SpanUtils.ClickSpan(
                    getString(R.string.sign_in_privacy_policy),
                    ContextCompat.getColor(it.context, R.color.skin_theme)
                ) { span ->
                    WebActivity.start(it.context, span.content, true, linkInfo?.privacyRules)
                },
            )
        }
        // Covers the app being launched cold by tapping the emailed link. Passing true means a
        // successful login also opens the home screen.
        handleEmailLinkIntent(intent, true)
    }

    /**
     * Goes ahead only when the intent carries a Firebase sign-in link and an address was saved by
     * a successful send in verifyEmail, because Firebase must receive the same address the link
     * was sent to. If the saved address is empty, nothing happens and no dialog appears.
     */
    fun handleEmailLinkIntent(intent: Intent, finishAfter: Boolean = false) {
        val currentEmail = UserInfoUtils.getRegisterEmailAddress()
        if (isEmailLinkIntent(intent) && currentEmail.isNotEmpty()) {
            loadingDialog.show()
            val check = {
                signInWithEmailLink(currentEmail, intent.data.toString())
                finishOnSuccess = finishAfter
            }
            check()
        }
    }


    /**
     * A link opened while this activity already exists lands here. finishAfter keeps its default
     * of false, so success only finishes this screen.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleEmailLinkIntent(intent)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Every result goes to the Facebook callback manager first. It acts only on results that
        // belong to the Facebook login and dispatches them to the callback registered in
        // initFacebookLogin.
        callbackManager.onActivityResult(requestCode, resultCode, data)

        super.onActivityResult(requestCode, resultCode, data)
        // 18 is the request code passed to startIntentSenderForResult for One Tap.
        when (requestCode) {
            // google 登录回调
            18 -> {
                try {
                    // getSignInCredentialFromIntent throws when the user cancels or no credential
                    // came back. The catch then clears the loading dialog.
                    handleGoogleCredential(signInClient.getSignInCredentialFromIntent(data))
                } catch (e: Exception) {
                    loadingDialog.dismissDialog()
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Turns the Google ID token into a Firebase credential; null is passed because no Google
     * access token is used. On Firebase success it fetches a fresh ID token and sends it to the
     * server.
     */
    private fun handleGoogleCredential(credential: SignInCredential) {
        // Got an ID token from Google. Use it to authenticate with Firebase.
        // 确定第三方登录的类型
        loginType = "google"
        val firebaseCredential = GoogleAuthProvider.getCredential(credential.googleIdToken, null)
        firebaseAuth.signInWithCredential(firebaseCredential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val user : FirebaseUser? = task.result.user
                if (user != null) {
                    // true forces the token to be refreshed from Firebase instead of taken from
                    // the cache.
                    val idToken : Task<GetTokenResult>? = user.getIdToken(true)

                    idToken?.addOnCompleteListener { tokenResult ->
                        try {
                            val uid= task.result?.user?.uid?:""
                            // Reading tokenResult.result throws if the token fetch failed, which
                            // sends control to the catch.
                            val token= tokenResult.result.token?:""

                            // The loading dialog stays up until loginResult is delivered to
                            // startObserve.
                            viewModel.loginWithFireBase(token + "",uid+"", "google")
                        }catch (e:Exception){
                            loadingDialog.dismissDialog()
                            e.printStackTrace()
                        }

                    }
                }
            } else {
                loadingDialog.dismissDialog()
            }
        }
    }

    /**
     * Each button checks, in this order, whether login is closed remotely, then whether the terms
     * checkbox is ticked, and only then starts its flow.
     */
    private fun initLoginButtons() {

        // 发送验证邮件
        dataBinding.verifyEmail.setOnClickListener {

            if (checkLoginClosed()) return@setOnClickListener
            dataBinding.emailAddress.hideKeyboard(this)
            val emailAddress = dataBinding.emailAddress.text.toString().trim()

            if (dataBinding.checkbox.isChecked) {
                if (emailAddress.isEmpty()) {
                    ToastUtils.showToastRes(R.string.dialog_email_empty, this)
                    return@setOnClickListener
                }
                // 验证邮箱格式
                if (!LoginUtils.isEmail(emailAddress)) {
                    ToastUtils.showToastRes(R.string.dialog_email_format_error, this)
                    return@setOnClickListener
                }
                // This check also records the attempt, so a send counts toward the limit even if
                // Firebase later fails.
                if (checkSendLimit(emailAddress)) return@setOnClickListener

                // handleCodeInApp(true) is required for email-link sign-in, so the link opens the
                // app. The Android settings allow installing the app first and set a minimum app
                // version of "21".
                val settings = ActionCodeSettings.newBuilder()
                    .setUrl("https://app.example")
                    .setHandleCodeInApp(true)
                    .setIOSBundleId("com.example.app")
                    .setAndroidPackageName("com.example.app", true, "21")
                    .build()

                loadingDialog.show()
                Firebase.auth.sendSignInLinkToEmail(emailAddress, settings)
                    .addOnCompleteListener { task ->
                        try {
                            if (task.isSuccessful) {
                                ToastUtils.showToast(getString(R.string.sign_in_check_email), this)
                                // Saving the address is what later lets handleEmailLinkIntent
                                // complete the sign-in when the link is opened.
                                UserInfoUtils.setRegisterEmailAddress(emailAddress)
                                LogUtil.e(TAG, "Email sent.")
                            } else {
                                LogUtil.e(TAG, "Email sent fail.")
                            }
                            loadingDialog.dismissDialog()
                        } catch (e: Exception) {
                            loadingDialog.dismissDialog()
                            e.printStackTrace()
                        }
                    }
                    .addOnFailureListener {
                        LogUtil.e(TAG, it.message.toString())
                        loadingDialog.dismissDialog()
                    }
            } else {
                ToastUtils.showToastRes(R.string.dialog_sign_in_termalert, this)
            }
        }

        // google 登录
        dataBinding.googleLogin.clickDelay {
            if (checkLoginClosed()) return@clickDelay
            if (dataBinding.checkbox.isChecked) {
                loadingDialog.show()
                // The listeners are tied to this activity, so they are removed when it stops.
                signInClient.beginSignIn(signInRequest)
                    .addOnSuccessListener(this) {
                        try {
                            // Opens the One Tap account picker; its result comes back in
                            // onActivityResult under request code 18.
                            startIntentSenderForResult(
                                it.pendingIntent.intentSender, 18,
                                null, 0, 0, 0, null
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            LogUtil.e(TAG, "Couldn't start One Tap UI: ${e.localizedMessage}")
                            loadingDialog.dismissDialog()
                        }
                    }
                    .addOnFailureListener(this) {
                        LogUtil.e(TAG, it.localizedMessage)
                        loadingDialog.dismissDialog()
                    }
            } else {
                ToastUtils.showToastRes(R.string.dialog_sign_in_termalert, this)
            }
        }

        // facebook 登录
        dataBinding.facebookLogin.clickDelay {
            if (checkLoginClosed()) return@clickDelay
            if (dataBinding.checkbox.isChecked) {
                loadingDialog.show()
                // The outcome returns through onActivityResult to callbackManager and then to the
                // callback in initFacebookLogin.
                LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
            } else {
                ToastUtils.showToastRes(R.string.dialog_sign_in_termalert, this)
            }
        }

        // apple 登录
        dataBinding.appleLoginLayout.clickDelay {
            if (checkLoginClosed()) return@clickDelay
            if (dataBinding.checkbox.isChecked) {
                loadingDialog.show()
                // Apple sign-in runs through Firebase's generic OAuth provider, asking for the
                // email and name scopes.
                val provider = OAuthProvider.newBuilder("apple.com")
                provider.setScopes(listOf("email", "name"))
                // A non-null pending result means an earlier provider sign-in is still in
                // progress, for example after the activity was recreated while the browser was
                // open. That result is reused instead of starting a second flow.
                val pending = firebaseAuth.pendingAuthResult
                if (pending != null) {
                    pending.addOnSuccessListener {
                        appleSignInSuccess(it)
                    }.addOnFailureListener {
                        it.printStackTrace()
                        loadingDialog.dismissDialog()
                    }
                } else {
                    firebaseAuth.startActivityForSignInWithProvider(this, provider.build())
                        .addOnSuccessListener {
                            appleSignInSuccess(it)
                        }.addOnFailureListener {
                            loadingDialog.dismissDialog()
                            LogUtil.e(TAG, "activitySignIn:onFailure" + it.message)
                        }
                }

            } else {
                ToastUtils.showToastRes(R.string.dialog_sign_in_termalert, this)
            }
        }

    }

    /**
     * Firebase is already signed in at this point, so only the token refresh and the server call
     * remain.
     */
    private fun appleSignInSuccess(result: AuthResult) {
        loginType = "apple"

        val user : FirebaseUser? = result.user
        if (user != null) {
            val idToken : Task<GetTokenResult>? = user.getIdToken(true)

            idToken?.addOnCompleteListener {
                try {
                    val uid= result.user?.uid?:""
                    val token= it.result.token?:""

                    viewModel.loginWithFireBase(token + "",uid+"", "apple")
                }catch (e:Exception){
                    loadingDialog.dismissDialog()
                    e.printStackTrace()
                }
            }
        }
    }

    override fun startObserve() {
        // Constructed directly rather than through ViewModelProvider, so it is not kept across
        // configuration changes and link info is reloaded each time this runs.
        val configViewModel = ConfigViewModel()
        configViewModel.linkInfoLiveData.observe(this) {
            linkInfo = it
        }
        configViewModel.loadLinkInfo()
        viewModel.loginResult.observe(this) {
            loadingDialog.dismissDialog()
            // Every non-zero code is reported with the typed email text, which is blank for social
            // logins, along with loginType and the server's description.
            if (it.resultCode != 0) {
                viewModel.postLoginErrorData(dataBinding.emailAddress.text.toString(), "", loginType, it.description)
            }
            UserInfoUtils.saveThirdPart(false)
            when (it.resultCode) {
                0 -> {
                    // On success it triggers AuthViewModel's offline download.
                    // setResult(RESULT_OK) informs any caller that started this screen for a
                    // result.
                    ViewModelProvider(this).get(AuthViewModel::class.java).offlineDownloadAuth()
                    setResult(Activity.RESULT_OK)


                    // Only a cold launch from an email link has no screen underneath, so this
                    // branch opens the home route with CLEAR_TOP before finishing.
                    if (finishOnSuccess) {
                        val intent= HomeRouter().prepareIntent(this)
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }

                    finish()
                    // Runs after finish() is called. finish() only schedules the activity's
                    // destruction, so the job still restarts.
                    PrivacyManager.restartJob()
                }
                // 1080 shows the device-limit message in a dialog, and 1025 shows the message
                // ApiErrorMessageUtil maps for that code. Any other non-zero code gets a toast
                // keyed by the code.
                1080 -> PopTipsDialog.Builder(this).setMessage(getString(R.string.sign_in_device_limit))
                    .setSingleButton(getString(R.string.dialog_ok)) {}
                    .create().show()

                1025 ->
                    PopTipsDialog.Builder(this).setMessage(ApiErrorMessageUtil.getApiExceptionMessage(this, it.resultCode))
                        .setSingleButton(getString(R.string.dialog_ok)) {}
                        .create().show()

                else -> ToastUtils.showErrorCodeToast(it.resultCode, this)
            }
        }


    }


    // firebase

    private fun isEmailLinkIntent(intent: Intent?): Boolean {
        // Confirm the link is a sign-in with email link.
        if (intent != null && intent.data != null) {
            val emailLink = intent.data.toString()
            // Firebase decides whether the URI is an email sign-in link, so other deep links
            // return false.
            return firebaseAuth.isSignInWithEmailLink(emailLink)
        }
        return false
    }

    private fun signInWithEmailLink(email: String, emailLink: String) {
        firebaseAuth.signInWithEmailLink(email, emailLink)
            .addOnCompleteListener { task ->
                loginType = "email"
                if (task.isSuccessful) {
                    val user : FirebaseUser? = task.result.user
                    if (user != null) {
                        val idToken : Task<GetTokenResult>? = user.getIdToken(true)

                        idToken?.addOnCompleteListener { tokenResult ->
                            try {
                                val uid= task.result.user?.uid ?: ""
                                val token= tokenResult.result.token ?: ""

                                viewModel.loginWithFireBase(token + "",uid+"", "email")
                            }catch (e:Exception){
                                e.printStackTrace()
                            }

                        }?.addOnFailureListener {
                            loadingDialog.dismissDialog()
                        }
                    }
                } else {
                    // Shows Firebase's own error text, such as for an expired or already used
                    // link.
                    ToastUtils.showErrorToast(task.exception?.message ?: "", this)
                    loadingDialog.dismissDialog()
                }
            }.addOnFailureListener {
                it.printStackTrace()
                loadingDialog.dismissDialog()
            }
    }

    /**
     * A remote value of "Y" in closeLoginInlet disables every sign-in button and shows a toast
     * instead.
     */
    private fun checkLoginClosed(): Boolean {
        if (UserInfoUtils.closeLoginInlet == "Y") {
            ToastUtils.showToast(getString(R.string.sign_in_is_close), this)
            return true
        }
        return false
    }

    /**
     * Keeps one history entry per address. A fourth send is blocked while less than 300000 ms
     * (five minutes) have passed since the latest send. For example, sends at minutes 0, 1 and 2
     * bring the count to 3 with the last send at 2. A try at minute 4 is blocked. A try at minute
     * 8 resets the entry, so it counts as 1 and goes through.
     */
    private fun checkSendLimit(emailAddress: String): Boolean {
        // 检查5分钟内连续发送3次，提示操作太多
        val list = UserInfoUtils.getEmailSendHistory()?.toMutableList()
        var item = list?.firstOrNull { it.emailAddress == emailAddress }
        if (item == null) item = EmailSendHistory(emailAddress, 0, 0L)
        if (item.count >= 3) {
            // Blocked attempts return before lastSendTime is updated, so the five-minute window is
            // measured from the last successful pass.
            if (Date().time - 300000 < item.lastSendTime) {
                ToastUtils.showToastRes(R.string.dialog_email_send_limit, this)
                return true
            } else {
                list?.remove(item)
                item = EmailSendHistory(emailAddress, 0, 0L)
            }
        }
        item.lastSendTime = Date().time
        item.count += 1
        // An entry found in the list is changed in place and put back at its own position. A new
        // or reset entry is appended.
        val index = list?.indexOf(item) ?: -1
        if (index == -1) list?.add(item) else list?.set(index, item)
        UserInfoUtils.setEmailSendHistory(list)
        return false
    }

    private fun initFacebookLogin() {
        // Registered once in onCreate. Facebook results reach it only because onActivityResult
        // forwards them to callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                handleFacebookToken(loginResult.accessToken)
            }

            override fun onCancel() {
                loadingDialog.dismissDialog()
            }

            override fun onError(exception: FacebookException) {
                // On an authorization error while a Facebook token is still cached, logging out
                // clears that token so the next attempt starts fresh.
                if (exception is FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut()
                }
                loadingDialog.dismissDialog()
            }
        })
    }

    /**
     * A Graph "me" request is made first. Only a non-null profile object lets the flow go on to
     * exchange the Facebook access token for a Firebase credential; otherwise the dialog is
     * dismissed.
     */
    private fun handleFacebookToken(token: AccessToken) {
        val request = GraphRequest.newMeRequest(token) { `object`: JSONObject?, response: GraphResponse? ->
            if (`object` != null) {
                loginType = "facebook"
                val credential = FacebookAuthProvider.getCredential(token.token)
                firebaseAuth.signInWithCredential(credential)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val user : FirebaseUser? = task.result.user
                            if (user != null) {
                                val idToken : Task<GetTokenResult>? = user.getIdToken(true)

                                idToken?.addOnCompleteListener { tokenResult ->
                                    try {
                                        val uid= task.result?.user?.uid?:""
                                        val token= tokenResult.result.token?:""

                                        // Sends the refreshed Firebase token and UID to the
                                        // server, as the other providers do.
                                        viewModel.loginWithFireBase(token + "",uid+"", "facebook")
                                    }catch (e:Exception){
                                        loadingDialog.dismissDialog()
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } else {
                            loadingDialog.dismissDialog()
                        }
                    }
                    .addOnFailureListener {
                        loadingDialog.dismissDialog()
                    }
            } else {
                loadingDialog.dismissDialog()
            }
        }
        // The request runs in the background, and the lambda above receives its result.
        request.executeAsync()
    }

    companion object

}
