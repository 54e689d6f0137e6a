/*
 * Loads app-wide settings from several backends and exposes them to the UI. start() runs seven
 * concurrent fetches in a GlobalScope coroutine on the IO dispatcher, waits for all of them, then
 * posts the availability flags and runs the country check. Results are kept in privately set
 * fields or posted to private LiveData and SharedFlow holders that are exposed read-only. The
 * country check depends on start(), because only the app-params fetch turns countryBlockerEnabled
 * on. The bottom-nav refresh flag is raised by getBottomNavAlrez and must be cleared by the caller
 * through setBottomNavRefreshed.
 */
package tv.mola.app.core.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import logcat.logcat

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

import tv.mola.app.core.model.AnalyticsPlaylistModel
import tv.mola.app.core.model.AppParamsModel
import tv.mola.app.core.model.BottomNavModel
import tv.mola.app.core.model.ChangeNotesModel
import tv.mola.app.core.model.LanguageModel
import tv.mola.app.core.model.SecurityModel
import tv.mola.app.core.model.constant.ContentType
import tv.mola.app.core.retrofit.AlrezRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.response.LanguageStringResponseAttributesResponse
import tv.mola.app.core.utils.DateUtils
import tv.mola.app.core.utils.SingleLiveEvent
import tv.mola.app.core.utils.isNull
import tv.mola.app.core.utils.orDefault
import tv.mola.app.core.utils.backendUrl

class AppParamService(
    private val repository: HomeRepository,
    private val sharedPrefService: SharedPrefService,
    private val accountService: AccountService,
    private val alrezRepository: AlrezRepository,
) {

    private val TAG = "[AppParamService]"
    /**
     * Compared by exact string equality against the country check response; any other value counts
     * as allowed.
     */
    private val NOT_ALLOWED = "NOT_ALLOWED"

    /**
     * Stays false until start() reads country_blocker_enabled, so callCountryBlocker returns
     * immediately before then.
     */
    private var countryBlockerEnabled: Boolean = false
    /**
     * Once setChangeNotesAsOpened has been called, later start() runs skip the change-notes
     * request entirely.
     */
    var isChangeNotesDialogOpened: Boolean = false
        private set

    private val _bottomNavList = MutableLiveData<List<BottomNavModel>>()

    private val _changeNotesData = MutableLiveData<ChangeNotesModel>()
    private val _languageListData = MutableLiveData<List<LanguageModel>>()
    private val _languageStringData = MutableLiveData<LanguageStringResponseAttributesResponse>()
    private val _isCountryBlocked = MutableLiveData<Boolean>()

    private val _isLiveAvailable = MutableLiveData<Boolean>()
    /**
     * These flows are created with no replay, so a value emitted while nothing is collecting is
     * dropped.
     */
    private val _overlay = MutableSharedFlow<Boolean>()
    private val _showingNavigation = MutableSharedFlow<Boolean>()
    private val _isAppParamAvailable = MutableLiveData<Boolean>()
    private val _isLanguageStringAvailable = MutableSharedFlow<Boolean>()

    val bottomNavList: LiveData<List<BottomNavModel>>
        get() = _bottomNavList

    val changeNotesData: LiveData<ChangeNotesModel>
        get() = _changeNotesData

    val languageListData: LiveData<List<LanguageModel>>
        get() = _languageListData

    val languageStringData: LiveData<LanguageStringResponseAttributesResponse>
        get() = _languageStringData

    fun getIsAppParamAvailable(): LiveData<Boolean> = _isAppParamAvailable

    fun getIsLanguageStringAvailable(): SharedFlow<Boolean> = _isLanguageStringAvailable

    fun getIsLiveAvailable(): LiveData<Boolean> = _isLiveAvailable

    val overlay: SharedFlow<Boolean>
        get() = _overlay

    val showingNavigation: SharedFlow<Boolean>
        get() = _showingNavigation

    val isCountryBlocked: LiveData<Boolean>
        get() = _isCountryBlocked

    val fetched= SingleLiveEvent<Boolean>()

    var hubLibrariesIds = listOf<String>()
        private set
    /**
     * Filled in place by getData during start(); callers of getSecurityData get this same
     * instance.
     */
    private var securityData = SecurityModel()
    /**
     * Set only after a backend check succeeds, so failed attempts do not stop later calls from
     * trying again.
     */
    private var isCountryBlockerAlreadyCalled: Boolean = false

    init {
        // Observers see false until every fetch in start() has finished.
        _isAppParamAvailable.value = false
    }

    fun getSecurityData() = securityData

    suspend fun loadLanguage(locale: String = "en") {
    }


    /**
     * Runs in two steps: first it reads the device's public IP through a blocking OkHttp call,
     * then it sends that IP to the repository's country check. Any exception in either step waits
     * 60000 ms and calls this method again, so it keeps retrying until a check succeeds.
     */
    suspend fun callCountryBlocker() {
        if (!countryBlockerEnabled) return
        if (isCountryBlockerAlreadyCalled) {
            // called one time only max per session
            return
        }

        // A new client is built on each attempt.
        val okHttpClient: OkHttpClient = OkHttpClient()

        val okHttpRequestBuilder: Request.Builder = Request.Builder().url(backendUrl("https://api.ipify.org?format=json"))
        // The request is built through the New Relic OkHttp instrumentation instead of by calling
        // build() directly.
        val okHttpRequest: Request = OkHttp3Instrumentation.build(okHttpRequestBuilder)
        // A non-successful response leaves ip empty, and the backend check still runs with that
        // value.
        var ip: String = ""
        try {
            okHttpClient
                .newCall(okHttpRequest)
                .execute().use { response ->
                    ip = if (response.isSuccessful) {
                        // A null body, a non-JSON body or a missing "ip" key throws here, which
                        // sends the method into the retry branch.
                        response.body!!.string().let { JSONObject(it) }.getString("ip")
                    } else {
                        ""
                    }
                }

        } catch (e: Exception) {
            // retry after a minute
            delay(60000)
            callCountryBlocker()
            // Returning after the retried call keeps this frame from going on to the check with no
            // IP.
            return
        }
        try {
            val response = repository.countryBlockerCheck(ip)
            if (response.data.attributes.equals(NOT_ALLOWED)) {
                _isCountryBlocked.postValue(true)
            } else {
                _isCountryBlocked.postValue(false)
            }
            // Reached only when the check itself did not throw.
            isCountryBlockerAlreadyCalled = true

        } catch (e: Exception) {
            // retry after a minute
            delay(60000)
            callCountryBlocker()
        }
    }
    fun setChangeNotesAsOpened() {
        isChangeNotesDialogOpened = true
    }

    /**
     * Launched on GlobalScope so non-suspending callers can emit.
     */
    fun showNavigation(showNavigation: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            _showingNavigation.emit(showNavigation)
        }
    }

    fun showOverlay(isOverlay: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            _overlay.emit(isOverlay)
        }
    }

    /**
     * The fields below are written from the background coroutines in start() and read without
     * synchronization.
     */
    var geoBlockEnabled = false
        private set

    var appParams = AppParamsModel()
        private set

    var AnalyticsPlaylistList: List<AnalyticsPlaylistModel> = listOf()
        private set

    var whiteListedVideoId: List<String> = mutableListOf()
        private set

    var playlistLandscapeMax = 0
        private set
    var playlistPortraitMax = 0
        private set

    var refreshBottomNav: Boolean = false
        private set
    var selectedBottomNavItemId: Int = -1
        private set
    var continueWatchingFinishedPercentage: Int = 90
        private set
    var liveSupportInstagram: String = ""
        private set
    var countryId: String = ""
        private set

    var countryIdNew: String = ""
        private set

    /**
     * The seven async blocks run concurrently inside one launch. Each one catches its own failures
     * (languageListAsync through runCatching), so an error in one fetch does not cancel the others
     * or awaitAll.
     */
    fun start() {
        GlobalScope.launch(Dispatchers.IO) {
            var isLiveAvailable = false
            val appParamAsync = async {
                try {
                    val response = repository.getAppParams()
                    // The country header is saved before the success check; a missing header is
                    // saved as "".
                    sharedPrefService.saveCountry(response.headers().get("x-mola-country").orDefault(""))
                    // A non-successful response leaves all of these fields at their previous
                    // values.
                    response.takeIf {
                        response.isSuccessful
                    }?.body()?.let { data ->
                        hubLibrariesIds = data.data.attributes.hubLibrariesIds
                        // A null flag counts as disabled.
                        countryBlockerEnabled = data.data.attributes.country_blocker_enabled?: false
                        continueWatchingFinishedPercentage =
                            data.data.attributes.continueWatchingFinishedPercentage.orDefault(
                                90
                            ).toInt()
                        liveSupportInstagram =
                            data.data.attributes.live_support_instagram.orDefault(
                                "https://www.instagram.com/mola.sport/"
                            )
                        securityData.getData(data.data.attributes)
                    }

                } catch (e: Exception) {
                }
            }
            // return@async completes this deferred at once, so awaitAll does not wait on it.
            val changeNotesAsync = async {
                if (isChangeNotesDialogOpened) return@async
                try {
                    alrezRepository.getChangeNotes()
                        ?.let { response ->
                            _changeNotesData.postValue(ChangeNotesModel().also {
                                it.getData(response)
                            })
                        }
                } catch (e: Exception) {
                }

            }
            val languageListAsync = async {
                val languageList = mutableListOf<LanguageModel>()
                // When the request fails, an empty list is still posted, so observers always
                // receive a value.
                runCatching {
                    repository.getLanguageList()
                }.onSuccess { response ->
                    response.data.forEach {
                        languageList.add(
                            LanguageModel(
                                name = it.attributes.description,
                                locale = it.attributes.androidLanguageId
                            )
                        )
                    }
                }
                _languageListData.postValue(languageList)
            }

            val bottomNavAlrezAsync = async {
                // getBottomNavAlrez only launches its own coroutine and returns, so this deferred
                // finishes before the bottom nav is actually posted.
                getBottomNavAlrez(refresh = true)
            }

            // The request uses the language id stored in shared preferences.
            val getAppParamsAlrezASync = async {
                try {
                    val response = alrezRepository.getAppParamAlrez(
                        sharedPrefService.getlanguageId()
                    )
                    // convert updates the existing appParams object instead of replacing it.
                    appParams.convert(response)
                    logcat { appParams.toString() }

                    geoBlockEnabled = appParams.geoblock.enabled
                    whiteListedVideoId = appParams.whitelistedVideoId
                    playlistLandscapeMax = appParams.playlistViewAll.limitLandscapte
                    playlistPortraitMax = appParams.playlistViewAll.limitPotrait
                    response.data.attributes.response.analyticsPlaylist.let {
                        var list = mutableListOf<AnalyticsPlaylistModel>()
                        it.forEach {
                            list.add(
                                AnalyticsPlaylistModel(
                                    playlistId = it.playlistId.orDefault(""),
                                    analyticsId = it.analyticsId.orDefault("")
                                )
                            )
                        }
                        // An empty playlist mapping keeps the previous list.
                        if (list.isNotEmpty()) {
                            AnalyticsPlaylistList = list
                        }
                    }

                } catch (e: Exception) {

                    logcat { e.message.toString() }
                }
            }
            // Sets the live badge. It loads the leagues for the saved country, then that day's and
            // the previous day's matches for all of them. isLiveAvailable becomes true when any
            // video is LIVE, has a start time and is playing now. An empty league list returns
            // early and leaves it false.
            val isBadgeAvailable = async {
                try {
                    val dateCalendar = DateUtils.get2DaysCalendar()
                    val countryId = sharedPrefService.getCountryId()
                    val leagues = repository.getLeagues(countryId)
                    if (leagues.data.isEmpty()) return@async
                    val leagueIds = leagues.data.map { it.id }.toMutableList()

                    // A null end time is passed to isMatchPlayingNow as 0L.
                    repository.getBulkLeaguesByDate(
                        dateCalendar.dateNow,
                        dateCalendar.dateYesterday,
                        leagueIds,
                        countryId
                    ).data.forEach { bulkLeagueDataResponse ->
                        if (bulkLeagueDataResponse.attributes
                                ?.videos
                                ?.any { leagues ->
                                    (leagues.attributes.contentType != null
                                            && leagues.attributes.contentType!! == ContentType.LIVE
                                            && !leagues.attributes.startTime.isNull()
                                            && DateUtils.isMatchPlayingNow(
                                        leagues.attributes.startTime ?: 0L,
                                        leagues.attributes.endTime ?: 0L
                                    ))
                                } == true
                        ) {
                            // This captured local is written inside an async block and read only
                            // after awaitAll.
                            isLiveAvailable = true
                        }
                    }
                } catch (e: Exception) {
                }
            }

            val languageStringAsync = async {
                loadLanguage(sharedPrefService.getlanguageId())
            }
            // Returns once every block has finished; because each block catches its own errors,
            // this does not throw on a failed fetch.
            awaitAll(
                appParamAsync,
                changeNotesAsync,
                languageListAsync,
                bottomNavAlrezAsync,
                getAppParamsAlrezASync,
                isBadgeAvailable,
                languageStringAsync
            )
            // Posted after all fetches finish, whether or not each one succeeded.
            _isAppParamAvailable.postValue(true)
            _isLiveAvailable.postValue(isLiveAvailable)

            // Runs after the app-params fetch so countryBlockerEnabled is already known; retry
            // delays happen inside this same coroutine.
            callCountryBlocker()
        }
    }

    /**
     * Saves the legal and rating ages and the SSO flag for the saved country id; a failure is only
     * logged.
     */
    fun getCountryFeatures() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response =alrezRepository.getCountryFeatures(sharedPrefService.getCountryId()).data.attributes.response
               sharedPrefService.saveMinLegalAndRatingAge(response.attributes.minLegalAge , response.attributes.minRatingAge)
               sharedPrefService.saveEnableSSO(response.attributes.enableSSO)
            } catch (e: Exception) {
                logcat { e.message.toString() }
            }
        }
    }

    /**
     * The default language is read from preferences at each call. Only start() passes refresh =
     * true.
     */
    fun getBottomNavAlrez(
        language: String = sharedPrefService.getlanguageId(),
        refresh: Boolean = false
    ) {
        GlobalScope.launch(Dispatchers.IO) {

            val response = try {
                // Waits one second before each bottom-nav request.
                delay(1000)
                alrezRepository.getBottomNav(language)
            } catch (e: Exception) {
                // When the request fails, nothing is posted and the previous list stays.
                return@launch
            }
            val bottomNavList = mutableListOf<BottomNavModel>()
            try {

                response.data.attributes.response.also {
                    it.forEach {
                        // Items with no regions are shown in every country; otherwise the saved
                        // country id must be listed.
                        if ( (it.regions.isEmpty() || it.regions.contains(sharedPrefService.getCountryId()) )) {

                            var sceneTitle = it.scene_title
                            if (it.scene_key == "moreTab") {
                                // For the "moreTab" item, the title becomes the stored first name
                                // when the user is logged in and the name is not empty.
                                if (accountService.isLoggedIn && (sharedPrefService.getFirstName() != "")) {
                                    sceneTitle = sharedPrefService.getFirstName()
                                }

                            }
                            bottomNavList.add(
                                BottomNavModel(
                                    it.scene_key,
                                    sceneTitle,
                                    it.scene_src_icon,
                                    it.scene,
                                )
                            )
                        }
                    }
                    // Observers must call setBottomNavRefreshed after handling the refresh, or the
                    // flag stays set.
                    if (refresh) refreshBottomNav = true
                    logcat { bottomNavList.toString() }
                    // The list is posted even when filtering leaves it empty.
                    _bottomNavList.postValue(bottomNavList)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun setBottomNavRefreshed() {

        refreshBottomNav = false
    }

}
