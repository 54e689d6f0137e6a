/*
 * Runs a video playback screen as an AppCompatActivity whose lifecycle callbacks, broadcast
 * handling and helpers are all declared external, so their bodies come from the library loaded in
 * the companion object. Koin supplies the services and the ViewModel lazily, and the view binding
 * is also a delegate, so each is created only when first read. The external methods share their
 * state through the plain mutable fields below. The lookup-derived constants are computed once,
 * when each instance is constructed.
 */
package tv.mola.app.activity

import strings.StringLookup
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.adapter.VideoAudioExoSettingAdapter
import tv.mola.app.adapter.VideoQualityExoSettingAdapter
import tv.mola.app.adapter.VideoSubtitleExoSettingAdapter
import tv.mola.app.core.model.SubtitleModel
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.ExoPlayerService
import tv.mola.app.core.service.MPSAccountService
import tv.mola.app.core.service.PlayerSecurityService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.service.TrackingService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.ActivityExoVideoPlayerBinding
import tv.mola.app.viewmodel.ExoVideoDataViewModel

class ExoVideoPlayerActivity : AppCompatActivity() {
    /**
     * Read from the string lookup when each activity instance is constructed, not on every use.
     */
    private val TAG = StringLookup.get("76")
    /**
     * Each inject delegate resolves its dependency from Koin on first access and returns that same
     * instance afterward.
     */
    private val exoPlayerService by inject<ExoPlayerService>()
    private val sharedPrefService by inject<SharedPrefService>()
    private val accountService by inject<AccountService>()
    private val playerSecurityService by inject<PlayerSecurityService>()
    private val appParamService by inject<AppParamService>()
    private val trackingService by inject<TrackingService>()
    private val mpsAccountService by inject<MPSAccountService>()
    /**
     * Tied to this activity's ViewModelStore, so the same ViewModel instance is kept while the
     * activity is recreated after a configuration change.
     */
    private val videoDataViewModel by viewModel<ExoVideoDataViewModel>()

    private val binding by viewBinding(ActivityExoVideoPlayerBinding::inflate)

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var trackLanguageBottomSheet: BottomSheetBehavior<View>
    private lateinit var videoQualityBottomSheet: BottomSheetBehavior<View>
    private lateinit var audioAdapter: VideoAudioExoSettingAdapter
    private lateinit var subtitleAdapter: VideoSubtitleExoSettingAdapter
    private lateinit var qualityAdapter: VideoQualityExoSettingAdapter

    // for chromecast
    private lateinit var castPlayer: CastPlayer
    private lateinit var sessionManager: SessionManager

    // OBJECTS
    private var trackingVideoJob: Job? = null
    /**
     * Each is null until a job is stored, and holding the Job allows it to be cancelled later.
     */
    private var hideControllerJob: Job? = null
    private var fastForwardJob: Job? = null
    private var fastBackwardJob: Job? = null

    // GLOBAL VARIABLE
    private var FLIPPER_VIDEO_LOADING = 0
    /**
     * This index is a val and is fixed, while the loading index above is a var and can be
     * reassigned.
     */
    private val FLIPPER_VIDEO_COVER = 1

    // Flipper indices resolved at runtime from the lookup table
    private val FLIPPER_VIDEO_EMPTY =
        StringLookup.get(33).let { if (it >= 0) { if (it != 0) 645 else 2 } else 1959308448 }
    /**
     * This constant and the others in this block make the same three-way choice on the integer
     * lookup: a positive value picks the first literal, zero picks the second and a negative value
     * picks the third. For example, here a lookup of 5 gives 89, 0 gives -224 and -1 gives 3.
     */
    private val FLIPPER_VIDEO_VOD_CONTROLLER =
        StringLookup.get(34).let { if (it >= 0) { if (it != 0) 89 else -224 } else 3 }
    private val FLIPPER_VIDEO_LIVE_CONTROLLER =
        StringLookup.get(35).let { if (it >= 0) { if (it != 0) 156 else 4 } else 1986004019 }
    private val FLIPPER_VIDEO_LOCKED =
        StringLookup.get(36).let { if (it >= 0) { if (it != 0) 5 else 1644553191 } else -175 }
    private val FLIPPER_VIDEO_NEXT =
        StringLookup.get(37).let { if (it >= 0) { if (it != 0) 115 else 6 } else 81 }
    private val FLIPPER_VIDEO_SETTINGS =
        StringLookup.get(38).let { if (it >= 0) { if (it != 0) 7 else 191 } else 1212 }
    private val FLIPPER_VIDEO_COUNTDOWN =
        StringLookup.get(39).let { if (it >= 0) { if (it != 0) 8 else 93 } else 1589371228 }
    private val FLIPPER_VIDEO_TRAILER =
        StringLookup.get(40).let { if (it >= 0) { if (it != 0) 853 else 118 } else 9 }
    private val FLIPPER_VIDEO_RATING_SLATE =
        StringLookup.get(41).let { if (it >= 0) { if (it != 0) 174 else 39 } else 10 }
    private val CONTROLLER_HIDE_DELAY = 7000L // 7000L = 7 SECOND
    private val DELAY_READY_STATE_FAST = 450L
    /**
     * Both limits are Doubles, so any comparison with an Int or Long position is done in floating
     * point.
     */
    private val NEXT_VIDEO_LIMIT_MILLIS = 10000.0
    private val DELETE_CONTINUE_WATCHING_TIME_LIMIT = 10000.0
    private val HBO_NEXT_VIDEO_IMAGE_RATIO = StringLookup.get("77")
    private val MOLA_NEXT_VIDEO_IMAGE_RATIO = StringLookup.get("78")
    private val NEW_RELIC_EVENT_TYPE = StringLookup.get("79")
    private val NEW_RELIC_EVENT_NAME = StringLookup.get("80")
    /**
     * These all start from the same lookup entry, and being vars they can be replaced with
     * per-video values by the external methods.
     */
    private var titleVideo = StringLookup.get("81")
    private var descriptionNotification = StringLookup.get("81")
    private var imageLandscapeUrl = StringLookup.get("81")
    private var imgUrlRecommendation = StringLookup.get("81")
    private var titleRecommendation = StringLookup.get("81")
    private var shortDescRecommendation = StringLookup.get("81")
    private var videoIdRecommendation = StringLookup.get("81")
    private var deviceId = StringLookup.get("81")
    private var bufferStartTimeTracking: Long = 0

    private var videoTypeRecommendation = 0

    private var onSeekProgress = false

    // STATE
    private var isFastForwardReady = false
    private var isFastBackwardReady = false
    /**
     * Seek and picture-in-picture flags start false, so those actions are off until something sets
     * them.
     */
    private var isSeekAllowed = false
    private var isAllowedToPip: Boolean = false
    private var isFromPip = false

    // Screen Locked
    private var isScreenLocked = false

    /**
     * Starts false when the activity is constructed.
     */
    private var modeCast = false

    /**
     * This call is linked to the library loaded in the companion object. If that library failed to
     * load, the class cannot initialize at all, so this method is never reached.
     */
    override external fun onCreate(savedInstanceState: Bundle?)

    override external fun onBackPressed()

    override external fun onNewIntent(intent: Intent?)

    override external fun onStart()

    override external fun onPause()

    override external fun onStop()

    override external fun onDestroy()

    /**
     * A single receiver object is created per activity instance. Like the activity's own
     * callbacks, its onReceive is external.
     */
    private val receiver = object : BroadcastReceiver() {
        override external fun onReceive(containerContext: Context?, intent: Intent)
    }

    override external fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    )

    override external fun onResume()

    /**
     * This and the remaining private helpers have no Kotlin bodies. They act only through the
     * fields and delegates declared above.
     */
    private external fun getIntentData()

    override external fun attachBaseContext(newBase: Context?)

    private external fun initChromeCast()

    private external fun startHideControllerTimer()

    private external fun stopHideControllerTimer()

    private external fun startTrackingVideoJob()

    private external fun stopTrackingVideoJob()

    private external fun observerViewModel()

    private external fun play()

    private external fun pause()

    private external fun playPause()

    private external fun fastforward()

    private external fun rewind()

    private external fun seekTo(position: Int)

    private external fun hideVideoController()

    private external fun showVideoController()

    private external fun onSubtitleClick(subtitleModel: SubtitleModel)

    private external fun onAudioClick(audioCode: Pair<String, Int>)

    private external fun onQualityClick(qualityCode: Pair<String, Int>)

    private external fun showBottomSheetTrackLanguage()

    private external fun showBottomSheetVideoQuality()

    /**
     * Its return type matches the two lateinit BottomSheetBehavior fields, so the result can be
     * stored in either of them.
     */
    private external fun showBottomSheet(view: View): BottomSheetBehavior<View>

    private external fun hideBottomSheet()

    /**
     * Takes a message and an integer code, the pieces a caller would pass back through an activity
     * result.
     */
    private external fun setActivityResult(message: String, code: Int)

    private external fun hideNavigationButton()

    private external fun initView()

    private external fun setControllerButtonEvents()

    private external fun zoomFitPlayer()

    private external fun startFingerPrint()

    private external fun countdownReadyFastForward()

    private external fun countdownReadyFastForwardController()

    private external fun countdownReadyFastBackward()

    private external fun countdownReadyFastBackwardController()

    private external fun setState()

    private external fun updateStateTransition()

    private external fun onClickOkButtonVPN()

    private external fun onClickOkButtonCutOff()

    companion object {
        // Method bodies are provided by the native library
        init {
            // Runs once during class initialization, before any instance exists, so each external
            // method is bound to this library before its first call. A missing library throws
            // UnsatisfiedLinkError here, which prevents the class from loading.
            System.loadLibrary("archaism")
        }
    }
}
