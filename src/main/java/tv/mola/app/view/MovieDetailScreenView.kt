package tv.mola.app.view

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.adapter.LiveChatMessageAdapter
import tv.mola.app.adapter.VideoAudioExoSettingAdapter
import tv.mola.app.adapter.VideoQualityExoSettingAdapter
import tv.mola.app.adapter.VideoSubtitleExoSettingAdapter
import tv.mola.app.core.utils.applyInset
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.MovieDetailScreenBinding
import tv.mola.app.utils.BottomSheetInputPasswordDialog
import tv.mola.app.utils.BottomSheetPinDialog
import tv.mola.app.utils.BottomSheetSetupNewPinDialog
import tv.mola.app.utils.DateUtils
import tv.mola.app.utils.Utility

class MovieDetailScreenView : Fragment(R.layout.movie_detail_screen), TraceFieldInterface {
    @JvmField
    var _nr_trace: Trace? = null

    private val TAG = "[VideoScreenFragment]"

    /**
     * Delay of 7 seconds before the player controller hides itself.
     */
    private val CONTROLLER_HIDE_DELAY = 7_000L
    private val DELAY_READY_STATE_FAST = 450L
    internal val MAX_LINES_COLLAPSED = 4
    private val REDEEM_VOUCHER = "https://vod.example/redeem/code"

    internal val FLIPPER_VIDEO_COVER = 1
    private val FLIPPER_VIDEO_EMPTY = 2
    private val FLIPPER_VIDEO_VOD_CONTROLLER = 3
    private val FLIPPER_VIDEO_LIVE_CONTROLLER = 4
    private val FLIPPER_VIDEO_LOCKED = 5
    private val FLIPPER_VIDEO_NEXT = 6
    private val FLIPPER_VIDEO_SETTINGS = 7
    private val FLIPPER_VIDEO_COUNTDOWN = 8
    private val FLIPPER_VIDEO_RESUME = 9
    private val FLIPPER_VIDEO_TRAILER = 10
    private val FLIPPER_VIDEO_BANNED_USER = 11
    private val FLIPPER_VIDEO_CUT_OFF = 12
    private val FLIPPER_VIDEO_RATING_SLATE = 13
    private var FLIPPER_VIDEO_LOADING = 0

    private var FLIPPER_DETAIL_LOADING = 0
    private val FLIPPER_DETAIL_DATA = 1
    private val FLIPPER_DETAIL_EMPTY = 2

    private val FLIPPER_LIVE_CHAT = 3

    private val FLIPPER_EXO_PLAYER = 1

    private var FLIPPER_BLOCKER_BUTTON = 0
    private val FLIPPER_BLOCKER_DEVICE = 1

    private val movieDetailViewModel: MovieDetailViewModel by viewModel()
    private val mediaPlayerViewModel: MediaPlayerViewModel by viewModel()
    private val hboVideoViewModel: HBOVideoViewModel by sharedViewModel()
    private val reminderViewModel: ReminderViewModel by sharedViewModel()

    private val exoPlayerService: ExoPlayerService by inject()
    private val playerSecurityService: PlayerSecurityService by inject()
    private val trackingService: TrackingService by inject()
    private val radioService: ExoRadioService by inject()
    private val billingService: BillingService by inject()
    private val accountService: AccountService by inject()
    private val sharedPrefService: SharedPrefService by inject()
    private val appParamService: AppParamService by inject()

    private val lifecycleRegistry: LifecycleRegistry by inject()

    /**
     * 5 seconds in milliseconds, held as a Double.
     */
    private val NEXT_VIDEO_LIMIT_MILLIS = 5_000.0
    private val HBO_NEXT_VIDEO_IMAGE_RATIO = "2:3"
    private var onSeekProgress = false
    private var isSeekAllowed = false
    private var isScreenLocked = false
    private var autoPlayFromNextVideo = false
    private var FLIPPER_VIDEO_VIEW_PLAYER = 0
    private var nextVideoId = ""
    /**
     * Both start at -1, a value no real duration or position takes, until the player reports one.
     */
    private var videoDuration = -1
    private var currentVideoPosition = -1
    private var deviceId = ""
    private var fastForwardJob: Job? = null
    private var fastBackwardJob: Job? = null
    private var isFastForwardReady = false
    private var isFastBackwardReady = false
    private var startAt = 0
    private var hideControllerJob: Job? = null
    internal var videoId: String? = null
    private var imageUrl: String? = null
    private var seriesPlaylistId = ""
    private var isDescriptionTextCollapsed = true

    private var isContinueWatching = false

    private val args: MovieDetailScreenViewArgs by navArgs()

    private val NEW_RELIC_EVENT_TYPE = "movie_detail_screen_error"
    private val NEW_RELIC_EVENT_NAME_PLAYER = "on_player_error"
    private val NEW_RELIC_EVENT_NAME_VUID = "on_vuid_error"

    private var audioAdapter: VideoAudioExoSettingAdapter? = null
    private var subtitleAdapter: VideoSubtitleExoSettingAdapter? = null
    private var qualityAdapter: VideoQualityExoSettingAdapter? = null
    private var isGoingFullScreen = false
    private var sessionManager: SessionManager? = null

    private var trackLanguageBottomSheet: BottomSheetBehavior<View>? = null
    private var videoQualityBottomSheet: BottomSheetBehavior<View>? = null

    private var SECURE_MODE = false

    private var watermarkJob: Job? = null
    private var haveTrailer = false

    private var liveChatAdapter: LiveChatMessageAdapter? = null

    /**
     * Both launchers are created as property initializers, so they exist as soon as the fragment
     * is constructed, before any lifecycle callback runs.
     */
    private val resultExoActivity: ActivityResultLauncher<Intent> = this.getResultExoActivity()

    private val resultHBOActivity: ActivityResultLauncher<Intent> = this.getResultHBOActivity()

    val binding by viewBinding(MovieDetailScreenBinding::bind)

    private var utm_source = ""
    private var utm_campaign = ""
    private var utm_medium = ""
    private var playlistId = ""

    private var isFromRecommendationTab: Boolean = false
    private var isShowReminder = true

    private var seasonNumber = ""

    /**
     * Each dialog is built once per fragment instance and reused on every show.
     */
    private var bottomSheetPinDialog = BottomSheetPinDialog()
    internal var bottomSheetInputPassword = BottomSheetInputPasswordDialog()
    private var bottomSheetNewPin = BottomSheetSetupNewPinDialog()

    private fun applyWindowInsetListeners()
    {
        binding.bottomBlockerViewFlipper.applyInset()
        binding.ageVerificationBottomSheet.root.applyInset()
        binding.ageRestrictionBottomSheet.root.applyInset()
        binding.ageDisclaimerBottomSheet.root.applyInset()
        binding.platformBlockerBottomSheet.root.applyInset()
        binding.gameRestrictionBottomSheet.root.applyInset()
        binding.datepickerScroll.root.applyInset()
        binding.sessionRestrictionBottomSheet.root.applyInset()
        binding.shareBottomSheet.root.applyInset()
        binding.trackLanguageVideoBottomSheet.root.applyInset()
        binding.qualityVideoBottomSheet.root.applyInset()
        // The radio bar gets its bottom inset only while the radio service is active.
        if (radioService.isActive()){
            radioService.addRadioBottomInset(true)
        }
    }

    /**
     * Age gate flow. The verification sheet opens expanded, and tapping the date swaps it for the
     * picker. Choosing a date swaps back, and saving either accepts the viewer or hides the player
     * and shows the restriction sheet.
     */
    private fun bottomSheetAgeVerif() {
        binding.shadow?.visibility = View.VISIBLE
        val bottomSheetAgeBinding = binding.ageVerificationBottomSheet!!
        val bottomSheetDateBinding = binding.datepickerScroll!!

        val sheetAgeVerif = showBottomSheetAgeBlocker(binding.bottomSheetLayoutAgeVerif!!)
        sheetAgeVerif.state = BottomSheetBehavior.STATE_EXPANDED

        val sheetDate = BottomSheetBehavior.from(binding.bottomSheetLayoutDate!!)

        val dp =
            bottomSheetDateBinding.datePickerScroll
        Utility.formatDate(dp, "dmy")

        bottomSheetAgeBinding.txtDate.setOnClickListener {
            sheetAgeVerif.state = BottomSheetBehavior.STATE_HIDDEN

            // The picker bounds are set again on every open, so they follow the current date
            // rather than the date the screen was built.
            val maxDate = DateUtils.getLastDateOfYear()
            val minDate = DateUtils.getOneCenturyAgo()
            bottomSheetDateBinding.datePickerScroll.maxDate = maxDate.time
            bottomSheetDateBinding.datePickerScroll.minDate = minDate.time

            sheetDate.state = BottomSheetBehavior.STATE_EXPANDED
        }

        bottomSheetDateBinding.chooseBirthDate.setOnClickListener {
            // update the original view
            bottomSheetAgeBinding.txtDate.text =
                DateUtils.formatDate(
                    chosenDay = bottomSheetDateBinding.datePickerScroll.dayOfMonth,
                    chosenMonth = bottomSheetDateBinding.datePickerScroll.month,
                    chosenYear = bottomSheetDateBinding.datePickerScroll.year
                )

            // close the datepicker & open the view behind
            sheetDate.state = BottomSheetBehavior.STATE_HIDDEN
            sheetAgeVerif.state = BottomSheetBehavior.STATE_EXPANDED
            // Once a date has been chosen, the sheet can no longer be swiped away and must be
            // finished through its buttons.
            sheetAgeVerif.isDraggable = false
        }

        bottomSheetAgeBinding.saveAndAgreeBtn.setOnClickListener {
            // An empty field or the "DD/MM/YYYY" placeholder both count as no date chosen and show
            // the warning.
            if (bottomSheetAgeBinding.txtDate.text.isEmpty() || bottomSheetAgeBinding.txtDate.text == "DD/MM/YYYY") {
                bottomSheetAgeBinding.txtDateWarning.visibility = View.VISIBLE
            } else if (Utility.validateAge18(bottomSheetDateBinding.datePickerScroll)) {
                bottomSheetAgeBinding.txtDateWarning.visibility = View.GONE
                trackingService.setAgeVerificationDetails("", bottomSheetAgeBinding.txtDate.text.toString(), 0)

                binding.adultText.visibility = View.VISIBLE
                sheetAgeVerif.state = BottomSheetBehavior.STATE_HIDDEN
                binding.shadow?.visibility = View.GONE
            } else {
                binding.shadow?.visibility = View.GONE
                // The player flipper is hidden before the restriction sheet shows, so nothing
                // stays playable behind it.
                binding.flipperExoPlayer.visibility = View.GONE
                showBottomSheetAgeRestriction(binding.bottomSheetAgeRestriction)
            }
        }

        bottomSheetAgeBinding.closeBtn.setOnClickListener {
            // Close collapses rather than hides, so the sheet stays on screen at its peek height,
            // and dragging stays off.
            sheetAgeVerif.state = BottomSheetBehavior.STATE_COLLAPSED
            sheetAgeVerif.isDraggable = false
        }

        onClickShadow(sheetAgeVerif)
    }

}
