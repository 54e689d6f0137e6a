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
import android.view.animation.AnimationUtils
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
import tv.mola.app.model.constant.ContentType
import tv.mola.app.model.constant.VideoType
import tv.mola.app.utils.BottomSheetInputPasswordDialog
import tv.mola.app.utils.BottomSheetPinDialog
import tv.mola.app.utils.BottomSheetSetupNewPinDialog
import tv.mola.app.utils.DateUtils
import tv.mola.app.utils.Utility
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.Button
import android.widget.DatePicker
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.BillingService
import tv.mola.app.core.service.ExoPlayerService
import tv.mola.app.databinding.AgeVerificationBottomSheetBinding
import tv.mola.app.databinding.DatepickerScrollBinding
import tv.mola.app.viewmodel.MediaPlayerViewModel
import tv.mola.app.viewmodel.MovieDetailViewModel
import tv.mola.app.viewmodel.SharedVideoHBOScreenViewModel
import android.app.Activity.RESULT_OK
import android.text.method.LinkMovementMethod
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import tv.mola.app.core.service.ExoRadioService
import tv.mola.app.core.service.PlayerSecurityService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.service.TrackingService
import tv.mola.app.core.utils.showToast
import tv.mola.app.viewmodel.ReminderViewModel
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collect
import tv.mola.app.core.utils.hide
import tv.mola.app.core.utils.loadImage
import tv.mola.app.core.utils.show
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.utils.getMovieCountDown
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tinder.scarlet.LifecycleState
import tv.mola.app.adapter.CastAdapter
import tv.mola.app.adapter.RecommendedVideoAdapter
import tv.mola.app.adapter.TrailerAdapter
import tv.mola.app.core.utils.loadImageActiveInactive
import tv.mola.app.core.utils.loadTextColorByStatus
import tv.mola.app.core.utils.showSnackbar
import tv.mola.app.databinding.LayoutMoviedetailDescBinding
import tv.mola.app.model.ActionLoadingState
import tv.mola.app.model.ActionViewState
import tv.mola.app.model.ReminderDataModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.VideoModel
import tv.mola.app.core.model.SubtitleModel
import tv.mola.app.core.model.TrackVideoModel
import tv.mola.app.core.model.VideoPlayerState
import tv.mola.app.core.utils.DialogUtils
import tv.mola.app.utils.BottomSheetPin
import tv.mola.app.utils.BottomSheetSetupNewPin
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.ceil
import kotlin.random.Random
import tv.mola.app.core.utils.isNull
import tv.mola.app.utils.NewRelicEventUtils
import tv.mola.app.viewmodel.MovieDetailViewModel.UpdateProfileState
import android.widget.SeekBar
import androidx.core.os.bundleOf
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.model.TrailerModel
import android.net.Uri
import android.view.ViewTreeObserver
import tv.mola.app.databinding.EmptyVideoLayoutBinding
import tv.mola.app.databinding.VideoControllerVodSmallBinding
import tv.mola.app.model.CardModel
import tv.mola.app.utils.BottomSheetShare
import tv.mola.app.core.retrofit.response.LanguageStringResponseAttributesResponse
import android.graphics.Typeface
import android.content.res.Configuration
import kotlinx.coroutines.async
import logcat.logcat
import tv.mola.app.activity.ExoVideoPlayerActivity
import tv.mola.app.utils.BottomSheetAction
import android.os.Bundle
import com.google.android.gms.cast.framework.CastContext
import java.io.Serializable
import tv.mola.app.BuildConfig
import tv.mola.app.activity.HBOVideoPlayerActivity
import tv.mola.app.core.utils.getAndroidId
import tv.mola.app.utils.TrackingHelper

/**
 * Implements TraceFieldInterface so the New Relic agent can hand a Trace to _nr_setTrace. The view
 * models come from Koin: viewModel() scopes movieDetailViewModel and mediaPlayerViewModel to this
 * fragment, while sharedViewModel() takes hboVideoViewModel and reminderViewModel from the hosting
 * activity, so their state outlives this screen and is seen by other fragments of that activity.
 */
class MovieDetailScreenView : Fragment(R.layout.movie_detail_screen), TraceFieldInterface {
    @JvmField
    var _nr_trace: Trace? = null

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    private val TAG = "[VideoScreenFragment]"

    /**
     * Milliseconds startHideControllerTimer waits before calling hideControllerIfNotCover; every
     * tap that restarts the timer pushes the hide another 7 s out.
     */
    private val CONTROLLER_HIDE_DELAY = 7_000L
    /**
     * Window in milliseconds during which a first tap on a skip area stays armed. A second tap
     * inside it performs the skip; once it passes, the countdownReady jobs disarm the tap and, for
     * a single tap, show the info dropdown.
     */
    private val DELAY_READY_STATE_FAST = 450L
    /**
     * Line limit of the collapsed description. setDescriptionText also hides Read more when the
     * laid-out text has fewer lines than this: a 3-line text hides the button, a 4-line one keeps
     * it.
     */
    internal val MAX_LINES_COLLAPSED = 4
    /**
     * Base address of the voucher page; showBlockerSubscription appends the account access token
     * and two flags as a query and opens the result in the generic web view.
     */
    private val REDEEM_VOUCHER = "https://vod.example/redeem/code"

    /**
     * Child positions inside videoViewFlipper. displayedChild selects by index, so these must
     * match the order of the children declared in the movie_detail_screen layout;
     * FLIPPER_VIDEO_LOADING below is index 0.
     */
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

    /**
     * Child positions inside detailViewFlipper: 0 loading, 1 filled detail, 2 error;
     * FLIPPER_LIVE_CHAT below is index 3 of the same flipper.
     */
    private var FLIPPER_DETAIL_LOADING = 0
    private val FLIPPER_DETAIL_DATA = 1
    private val FLIPPER_DETAIL_EMPTY = 2

    private val FLIPPER_LIVE_CHAT = 3

    /**
     * Index of the inline ExoPlayer view in flipperVideoPlayer; FLIPPER_VIDEO_VIEW_PLAYER (0) is
     * the trailer surface child of that same flipper.
     */
    private val FLIPPER_EXO_PLAYER = 1

    /**
     * Children of bottomBlockerViewFlipper: 0 holds the login or subscription buttons with the
     * mini radio bar, 1 the device-limit message shown for OUT_OF_MAXIMUM_DEVICE.
     */
    private var FLIPPER_BLOCKER_BUTTON = 0
    private val FLIPPER_BLOCKER_DEVICE = 1

    internal val movieDetailViewModel: MovieDetailViewModel by viewModel()
    private val mediaPlayerViewModel: MediaPlayerViewModel by viewModel()
    private val hboVideoViewModel: SharedVideoHBOScreenViewModel by sharedViewModel()
    private val reminderViewModel: ReminderViewModel by sharedViewModel()

    /**
     * Services arrive through Koin inject, which resolves each one lazily the first time the
     * property is read.
     */
    private val exoPlayerService: ExoPlayerService by inject()
    private val playerSecurityService: PlayerSecurityService by inject()
    internal val trackingService: TrackingService by inject()
    private val radioService: ExoRadioService by inject()
    private val billingService: BillingService by inject()
    internal val accountService: AccountService by inject()
    internal val sharedPrefService: SharedPrefService by inject()
    private val appParamService: AppParamService by inject()

    /**
     * Scarlet lifecycle for the live chat connection: LAMBDA_105 sends Started when the chat
     * becomes visible, and onDestroyView sends Stopped.
     */
    private val lifecycleRegistry: LifecycleRegistry by inject()

    /**
     * Remaining time in milliseconds under which onNextVideoCountdownChanged updates the
     * next-video screen. It is a Double so the progress math is floating point: 2000 ms left gives
     * a label of ceil(2000 / 1000) = 2 and progress (5000 - 2000) / 5000 * 100 = 60.
     */
    private val NEXT_VIDEO_LIMIT_MILLIS = 5_000.0
    /**
     * dimensionRatio given to the next-movie image's ConstraintLayout params when the upcoming
     * video is of type HBO_GO.
     */
    private val HBO_NEXT_VIDEO_IMAGE_RATIO = "2:3"
    /**
     * True while the user drags the VOD seekbar. The duration and progress observers return early
     * while it is set, so player updates neither move the thumb nor overwrite the time label shown
     * during the drag.
     */
    private var onSeekProgress = false
    /**
     * Written by onExoPlayerStateChanged: true only after a PLAYING or PAUSED state, false after
     * every other state.
     */
    private var isSeekAllowed = false
    /**
     * Set by the lock button; while it is true, showVideoController shows the locked child instead
     * of either controller.
     */
    private var isScreenLocked = false
    /**
     * Marks a load that should start without a tap. Exo result code 206 and the HBO result with
     * isSkip false set it; READY_TO_PLAY then calls onStartClick, and LAMBDA_64 reloads the cover
     * images for the new video and clears it. Any OK exo result clears it first.
     */
    private var autoPlayFromNextVideo = false
    private var FLIPPER_VIDEO_VIEW_PLAYER = 0
    /**
     * Id of the video shown on the next-video screen, set by onNextVideoChanged. It stays empty
     * until a recommendation with a non-blank id arrives; both result launchers and the Play Next
     * button load it into videoId.
     */
    private var nextVideoId = ""
    /**
     * Player duration in milliseconds, read again on each user seekbar move; -1 when no player is
     * attached.
     */
    private var videoDuration = -1
    /**
     * Position read from exoPlayerService.currentTime in onPause and posted to the watch history.
     */
    private var currentVideoPosition = -1
    /**
     * Android ID from getAndroidId, read in onViewCreated before the first start call; it
     * identifies the device for the session restriction, the fingerprints and the view-model
     * loads.
     */
    private var deviceId = ""
    /**
     * Pending disarm jobs for the double-tap skip. Each arming cancels the previous job, so at
     * most one 450 ms window runs per direction; isFastForwardReady and isFastBackwardReady are
     * the armed flags these jobs clear.
     */
    private var fastForwardJob: Job? = null
    private var fastBackwardJob: Job? = null
    private var isFastForwardReady = false
    private var isFastBackwardReady = false
    /**
     * Start position handed to exoPlayerService.setData. It comes from the navigation args, the
     * resume button (videoData.timePosition) or the last_time_position extra of an exo result, and
     * code 206 sets it to 0. In the RESUME state a value above 0 starts playback at once instead
     * of showing the resume screen.
     */
    private var startAt = 0
    /**
     * The pending auto-hide of the controller; startHideControllerTimer replaces it, and
     * stopHideControllerTimer cancels it and sets it to null.
     */
    private var hideControllerJob: Job? = null
    /**
     * Id of the video on screen. Assigned from the args in onViewCreated and replaced by
     * nextVideoId when a next video is loaded; every later reload (countdown end, PIN reset,
     * profile update, billing) uses the current value. Reading it before the first assignment
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var videoId: String
    /**
     * Cover image url. It starts from the args; while it is null or empty, LAMBDA_64 loads the
     * video's landscape image and stores it here, so a cover given by the caller is kept on later
     * reloads of the same video.
     */
    private var imageUrl: String? = null
    /**
     * Series playlist of the loaded video, copied in LAMBDA_64; the playlist title click opens the
     * category screen with it.
     */
    private var seriesPlaylistId = ""
    /**
     * Expand state of the description, kept across setDescriptionText calls, so a reloaded video
     * reuses the last expand choice.
     */
    private var isDescriptionTextCollapsed = true

    private var isContinueWatching = false

    /**
     * Navigation arguments, read once in onViewCreated into the fields of this class.
     */
    private val args: MovieDetailScreenViewArgs by navArgs()

    /**
     * Event type and names under which onNewRelicPlayerEvent and onNewRelicVuidEvent record the
     * maps emitted by exoPlayerService and movieDetailViewModel.
     */
    private val NEW_RELIC_EVENT_TYPE = "movie_detail_screen_error"
    private val NEW_RELIC_EVENT_NAME_PLAYER = "on_player_error"
    private val NEW_RELIC_EVENT_NAME_VUID = "on_vuid_error"

    /**
     * Track adapters, null until the first list arrives from exoPlayerService, and rebuilt on
     * every list emission. The live full-screen button copies their current lists back into
     * exoPlayerService before launching the player activity, and onTrackLanguageSheetClick commits
     * their selections.
     */
    private var audioAdapter: VideoAudioExoSettingAdapter? = null
    private var subtitleAdapter: VideoSubtitleExoSettingAdapter? = null
    private var qualityAdapter: VideoQualityExoSettingAdapter? = null
    private var isGoingFullScreen = false
    /**
     * Cast session manager from CastContext, set in onViewCreated unless BuildConfig.HUAWEI is
     * true; in that build it stays null and every endCurrentSession(true) call through ?. does
     * nothing.
     */
    private var sessionManager: SessionManager? = null

    /**
     * Behaviors returned by showBottomSheet; null until the matching sheet is opened the first
     * time, which is why every access goes through ?.
     */
    private var trackLanguageBottomSheet: BottomSheetBehavior<View>? = null
    private var videoQualityBottomSheet: BottomSheetBehavior<View>? = null

    /**
     * Passed to setSecure on the player's SurfaceView in createSurfaceView; while it is false the
     * surface is not flagged secure.
     */
    private var SECURE_MODE = false

    /**
     * Checked before navigating to a trailer or related video, and cancelled when still active.
     */
    private var watermarkJob: Job? = null
    /**
     * Set when the loaded video has trailers (in LAMBDA_64 and startAutoPlayTrailer); the radio
     * observer shows the trailer-muted toast only when it is true.
     */
    private var haveTrailer = false

    /**
     * Created when liveChatState reaches READY. The liveChatMessages observer uses it directly, so
     * a message emitted before READY would throw UninitializedPropertyAccessException.
     */
    private lateinit var liveChatAdapter: LiveChatMessageAdapter

    /**
     * Both launchers are registered in property initializers, which run while the fragment is
     * constructed; calling registerForActivityResult once the fragment is past CREATED throws
     * IllegalStateException, so registration cannot move into a click handler or later callback.
     */
    private val resultExoActivity: ActivityResultLauncher<Intent> = this.getResultExoActivity()

    private val resultHBOActivity: ActivityResultLauncher<Intent> = this.getResultHBOActivity()

    // Registers a new launcher on every call
    private fun getResultExoActivity(): ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only RESULT_OK results are acted on; a cancelled or failed exo activity leaves the
            // screen as it was.
            if (it.resultCode == RESULT_OK) {
                autoPlayFromNextVideo = false

                // With no result data the code is null and no branch below matches, while startAt
                // falls back to 0.
                val code: Int? = it?.data?.getIntExtra("code", 0)
                // Keeps the player's last position so a later RESUME state or start tap continues
                // from it.
                startAt = it?.data?.getIntExtra("last_time_position", 0) ?: 0

                when (code) {
                    // 202: stops the shared player and shows the banned-user child;
                    // LinkMovementMethod makes links inside the description text clickable.
                    202 -> {
                        exoPlayerService.let {
                            it.pause()
                            it.reset()
                        }

                        binding.bannedUserLayout.bannedDescription.movementMethod =
                            LinkMovementMethod.getInstance()

                        binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_BANNED_USER
                    }
                    // 203: shows the cut-off child and cancels the hide timer, so no pending hide
                    // runs against that child.
                    203 -> {
                        exoPlayerService.reset()
                        binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_CUT_OFF

                        stopHideControllerTimer()
                    }
                    // 204: returns to the cover and stops the security job, then ends the session
                    // restriction and Conviva tracking off the main thread.
                    204 -> {
                        exoPlayerService.let {
                            it.pause()
                            it.reset()
                        }
                        binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_COVER
                        playerSecurityService.stopSecurityJob()

                        lifecycleScope.launch(Dispatchers.IO) {
                            exoPlayerStoppedRoutine()
                        }
                    }
                    // 205: leaves this screen.
                    205 -> {
                        findNavController().popBackStack()
                    }
                    // 206: loads the next video. autoPlayFromNextVideo makes READY_TO_PLAY start
                    // it without a tap, and videoId is swapped before start so later reloads
                    // target the new video; startAt is zeroed after the call, so the new video
                    // begins from its start.
                    206 -> {
                        autoPlayFromNextVideo = true

                        exoPlayerService.reset()
                        videoId = nextVideoId
                        movieDetailViewModel.start(
                            nextVideoId,
                            sharedPrefService.getlanguageId(),
                            accountService.fullAccessToken,
                            playlistId = playlistId
                        )
                        startAt = 0
                    }
                }
            }
        }

    // Registers a new launcher on every call
    private fun getResultHBOActivity(): ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // RESULT_OK handles codes 200 and 204 only; every other result, a cancel included,
            // goes to the else branch below.
            if (it.resultCode == RESULT_OK) {
                val code: Int? = it?.data?.getIntExtra("code", 0)

                when (code) {
                    200 -> {
                        // isSkip defaults to true when absent, so only an explicit false loads and
                        // autoplays the next video.
                        val isSkip: Boolean? = it?.data?.getBooleanExtra("isSkip", true)

                        if (isSkip == false) {
                            autoPlayFromNextVideo = true
                            videoId = nextVideoId

                            movieDetailViewModel.start(
                                nextVideoId,
                                sharedPrefService.getlanguageId(),
                                accountService.fullAccessToken,
                                playlistId = playlistId
                            )
                        }
                    }
                    204 -> {
                       // 204: back to the cover; no player or tracking cleanup happens on this
                       // path.
                       binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_COVER
                    }
                }
            } else {
                // With no result data the message is empty and the code null, so neither the 406
                // code nor the message checks below can match and the else branch is taken.
                val message: String = it?.data?.getStringExtra("message").orEmpty()
                val code: Int? = it?.data?.getIntExtra("code", 0)

                requireContext().showToast(message, false)

                // Code 406, or a message mentioning "exceed" or "406", returns to the cover
                if ((code == 406) || (message.contains("exceed")
                        || message.contains("406"))
                ) {
                    binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_COVER
                    // Same cleanup as exo result 204: ends the session restriction and Conviva
                    // tracking on the IO dispatcher.
                    lifecycleScope.launch(Dispatchers.IO) {
                        exoPlayerStoppedRoutine()
                    }
                } else {
                    requireContext().showToast(message, false)
                }
            }
        }

    /**
     * View binding of movie_detail_screen; the companion handlers read it through their screen
     * parameter.
     */
    val binding by viewBinding(MovieDetailScreenBinding::bind)

    /**
     * Campaign values from the args, forwarded to trackPage and startConvivaTracking; empty when
     * the args carry null.
     */
    private var utm_source = ""
    private var utm_campaign = ""
    private var utm_medium = ""
    /**
     * Playlist from the args; passed to every movieDetailViewModel.start call, to related-video
     * navigation and to Conviva as rex.
     */
    private var playlistId = ""

    /**
     * From args.isFromRecommendation. When true, READY_TO_PLAY starts playback without a tap and
     * startAutoPlayTrailer returns before playing any trailer.
     */
    private var isFromRecommendationTab: Boolean = false
    /**
     * True while upcomingTime is above 600; it gates the description's reminder button and the
     * countdown's view-reminders link. Example: 601 keeps the button, 600 hides it.
     */
    private var isShowReminder = true

    /**
     * Season from the args, sent to Conviva as seasonName.
     */
    private var seasonNumber = ""

    /**
     * Placeholder dialog instances. BottomSheetPin.show and BottomSheetSetupNewPin.show replace
     * them with the dialogs actually shown, and the verification handlers call setErrorMessage or
     * dismiss on whichever instance is current.
     */
    private var bottomSheetPinDialog = BottomSheetPinDialog()
    internal var bottomSheetInputPassword = BottomSheetInputPasswordDialog()
    private var bottomSheetNewPin = BottomSheetSetupNewPinDialog()

    /**
     * Applies window insets to the blocker flipper and every bottom sheet root. The radio inset is
     * added only when the radio is active at the moment this runs in onViewCreated.
     */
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
        if (radioService.isActive){
            radioService.addRadioBottomInset(true)
        }
    }

    /**
     * Age verification flow with a date picker sheet behind it. The date field hides the
     * verification sheet and opens the picker bounded by the min and max dates from DateUtils;
     * choosing writes the formatted date back and reopens verification. Saving rejects an empty or
     * placeholder date, then Utility.validateAge18 on the picker decides between marking the video
     * ready to play and showing the age restriction sheet.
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
        Utility.run { dp.formatDate("dmy") }

        bottomSheetAgeBinding.date.setOnClickListener {
            sheetAgeVerif.state = BottomSheetBehavior.STATE_HIDDEN

            val maxDate = DateUtils.getLastDateOfYear()
            val minDate = DateUtils.getOneCenturyAgo()
            bottomSheetDateBinding.datePickerScroll.maxDate = maxDate.time
            bottomSheetDateBinding.datePickerScroll.minDate = minDate.time

            sheetDate.state = BottomSheetBehavior.STATE_EXPANDED
        }

        bottomSheetDateBinding.chooseBirthDate.setOnClickListener {
            // update the original view
            bottomSheetAgeBinding.date.text =
                DateUtils.formatDate(
                    chosenDay = bottomSheetDateBinding.datePickerScroll.dayOfMonth,
                    chosenMonth = bottomSheetDateBinding.datePickerScroll.month,
                    chosenYear = bottomSheetDateBinding.datePickerScroll.year
                )

            // close the datepicker & open the view behind
            sheetDate.state = BottomSheetBehavior.STATE_HIDDEN
            // Reopened with isDraggable false, so the sheet cannot be swiped away once a date was
            // picked.
            sheetAgeVerif.state = BottomSheetBehavior.STATE_EXPANDED
            sheetAgeVerif.isDraggable = false
        }

        bottomSheetAgeBinding.saveAndAgreeBtn.setOnClickListener {
            // An empty field or the literal DD/MM/YYYY placeholder counts as no date and only
            // shows the warning.
            if (bottomSheetAgeBinding.date.text.isEmpty() || bottomSheetAgeBinding.date.text == "DD/MM/YYYY") {
                bottomSheetAgeBinding.txtDateWarning.visibility = View.VISIBLE
            } else if (Utility.validateAge18(bottomSheetDateBinding.datePickerScroll)) {
                bottomSheetAgeBinding.txtDateWarning.visibility = View.GONE
                // Records the verification with the date text as displayed; the first and third
                // arguments are an empty string and 0.
                trackingService.setAgeVerificationDetails("", bottomSheetAgeBinding.date.text.toString(), 0)

                binding.textAgeRating.visibility = View.VISIBLE
                movieDetailViewModel.setReadyToPlay()
                sheetAgeVerif.state = BottomSheetBehavior.STATE_HIDDEN
                binding.shadow?.visibility = View.GONE
            } else {
                binding.shadow?.visibility = View.GONE
                // Underage: the player flipper is hidden and the restriction sheet replaces this
                // one.
                binding.flipperVideoPlayer.visibility = View.GONE
                showBottomSheetAgeRestriction()
            }
        }

        // Close collapses rather than hides; the collapsed callback in showBottomSheetAgeBlocker
        // shows the start button and hides the shadow.
        bottomSheetAgeBinding.closeBtn.setOnClickListener {
            sheetAgeVerif.state = BottomSheetBehavior.STATE_COLLAPSED
            sheetAgeVerif.isDraggable = false
        }

        // A tap on the shadow hides this sheet.
        onClickShadow(sheetAgeVerif)
    }

    /**
     * Marks the ExoPlayer view's surface with SECURE_MODE and hands the trailer SurfaceView's
     * holder to mediaPlayerViewModel once that surface exists. The cast requires the player view
     * to use a SurfaceView; any other surface type would throw ClassCastException. Only
     * surfaceCreated acts; destruction and size changes are ignored here.
     */
    private fun createSurfaceView(){
        (binding.exoPlayer.videoSurfaceView as SurfaceView).setSecure(SECURE_MODE)
        binding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback{
            override fun surfaceCreated(holder: SurfaceHolder) {
                mediaPlayerViewModel.setSurfaceHolder(holder)
            }
            override fun surfaceDestroyed(holder: SurfaceHolder) {
            }
            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
            }

        })
    }

    /**
     * Builds an age verification sheet around views found by id inside view: hideable, never
     * collapsed, not draggable, with the date cleared. The calendar's validate button rejects a
     * future date with a toast, otherwise writes the zero-padded date text, hides the date sheet
     * and expands this one. The sheet's validate button ignores a blank date and otherwise sends
     * the picked date as ISO 8601 to updateBirthdate, then hides. Returns the behavior so the
     * caller can open it.
     */
    private fun bottomSheetAgeVerif(
        view: View,
        ageVerificationBottomSheetBinding: AgeVerificationBottomSheetBinding,
        datePickerScrollBinding: DatepickerScrollBinding,
        bottomSheetBehaviourDate: BottomSheetBehavior<View>
    ) : BottomSheetBehavior<View> {
        val rootView = ageVerificationBottomSheetBinding.root
        val sheetBehavior = BottomSheetBehavior.from<View>(rootView)
        sheetBehavior.skipCollapsed = true
        sheetBehavior.isHideable = true
        sheetBehavior.isDraggable = false

        ageVerificationBottomSheetBinding.date.setText("")

        // BOTTOM SHEET DATE
        val validateBtnDate = view.findViewById<Button>(R.id.validate_btn)
        val cancelBtn = view.findViewById<Button>(R.id.cancel_btn_ageverif_sheet)
        val validateBtn = view.findViewById<Button>(R.id.validate_btn_ageverif_sheet)

        // validate button on calendar
        validateBtnDate.setOnClickListener {
            val dateFormRegister = DateUtils.convertCalendarFromInt(
                datePickerScrollBinding.datePickerScroll.year,
                datePickerScrollBinding.datePickerScroll.month,
                datePickerScrollBinding.datePickerScroll.dayOfMonth,
            )

            if(DateUtils.isFutureDate(dateFormRegister)){
                Toast.makeText(requireContext(),  getString(R.string.validate_birth_date), Toast.LENGTH_SHORT).show()
            } else {
                ageVerificationBottomSheetBinding.dateHint.visibility = View.GONE
                ageVerificationBottomSheetBinding.date.visibility = View.VISIBLE
                // Example: the picker at 5 March 2001 (month index 2) gives 05/03/2001.
                ageVerificationBottomSheetBinding.date.text = "${getDayString(datePickerScrollBinding.datePickerScroll)}/${getMonthString(datePickerScrollBinding.datePickerScroll)}/${datePickerScrollBinding.datePickerScroll.year}"

                bottomSheetBehaviourDate.state = BottomSheetBehavior.STATE_HIDDEN
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        cancelBtn.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // validate button on the age verification sheet, only once a date was picked
        validateBtn.setOnClickListener {
            if (ageVerificationBottomSheetBinding.date.text.isBlank()) {
                return@setOnClickListener
            }
            val dateFormRegister = DateUtils.convertCalendarFromInt(
                datePickerScrollBinding.datePickerScroll.year,
                datePickerScrollBinding.datePickerScroll.month,
                datePickerScrollBinding.datePickerScroll.dayOfMonth
            )

            movieDetailViewModel.updateBirthdate(accountService.fullAccessToken, DateUtils.dateISO8601Formated(dateFormRegister))

            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        return sheetBehavior
    }

    /**
     * Disarms a backward skip after DELAY_READY_STATE_FAST. A single tap is still armed when the
     * delay ends, so the info dropdown shows for 1000 ms; a second tap inside the window already
     * cleared the flag, so nothing shows. Example: taps at 0 and 200 ms rewind at 200 ms, and the
     * job finds the flag false at 450 ms. The flag is cleared either way.
     */
    private fun countdownReadyFastBackward() {
        fastBackwardJob?.cancel()
        fastBackwardJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_READY_STATE_FAST)
            if (isFastBackwardReady) {
                withContext(Dispatchers.Main) {
                    createInfoDropdown(1000,"Backward 10 seconds")
                }
            }
            isFastBackwardReady = false
        }
    }

    /**
     * Same window for the controller's backward area; it shares fastBackwardJob, so a tap on
     * either area restarts one common window.
     */
    private fun countdownReadyFastBackwardController() {
        fastBackwardJob?.cancel()
        fastBackwardJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_READY_STATE_FAST)
            if (isFastBackwardReady) {
                withContext(Dispatchers.Main) {
                    createInfoDropdown(1000,"Backward 10 seconds")
                }
            }
            isFastBackwardReady = false
        }
    }

    /**
     * Forward counterpart of countdownReadyFastBackward: the same 450 ms window and 1000 ms
     * dropdown, using fastForwardJob.
     */
    private fun countdownReadyFastForward() {
        fastForwardJob?.cancel()
        fastForwardJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_READY_STATE_FAST)
            if (isFastForwardReady) {
                withContext(Dispatchers.Main) {
                    createInfoDropdown(1000,"Forward 10 seconds")
                }
            }
            isFastForwardReady = false
        }
    }

    /**
     * Controller forward variant: a single tap that is not followed by a second shows the dropdown
     * for 3500 ms with empty text.
     */
    private fun countdownReadyFastForwardController() {
        fastForwardJob?.cancel()
        fastForwardJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_READY_STATE_FAST)
            if (isFastForwardReady) {
                withContext(Dispatchers.Main) {
                    createInfoDropdown(3500,"")
                }
            }
            isFastForwardReady = false
        }
    }

    /**
     * Two-digit day: 7 gives 07, 12 stays 12.
     */
    private fun getDayString(datePickerScroll: DatePicker): String {
        val dayOfMonth = datePickerScroll.dayOfMonth
        return if (dayOfMonth >= 10) {
            dayOfMonth.toString()
        } else {
            "0$dayOfMonth"
        }
    }

    // DatePicker months are zero based
    private fun getMonthString(datePickerScroll: DatePicker): String {
        // Index 0 becomes 01, index 11 becomes 12.
        val month = datePickerScroll.month + 1
        return if (month >= 10) {
            month.toString()
        } else {
            "0$month"
        }
    }

    /**
     * Passes the same amount that rewind() passes as seconds = 10.
     */
    private fun fastforward(){
        exoPlayerService.fastforward(10)
    }

    /**
     * Duration text for the player's notification, treating videoData.duration as minutes: each
     * loop pass moves 60 into the hour count. Example: 135 gives 2h. 15m., 120 gives 2h., 45 gives
     * a leading space then 45m., and 0 gives an empty string.
     */
    private val durationNotification : String
        get(){
            var duration = movieDetailViewModel.videoData.duration

            var hours = 0
            while (duration>=60){
                duration -= 60
                hours++
            }
            val formated = if(hours != 0) "${hours}h." else ""
            return if(duration != 0) formated + " ${duration}m." else formated
        }

    /**
     * A sheet that was never opened still has a null behavior and is skipped by ?.
     */
    private fun hideBottomSheet() {
        videoQualityBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN

        trackLanguageBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Shows the empty tap layer; a tap on it brings the controller back through
     * showVideoController.
     */
    internal fun hideVideoController() {
        binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_EMPTY
    }
    
    /**
     * Keeps the mini radio bar inside the blocker layout in step with the radio service: station
     * data and track metadata fill the texts, and the pause status switches the icon and equalizer
     * animation. Setting isSelected lets the title and description scroll as marquees; it is
     * turned off while paused.
     */
    private fun observeMiniRadioButtonBlocker() {
        radioService.getRadioData().observe(viewLifecycleOwner) {
            with(binding.layoutMoviedetailButton) {
                radioTitle.isSelected = true
                radioDesc.isSelected = true
                radioTitle.text = it.attributes.title
                radioDesc.text = it.attributes.description
            }
        }

        radioService.getRadioMetadataData().observe(viewLifecycleOwner) {
            with(binding.layoutMoviedetailButton) {
                radioTitle.isSelected = true
                radioDesc.isSelected = true
                radioTitle.text = it.Title
                radioArtist.text = it.Artist
            }
        }

        radioService.getRadioPauseStatus().observe(viewLifecycleOwner) {
            with(binding.layoutMoviedetailButton) {
                // true means paused: play icon, and the equalizer stops on its first frame.
                if (it) {
                    buttonRadioPlayPause.setImageResource(R.drawable.ic_radio_mini_play)
                    radioEqu.cancelAnimation()
                    radioEqu.frame = 0
                    radioTitle.isSelected = false
                    radioDesc.isSelected = false
                } else {
                    buttonRadioPlayPause.setImageResource(R.drawable.ic_radio_mini_stop)
                    radioEqu.playAnimation()
                }

                // A playing radio mutes the trailer
                if (!it && !(mediaPlayerViewModel.isMute)) {
                    mediaPlayerViewModel.let {
                        it.mute()
                        binding.videoControllerTrailer.muteUnmute.setImageResource(R.drawable.ic_mute)
                    }

                    // The trailer-muted toast shows only when this video has a trailer.
                    if (haveTrailer) {
                        radioService.showRadioToast(requireContext().getString(R.string.trailer_muted))
                    }
                }
            }
        }
    }

    /**
     * Registers every observer against viewLifecycleOwner, so they detach with the view.
     * onViewCreated calls it before movieDetailViewModel.start, and LiveData hands each new
     * observer its latest value, so no state set by the load is missed.
     */
    private fun observeViewModel() {
        val movieDescBinding = binding.layoutMoviedetailDesc
        // Each emission builds a fresh observer from LAMBDA_64 with the description binding and
        // calls it at once.
        movieDetailViewModel.detailScreenStatus.observe(viewLifecycleOwner) { state ->
            LAMBDA_64(movieDescBinding).onChanged(state)
        }

        // Live content gets the shared player attached to the inline view in LAMBDA_65.
        exoPlayerService.playerLiveData.observe(viewLifecycleOwner) {
            LAMBDA_65.onChanged(it)
        }

        movieDetailViewModel.relatedVideo.asLiveData().observe(viewLifecycleOwner) { relatedVideo ->
            LAMBDA_66(movieDescBinding).onChanged(relatedVideo)
        }

        // Trailer player state; only PREPARED acts.
        mediaPlayerViewModel.videoStatus.asLiveData().observe(viewLifecycleOwner) { videoStatus ->
            videoDataStateChanged(this, videoStatus)
        }

        // The main player's state drives the flipper in playerStateChanged unless a trailer is
        // active.
        exoPlayerService.videoScreenStatus.observe(viewLifecycleOwner) {
            playerStateChanged(this, it)
        }

        exoPlayerService.showRatingSlate.observe(viewLifecycleOwner) {
            ratingSlateVisibilityChanged(this, it)
        }

        exoPlayerService.countdownRatingSlate.observe(viewLifecycleOwner) {
            ratingSlateCountdownChanged(this, it)
        }

        // Access state of the loaded video; movieDetailStateChanged picks the gate or the ready
        // state.
        movieDetailViewModel.videoDataStatus.observe(viewLifecycleOwner) {
            movieDetailStateChanged(this, it)
        }

        // PIN, password and PIN-reset results for the dialog chain started in
        // movieDetailStateChanged.
        movieDetailViewModel.isPinNotMatched.observe(viewLifecycleOwner) {
            pinVerificationChanged(this, it)
        }

        movieDetailViewModel.isPasswordValid.observe(viewLifecycleOwner) {
            passwordVerificationChanged(this, it)
        }

        movieDetailViewModel.isResetPinSuccess.observe(viewLifecycleOwner) {
            pinUpdateChanged(this, it)
        }

        // Each result of the session check started by onStartClick runs playbackStarted.
        playerSecurityService.isSessionRestrictionPassed.asLiveData().observe(viewLifecycleOwner) {
            playbackStarted(this, it)
        }

        //Start: Exoplayer Status
        exoPlayerService.exoPlayerStatus.observe(viewLifecycleOwner) {
            onExoPlayerStateChanged(it)
        }
        exoPlayerService.subtitleLiveData.observe(viewLifecycleOwner) {
            onSubtitleListChanged(it)
        }
        exoPlayerService.qualityLiveData.observe(viewLifecycleOwner) {
            onQualityListChanged(it)
        }
        exoPlayerService.audioLiveData.observe(viewLifecycleOwner) {
            onAudioListChanged(it)
        }
        exoPlayerService.userLanguagePreferenceData.observe(viewLifecycleOwner) {
            onSubtitleSelected(it)
        }
        exoPlayerService.currentDuration.observe(viewLifecycleOwner) {
            onVodStartTimeChanged(it)
        }
        exoPlayerService.seekbarProgress.observe(viewLifecycleOwner) {
            onVodSeekProgressChanged(it)
        }
        exoPlayerService.currentDuration.observe(viewLifecycleOwner) {
            onVodStartTimeUpdated(it)
        }

        exoPlayerService.seekbarProgress.observe(viewLifecycleOwner) {
            onVodSeekProgressUpdated(it)
        }

        // Remaining playback time, feeding the next-video countdown.
        exoPlayerService.remainingDuration.observe(viewLifecycleOwner) {
            onNextVideoCountdownChanged(it)
        }
        //End: Exoplayer Status

        movieDetailViewModel.updateStatus.observe(viewLifecycleOwner) {
            // Result of updateBirthdate; success reloads the video with the same id.
            onUpdateProfileStateChanged(it)
        }

        movieDetailViewModel.recommendationVideo.observe(viewLifecycleOwner) {
            // The recommendation shown on the next-video screen and passed to the player
            // activities.
            onNextVideoChanged(it)
        }

        playerSecurityService.playerSecurityStatus.observe(viewLifecycleOwner) {
            onPlayerSecurityStateChanged(it)
        }

        // Fingerprint text for the watermark; its visibility comes from the visibilityFingerprint
        // observer below.
        playerSecurityService.fingerprint.asLiveData().observe(viewLifecycleOwner) {
            onWatermarkTextChanged(it)
        }

        exoPlayerService.newRelicMessage.asLiveData().observe(viewLifecycleOwner) { message ->
            onNewRelicPlayerEvent(message)
        }

        movieDetailViewModel.newRelicMessage.asLiveData().observe(viewLifecycleOwner) { message ->
            onNewRelicVuidEvent(message)
        }

        playerSecurityService.visibilityFingerprint.observe(viewLifecycleOwner) {
            onWatermarkVisibilityChanged(it)
        }

        exoPlayerService.ageRating.observe(viewLifecycleOwner) {
            onAgeRatingVisibilityChanged(it)
        }

        // launchWhenStarted is tied to the fragment's lifecycle rather than the view's; it runs
        // this block while the fragment is at least STARTED and suspends it otherwise.
        lifecycleScope.launchWhenStarted {
            exoPlayerService.adsBannerMediaUrl.collect(AdsBannerCollector(this@MovieDetailScreenView))
            exoPlayerService.onStreamUrlChange.collect(StreamUrlCollector(this@MovieDetailScreenView))
        }

        exoPlayerService.convivaPlayerLiveData.observe(viewLifecycleOwner) {
            trackingService.setConvivaPlayer(it)
        }

        movieDetailViewModel.upcomingTime.asLiveData().observe(viewLifecycleOwner) { time ->
            binding.videoControllerCountdown.countdownText.text =
                requireContext().getMovieCountDown(time)
            // Example: 900 left keeps the reminder button and shows the view-reminders link if
            // videoData.isReminder; 600 hides both.
            isShowReminder = time > 600
            binding.videoControllerCountdown.tvViewReminders.showOrHide(movieDetailViewModel.videoData.isReminder && isShowReminder, View.GONE)
            binding.layoutMoviedetailDesc.reminderButton.showOrHide(isShowReminder, View.GONE)
            // Countdown finished: stop it and reload the video
            if (time == 0L) {
                movieDetailViewModel.stopCountDown()
                movieDetailViewModel.start(videoId, sharedPrefService.getlanguageId(), accountService.fullAccessToken, deviceId, playlistId)
            }
        }

        movieDetailViewModel.isHevcSupported.observe(viewLifecycleOwner) {
            if (it == true) {
            } else if (it == false) {
            }
        }
        // Device and auth results of hboVideoViewModel.start. The blocker flipper is hidden first,
        // and the result is ignored for trailers and for a contentType of -1.
        // OUT_OF_MAXIMUM_DEVICE switches to the device child; the two error states toast and show
        // the flipper at whichever child it last displayed. Each handled case hides the start
        // button.
        hboVideoViewModel.hboState.observe(viewLifecycleOwner) {
            binding.bottomBlockerViewFlipper.hide()
            if (movieDetailViewModel.videoData.contentType != ContentType.TRAILERS && movieDetailViewModel.videoData.contentType != -1) {
                when (it) {
                    SharedVideoHBOScreenViewModel.HBOState.OUT_OF_MAXIMUM_DEVICE -> {
                        binding.bottomBlockerViewFlipper.setDisplayedChild(FLIPPER_BLOCKER_DEVICE)
                        binding.startButton.hide()
                        binding.bottomBlockerViewFlipper.show()
                    }
                    SharedVideoHBOScreenViewModel.HBOState.ERROR_GET_PROFILE -> {
                        requireContext().showToast("Error Get Profile", false)
                        binding.startButton.hide()
                        binding.bottomBlockerViewFlipper.show()
                    }
                    SharedVideoHBOScreenViewModel.HBOState.ERROR_AUTH -> {
                        requireContext().showToast("Error Authentication", false)
                        binding.startButton.hide()
                        binding.bottomBlockerViewFlipper.show()
                    }
                    else -> {}
                }
            }
        }

        // LOADING shows the spinner. READY loads the profile image and creates a new adapter and
        // layout manager, replacing any earlier chat list.
        movieDetailViewModel.liveChatState.observe(viewLifecycleOwner) {
            when (it) {
                MovieDetailViewModel.LiveChatState.LOADING -> {
                    binding.layoutLiveChat.pbLiveChatLoading.visibility = View.VISIBLE
                    binding.layoutLiveChat.groupLiveChat.visibility = View.GONE
                }
                MovieDetailViewModel.LiveChatState.READY -> {
                    requireContext().loadImage(movieDetailViewModel.imageUrl, binding.layoutLiveChat.civProfile)

                    liveChatAdapter = LiveChatMessageAdapter(requireContext())
                    binding.layoutLiveChat.rvLiveChat.layoutManager = LinearLayoutManager(requireContext())
                    binding.layoutLiveChat.rvLiveChat.adapter = liveChatAdapter
                    binding.layoutLiveChat.pbLiveChatLoading.visibility = View.GONE
                    binding.layoutLiveChat.groupLiveChat.visibility = View.VISIBLE
                }
                else -> {}
            }
        }

        // Appends the message and scrolls to the newest one; isInitialLiveChatMessage is passed
        // through to the adapter.
        movieDetailViewModel.liveChatMessages.observe(viewLifecycleOwner) {
            liveChatAdapter.addMessage(it, movieDetailViewModel.isInitialLiveChatMessage)
            with(binding.layoutLiveChat.rvLiveChat) {
                scrollToPosition(liveChatAdapter.listChat.size - 1)
            }
        }

        // The chat visibility, reminder and favorite observers delegate to the LAMBDA_105 to
        // LAMBDA_111 properties below.
        movieDetailViewModel.liveChatVisibility.observe(viewLifecycleOwner) {
            LAMBDA_105.onChanged(it)
        }

        movieDetailViewModel.reminderViewState.observe(viewLifecycleOwner) {
            LAMBDA_106.onChanged(it)
        }

        reminderViewModel.lastReminderData.observe(viewLifecycleOwner) {
            LAMBDA_107.onChanged(it)
        }

        reminderViewModel.reminderLoadingState.observe(viewLifecycleOwner) {
            LAMBDA_108.onChanged(it)
        }

        reminderViewModel.pendingReminderData.observe(viewLifecycleOwner) {
            LAMBDA_109.onChanged(it)
        }

        movieDetailViewModel.favoriteViewState.observe(viewLifecycleOwner) {
            LAMBDA_110.onChanged(it)
        }

        movieDetailViewModel.favoriteLoadingState.observe(viewLifecycleOwner) {
            LAMBDA_111.onChanged(it)
        }
    }

    /**
     * Fills the detail panel. LOADING and ERROR pick their flipper children, and an error message
     * starting with An Error Occured is replaced by the try_again string in the dialog. READY
     * copies videoData into the description views before switching to the data child.
     */
    private fun LAMBDA_64(movieDescBinding: LayoutMoviedetailDescBinding) = Observer<ScreenState> {
        if (it == ScreenState.LOADING) {
            binding.detailViewFlipper.displayedChild = FLIPPER_DETAIL_LOADING
        } else if (it is ScreenState.ERROR) {
            binding.detailViewFlipper.displayedChild = FLIPPER_DETAIL_EMPTY
            val message = if (it.message.startsWith("An Error Occured")) requireContext().getString(
                R.string.try_again
            ) else it.message
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(getString(R.string.cant_play_video))
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), null)
                .show()
        } else if (it == ScreenState.READY) {
            movieDetailViewModel.videoData.also { videoData ->
                if (videoData.trailers.isNotEmpty()) {
                    haveTrailer = true
                }

                trackingService.trackVideo(videoData.id, videoData.contentType.toString())

                // Also reloads after an autoplayed next video, because imageUrl still holds the
                // previous video's image then; the flag is cleared once the three images are
                // requested.
                if (imageUrl.isNullOrEmpty() || autoPlayFromNextVideo) {
                    imageUrl = videoData.landscapeImage
                    Glide.with(this).load(videoData.landscapeImage).into(
                        binding.imageForeground
                    )
                    Glide.with(this).load(videoData.landscapeImage).into(
                        binding.resumeVideoScreen.imageResumeBackground
                    )
                    Glide.with(this).load(videoData.landscapeImage).into(
                        binding.liveCutOffLayout.cover
                    )
                    autoPlayFromNextVideo = false
                }

                videoData.apply {
                    movieDescBinding.titleText.text = title
                    if (seriesPlaylistTitle.isEmpty()) {
                        movieDescBinding.playlistTitle.visibility = View.GONE
                    } else {
                        movieDescBinding.playlistTitle.visibility = View.VISIBLE
                    }
                    movieDescBinding.playlistTitle.text = seriesPlaylistTitle
                    this@MovieDetailScreenView.seriesPlaylistId = seriesPlaylistId

                    // setDescriptionText applies the stored expand state and wires Read more.
                    if (description.isNotEmpty()) {
                        movieDescBinding.infoLayout.visibility = View.VISIBLE
                        setDescriptionText(description)
                    } else {
                        movieDescBinding.infoLayout.visibility = View.GONE
                    }

                    // duration is in minutes; the loop splits off whole hours. Example: 95 gives
                    // 1h 35m, 60 gives 1h, 30 gives a leading space then 30m; -1 hides the label.
                    // The local var shadows the property, so the property keeps its value.
                    if (duration != -1) {
                        var duration = duration
                        var durationText: String? = ""
                        var hour = 0
                        while (duration >= 60) {
                            duration -= 60
                            hour++
                        }
                        durationText += if (hour != 0) {
                            "${hour}h"
                        } else {
                            ""
                        }
                        durationText += if (duration != 0) {
                            " ${duration}m"
                        } else {
                            ""
                        }

                        movieDescBinding.durationText.text = durationText
                        movieDescBinding.durationText.visibility = View.VISIBLE
                    } else {
                        movieDescBinding.durationText.visibility = View.GONE
                    }

                    // Only the first genre is shown; a blank first entry hides the label, and an
                    // empty list leaves the label as it was.
                    if (genre.isNotEmpty()) {
                        val firstItem = genre.firstOrNull()
                        when {
                            firstItem.isNullOrBlank() -> {
                                movieDescBinding.genreText.hide()
                            }

                            else -> {
                                movieDescBinding.genreText.show()
                                movieDescBinding.genreText.text = firstItem
                            }
                        }
                    }

                    // minAge -1 means no rating; otherwise the short rating name is shown.
                    if (minAge != -1) {
                        movieDescBinding.ageLimitText.text = shortNameAgeRating
                        movieDescBinding.ageLimitText.visibility = View.VISIBLE
                    } else {
                        movieDescBinding.ageLimitText.visibility = View.GONE
                    }

                    // The row is hidden only when both duration and age are missing.
                    if (duration == -1 && minAge == -1) {
                        movieDescBinding.durationLayout.visibility = View.GONE
                    } else {
                        movieDescBinding.durationLayout.visibility = View.VISIBLE
                    }

                    if (trailers.isNotEmpty()) {
                        // Horizontal trailer list; a tap opens that trailer's own video screen
                        // through onTrailerClick.
                        movieDescBinding.trailerRecyclerView.adapter =
                            TrailerAdapter(requireContext(), trailers) {
                                onTrailerClick(it)
                            }
                        movieDescBinding.trailerRecyclerView.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                        movieDescBinding.trailerLayout.visibility = View.VISIBLE
                    } else {
                        movieDescBinding.trailerLayout.visibility = View.GONE
                    }

                    if (cast.isNotEmpty()) {
                        movieDescBinding.castRecyclerView.adapter =
                            CastAdapter(
                                requireContext(), cast
                            )
                        movieDescBinding.castRecyclerView.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                        movieDescBinding.castLayout.visibility = View.VISIBLE
                    } else {
                        movieDescBinding.castLayout.visibility = View.GONE
                    }
                }

                // The data child is shown only after every view above is filled.
                binding.detailViewFlipper.displayedChild = FLIPPER_DETAIL_DATA
            }
        }
    }

    /**
     * Detaches the inline view from any player first, then reattaches only for live content, which
     * plays inline; other content types play in the separate player activity, so the view stays
     * detached. For live it also hands the preroll url and the IMA ads loader to Conviva and shows
     * the player child.
     */
    private val LAMBDA_65 = Observer<SimpleExoPlayer?> {
        binding.exoPlayer.player = null

        if (exoPlayerService.contentType == ContentType.LIVE) {
            binding.exoPlayer.player = it
            trackingService.setConvivaAdsPlayer(
                movieDetailViewModel.videoData.adsPrerollUrl, exoPlayerService.imaAdsLoader
            )
            binding.flipperVideoPlayer.displayedChild = FLIPPER_EXO_PLAYER
        }
    }

    /**
     * Fills the related-videos row with a horizontal list whose taps go to
     * onYouMayAlsoLikeVideoClick. A non-empty list shows the row only when
     * appParams.youMayAlsoLike.enabled is set; an empty list hides it.
     */
    private fun LAMBDA_66(movieDescBinding: LayoutMoviedetailDescBinding) = Observer<List<VideoModel>> { itemsList ->
        itemsList.let {
            if (itemsList.isNotEmpty()) {
                movieDescBinding.recommendationsText.text =
                    appParamService.appParams.youMayAlsoLike.title
                movieDescBinding.recommendationRecyclerView.adapter =
                    RecommendedVideoAdapter(
                        requireContext(), it
                    ) { video ->
                        onYouMayAlsoLikeVideoClick(video)
                    }
                movieDescBinding.recommendationRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

                movieDescBinding.recommendationsLayout.showOrHide(
                    appParamService.appParams.youMayAlsoLike.enabled, type = View.GONE
                )
            } else {
                movieDescBinding.recommendationsLayout.visibility = View.GONE
            }
        }
    }

    /**
     * A true value starts the Scarlet lifecycle, opens the chat for videoId and switches the
     * detail flipper to the chat child; false changes nothing here.
     */
    private val LAMBDA_105 = Observer<Boolean> {
        if (it) {
            lifecycleRegistry.onNext(LifecycleState.Started)
            movieDetailViewModel.startLiveChat(videoId)
            binding.detailViewFlipper.displayedChild = FLIPPER_LIVE_CHAT
        }
    }

    private val LAMBDA_106 = Observer<ActionViewState> {
        // Any state other than ACTIVE or INACTIVE hides the reminder button. Neither branch here
        // shows it again.
        when (it) {
            ActionViewState.ACTIVE -> {
                requireContext().loadImage(
                    R.drawable.ic_reminder_active, binding.layoutMoviedetailDesc.ivReminder
                )
                binding.layoutMoviedetailDesc.tvReminder.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.blue)
                )
            }

            ActionViewState.INACTIVE -> {
                requireContext().loadImage(
                    R.drawable.ic_reminder_inactive, binding.layoutMoviedetailDesc.ivReminder
                )
                binding.layoutMoviedetailDesc.tvReminder.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.font_offwhite)
                )
            }

            else -> binding.layoutMoviedetailDesc.reminderButton.hide()
        }
    }

    /**
     * Copies the stored reminder flag into videoData so the next reminder tap sends the current
     * state, then updates the icon and text color.
     */
    private val LAMBDA_107 = Observer<ReminderDataModel> {
        movieDetailViewModel.videoData.isReminder = it.isReminder
        requireContext().loadImageActiveInactive(
            binding.layoutMoviedetailDesc.ivReminder,
            movieDetailViewModel.videoData.isReminder,
            R.drawable.ic_reminder_active,
            R.drawable.ic_reminder_inactive
        )
        binding.layoutMoviedetailDesc.tvReminder.loadTextColorByStatus(
            movieDetailViewModel.videoData.isReminder,
            R.color.blue,
            R.color.font_offwhite,
        )

        // The countdown's view-reminders link needs both an active reminder and more than 600
        // left.
        val showReminderButton =
            (movieDetailViewModel.videoData.isReminder && isShowReminder)
        binding.videoControllerCountdown.tvViewReminders.showOrHide(
            trigger = showReminderButton,
            type = View.GONE,
        )
    }

    /**
     * Only ERROR is surfaced, as a toast.
     */
    private val LAMBDA_108 = Observer<ActionLoadingState> {
        when (it) {
            ActionLoadingState.ERROR -> requireContext().showToast("Fail Reminder")
            else -> return@Observer
        }
    }

    /**
     * Sends a pending reminder once the account is logged in; while logged out nothing is sent.
     * The two -1 arguments match the reminder button's own call.
     */
    private val LAMBDA_109 = Observer<ReminderDataModel> {
        if (accountService.isLoggedIn) {
            reminderViewModel.triggerReminder(
                accountService.fullAccessToken,
                it.id,
                it.isReminder,
                -1,
                -1
            )
        }
    }

    private val LAMBDA_110 = Observer<ActionViewState> {
        // Any state other than ACTIVE or INACTIVE hides the favorite button. Neither branch here
        // shows it again.
        when (it) {
            ActionViewState.ACTIVE -> {
                requireContext().loadImage(
                    R.drawable.ic_love_active, binding.layoutMoviedetailDesc.ivFavorite
                )
                binding.layoutMoviedetailDesc.tvFavorite.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.blue)
                )
            }

            ActionViewState.INACTIVE -> {
                requireContext().loadImage(
                    R.drawable.ic_love_inactive, binding.layoutMoviedetailDesc.ivFavorite
                )
                binding.layoutMoviedetailDesc.tvFavorite.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.font_offwhite)
                )
            }

            else -> binding.layoutMoviedetailDesc.favoriteButton.hide()
        }
    }

    /**
     * ADDED shows a snackbar with the favorite_list action label and an empty action; ERROR
     * toasts; other states are ignored.
     */
    private val LAMBDA_111 = Observer<ActionLoadingState> {
        when (it) {
            ActionLoadingState.ADDED -> {
                binding.clSnackbar.showSnackbar(
                    getString(R.string.favorited),
                    Snackbar.LENGTH_LONG,
                    getString(R.string.favorite_list),
                    { },
                    R.color.snackbar_background,
                    R.color.true_white,
                    R.color.true_white
                )
            }

            ActionLoadingState.ERROR -> {
                requireContext().showToast("Fail Favorite")
            }

            else -> return@Observer
        }
    }

    // Handlers for the view-model observers
    companion object {
        /**
         * Trailer player state: PREPARED returns the header to the cover child; other states
         * change nothing.
         */
        fun videoDataStateChanged(
            screen: MovieDetailScreenView,
            videoDataSate: MediaPlayerViewModel.VideoDataState?
        ) {
            when (videoDataSate) {
                MediaPlayerViewModel.VideoDataState.PREPARED -> {
                    screen.binding.videoViewFlipper.displayedChild = screen.FLIPPER_VIDEO_COVER

                }
                else -> {}
            }
        }

        /**
         * Ignored while the trailer player is active, so the trailer keeps the header. LOADING
         * shows the loading child; READY shows the live controller for live content, otherwise the
         * cover with the track-language button visible, and starts the hide timer in both cases;
         * ERROR toasts its message; any other state returns non-live content to the cover.
         */
        fun playerStateChanged(screen: MovieDetailScreenView, state: VideoPlayerState?) {
            if (!screen.mediaPlayerViewModel.isActive) {
                when (state) {
                    VideoPlayerState.LOADING -> {
                        screen.binding.videoViewFlipper.displayedChild = screen.FLIPPER_VIDEO_LOADING
                    }
                    VideoPlayerState.READY -> {
                        val controller = screen.binding.videoControllerVodLayout
                        // content type 3 is live
                        if (screen.exoPlayerService.contentType == ContentType.LIVE) {
                            screen.binding.videoViewFlipper.displayedChild =
                                screen.FLIPPER_VIDEO_LIVE_CONTROLLER
                            screen.startHideControllerTimer()
                        } else {
                            screen.binding.videoViewFlipper.displayedChild =
                                screen.FLIPPER_VIDEO_COVER
                            controller.trackLanguage.visibility = View.VISIBLE
                            screen.startHideControllerTimer()
                        }
                    }
                    is VideoPlayerState.ERROR -> {
                        screen.requireContext().showToast(state.message, false)
                    }
                    else -> {
                        if (screen.exoPlayerService.contentType != ContentType.LIVE) {
                            screen.binding.videoViewFlipper.displayedChild = screen.FLIPPER_VIDEO_COVER
                        }

                    }
                }
            }
        }

        /**
         * Only live content shows the rating slate, and only a true value switches to it; false
         * does not switch back here.
         */
        fun ratingSlateVisibilityChanged(screen: MovieDetailScreenView, isVisible: Boolean) {
            if (screen.exoPlayerService.contentType == ContentType.LIVE) {
                if (isVisible) {
                    screen.binding.videoViewFlipper.displayedChild = screen.FLIPPER_VIDEO_RATING_SLATE
                }
            }
        }

        /**
         * Builds the slate text from the countdown_rating_slate string, a space and the number, so
         * countdown 5 appends 5; non-live content is ignored.
         */
        fun ratingSlateCountdownChanged(screen: MovieDetailScreenView, countdown: Int?) {
            if (screen.exoPlayerService.contentType == ContentType.LIVE) {
                val countdownText = screen.getString(R.string.countdown_rating_slate) + " " + countdown
                screen.binding.ratingSlateLayout.ratingSlateCountdown.text = countdownText
            }
        }

        fun movieDetailStateChanged(
            screen: MovieDetailScreenView,
            state: MovieDetailViewModel.VideoDataState?
        ) {
            // The start button is hidden on every state change, null included; only RESUME
            // and READY_TO_PLAY show it again here, and the HBO READY_TO_PLAY branch in
            // playbackStarted does the same.
            screen.binding.startButton.visibility = View.GONE

            // The trailer autoplays for every state except the four listed, so null, READY_TO_PLAY
            // and all blocker states also start it.
            when (state) {
                MovieDetailViewModel.VideoDataState.SHOW_AGE_DISCLAIMER,
                MovieDetailViewModel.VideoDataState.PIN_REQUIRED,
                MovieDetailViewModel.VideoDataState.VIEWING_RESTRICTION,
                MovieDetailViewModel.VideoDataState.RESUME -> {
                }
                else -> {
                    screen.startAutoPlayTrailer()
                }
            }

            // Second pass: shows the gate or view for the new state; states not listed do nothing.
            when (state) {
                MovieDetailViewModel.VideoDataState.SHOW_AGE_DISCLAIMER -> screen.showBottomSheetAgeDisclaimer()
                // Shows the PIN dialog and keeps the returned instance, so pinVerificationChanged
                // can set its error or dismiss it. Forgot opens the password step through
                // ForgotPinSheetLauncher; OK passes the entered PIN to CheckPinAction.
                MovieDetailViewModel.VideoDataState.PIN_REQUIRED -> {
                    val fm = screen.childFragmentManager
                    screen.bottomSheetPinDialog = BottomSheetPin.show(fm, {
                        //user has clicked forgot, ask for current password
                        ForgotPinSheetLauncher(screen)()
                    }, {
                        //user has clicked ok, ask for pin verification
                        CheckPinAction(screen)(it)
                    })
                }
                MovieDetailViewModel.VideoDataState.VIEWING_RESTRICTION -> screen.showBottomSheetViewingRestriction(false)
                // Example: with startAt 120 from an exo result the video starts at once; with
                // startAt 0 the resume screen offers resume or start over.
                MovieDetailViewModel.VideoDataState.RESUME -> {

                    //show back start button
                    val startButton = screen.binding.startButton
                    startButton.show()
                    if(screen.startAt > 0){
                        screen.onStartClick()

                    }else{
                        screen.binding.videoViewFlipper.displayedChild = screen.FLIPPER_VIDEO_RESUME
                    }
                }
                // Start is possible: live shows the cover, the start button appears and the bottom
                // blocker hides. HBO_GO non-trailer content also starts the HBO profile check,
                // whose result arrives through hboState. The age rating texts are filled when
                // minAge is set, and the rating slate's legal line when app params carry a
                // message.
                MovieDetailViewModel.VideoDataState.READY_TO_PLAY -> {
                    //change videoViewFlipper displayed child based on contentType VOD/clip or Live
                    if (screen.movieDetailViewModel.videoData.contentType == ContentType.LIVE) {
                        screen.binding.videoViewFlipper.displayedChild = screen.FLIPPER_VIDEO_COVER
                    }
                    screen.binding.startButton.visibility = View.VISIBLE
                    screen.binding.bottomBlockerViewFlipper.visibility = View.GONE
                    //sometimes we dont want user to click play, auto play when click from the grid
                    //autoPlayFromNextVideo is equal true when we click next video button from the header
                    if (screen.autoPlayFromNextVideo || screen.movieDetailViewModel.videoData.contentType  == ContentType.TRAILERS || screen.isFromRecommendationTab) {
                        screen.onStartClick()
                    }
                    if (screen.movieDetailViewModel.videoData.videoType == VideoType.HBO_GO && screen.movieDetailViewModel.videoData.contentType  != ContentType.TRAILERS) {
                        screen.hboVideoViewModel.start(screen.accountService.fullAccessToken)
                    }
                    if(screen.movieDetailViewModel.videoData.minAge != -1){
                        screen.binding.ratingSlateLayout.ageRating.text = screen.movieDetailViewModel.videoData.nameAgeRating
                        screen.binding.textAgeRating.text = screen.movieDetailViewModel.videoData.nameAgeRating
                    }
                    if(screen.appParamService.appParams.ratingSlate.message.isNotEmpty()){
                        screen.binding.ratingSlateLayout.legal.text = screen.appParamService.appParams.ratingSlate.message
                    }

                }
                MovieDetailViewModel.VideoDataState.NULL_BIRTHDATE -> {
                    // A missing birthdate branches by country in startBlockerNullBirthDate.
                    screen.startBlockerNullBirthDate()
                }
                MovieDetailViewModel.VideoDataState.MISMATCH_PLATFORM -> screen.showBottomSheetPlatformBlocker()
                MovieDetailViewModel.VideoDataState.NOT_SUITABLE_AGE -> screen.showBottomSheetAgeRestriction()
                MovieDetailViewModel.VideoDataState.LIVE_ENDED -> {
                    screen.exoPlayerService.reset()
                    screen.binding.videoViewFlipper.displayedChild = screen.FLIPPER_VIDEO_CUT_OFF
                    screen.stopHideControllerTimer()
                }
                // Hides the mini radio and shows an OK dialog whose button pops back through
                // onClickOkButtonDialog.
                MovieDetailViewModel.VideoDataState.VPN_BLOCKED -> {
                    screen.radioService.hideMiniRadio()
                    DialogUtils.showOKDialog(screen.requireContext(), screen.getString(R.string.vpn_detect), screen.getString(R.string.vpn_detect_description), screen::onClickOkButtonDialog)
                }
                MovieDetailViewModel.VideoDataState.GEO_BLOCKED -> screen.showBlockerGeoblock()
                // Upcoming content shows the countdown child, fed by the upcomingTime observer.
                MovieDetailViewModel.VideoDataState.UPCOMING -> screen.binding.videoViewFlipper.displayedChild = screen.FLIPPER_VIDEO_COUNTDOWN
                MovieDetailViewModel.VideoDataState.ERROR -> Toast.makeText(screen.requireContext(), "VideoPlayer Error", Toast.LENGTH_LONG).show()
                MovieDetailViewModel.VideoDataState.LOGIN_REQUIRED -> screen.showBlockerLogin()
                MovieDetailViewModel.VideoDataState.SUBSCRIPTION_REQUIRED -> screen.showBlockerSubscription()
                else -> {}
            }
        }

        /**
         * isError true keeps the PIN dialog open with the incorrect_pin message; false closes it
         * and marks the video ready to play.
         */
        fun pinVerificationChanged(screen: MovieDetailScreenView, isError: Boolean) {
            if (isError) {
                val message = screen.getString(R.string.incorrect_pin)
                screen.bottomSheetPinDialog.setErrorMessage(message)
            } else {
                screen.bottomSheetPinDialog.dismiss()
                screen.movieDetailViewModel.setReadyToPlay()
            }
        }

        fun passwordVerificationChanged(
            screen: MovieDetailScreenView,
            result: Pair<Boolean, String?>
        ) {
            // A valid password closes the password sheet and opens the new-PIN sheet; the PIN
            // entered there goes, with this result, to ResetPinCallback. An invalid one shows
            // wrong_password in the same sheet.
            if (result.first) {
                screen.bottomSheetInputPassword.dismiss()
                val fm = screen.childFragmentManager
                // A successful result must carry a non-null second value, because the new-PIN
                // callback passes it to resetPin with !!.
                screen.bottomSheetNewPin = BottomSheetSetupNewPin.show(fm) {
                    //call service to update pin
                    ResetPinCallback(screen, result.first to result.second!!)(it)

                }
            } else {
                screen.bottomSheetInputPassword.setErrorMessage(screen.getString(R.string.wrong_password))
            }
        }

        fun pinUpdateChanged(
            screen: MovieDetailScreenView,
            updateStatus: Boolean
        ) {
            // A successful update closes the new-PIN sheet, shows the success text, hides the
            // failure text and reloads the video; false changes nothing.
            if (updateStatus) {
                screen.bottomSheetNewPin.dismiss()
                screen.binding.txtUpdateSuccess.visibility = View.VISIBLE
                screen.binding.txtUpdateSuccess.text = screen.getString(R.string.pin_updated_successfully)
                // The success text hides itself after 3000 ms, through the view itself, so leaving
                // the screen first does not read a binding that is gone.
                screen.binding.txtUpdateSuccess.let { text -> text.postDelayed({ text.visibility = View.GONE }, 3000) }
                screen.binding.txtUpdateFailed.visibility = View.GONE
                screen.movieDetailViewModel.start(screen.videoId, screen.sharedPrefService.getlanguageId(), screen.accountService.fullAccessToken, screen.deviceId, screen.playlistId)
            }

        }

        /**
         * Runs on each isSessionRestrictionPassed value. The header returns to the cover; in
         * picture-in-picture mode nothing more happens. Otherwise an active radio is reset,
         * Conviva tracking starts, and the video type picks the player: the own ExoPlayer path,
         * the HBO_GO player activity, or nothing for MOLA_QUIZ. The HBO_GO and MOLA_QUIZ branches
         * are reached only by a type in 2..3, since the first branch takes every other value.
         */
        fun playbackStarted(
            screen: MovieDetailScreenView,
            isSeamlessApplied: Boolean
        ) {
            screen.binding.videoViewFlipper.displayedChild = screen.FLIPPER_VIDEO_COVER

            if(screen.exoPlayerService.isPipMode) return
            //reset the radio if user plays video on the mola video player
            if (screen.radioService.isActive) {
                screen.radioService.resetData()
            }

            screen.startConvivaTracking(screen.movieDetailViewModel.videoData)
            when (screen.movieDetailViewModel.videoData.videoType) {
                // video types other than 2 and 3 play in the own player
                !in 2..3 -> {
                    // Copies the view model's subtitles into the core SubtitleModel the player
                    // service takes, keeping language, url, locale and selection.
                    val subtitleList = ArrayList<SubtitleModel>()
                    for (subtitle in screen.movieDetailViewModel.videoData.subtitleList) {
                        subtitleList.add(
                            SubtitleModel(
                                subtitle.language,
                                subtitle.url,
                                subtitle.locale,
                                subtitle.isSelected
                            )
                        )
                    }
                    //start exoplayer
                    screen.exoPlayerService.setData(
                        screen.movieDetailViewModel.videoData.vuid,
                        screen.movieDetailViewModel.videoData.drmEnabled,
                        screen.movieDetailViewModel.videoData.drmStreamUrl,
                        screen.movieDetailViewModel.videoData.drmLicenseUrl,
                        screen.movieDetailViewModel.videoData.streamSourceUrl,
                        screen.movieDetailViewModel.videoData.bugLogoUrl,
                        screen.movieDetailViewModel.videoData.id,
                        screen.movieDetailViewModel.videoData.title,
                        screen.movieDetailViewModel.videoData.contentType,
                        screen.startAt,
                        subtitleList,
                        screen.movieDetailViewModel.videoData.duration,
                        screen.movieDetailViewModel.videoData.permission,
                        screen.movieDetailViewModel.userLanguagePreferenceData,
                        screen.movieDetailViewModel.videoData.adsPreroll,
                        screen.movieDetailViewModel.videoData.adsBanner,
                        screen.deviceId,
                        screen.movieDetailViewModel.videoData.landscapeImage,
                        screen.movieDetailViewModel.videoData.minAge,
                        screen.movieDetailViewModel.videoData.nameAgeRating,
                        screen.movieDetailViewModel.videoData.descriptionAgeRating,
                    )
                    // Live plays inline in this fragment's player view; every other content type
                    // launches ExoVideoPlayerActivity, whose result returns to resultExoActivity.
                    if (screen.movieDetailViewModel.videoData.contentType == ContentType.LIVE) {
                        screen.exoPlayerService.start(false, screen.binding.exoPlayer)
                    } else {
                        screen.startIntentExo()
                    }

                    //Permission 3 skips the session restriction and watermark
                    if (screen.movieDetailViewModel.videoData.permission != 3) {
                        // Logged in: the session restriction starts unless the stored email is in
                        // the whitelisted list, the fingerprint uses the user id, and live content
                        // is checked for its end. Logged out: no session restriction, and the
                        // fingerprint uses the device id.
                        if (screen.accountService.isLoggedIn!!) {
                            if(!screen.appParamService.appParams.whitelistedEmail.contains(screen.sharedPrefService.getEmail())){
                                screen.playerSecurityService.startSessionRestriction(screen.accountService.fullAccessToken, screen.deviceId)
                            }
                            //start forensic watermarking.
                            screen.playerSecurityService.startStandardFingerprint(screen.accountService.userId)
                            //for live content, check whether it has ended
                            if (screen.movieDetailViewModel.videoData.contentType == ContentType.LIVE) {
                                screen.movieDetailViewModel.checkLiveIsEnd(screen.videoId)
                            }
                        } else {
                            screen.playerSecurityService.startStandardFingerprint(screen.deviceId)
                        }
                        // The watermark container shows for every content whose permission is not
                        // 3.
                        screen.binding.containerWatermark.show()

                    }
                }
                VideoType.HBO_GO -> {
                    // Users not yet valid are held back unless the content has permission 3 or is
                    // a trailer; the current hboState value decides the message or blocker, and
                    // READY_TO_PLAY only shows the start button again without launching. A null or
                    // unlisted state is handled like an auth error. A valid or exempt user
                    // launches HBOVideoPlayerActivity.
                    if (!screen.hboVideoViewModel.isValidUser && screen.movieDetailViewModel.videoData.permission != 3 && screen.movieDetailViewModel.videoData.contentType != ContentType.TRAILERS) {
                        when (screen.hboVideoViewModel.hboState.value) {
                            SharedVideoHBOScreenViewModel.HBOState.LOADING -> {
                                screen.requireContext().showToast("Tunggu beberapa saat, sedang menyiapkan")
                            }
                            SharedVideoHBOScreenViewModel.HBOState.ERROR_AUTH -> {
                                screen.requireContext().showToast("Error Authentication")
                                val startButton = screen.binding.startButton
                                startButton.hide()
                            }
                            SharedVideoHBOScreenViewModel.HBOState.ERROR_GET_PROFILE -> {
                                screen.requireContext().showToast("Error Get Profile")
                                val startButton = screen.binding.startButton
                                startButton.hide()
                            }
                            SharedVideoHBOScreenViewModel.HBOState.OUT_OF_MAXIMUM_DEVICE -> {
                                val bottomBlockerLayout = screen.binding.bottomBlockerViewFlipper
                                bottomBlockerLayout.show()
                                screen.binding.bottomBlockerViewFlipper.displayedChild = screen.FLIPPER_BLOCKER_DEVICE
                                val startButton = screen.binding.startButton
                                startButton.hide()
                            }
                            SharedVideoHBOScreenViewModel.HBOState.READY_TO_PLAY -> {
                                val startButton = screen.binding.startButton
                                startButton.show()
                            }
                            else -> {
                                screen.requireContext().showToast("Error Authentication")
                                val startButton = screen.binding.startButton
                                startButton.hide()
                            }
                        }
                    } else {
                        screen.startIntentHBO()
                    }

                }
                VideoType.MOLA_QUIZ -> {
                }
            }

        }
    }

  /**
   * Skipped while the trailer player is active. The bug logo is reloaded on every state. PLAYING
   * and PAUSED set the matching icons on both controllers; PLAYBACK_COMPLETE shows replay on the
   * VOD controller, pauses the player and ends the session restriction and Conviva tracking.
   */
  private fun onExoPlayerStateChanged(state: ExoPlayerService.ExoPlayerState?) {
    if (mediaPlayerViewModel.isActive) return
    // Seeking is only re-enabled by PLAYING and PAUSED. PLAYBACK_COMPLETE and every other state leave it
    // disabled.
    isSeekAllowed = false
    Glide.with(this)
      .load(movieDetailViewModel.videoData.bugLogoUrl)
      .into(binding.bugLogo)
    val videoControllerVod = binding.videoControllerVodLayout
    val videoControllerLive = binding.videoControllerLive

    when (state) {
      ExoPlayerService.ExoPlayerState.PLAYING -> {
        videoControllerVod.smallPlayPauseButton.setImageResource(R.drawable.ic_player_pause)
        videoControllerLive.livePlayPauseButton.setImageResource(R.drawable.ic_player_pause)
        isSeekAllowed = true
      }
      ExoPlayerService.ExoPlayerState.PAUSED -> {
        videoControllerVod.smallPlayPauseButton.setImageResource(R.drawable.ic_player_play)
        videoControllerLive.livePlayPauseButton.setImageResource(R.drawable.ic_player_play)
        isSeekAllowed = true
      }
      ExoPlayerService.ExoPlayerState.PLAYBACK_COMPLETE -> {
        videoControllerVod.smallPlayPauseButton.setImageResource(R.drawable.ic_player_replay)
        videoControllerLive.livePlayPauseButton.setImageResource(R.drawable.ic_player_play)
        exoPlayerService.pause()
        playerSecurityService.stopSessionRestriction()
        trackingService.stopConvivaTracking()
      }
      else -> {}
    }
  }

  /**
   * Each subtitle list gets a fresh adapter and layout manager; a tap goes to onSubtitleClickExo.
   */
  private fun onSubtitleListChanged(subtitles: List<SubtitleModel>) {
    binding.trackLanguageVideoBottomSheet.subtitleRecyclerView.layoutManager = LinearLayoutManager(
      requireContext(),
      LinearLayoutManager.VERTICAL,
      false
    )

    subtitleAdapter = VideoSubtitleExoSettingAdapter(
      requireContext(),
      subtitles,
      this::onSubtitleClickExo
    )
    binding.trackLanguageVideoBottomSheet.subtitleRecyclerView.adapter = subtitleAdapter
  }

  /**
   * Each quality list gets a fresh adapter; a tap goes to onQualityClickExo.
   */
  private fun onQualityListChanged(qualities: List<TrackVideoModel>) {
    binding.qualityVideoBottomSheet.qualityRecyclerView.layoutManager = LinearLayoutManager(
      requireContext(),
      LinearLayoutManager.VERTICAL,
      false
    )

    qualityAdapter = VideoQualityExoSettingAdapter(
      requireContext(),
      qualities,
      this::onQualityClickExo
    )
    binding.qualityVideoBottomSheet.qualityRecyclerView.adapter = qualityAdapter
  }

  /**
   * Each audio list gets a fresh adapter; a tap goes to onAudioClickExo.
   */
  private fun onAudioListChanged(audios: List<TrackVideoModel>) {
    binding.trackLanguageVideoBottomSheet.audioRecyclerView.layoutManager = LinearLayoutManager(
      requireContext(),
      LinearLayoutManager.VERTICAL,
      false
    )

    audioAdapter = VideoAudioExoSettingAdapter(
      requireContext(),
      audios,
      this::onAudioClickExo
    )
    binding.trackLanguageVideoBottomSheet.audioRecyclerView.adapter = audioAdapter
  }

  /**
   * Applies the stored language preference by switching the player to that subtitle's url.
   */
  private fun onSubtitleSelected(model: SubtitleModel) {
    exoPlayerService.changeSubtitle(model.url)
  }

  private fun onVodStartTimeChanged(startTime: String) {
    // Skipped during a drag, so the label shows the dragged position instead.
    if (onSeekProgress) return
    binding.videoControllerVodLayout.startTimeText.text = startTime
  }

  private fun onVodSeekProgressChanged(progress: Int) {
    if (onSeekProgress) return
    binding.videoControllerVodLayout.seekbar.progress = progress
  }

  private fun onVodStartTimeUpdated(startTime: String?) {
    if (onSeekProgress) return
    binding.videoControllerVodLayout.startTimeText.text = startTime
  }

  private fun onVodSeekProgressUpdated(progress: Int) {
    if (onSeekProgress) return
    binding.videoControllerVodLayout.seekbar.progress = progress
  }

  /**
   * countdown is the remaining time in ms. Updates run only at or under 5000 ms, when Skip was not
   * pressed, the videoId does not contain demo in any case, and autoplay is on in settings.
   * Example: 4200 ms left gives a label of ceil(4.2) = 5 and progress (5000 - 4200) / 5000 * 100 =
   * 16.
   */
  private fun onNextVideoCountdownChanged(countdown: Int) {
    if (countdown.toDouble() <= NEXT_VIDEO_LIMIT_MILLIS) {
      if (!exoPlayerService.isSkip &&
        !(videoId.contains("demo", true)) &&
        sharedPrefService.getAutoplaySetting()
      ) {
        val countdownValue = ceil(countdown.toDouble() / 1000).toInt()
        binding.nextVideoScreen.txtBtnPlayNext.text =
          getString(R.string.play_next_movie, "$countdownValue")
        val progress =
          (NEXT_VIDEO_LIMIT_MILLIS - countdown) / NEXT_VIDEO_LIMIT_MILLIS * 100
        binding.nextVideoScreen.progressBarNextVideo.progress =
          progress.toFloat()
      }
    }
  }

  /**
   * SUCCESS shows the success text for 3000 ms, hides the failure text and reloads the video;
   * FAILED shows its message for 3000 ms and hides the success text. Other states change nothing.
   */
  private fun onUpdateProfileStateChanged(state: UpdateProfileState?) {
    if (state == UpdateProfileState.SUCCESS) {
      binding.txtUpdateSuccess.visibility = View.VISIBLE
      binding.txtUpdateSuccess.let { text -> text.postDelayed({
        text.visibility = View.GONE
      }, 3000) }
      binding.txtUpdateFailed.visibility = View.GONE
      movieDetailViewModel.start(
        videoId = videoId,
        language = sharedPrefService.getlanguageId(),
        auth = accountService.fullAccessToken,
        deviceId = deviceId,
        playlistId = playlistId
      )
    }
    if (state is UpdateProfileState.FAILED) {
      binding.txtUpdateFailed.visibility = View.VISIBLE
      binding.txtUpdateFailed.let { text -> text.postDelayed({ text.visibility = View.GONE }, 3000) }
      binding.txtUpdateSuccess.visibility = View.GONE
      binding.txtUpdateFailed.text = state.message
    }
  }

  private fun onNextVideoChanged(nextVideo: VideoModel) {
    // A blank id is ignored, so nextVideoId keeps its earlier value and the screen keeps the
    // earlier texts.
    if (nextVideo.id.isBlank()) return

    Glide.with(this)
      .load(nextVideo.portraitImage)
      .into(binding.nextVideoScreen.nextMovieImage)

    binding.nextVideoScreen.nextMovieTitle.text = nextVideo.title
    binding.nextVideoScreen.nextMovieDescription.text = nextVideo.description

    this.nextVideoId = nextVideo.id

    // HBO_GO recommendations get the 2:3 image ratio on the next-movie image.
    if(nextVideo.videoType == VideoType.HBO_GO){
        val params = binding.nextVideoScreen.nextMovieImage.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = HBO_NEXT_VIDEO_IMAGE_RATIO
    }

  }

  /**
   * SESSION_RESTRICTED stops both players, ends the restriction and shows its sheet; USER_BLOCKED
   * stops both players and the security job and shows the banned child. Both end any cast session
   * with casting stopped. Other states do nothing.
   */
  private fun onPlayerSecurityStateChanged(state: PlayerSecurityService.PlayerSecurityState?) {
    when (state) {
      PlayerSecurityService.PlayerSecurityState.SESSION_RESTRICTED -> {
        mediaPlayerViewModel.reset()
        exoPlayerService.reset()
        playerSecurityService.stopSessionRestriction()
        showBottomSheetSessionRestriction()
        sessionManager?.endCurrentSession(true)
      }
      PlayerSecurityService.PlayerSecurityState.USER_BLOCKED -> {
        mediaPlayerViewModel.reset()
        exoPlayerService.reset()
        playerSecurityService.stopSecurityJob()
        binding.bannedUserLayout.bannedDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_BANNED_USER
        sessionManager?.endCurrentSession(true)
      }
      else -> {}
    }
  }

  /**
   * Null values are ignored. A value longer than 5 is cut to a random window of
   * LENGTH_TEXT_VISIBLE_FINGERPRINT characters ending at an index drawn from that length up to the
   * value length. Example: a 12-character value, a window of 4 and a drawn end of 9 shows the
   * characters at indices 5 to 8. An empty range makes nextInt throw, and the catch then leaves
   * the watermark as it was.
   */
  private fun onWatermarkTextChanged(value: String?) {
    if (value.isNull()) return
    try {
      var watermarkText = value
      if (value!!.length > 5) {
        val r = Random
        val randomWatermakKey =
          r.nextInt(playerSecurityService.LENGTH_TEXT_VISIBLE_FINGERPRINT, value.length)
        watermarkText = value.substring(
          randomWatermakKey - playerSecurityService.LENGTH_TEXT_VISIBLE_FINGERPRINT, randomWatermakKey
        )
      }
      binding.watermark.alpha = appParamService.getSecurityData().watermarkOpacity
      binding.watermark.text = watermarkText
      // A new random position, with a margin of 20, is drawn only while the watermark is hidden,
      // so a visible watermark keeps its place when its text changes.
      if (binding.watermark.visibility == View.GONE) {
        val randomPositionX = if (playerSecurityService.isOnDemandWaterMark) Utility.randomPositionXBoundaryByContainer(
          binding.containerWatermark, 20
        ) else Utility.randomPositionXBoundaryByEdge(
          binding.containerWatermark, 20
        )
        val randomPositionY =
          Utility.randomPositionYBoundaryByContainer(binding.containerWatermark, 20)
        binding.watermark.x = randomPositionX
        binding.watermark.y = randomPositionY
      }
    } catch (ex: Exception) {
    }
  }

  private fun onNewRelicPlayerEvent(newRelicParams: Map<String, String>) {
    NewRelicEventUtils.recordEvent(NEW_RELIC_EVENT_TYPE, NEW_RELIC_EVENT_NAME_PLAYER, newRelicParams)
  }

  private fun onNewRelicVuidEvent(newRelicParams: Map<String, String>) {
    NewRelicEventUtils.recordEvent(NEW_RELIC_EVENT_TYPE, NEW_RELIC_EVENT_NAME_VUID, newRelicParams)
  }

  private fun onWatermarkVisibilityChanged(show: Boolean) {
    if (show) {
      binding.watermark.visibility = View.VISIBLE
    } else {
      binding.watermark.visibility = View.GONE
    }

  }

  /**
   * The age rating overlay applies only to live content; other types return first.
   */
  private fun onAgeRatingVisibilityChanged(show: Boolean?) {
    if(exoPlayerService.contentType != ContentType.LIVE){
      return
    }

    if(show!!){
      binding.ageRating.show()
    }else{
      binding.ageRating.hide()
    }
  }

    /**
     * Shows the loading child and asks for the session check; playback continues in
     * playbackStarted when isSessionRestrictionPassed emits.
     */
    private fun onStartClick() {
        binding.videoViewFlipper.displayedChild =
            FLIPPER_VIDEO_LOADING
        playerSecurityService.checkSessionRestriction(
            deviceId
        )
    }

    private fun play() {
        exoPlayerService.play()
    }

    private fun pause() {
        exoPlayerService.pause()
    }

    private fun playPause() {
        exoPlayerService.playPause()
    }

    private fun rewind() {
        exoPlayerService.rewind(seconds = 10)
    }

    private fun seekTo(position: Int) {
        exoPlayerService.seekTo(progress = position)
    }

    /**
     * Replaces the shadow's click listener, so a shadow tap closes only the sheet passed last; it
     * also restores an active mini radio.
     */
    private fun onClickShadow(sheetBehavior: BottomSheetBehavior<View>) {
        binding.shadow.setOnClickListener {
            binding.shadow.visibility = View.GONE
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

            if (radioService.isActive) {
                radioService.showMiniRadio()
            }
        }
    }

    /**
     * Wires the header controls: tap layers, lock, play and pause, skips, seekbar, settings, track
     * sheets, trailer buttons and the live controller. Each listener reads the fields when tapped,
     * so values loaded later are used.
     */
    private fun setControllerButtonEvents() {
        val vodBinding = binding.videoControllerVodLayout
        // A tap on the empty layer brings back the controller and closes any open track sheet.
        binding.emptyVideoLayout.setOnClickListener {
            showVideoController()
            hideBottomSheet()
        }
        vodBinding.smallVodControllerLayout.setOnClickListener {
            hideBottomSheet()
        }
        // Locking shows the locked child and arms the hide timer; showVideoController keeps
        // returning to it while isScreenLocked is true.
        vodBinding.lockButton.setOnClickListener {
            isScreenLocked = true
            binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_LOCKED
            startHideControllerTimer()
        }
        vodBinding.smallPlayPauseButton.setOnClickListener {
            playPause()
            startHideControllerTimer()
        }
        vodBinding.fullScreenButton.setOnClickListener { }
        vodBinding.forwardButton.setOnClickListener {
            fastforward()
        }
        vodBinding.rewindButton.setOnClickListener {
            rewind()
        }
        // Settings stays open until left, since the hide timer is stopped.
        vodBinding.settingButton.setOnClickListener {
            binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_SETTINGS
            stopHideControllerTimer()
        }
        vodBinding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser) {
                    return
                }
                // Progress is expressed in ten-thousandths of the video duration
                videoDuration = (exoPlayerService.playerLiveData.value?.duration ?: -1L).toInt()
                // Example: a 7,200,000 ms video gives 7,200,001 / 10000 = 720 in integer math, so
                // progress 2500 shows 1,800,000 ms. With no player the duration is -1, and every
                // position becomes 0.
                val position = (videoDuration + 1) / 10000 * progress
                vodBinding.startTimeText.text = DateUtils.getControlBarDurationString(position)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // The flag freezes the observer updates, and the hide timer stops while the finger
                // is down.
                onSeekProgress = true
                stopHideControllerTimer()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // On release the timer restarts and the player seeks to the bar's raw progress
                // value.
                onSeekProgress = false
                startHideControllerTimer()
                if (seekBar == null) {
                    return
                }
                seekTo(seekBar.progress)
            }
        })
        // Toggles the quality sheet and closes the language sheet before opening it, so at most
        // one of the two is expanded; the language button and both live buttons follow the same
        // pattern.
        vodBinding.settingsQuality.setOnClickListener {
            if (videoQualityBottomSheet?.state == BottomSheetBehavior.STATE_EXPANDED) {
                videoQualityBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                trackLanguageBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
                showBottomSheetVideoQuality()
            }
        }
        vodBinding.trackLanguage.setOnClickListener {
            if (trackLanguageBottomSheet?.state == BottomSheetBehavior.STATE_EXPANDED) {
                trackLanguageBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                videoQualityBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
                showBottomSheetTrackLanguage()
            }
        }
        binding.videoControllerTrailer.playVideoNow.setOnClickListener {
            // The trailer's watch button acts on the current access state: READY_TO_PLAY stops the
            // trailer and starts the video, LOGIN_REQUIRED opens auth, SUBSCRIPTION_REQUIRED opens
            // the purchase screen with the video id, subscription playlist and title; any other
            // state stops the trailer and shows the cover.
            when (movieDetailViewModel.videoDataStatus.value) {
                MovieDetailViewModel.VideoDataState.READY_TO_PLAY -> {
                    mediaPlayerViewModel.reset()
                    onStartClick()
                }
                MovieDetailViewModel.VideoDataState.LOGIN_REQUIRED -> {
                    val bundle = bundleOf("authFromContent" to "authFromContent")
                    findNavController().navigate(R.id.action_global_authScreenView, bundle)
                }
                MovieDetailViewModel.VideoDataState.SUBSCRIPTION_REQUIRED -> {
                    val bundle = bundleOf(
                        "videoId" to movieDetailViewModel.videoData.id,
                        "playlistId" to movieDetailViewModel.videoData.subscriptionPlaylistId,
                        "videoTitle" to movieDetailViewModel.videoData.title
                    )
                    findNavController().navigate(R.id.action_global_subscriptionBuyScreenView, bundle)
                }
                else -> {
                    mediaPlayerViewModel.reset()
                    binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_COVER
                }
            }
        }
        binding.videoControllerTrailer.muteUnmute.setOnClickListener {
            // A true result means the trailer is now muted. Unmuting pauses a playing radio with a
            // toast, the counterpart of the radio observer muting the trailer.
            if (mediaPlayerViewModel.muteUnmute()) {
                binding.videoControllerTrailer.muteUnmute.setImageResource(R.drawable.ic_mute)
            } else {
                binding.videoControllerTrailer.muteUnmute.setImageResource(R.drawable.ic_unmute)
                if (radioService.isActive && !radioService.isPaused) {
                    radioService.pauseRadio()
                    radioService.showRadioToast(getString(R.string.radio_stopped))
                }
            }
        }
        val videoControllerLive = binding.videoControllerLive
        videoControllerLive.liveControllerLayout.setOnClickListener {
            hideVideoController()
            hideBottomSheet()
        }
        videoControllerLive.livePlayPauseButton.setOnClickListener {
            playPause()
            startHideControllerTimer()
        }
        videoControllerLive.liveButton.setOnClickListener {
            exoPlayerService.seekToLive()
        }
        videoControllerLive.liveSettingsQuality.setOnClickListener {
            if (videoQualityBottomSheet?.state == BottomSheetBehavior.STATE_EXPANDED) {
                videoQualityBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                trackLanguageBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
                showBottomSheetVideoQuality()
            }
        }
        videoControllerLive.trackLanguage.setOnClickListener {
            if (trackLanguageBottomSheet?.state == BottomSheetBehavior.STATE_EXPANDED) {
                trackLanguageBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                videoQualityBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
                showBottomSheetTrackLanguage()
            }
        }
        videoControllerLive.liveFullScreenButton.setOnClickListener {
            // Full screen for live: the inline view releases the player, the current quality,
            // audio and subtitle lists are copied into exoPlayerService, and
            // ExoVideoPlayerActivity takes over.
            isGoingFullScreen = true
            binding.exoPlayer.player = null
            qualityAdapter?.let {
                exoPlayerService.updateQualityList(it.getListQuality())
            }
            audioAdapter?.let {
                exoPlayerService.updateAudioList(it.getListAudio())
            }
            subtitleAdapter?.let {
                exoPlayerService.updateSubtitleList(it.getListSubtitle())
            }
            startIntentExo()
        }
        val emptyVideo = binding.emptyVideo
        // These skip areas act at once on each tap, with no arming window.
        emptyVideo.containerFastForward.setOnClickListener {
            fastforward()
        }
        emptyVideo.containerFastBackward.setOnClickListener {
            rewind()
        }
        vodBinding.containerFastForwardController.setOnClickListener {
            fastforward()
        }
        vodBinding.containerFastBackwardController.setOnClickListener {
            rewind()
        }
        binding.trackLanguageVideoBottomSheet.closeLanguage.setOnClickListener {
            hideBottomSheet()
        }
    }

    /**
     * Switches subtitles, stores the locale as the user preference, and hides the subtitle view
     * for an entry whose url is blank.
     */
    private fun onSubtitleClickExo(subtitleModel: SubtitleModel) {
        exoPlayerService.changeSubtitle(subtitleModel.url)
        movieDetailViewModel.saveUserLanguagePreference(
            token = accountService.fullAccessToken,
            locale = subtitleModel.locale
        )
        if (subtitleModel.url.isBlank()) {
            binding.exoPlayer.subtitleView?.visibility = View.GONE
        } else {
            binding.exoPlayer.subtitleView?.visibility = View.VISIBLE
        }
    }

    private fun onQualityClickExo(qualityCode: android.util.Pair<Int, IntArray?>?) {
        // The pair is cast to the non-null IntArray type changeQuality takes; the quality sheet
        // closes after the pick.
        exoPlayerService.changeQuality(qualityCode as android.util.Pair<Int, IntArray>?)
        videoQualityBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun onAudioClickExo(audioCode: android.util.Pair<Int, IntArray?>?) {
        // Audio picks leave the language sheet open.
        exoPlayerService.changeAudio(audioCode as android.util.Pair<Int, IntArray>?)
    }

    /**
     * Stops the watermark job and both players, then opens the video screen for the trailer with
     * the current cover image.
     */
    private fun onTrailerClick(videoModel: TrailerModel) {
        if (watermarkJob != null && watermarkJob!!.isActive) {
            watermarkJob?.cancel()
        }
        exoPlayerService.reset()
        mediaPlayerViewModel.reset()
        val action =
            MainPathGraphDirections.actionGlobalVideoScreenView(
                videoModel.videoId, imageUrl
            )
        findNavController().navigate(action)
    }

    /**
     * Stops the watermark job and the player, then opens the video screen for a non-empty id with
     * fixed tracking values and this playlistId. Exceptions, for example from navigation, are
     * dropped.
     */
    private fun onYouMayAlsoLikeVideoClick(videoModel: VideoModel) {
        try {
            if (watermarkJob != null && watermarkJob!!.isActive) {
                watermarkJob?.cancel()
            }

            exoPlayerService.reset()
            if (videoModel.id.isNotEmpty()) {
                val action =
                    MainPathGraphDirections.actionGlobalVideoScreenView(
                        videoModel.id, null, 0, false, "molatv", "", "related", playlistId
                    )
                findNavController().navigate(action)
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Restores an active mini radio and leaves the screen.
     */
    private fun onClickOkButtonDialog() {
        if (radioService.isActive) {
            radioService.showMiniRadio()
        }

        findNavController().popBackStack()
    }

    // The first tap arms the skip; a second tap while armed performs it.
    private fun onControllerForwardClick(emptyBinding: EmptyVideoLayoutBinding, view: View) {
        hideBottomSheet()

        // Live content only shows the controller. Example for other content: a tap at 0 ms arms; a
        // tap at 300 ms skips forward, fades the hint and disarms; with no second tap the job
        // disarms at 450 ms and shows the dropdown.
        if (movieDetailViewModel.videoData.contentType == ContentType.LIVE) {
            showVideoController()
        } else {
            if (isFastForwardReady) {
                fastforward()
                emptyBinding.containerHideAbleForward.alpha = 1f
                Utility.startAnim(requireContext(), emptyBinding.containerHideAbleForward, R.anim.fade_out)
                isFastForwardReady = false
            } else {
                isFastForwardReady = true
                countdownReadyFastForward()
            }
        }
    }

    /**
     * Backward twin of onControllerForwardClick, rewinding on the second tap.
     */
    private fun onControllerBackwardClick(emptyBinding: EmptyVideoLayoutBinding, view: View) {
        hideBottomSheet()

        if (movieDetailViewModel.videoData.contentType == ContentType.LIVE) {
            showVideoController()
        } else {
            if (isFastBackwardReady) {
                rewind()
                emptyBinding.containerHideAbleBackward.alpha = 1f
                Utility.startAnim(requireContext(), emptyBinding.containerHideAbleBackward, R.anim.fade_out)
                isFastBackwardReady = false
            } else {
                isFastBackwardReady = true
                countdownReadyFastBackward()
            }
        }
    }

    /**
     * Controller version with no live check: the first tap arms, and a second tap within 450 ms
     * skips and fades the hint; a lone tap ends in the 3500 ms dropdown.
     */
    private fun onVodForwardClick(vodBinding: VideoControllerVodSmallBinding, view: View) {
        hideBottomSheet()

        if (isFastForwardReady) {
            fastforward()
            vodBinding.containerHideAbleForwardController.alpha = 1f
            Utility.startAnim(requireContext(), vodBinding.containerHideAbleForwardController, R.anim.fade_out)
            isFastForwardReady = false
        } else {
            isFastForwardReady = true
            countdownReadyFastForwardController()
        }
    }

    /**
     * Backward twin on the controller; a lone tap ends in the 1000 ms dropdown.
     */
    private fun onVodBackwardClick(vodBinding: VideoControllerVodSmallBinding, view: View) {
        hideBottomSheet()

        if (isFastBackwardReady) {
            rewind()
            vodBinding.containerHideAbleBackwardController.alpha = 1f
            Utility.startAnim(requireContext(), vodBinding.containerHideAbleBackwardController, R.anim.fade_out)
            isFastBackwardReady = false
        } else {
            isFastBackwardReady = true
            countdownReadyFastBackwardController()
        }
    }

    /**
     * Closes the language sheet and has both adapters commit their selected entries.
     */
    private fun onTrackLanguageSheetClick(view: View) {
        trackLanguageBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN

        audioAdapter?.getAndUpdateSelectedData()
        subtitleAdapter?.getAndUpdateSelectedData()
    }

    /**
     * Applies the stored expand state, sets the text and wires the toggle. A one-shot layout
     * listener removes itself after the first layout and hides Read more when the text has fewer
     * than MAX_LINES_COLLAPSED lines.
     */
    private fun setDescriptionText(description: String) {
        with(binding.layoutMoviedetailDesc) {
            if (isDescriptionTextCollapsed) {
                infoDescText.maxLines = MAX_LINES_COLLAPSED
                btnReadMore.text = "Read more"
            } else {
                infoDescText.maxLines = Integer.MAX_VALUE
                btnReadMore.text = "Read less"
            }

            infoDescText.text = description
            infoDescText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    infoDescText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (infoDescText.lineCount < MAX_LINES_COLLAPSED) {
                        btnReadMore.hide()
                    }
                }
            })
            btnReadMore.setOnClickListener {
                if (isDescriptionTextCollapsed) {
                    infoDescText.maxLines = Integer.MAX_VALUE
                    btnReadMore.text = "Read less"
                } else {
                    infoDescText.maxLines = MAX_LINES_COLLAPSED
                    btnReadMore.text = "Read more"
                }
                // The flag flips after the views change, so it holds the state now shown.
                isDescriptionTextCollapsed = !isDescriptionTextCollapsed
            }
        }
    }

    /**
     * Wires the start, share, device, live chat, reminder, favorite, playlist, resume and ads
     * banner buttons.
     */
    private fun setGeneralButtonEvents() {
        with(binding) {
            startButton.setOnClickListener {
                // Until the disclaimer is agreed, the start tap handles the current video state
                // again (which shows its gate) instead of starting playback.
                if (movieDetailViewModel.isDisclaimerNotAgreed) {
                    movieDetailStateChanged(this@MovieDetailScreenView, movieDetailViewModel.videoDataStatus.value)
                } else {
                    onStartClick()
                }
            }

            // The share sheet gets the title, videoId and both OG images.
            layoutMoviedetailDesc.shareButton.setOnClickListener {
                BottomSheetShare.show(
                    childFragmentManager,
                    movieDetailViewModel.videoData.title,
                    videoId,
                    movieDetailViewModel.videoData.ogImageLandscape,
                    movieDetailViewModel.videoData.ogImagePortrait,
                )
            }

            // Leaves the device-limit blocker for device management.
            layoutMoviedetailDevice.hboBlockerButton.setOnClickListener {
                bottomBlockerViewFlipper.hide()
                findNavController().navigate(R.id.action_global_deviceListManagementScreenView)
            }

            // Sends the chat text, clears the field and hides the keyboard.
            layoutLiveChat.ivSendMessage.setOnClickListener {
                movieDetailViewModel.sendMessageLiveChat(layoutLiveChat.etChat.text.toString())

                layoutLiveChat.etChat.setText("")
                Utility.hideKeyboard(requireActivity())
            }

            layoutMoviedetailDesc.reminderButton.setOnClickListener {
                // Logged in: toggles the reminder with the current flag. Logged out: opens auth
                // and records the reminder through updateReminder with true as the last argument.
                if (accountService.isLoggedIn) {
                    reminderViewModel.triggerReminder(accountService.fullAccessToken, movieDetailViewModel.videoData.id, movieDetailViewModel.videoData.isReminder, -1, -1)
                } else {
                    val arg = bundleOf(Pair("authFromContent", "authFromContent"))
                    findNavController().navigate(R.id.action_global_authScreenView, arg)
                    reminderViewModel.updateReminder(movieDetailViewModel.videoData.id, movieDetailViewModel.videoData.isReminder, -1, -1, true)
                }
            }

            videoControllerCountdown.tvViewReminders.setOnClickListener {
                // Opens the watchlist screen with 2 as its argument.
                val action = MovieDetailScreenViewDirections.actionVideoScreenViewToMyWatchlistScreenView(2)
                findNavController().navigate(action)
            }

            layoutMoviedetailDesc.favoriteButton.setOnClickListener {
                // Favorite needs a login; a logged-out tap only opens auth.
                if (accountService.isLoggedIn) {
                    movieDetailViewModel.triggerFavorite(accountService.fullAccessToken)
                } else {
                    val arg = bundleOf(Pair("authFromContent", "authFromContent"))
                    findNavController().navigate(R.id.action_global_authScreenView, arg)
                }
            }

            layoutMoviedetailDesc.playlistTitle.setOnClickListener {
                val action = MainPathGraphDirections.actionGlobalCategoryScreenView(CardModel(id = seriesPlaylistId))
                findNavController().navigate(action)
            }

            // Start over uses startAt as it is; the resume screen appears only when startAt is not
            // above 0.
            resumeVideoScreen.btnFromStart.setOnClickListener {
                onStartClick()
            }

            // Resume takes the stored watch position before starting.
            resumeVideoScreen.btnResume.setOnClickListener {
                startAt = movieDetailViewModel.videoData.timePosition

                onStartClick()
            }

            adsBanner.setOnClickListener {
                // A blank link does nothing; otherwise the link opens through ACTION_VIEW in
                // whichever app handles it.
                if (exoPlayerService.linkBannerUrl.isNotBlank()) {
                    val link = exoPlayerService.linkBannerUrl
                    val openURL = Intent(Intent.ACTION_VIEW)
                    openURL.data = Uri.parse(link)
                    startActivity(openURL)
                }
            }
        }
    }

    /**
     * Applies the localized strings whenever they change; a null value is skipped, and any
     * throwable while applying is logged, leaving the strings set before it in place.
     */
    private fun setLanguageString() {
        appParamService.languageStringData.observe(viewLifecycleOwner) {
            try {
                if (it != null) {
                    applyLanguageString(it)
                }
            } catch (throwable: Throwable) {
                logcat { "LANGUAGE STRING RESPONSE NULL" }
            }
        }
    }

    /**
     * Applies the localized strings from the response to the screen's views.
     * Strings missing from the response leave the current text unchanged.
     */
    private fun applyLanguageString(response: LanguageStringResponseAttributesResponse) {
        response.string959?.let {
            binding.txtUpdateSuccess.text = it
        }
        response.string958?.let {
            binding.txtUpdateFailed.text = it
        }
        response.modalBoxClosed?.let {
            binding.radioToastClose.text = it
        }
        binding.emptyVideo.let {
            response.string957?.let { str ->
                it.lblTenSecond.text = str
            }
            response.string957?.let { str ->
                it.lblTenSecond2.text = str
            }
        }
        // The ?. on the ten-second labels means view binding typed them nullable, so they are
        // missing from at least one layout variant.
        binding.videoControllerVodLayout.let {
            response.string957?.let { str ->
                it.lblTenSecond?.text = str
            }
            response.string957?.let { str ->
                it.lblTenSecond2?.text = str
            }
            response.string956?.let { str ->
                it.endTimeText.text = str
            }
        }
        response.videoCardLive?.let {
            binding.videoControllerLive.liveButton.text = it
        }
        binding.nextVideoScreen.let {
            response.string817?.let { str ->
                it.txtBtnPlayNext.text = str
            }
            response.inboxOnboardingSkip?.let { str ->
                it.btnSkip.text = str
            }
        }
        binding.videoControllerSetting.let {
            response.videoPlayerSubtitle?.let { str ->
                it.lblSubtitles.text = str
            }
            response.videoPlayerVideoQuality?.let { str ->
                it.lblQuality.text = str
            }
        }
        binding.videoControllerCountdown.let {
            response.string955?.let { str ->
                it.tvCountdownTitle.text = str
            }
            response.movieDetailListReminder?.let { str ->
                it.tvViewReminders.text = str
            }
        }
        binding.resumeVideoScreen.let {
            response.movieDetailContinueVideoTitle?.let { str ->
                it.nextMovieTitle.text = str
            }
            response.modalCheckoutRightButton?.let { str ->
                it.btnResume.text = str
            }
            response.movieDetailContinueVideoRestart?.let { str ->
                it.btnFromStart.text = str
            }
        }
        response.subButtonDynamicWatchNowText?.let {
            binding.videoControllerTrailer.lblWatchNow.text = it
        }
        response.userBannedDescription?.let {
            binding.bannedUserLayout.bannedDescription.text = it
        }
        binding.liveCutOffLayout.let {
            response.movieDetailTitleVideoEnd?.let { str ->
                it.lblVideoEnd.text = str
            }
            response.string954?.let { str ->
                it.lblVideoEnd2.text = str
            }
        }
        binding.layoutMoviedetailDesc.let {
            response.shareTitle?.let { str ->
                it.lblShare.text = str
            }
            response.watchlistReminder?.let { str ->
                it.tvReminder.text = str
            }
            response.watchlistFavorite?.let { str ->
                it.tvFavorite.text = str
            }
            response.globalTrailerText?.let { str ->
                it.trailerText.text = str
            }
            response.string347?.let { str ->
                it.infoTitleText.text = str
            }
            response.movieDetailReadMore?.let { str ->
                it.btnReadMore.text = str
            }
            response.string344?.let { str ->
                it.lblCastCrew.text = str
            }
        }
        binding.layoutLiveChat.let {
            response.string953?.let { str ->
                it.tvLiveChat.text = str
            }
            response.string978?.let { str ->
                it.etChat.hint = str
            }
        }
        binding.layoutMoviedetailDevice.let {
            response.deviceManagementScreenDevicesCountBlockedTitle?.let { str ->
                it.deviceTitle.text = str
            }
            response.device_management_screen_devices_limit_blocked_text_message?.let { str ->
                it.deviceDesc.text = str
            }
            response.device_management_screen_devices_limit_blocked_button_text?.let { str ->
                it.hboBlockerButton.text = str
            }
        }
        binding.ageVerificationBottomSheet.let {
            response.age_restriction_title?.let { str ->
                it.ageVerifTitle.text = str
            }
            response.age_restriction_fill_birthdate?.let { str ->
                it.textView9.text = str
            }
            response.age_restriction_input?.let { str ->
                it.saveAndAgreeBtn.text = str
            }
            response.age_restriction_close?.let { str ->
                it.closeBtn.text = str
            }
        }
        binding.ageRestrictionBottomSheet.let {
            response.age_restriction_age_check_title?.let { str ->
                it.ageRestrictTitle.text = str
            }
            response.age_restriction_not_suitable_text?.let { str ->
                it.textView3.text = str
            }
            response.age_restriction_close?.let { str ->
                it.btnClose.text = str
            }
        }
        binding.ageDisclaimerBottomSheet.let {
            response.age_restriction_age_check_title?.let { str ->
                it.ageVerifTitle.text = str
            }
            response.age_restriction_ok?.let { str ->
                it.btnAgree.text = str
            }
        }
        binding.platformBlockerBottomSheet.let {
            response.geoguard_blocker_title?.let { str ->
                it.platformRestrictTitle.text = str
            }
            response.string952?.let { str ->
                it.textView3.text = str
            }
            response.modal_box_closed?.let { str ->
                it.btnPlatformBlockerClose.text = str
            }
        }
        binding.gameRestrictionBottomSheet.let {
            response.geoguard_blocker_title?.let { str ->
                it.ageRestrictTitle.text = str
            }
            response.string951?.let { str ->
                it.textView3.text = str
            }
            response.modal_box_closed?.let { str ->
                it.btnCloseGame.text = str
            }
        }
        binding.datepickerScroll.let {
            response.profile_birthdate_title?.let { str ->
                it.lblChooseBd.text = str
            }
            response.profile_birthdate_save?.let { str ->
                it.chooseBirthDate.text = str
            }
        }
        binding.sessionRestrictionBottomSheet.let {
            response.string144?.let { str ->
                it.tvTitle.text = str
            }
            response.session_blocker_text?.let { str ->
                it.tvDescription.text = str
            }
            response.session_blocker_button_text?.let { str ->
                it.btnOk.text = str
            }
        }
        binding.shareBottomSheet.let {
            response.string352?.let { str ->
                it.txtShare.text = str
            }
            response.share_copy_link?.let { str ->
                it.txtShareCopyLink.text = str
            }
            response.string950?.let { str ->
                it.txtShareMore.text = str
            }
        }
        response.video_player_audio?.let {
            binding.trackLanguageVideoBottomSheet.titleAudio.text = it
        }
        response.videoPlayerSubtitle?.let {
            binding.trackLanguageVideoBottomSheet.titleSubtitle.text = it
        }
        response.string949?.let {
            binding.qualityVideoBottomSheet.titleQuality.text = it
        }
    }

    private fun setNextVideoButtonEvents() {
        /*
      To set event for buttons on the next video screen
      Two button is shown : Skip & Play Next
      Skip -> to show normal player controller
      Play Next -> to play next available video
       */

        binding.nextVideoScreen.btnSkip.setOnClickListener {
            // Skip tells the player service and brings the controller back.
            exoPlayerService.clickButtonSkip()
            showVideoController()
        }

        // Play Next loads nextVideoId without setting autoPlayFromNextVideo, so the loaded video
        // starts only on a later tap or another autostart condition.
        binding.nextVideoScreen.btnPlayNextMovie.setOnClickListener {
            exoPlayerService.reset()
            videoId = nextVideoId
            movieDetailViewModel.start(
                nextVideoId,
                sharedPrefService.getlanguageId(),
                accountService.fullAccessToken,
                playlistId = playlistId
            )
        }

    }

    /**
     * The bar's play and pause mirror the radio service state and the equalizer animation; Close
     * does nothing for an inactive radio, otherwise resets it and hides the bar.
     */
    private fun setOnclickMiniRadioButtonBlocker() {
        // Stop / Play
        binding.layoutMoviedetailButton.buttonRadioPlayPause.setOnClickListener {
            if (radioService.isPaused) {
                radioService.playRadio()
                binding.layoutMoviedetailButton.buttonRadioPlayPause.setImageResource(R.drawable.ic_radio_mini_stop)
                binding.layoutMoviedetailButton.radioEqu.playAnimation()
            } else {
                radioService.pauseRadio()
                binding.layoutMoviedetailButton.buttonRadioPlayPause.setImageResource(R.drawable.ic_radio_mini_play)
                binding.layoutMoviedetailButton.radioEqu.cancelAnimation()
                binding.layoutMoviedetailButton.radioEqu.frame = 0
            }
        }

        // Close
        binding.layoutMoviedetailButton.buttonRadioShutdown.setOnClickListener {
            if (!radioService.isActive) return@setOnClickListener

            radioService.resetData()
            binding.layoutMoviedetailButton.radioBar.hide()
        }
    }

    /**
     * Geoblock: hides the mini radio, fills the titles and message from app params, shows the
     * blocker, and swaps the trailer's watch button for an italic unavailable label.
     */
    private fun showBlockerGeoblock() {
        radioService.hideMiniRadio()
        binding.videoControllerTrailer.lblWatchNow.text = appParamService.appParams.geoblock.title
        binding.titleBlocker.text = appParamService.appParams.geoblock.title
        binding.blockerMessage.text = appParamService.appParams.geoblock.message
        binding.videoControllerTrailer.contentUnavailable.setTypeface(null, Typeface.ITALIC)

        binding.videoBlocker.show()
        binding.videoControllerTrailer.playVideoNow.hide()
        binding.videoControllerTrailer.contentUnavailable.show()
    }

    /**
     * Login blocker on child 0, with the mini radio bar shown only while the radio is active; the
     * button opens auth and the second button is hidden.
     */
    private fun showBlockerLogin() {
        // Show Button
        val blockerButton = binding.layoutMoviedetailButton

        binding.bottomBlockerViewFlipper.show()
        binding.bottomBlockerViewFlipper.displayedChild = FLIPPER_BLOCKER_BUTTON
        if (radioService.isActive) {
            blockerButton.radioBar.show()
        } else {
            blockerButton.radioBar.hide()
        }
        blockerButton.blockerButton.text = getString(R.string.login_to_watch)
        blockerButton.blockerButton.setOnClickListener {
            val args = bundleOf("authFromContent" to "authFromContent")
            findNavController().navigate(R.id.action_global_authScreenView, args)
        }
        blockerButton.blockerButtonSecond.hide()
        radioService.hideMiniRadio()
    }

    /**
     * Subscription blocker on child 0: the button opens the purchase screen for this video, and
     * the mini radio bar follows the radio state.
     */
    private fun showBlockerSubscription() {
        // Show Button
        val blockerButton = binding.layoutMoviedetailButton

        binding.bottomBlockerViewFlipper.show()
        binding.bottomBlockerViewFlipper.displayedChild = FLIPPER_BLOCKER_BUTTON
        if (radioService.isActive) {
            blockerButton.radioBar.show()
        } else {
            blockerButton.radioBar.hide()
        }
        blockerButton.blockerButton.text = getString(R.string.buy_access)
        blockerButton.blockerButton.setOnClickListener {

            val bundle = bundleOf(
                "videoId" to movieDetailViewModel.videoData.id,
                "playlistId" to movieDetailViewModel.videoData.subscriptionPlaylistId,
                "videoTitle" to movieDetailViewModel.videoData.title
            )

            findNavController().navigate(
                R.id.action_global_subscriptionBuyScreenView, bundle
            )
        }

        // Voucher option only for country id with googleIapId disabled; the page opens in the
        // generic web view with the access token in its query.
        if (sharedPrefService.getCountryId() == "id") {
            if (!appParamService.appParams.googleIapId.enabled) {
                blockerButton.blockerButtonSecond.show()
                blockerButton.blockerButtonSecond.text =
                    getString(R.string.exchange_voucher)
                blockerButton.blockerButtonSecond.setOnClickListener {
                    val redeemVoucher =
                        REDEEM_VOUCHER + "?at=${accountService.accessToken}&noHeader=1&bta=1"
                    findNavController().navigate(
                        MainPathGraphDirections.actionGlobalGenericWebViewScreenView(
                            redeemVoucher
                        )
                    )
                }
            }
        }

        radioService.hideMiniRadio()
    }

    /**
     * Shows the sheet container, adds a state callback and expands the sheet. The callback re-lays
     * out the sheet after each change, hides the mini radio when expanded, hides the shadow when
     * collapsed and, when hidden, hides the shadow and restores an active radio.
     */
    private fun showBottomSheet(view: View): BottomSheetBehavior<View> {
        binding.layoutBottomSheet?.visibility = View.VISIBLE

        return BottomSheetBehavior.from(view).apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    bottomSheet.post {
                        bottomSheet.requestLayout()
                        bottomSheet.invalidate()
                    }
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            if (radioService.isActive) radioService.hideMiniRadio()
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.shadow?.visibility = View.GONE
                        }

                        BottomSheetBehavior.STATE_HIDDEN -> {
                            binding.shadow?.visibility = View.GONE
                            if (radioService.isActive) radioService.showMiniRadio()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            state = BottomSheetBehavior.STATE_EXPANDED
            radioService.hideMiniRadio()
        }

    }

    /**
     * Age-gate variant: collapsing or hiding brings the start button back, and hiding shows the
     * mini radio without checking whether it is active. After expanding it shows an active radio
     * and sets isDisclaimerNotAgreed, which makes the start button run the gate again.
     */
    private fun showBottomSheetAgeBlocker(view: View): BottomSheetBehavior<View> {
        binding.layoutBottomSheet?.visibility = View.VISIBLE

        return BottomSheetBehavior.from(view).apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            radioService.hideMiniRadio()
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.startButton.visibility = View.VISIBLE
                            binding.shadow?.visibility = View.GONE
                        }

                        BottomSheetBehavior.STATE_HIDDEN -> {
                            binding.startButton.visibility = View.VISIBLE
                            binding.shadow?.visibility = View.GONE
                            radioService.showMiniRadio()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            state = BottomSheetBehavior.STATE_EXPANDED
        }.also {
            if (radioService.isActive) {
                radioService.showMiniRadio()
            }

            movieDetailViewModel.isDisclaimerNotAgreed = true
        }
    }

    /**
     * Agreeing marks the video ready and hides the sheet; a shadow tap also hides it.
     */
    private fun showBottomSheetAgeDisclaimer() {
        binding.shadow.visibility = View.VISIBLE
        val bottomSheetGeneric = binding.ageDisclaimerBottomSheet
        val bottomSheet = binding.bottomSheetLayoutAgeDisclaimer

        val sheetBehavior = showBottomSheetAgeBlocker(bottomSheet)

        bottomSheetGeneric.btnAgree.setOnClickListener {
            movieDetailViewModel.setReadyToPlay()
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        onClickShadow(sheetBehavior)
    }

    /**
     * Restriction sheet; its close button and a shadow tap both hide it.
     */
    private fun showBottomSheetAgeRestriction() {
        binding.shadow?.visibility = View.VISIBLE
        binding.layoutBottomSheet?.visibility = View.VISIBLE

        val bottomSheetGeneric = binding.ageRestrictionBottomSheet!!
        val bottomSheet = binding.bottomSheetLayoutAgeRestrict!!

        val sheetBehavior = showBottomSheet(bottomSheet)

        bottomSheetGeneric.btnClose.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        onClickShadow(sheetBehavior)
    }

    private fun showBottomSheetGeoBlock() {
    }

    /**
     * Platform blocker; only its close button hides it.
     */
    private fun showBottomSheetPlatformBlocker() {
        val bottomSheetGeneric = binding.platformBlockerBottomSheet!!
        val bottomSheet = binding.bottomSheetLayoutPlatformBlocker!!

        val sheetBehavior = showBottomSheet(bottomSheet)

        bottomSheetGeneric.btnPlatformBlockerClose.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Session restriction sheet with title and message from app params; OK hides it and restores
     * an active radio.
     */
    fun showBottomSheetSessionRestriction() {
        val bottomSheetGeneric = binding.sessionRestrictionBottomSheet!!
        val bottomSheet = binding.bottomSheetLayoutSessionRestrict!!

        val sheetBehavior = showBottomSheet(bottomSheet)

        bottomSheetGeneric.tvTitle.text = appParamService.appParams.sessionRestricition.title
        bottomSheetGeneric.tvDescription.text =
            appParamService.appParams.sessionRestricition.message
        bottomSheetGeneric.btnOk.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

            if (radioService.isActive) {
                radioService.showMiniRadio()
            }
        }
    }


    /**
     * Restarts the hide timer and shows the locked child, the live controller or the VOD
     * controller, in that order of priority.
     */
    fun showVideoController() {
        startHideControllerTimer()
        when {
            isScreenLocked -> {
                binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_LOCKED
            }
            movieDetailViewModel.videoData.contentType == ContentType.LIVE -> {
                binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_LIVE_CONTROLLER
            }
            else -> {
                binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_VOD_CONTROLLER
            }
        }
    }

    /**
     * Uses the user id when logged in and the device id otherwise; both calls send the same access
     * token.
     */
    private fun startOnDemandFingerprint() {
        if (accountService.isLoggedIn) {
            playerSecurityService.startOnDemandFingerprint(
                accountService.fullAccessToken,
                accountService.userId
            )
        } else {
            playerSecurityService.startOnDemandFingerprint(
                accountService.fullAccessToken,
                deviceId
            )
        }
    }

    /**
     * Clears only the root's bottom padding on any configuration change, such as rotation, and
     * keeps the other sides.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight,
            0
        )
    }

    /**
     * Resumes the shared player and the upcoming countdown and tells the radio the page is active.
     * When billingService reports a finished billing, the flag is cleared first and the video is
     * loaded again, so its access state is read anew.
     */
    override fun onResume() {
        super.onResume()
        logcat { "===> movieDetail onResume()" }

        play()

        movieDetailViewModel.startCountdown()
        radioService.movieDetailPageActive(true)

        if (billingService.isBillingFinished()) {
            billingService.clearBillingFinished()
            movieDetailViewModel.start(
                videoId = videoId,
                language = sharedPrefService.getlanguageId(),
                auth = accountService.fullAccessToken,
                deviceId = deviceId,
                playlistId = playlistId
            )
        }
    }

    /**
     * For live content the inline view gets the shared player back (null first, so the view drops
     * any earlier player) and the service replays its transitionExoPlayerStatus; other content
     * types are left alone.
     */
    override fun onStart() {
        super.onStart()
        // Reattach the shared live player and restore its previous playback state
        if (exoPlayerService.contentType == ContentType.LIVE) {
            binding.exoPlayer.player = null
            binding.exoPlayer.player = exoPlayerService.playerLiveData.value
            when (exoPlayerService.transitionExoPlayerStatus) {
                ExoPlayerService.ExoPlayerState.PLAYING -> {
                    exoPlayerService.play()
                }
                ExoPlayerService.ExoPlayerState.PAUSED -> {
                    exoPlayerService.pause()
                }
                ExoPlayerService.ExoPlayerState.PLAYBACK_COMPLETE -> {
                    exoPlayerService.playbackComplete()
                }
                else -> {
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Ends Conviva tracking, stops the chat lifecycle and the security job, and ends any cast
     * session.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        trackingService.stopConvivaTracking()
        lifecycleRegistry.onNext(LifecycleState.Stopped)
        playerSecurityService.stopSecurityJob()
        sessionManager?.endCurrentSession(true)
    }

    /**
     * Pauses the player and, except for trailers, linear and live content, posts the current
     * position to the watch history. Then stops the trailer and the countdown and tells the radio
     * the page is inactive; onResume undoes the last two.
     */
    override fun onPause() {
        super.onPause()
        pause()
        if (movieDetailViewModel.videoData.contentType != ContentType.TRAILERS && movieDetailViewModel.videoData.contentType != ContentType.LINEAR && movieDetailViewModel.videoData.contentType != ContentType.LIVE
        ) {
            currentVideoPosition = exoPlayerService.currentTime.toInt()
            movieDetailViewModel.postVideoHistory(
                accountService.fullAccessToken, videoId, currentVideoPosition
            )
        }
        mediaPlayerViewModel.reset()
        movieDetailViewModel.stopCountDown()
        radioService.movieDetailPageActive(false)
    }

    /**
     * The full-screen player was stopped and the screen went back to the cover: the session
     * restriction and the Conviva session of that playback end too.
     */
    private fun exoPlayerStoppedRoutine() {
        playerSecurityService.stopSessionRestriction()
        trackingService.stopConvivaTracking()
    }

    /** Drops the info bar down with [text] and takes it up again after [duration] ms. */
    private fun createInfoDropdown(duration: Long, text: String) {
        val infoBar = binding.llInfo
        binding.tvInfo.text = text
        infoBar.visibility = View.VISIBLE
        infoBar.startAnimation(AnimationUtils.loadAnimation(infoBar.context, R.anim.slide_down))
        infoBar.postDelayed({
            infoBar.startAnimation(AnimationUtils.loadAnimation(infoBar.context, R.anim.slide_up))
            infoBar.visibility = View.GONE
        }, duration)
    }

    private fun stopHideControllerTimer() {
        hideControllerJob?.cancel()
        hideControllerJob = null
    }

    /**
     * Plays the first trailer inline unless there is none, the video is HBO_GO, or the screen came
     * from the recommendation tab, and switches both flippers to the trailer.
     */
    private fun startAutoPlayTrailer() {
        if (movieDetailViewModel.videoData.trailers.isEmpty()) return
        if (movieDetailViewModel.videoData.videoType == VideoType.HBO_GO) return
        if (isFromRecommendationTab) return

        haveTrailer = true

        val streamSourceUrl = movieDetailViewModel.videoData.trailers.first().streamSourceUrl
        mediaPlayerViewModel.start(streamUrl = streamSourceUrl)

        binding.flipperVideoPlayer.displayedChild = FLIPPER_VIDEO_VIEW_PLAYER
        binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_TRAILER
    }

    /**
     * Replaces any pending hide with a new 7 s job on lifecycleScope, which is cancelled with the
     * fragment's lifecycle.
     */
    private fun startHideControllerTimer() {
        hideControllerJob?.cancel()
        hideControllerJob = lifecycleScope.async {
            delay(CONTROLLER_HIDE_DELAY)
            withContext(Dispatchers.Main) { hideControllerIfNotCover() }
        }
    }

    /**
     * Builds Conviva metadata. Unknown content types report VOD. The first genre is the primary
     * one, and all genres joined by commas form the sub genre: Drama and Action give primary Drama
     * and sub Drama, Action. Subscription ids and names are joined the same way and are empty when
     * logged out. duration is in minutes, so 95 is sent as 5700.
     */
    private fun startConvivaTracking(videoData: VideoModel) {
        val contentType = when (videoData.contentType) {
            ContentType.VOD -> "VOD"
            ContentType.LINEAR -> "Linear"
            ContentType.LIVE -> "Live"
            ContentType.REPLAY -> "Replay"
            ContentType.MIXED -> "Mixed"
            ContentType.TRAILERS -> "Trailer"
            else -> "VOD"
        }

        val firstGenre = if (videoData.genre.isNotEmpty()) videoData.genre.first() else ""

        val genreList = videoData.genre.fold("") { acc, genre ->
            if (acc.isBlank()) "$acc$genre" else "$acc, $genre"
        }

        val subscriptionPlanBillingCycleId =
            if (accountService.isLoggedIn) {
                accountService.activeSubscriptionList.fold("") { acc, ref ->
                    if (acc.isBlank()) "$acc${ref.id}" else "$acc, ${ref.id}"
                }
            } else ""

        val subscriptionPlanIdList =
            if (accountService.isLoggedIn) {
                accountService.activeSubscriptionList.fold("") { acc, plan ->
                    if (acc.isBlank()) "$acc${plan.name}" else "$acc, ${plan.name}"
                }
            } else ""
        trackingService.startConvivaTracking(
            streamSourceUrl = videoData.streamSourceUrl,
            drmEnabled = videoData.drmEnabled,
            drmStreamUrl = videoData.drmStreamUrl,
            videoId = videoId,
            seriesName = videoData.seriesPlaylistTitle,
            episodeName = videoData.title,
            seasonName = seasonNumber,
            episodeNumber = videoData.episodeNumber,
            isLive = videoData.contentType == ContentType.LIVE,
            userId = accountService.userId,
            duration = videoData.duration * 60,
            brand = if (videoData.videoType == VideoType.HBO_GO) TrackingService.HBO
            else TrackingService.MOLA,
            contentType = contentType,
            studioNames = videoData.pillarName,
            primaryGenre = firstGenre,
            subGenre = genreList,
            subscriptionPlanBillingCycleId = subscriptionPlanBillingCycleId,
            subscriptionPlanIdList = subscriptionPlanIdList,
            rex = playlistId,
            isFavorite = videoData.isFavorite,
            userLanguagePreferenceData = movieDetailViewModel.userLanguagePreferenceData,
            utm_source = utm_source,
            utm_medium = utm_medium,
            utm_campaign = utm_campaign
        )
    }

    private fun showBottomSheetVideoQuality() {
        // Keeps the behavior so the quality toggles can read its state.
        videoQualityBottomSheet = showBottomSheet(binding.bottomSheetLayoutQuality!!)
    }

    private fun showBottomSheetTrackLanguage() {
        trackLanguageBottomSheet = showBottomSheet(binding.bottomSheetLayoutTrackLanguage!!)
    }

    /**
     * Viewing restriction sheet whose action stores the video id as the last one and opens the
     * viewing-restriction screen when the birthdate is missing, otherwise the parental lock
     * screen. The second action does nothing.
     */
    private fun showBottomSheetViewingRestriction(isNullBirthdate: Boolean) {
        run {
            BottomSheetAction.show(
                childFragmentManager,
                getString(R.string.viewing_restriction),
                getString(R.string.viewing_restriction_desc),
                getString(R.string.set_parental_control),
                "",
                {
                    sharedPrefService.saveLastVideoId(videoId)
                    if (isNullBirthdate) {
                        findNavController().navigate(
                            MovieDetailScreenViewDirections.actionGlobalViewingRestrictionScreenView(
                                isFromMovieDetail = true
                            )
                        )
                    } else {
                        findNavController().navigate(R.id.action_global_parentalLockScreenView)
                    }
                },
                {
                },
                ContextCompat.getColor(requireContext(), R.color.font_offwhite),
                5.0f
            )
        }
    }

    /**
     * Green info bar with the parental-control message.
     */
    private fun showParentalControlSuccess() {
        binding.llInfo.visibility = View.VISIBLE
        binding.llInfo.background =
            ContextCompat.getDrawable(requireContext(), R.color.green)
        binding.tvInfo.text = requireContext().getString(R.string.parental_control_successfully_set)
        Utility.startAnimToast(requireContext(), binding.llInfo)
    }

    /**
     * Same bar for a successful registration; onViewCreated shows it once and then removes the
     * stored flag.
     */
    private fun showRegisterSuccess() {
        binding.llInfo.visibility = View.VISIBLE
        binding.llInfo.background =
            ContextCompat.getDrawable(requireContext(), R.color.green)
        binding.tvInfo.text = requireContext().getString(R.string.account_registered_successfully)
        Utility.startAnimToast(requireContext(), binding.llInfo)
    }
    /**
     * Missing birthdate: country id gets the in-screen age verification, any other country the
     * viewing restriction sheet on its null-birthdate path.
     */
    private fun startBlockerNullBirthDate() {
        if (sharedPrefService.getCountryId() ==
            "id") {
            bottomSheetAgeVerif()
        } else {
            showBottomSheetViewingRestriction(true)
        }
    }

    /**
     * Launches the full-screen player with the recommendation (null extras when there is none),
     * the title, the duration text and the landscape image; results return to resultExoActivity.
     */
    private fun startIntentExo() {
        val recommendationVideo = movieDetailViewModel.recommendationVideo.value
        resultExoActivity.launch(
            Intent(requireContext(), ExoVideoPlayerActivity::class.java).apply {
                putExtra(
                    "imgUrlRecommendation",
                    recommendationVideo?.portraitImage,
                )
                putExtra("titleRecommendation", recommendationVideo?.title)
                putExtra("shortDescRecommendation", recommendationVideo?.description)
                putExtra("videoIdRecommendation", recommendationVideo?.id)
                putExtra("videoTypeRecommendation", recommendationVideo?.videoType)
                putExtra("titleNotification", movieDetailViewModel.videoData.title)
                putExtra(
                    "descriptionNotification",
                    durationNotification
                )
                putExtra("imageLandscapeUrl", movieDetailViewModel.videoData.landscapeImage)
            }
        )
    }

    /**
     * Observers and listeners are set up first; then the args are read and deviceId fetched,
     * because movieDetailViewModel.start uses both. Leftover trailer or player state is reset
     * before the load, and the HBO and security states after it. The on-demand fingerprint starts
     * on every entry, and the cast manager is read except in the HUAWEI build.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        createSurfaceView()
        setGeneralButtonEvents()
        setControllerButtonEvents()
        setNextVideoButtonEvents()
        applyWindowInsetListeners()
        observeMiniRadioButtonBlocker()
        setOnclickMiniRadioButtonBlocker()
        setLanguageString()
        // The register-success banner shows once, then its stored flag is removed.
        if(sharedPrefService.getRegisterInfo() == "register_success"){
            showRegisterSuccess()
            sharedPrefService.removeRegisterInfo()
        }

        videoId = args.videoId ?: ""
        imageUrl = args.imageUrl
        startAt = args.startAt
        isFromRecommendationTab = args.isFromRecommendation
        utm_source = args.utmSource ?: ""
        utm_campaign = args.utmCampaign ?: ""
        utm_medium = args.utmMedium ?: ""
        playlistId = args.playlistId ?: ""
        seasonNumber = args.seasonNumber ?: ""

        trackingService.trackPage(
            TrackingHelper.getPageContent(R.id.videoScreenView,videoId),
            TrackingHelper.getPath(R.id.videoScreenView,videoId),
            utmSource = utm_source,
            utmMedium = utm_medium,
            utmCampaign = utm_campaign
        )

        deviceId = requireActivity().getAndroidId()

        imageUrl?.let {
            Glide.with(this).load(it).into(binding.imageForeground)
        }

        imageUrl?.let {
            Glide.with(this)
                .load(it)
                .into(binding.resumeVideoScreen.imageResumeBackground)
        }

        // The header starts on the cover until a state observer switches it.
        binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_COVER

        if (mediaPlayerViewModel.isActive) {
            mediaPlayerViewModel.reset()
        }

        if (exoPlayerService.isServiceActive) {
            exoPlayerService.reset()
        }

        movieDetailViewModel.start(
            videoId,
            sharedPrefService.getlanguageId(),
            accountService.fullAccessToken,
            deviceId,
            playlistId
        )

        hboVideoViewModel.resetState()
        playerSecurityService.resetState()

        startOnDemandFingerprint()

        binding.clSnackbar.bringToFront()
        binding.clTopSnackbar.bringToFront()

        if (!BuildConfig.HUAWEI){
            sessionManager = CastContext.getSharedInstance(requireContext()).sessionManager
        }

    }

    /**
     * Launches the HBO player with the partner id under three keys, the token, partner channel and
     * language from hboPlayContent, and isPlayLiveContent true only for HBO_GO linear content;
     * results return to resultHBOActivity.
     */
    fun startIntentHBO(){

        val streamActive =
            movieDetailViewModel.videoData.videoType == VideoType.HBO_GO && movieDetailViewModel.videoData.contentType == ContentType.LINEAR
        val valueRecommendation = movieDetailViewModel.recommendationVideo.value
        resultHBOActivity.launch(
            Intent(requireContext(), HBOVideoPlayerActivity::class.java).apply {
                putExtra("videoId", movieDetailViewModel.videoData.partnerVideoId)
                putExtra("contentType", movieDetailViewModel.videoData.contentType)
                putExtra("partnerVideoId", movieDetailViewModel.videoData.partnerVideoId)
                putExtra(
                    "liveChannelId", movieDetailViewModel.videoData.partnerVideoId
                )
                putExtra("title", movieDetailViewModel.videoData.title)
                putExtra(
                    "token",
                    hboVideoViewModel.hboPlayContent.token
                )
                putExtra("chanelPartnerId", hboVideoViewModel.hboPlayContent.chanelPartnerId)
                putExtra("language", hboVideoViewModel.hboPlayContent.language)
                putExtra("isPlayLiveContent", streamActive)
                putExtra("imgUrlRecommendation", valueRecommendation?.portraitImage)
                putExtra("titleRecommendation", valueRecommendation?.title)
                putExtra("shortDescRecommendation", valueRecommendation?.description)
                putExtra("videoIdRecommendation", valueRecommendation?.id)
                putExtra("videoTypeRecommendation", valueRecommendation?.videoType as Serializable?)
                putExtra("descriptionNotification", durationNotification)
                putExtra(
                    "imageLandscapeUrl",
                    movieDetailViewModel.videoData.landscapeImage
                )
            })
    }

}
