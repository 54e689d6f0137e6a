/*
 * Holds the MPS login session in memory (token type, access token, the combined "type token"
 * string, refresh token, expiry and user id) and watches whether this device is still registered
 * to the account. start loads the session from SharedPrefService and records the device id.
 * setAccountDataMPS takes a fresh TokenResponse, saves it and starts the checker. Every minute the
 * checker reloads tokens from preferences, fetches the account's device list and calls logout when
 * this device id is not listed. logout clears the fields, cancels the checker and emits true on
 * onForceLogout.
 */
package tv.mola.app.core.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.response.TokenResponse
import tv.mola.app.core.utils.AccountUtils

class MPSAccountService(
    private val accountRepository: AccountRepository,
    private val sharedPrefService: SharedPrefService,
    private val accountService: AccountService
) {

    private val TAG = "[MPSAccountService]"

    enum class MPSAccountProgress {
        LOADING, READY
    }

    private val _progress = MutableLiveData<MPSAccountProgress>()
    val progress: LiveData<MPSAccountProgress>
        get() = _progress

    /**
     * Default MutableSharedFlow settings give no replay and no buffer, so a logout signal emitted
     * while nobody collects is dropped.
     */
    private val _onForceLogout = MutableSharedFlow<Boolean>()
    val onForceLogout: SharedFlow<Boolean>
        get() = _onForceLogout

    /**
     * Stays -1 after start, because only setAccountDataMPS assigns a real expiry.
     */
    val expirationTime: Int
        get() = ExpirationTime

    var isMPSLogged:Boolean = false
        private set

    /**
     * Built as TokenType, a space, then AccessToken, so type "T" and token "A" give "T A". It
     * stays empty until an access token is known.
     */
    val fullAccessToken:String
        get () = FullAccessToken

    val userId:String
        get() = UserId

    val refreshToken: String
        get() = RefreshToken

    /**
     * Null until the first startMPSChecker call; logout and the not-logged-in branch cancel it.
     */
    private var mpsAccountServiceJob: Job? = null

    private var FullAccessToken: String = ""
    private var UserId: String = ""
    private var ExpirationTime: Int = -1
    private var RefreshToken: String = ""

    private var TokenType: String = ""
    private var AccessToken: String = ""
    private var accountExpiredTime = ""


    private var deviceId: String = ""

    /**
     * One minute in milliseconds, the wait between checker passes.
     */
    private val DELAY:Long = 60000

    /**
     * Re-reads the stored session on each checker pass. When the stored access token is empty,
     * FullAccessToken and UserId keep their previous values.
     */
    private fun refreshToken() {

        TokenType = sharedPrefService.getTokenType()
        AccessToken = sharedPrefService.getAccessToken()

        RefreshToken = sharedPrefService.getRefreshToken()

        isMPSLogged = sharedPrefService.getStatusLoggedMPS()

        if (AccessToken.length > 0) {
            FullAccessToken = TokenType + " " + AccessToken
            UserId = AccountUtils.getUserToken(AccessToken)
        }
    }

    /**
     * Only in-memory state is cleared here; nothing is written to SharedPrefService.
     */
    fun logout() {
        FullAccessToken = ""
        UserId = ""
        ExpirationTime = -1
        RefreshToken = ""

        isMPSLogged = false

        TokenType = ""
        AccessToken = ""

        // When logout runs inside the checker loop, this cancels that loop's own job. The loop's
        // next delay then throws cancellation and ends it.
        mpsAccountServiceJob?.cancel()

        // Emitting in a separate coroutine lets logout stay non-suspending and callable from any
        // thread.
        GlobalScope.launch {
            _onForceLogout.emit(true)
        }
    }

    /**
     * Returns before the fields change, so getters read right after this call may still return the
     * old session.
     */
    fun setAccountDataMPS(token:TokenResponse) {
        GlobalScope.launch(Dispatchers.IO) {
            //Refresh
            TokenType = token.token_type
            AccessToken = token.access_token

            FullAccessToken = TokenType + " " + AccessToken
            ExpirationTime = token.expires_in
            RefreshToken = token.refresh_token

            UserId = AccountUtils.getUserToken(token.access_token)

            //Save
            sharedPrefService.saveLoginMPSData(token.token_type,token.access_token,token.expires_in,
                token.refresh_token,true);

            // Does nothing if a checker is already active, so repeated logins do not start a
            // second loop.
            startMPSChecker()
        }
    }

    /**
     * Does not start the checker and does not load the expiry; deviceId stays empty until this
     * runs.
     */
    fun start(deviceID: String) {

        TokenType = sharedPrefService.getTokenType()
        AccessToken = sharedPrefService.getAccessToken()

        RefreshToken = sharedPrefService.getRefreshToken()

        isMPSLogged = sharedPrefService.getStatusLoggedMPS()

        deviceId = deviceID

        if (AccessToken.length > 0) {
            FullAccessToken = TokenType + " " + AccessToken
            UserId = AccountUtils.getUserToken(AccessToken)
        }
    }

    fun startMPSChecker () {

        // Checker is already running.
        if (mpsAccountServiceJob != null && mpsAccountServiceJob?.isActive == true)
            return

        // Periodically logs out when this device is no longer in the account's device list.
        mpsAccountServiceJob = GlobalScope.launch(Dispatchers.IO) {


            while (isActive) {
                try {

                    refreshToken()

                    // When the stored flag says logged out, the job cancels itself and the
                    // following delay ends the loop.
                    if(isMPSLogged) {

                        val value =
                            accountRepository.getDevicesList(fullAccessToken)

                        try {
                            if (value.isSuccessful) {
                                val freeData = value.body()?.data

                                if (freeData != null) {

                                    var isDeviceValid: Boolean = false

                                    freeData.devices?.let { it ->

                                        for (device in it) {
                                            // A device with a null id is compared as an empty
                                            // string.
                                            if (deviceId == (device.id ?: "")) {
                                                isDeviceValid = true
                                            }
                                        }
                                    }

                                    // Reached only for a successful response with non-null data. A
                                    // null devices list leaves isDeviceValid false and therefore
                                    // logs out.
                                    if (!isDeviceValid) {
                                        logout()
                                    }
                                }
                            }

                        } catch (e: Exception) {
                        }
                    } else {

                        mpsAccountServiceJob?.cancel()
                    }

                } catch (e: Exception) {
                }

                // Sits outside the try blocks, so cancellation thrown here is not swallowed and
                // stops the loop.
                delay(DELAY)
            }
        }
    }

}
