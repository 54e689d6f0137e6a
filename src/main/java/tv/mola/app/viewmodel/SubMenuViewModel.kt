/*
 * Backs a sidebar submenu screen. start filters a menu list, applies stored toggle values and
 * sorts the entries into four sidebar lists, moving the screen state from LOADING to READY. The
 * other calls fetch the profile or PIN info, or send an OTP email, on the IO dispatcher. Each
 * posts its result to a LiveData that the screen observes through a getter. Failed profile and PIN
 * requests post nothing, while OTP failures post an error model.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logcat.logcat
import tv.mola.app.core.model.OtpVerifyErrorModel
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.response.ChangePasswordResponse
import tv.mola.app.core.retrofit.response.GetProfileResponse
import tv.mola.app.core.retrofit.response.PINInfoResponse
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.AccountUtils
import tv.mola.app.core.utils.SingleLiveEvent
import tv.mola.app.model.ScreenState
import tv.mola.app.model.SidebarModel

class SubMenuViewModel (
    private val repository: AccountRepository,
    private val homeRepository: HomeRepository,
    private val accountService: AccountService,
    internal val sharedPrefService: SharedPrefService
): ViewModel(){
    private val TAG = "[SubMenuVM]"
    /**
     * These keys are compared with each menu entry's defaultVariable in start and passed to
     * saveSettings, so entries with these values are tied to stored preferences.
     */
    private val DEFAULT_VARIABLE_AUTOPLAY = "nextVideoEnabled"
    private val DEFAULT_VARIABLE_AUTO_LANDSCAPE = "videoAutolandscape"
    private val DEFAULT_VARIABLE_SOFTWARE_DECODER = "videoSoftwareDecoder"
    var cookie : String = ""


    /**
     * start sets this directly and also posts to it from an IO thread, which is why it is mutable
     * and internal rather than hidden behind the getter.
     */
    internal val _screenStatus = MutableLiveData<ScreenState>()
    private val ScreenStatus: LiveData<ScreenState> = _screenStatus

    private val _sendOtpResponse = SingleLiveEvent<ChangePasswordResponse>()
    private val _getProfileResponse = SingleLiveEvent<GetProfileResponse>()
    private val _pinInfoResponse = SingleLiveEvent<PINInfoResponse>()
    private val _sendOtpErrorModel = SingleLiveEvent<OtpVerifyErrorModel>()

    /**
     * Stays empty until a start call finishes, then is replaced with a read-only copy. Reading it
     * before READY gives an empty or earlier list.
     */
    var loginSidebarData = emptyList<SidebarModel>()
        internal set

    var loginMPSSidebarData = emptyList<SidebarModel>()
        internal set
    var oauthLoginSidebarData = emptyList<SidebarModel>()
        internal set

    var notLoginSidebarData = emptyList<SidebarModel>()
        internal set

    /**
     * Reads the preferences again on every call, so start reads all three settings once per menu
     * entry.
     */
    internal fun getSettingsToggle() = listOf(
        DEFAULT_VARIABLE_AUTOPLAY to sharedPrefService.getAutoplaySetting(),
        DEFAULT_VARIABLE_AUTO_LANDSCAPE to sharedPrefService.getAutoLandscape(),
        DEFAULT_VARIABLE_SOFTWARE_DECODER to sharedPrefService.getSoftwareDecoder()
    )

    /**
     * Exceptions are swallowed, so an observer receives nothing when the profile request fails.
     */
    fun getDOBFromProfile(auth: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getProfile(auth)
                _getProfileResponse.postValue(response)
            } catch (e: Exception){

            }
        }
    }

    fun getGetProfileResponse(): LiveData<GetProfileResponse> {
        return _getProfileResponse
    }

    fun getPINInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A non-successful response posts nothing. A successful response with no body
                // posts null.
                val response = homeRepository.getPINInfo(accountService.fullAccessToken)
                if (response.isSuccessful){
                    _pinInfoResponse.postValue(response.body())
                }
            } catch (e: Exception){

            }
        }
    }

    fun getPinInfoResponse(): LiveData<PINInfoResponse> {
        return _pinInfoResponse
    }

    fun getScreenStatus(): LiveData<ScreenState> {
        return ScreenStatus
    }

    fun getSendOtpErrorModel(): LiveData<OtpVerifyErrorModel> {
        return _sendOtpErrorModel
    }

    fun getSendOtpResponse(): LiveData<ChangePasswordResponse> {
        return _sendOtpResponse
    }

    fun saveSettingsToggle(defaultVariable: String, isChecked: Boolean) {
        sharedPrefService.saveSettings(defaultVariable, isChecked)
    }

    fun sendOtpEmail(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.sendOTPEmail(email)
                if (response.isSuccessful) {
                    _sendOtpResponse.postValue(response.body())
                } else {
                    // A non-successful response is turned into an error model from its error body.
                    val errorModel = AccountUtils.getOtpVerifyError(response.errorBody())
                    _sendOtpErrorModel.postValue(errorModel)
                }
            } catch (e: Exception) {
                // Network or parsing exceptions post an error model built from null, so observers
                // still get an error event.
                _sendOtpErrorModel.postValue(AccountUtils.getOtpVerifyError(null))
            }
        }
    }

    fun start(childMenu: List<SidebarModel>) {
        // This uses value rather than postValue, so start must be called on the main thread. The
        // launch below runs on viewModelScope's main dispatcher.
        _screenStatus.value = ScreenState.LOADING
        viewModelScope.launch {
            val loginSidebarList = mutableListOf<SidebarModel>()
            val loginMPSSidebarList = mutableListOf<SidebarModel>()
            val oauthLoginSidebarList = mutableListOf<SidebarModel>()
            val notLoginSidebarList = mutableListOf<SidebarModel>()
            withContext(Dispatchers.IO) {
                childMenu.forEach {
                    logcat { "excludedCountries: ${it.excludedCountries}" }
                    // Menu entries excluded for the user's country are skipped
                    if (it.excludedCountries.contains(sharedPrefService.getCountryId())) return@forEach
                    val defaultVariable = it.defaultVariable
                    val login = it.login
                    val mps_link = it.mps_link
                    val not_login = it.not_login
                    val oauth_login = it.oauth_login
                    var isChecked = it.isChecked
                    // Only entries whose defaultVariable equals one of the three keys are changed.
                    // For example, an entry with videoAutolandscape takes getAutoLandscape()'s
                    // value, and any other entry keeps its own isChecked.
                    getSettingsToggle().forEach { state ->
                        if (defaultVariable == state.first) {
                            isChecked = state.second
                        }
                    }
                    // This changes the caller's SidebarModel object in place, not a copy.
                    it.isChecked = isChecked
                    // The flags are checked independently, so one entry can appear in several
                    // lists or in none.
                    if (login) loginSidebarList.add(it)
                    if (mps_link) loginMPSSidebarList.add(it)
                    if (not_login) notLoginSidebarList.add(it)
                    if (oauth_login) oauthLoginSidebarList.add(it)
                }
                loginSidebarData = loginSidebarList.toList()
                loginMPSSidebarData = loginMPSSidebarList.toList()
                oauthLoginSidebarData = oauthLoginSidebarList.toList()
                notLoginSidebarData = notLoginSidebarList.toList()

                // READY is posted only after all four lists are assigned, so observers reacting to
                // READY read the new lists.
                _screenStatus.postValue(ScreenState.READY)
            }
        }
    }
}
