/*
 * Runs the player's repeating security checks: on-screen watermark text, account-block polling and
 * session-restriction polling. Each check is a looping coroutine launched on GlobalScope with the
 * IO dispatcher. Calling a start method while its job is still active does nothing, and
 * stopSecurityJob cancels the loops. Results go out through shared flows (the watermark text and a
 * session "passed" signal) and LiveData (text visibility and the overall PlayerSecurityState).
 * Every display posts visibility true, then hideFingerprint posts false after the configured
 * watermark duration.
 */
package tv.mola.app.core.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import tv.mola.app.core.retrofit.HomeRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class PlayerSecurityService(
    private val homeRepository: HomeRepository,
    private val appParamService: AppParamService,
    private val accountService: AccountService
) : ViewModel() {


    /**
     * Values posted to playerSecurityStatus. USER_NOT_BLOCKED is also the value resetState
     * restores.
     */
    enum class PlayerSecurityState {
        USER_BLOCKED,
        SESSION_RESTRICTED,
        USER_NOT_BLOCKED
    }

    private val TAG = "[PlayerSecurityService]"
    private val ACTIVE_FINGERPRINT = 1
    private var INACTIVE_FINGERPRINT = 0
    private val ACTIVE_STRING = "ACTIVE"
    private val MINUTE_IN_MILLIS = 60L * 1000L

    /**
     * Both delays are read from app params once, when the service is built, and turned from
     * seconds into milliseconds. For example, a duration of 30 gives 30000 ms, so later param
     * changes do not reach a service that already exists.
     */
    private val SESSION_RESTRICTION_DELAY =
        appParamService.appParams.sessionRestricition.duration * 1000L
    private val STANDARD_WATERMARK_DELAY =
        appParamService.appParams.fingerPrint.duration * 1000L

    /**
     * Wait between on-demand rounds. It starts at one minute and is replaced by the check-session
     * interval on each ACTIVE response.
     */
    private var ON_DEMAND_WATERMARK_DELAY = MINUTE_IN_MILLIS
    var LENGTH_TEXT_VISIBLE_FINGERPRINT: Int =
        appParamService.appParams.fingerPrint.textLength

    private var standardFingerprintJob: Job? = null
    private var onDemandFingerprintJob: Job? = null
    private var sessionRestrictionJob: Job? = null

    private var fingerprintText: String = ""

    /**
     * No replay is configured, so a value emitted while nothing is collecting is not kept for
     * later collectors.
     */
    private val _fingerprint = MutableSharedFlow<String>()
    private val _visibilityFingerprint = MutableLiveData<Boolean>()
    private val _isSessionRestrictionPassed = MutableSharedFlow<Boolean>()
    private val _playerSecurityStatus =
        MutableLiveData<PlayerSecurityState>()

    /**
     * Set to true by the on-demand path and to false by the standard path just before each emit,
     * so observers can tell which path produced the latest text.
     */
    var isOnDemandWaterMark = false


    val fingerprint: SharedFlow<String>
        get() = _fingerprint

    val isSessionRestrictionPassed: SharedFlow<Boolean>
        /**
         * Fixes the Java getter name for this property, so Java callers see
         * getIsSessionRestrictionPassed.
         */
        @JvmName("getIsSessionRestrictionPassed")
        get() = _isSessionRestrictionPassed

    val playerSecurityStatus: LiveData<PlayerSecurityState>
        get() = _playerSecurityStatus

    val visibilityFingerprint: LiveData<Boolean>
        get() = _visibilityFingerprint

    // Ekranda metnin görünürlük süresi
    fun hideFingerprint() {
        // The wait uses getSecurityData().watermarkDuration in seconds, so a value of 5 hides the
        // text after 5000 ms. This coroutine is not stored in any job field, so stopSecurityJob
        // does not cancel it.
        GlobalScope.launch(Dispatchers.IO) {
            delay(appParamService.getSecurityData().watermarkDuration * 1000L)
            _visibilityFingerprint.postValue(false)
        }
    }

    fun resetState() {
        _playerSecurityStatus.postValue(PlayerSecurityState.USER_NOT_BLOCKED);

    }

    // Kısıtlama kapalıysa doğrudan geçilir; istek başarısız olursa oturum kısıtlanır
    fun checkSessionRestriction(deviceId: String) {
        // Runs a single check. If restriction is disabled, it emits passed. A successful 204
        // response marks the session restricted, and any other response emits passed. A thrown
        // request becomes null through getOrNull, and the elvis branch then marks the session
        // restricted.
        GlobalScope.launch(Dispatchers.IO) {
            if (!appParamService.appParams.sessionRestricition.enabled) {
                _isSessionRestrictionPassed.emit(true)
                return@launch
            }
            runCatching {
                homeRepository.sessionRestriction(accountService.fullAccessToken, deviceId)
            }.getOrNull()?.let { response ->
                if (response.isSuccessful && response.code() == 204) {
                    _playerSecurityStatus.postValue(PlayerSecurityState.SESSION_RESTRICTED)
                } else {
                    _isSessionRestrictionPassed.emit(true)
                }
            } ?: _playerSecurityStatus.postValue(PlayerSecurityState.SESSION_RESTRICTED)
        }
    }

    /**
     * Mola Web API'ye check-session yapılır. Eğer cevap active dönerse engel yoktur...
     * Aynı zamanda check-fingerprint kontrol edilir, eğer gerekli data dönerse
     * fingerprint paylaşılır, ekrana basılır.
     * **/
    fun startOnDemandFingerprint(fullAccessToken: String, id: String) {
        // Prevents a second polling loop from starting while one is running.
        if (onDemandFingerprintJob?.isActive == true) {
            return
        }

        if (appParamService.appParams.fingerPrint.enabled) {

            // Each round runs the fingerprint and check-session requests at the same time, waits
            // for both, then sleeps ON_DEMAND_WATERMARK_DELAY.
            onDemandFingerprintJob = GlobalScope.launch(Dispatchers.IO) {

                while (isActive) {

                    try {
                        awaitAll(async {
                            try {
                                val response =
                                    homeRepository
                                        .getFingerPrint(accountService.fullAccessToken, id)
                                // Text is shown only when showFingerprint equals
                                // ACTIVE_FINGERPRINT and user banning is enabled. If data is
                                // empty, the index throws, the empty catch swallows it, and
                                // nothing is shown that round.
                                if (response.data[0].attributes.showFingerprint == ACTIVE_FINGERPRINT && appParamService.appParams.userBanning.enabled) {
                                    fingerprintText = response.data[0].attributes.text
                                    // This delay sits inside its own async block, so it holds back
                                    // only the display and not the session check.
                                    delay(1000L) // ilk gösterimden önce kısa bekleme

                                    isOnDemandWaterMark = true
                                    _fingerprint.emit(fingerprintText)
                                    _visibilityFingerprint.postValue(true);
                                    hideFingerprint();
                                }
                            } catch (e: Exception) {
                            }

                        }, async {
                            try {
                                val response =
                                    homeRepository
                                        .checkSession(accountService.fullAccessToken, id)
                                val status = response.data[0].attributes.status
                                // Interval is in seconds: 30 becomes 30000 ms, and 0 falls back to
                                // 60000 ms. A status other than ACTIVE posts USER_BLOCKED and
                                // leaves the previous delay unchanged.
                                val intervalFromAPI = response.data[0].attributes.Interval * 1000L

                                if (status == ACTIVE_STRING) {
                                    ON_DEMAND_WATERMARK_DELAY = if (intervalFromAPI == 0L) {
                                        MINUTE_IN_MILLIS
                                    } else {
                                        intervalFromAPI
                                    }
                                    _playerSecurityStatus.postValue(
                                        PlayerSecurityState.USER_NOT_BLOCKED
                                    );
                                } else {
                                    _playerSecurityStatus.postValue(PlayerSecurityState.USER_BLOCKED)

                                }


                            } catch (e: Exception) {
                            }
                        })
                    } catch (e: Exception) {
                    }

                    // This is read after both requests finish, so an interval set in this round
                    // already applies to the wait that follows.
                    delay(ON_DEMAND_WATERMARK_DELAY)

                }
            }
        }

    }

    fun startSessionRestriction(
        token: String, deviceId: String
    ) {
        if (sessionRestrictionJob?.isActive == true) {
            return
        }

        if (appParamService.appParams.sessionRestricition.enabled) {

            // The loop waits before each request, so the first check happens one
            // SESSION_RESTRICTION_DELAY after start. A 204 or any thrown exception marks the
            // session restricted, other responses are ignored, and polling continues either way.
            sessionRestrictionJob = GlobalScope.launch(Dispatchers.IO) {

                while (isActive) {

                    delay(SESSION_RESTRICTION_DELAY)

                    if (!isActive) {
                        break
                    }

                    try {
                        val response = homeRepository.sessionRestriction(
                            accountService.fullAccessToken, deviceId
                        )

                        if (response.isSuccessful) {
                            if (response.code() == 204) {
                                withContext(Dispatchers.Main) {
                                    _playerSecurityStatus.setValue(PlayerSecurityState.SESSION_RESTRICTED);
                                }

                            }
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            _playerSecurityStatus.postValue(PlayerSecurityState.SESSION_RESTRICTED)
                        }

                    }
                }
            }
        }
    }

    fun startStandardFingerprint(fingerprintText: String) {
        if ((standardFingerprintJob?.isActive) == true) {
            return
        }

        if (appParamService.appParams.fingerPrint.enabled) {
            // Each cycle pauses 1000 ms, shows the text, schedules the hide and then waits
            // STANDARD_WATERMARK_DELAY. A duration of 60 therefore shows the text about every 61
            // s. The parameter shadows the fingerprintText field, which stays unchanged.
            standardFingerprintJob = GlobalScope.launch(Dispatchers.IO) {

                while (isActive) {
                    delay(1000L) // ilk gösterimden önce kısa bekleme

                    isOnDemandWaterMark = false
                    _fingerprint.emit(fingerprintText)
                    _visibilityFingerprint.postValue(true);
                    hideFingerprint();
                    delay(STANDARD_WATERMARK_DELAY)
                }
            }
        }
    }


    /**
     * tüm joblar iptal ediliyor...
     * **/
    fun stopSecurityJob() {
        // Cancels the three polling loops. Hide timers already launched by hideFingerprint still
        // run and post false.
        stopFingerprint()
        stopSessionRestriction()
    }

    private fun stopFingerprint() {
        standardFingerprintJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        onDemandFingerprintJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    fun stopSessionRestriction() {
        // Cancelling a job that has already completed has no effect, so no isActive check is
        // needed here.
        sessionRestrictionJob?.cancel()
    }

}
