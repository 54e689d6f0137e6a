package tv.mola.app.view

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.tinder.scarlet.LifecycleState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logcat.logcat
import tv.mola.app.R
import tv.mola.app.activity.ExoVideoPlayerActivity
import tv.mola.app.core.service.ExoPlayerService
import tv.mola.app.core.service.TrackingService
import tv.mola.app.model.VideoModel
import tv.mola.app.utils.BottomSheetAction
import tv.mola.app.utils.Utility

/**
 * Movie detail screen: plays the title or its trailer inline, switches the controller overlay, and
 * starts tracking, fingerprinting and the external player.
 */
class MovieDetailScreenView : Fragment(), TraceFieldInterface {
    lateinit var videoId: String

    /**
     * Milliseconds the controller stays up after the last call to showVideoController, 4000 ms
     * being 4 seconds.
     */
    private val CONTROLLER_HIDE_DELAY: Long = 4000L

    private var hideControllerJob: Job? = null

    private var trackLanguageBottomSheet: BottomSheetBehavior<View>? = null
    private var videoQualityBottomSheet: BottomSheetBehavior<View>? = null

    private val FLIPPER_VIDEO_VOD_CONTROLLER: Int = 0
    private val FLIPPER_VIDEO_LIVE_CONTROLLER: Int = 1
    private val FLIPPER_VIDEO_LOCKED: Int = 0
    private val FLIPPER_VIDEO_TRAILER: Int = 2
    private var FLIPPER_VIDEO_VIEW_PLAYER: Int = 0
    private var haveTrailer: Boolean = false

    private var currentVideoPosition: Int = 0
    private var isFromRecommendationTab: Boolean = false
    private var sessionManager: SessionManager? = null
    private var isScreenLocked: Boolean = false
    private var deviceId: String? = null
    private var utm_source: String? = null
    private var utm_campaign: String? = null
    private var utm_medium: String? = null
    private lateinit var resultExoActivity: ActivityResultLauncher<Intent>

    private var playlistId: String? = null

    private var seasonNumber: String? = null

    fun showVideoController() {
        startHideControllerTimer()
        // Order matters: a locked screen wins over every content type, and only contentType 3 gets
        // the live controller.
        when {
            isScreenLocked -> {
                binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_LOCKED
            }
            movieDetailViewModel.videoData.contentType == 3 -> {
                binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_LIVE_CONTROLLER
            }
            else -> {
                binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_VOD_CONTROLLER
            }
        }
    }

    private fun startOnDemandFingerprint() {
        // Logged-in users are identified by user id, guests by deviceId, which may still be null
        // here.
        if (accountService.isLoggedIn()) {
            playerSecurityService.startOnDemandFingerprint(
                accountService.getFullAccessToken(),
                accountService.getUserId()
            )
        } else {
            playerSecurityService.startOnDemandFingerprint(
                accountService.getFullAccessToken(),
                deviceId
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the bottom padding is reset; the other three sides keep their current values.
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight,
            0
        )
    }

    override fun onResume() {
        super.onResume()
        logcat { "===> movieDetail onResume()" }

        play()

        movieDetailViewModel.startCountdown()
        radioService.movieDetailPageActive(true)

        // The flag is cleared before reloading so that a later resume does not reload the title
        // again.
        if (billingService.isBillingFinished()) {
            billingService.clearBillingFinished()
            movieDetailViewModel.start(
                videoId = videoId,
                languageId = sharedPrefService.getlanguageId(),
                userToken = accountService.getFullAccessToken(),
                userId = deviceId,
                playlistId = playlistId
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Reattach the shared live player and restore its previous playback state
        if (exoPlayerService.contentType == 3) {
            // Clearing first makes the view rebind even when the service still holds the same
            // player instance.
            binding.exoPlayer.player = null
            binding.exoPlayer.player = exoPlayerService.playerLiveData.value
            // Any other transition state leaves playback as it is.
            when (exoPlayerService.transitionExoPlayerStatus) {
                ExoPlayerService.ExoPlayerState.Play -> {
                    exoPlayerService.play()
                }
                ExoPlayerService.ExoPlayerState.Pause -> {
                    exoPlayerService.pause()
                }
                ExoPlayerService.ExoPlayerState.Stop -> {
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

    override fun onDestroyView() {
        super.onDestroyView()
        trackingService.stopConvivaTracking()
        // Moves the Scarlet lifecycle to Stopped so anything bound to it stops with the view.
        lifecycleRegistry.onNext(LifecycleState.Stopped)
        playerSecurityService.stopSecurityJob()
        // Passing true also stops casting on the receiver, not just the local session.
        sessionManager?.endCurrentSession(true)
    }

    override fun onPause() {
        super.onPause()
        pause()
        // History is not posted for contentType 8, 2 or 3, which startConvivaTracking labels
        // Trailer, Linear and Live.
        if (movieDetailViewModel.videoData.contentType != 8 && movieDetailViewModel.videoData.contentType != 2 && movieDetailViewModel.videoData.contentType != 3
        ) {
            movieDetailViewModel.postVideoHistory(
                accountService.getFullAccessToken(), videoId, currentVideoPosition
            )
        }
        mediaPlayerViewModel.reset()
        movieDetailViewModel.stopCountDown()
        radioService.movieDetailPageActive(false)
    }

    private fun stopHideControllerTimer() {
        hideControllerJob?.cancel()
        // Nulled so that a cancelled job is never kept as the current one.
        hideControllerJob = null
    }

    private fun startAutoPlayTrailer() {
        // No trailer when there are none, when videoType is 3, or when opened from the
        // recommendation tab; otherwise only the first trailer plays.
        if (movieDetailViewModel.videoData.trailers.isEmpty()) return
        if (movieDetailViewModel.videoData.videoType == 3) return
        if (isFromRecommendationTab) return

        haveTrailer = true

        val streamSourceUrl = movieDetailViewModel.videoData.trailers.first().streamSourceUrl
        mediaPlayerViewModel.start(response = streamSourceUrl)

        binding.flipperVideoPlayer.displayedChild = FLIPPER_VIDEO_VIEW_PLAYER
        binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_TRAILER
    }

    private fun startHideControllerTimer() {
        hideControllerJob?.cancel()
        // Cancelling first keeps at most one pending hide, so every call restarts the full 4 s
        // delay; lifecycleScope cancels it with the lifecycle.
        hideControllerJob = lifecycleScope.async {
            delay(CONTROLLER_HIDE_DELAY)
            withContext(Dispatchers.Main) { hideControllerTimerMain() }
        }
    }

    private fun startConvivaTracking(videoData: VideoModel) {
        // Unknown codes fall back to "VOD".
        val contentType = when (videoData.contentType) {
            1 -> "VOD"
            2 -> "Linear"
            3 -> "Live"
            4 -> "Replay"
            5 -> "Mixed"
            8 -> "Trailer"
            else -> "VOD"
        }

        val firstGenre = if (videoData.genre.isNotEmpty()) videoData.genre.first() else ""

        // Joins genres with ", ": ["Drama", "Action"] gives "Drama, Action", and an empty list
        // gives "".
        val genreList = videoData.genre.fold("") { acc, genre ->
            if (acc.isBlank()) "$acc$genre" else "$acc, $genre"
        }

        // Joins the ids of active subscriptions, e.g. ids 12 and 34 give "12, 34"; guests send "".
        val subscriptionPlanBillingCycleId =
            if (accountService.isLoggedIn()) {
                accountService.getActiveSubscriptionList().fold("") { acc, ref ->
                    if (acc.isBlank()) "$acc${ref.id}" else "$acc, ${ref.id}"
                }
            } else ""


        // Same join over plan names; guests send "".
        val subscriptionPlanIdList =
            if (accountService.isLoggedIn()) {
                accountService.getActiveSubscriptionList().fold("") { acc, plan ->
                    if (acc.isBlank()) "$acc${plan.name}" else "$acc, ${plan.name}"
                }
            } else ""
        // Duration is multiplied by 60, so 90 becomes 5400; videoType 3 is reported as the HBO
        // brand, everything else as MOLA.
        trackingService.startConvivaTracking(
            streamSourceUrl = videoData.streamSourceUrl,
            drmEnabled = videoData.drmEnabled,
            drmStreamUrl = videoData.drmStreamUrl,
            videoId = videoId,
            seriesName = videoData.seriesPlaylistTitle,
            episodeName = videoData.title,
            seasonName = seasonNumber,
            episodeNumber = videoData.episodeNumber,
            isLive = videoData.contentType == 3,
            userId = accountService.getUserId(),
            duration = videoData.duration * 60,
            brand = if (videoData.videoType == 3) TrackingService.HBO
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
        // The !! throws if the current layout has no quality bottom sheet.
        videoQualityBottomSheet = binding.bottomSheetLayoutQuality!!.showBottomSheet()
    }

    private fun showBottomSheetTrackLanguage() {
        // The !! throws if the current layout has no track-language bottom sheet.
        trackLanguageBottomSheet = binding.bottomSheetLayoutTrackLanguage!!.showBottomSheet()
    }

    private fun showBottomSheetViewingRestriction(isNullBirthdate: Boolean) {
        run {
            BottomSheetAction.show(
                childFragmentManager,
                getString(R.string.viewing_restriction),
                getString(R.string.viewing_restriction_desc),
                getString(R.string.set_parental_control),
                "",
                {
                    // The video id is saved before either navigation leaves this screen.
                    sharedPrefService.saveLastVideoId(videoId)
                    // A missing birthdate leads to the viewing-restriction screen; otherwise the
                    // parental lock screen opens.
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

    private fun showParentalControlSuccess() {
        binding.llInfo.visibility = View.VISIBLE
        binding.llInfo.background =
            ContextCompat.getDrawable(requireContext(), R.color.green)
        binding.tvInfo.text = requireContext().getString(R.string.parental_control_successfully_set)
        Utility.startAnimToast(requireContext(), binding.llInfo)
    }

    private fun showRegisterSuccess() {
        binding.llInfo.visibility = View.VISIBLE
        binding.llInfo.background =
            ContextCompat.getDrawable(requireContext(), R.color.green)
        binding.tvInfo.text = requireContext().getString(R.string.account_registered_successfully)
        Utility.startAnimToast(requireContext(), binding.llInfo)
    }
    private fun startBlockerNullBirthDate() {
        // Country "id" gets the age-verification sheet instead of the viewing-restriction sheet.
        if (sharedPrefService.getCountryId() ==
            "id") {
            bottomSheetAgeVerif()
        } else {
            showBottomSheetViewingRestriction(true)
        }
    }

    private fun startIntentExo() {
        val recommendationVideo = movieDetailViewModel.recommendationVideo.value
        // With no recommendation loaded, the recommendation extras are sent as null.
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
}
