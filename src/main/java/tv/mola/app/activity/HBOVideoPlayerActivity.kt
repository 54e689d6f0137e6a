/*
 * Declares a screen activity whose lifecycle callbacks, intent parsing, playback, seeking, track
 * choice and controller handling are all external, so its behaviour runs in a native library that
 * loads before any instance exists. The Kotlin body only holds the mutable state those native
 * methods share: identifiers and text fields, several coroutine Job handles, readiness flags,
 * three bottom-sheet behaviours, and a notification manager and media-session connector that start
 * as null. Services come lazily from Koin, and the view model is scoped to this activity.
 */
package tv.mola.app.activity

import lookup.StringLookup
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.teldetor.sdk.bean.TrackBean
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.MPSAccountService
import tv.mola.app.core.service.PlayerSecurityService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.service.TrackingService
import tv.mola.app.databinding.ActivityHboVideoPlayerBinding
import tv.mola.app.viewmodel.HBOPlayerViewModel

class HBOVideoPlayerActivity : AppCompatActivity() {

    /**
     * Each lookup call in these initialisers runs during construction, before attachBaseContext or
     * onCreate.
     */
    private val TAG: String = StringLookup.get("82")
    /**
     * FLIPPER_DUMMY is a var while the other indices are vals, so it alone can change after
     * construction.
     */
    private var FLIPPER_DUMMY = 0
    private val FLIPPER_VIDEO_LOADING = 1

    // the flipper indices are resolved at runtime from the lookup table
    private val FLIPPER_VIDEO_EMPTY: Int = StringLookup.get(42).let { if (it >= 0) (if (it != 0) 58 else 2) else 1095 }
    /**
     * Each index takes one of three fixed numbers. For this one, a negative lookup result gives
     * 176, zero gives 3 and any positive value gives 796. The next field maps zero to 222 and a
     * positive result to -9.
     */
    private val FLIPPER_VIDEO_VOD_CONTROLLER: Int = StringLookup.get(43).let { if (it >= 0) (if (it != 0) 796 else 3) else 176 }
    private val FLIPPER_VIDEO_NEXT: Int = StringLookup.get(44).let { if (it >= 0) (if (it != 0) -9 else 222) else 4 }

    /**
     * These string fields all start from the same lookup key, so they share one initial value
     * until they are assigned.
     */
    private var partnerVideoId: String = StringLookup.get("81")
    private var liveChannelId: String = StringLookup.get("81")
    private var contentType: Int = 0
    private var isPlayLiveContent = false
    private var videoTypeRecommendation: Int = 0
    private var token: String = StringLookup.get("81")
    private var chanelPartnerId: String = StringLookup.get("81")
    private var bufferStartTimeTracking: Long = 0L

    private var title: String = StringLookup.get("81")
    private var language: String = StringLookup.get("81")
    private var imgUrlRecommendation: String = StringLookup.get("81")
    private var titleRecommendation: String = StringLookup.get("81")
    private var shortDescRecommendation: String = StringLookup.get("81")
    private var videoIdRecommendation: String = StringLookup.get("81")
    private var descriptionNotification: String = StringLookup.get("81")

    private val DELAY_READY_STATE_FAST = 450L
    /**
     * This limit is a Double (10 000.0 ms, ten seconds) while the other delays are Long, so any
     * comparison with it is floating-point.
     */
    private val NEXT_VIDEO_LIMIT_MILLIS = 10_000.0
    private val CONTROLLER_HIDE_DELAY: Long = 5_000
    /**
     * A null handle means no job was started; assigning a new Job does not cancel the one it
     * replaces.
     */
    private var hideControllerJob: Job? = null

    private var imageLandscapeUrl: String = StringLookup.get("81")

    private val HBO_NEXT_VIDEO_IMAGE_RATIO: String = StringLookup.get("77")
    private val MOLA_NEXT_VIDEO_IMAGE_RATIO: String = StringLookup.get("78")

    private val NOTIFICATION_ID = 1

    /**
     * Both start as null and are assigned only inside external code, so every use must handle
     * null.
     */
    private var playerNotificationManager: PlayerNotificationManager? = null
    private var mediaSessionConnector: MediaSessionConnector? = null

    private var isFastBackwardReady = false
    private var fastBackwardJob: Job? = null

    private var isFastForwardReady = false
    private var fastForwardJob: Job? = null

    /**
     * These stay null until assigned; BottomSheetBehavior needs a view inside a CoordinatorLayout
     * to attach to.
     */
    private var videoAudioBottomSheet: BottomSheetBehavior<View>? = null
    private var videoSubtitleBottomSheet: BottomSheetBehavior<View>? = null
    private var videoQualityBottomSheet: BottomSheetBehavior<View>? = null

    /**
     * Koin resolves the view model on first read and keeps it across configuration changes. It
     * must not be read before the activity is attached.
     */
    private val viewModel: HBOPlayerViewModel by viewModel()
    /**
     * Each inject() delegate resolves from Koin on first read, so a missing definition fails at
     * that read rather than at construction.
     */
    private val sharedPrefService: SharedPrefService by inject()
    private val playerSecurityService: PlayerSecurityService by inject()
    private val accountService: AccountService by inject()
    private val mpsAccountService: MPSAccountService by inject()
    private val trackingService: TrackingService by inject()
    private var deviceId: String = StringLookup.get("81")

    private var onSeekProgress = false
    private var trackingVideoJob: Job? = null

    private var isSeekAllowed = false
    /**
     * The layout is inflated on first access. NONE mode does no locking, so it relies on being
     * read from one thread only.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHboVideoPlayerBinding.inflate(layoutInflater) }

    /**
     * Has no backing field; the native getter computes the value again on every read.
     */
    private val videoIdPlaying: String?
        external get

    /**
     * AppCompatActivity throws SuperNotCalledException if onCreate and the other lifecycle
     * overrides skip their super call, so the native bodies must make it.
     */
    override external fun onCreate(savedInstanceState: Bundle?)

    override external fun onStart()

    override external fun onResume()

    override external fun onPause()

    override external fun onStop()

    override external fun onDestroy()

    override external fun onBackPressed()

    /**
     * Runs before onCreate, so it is the earliest native hook in the lifecycle.
     */
    override external fun attachBaseContext(newBase: Context)

    private external fun getIntentData()

    private external fun initView()

    private external fun startTrackingVideoJob()

    private external fun stopTrackingVideoJob()

    private external fun observerViewModel()

    private external fun setListenerHBOPlayer()

    private external fun setResultHBOError(message: String, code: Int)

    private external fun setControllerButtonEvents()

    private external fun countdownReadyFastBackward()

    private external fun countdownReadyFastBackwardController()

    private external fun countdownReadyFastForward()

    private external fun countdownReadyFastForwardController()

    private external fun playContent()

    private external fun playHBO()

    private external fun pauseHBO()

    private external fun liveBehaviour()

    private external fun onNextVideo(isSkip: Boolean, message: String?, code: Int)

    private external fun setActivityResult(message: String, code: Int)

    private external fun zoomFitPlayer()

    private external fun showBottomSheetVideoAudio()

    private external fun showBottomSheetVideoQuality()

    private external fun showBottomSheetVideoSubtitle()

    private external fun onItemQualityTrackClick(data: TrackBean)

    private external fun onItemAudioTrackClick(data: TrackBean)

    private external fun onItemSubtitleTrackClick(data: TrackBean)

    private external fun stopHideControllerTimer()

    private external fun showVideoController()

    private external fun hideVideoController()

    private external fun startHideControllerTimer()

    private external fun hideBottomSheet()

    private external fun hideNavigationButton()

    /**
     * The companion init block becomes the outer class's static initialiser. It runs once, before
     * any external member can be called. If the library cannot load, class initialisation fails
     * and the activity cannot be created.
     */
    companion object {
        // loads the native library that implements the external members
        init {
            System.loadLibrary("archaism")
        }
    }
}
