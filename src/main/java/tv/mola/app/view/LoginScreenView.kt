/*
 * Login page of the auth screen's pager. It checks the email and password as they are typed, asks
 * the view model whether the email is registered, and then logs in, opens the "not registered"
 * sheet or goes to OTP verification based on the returned status. Apple, Google and Facebook
 * sign-in sit beside it: Apple through a WebView whose page HTML goes back over a JavaScript
 * bridge, Google through an activity result, and Facebook through its callback manager and a Graph
 * request. Apple's token reaches appleTokenResponse directly, while the other results return
 * through view model LiveData handled in observeViewModel. After a successful login the page opens
 * the checkout page, restarts MainActivity for the quiz, or pops back.
 */
package tv.mola.app.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowInsets
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.BuildConfig
import tv.mola.app.R
import tv.mola.app.core.retrofit.response.TokenResponse
import tv.mola.app.core.utils.DialogUtils
import tv.mola.app.core.utils.isNull
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.LoginScreenBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.molaquiz.activity.MainActivity
import tv.mola.app.utils.AuthUtils
import tv.mola.app.utils.Utility
import tv.mola.app.utils.WebViewScriptInterface
import tv.mola.app.viewmodel.LoginScreenViewModel
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.ExoRadioService
import tv.mola.app.core.service.SharedPrefService

/**
 * The two authFrom values act only as markers, each compared with its own name as a literal
 * string. showId and state are passed on to MainActivity when authFromQuiz matches. event receives
 * the "create account" request from the bottom sheet; when it is null, the parent fragment is cast
 * to AuthUtils and used instead.
 */
class LoginScreenView(
    var authFromSubsList: String = "",
    var authFromContent: String = "",
    var subsId: String = "",
    var authFromQuiz: String = "",
    var showId: Int = -1,
    var state: Int = -1,

    var event: AuthUtils? = null,
) : Fragment(R.layout.login_screen){

    init {
        // Also kept in arguments: the system recreates this pager page through the no-argument
        // constructor, and onViewCreated reads them back. Such a page has no event; its parent
        // (the AuthScreenView) is the AuthUtils then.
        arguments = bundleOf("authFromSubsList" to authFromSubsList, "authFromContent" to authFromContent, "subsId" to subsId,
            "authFromQuiz" to authFromQuiz, "showId" to showId, "state" to state)
    }

    /** Variables **/
    private val TAG = "[LoginScreen]"
    /**
     * Koin supplies a view model scoped to this fragment, so its LiveData survives view recreation
     * and is observed again with each new viewLifecycleOwner.
     */
    val viewModel: LoginScreenViewModel by viewModel()

    private val accountService: AccountService by inject()

    val sharedPrefService: SharedPrefService by inject()

    /**
     * Becomes true after the first non-blank email and stays true, so a field that was never typed
     * in shows no error, but clearing it later shows "please enter an email".
     */
    private var isEmailFilled = false
    /**
     * Same rule as isEmailFilled, for the password field.
     */
    private var isPasswordFilled = false
    /**
     * Trimmed email text, updated on every change whether valid or not; the checkEmailResponse
     * observer uses it to log in, open the sheet or open OTP verification.
     */
    private var email = ""
    /**
     * Set only when the text has at least MIN_PASSWORD_LENGTH characters, so it keeps the last
     * such value while the field is shorter.
     */
    private var password = ""

    private val binding: LoginScreenBinding by viewBinding(LoginScreenBinding::bind)

    /**
     * Filled from the Google account in handleSignInResult; the tokenResponse observer stores it
     * in shared preferences when it is not empty.
     */
    var serverAuthCode = ""

    private var phoneNumber = ""

    /**
     * Passwords shorter than this are rejected in the watcher: "12345" (5) shows the error,
     * "123456" (6) is accepted.
     */
    private val MIN_PASSWORD_LENGTH = 6
    /**
     * The three status values below are compared with response.data.status from the email check: 1
     * logs in, -1 opens the registration sheet, 0 opens OTP verification.
     */
    private var NOT_VERIFIED = 0
    private val NOT_REGISTERED = -1
    private val REGISTERED = 1
    /**
     * These four hold language-string templates while they are non-null;
     * showBottomSheetRegisteredCheck falls back to string resources when they are null.
     */
    private var email_not_registered : String? = null
    private var continue_create_account_with_email : String? = null
    private var phone_number_not_registered : String? = null
    private var continue_create_account_with_phone_number : String? = null

    private val radioService: ExoRadioService by inject()

    /** Payment Checkout Variables **/
    private val appParamService: AppParamService by inject()
    /**
     * Base of the checkout page. noHeader, subsId and at (the access token) are appended to it as
     * query parameters on each successful login from the subscription list.
     */
    private val CHECKOUT_URL = "https://mola.tv/accounts/checkout"
    private var fullCheckoutUrl = ""

    /** Apple Sign In Variables **/
    private val appParamservice: AppParamService by inject()
    /**
     * The Apple values below go into the authorize URL unchanged, so the multi-word ones are
     * already percent-encoded (%20 for a space).
     */
    private val CLIENT_ID = "tv.mola.app.applesignin"
    private val AUTH_URL = "https://appleid.apple.com/auth/authorize"
    private val APPLE_SCOPE = "name%20email"
    private val RESPONSE_TYPE = "code%20id_token"
    private val RESPONSE_MODE = "form_post"
    private val APPLE_STATE = "loginAppleAndroid"

    /** Google Sign In Variables **/
    private val GOOGLE_SIGN_IN = 2
    /**
     * Built in googleSignIn during onViewCreated; the Google button reads it, so the button only
     * works after setup has run.
     */
    lateinit var googleSignInClient: GoogleSignInClient

    /** Facebook Sign In Variables **/
    lateinit var callbackManager: CallbackManager
    lateinit var loginManager: LoginManager



    /**
     * Setup order matters: the observers and listeners use the binding, and the Google client has
     * to exist before the Google button can be clicked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the constructor values from arguments. For a page rebuilt through the
        // no-argument constructor, this is the only way the markers, subsId, showId and state come
        // back.
        arguments?.run {
            authFromSubsList = getString("authFromSubsList", ""); authFromContent = getString("authFromContent", "")
            subsId = getString("subsId", ""); authFromQuiz = getString("authFromQuiz", "")
            showId = getInt("showId", -1); state = getInt("state", -1)
        }
        // setup
        setLanguageString()
        // Observers are registered before the text watchers and click listeners that lead to their
        // LiveData emitting.
        observeViewModel()
        checkSSOLogin()
        editTextListener()
        setOnClickListener()
        applyWindowInsetListeners()
        // Builds only the client here; no sign-in starts until the Google button is clicked.
        googleSignIn()

        // The mini radio player is hidden while login is visible; onResume hides it again.
        radioService.hideMiniRadio()

        // The Facebook SDK is turned on and fully initialized only when the saved country id is
        // "id"; for any other value these two calls are skipped.
        when (sharedPrefService.getCountryId()) {
            "id" -> {
                FacebookSdk.setAutoInitEnabled(true)
                FacebookSdk.fullyInitialize()
            }

        }
    }

    /** Observer **/

    private fun setLanguageString() {

        // Each emission updates every text whose field is non-null, so missing fields keep the
        // layout's default text. Later emissions apply again.
        appParamService.languageStringData.observe(viewLifecycleOwner){ appParam ->
            appParam.login_string_email?.let {
                binding.emailText.text = it
            }
            appParam.string217?.let {
                binding.emailTextError.text = it
            }
            appParam.login_string_password?.let {
                binding.passwordText.text = it
            }

            // The same minimum-length string serves as the password hint and as the password error
            // text.
            appParam.login_string_minimum_character_6 ?.let {
                binding.etPassword.hint = it
            }
            appParam.login_string_minimum_character_6 ?.let {
                binding.passwordTextError.text = it
            }
            appParam.login_string_forgot_password?.let {
                binding.tvForgotPassword.text = it
            }
            appParam.loginStringSignInButtonText?.let {
                binding.btnLogin.text = it
            }
            appParam.qrScreenMpsLinkLabel?.let {
                binding.mpsLinkButton.text = it
            }
            appParam.loginStringOr ?.let {
                binding.or.text = it
            }
            appParam.loginStringAppleSignInButtonText  ?.let {
                binding.tvAppleLogin.text = it
            }
            appParam.loginStringGoogleSignInButtonText ?.let {
                binding.tvGoogleLogin.text = it
            }
            appParam.loginStringFacebookSignInButtonText ?.let {
                binding.tvFacebookLogin.text = it
            }
            // The four values stored below are not shown yet. They are used as the sheet's title
            // and as description templates, which are formatted with the email or phone number.
            appParam.loginStringNotRegisteredEmailTitle ?.let {
                email_not_registered = it
            }
            appParam.string963?.let {
                phone_number_not_registered = it
            }
            appParam.loginStringNotRegisteredEmailDescription?.let {
                continue_create_account_with_email = it
            }
            appParam.string962?.let {
                continue_create_account_with_phone_number = it
            }
            appParam.loginStringNotRegisteredEmailButtonCancel?.let {
                binding.registeredCheckBottomSheet.btnCancel.text = it
            }
            appParam.loginStringNotRegisteredEmailButtonOk?.let {
                binding.registeredCheckBottomSheet.btnCreateAccount.text = it
            }
        }
    }

    private fun observeViewModel() {
        // LOADING shows a blocking dialog, READY and ERROR dismiss it, and every other state is
        // ignored.
        viewModel.screenStatus.observe(viewLifecycleOwner) { screenStatus ->
            when (screenStatus) {
                is ScreenState.READY -> {
                    DialogUtils.dismissDialog()
                    // Routing after login: with the subscription-list marker, a checkout URL is
                    // built and opened; with the quiz marker, the page pops back and MainActivity
                    // starts; otherwise it only pops back. The same three branches appear in
                    // responseData and appleTokenResponse.
                    if (authFromSubsList == "authFromSubsList") {
                        fullCheckoutUrl = CHECKOUT_URL
                        fullCheckoutUrl = "${fullCheckoutUrl}?noHeader=1"
                        fullCheckoutUrl = "${fullCheckoutUrl}&subsId=${subsId}"
                        // Only the last space-separated part of the stored token is sent: for a
                        // fullAccessToken of "x y", the query gets at=y.
                        fullCheckoutUrl = "${fullCheckoutUrl}&at=${accountService.fullAccessToken.split(" ").last()}"
                        // The action belongs to the auth screen destination that hosts this page,
                        // not to this fragment.
                        val action = AuthScreenViewDirections.actionAuthScreenViewToGenericWebViewScreenView(fullCheckoutUrl)
                        findNavController().navigate(action)
                    } else if (authFromQuiz == "authFromQuiz") {
                        requireContext().showToast("You are logged in!")
                        // The back stack is popped first, then MainActivity starts with the quiz's
                        // showId and state.
                        findNavController().popBackStack()
                        var intent = Intent(requireContext(), MainActivity::class.java)
                        intent.putExtra("showId", showId)
                        intent.putExtra("state", state)
                        startActivity(intent)
                    } else {
                        requireContext().showToast("You are logged in!", false)
                        findNavController().popBackStack()
                    }
                }

                is ScreenState.LOADING -> {
                    DialogUtils.showBlockingDialog(
                        requireContext(),
                        "Please Wait..."
                    )
                }

                is ScreenState.ERROR -> {
                    DialogUtils.dismissDialog()
                    requireContext().showToast(screenStatus.message)
                }
                else -> {}
            }
        }

        // The view model emits isValid after checkAllInputValid runs from either text watcher;
        // this observer is what enables or disables the login button.
        viewModel.isValid.observe(viewLifecycleOwner) { isValid ->
            if (isValid) {
                btnLoginEnabled()
            } else {
                btnLoginDisabled()
            }
        }

        // Email login result: the account data is stored before routing, so the checkout branch
        // can read fullAccessToken from accountService.
        viewModel.responseData.observe(viewLifecycleOwner) { response ->
            accountService.setAccountData(response)
            if (authFromSubsList == "authFromSubsList") {
                fullCheckoutUrl = CHECKOUT_URL
                fullCheckoutUrl = "${fullCheckoutUrl}?noHeader=1"
                fullCheckoutUrl = "${fullCheckoutUrl}&subsId=${subsId}"
                fullCheckoutUrl = "${fullCheckoutUrl}&at=${accountService.fullAccessToken.split(" ").last()}"
                val action = AuthScreenViewDirections.actionAuthScreenViewToGenericWebViewScreenView(fullCheckoutUrl)
                findNavController().navigate(action)
            } else if (authFromQuiz == "authFromQuiz") {
                requireContext().showToast("You are logged in!")
                findNavController().popBackStack()
                var intent = Intent(requireContext(), MainActivity::class.java)
                intent.putExtra("showId", showId)
                intent.putExtra("state", state)
                startActivity(intent)
            } else {
                requireContext().showToast("You are logged in!", false)
                findNavController().popBackStack()
            }
        }

        // A null response and any status other than the three constants are ignored. With status 1
        // the stored email and password are sent to loginWithEmail.
        viewModel.checkEmailResponse.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                when (response.data.status) {
                    REGISTERED -> {
                        viewModel.loginWithEmail(this.email, this.password)
                    }
                    NOT_REGISTERED -> {
                        showBottomSheetRegisteredCheck(this.email)
                    }
                    NOT_VERIFIED -> {
                        // OTP verification receives the email, the password and the "login"
                        // source, so it can continue this login after verifying.
                        val action = AuthScreenViewDirections.actionAuthScreenViewToOtpVerifyScreenView(this.email , this.password , "login")
                        findNavController().navigate(action)
                    }
                }
            }
        }

        // Google result: the account data is stored, and the server auth code is saved only when
        // the Google path set a non-empty one.
        viewModel.tokenResponse.observe(viewLifecycleOwner) { response ->
            accountService.setAccountData(response)
            if (serverAuthCode != "") {
                sharedPrefService.saveGoogleServerAuthCode(serverAuthCode)
            }
        }

        // Two server error codes are mapped to local strings; any other code shows the server's
        // errorDescription in the red info banner.
        viewModel.errorLoginModel.observe(viewLifecycleOwner) { response ->
            var errorMsg = response.error
            if (errorMsg == "failed_login_limit_exceeded") {
                showInfoError(requireContext().getString(R.string.too_many_tries_login))
            } else if (errorMsg == "invalid_id_or_password") {
                showInfoError(requireContext().getString(R.string.email_or_pass_incorrect))
            } else {
                showInfoError(response.errorDescription)
            }
        }
    }




    /** Functions **/



    private fun checkSSOLogin() {
        // Only a value of 1 shows the three social buttons, the "or" divider and the QR link
        // button; any other value hides all of them.
        val enableSSO = sharedPrefService.getEnableSSO()
        if (enableSSO == 1) {
            showSSOLogin()
            showMPSLinkLogin()
        } else {
            hideSSOLogin()
            hideMPSLinkLogin()
        }
    }


    /**
     * JavaScript must be enabled because handleCallbackUrl injects a script, and the page calls
     * the Java bridge through it.
     */
    private fun setupAppleWebview(url: String) {
        binding.llWebview.visibility = View.VISIBLE

        binding.webview.isVerticalScrollBarEnabled = true
        binding.webview.isHorizontalScrollBarEnabled = true
        binding.webview.settings.javaScriptEnabled = true

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)
                // Runs on every finished page, not only the last one, so each page after the
                // authorize page has its HTML sent over the bridge.
                handleCallbackUrl(binding.webview, url)
            }
        }

        // The bridge is registered as HtmlViewer, the name the injected script calls.
        // appleTokenResponse is its callback and receives a TokenResponse or null.
        binding.webview.addJavascriptInterface(WebViewScriptInterface(::appleTokenResponse), "HtmlViewer")
        binding.webview.loadUrl(url)
    }

    /**
     * The authorize URL built on click contains "&redirect_uri=", so Apple's own sign-in page is
     * skipped. Later pages without that text have their full HTML passed to HtmlViewer.showHTML.
     */
    private fun handleCallbackUrl(webView: WebView, url: String) {
        if(!url.contains("redirect_uri")) {
            webView.loadUrl("javascript:HtmlViewer.showHTML" +
                    "('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');")
        }
    }

    /**
     * A null token does nothing, and the WebView stays open. The default branch differs from the
     * other observers: it shows a long toast, destroys the WebView and waits 500 ms before popping
     * back.
     */
    fun appleTokenResponse(token: TokenResponse?) {
        token?.let {
            accountService.setAccountData(it)
            if (authFromSubsList == "authFromSubsList") {
                fullCheckoutUrl = CHECKOUT_URL
                fullCheckoutUrl = "${fullCheckoutUrl}?noHeader=1"
                fullCheckoutUrl = "${fullCheckoutUrl}&subsId=${subsId}"
                fullCheckoutUrl = "${fullCheckoutUrl}&at=${accountService.fullAccessToken.split(" ").last()}"
                val action = AuthScreenViewDirections.actionAuthScreenViewToGenericWebViewScreenView(fullCheckoutUrl)
                findNavController().navigate(action)
            } else if (authFromQuiz == "authFromQuiz") {
                requireContext().showToast("You are logged in!")
                findNavController().popBackStack()
                var intent = Intent(requireContext(), MainActivity::class.java)
                intent.putExtra("showId", showId)
                intent.putExtra("state", state)
                startActivity(intent)
            } else {
                Toast.makeText(
                    this.getActivity(),
                    "You are logged in!",
                    Toast.LENGTH_LONG
                ).show()
                // The coroutine starts on IO, but both view calls are switched to Main because
                // WebView and navigation must run on the main thread. lifecycleScope cancels the
                // delay if the fragment is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        binding.webview.destroy()
                    }
                    delay(500L)
                    withContext(Dispatchers.Main) {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Pads the root's bottom by the navigation bar height so the content stays above the bar.
     */
    private fun applyWindowInsetListeners() {
        binding.root.setOnApplyWindowInsetsListener { view, insets ->
            val bottom: Int
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val viewInsets = insets.getInsets(WindowInsets.Type.navigationBars())
                bottom = viewInsets.bottom
            } else {
                // this is deprecated in API level 30 but make sures older devices still work
                @Suppress("DEPRECATION")
                bottom = insets.systemWindowInsetBottom
            }

            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                bottom
            )

            // The insets are returned as received, not consumed, so child views still get them.
            insets
        }
    }

    /**
     * The button starts disabled. After each edit, each watcher sets its validity flag on the view
     * model and then calls checkAllInputValid, whose result reaches the isValid observer.
     */
    private fun editTextListener() {
        btnLoginDisabled()
        with(binding.etEmail) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    email = s.toString().trim()
                    if (email.isBlank()) {
                        if (isEmailFilled){
                            viewModel.isEmailValid = false
                            showEmailError(getString(R.string.please_enter_an_email))
                        } else {
                            viewModel.isEmailValid = false
                        }
                    } else {
                        isEmailFilled = true
                        if (Utility.emailValidator(email)) {
                            this@LoginScreenView.email = s.toString().trim()
                            viewModel.isEmailValid = true
                            defaultConditionsEmail()
                        } else {
                            viewModel.isEmailValid = false
                            showEmailError(getString(R.string.validate_email))
                        }
                    }
                    viewModel.checkAllInputValid()
                }
            })
        }

        with(binding.etPassword) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The password is not trimmed: six spaces are blank and treated as empty,
                    // while " abcde" (six characters with the space) passes the length check.
                    if (s.toString().isBlank()) {
                        if (isPasswordFilled){
                            viewModel.isPasswordValid = false
                            showPasswordError()
                        } else{
                            viewModel.isPasswordValid = false
                        }

                    } else {
                        isPasswordFilled = true
                        // s is non-null inside afterTextChanged, so the "?: 0" only matters in
                        // theory; the length is compared with 6.
                        if ((s?.length ?: 0) >= MIN_PASSWORD_LENGTH) {
                            password = s.toString()
                            viewModel.isPasswordValid = true
                            defaultConditionsPassword()
                        } else {
                            viewModel.isPasswordValid = false
                            showPasswordError()
                        }
                    }
                    viewModel.checkAllInputValid()
                }
            })
        }
    }

    /**
     * Disabled state: grey background and grey text. Clicks are blocked through isEnabled.
     */
    private fun btnLoginDisabled() {
        with(binding.btnLogin) {
            isEnabled = false
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.button_background_blue_disabled
            )
            setTextColor(resources.getColor(R.color.font_grey4))
        }
    }

    private fun btnLoginEnabled() {
        with(binding.btnLogin) {
            isEnabled = true
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.button_background_blue
            )
            setTextColor(resources.getColor(R.color.true_white))
        }
    }



    /**
     * Normal look: blue stroke, no stroke when unfocused, 2 when focused, error row hidden. The
     * error versions below differ only in color and in showing the row.
     */
    private fun defaultConditionsEmail(){
        binding.emailLayout.setBoxStrokeColor(requireContext().getColor(R.color.blue))
        binding.emailLayout.setBoxStrokeWidth(0)
        binding.emailLayout.setBoxStrokeWidthFocused(2)
        binding.emailLayoutError.visibility = View.GONE
    }

    private fun defaultConditionsPassword(){
        binding.passwordLayout.setBoxStrokeColor(requireContext().getColor(R.color.blue))
        binding.passwordLayout.setBoxStrokeWidth(0)
        binding.passwordLayout.setBoxStrokeWidthFocused(2)
        binding.passwordLayoutError.visibility = View.GONE
    }

    private fun showEmailError(errorMessage: String) {
        binding.emailLayout.setBoxStrokeColor(requireContext().getColor(R.color.error))
        binding.emailLayout.setBoxStrokeWidth(0)
        binding.emailLayout.setBoxStrokeWidthFocused(2)
        binding.emailLayoutError.visibility = View.VISIBLE
        binding.emailTextError.text = errorMessage
    }

    /**
     * Sets no text, so both an empty and a too-short password show the minimum-length text set in
     * setLanguageString.
     */
    private fun showPasswordError() {
        binding.passwordLayout.setBoxStrokeColor(requireContext().getColor(R.color.error))
        binding.passwordLayout.setBoxStrokeWidth(0)
        binding.passwordLayout.setBoxStrokeWidthFocused(2)
        binding.passwordLayoutError.visibility = View.VISIBLE
    }

    private fun showMPSLinkLogin() {
        binding.mpsLinkButton.visibility = View.VISIBLE
    }

    private fun hideMPSLinkLogin() {
        binding.mpsLinkButton.visibility = View.GONE
    }


    private fun showSSOLogin() {
        binding.llOr.visibility = View.VISIBLE
        binding.appleButton.visibility = View.VISIBLE
        binding.googleButton.visibility = View.VISIBLE
        binding.facebookButton.visibility = View.VISIBLE
    }

    private fun hideSSOLogin() {
        binding.llOr.visibility = View.GONE
        binding.appleButton.visibility = View.GONE
        binding.googleButton.visibility = View.GONE
        binding.facebookButton.visibility = View.GONE
    }

    /**
     * Asks for an ID token, a server auth code and the email, and builds a client bound to the
     * hosting activity.
     */
    private fun googleSignIn() {

        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

    }


    fun setOnClickListener() {

        // The email is read fresh from the field and trimmed. The login itself only happens later,
        // in the checkEmailResponse observer, and only when the status is 1.
        binding.btnLogin.setOnClickListener {
            Utility.hideKeyboard(requireActivity())
            val email = binding.etEmail.text.toString().trim()
            viewModel.checkEmail(email)
        }

        // With form_post as the response mode, Apple posts the result to the redirect URI, and the
        // page it loads there is what the bridge reads.
        binding.appleButton.setOnClickListener {

            // The web URL used for Apple's authentication service.
            // Append query items to create a complete URL at runtime.
            val url = AUTH_URL +
                    "?client_id=" + CLIENT_ID +
                    "&response_type=" + RESPONSE_TYPE +
                    "&response_mode=" + RESPONSE_MODE +
                    "&redirect_uri=" + getREDIRECT_URI() +
                    "&scope=" + APPLE_SCOPE +
                    "&state=" + APPLE_STATE

            setupAppleWebview(url)

        }

        // The login screen is launched before the callback is registered. The result only arrives
        // later, through onActivityResult, so this ordering still catches it.
        binding.facebookButton.setOnClickListener{
            // facebook login
            callbackManager = CallbackManager.Factory.create()
            // Set permissions
            loginManager = LoginManager.getInstance()
            loginManager.logInWithReadPermissions(
                this,
                listOf("email")
            )


            loginManager.registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {

                        val token = result?.accessToken
                        // Asks the Graph API for the logged-in user. The fields parameter set
                        // below limits the reply to first_name, last_name and email, plus the id.
                        val request = GraphRequest.newMeRequest(
                            token
                        ) { obj, response ->
                            try {
                                // facebookCallback runs only when the Graph response has id,
                                // first_name, last_name and email. Otherwise getString or !!
                                // throws, and the catch leaves with an error toast.
                                if (obj!!.has("id")) {

                                    // The Facebook id is saved before the view model call, so it
                                    // stays stored even if a later getString throws.
                                    sharedPrefService.saveFacebookId(obj.getString("id"))
                                    viewModel.facebookCallback(
                                        result?.accessToken?.token.toString(),
                                        obj.getString("first_name"),
                                        obj.getString("last_name"),
                                        obj.getString("email"),
                                    )

                                }
                            } catch (e: Exception) {
                                // Any failure while reading the reply pops this page and shows the
                                // exception message as a toast.
                                findNavController().popBackStack()
                                Toast.makeText(this@LoginScreenView.getActivity(), "Error: " + e.message, Toast.LENGTH_SHORT).show()
                            }
                        }

                        // Set data parameter in our bundle
                        val parameters = Bundle()
                        parameters.putString("fields", "first_name,last_name,email")
                        request.parameters = parameters

                        // Execute request Asynchronously
                        request.executeAsync()

                    }

                    // Executes when cancel button is
                    // pressed by user
                    override fun onCancel() {
                        // Cancel and error both leave the auth screen by popping back and show a
                        // short toast.
                        findNavController().popBackStack()

                        Toast.makeText(
                            this@LoginScreenView.getActivity(),
                            "Canceled",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // Executes when error occurs
                    override fun onError(error: FacebookException) {
                        findNavController().popBackStack()

                        Toast.makeText(
                            this@LoginScreenView.getActivity(),
                            "Error: " + error?.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        }
        // Forgot password and the QR link use auth-screen actions, like the other navigations.
        binding.tvForgotPassword.setOnClickListener{
            findNavController().navigate(R.id.action_authScreenView_to_resetPasswordScreenView)
        }

        // Request code 2 marks the Google result in onActivityResult.
        binding.googleButton.setOnClickListener {
            val signInIntent = googleSignInClient.signInIntent
            startActivityForResult(signInIntent, GOOGLE_SIGN_IN)
        }

        binding.mpsLinkButton.setOnClickListener{
            findNavController().navigate(R.id.action_authScreenView_to_qrScreenView)
        }
    }

    /**
     * The redirect URI depends on the STAGING build flag. It must match the value Apple checks for
     * this client id.
     */
    private fun getREDIRECT_URI(): String{
        return if(BuildConfig.STAGING) {
            "https://stag.mola.tv/api/v2/accounts/login/apple/callback"
        } else {
            "https://mola.tv/api/v2/accounts/login/apple/callback"
        }
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()

    }

    /**
     * The paused WebView is resumed here, and the mini radio is hidden again each time the page
     * returns.
     */
    override fun onResume() {
        super.onResume()
        radioService.hideMiniRadio()
        binding.webview.onResume()
    }

    override fun onPause() {
        super.onPause()
        // The WebView is stopped and paused on every pause and resumed in onResume, so the Apple
        // button still works once the screen is back in the foreground.
        binding.webview.stopLoading()
        binding.webview.onPause()
    }

    /**
     * Request code 2 goes to the Google handler; every other code is passed to the Facebook
     * callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Google Sign In
        if (requestCode == GOOGLE_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {
            // facebook login
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * getResult throws ApiException on failure. On success only the server auth code goes to
     * googleLogin, and the tokenResponse observer handles the reply.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)

            serverAuthCode = account?.serverAuthCode.toString()

            viewModel.googleLogin(serverAuthCode)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.

            if (e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                // A user cancel is silent; any other code shows in the banner, e.g. "Error Code
                // 7".
                showInfoError("Error Code "+e.statusCode)
            }
        }
    }

    /**
     * Shows the message in a red banner, then Utility.startAnimToast animates it.
     */
    private fun showInfoError(errorMessage: String) {
        binding.llInfo.visibility = View.VISIBLE
        binding.llInfo.background = ContextCompat.getDrawable(requireContext(), R.color.red)
        binding.tvInfo.text = errorMessage

        Utility.startAnimToast(requireContext(), binding.llInfo)
    }

    /**
     * Shows and expands the "not registered" sheet. The text depends on whether the input contains
     * "@": email texts if it does, phone texts if it does not.
     */
    private fun showBottomSheetRegisteredCheck(emailOrPhoneNumber: String) {

        Utility.hideKeyboard(requireActivity())

        binding.layoutBottomSheet.visibility = View.VISIBLE

        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayoutRegisteredCheck)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        var title = ""
        var desc = ""

        if (emailOrPhoneNumber.contains("@")){
            title = email_not_registered ?: requireContext().getString(R.string.email_not_registered)
            desc = if (!continue_create_account_with_email.isNull()) {
                (continue_create_account_with_email?.let { String.format(it, emailOrPhoneNumber) }) + "?" } else { requireContext().getString(R.string.continue_create_account_with_email, emailOrPhoneNumber) + "?"  }
        } else {
            title = phone_number_not_registered ?: requireContext().getString(R.string.phone_number_not_registered)
            desc = if (!continue_create_account_with_phone_number.isNull()) {
                (continue_create_account_with_phone_number?.let { String.format(it, emailOrPhoneNumber) }) + "?" } else { requireContext().getString(R.string.continue_create_account_with_phone_number, emailOrPhoneNumber) + "?"  }
        }


        binding.registeredCheckBottomSheet.tvTitle.text = title
        binding.registeredCheckBottomSheet.tvDescription.text = desc
        // Cancel only hides the sheet; the entered email and password stay as they are.
        binding.registeredCheckBottomSheet.btnCancel.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.registeredCheckBottomSheet.btnCreateAccount.setOnClickListener {
            // Hides the sheet and asks event, or the parent cast to AuthUtils when event is null,
            // to open the register page with the value 1.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            (event ?: parentFragment as AuthUtils).toRegisterPage(1)

        }
    }

}
