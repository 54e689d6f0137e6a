/*
 * Runs account registration: email, password and confirm-password fields with live checks, a
 * date-of-birth picker outside country "id", and Apple (in a WebView), Google and Facebook
 * sign-in. Each text watcher sets a validity flag on the view model and calls checkAllInputValid,
 * and the isValid observer then enables or disables the create button. Tapping create calls
 * checkEmail. The check-email observer either marks the email as taken, starts signup or opens OTP
 * verification, and the signup observer chooses which OTP screen to open from the entry flags.
 * Apple tokens arrive through the WebView script interface, and Google and email tokens arrive
 * through the view model. All of them are stored with accountService. The fields email, password,
 * dob, serverAuthCode and appleCallbackPageShown carry state between the listeners and observers.
 */
package tv.mola.app.view

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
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
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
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
import logcat.logcat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.BuildConfig
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.core.retrofit.response.TokenResponse
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.DialogUtils
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.RegisterScreenBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.molaquiz.activity.MainActivity
import tv.mola.app.utils.BottomSheetActionDialog
import tv.mola.app.utils.DateUtils
import tv.mola.app.utils.Utility
import tv.mola.app.utils.WebViewScriptInterface
import tv.mola.app.viewmodel.RegisterScreenViewModel
import java.util.Calendar
import java.util.Date

/**
 * The string flags authFromSubsList, authFromContent and authFromQuiz act as switches: each one
 * counts only when it equals its own name exactly, and that decides where navigation goes after
 * sign-in or signup. An empty string means the general flow. showId and state are passed unchanged
 * to the quiz activity and to the quiz OTP route. email pre-fills the email field and is then
 * overwritten on every edit.
 */
class RegisterScreenView(
    var email: String = "",
    var authFromSubsList: String = "",
    var authFromContent: String = "",
    var subsId: String = "",
    var authFromQuiz: String = "",
    var showId: Int = -1,
    var state: Int = -1
) : Fragment(R.layout.register_screen) {
    /**
     * Used as the fragment-manager tag for the bottom-sheet dialogs shown from this screen.
     */
    private val TAG = "[RegisterScreen]"
    /**
     * Holds the isEmailValid, isPasswordValid, isConfirmPasswordValid and isDOBValid flags, which
     * checkAllInputValid combines into isValid. It also runs the checkEmail, signupEmail and
     * googleLogin requests.
     */
    internal val viewModel: RegisterScreenViewModel by viewModel()
    private val accountService: AccountService by inject()
    internal val sharedPrefService: SharedPrefService by inject()
    private val appParamService: AppParamService by inject()

    /**
     * Base checkout address. The query (noHeader, subsId and the access token) is appended in
     * appleTokenResponse and in the READY branch of the screen-state observer.
     */
    private val CHECKOUT_URL = "https://streaming.example/accounts/checkout"

    /**
     * Reassigned from CHECKOUT_URL before each append sequence, so query parameters from an
     * earlier build never pile up.
     */
    private var fullCheckoutUrl = ""

    @Volatile
    private var appleCallbackPageShown = false

    // Endpoint for apple auth/authorization
    private val CLIENT_ID = "YOUR_APPLE_SERVICE_ID"
    /**
     * The values below are joined into the authorize URL as raw strings, so the ones with spaces
     * are already written as %20.
     */
    private val AUTH_URL = "https://appleid.apple.com/auth/authorize"
    private val APPLE_SCOPE = "name%20email"
    private val RESPONSE_TYPE = "code%20id_token"
    /**
     * With form_post, the authorization result is posted to REDIRECT_URI, and handleCallbackUrl
     * reads the page that loads there.
     */
    private val RESPONSE_MODE = "form_post"
    private val APPLE_STATE = "loginAppleAndroid"

    //Min Password Count
    private val MIN_PASSWORD_LENGTH = 6

    /**
     * The redirect target depends on BuildConfig.STAGING. isAppleCallbackUrl matches pages against
     * only the scheme and host of this URI, so the path is ignored.
     */
    private val REDIRECT_URI: String
        get() = if (BuildConfig.STAGING) "https://stag.streaming.example/api/v2/accounts/login/apple/callback" else "https://streaming.example/api/v2/accounts/login/apple/callback"

    // Date of birth
    private var dob = ""

    /**
     * These are matched against data.status in the check-email observer: 1 means registered, -1
     * means not registered and 0 means not verified. Any other status matches no branch, and
     * nothing happens.
     */
    private var NOT_VERIFIED: Int = 0
    private val NOT_REGISTERED: Int = -1
    private val REGISTERED: Int = 1

    // Google Sign In
    private val GOOGLE_SIGN_IN = 2
    /**
     * Built in googleSignIn, which onViewCreated calls before the Google button can be tapped.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Empty until a Google sign-in result arrives. The token observer saves it to shared
     * preferences only when it is non-empty.
     */
    var serverAuthCode = ""

    //Facebook Login
    lateinit var loginManager: LoginManager
    /**
     * Created on each Facebook button tap. onActivityResult forwards every request code other than
     * GOOGLE_SIGN_IN to it, so it must already be assigned by then.
     */
    lateinit var callbackManager: CallbackManager

    /**
     * Written by the password watcher only when the entry is at least MIN_PASSWORD_LENGTH
     * characters. It is then passed to signupEmail and to the OTP screens.
     */
    private var password = ""

    /**
     * The binding is created from the fragment's root view, so it is used only between
     * onViewCreated and the view's destruction.
     */
    internal val binding by viewBinding { RegisterScreenBinding.bind(it) }

    /**
     * Pads the picker's day of month to two digits: 7 becomes "07", and 15 stays "15".
     */
    private val dayString: String
        get() {
            val day: Int = binding.datepickerScrollSheet.datePickerScroll.dayOfMonth
            val dayString: String = if (day >= 10) {
                day.toString()
            } else {
                "0$day"
            }
            return dayString
        }

    private val monthString: String
        get() {
            // DatePicker months are zero-based, so 1 is added before padding. For example, March
            // is reported as 2, becomes 3 and is returned as "03".
            val month: Int = binding.datepickerScrollSheet.datePickerScroll.month + 1
            val monthString: String = if (month >= 10) {
                month.toString()
            } else {
                "0$month"
            }
            return monthString
        }

    /**
     * Handles a token from the Apple WebView flow. A null token is ignored. Otherwise the account
     * data is stored, and navigation follows the same flag order as the READY screen state:
     * subscription checkout, then quiz, then a plain return.
     */
    internal fun appleTokenResponse(token: TokenResponse?) {
        token?.let {
            accountService.setAccountData(it)

            if (authFromSubsList == "authFromSubsList") {
                fullCheckoutUrl = "$CHECKOUT_URL?noHeader=1"
                fullCheckoutUrl += "&subsId=$subsId"
                // The token is the last space-separated part of fullAccessToken. For example,
                // "Type abc123" gives at=abc123, and a value with no space is used whole.
                fullCheckoutUrl += "&at=${accountService.fullAccessToken.split(" ").last()}"

                // These actions come from the auth screen's generated directions, so the current
                // navigation destination must be one that defines them.
                val goToWebviewActivity = AuthScreenViewDirections.actionAuthScreenViewToGenericWebViewScreenView(fullCheckoutUrl)
                findNavController().navigate(goToWebviewActivity)
            } else if (authFromQuiz == "authFromQuiz") {
                requireContext().showToast("You are logged in!")
                findNavController().popBackStack()

                // The back stack is popped first, and then MainActivity is started with showId and
                // state as extras.
                val intent = Intent(requireContext(), MainActivity::class.java)
                intent.putExtra("showId", showId)
                intent.putExtra("state", state)
                startActivity(intent)
            } else {
                Toast.makeText(activity, "You are logged in!", Toast.LENGTH_LONG).show()
                // The coroutine starts on IO, but both UI calls switch to Main. The 500 ms delay
                // separates reInitObserver from the pop. lifecycleScope cancels the pending pop if
                // the fragment is destroyed first.
                lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        MainActivity.reInitObserver()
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
     * Language strings and view-model observers are attached before the fields are filled in and
     * listened to. googleSignIn runs here so that googleSignInClient exists before any tap on the
     * Google button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setLanguageString()
        observeViewModel()
        checkSSOLogin()
        initView()
        editTextListener()
        setOnClickListener()
        applyWindowInsetListeners()
        googleSignIn()

        // For country "id", the Facebook SDK is initialized and the birth-date input is hidden, so
        // dob stays empty. Every other country shows the input and sets up the picker sheet.
        if (sharedPrefService.getCountryId() == "id") {

            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.fullyInitialize()

            hideDOBInput()

        } else {
            showDOBInput()
            setBehaviorDatePicker()
        }
    }

    /**
     * Pads the root's bottom edge by the navigation-bar inset. API 30 and later read the typed
     * inset, and older versions use systemWindowInsetBottom. The insets are returned unconsumed,
     * so child views still receive them.
     */
    private fun applyWindowInsetListeners() {
        binding.root.setOnApplyWindowInsetsListener { view, insets ->
            val bottomInset = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insets.getInsets(WindowInsets.Type.navigationBars()).bottom
            } else {
                @Suppress("DEPRECATION")
                insets.systemWindowInsetBottom
            }
            view.updatePadding(bottom = bottomInset)
            insets
        }
    }

    /**
     * Disables the create button and switches it to the grey disabled background and text colour.
     * This is called at startup, on email-taken, and whenever isValid emits false.
     */
    private fun btnCreateAccountDisabled() {
        binding.btnCreateAccount.isEnabled = false
        binding.btnCreateAccount.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue_disabled)
        binding.btnCreateAccount.setTextColor(resources.getColor(R.color.font_grey4))
    }

    private fun btnCreateAccountEnabled() {
        binding.btnCreateAccount.isEnabled = true
        binding.btnCreateAccount.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue)
        binding.btnCreateAccount.setTextColor(resources.getColor(R.color.true_white))
    }

    /**
     * A stored value of 1 shows the divider and all three sign-in buttons. Any other value hides
     * them.
     */
    private fun checkSSOLogin() {
        if (sharedPrefService.getEnableSSO() == 1) {
            showSSOLogin()
        } else {
            hideSSOLogin()
        }
    }

    /**
     * The neutral style shared by the fields: blue stroke, no stroke when unfocused, 2 px when
     * focused, and the error row hidden. The show…Error methods change only the colour and the
     * error row.
     */
    private fun defaultConditionsConfirmPassword() {
        binding.confirmPasswordLayout.boxStrokeColor = requireContext().getColor(R.color.blue)
        binding.confirmPasswordLayout.boxStrokeWidth = 0
        binding.confirmPasswordLayout.boxStrokeWidthFocused = 2
        binding.confirmPasswordLayoutError.visibility = View.GONE
    }

    /**
     * Clears both age notices and marks the birth date valid. This is reached when the age meets
     * both the legal and the rating minimum.
     */
    private fun defaultConditionsDOB() {
        hideBelowLegalAgeInfo()
        hideBelowRatingAgeInfo()

        viewModel.isDOBValid = true
        viewModel.checkAllInputValid()
    }

    private fun defaultConditionsEmail() {
        binding.emailLayout.boxStrokeColor = requireContext().getColor(R.color.blue)
        binding.emailLayout.boxStrokeWidth = 0
        binding.emailLayout.boxStrokeWidthFocused = 2
        binding.emailLayoutError.visibility = View.GONE
    }

    private fun defaultConditionsPassword() {
        binding.passwordLayout.boxStrokeColor = requireContext().getColor(R.color.blue)
        binding.passwordLayout.boxStrokeWidth = 0
        binding.passwordLayout.boxStrokeWidthFocused = 2
        binding.passwordLayoutError.visibility = View.GONE
    }

    /**
     * The email field is filled by initView before this watcher is attached, so a pre-filled
     * address never triggers it. That is why it is validated here once.
     */
    private fun editTextListener() {
        btnCreateAccountDisabled()
        if (email.isNotBlank() && Utility.emailValidator(email)) {
            viewModel.isEmailValid = true
        }
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The trimmed text becomes the email sent to checkEmail and signupEmail, so a
                // trailing space does not make it invalid.
                email = s.toString().trim()
                if (email.isBlank()) {
                    viewModel.isEmailValid = false
                    showValidateEmailError(getString(R.string.please_enter_an_email))
                } else if (Utility.emailValidator(email)) {
                    viewModel.isEmailValid = true
                    defaultConditionsEmail()
                } else {
                    viewModel.isEmailValid = false
                    showValidateEmailError(getString(R.string.validate_email))
                }
                viewModel.checkAllInputValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing happen here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing happen here
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Blank input or input shorter than MIN_PASSWORD_LENGTH is invalid. For example,
                // "abc12" (5 characters) fails, and "abc123" (6 characters) passes.
                if (s.toString().isBlank()) {
                    viewModel.isPasswordValid = false
                    showPasswordError()
                } else if ((s?.length ?: 0) >= MIN_PASSWORD_LENGTH) {
                    password = s.toString()
                    viewModel.isPasswordValid = true
                    defaultConditionsPassword()
                } else {
                    viewModel.isPasswordValid = false
                    showPasswordError()
                }
                // Confirmation validity is recomputed on each password edit, so a confirm field
                // that matched before becomes invalid when the password changes. The confirm
                // field's error styling is updated only by its own watcher.
                viewModel.isConfirmPasswordValid = (
                    binding.etConfirmPassword.text.toString() == s.toString()
                )
                viewModel.checkAllInputValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing happen here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing happen here
            }
        })
        // The confirmation must equal the current password text exactly. A blank entry or a
        // mismatch shows the confirm error.
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()) {
                    viewModel.isConfirmPasswordValid = false
                    showConfirmPasswordError()
                } else if (s.toString() == binding.etPassword.text.toString()) {
                    viewModel.isConfirmPasswordValid = true
                    defaultConditionsConfirmPassword()
                } else {
                    viewModel.isConfirmPasswordValid = false
                    showConfirmPasswordError()
                }
                viewModel.checkAllInputValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing happen here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing happen here
            }
        })
    }

    /**
     * Asks for an ID token, a server auth code and the email address. handleSignInResult later
     * sends the server auth code to viewModel.googleLogin.
     */
    private fun googleSignIn() {
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID")
                .requestServerAuthCode("YOUR_GOOGLE_WEB_CLIENT_ID")
                .requestEmail()
                .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    /**
     * Returns false for a null URL or one without a host. Otherwise the scheme must match
     * REDIRECT_URI exactly and the host must match ignoring case. For example, a page on
     * appleid.apple.com returns false.
     */
    private fun isAppleCallbackUrl(url: String?): Boolean {
        if (url == null) return false
        val uri = Uri.parse(url)
        val host = uri.host ?: return false
        val redirectUri = Uri.parse(REDIRECT_URI)
        return uri.scheme == redirectUri.scheme && host.equals(redirectUri.host, ignoreCase = true)
    }

    /**
     * The authorize request carries redirect_uri in its query, so URLs containing it are skipped.
     * On a callback page, the injected script passes the full page HTML to the HtmlViewer
     * interface registered in setupAppleWebview.
     */
    private fun handleCallbackUrl(webView: WebView, url: String) {
        if (!url.contains("redirect_uri") && isAppleCallbackUrl(url)) {

            // Hand the loaded page's HTML to the HtmlViewer interface.
            webView.loadUrl(
                "javascript:HtmlViewer.showHTML" +
                    "('<html>'+document.getElementsByTagName" +
                    "('html')[0].innerHTML+'</html>');"
            )
        }
    }

    /**
     * getResult throws ApiException when the sign-in failed. A user cancel is silent, and any
     * other status shows "Error Code" followed by the status number in the red banner.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            serverAuthCode = account?.serverAuthCode.toString()
            viewModel.googleLogin(serverAuthCode)
        } catch (e: ApiException) {
            if (e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                showInfoError("Error Code " + e.statusCode)
            }
        }
    }

    /**
     * This and hideBelowRatingAgeInfo set the same visibility. Each also resets the notice text.
     */
    private fun hideBelowLegalAgeInfo() {
        binding.validateDobLayout.visibility = View.GONE
        binding.validateDobText.text = getString(R.string.you_re_below_the_minimum_legal_age)
        binding.ivInfoBlue.visibility = View.GONE
    }

    private fun hideBelowRatingAgeInfo() {
        binding.validateDobLayout.visibility = View.GONE
        binding.validateDobText.text =
            getString(R.string.you_are_not_allowed_to_watch_age_restricted_videos)
        binding.ivInfoBlue.visibility = View.GONE
    }

    /**
     * Hides the birth-date label, field and notice row for country "id".
     */
    private fun hideDOBInput() {
        binding.dobText.visibility = View.GONE
        binding.tvDob.visibility = View.GONE
        binding.validateDobLayout.visibility = View.GONE
    }

    private fun hideSSOLogin() {
        binding.llOr.visibility = View.GONE
        binding.appleButton.visibility = View.GONE
        binding.googleButton.visibility = View.GONE
        binding.facebookButton.visibility = View.GONE
    }

    /**
     * Runs before editTextListener attaches the watchers, so setting the text here triggers no
     * validation.
     */
    private fun initView() {
        binding.etEmail.setText(email)
    }

    /**
     * true makes the view focusable, including in touch mode. false clears only isFocusable, which
     * on Android also turns off focus in touch mode.
     */
    private fun inputViewState(view: View, state: Boolean) {
        if (state) {
            view.isFocusableInTouchMode = true
            view.isFocusable = true
        } else {
            view.isFocusable = false
        }
    }

    /**
     * Does nothing while the field is empty. The displayed date is converted into dob, and the age
     * is compared with the legal minimum first and the rating minimum second. For example, with
     * minimums 13 and 18: age 10 blocks sign-up, age 15 shows the rating notice but stays valid,
     * and age 20 clears both notices.
     */
    private fun isDOBFilled() {
        if (binding.tvDob.text.isNotEmpty()) {
            dob = DateUtils.convertDOBInputDate(binding.tvDob.text.toString())
            logcat { "getMinLegalAge: ${sharedPrefService.getMinLegalAge()}" }
            logcat { "getMinRatingAge: ${sharedPrefService.getMinRatingAge()}" }

            if (DateUtils.getAge(dob) >= sharedPrefService.getMinLegalAge()) {
                if (DateUtils.getAge(dob) >= sharedPrefService.getMinRatingAge()) {
                    defaultConditionsDOB()
                } else {
                    showBelowRatingAgeInfo()
                }
            } else {
                showBelowLegalAgeInfo()
            }
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each is removed when the view is
     * destroyed.
     */
    private fun observeViewModel() {
        viewModel.isValid.observe(viewLifecycleOwner) {
            if (it) {
                btnCreateAccountEnabled()
            } else {
                btnCreateAccountDisabled()
            }
        }
        // LOADING shows a blocking dialog. READY and ERROR dismiss it. Any other state is ignored.
        viewModel.getScreenStatus().observe(viewLifecycleOwner) { screenState ->
            when (screenState) {
                is ScreenState.READY -> {
                    DialogUtils.dismissDialog()
                    // This matches the branch order in appleTokenResponse: checkout first, then
                    // quiz, then a plain pop. Here, though, the general branch pops without
                    // reInitObserver.
                    if (authFromSubsList == "authFromSubsList") {
                        fullCheckoutUrl = "$CHECKOUT_URL?noHeader=1"
                        fullCheckoutUrl += "&subsId=$subsId"
                        fullCheckoutUrl += "&at=${accountService.fullAccessToken.split(" ").last()}"

                        val goToWebviewActivity = AuthScreenViewDirections.actionAuthScreenViewToGenericWebViewScreenView(fullCheckoutUrl)
                        findNavController().navigate(goToWebviewActivity)
                    } else if (authFromQuiz == "authFromQuiz") {
                        requireContext().showToast("You are logged in!")
                        findNavController().popBackStack()

                        val intent = Intent(requireContext(), MainActivity::class.java)
                        intent.putExtra("showId", showId)
                        intent.putExtra("state", state)
                        startActivity(intent)
                    } else {
                        requireContext().showToast("You are logged in!", false)
                        findNavController().popBackStack()
                    }
                }
                is ScreenState.LOADING -> {
                    DialogUtils.showBlockingDialog(requireContext(), "Please Wait...")
                }
                is ScreenState.ERROR -> {
                    DialogUtils.dismissDialog()
                    requireContext().showToast(screenState.message)
                }
                else -> Unit
            }
        }
        // Called only for a non-null response. The sign-up path continues from here after the
        // create-button tap.
        viewModel.getCheckEmailResponse().observe(viewLifecycleOwner) { checkEmailResponse ->
            checkEmailResponse?.apply {
                when {
                    data.status == REGISTERED ->
                        showEmailRegistered()
                    // Starts signup with the email and password stored by the watchers. The signup
                    // observer below handles the result.
                    data.status == NOT_REGISTERED -> viewModel.signupEmail(email, password) // Then go to signup new
                    data.status == NOT_VERIFIED -> {
                        // An address that exists but is unverified goes to OTP verification with
                        // account "login" instead of "register".
                        val goToOtpVerifyScreen = AuthScreenViewDirections.actionAuthScreenViewToOtpVerifyScreenView(
                            account = "login",
                            email = email,
                            password = password
                        )
                        findNavController().navigate(goToOtpVerifyScreen)
                    }
                }
            }
        }
        // Acts only when sentTo contains "@". Any other value leaves the screen where it is. Entry
        // flags are checked in the order subscription, content, quiz, and then the general route.
        viewModel.getSignupNewResponse().observe(viewLifecycleOwner) { signupNewResponse ->
            signupNewResponse?.apply {

                if (this.data.sentTo.contains("@")) {
                    if (authFromSubsList == "authFromSubsList") {
                        val goToOtpVerifyScreen = AuthScreenViewDirections.actionAuthScreenViewToOtpVerifyScreenViewSpecificSubsList(
                            email = email,
                            password = password,
                            account = "register",
                            authFromSubsList = "authFromSubsList",
                            subsId = subsId
                        )
                        findNavController().navigate(goToOtpVerifyScreen)
                    } else if (authFromContent == "authFromContent") {
                        val goToOtpVerifyScreen = AuthScreenViewDirections.actionAuthScreenViewToOtpVerifyScreenViewSpecificContent(
                            email = email,
                            password = password,
                            account = "register",
                            authFromContent = "authFromContent"
                        )
                        findNavController().navigate(goToOtpVerifyScreen)
                    } else if (authFromQuiz == "authFromQuiz") {
                        val goToOtpVerifyScreen = AuthScreenViewDirections.actionAuthScreenViewToOtpVerifyScreenViewSpecificQuiz(
                            email = email,
                            password = password,
                            account = "register",
                            authFromQuiz = "authFromQuiz",
                            showId = showId,
                            state = state
                        )
                        findNavController().navigate(goToOtpVerifyScreen)
                    } else {
                        // Country "id" skips the age check, because dob stays empty there. Other
                        // countries pass false in the last argument when the age is at least the
                        // rating minimum. For example, with a minimum of 18, age 21 passes false
                        // and age 16 passes true.
                        if (sharedPrefService.getCountryId() == "id") {
                            val goToOtpVerifyScreen = AuthScreenViewDirections.actionAuthScreenViewToOtpVerifyScreenView(
                                email, password, "register", null, "", "", "", "", -1, -1, true
                            )
                            findNavController().navigate(goToOtpVerifyScreen)
                        } else {
                            if (DateUtils.getAge(dob) >= sharedPrefService.getMinRatingAge()) {
                                val goToOtpVerifyScreen = AuthScreenViewDirections.actionAuthScreenViewToOtpVerifyScreenView(
                                    email, password, "register", null, "", "", "", "", -1, -1, false
                                )
                                findNavController().navigate(goToOtpVerifyScreen)
                            } else {
                                val goToOtpVerifyScreen = AuthScreenViewDirections.actionAuthScreenViewToOtpVerifyScreenView(
                                    email, password, "register", null, "", "", "", "", -1, -1, true
                                )
                                findNavController().navigate(goToOtpVerifyScreen)
                            }
                        }
                    }
                }
            }
        }
        // The value is asserted non-null. The Google server auth code is saved only when a Google
        // sign-in set it.
        viewModel.getTokenResponse().observe(viewLifecycleOwner) {
            accountService.setAccountData(it!!)
            if (serverAuthCode != "") {
                sharedPrefService.saveGoogleServerAuthCode(serverAuthCode)
            }
        }
        // OTP errors and registration errors both go to the red info banner.
        viewModel.getOtpErrorModel().observe(viewLifecycleOwner) {
            showInfoError(it.detail)
        }
        viewModel.getErrorRegisterModel().observe(viewLifecycleOwner) {
            showInfoError(it.errorDescription)
        }
    }

    /**
     * The selectable range runs from one century ago to the last day of the current year.
     * Collapsing, dragging or hiding the sheet makes the field focusable again and re-checks the
     * age. Expanding shows the shadow and blocks focus on the field. Settling hides the keyboard.
     */
    private fun setBehaviorDatePicker() {
        Utility.hideKeyboard(requireActivity())

        val lastDayOfCurrentYear: Date = DateUtils.getLastDateOfYear()
        val todayMinusOneCentury: Date = DateUtils.getOneCenturyAgo()

        binding.datepickerScrollSheet.datePickerScroll.maxDate = lastDayOfCurrentYear.time
        binding.datepickerScrollSheet.datePickerScroll.minDate = todayMinusOneCentury.time

        Utility.run { binding.datepickerScrollSheet.datePickerScroll.formatDate("dmy") }

        val behavior =
            BottomSheetBehavior.from(binding.dateBottomSheetLayout)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Nothing happen here
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.shadow.visibility = View.GONE
                        inputViewState(binding.tvDob, true)
                        binding.tvDob.isCursorVisible = true
                        isDOBFilled()
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        inputViewState(binding.tvDob, true)
                        binding.tvDob.isCursorVisible = true
                        isDOBFilled()
                    }
                    BottomSheetBehavior.STATE_SETTLING -> Utility.hideKeyboard(requireActivity())
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.shadow.visibility = View.VISIBLE
                        inputViewState(binding.tvDob, false)
                        binding.tvDob.isCursorVisible = false
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.shadow.visibility = View.GONE
                        inputViewState(binding.tvDob, true)
                        binding.tvDob.isCursorVisible = true
                        isDOBFilled()
                    }
                    else -> {}
                }
            }
        })

        // Tapping the field opens the sheet, and the STATE_EXPANDED branch then blocks focus on
        // the field.
        binding.tvDob.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Writes the date as day/month/year. For example, 5 March 1990 becomes "05/03/1990".
        // Setting the state to hidden reaches STATE_HIDDEN, which runs the age check on the new
        // text.
        binding.datepickerScrollSheet.chooseBirthDate.setOnClickListener {
            val dates = "$dayString/$monthString/${binding.datepickerScrollSheet.datePickerScroll.year}"
            binding.tvDob.text = dates
            behavior.state = BottomSheetBehavior.STATE_HIDDEN

            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = binding.datepickerScrollSheet.datePickerScroll.year
            calendar[Calendar.MONTH] = binding.datepickerScrollSheet.datePickerScroll.month
            calendar[Calendar.DAY_OF_MONTH] = binding.datepickerScrollSheet.datePickerScroll.dayOfMonth
        }
    }

    /**
     * Each label is replaced only when its string is non-null, so the layout text stays otherwise.
     * string620 sets both password hints.
     */
    private fun setLanguageString() {
        appParamService.languageStringData.observe(viewLifecycleOwner) { language ->
            language.string172
            language.string173 // Error Email Validation
            language.accountsEmailLabel?.let {
                binding.emailText.text = it
            }
            language.accountsEmailPlaceholder?.let {
                binding.etEmail.hint = it
            }
            language.string958?.let {
                binding.emailTextError.text = it
            }
            language.string173?.let {
                binding.validateEmailTextError.text = it
            }
            language.accountsPasswordLabel?.let {
                binding.passwordText.text = it
            }
            language.string620?.let {
                binding.etPassword.hint = it
                binding.etConfirmPassword.hint = it
            }
            language.accountsConfirmPasswordLabel?.let {
                binding.confirmPasswordText.text = it
            }
            language.string955?.let {
                binding.validateConfirmPasswordText.text = it
            }
            language.globalRegisterTitle?.let {
                binding.btnCreateAccount.text = it
            }
            language.string715
            language.string618?.let {
                binding.agreementMolaText.text = it
            }
        }
    }

    /**
     * The privacy and terms links append "&language=", so they depend on the stored URL already
     * having a query string.
     */
    private fun setOnClickListener() {
        binding.tvPrivacyPolicy.setOnClickListener {
            val goToPrivacy = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(
                appParamService.appParams.privacy.url +
                    "&language=${appParamService.countryId}"
            )
            findNavController().navigate(goToPrivacy)
        }
        binding.tvTermsAndCondition.setOnClickListener {
            val goToTnC = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(
                appParamService.appParams.termsAndCondition.url +
                    "&language=${appParamService.countryId}"
            )
            findNavController().navigate(goToTnC)
        }
        // The birth date is saved only outside country "id". Then checkEmail runs, and the
        // check-email observer decides whether to sign up, open verification or show the
        // email-taken state.
        binding.btnCreateAccount.setOnClickListener {
            if (sharedPrefService.getCountryId() != "id") {
                accountService.saveBirthdate(dob)
            }
            Utility.hideKeyboard(requireActivity())
            viewModel.checkEmail(email)
        }
        // For example:
        // AUTH_URL?client_id=…&response_type=code%20id_token&response_mode=form_post&redirect_uri=REDIRECT_URI&scope=name%20email&state=loginAppleAndroid.
        binding.appleButton.setOnClickListener {
            setupAppleWebview(
                AUTH_URL + "?client_id=" + CLIENT_ID +
                    "&response_type=" + RESPONSE_TYPE +
                    "&response_mode=" + RESPONSE_MODE +
                    "&redirect_uri=" + REDIRECT_URI +
                    "&scope=" + APPLE_SCOPE +
                    "&state=" + APPLE_STATE
            )
        }
        // Each tap creates a new CallbackManager and registers a new callback before
        // onActivityResult receives the result. A successful login is passed on to
        // FacebookLoginCallback, and cancel and error do nothing.
        binding.facebookButton.setOnClickListener {
            callbackManager = CallbackManager.Factory.create()
            loginManager = LoginManager.getInstance()
            loginManager.logInWithReadPermissions(this, listOf("email"))
            loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    FacebookLoginCallback(this@RegisterScreenView).onSuccess(result)
                }

                override fun onCancel() {
                }

                override fun onError(error: FacebookException) {
                }
            })
        }
        // The result comes back through onActivityResult under request code GOOGLE_SIGN_IN.
        binding.googleButton.setOnClickListener {
            val signInIntent: Intent = googleSignInClient.signInIntent
            startActivityForResult(signInIntent, GOOGLE_SIGN_IN)
        }
        binding.ivInfoBlue.setOnClickListener {
            showCannotCreateAccountSheet()
        }
    }

    /**
     * Shows the WebView container with JavaScript on, which the injected script needs. Every page
     * start resets the flag, and every page finish sets it from the callback-host check before
     * injecting the script. The interface callback ignores HTML reported from any other page.
     */
    private fun setupAppleWebview(url: String) {
        binding.llWebview.visibility = View.VISIBLE

        binding.webview.isVerticalScrollBarEnabled = true
        binding.webview.isHorizontalScrollBarEnabled = true

        binding.webview.settings.javaScriptEnabled = true

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                appleCallbackPageShown = false
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)

                appleCallbackPageShown = isAppleCallbackUrl(url)
                handleCallbackUrl(binding.webview, url)
            }
        }
        binding.webview.addJavascriptInterface(
            WebViewScriptInterface({ token ->
                if (appleCallbackPageShown) {
                    appleTokenResponse(token)
                }
            }),
            "HtmlViewer"
        )
        binding.webview.loadUrl(url)
    }

    /**
     * Marks the birth date invalid, so isValid turns false, and shows the info icon. Tapping the
     * icon opens the sheet explaining that the account cannot be created.
     */
    private fun showBelowLegalAgeInfo() {
        binding.validateDobLayout.visibility = View.VISIBLE
        binding.validateDobText.text = getString(R.string.you_re_below_the_minimum_legal_age)
        binding.ivInfoBlue.visibility = View.VISIBLE
        viewModel.isDOBValid = false
        viewModel.checkAllInputValid()
    }

    /**
     * Shows the rating notice but keeps the birth date valid, so sign-up can continue. The info
     * icon stays hidden.
     */
    private fun showBelowRatingAgeInfo() {
        binding.validateDobLayout.visibility = View.VISIBLE
        binding.validateDobText.text =
            getString(R.string.you_are_not_allowed_to_watch_age_restricted_videos)
        binding.ivInfoBlue.visibility = View.GONE
        viewModel.isDOBValid = true
        viewModel.checkAllInputValid()
    }

    /**
     * Shows one OK button, with an empty cancel label, and both actions do nothing.
     */
    private fun showCannotCreateAccountSheet() {
        BottomSheetActionDialog.newInstance(
            title = getString(R.string.we_cant_create_your_account),
            body = getString(R.string.you_need_to_meet_the_minimum_legal_age_requirement),
            buttonOk = getString(R.string.ok),
            buttonCancel = "",
            onOk = {},
            onCancel = {}
        ).show(requireActivity().supportFragmentManager, TAG)
    }

    private fun showConfirmPasswordError() {
        binding.confirmPasswordLayout.boxStrokeColor = requireContext().getColor(R.color.error)
        binding.confirmPasswordLayout.boxStrokeWidth = 0
        binding.confirmPasswordLayout.boxStrokeWidthFocused = 2
        binding.confirmPasswordLayoutError.visibility = View.VISIBLE
    }

    private fun showDOBInput() {
        binding.dobText.visibility = View.VISIBLE
        binding.tvDob.visibility = View.VISIBLE
    }

    /**
     * Disables create until another edit runs checkAllInputValid. It moves focus to the email
     * field and shows the registered-address text in place of the format message. Both messages
     * share emailLayoutError.
     */
    private fun showEmailRegistered() {
        btnCreateAccountDisabled()
        binding.passwordLayout.clearFocus()
        binding.confirmPasswordLayout.clearFocus()
        binding.emailLayout.requestFocus()

        binding.emailLayout.boxStrokeColor = requireContext().getColor(R.color.error)
        binding.emailLayout.boxStrokeWidth = 0
        binding.emailLayout.boxStrokeWidthFocused = 2

        binding.emailLayoutError.visibility = View.VISIBLE

        binding.emailTextError.visibility = View.VISIBLE
        binding.validateEmailTextError.visibility = View.GONE
    }

    /**
     * Fills the shared banner with a red background and the message. Utility.startAnimToast then
     * runs its animation on it.
     */
    private fun showInfoError(errorMessage: String) {
        binding.llInfo.visibility = View.VISIBLE
        binding.llInfo.background = ContextCompat.getDrawable(requireContext(), R.color.red)
        binding.tvInfo.text = errorMessage
        Utility.startAnimToast(requireContext(), binding.llInfo)
    }

    private fun showPasswordError() {
        binding.passwordLayout.boxStrokeColor = requireContext().getColor(R.color.error)
        binding.passwordLayout.boxStrokeWidth = 0
        binding.passwordLayout.boxStrokeWidthFocused = 2
        binding.passwordLayoutError.visibility = View.VISIBLE
    }

    private fun showSSOLogin() {
        binding.llOr.visibility = View.VISIBLE
        binding.appleButton.visibility = View.VISIBLE
        binding.googleButton.visibility = View.VISIBLE
        binding.facebookButton.visibility = View.VISIBLE
    }

    /**
     * Shows the format or empty-field message, with the registered-address text hidden.
     */
    private fun showValidateEmailError(errorMessage: String) {
        binding.emailLayout.boxStrokeColor = requireContext().getColor(R.color.error)
        binding.emailLayout.boxStrokeWidth = 0
        binding.emailLayout.boxStrokeWidthFocused = 2
        binding.emailLayoutError.visibility = View.VISIBLE

        binding.emailTextError.visibility = View.GONE
        binding.validateEmailTextError.visibility = View.VISIBLE
        binding.validateEmailTextError.text = errorMessage
    }

    /**
     * On Close, opens OTP verification for registration with true as the last argument.
     */
    private fun showViewRestrictionBottomSheet() {
        BottomSheetActionDialog.newInstance(
            title = getString(R.string.view_restriction),
            body = getString(R.string.you_are_not_allowed_to_watch_age_restricted_videos),
            buttonOk = getString(R.string.close),
            buttonCancel = "",
            onOk = {
                val goToOtpVerifyScreen = AuthScreenViewDirections.actionAuthScreenViewToOtpVerifyScreenView(
                    email, password, "register", null, "", "", "", "", -1, -1, true
                )
                findNavController().navigate(goToOtpVerifyScreen)
            },
            onCancel = {}
        ).show(requireActivity().supportFragmentManager, TAG)
    }

    /**
     * Google results go to handleSignInResult. Every other request code is forwarded to the
     * Facebook callbackManager.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLE_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The sign-in WebView is stopped and paused on every pause, so an Apple sign-in in progress
     * ends when the screen leaves the foreground. onResume resumes the WebView.
     */
    override fun onPause() {
        super.onPause()

        binding.webview.stopLoading()
        binding.webview.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
