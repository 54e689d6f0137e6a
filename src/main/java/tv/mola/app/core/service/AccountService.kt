/*
 * Holds the signed-in user's session: tokens and the email are read from SharedPrefService, while
 * profile fields and subscription lists are kept in memory. setAccountData, getUserData and start
 * launch coroutines on Dispatchers.IO that fetch subscriptions and the profile through the two
 * repositories, posting LOADING and READY to the progress LiveData and LOGIN to the single-event
 * login state. filterSubscription sorts fetched subscriptions by expiry into several lists, and
 * the getters expose them. logOut clears stored and in-memory state first, then sends the logout
 * and revoke calls in the background.
 */
package tv.mola.app.core.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import tv.mola.app.core.model.SubscriptionModel
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.response.GetProfileResponse
import tv.mola.app.core.retrofit.response.TokenResponse
import tv.mola.app.core.retrofit.response.UserSubscriptionData
import tv.mola.app.core.utils.AccountUtils
import tv.mola.app.core.utils.DateUtils
import tv.mola.app.core.utils.SingleLiveEvent

/**
 * repository serves subscriptions and token revocation, and accountRepository serves the profile
 * and logout; both are called only from IO coroutines here.
 */
class AccountService constructor(
    private val repository: HomeRepository,
    private val accountRepository: AccountRepository,
    private val sharedPrefService: SharedPrefService,
) {
    /**
     * Of these states, only INITIAL and LOGIN are ever posted by this class.
     */
    enum class LoginState {
        INITIAL,
        LOGIN,
        EXPIRED,
        REVOKED,
        DISABLED,
        BANNED
    }

    enum class AccountProgress {
        LOADING,
        READY
    }

    private val TAG = "[AccountService]"
    private val ID_FREE_SUBSCRIPTION = 24
    /**
     * Measured in seconds, because it is compared against epoch seconds and unixExpiredAt in
     * filterSubscription.
     */
    private val SUBSCRIPTION_DEADLINE = 172800 // 2days

    // Date formatter to string format: "yyyy-MM-dd'T'HH:mm:ss'Z'"
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
    private val prettyDateFormat = SimpleDateFormat("MMM 20, yyyy")
    /**
     * Holds subscription ids that are unexpired but still marked INACTIVE; a change takes effect
     * only on the next filterSubscription run.
     */
    private var excludedSubsIdList: List<Int> = listOf()

    private val _subscriptionProgress: MutableLiveData<AccountProgress> = MutableLiveData()
    private val _profileProgress: MutableLiveData<AccountProgress> = MutableLiveData()
    private val _loginState: SingleLiveEvent<LoginState> = SingleLiveEvent()


    /**
     * Holds only the items whose dates parsed, and keeps the previous fetch's result when a fetch
     * fails.
     */
    private var FullSubscriptionList: List<SubscriptionModel> = listOf()
    private var ActiveSubscriptionList: List<SubscriptionModel> = listOf()
    private var SoonExpireSubscriptionList: List<SubscriptionModel> = listOf()


    /**
     * These values live in memory only: getUserProfile writes to prefs and never sets them, so
     * they are filled only by saveProfile, setPhoneNumber and saveBirthdate.
     */
    private var PhoneNumber = ""
    private var Gender = ""
    private var Location = ""
    private var UserName = ""
    private var FirstName = ""
    private var LastName = ""
    private var BirthDate = ""
    private var DOB = ""
    private var DeviceId = ""

    private var TokenType = ""
    private var AccessToken = ""

    private var InActiveSubscriptionList: List<SubscriptionModel> = listOf()
    private var NotExpiredSubscriptionList: List<SubscriptionModel> = listOf()
    private var ExpiredSubscriptionList: List<SubscriptionModel> = listOf()

    /**
     * Builds a SubscriptionModel per entry and places it by expiry. An expired item goes to the
     * expired list. An unexpired one goes to the not-expired list and then to either the inactive
     * list (excluded id) or the active list. Soon-expiring items are also added to a separate
     * list. It returns the full list and replaces all category fields.
     */
    private fun filterSubscription(subscriptionList: List<UserSubscriptionData>): List<SubscriptionModel> {

        // Stored as epoch seconds, so it uses the same units as unixExpiredAt and
        // SUBSCRIPTION_DEADLINE.
        val currentTime = System.currentTimeMillis() / 1000

        val localList: MutableList<SubscriptionModel> = mutableListOf()
        val activeSubscription: MutableList<SubscriptionModel> = mutableListOf()
        val inactiveSubscription: MutableList<SubscriptionModel> = mutableListOf()
        val notExpiredSubscription: MutableList<SubscriptionModel> = mutableListOf()
        val expiredSubscription: MutableList<SubscriptionModel> = mutableListOf()
        val soonExpiredSubscription: MutableList<SubscriptionModel> = mutableListOf()

        for (sub in subscriptionList) {
            val item = SubscriptionModel()
            item.getSubscriptionData(sub.attributes, sub.id)
            try {
                // Locks the shared SimpleDateFormat, which is not thread-safe, because
                // subscription fetches can run on several IO threads at once.
                val expireAt = synchronized(dateFormat) { dateFormat.parse(sub.attributes.expireAt) }
                item.startedAt = DateUtils.convertDate(sub.attributes.startedAt, "yyyy-MM-dd'T'hh:mm:ss'Z'", "MMM dd, yyyy")
                item.expiredAt = DateUtils.convertDate(sub.attributes.expireAt, "yyyy-MM-dd'T'hh:mm:ss'Z'", "MMM dd, yyyy")
                // An item whose expiry equals the current instant is not after it, so it counts as
                // unexpired.
                if (Date().after(expireAt)) {
                    //subscription expired
                    item.status = SubscriptionModel.SubscriptionStatus.EXPIRED
                    expiredSubscription.add(item)
                } else {
                    //active
                    item.status = SubscriptionModel.SubscriptionStatus.ACTIVE
                    notExpiredSubscription.add(item)
                    // An excluded id stays in the not-expired list but goes to the inactive list
                    // instead of the active list.
                    if (excludedSubsIdList.contains(sub.id)) {
                        item.status = SubscriptionModel.SubscriptionStatus.INACTIVE
                        inactiveSubscription.add(item)
                    } else {
                        activeSubscription.add(item)
                    }
                }

                // expires within SUBSCRIPTION_DEADLINE seconds from now
                if(currentTime < item.unixExpiredAt && currentTime > item.unixExpiredAt-SUBSCRIPTION_DEADLINE)
                    {
                        // Worked example: with now = 1000000 and unixExpiredAt = 1100000, the
                        // lower bound is 1100000 − 172800 = 927200, so the item qualifies. With
                        // unixExpiredAt = 1200000, the bound is 1027200 and now is below it, so
                        // the item is not added.
                        soonExpiredSubscription.add(item)
                    }

            } catch (e: Exception) {
                // Skips adding the item to the returned list, so an entry whose expiry cannot be
                // parsed appears in no list.
                continue
            }
            localList.add(item)
        }

        // Each list is swapped as a whole copy, so readers never see a partly built list.
        ActiveSubscriptionList = activeSubscription.toList()
        InActiveSubscriptionList = inactiveSubscription.toList()
        NotExpiredSubscriptionList = notExpiredSubscription.toList()
        ExpiredSubscriptionList = expiredSubscription.toList()
        SoonExpireSubscriptionList = soonExpiredSubscription.toList()

        return localList.toList()

    }

    fun getSoonExpireSubscriptionList() : List<SubscriptionModel> {
        return SoonExpireSubscriptionList
    }

    val subscriptionProgress: LiveData<AccountProgress>
        get() = _subscriptionProgress

    val profileProgress: LiveData<AccountProgress>
        get() = _profileProgress

    val fullSubscriptionList: List<SubscriptionModel>
        get() = FullSubscriptionList

    val activeSubscriptionList: List<SubscriptionModel>
        get() = ActiveSubscriptionList

    val refreshToken: String
        get() = sharedPrefService.getRefreshToken()

    val userEmail: String
        get() = sharedPrefService.getEmail()

    /**
     * Derived from the stored access token; when it comes back empty, getUserSubscription skips
     * the network call.
     */
    val userId: String
        get() = AccountUtils.getUserToken(sharedPrefService.getAccessToken())

    val accessToken: String
        get() = sharedPrefService.getAccessToken()

    /**
     * When the type and token are both empty, this yields a single space.
     */
    val fullAccessToken: String
        get() = sharedPrefService.getTokenType() + " " + sharedPrefService.getAccessToken()

    /**
     * Uses isNotBlank, so the lone space from empty prefs counts as logged out.
     */
    val isLoggedIn: Boolean
        get() = this.fullAccessToken.isNotBlank()

    val isOauthLogin: Boolean
        get() = sharedPrefService.getIsOauthLogin()

    fun setExcludedSubscription(subsIdList: List<Int>) {
        excludedSubsIdList = subsIdList.toList()
    }

    /**
     * Swallows every failure, including a missing profile, and still posts READY after the delay.
     * An empty first_name saves only the email and blanks the name fields. postValue is used
     * because this runs off the main thread.
     */
    private suspend fun getUserProfile() {
        _profileProgress.postValue(AccountProgress.LOADING)
        val response: GetProfileResponse?
        try {
            response = accountRepository.getProfile(fullAccessToken)
            //save it in session
            try {
                if (response.data.first_name == "") {
                    sharedPrefService.saveProfile(response.data.email, "", "", "", "", "")
                } else {
                    sharedPrefService.saveProfile(
                        response.data.email,
                        "",
                        "",
                        response.data.first_name + " " + response.data.last_name,
                        response.data.first_name,
                        response.data.last_name
                    )
                }
            } catch (e: Exception) {

            }
        } catch (e: Exception) {
        }
        // Holds LOADING for at least half a second before READY is posted.
        delay(500)
        _profileProgress.postValue(AccountProgress.READY)
    }

    /**
     * On a failed call, it logs, keeps the old FullSubscriptionList and still ends with READY.
     * With no userId, it posts READY without ever posting LOADING.
     */
    private suspend fun getUserSubscription() {
        if (userId.isNotEmpty()) {
            _subscriptionProgress.postValue(AccountProgress.LOADING)
            val response = try {
                repository.getUserSubscription(
                    userId,
                    sharedPrefService.getlanguageId()
                )
            } catch (e: Throwable) {
                logcat(LogPriority.DEBUG) { e.message.toString() }
                null
            }
            logcat(LogPriority.DEBUG) { "subscription RESPONSE => $response" }

            if (response != null) {
                FullSubscriptionList = filterSubscription(response.data)
            }
            delay(500)
            _subscriptionProgress.postValue(AccountProgress.READY)
        } else {
            _subscriptionProgress.postValue(AccountProgress.READY)
        }
    }


    /**
     * Tokens must be saved first, because both fetches read fullAccessToken and userId back from
     * prefs. The subscription fetch then runs before the profile fetch, and LOGIN is posted only
     * after both finish.
     */
    fun setAccountData(token: TokenResponse) {
        sharedPrefService.saveLoginData(
            token.token_type,
            token.access_token,
            token.refresh_token
        )
        GlobalScope.launch(Dispatchers.IO) {
            getUserSubscription()
            getUserProfile()
            _loginState.postValue(LoginState.LOGIN)
        }
    }

    val loginStatus: SingleLiveEvent<LoginState>
        get() = _loginState

    /**
     * Runs the same sequence as setAccountData, but with the tokens already stored.
     */
    fun getUserData() {
        GlobalScope.launch(Dispatchers.IO) {
            getUserSubscription()
            getUserProfile()
            _loginState.postValue(LoginState.LOGIN)
        }
    }


    fun logOut() {
        // Captures the token before prefs are cleared, so the background logout and revoke calls
        // still send it.
        val fullAccessToken = fullAccessToken
        sharedPrefService.logOut()

        FullSubscriptionList = listOf()
        ActiveSubscriptionList = listOf()
        InActiveSubscriptionList = listOf()
        NotExpiredSubscriptionList = listOf()
        ExpiredSubscriptionList = listOf()
        SoonExpireSubscriptionList = listOf()
        PhoneNumber = ""
        Gender = ""
        Location = ""
        UserName = ""
        FirstName = ""
        LastName = ""
        BirthDate = ""
        DOB = ""

        // DeviceId is not reset, so the logout call below still has it.
        _loginState.postValue(LoginState.INITIAL)

        GlobalScope.launch(Dispatchers.IO) {
            // A failing logout call skips the revoke call, and both errors are ignored.
            try {
                accountRepository.postLogout(fullAccessToken, DeviceId)
                repository.postRevokeToken(fullAccessToken)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Sets the state through value rather than postValue, so it must be called on the main thread.
     * LOGIN is set before the fetches finish. The two child launches run the subscription and
     * profile fetches concurrently, unlike setAccountData.
     */
    fun start(deviceId: String = "") {
        if (_loginState.value == LoginState.LOGIN)
            return
        DeviceId = deviceId
        if (this.fullAccessToken.isNotBlank()) {
            _loginState.value = LoginState.LOGIN

            GlobalScope.launch(Dispatchers.IO) {
                launch { getUserSubscription() }
                launch { getUserProfile() }
            }
        }

    }

    // dont call io on main ui component
    fun refreshSubscription() {
        GlobalScope.launch(Dispatchers.IO) { getUserSubscription() }
    }

    /**
     * Reads the number back from prefs, so the in-memory copy matches what was stored.
     */
    fun setPhoneNumber(phoneNumber: String) {
        sharedPrefService.savePhoneNumber(phoneNumber)
        PhoneNumber = sharedPrefService.getPhoneNumber()
    }

    /**
     * Persists every field except birthdate, which is kept only in memory.
     */
    fun saveProfile(
        email: String,
        gender: String,
        location: String,
        userName: String,
        birthdate: String,
        firstName: String,
        lastName: String
    ) {
        sharedPrefService.saveProfile(email, gender, location, userName, firstName, lastName)
        Gender = gender
        Location = location
        UserName = userName
        BirthDate = birthdate
        FirstName = firstName
        LastName = lastName
    }

    /**
     * DOB is kept separately from BirthDate, and neither one is written to prefs.
     */
    fun saveBirthdate(dob: String) {
        DOB = dob
    }

    val phoneNumber: String
        get() = PhoneNumber

    val gender: String
        get() = Gender

    val lastName: String
        get() = LastName

    val location: String
        get() = Location

    val userName: String
        get() = UserName

    val firstName: String
        get() = FirstName

    val birthDate: String
        get() = BirthDate

    val dOB: String
        get() = DOB
}
