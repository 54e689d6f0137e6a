/*
 * Loads everything a video detail screen needs and decides what the player may do. start first
 * makes sure a vuid exists, then runs nine jobs in parallel that fill a shared temporary
 * VideoModel and several Ref holders. Once all of them finish, it picks exactly one VideoDataState
 * by a fixed priority order and publishes it along with the screen state. A second coroutine in
 * start loads recommendations on its own. Other methods cover PIN check and reset, favorites,
 * watch history, birthdate updates, an upcoming-start countdown and websocket live chat. All
 * results reach the UI through read-only LiveData or SharedFlow views of private mutable fields.
 */
package tv.mola.app.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.HttpException
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.AdsRepository
import tv.mola.app.core.retrofit.AnalyticRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.request.CheckPinRequest
import tv.mola.app.core.retrofit.request.FavoriteRequest
import tv.mola.app.core.retrofit.request.ForgotPinRequest
import tv.mola.app.core.retrofit.request.LanguagePreferenceRequest
import tv.mola.app.core.retrofit.request.ResetPinRequest
import tv.mola.app.core.scarlet.WsLiveChatRepository
import tv.mola.app.core.scarlet.request.SendMessageLiveChatData
import tv.mola.app.core.scarlet.request.SendMessageLiveChatRequest
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.AccountUtils
import tv.mola.app.core.utils.SingleLiveEvent
import tv.mola.app.model.ActionLoadingState
import tv.mola.app.model.ActionViewState
import tv.mola.app.model.FavoriteType
import tv.mola.app.model.LiveChatMessageModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.VideoModel
import tv.mola.app.model.constant.ContentType
import tv.mola.app.utils.DateUtils
import tv.mola.app.utils.Utility

class MovieDetailViewModel constructor(
    internal val homeRepository: HomeRepository,
    internal val accountRepository: AccountRepository,
    internal val adsRepository: AdsRepository,
    private val analyticRepository: AnalyticRepository,
    internal val liveChatRepository: WsLiveChatRepository,
    internal val appParamService: AppParamService,
    internal val sharedPrefService: SharedPrefService,
) : ViewModel() {

    internal val TAG = "[MovieDetailViewModel]"
    /**
     * Starts at 300 and is replaced by the app-param cut-off duration in checkLiveIsEnd, unless
     * that duration is 0.
     */
    internal var DELAY_CUT_OFF = 300

    /**
     * Holds the running countdown so that startCountdown refuses to start a second one and
     * stopCountDown can cancel it.
     */
    private var countdownCoroutine: Job? = null
    /**
     * Stays blank until addDevice succeeds. Once it is set, later start calls on the same
     * ViewModel skip device registration.
     */
    private var vuid = ""
    private var deviceId = ""

    /**
     * Replaced as a whole by start after all loading jobs finish. Until then, setReadyToPlay,
     * postVideoHistory, triggerFavorite, startCountdown and updateBirthdate all read an empty
     * VideoModel.
     */
    var videoData = VideoModel()
        private set
    var isDisclaimerNotAgreed = false

    internal val _videoDataStatus = MutableLiveData<VideoDataState>()
    internal val _detailScreenStatus = MutableLiveData<ScreenState>()
    private val _isHevcSupported = MutableLiveData<Boolean>()
    private val _userBlocked = SingleLiveEvent<Boolean>()
    private val _updateStatus = SingleLiveEvent<UpdateProfileState>()


    /**
     * These SharedFlows use the default configuration with no replay, so a value emitted while
     * nothing is collecting is lost.
     */
    private val _upcomingTime = MutableSharedFlow<Long>()
    private val _newRelicMessage = MutableSharedFlow<Map<String, String>>()


    private val _recommendationVideo = MutableLiveData<VideoModel>()
    private val _localRelatedVideo = MutableSharedFlow<List<VideoModel>>()

    private val _isPinNotMatched = MutableLiveData<Boolean>()
    private val _isPasswordValid = MutableLiveData<Pair<Boolean,String>>()
    private val _isResetPinSuccess = MutableLiveData<Boolean>()

    internal val _liveChatMessages = MutableLiveData<List<LiveChatMessageModel>>()
    internal val _liveChatState = MutableLiveData<LiveChatState>()
    private val _liveChatVisibility = MutableLiveData<Boolean>()
    var isInitialLiveChatMessage: Boolean = true
    var imageUrl:String = ""

    internal val _reminderViewState = MutableLiveData<ActionViewState>()
    internal val _favoriteViewState = MutableLiveData<ActionViewState>()
    private val _favoriteLoadingState = MutableLiveData<ActionLoadingState>()

    var userLanguagePreferenceData = ""
    internal var isWsFail = false

    val videoDataStatus: LiveData<VideoDataState>
        get() = _videoDataStatus
    val detailScreenStatus: LiveData<ScreenState>
        get() = _detailScreenStatus
    val isHevcSupported: LiveData<Boolean>
        get() = _isHevcSupported
    val userBlocked: LiveData<Boolean>
        get() = _userBlocked
    val updateStatus: LiveData<UpdateProfileState>
        get() = _updateStatus


    val upcomingTime: SharedFlow<Long>
        get() = _upcomingTime
    val newRelicMessage: SharedFlow<Map<String, String>>
        get() = _newRelicMessage


    val recommendationVideo:LiveData<VideoModel>
        get() = _recommendationVideo
    val relatedVideo: SharedFlow<List<VideoModel>>
        get() = _localRelatedVideo
    val isPinNotMatched: LiveData<Boolean>
        get() = _isPinNotMatched
    val isPasswordValid: LiveData<Pair<Boolean,String>>
        get() = _isPasswordValid
    val isResetPinSuccess: LiveData<Boolean>
        get() = _isResetPinSuccess
    val liveChatMessages:LiveData<List<LiveChatMessageModel>>
        get() = _liveChatMessages
    val liveChatState: LiveData<LiveChatState>
        get() = _liveChatState
    val liveChatVisibility: LiveData<Boolean>
        get() = _liveChatVisibility

    val reminderViewState:LiveData<ActionViewState>
        get() = _reminderViewState
    val favoriteViewState:LiveData<ActionViewState>
        get() = _favoriteViewState
    val favoriteLoadingState:LiveData<ActionLoadingState>
        get() = _favoriteLoadingState

    /**
     * Posted through a SingleLiveEvent by updateBirthdate: SUCCESS when the server accepts the
     * birthdate, FAILED with a message otherwise.
     */
    sealed class UpdateProfileState {
        object SUCCESS: UpdateProfileState()
        data class FAILED(val message: String): UpdateProfileState()
    }
    /**
     * start posts exactly one of these per load after INITIALIZATION. setReadyToPlay and
     * updateBirthdate can later move the state on.
     */
    enum class VideoDataState {
        INITIALIZATION,
        READY_TO_PLAY,
        RESUME,
        LOGIN_REQUIRED,
        SUBSCRIPTION_REQUIRED,
        MISMATCH_PLATFORM,
        NULL_BIRTHDATE,
        NOT_SUITABLE_AGE,
        SHOW_AGE_DISCLAIMER,
        PIN_REQUIRED,
        VIEWING_RESTRICTION,
        LIVE_ENDED,
        GEO_BLOCKED,
        VPN_BLOCKED,
        UPCOMING,
        ERROR,
        GAMES_QUIZ
    }

    /**
     * LOADING is set synchronously by startLiveChat before it connects.
     */
    enum class LiveChatState {
        LOADING, READY
    }

    // registers the device to obtain a vuid, retrying and reporting each failure
    private fun addDevice(): Job = viewModelScope.launch {
        var retryCount = 0
        // The condition is checked before the increment, so up to four attempts run. Each failure
        // waits 5 s, including the last one, so a full failure takes about 20 s before start sees
        // a blank vuid.
        while (retryCount <= 3) {
            retryCount++
            try {
                val response = homeRepository.addDevice(deviceId)
                // The first successful response ends the loop, and the vuid is stored exactly as
                // the server returned it.
                vuid = response.data.attributes.vuid
                break
            } catch (e: Exception) {
                // A LinkedHashMap keeps the keys in insertion order. The HTTP status code is added
                // only when the failure is an HttpException.
                val message = LinkedHashMap<String, String>()
                message["deviceId"] = deviceId
                message["vuid"] = vuid
                message["message"] = e.message.toString()
                if (e is HttpException) message["code"] = e.code().toString()
                _newRelicMessage.emit(message)
                delay(5000)
            }
        }
    }

    fun checkForVPN(): Boolean {
        // Posts VPN_BLOCKED and returns true when Utility.checkForVPN reports a VPN. Otherwise it
        // posts nothing and returns false.
        return if (Utility.checkForVPN()) {
            _videoDataStatus.postValue(VideoDataState.VPN_BLOCKED)
            true
        } else false
    }

    fun checkLiveIsEnd(videoId: String) {
        // A cut-off duration of 0 keeps the current DELAY_CUT_OFF.
        if (appParamService.appParams.liveCutOff.duration != 0) {
            DELAY_CUT_OFF = appParamService.appParams.liveCutOff.duration!!
        }
        val isStartCheckLiveCutOff = appParamService.appParams.liveCutOff.enabled!!
        viewModelScope.launch(Dispatchers.IO) {
            // Hands the enabled flag, this ViewModel and the video id to the checkLiveIsEnd
            // overload on the IO dispatcher.
            checkLiveIsEnd(isStartCheckLiveCutOff, this@MovieDetailViewModel, videoId)
        }
    }

    fun checkPin(auth: String, pin: String) {
        val body = CheckPinRequest(pin)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = homeRepository.checkPin(auth,body)
                if (response.isSuccessful) {
                    // A null body posts nothing. Only the exact text "PIN matched" counts as a
                    // match, and any other reply, HTTP failure or exception counts as a mismatch.
                    if (response.body() == null) return@launch
                    if (response.body()?.data == "PIN matched") {
                        _isPinNotMatched.postValue(false)
                    } else {
                        _isPinNotMatched.postValue(true)
                    }
                } else {
                    _isPinNotMatched.postValue(true)
                }
            } catch (e: Exception) {
                _isPinNotMatched.postValue(true)
            }
        }
    }

    /**
     * Failures are swallowed, and no state is posted either way.
     */
    fun deleteResumeVideo(auth: String, videoId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                homeRepository.deleteResumeVideo(auth, videoId)
            }catch ( e: Exception) {}
        }
    }

    fun forgotPin(auth: String, password: String) {
        val body = ForgotPinRequest(password)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val isPasswordValid = homeRepository.forgotPin(auth,body)
                // A null OTP becomes an empty string, so observers always get a non-null pair. Any
                // exception posts (false, "").
                _isPasswordValid.postValue(Pair(isPasswordValid.data.attributes.valid, isPasswordValid.data.attributes.otp ?: ""))
            } catch ( e: Exception) {
                _isPasswordValid.postValue(Pair(false, ""))
            }
        }
    }

    /**
     * Skips trailers, live content, whitelisted ids, blank tokens and positions under one second.
     * timePosition is in milliseconds and is sent as whole seconds: 999 gives 0 and returns here,
     * while 61500 sends 61.
     */
    fun postVideoHistory(token: String, videoId: String, timePosition: Int) {
        if(videoData.contentType == ContentType.TRAILERS) return
        if(videoData.contentType == ContentType.LIVE) return
        if (appParamService.whiteListedVideoId.contains(videoId)) return
        if (token.isBlank()) return
        if(timePosition / 1000 == 0) return

        viewModelScope.launch(Dispatchers.IO) {
            try {
                homeRepository.postVideoHistory(token, videoId, timePosition / 1000)
            } catch (e: Exception) {
            }
        }
    }

    fun resetPin(auth: String, otp: String, newPin: String) {
        val body = ResetPinRequest(otp, newPin)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = homeRepository.resetPin(auth, body)
                if (response.isSuccessful) {
                    // A null body posts nothing. Only a body whose data equals "OK" posts true,
                    // and any other reply, HTTP failure or exception posts false.
                    if (response.body() == null) return@launch
                    _isResetPinSuccess.postValue(
                        response.body()?.data == "OK"
                    )
                } else _isResetPinSuccess.postValue(false)
            } catch (e: Exception) {
                _isResetPinSuccess.postValue(false)
            }
        }
    }

    fun saveUserLanguagePreference(token: String, locale: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                homeRepository.saveLanguagePreference(token, LanguagePreferenceRequest(locale))
            } catch (e: Exception) {
            }
        }
    }

    fun sendMessageLiveChat(message:String) {
        val requestData = SendMessageLiveChatRequest(
            SendMessageLiveChatData(message)
        )
        // Sends straight through the websocket repository. No loading or result state is posted.
        liveChatRepository.sendChat(requestData)
    }

    fun setReadyToPlay() {
        // Applies the same rule as the end of start's decision: a saved position on non-live
        // content resumes, and anything else plays from the start.
        if (videoData.timePosition > 0 && videoData.contentType != ContentType.LIVE) _videoDataStatus.postValue(VideoDataState.RESUME)
        else _videoDataStatus.postValue(VideoDataState.READY_TO_PLAY)
        isDisclaimerNotAgreed = false
    }

    fun start(
        videoId: String,
        language: String,
        auth: String = "",
        deviceId:String = "",
        playlistId: String = ""
    ) {
        // A blank argument keeps the deviceId from an earlier call.
        if (deviceId.isNotBlank()) this.deviceId = deviceId
        // These writes use value rather than postValue, so start has to be called on the main
        // thread.
        _detailScreenStatus.value = ScreenState.LOADING
        _videoDataStatus.value = VideoDataState.INITIALIZATION

        viewModelScope.launch(Dispatchers.IO) {
            _isHevcSupported.postValue(Utility.mediaCodecList())
            // Registration only runs when no vuid is known yet, and join makes loading wait until
            // all retries are done.
            if (vuid.isBlank()) {
                addDevice().join()
            }
            // Still blank after join means all four attempts failed, so both the video state and
            // the screen state report an error.
            if (vuid.isBlank()) {
                _videoDataStatus.postValue(VideoDataState.ERROR)
                _detailScreenStatus.postValue(ScreenState.ERROR("DRM Error - Unable to register for device"))
                return@launch
            }
            // The Ref boxes give the async lambdas mutable holders to write into. They are read
            // only after awaitAll returns.
            val tempVideoData = VideoModel()
            val isGeoBlocked = Ref.BooleanRef()
            var isSubRequired = false
            val birthdate = Ref.ObjectRef<String?>()
            birthdate.element = ""
            val ageLimit = Ref.IntRef()
            // Stays -1 unless userAgeLimitJob sets it, and -1 satisfies any "ageLimit <=
            // minAgeLimit" check further down.
            ageLimit.element = -1
            val hasPin = Ref.BooleanRef()

            try {
                // All nine jobs run concurrently inside this coroutine. A failure in any of them
                // ends up in the catch below, and then no video state is chosen.
                awaitAll(
                    async { adsLocationJob(tempVideoData, this@MovieDetailViewModel, videoId, this@MovieDetailViewModel.deviceId) },
                    async { videoDataJob(videoId, tempVideoData, auth) },
                    async { Ref.BooleanRef().also { videoPermissionJob(auth, videoId, tempVideoData, it); isSubRequired = it.element } },
                    async { getProfileJob(auth, this@MovieDetailViewModel, birthdate) },
                    async { userLanguagePreferenceJob(auth) },
                    async { geoBlockJob(this@MovieDetailViewModel, auth, videoId, isGeoBlocked) },
                    async { videoResumeJob(auth, videoId, tempVideoData) },
                    async { userAgeLimitJob(auth, this@MovieDetailViewModel, ageLimit) },
                    async { checkUserPinJob(auth, this@MovieDetailViewModel, hasPin) }
                )

                // check permission
                var isNotSuitableAge = false
                var isNullBirthDate = false
                var isViewingRestriction = false
                var isRequiredPinInput = false
                // A permission value of 3 clears the subscription requirement, whatever the
                // permission job found.
                if(tempVideoData.permission == 3) {
                    isSubRequired = false
                }
                // Trailers never show banner or preroll ads.
                if (tempVideoData.contentType == ContentType.TRAILERS) {
                    tempVideoData.adsBanner = false
                    tempVideoData.adsPreroll = false
                }
                tempVideoData.vuid = vuid
                // videoData is published before the state is chosen, so observers reacting to the
                // posted state, and calls such as setReadyToPlay, already see the loaded data.
                videoData = tempVideoData
                // With the disclaimer on, a blank birthdate flags NULL_BIRTHDATE. Otherwise the
                // age is compared with minAge, so age 17 against minAge 18 flags NOT_SUITABLE_AGE.
                if (tempVideoData.disclaimerEnabled == true) {
                    val birthDate = birthdate.element
                    if(birthDate.isNullOrBlank()) isNullBirthDate = true
                    else isNotSuitableAge = DateUtils.getAge(birthDate) < tempVideoData.minAge
                }

                // -1 means no separate limit. For example, minAgeLimit -1 with minAge 18 gives 18.
                val minAgeLimit =
                    if(tempVideoData.minAgeLimit != -1) tempVideoData.minAgeLimit
                    else tempVideoData.minAge

                // The labelled run lets each branch stop the remaining checks with return@lolgik.
                // The whole block only applies when the stored country id is not "id".
                run lolgik@{
                    if (sharedPrefService.getCountryId() != "id") {
                        if(birthdate.element.isNullOrBlank()) {
                            isNullBirthDate = true
                            return@lolgik
                        }
                        // With a PIN set, adult and non-adult content follow the same rule. PIN
                        // entry is required when the user's ageLimit is at or below minAgeLimit,
                        // so ageLimit 13 against 18 requires it, and so does an unloaded -1.
                        if(hasPin.element) {
                            if(tempVideoData.isAdult) {
                                if(ageLimit.element <= minAgeLimit) {
                                    isRequiredPinInput = true
                                    return@lolgik
                                }
                            } else if(ageLimit.element <= minAgeLimit) {
                                isRequiredPinInput = true
                                return@lolgik
                            }
                        } else if(tempVideoData.isAdult) {
                            val age = DateUtils.getAge(birthdate.element!!)
                            if (age < sharedPrefService.getMinRatingAge()) isNotSuitableAge = true
                            else isViewingRestriction = true
                        } else {
                            // This branch clears any NOT_SUITABLE_AGE flag set by the disclaimer
                            // check above.
                            isNotSuitableAge = false
                        }

                    }

                }

                when {
                    // Branches are tried in order and the first match wins. A geo-blocked user
                    // with no birthdate sees only GEO_BLOCKED, and age checks outrank the
                    // permission-2 login check.
                    isGeoBlocked.element -> _videoDataStatus.postValue(VideoDataState.GEO_BLOCKED)
                    isSubRequired -> {
                        // With no auth token the user is asked to log in first rather than to
                        // subscribe.
                        if(auth.isBlank()){
                            _videoDataStatus.postValue(VideoDataState.LOGIN_REQUIRED)
                        } else _videoDataStatus.postValue(VideoDataState.SUBSCRIPTION_REQUIRED)
                    }
                    tempVideoData.appPlatformEnabled!! == false -> _videoDataStatus.postValue(VideoDataState.MISMATCH_PLATFORM)
                    isNotSuitableAge -> _videoDataStatus.postValue(VideoDataState.NOT_SUITABLE_AGE)
                    isNullBirthDate -> _videoDataStatus.postValue(VideoDataState.NULL_BIRTHDATE)
                    // Permission 2 without auth asks for login, but only after the platform and
                    // age checks have passed.
                    tempVideoData.permission == 2 && auth.isBlank() -> _videoDataStatus.postValue(
                        VideoDataState.LOGIN_REQUIRED
                    )

                    isRequiredPinInput -> _videoDataStatus.postValue(VideoDataState.PIN_REQUIRED)
                    isViewingRestriction -> _videoDataStatus.postValue(VideoDataState.VIEWING_RESTRICTION)
                    // startTime is in seconds and is scaled to match the millisecond clock. A
                    // start 90 s ahead posts UPCOMING and begins the countdown.
                    System.currentTimeMillis() < tempVideoData.startTime!!*1000 -> {
                        _videoDataStatus.postValue(VideoDataState.UPCOMING)
                        startCountdown()
                    }
                    tempVideoData.disclaimerEnabled!! == true -> _videoDataStatus.postValue(VideoDataState.SHOW_AGE_DISCLAIMER)
                    // videoData is the same object as tempVideoData at this point, because it was
                    // assigned above.
                    videoData.timePosition > 0 && tempVideoData.contentType != ContentType.LIVE -> {
                        _videoDataStatus.postValue(VideoDataState.RESUME)
                    }

                    else -> _videoDataStatus.postValue(VideoDataState.READY_TO_PLAY)

                }

            } catch (e: Exception) {
                // The video state is not updated here, so it keeps whatever was last posted,
                // usually INITIALIZATION.
                Log.d(TAG, e.toString())
                _detailScreenStatus.postValue(ScreenState.ERROR("ERROR GETTING DATA"))
                return@launch
            }
            // This is skipped when the catch posts an ERROR screen state.
            _detailScreenStatus.postValue(ScreenState.READY)
            // Live chat visibility is published only after a successful load.
            _liveChatVisibility.postValue(videoData.isShowLiveChat)
        }

        // Runs independently of the load above. Whitelisted ids and any failed request end it
        // without emitting anything.
        viewModelScope.launch(Dispatchers.IO) {
            if (appParamService.whiteListedVideoId.contains(videoId)) return@launch
            val tempRelatedVideoList = arrayListOf<VideoModel>()
            val response = runCatching {
                analyticRepository.getRecommendationVideo(videoId, playlistId)
            }.getOrNull() ?: return@launch
            val recommendationData = arrayListOf<VideoModel>().apply {
                response.data.forEach {
                    // Each recommendation is converted onto a fresh VideoModel by
                    // getRecommendedData.
                    add(VideoModel().apply { this.getRecommendedData(it) })
                }
            }
            tempRelatedVideoList.addAll(recommendationData)
            // The list is emitted once with no replay, so a collector that subscribes later does
            // not receive it.
            _localRelatedVideo.emit(tempRelatedVideoList)
            val tempRecommendationVideo = recommendationData.firstOrNull()
            // An empty result posts an empty VideoModel rather than null.
            _recommendationVideo.postValue(tempRecommendationVideo ?: VideoModel())
        }
    }

    fun triggerFavorite(auth: String) {
        // Reading and setting the loading state synchronously blocks double taps. A second call
        // returns until READY, ADDED or ERROR is posted.
        if (_favoriteLoadingState.value == ActionLoadingState.LOADING) return
        _favoriteLoadingState.value = ActionLoadingState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // When a series playlist id exists, the whole playlist is favorited instead of the
                // single video.
                val id = if(videoData.seriesPlaylistId.isNotEmpty()) videoData.seriesPlaylistId
                else videoData.id
                val type = if(videoData.seriesPlaylistId.isNotEmpty()) FavoriteType.PLAYLIST
                else FavoriteType.VIDEO
                val requestData = FavoriteRequest(
                    videoId = id,
                    favoriteType = type.type
                )
                // Which request is sent depends on the current isFavorite. The flag only flips
                // after the request succeeds, so an exception leaves it unchanged and posts ERROR.
                if (videoData.isFavorite) {
                    homeRepository.deleteFavorite(auth, requestData)
                    _favoriteViewState.postValue(ActionViewState.INACTIVE)
                    _favoriteLoadingState.postValue(ActionLoadingState.READY)
                } else {
                    homeRepository.addFavorite(auth, requestData)
                    _favoriteViewState.postValue(ActionViewState.ACTIVE)
                    _favoriteLoadingState.postValue(ActionLoadingState.ADDED)
                }
                videoData.isFavorite = !videoData.isFavorite
            } catch (e: Exception) {
                _favoriteLoadingState.postValue(ActionLoadingState.ERROR)
            }
        }
    }

    fun startCountdown() {
        // Only one countdown runs at a time, and a second call is ignored while the first is
        // active.
        if(countdownCoroutine?.isActive == true) return
        countdownCoroutine = viewModelScope.launch(Dispatchers.IO) {
            // Integer division truncates, so a start 90.5 s ahead gives 90. The loop emits 90, 89,
            // ... 0, one value per second, with the first after one second. If the start has
            // already passed, seconds is negative and nothing is emitted.
            var seconds = ((videoData.startTime!!*1000L - System.currentTimeMillis())/1000)
            while (seconds >= 0 && isActive) {
                delay(1000)
                _upcomingTime.emit(seconds--)
            }
        }
    }

    fun startLiveChat(videoId: String) {
        // Uses value rather than postValue, so this must run on the main thread. The connection is
        // opened before the observers start.
        _liveChatState.value = LiveChatState.LOADING
        liveChatRepository.connect()
        // The four observers are children of one coroutine in viewModelScope, so they run
        // concurrently and are cancelled together when the ViewModel is cleared.
        viewModelScope.launch {
            launch { observeLiveChatEvents() }
            launch { observeAuthLiveChat(videoId) }
            launch { observeJoinLiveChat() }
            launch { observeLiveChatMessages() }
        }
    }

    fun stopCountDown() {
        // Clearing the reference lets a later startCountdown launch a new countdown.
        countdownCoroutine?.cancel()
        countdownCoroutine = null
    }

    fun updateBirthdate(token: String, birthdate: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = accountRepository.updateBirthdate(token,birthdate)
                if (response.isSuccessful) {
                    // The age comes from the birthdate the server returns, not from the argument,
                    // and is compared with minAge. Age 20 against 18 gives READY_TO_PLAY, and this
                    // path never posts RESUME.
                    val age = DateUtils.getAge(response.body()!!.data.birthdate)
                    if (age >= videoData.minAge) _videoDataStatus.postValue(VideoDataState.READY_TO_PLAY) else _videoDataStatus.postValue(
                        VideoDataState.NOT_SUITABLE_AGE
                    )
                    _updateStatus.postValue(UpdateProfileState.SUCCESS)
                    return@launch
                }
                // On an unsuccessful response the failure message is read from the error body by
                // AccountUtils.
                _updateStatus.postValue(UpdateProfileState.FAILED(
                    AccountUtils.getResetPasswordError(response.errorBody())
                ))
            } catch ( e: Exception) {
                // Any exception reports a generic retry message.
                _updateStatus.postValue(UpdateProfileState.FAILED("ERROR, TRY AGAIN"))
            }
        }
    }

}
