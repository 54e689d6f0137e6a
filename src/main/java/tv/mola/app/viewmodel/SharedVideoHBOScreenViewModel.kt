/*
 * Authenticates an operator token with the HBO SDK, then fetches the profile, and reports progress
 * through hboState. start runs on the IO dispatcher and posts LOADING. It calls
 * authenticateCustomerForOperator, and on success chains getProfile with the login's session token
 * and partner ID. When the profile call succeeds, it fills hboPlayContent and posts READY_TO_PLAY.
 * Both error callbacks map failures to states by matching message text or HTTP 411. isAlreadyAuth
 * turns start into a no-op after a successful run until resetState clears it, while logoutHBO only
 * calls clearLoginMessage on the SDK.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.teldetor.sdk.api.HboApiDelegate
import com.teldetor.sdk.bean.response.LoginResp
import com.teldetor.sdk.bean.response.ProfileResp
import com.teldetor.sdk.listener.OnRespListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

import tv.mola.app.model.HBOPlayContentModel
import tv.mola.app.utils.Utility

class SharedVideoHBOScreenViewModel : ViewModel() {
    private val TAG = "[SharedHBOVM]"
    /**
     * INITIALIZE is set only by resetState and LOADING at the beginning of each start; the SDK
     * callbacks post all other states.
     */
    enum class HBOState {
        INITIALIZE, LOADING, READY_TO_PLAY,
        ERROR_AUTH, ERROR_GET_PROFILE, OUT_OF_MAXIMUM_DEVICE
    }

    private val hboApi = HboApiDelegate.Builder().build()

    private val _hboState = MutableLiveData<HBOState>()
    val hboState : LiveData<HBOState> get() = _hboState

    val hboPlayContent = HBOPlayContentModel()

    /**
     * Set true only after the profile call succeeds. While it is true, start returns at once and
     * hboPlayContent keeps the values from that run.
     */
    private var isAlreadyAuth = false

    /**
     * True only after a successful profile fetch. Each new start or a login failure sets it back
     * to false.
     */
    var isValidUser = false
        private set

    fun logoutHBO() {
        hboApi.clearLoginMessage()
    }


    /**
     * Uses setValue, so call it on the main thread; the IO coroutine in start uses postValue
     * instead.
     */
    fun resetState() {
        _hboState.value = HBOState.INITIALIZE
        isAlreadyAuth = false
    }

    /**
     * Only the last space-separated word of auth is sent, so "Bearer abc" sends "abc". The default
     * "" splits to [""], so last() does not throw.
     */
    fun start(auth : String = "") {
        if (isAlreadyAuth) return
        viewModelScope.launch(Dispatchers.IO) {
            isValidUser = false
            _hboState.postValue(HBOState.LOADING)
            try {
                hboApi.authenticateCustomerForOperator(
                    "Mola_HBO",
                    auth.split(" ").last(), "0",
                    object : OnRespListener<LoginResp> {
                        // "Invalid Session", "Authentication Failed" and any unmatched error all
                        // post ERROR_AUTH. "Maximum Device" text or HTTP 411 posts
                        // OUT_OF_MAXIMUM_DEVICE.
                        override fun onError(error: Throwable) {
                            val errMessage = Utility.getErrorMessageHBO(error)
                            if (errMessage.contains("Invalid Session") || errMessage.contains("Authentication Failed")) {
                                _hboState.postValue(HBOState.ERROR_AUTH)
                            } else if (errMessage.contains("Maximum Device") || ((error is HttpException) && error.code() == 411)) {
                                _hboState.postValue(HBOState.OUT_OF_MAXIMUM_DEVICE)
                            } else {
                                _hboState.postValue(HBOState.ERROR_AUTH)
                            }
                            isValidUser = false
                        }

                        // The login response may be null, and its nullable token and partner ID
                        // are passed to getProfile unchanged.
                        override fun onSuccess(response: LoginResp?) {
                            hboApi.getProfile(
                                response?.sessionToken,
                                "0",
                                response?.channelPartnerID,
                                object : OnRespListener<ProfileResp> {
                                    // Uses the same mapping as the login error, except that an
                                    // unmatched error posts ERROR_GET_PROFILE here.
                                    override fun onError(error: Throwable) {
                                        val errMessage = Utility.getErrorMessageHBO(error)
                                        if (errMessage.contains("Invalid Session") || errMessage.contains("Authentication Failed")) {
                                            _hboState.postValue(HBOState.ERROR_AUTH)
                                        } else if (errMessage.contains("Maximum Device") || ((error is HttpException) && error.code() == 411)) {
                                            _hboState.postValue(HBOState.OUT_OF_MAXIMUM_DEVICE)
                                        } else {
                                            _hboState.postValue(HBOState.ERROR_GET_PROFILE)
                                        }
                                    }
                                    // profileResp is not read. The play fields come from the login
                                    // response, and each becomes "" when it is null.
                                    override fun onSuccess(profileResp: ProfileResp) {
                                        hboPlayContent.chanelPartnerId = response?.channelPartnerID ?: ""
                                        hboPlayContent.token = response?.sessionToken ?: ""
                                        hboPlayContent.language = "idn"
                                        isValidUser = true
                                        _hboState.postValue(HBOState.READY_TO_PLAY)
                                        isAlreadyAuth = true
                                    }
                                }
                            )
                        }
                    }
                )
            } catch (err: Exception) {
                // Runs only if issuing the login request throws; failures reported through the
                // listener go to onError instead.
                isValidUser = false
                _hboState.postValue(HBOState.ERROR_AUTH)
            }
        }
    }
}
