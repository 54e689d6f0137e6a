package tv.mola.app.view

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import tv.mola.app.R
import tv.mola.app.core.model.SubtitleModel
import tv.mola.app.core.model.VideoPlayerState
import tv.mola.app.core.utils.DialogUtils
import tv.mola.app.core.utils.hide
import tv.mola.app.core.utils.show
import tv.mola.app.core.utils.showToast
import tv.mola.app.utils.BottomSheetInputPasswordDialog
import tv.mola.app.utils.BottomSheetPin
import tv.mola.app.utils.BottomSheetPinDialog
import tv.mola.app.utils.BottomSheetSetupNewPin
import tv.mola.app.utils.BottomSheetSetupNewPinDialog
import tv.mola.app.viewmodel.MediaPlayerViewModel
import tv.mola.app.viewmodel.MovieDetailViewModel
import tv.mola.app.viewmodel.SharedVideoHBOScreenViewModel

class MovieDetailScreenView : Fragment(), TraceFieldInterface {

    val FLIPPER_VIDEO_COVER: Int = 0

    private val FLIPPER_VIDEO_LIVE_CONTROLLER: Int = 0

    private val FLIPPER_VIDEO_COUNTDOWN: Int = 0

    private var FLIPPER_VIDEO_LOADING: Int = 0

    private val FLIPPER_VIDEO_RESUME: Int = 0

    private val FLIPPER_VIDEO_CUT_OFF: Int = 0

    private val FLIPPER_VIDEO_RATING_SLATE: Int = 0

    private val FLIPPER_BLOCKER_DEVICE: Int = 0

    private var deviceId: String? = null
    private var startAt: Int = 0

    lateinit var videoId: String

    private var playlistId: String? = null
    private var autoPlayFromNextVideo : Boolean = false
    private var isFromRecommendationTab : Boolean = false
    private lateinit var bottomSheetPinDialog: BottomSheetPinDialog
    lateinit var bottomSheetInputPassword: BottomSheetInputPasswordDialog
    private lateinit var bottomSheetNewPin: BottomSheetSetupNewPinDialog

    // Handlers for the view-model observers
    companion object {
        /**
         * Observer handlers receive the fragment explicitly and read its bindings and services
         * through it.
         */
        fun videoDataStateChanged(
            screen: MovieDetailScreenView,
            videoDataSate: MediaPlayerViewModel.VideoDataState?
        ) {
            // Only READY switches to the cover. Null and every other state leave the flipper as it
            // is.
            when (videoDataSate) {
                MediaPlayerViewModel.VideoDataState.READY -> {
                    screen.binding.videoViewFlipper.displayedChild = screen.FLIPPER_VIDEO_COVER

                }
                else -> {}
            }
        }

        fun playerStateChanged(screen: MovieDetailScreenView, state: VideoPlayerState?) {
            // Player state is only applied to the flipper while mediaPlayerViewModel reports
            // inactive.
            if (!screen.mediaPlayerViewModel.isActive()) {
                when (state) {
                    VideoPlayerState.LOADING -> {
                        screen.binding.videoViewFlipper.displayedChild = screen.FLIPPER_VIDEO_LOADING
                    }
                    VideoPlayerState.READY -> {
                        val controller = screen.binding.videoControllerVodLayout
                        // content type 3 is live
                        if (screen.exoPlayerService.contentType == 3) {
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
                        // For non-live content, any other player state falls back to the cover.
                        if (screen.exoPlayerService.contentType != 3) {
                            screen.binding.videoViewFlipper.displayedChild = screen.FLIPPER_VIDEO_COVER
                        }

                    }
                }
            }
        }

        fun ratingSlateVisibilityChanged(screen: MovieDetailScreenView, isVisible: Boolean) {
            // The rating slate only applies to live content. Hiding it leaves the flipper
            // unchanged.
            if (screen.exoPlayerService.contentType == 3) {
                if (isVisible) {
                    screen.binding.videoViewFlipper.displayedChild = screen.FLIPPER_VIDEO_RATING_SLATE
                }
            }
        }

        fun ratingSlateCountdownChanged(screen: MovieDetailScreenView, countdown: Int?) {
            if (screen.exoPlayerService.contentType == 3) {
                // For example, a countdown of 5 appends " 5" to the localized countdown label.
                val countdownText = screen.getString(R.string.countdown_rating_slate) + " " + countdown
                screen.binding.ratingSlateLayout.ratingSlateCountdown.text = countdownText
            }
        }

        fun movieDetailStateChanged(
            screen: MovieDetailScreenView,
            state: MovieDetailViewModel.VideoDataState?
        ) {
            // The start button is hidden on every state change, null included; only READY_TO_PLAY
            // and DATA_READY show it again here, and the HBO READY_TO_PLAY branch in
            // playbackStarted does the same.
            screen.binding.startButton.visibility = View.GONE

            // The trailer autoplays for every state except the five listed, so null, DATA_READY
            // and all blocker states also start it.
            when (state) {
                MovieDetailViewModel.VideoDataState.AGE_RESTRICTION,
                MovieDetailViewModel.VideoDataState.FORGOT_PASSWORD,
                MovieDetailViewModel.VideoDataState.NEED_PIN,
                MovieDetailViewModel.VideoDataState.NO_SUBSCRIPTION_SVOD,
                MovieDetailViewModel.VideoDataState.READY_TO_PLAY -> {
                }
                else -> {
                    screen.startAutoPlayTrailer()
                }
            }

            when (state) {
                MovieDetailViewModel.VideoDataState.AGE_RESTRICTION -> screen.showBottomSheetAgeDisclaimer()
                MovieDetailViewModel.VideoDataState.FORGOT_PASSWORD -> {}
                MovieDetailViewModel.VideoDataState.NEED_PIN -> {
                    val fm = screen.childFragmentManager
                    // The dialog is stored so that pinVerificationChanged and the forgot flow can
                    // update it later. The first callback handles forgot-PIN, the second receives
                    // the entered PIN.
                    screen.bottomSheetPinDialog = BottomSheetPin.show(fm, {
                        //user has clicked forgot, ask for current password
                        screen.bottomSheetPinDialog.setLoading()
                        screen.movieDetailViewModel.startVerifyUserPassword(screen.accountService.getFullAccessToken())
                    }, {
                        //user has clicked ok, ask for pin verification
                        screen.movieDetailViewModel.startVerifyUserPin(it, screen.accountService.getFullAccessToken())
                    })
                }
                MovieDetailViewModel.VideoDataState.NO_SUBSCRIPTION_AVOD -> {}
                MovieDetailViewModel.VideoDataState.NO_SUBSCRIPTION_SVOD -> screen.showBottomSheetViewingRestriction(false)
                MovieDetailViewModel.VideoDataState.NO_SUBSCRIPTION_SVOD_EXPIRED -> {}
                MovieDetailViewModel.VideoDataState.NO_SUBSCRIPTION_TVOD_EXPIRED -> {}
                MovieDetailViewModel.VideoDataState.READY_TO_PLAY -> {

                    //show back start button
                    val startButton = screen.binding.startButton
                    startButton.show()
                    // A positive startAt starts playback immediately. Zero or less shows the
                    // resume child instead.
                    if(screen.startAt > 0){
                        screen.onStartClick()

                    }else{
                        screen.binding.videoViewFlipper.displayedChild = screen.FLIPPER_VIDEO_RESUME
                    }
                }
                MovieDetailViewModel.VideoDataState.DATA_READY -> {
                    //change videoViewFlipper displayed child based on contentType VOD/clip or Live
                    if (screen.movieDetailViewModel.videoData.contentType == 3) {
                        screen.binding.videoViewFlipper.displayedChild = screen.FLIPPER_VIDEO_COVER
                    }
                    screen.binding.startButton.visibility = View.VISIBLE
                    screen.binding.bottomBlockerViewFlipper.visibility = View.GONE
                    //sometimes we dont want user to click play, auto play when click from the grid
                    //autoPlayFromNextVideo is equal true when we click next video button from the header
                    if (screen.autoPlayFromNextVideo || screen.movieDetailViewModel.videoData.contentType  == 8 || screen.isFromRecommendationTab) {
                        screen.onStartClick()
                    }
                    // HBO authentication starts early for video type 3 so that its state is ready
                    // when playbackStarted checks it. Content type 8 is excluded, as it is in
                    // playbackStarted.
                    if (screen.movieDetailViewModel.videoData.videoType == 3 && screen.movieDetailViewModel.videoData.contentType  != 8) {
                        screen.hboVideoViewModel.start(screen.accountService.getFullAccessToken())
                    }
                    // A minAge of -1 leaves both age-rating labels unchanged.
                    if(screen.movieDetailViewModel.videoData.minAge != -1){
                        screen.binding.ratingSlateLayout.ageRating.text = screen.movieDetailViewModel.videoData.nameAgeRating
                        screen.binding.textAgeRating.text = screen.movieDetailViewModel.videoData.nameAgeRating
                    }
                    // An empty rating-slate message keeps whatever legal text the layout already
                    // has.
                    if(screen.appParamService.appParams.ratingSlate.message.isNotEmpty()){
                        screen.binding.ratingSlateLayout.legal.text = screen.appParamService.appParams.ratingSlate.message
                    }

                }
                MovieDetailViewModel.VideoDataState.CPA_QUICK_REGISTRATION -> {

                }
                MovieDetailViewModel.VideoDataState.NULL_BIRTH_DATE -> {
                    screen.startBlockerNullBirthDate()
                }
                MovieDetailViewModel.VideoDataState.PLATFORM_BLOCK_FINITE -> screen.showBottomSheetPlatformBlocker()
                MovieDetailViewModel.VideoDataState.PLATFORM_BLOCK_NONE_FINITE -> {}
                MovieDetailViewModel.VideoDataState.RTC_RESTRICTION -> screen.showBottomSheetAgeRestriction()
                MovieDetailViewModel.VideoDataState.VIDEO_IS_END -> {
                    // The player is reset before the cut-off child is shown, and the hide timer is
                    // stopped so the controller does not auto-hide over it.
                    screen.exoPlayerService.reset()
                    screen.binding.videoViewFlipper.displayedChild = screen.FLIPPER_VIDEO_CUT_OFF
                    screen.stopHideControllerTimer()
                }
                MovieDetailViewModel.VideoDataState.VPN_BLOCKER -> {
                    // The mini radio is hidden before the VPN dialog opens.
                    screen.radioService.hideMiniRadio()
                    DialogUtils.showOKDialog(screen.requireContext(), screen.getString(R.string.vpn_detect), screen.getString(R.string.vpn_detect_description), screen::onClickOkButtonDialog)
                }
                MovieDetailViewModel.VideoDataState.GEOBLOCK -> screen.showBlockerGeoblock()
                MovieDetailViewModel.VideoDataState.COUNTDOWN -> screen.binding.videoViewFlipper.displayedChild = screen.FLIPPER_VIDEO_COUNTDOWN
                MovieDetailViewModel.VideoDataState.NETWORK_ERROR -> Toast.makeText(screen.requireContext(), "VideoPlayer Error", Toast.LENGTH_LONG).show()
                MovieDetailViewModel.VideoDataState.ACCESS_TOKEN_EXPIRED -> screen.showBlockerLogin()
                MovieDetailViewModel.VideoDataState.SUBSCRIPTION_BLOCKER -> screen.showBlockerSubscription()
                else -> {}
            }
        }

        fun pinVerificationChanged(screen: MovieDetailScreenView, isError: Boolean) {
            if (isError) {
                val message = screen.getString(R.string.incorrect_pin)
                // This relies on the NEED_PIN branch having already created bottomSheetPinDialog;
                // until then the lateinit field throws on access.
                screen.bottomSheetPinDialog.setErrorMessage(message)
            } else {
                screen.bottomSheetPinDialog.dismiss()
                // A correct PIN moves the detail state on to READY_TO_PLAY.
                screen.movieDetailViewModel.setReadyToPlay()
            }
        }

        fun passwordVerificationChanged(
            screen: MovieDetailScreenView,
            result: Pair<Boolean, String?>
        ) {
            if (result.first) {
                screen.bottomSheetInputPassword.dismiss()
                val fm = screen.childFragmentManager
                // A successful result must carry a non-null second value, because the new-PIN
                // callback passes it to updatePin with !!.
                screen.bottomSheetNewPin = BottomSheetSetupNewPin.show(fm) {
                    //call service to update pin
                    screen.movieDetailViewModel.updatePin(it, result.second!!)

                }
            } else {
                screen.bottomSheetInputPassword.setErrorMessage(screen.getString(R.string.wrong_password))
            }
        }

        fun pinUpdateChanged(
            screen: MovieDetailScreenView,
            updateStatus: Boolean
        ) {
            if (updateStatus) {
                screen.bottomSheetNewPin.dismiss()
                screen.binding.txtUpdateSuccess.visibility = View.VISIBLE
                screen.binding.txtUpdateSuccess.text = screen.getString(R.string.pin_updated_successfully)
                // The success text hides itself after 3000 ms.
                screen.binding.txtUpdateSuccess.postDelayed({ screen.binding.txtUpdateSuccess.visibility = View.GONE }, 3000)
                screen.binding.txtUpdateFailed.visibility = View.GONE
                // After a successful update the detail is reloaded with the same video, playlist
                // and device ids, so the access checks run again.
                screen.movieDetailViewModel.start(screen.videoId, screen.sharedPrefService.getlanguageId(), screen.accountService.getFullAccessToken(), screen.deviceId, screen.playlistId)
            }

        }

        fun playbackStarted(
            screen: MovieDetailScreenView,
            isSeamlessApplied: Boolean
        ) {
            screen.binding.videoViewFlipper.displayedChild = screen.FLIPPER_VIDEO_COVER

            // In picture-in-picture mode only the flipper is switched. Radio reset, tracking and
            // player start are all skipped.
            if(screen.exoPlayerService.isPipMode()) return
            //reset the radio if user plays video on the mola video player
            if (screen.radioService.isActive()) {
                screen.radioService.resetData()
            }

            screen.startConvivaTracking(screen.movieDetailViewModel.videoData)
            when (screen.movieDetailViewModel.videoData.videoType) {
                // video types other than 2 and 3 play in the own player
                !in 2..3 -> {
                    // This copies each subtitle into a SubtitleModel, so the player gets its own
                    // list in the same order with the same selection flags.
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
                    // Live content (type 3) starts inside the embedded exoPlayer view. All other
                    // content goes through startIntentExo.
                    if (screen.movieDetailViewModel.videoData.contentType == 3) {
                        screen.exoPlayerService.start(false, screen.binding.exoPlayer)
                    } else {
                        screen.startIntentExo()
                    }

                    //Permission 3 skips the session restriction and watermark
                    if (screen.movieDetailViewModel.videoData.permission != 3) {
                        // The !! throws if isLoggedIn returns null.
                        if (screen.accountService.isLoggedIn()!!) {
                            // Whitelisted emails only skip the session restriction. Fingerprinting
                            // and the live-end check still run for them.
                            if(!screen.appParamService.appParams.whitelistedEmail.contains(screen.sharedPrefService.getEmail())){
                                screen.playerSecurityService.startSessionRestriction(screen.accountService.getFullAccessToken(), screen.deviceId)
                            }
                            //start forensic watermarking.
                            screen.playerSecurityService.startStandardFingerprint(screen.accountService.getUserId())
                            //for live content, check whether it has ended
                            if (screen.movieDetailViewModel.videoData.contentType == 3) {
                                screen.movieDetailViewModel.checkLiveIsEnd(screen.videoId)
                            }
                        } else {
                            // Logged-out users are fingerprinted by device id instead of user id.
                            screen.playerSecurityService.startStandardFingerprint(screen.deviceId)
                        }
                        screen.binding.containerWatermark.show()

                    }
                }
                3 -> {
                    // The HBO state only blocks playback for an invalid user on content that is
                    // neither permission 3 nor content type 8. All other cases open the HBO player
                    // directly.
                    if (!screen.hboVideoViewModel.isValidUser() && screen.movieDetailViewModel.videoData.permission != 3 && screen.movieDetailViewModel.videoData.contentType != 8) {
                        // This reads the HBO state once, at the moment of the call. A later state
                        // change does not re-run this branch.
                        when (screen.hboVideoViewModel.hboState.value) {
                            SharedVideoHBOScreenViewModel.HBOState.AUTHENTICATING -> {
                                screen.requireContext().showToast("Tunggu beberapa saat, sedang menyiapkan")
                            }
                            SharedVideoHBOScreenViewModel.HBOState.ERROR_AUTHENTICATION -> {
                                screen.requireContext().showToast("Error Authentication")
                                val startButton = screen.binding.startButton
                                startButton.hide()
                            }
                            SharedVideoHBOScreenViewModel.HBOState.ERROR_GET_PROFILE -> {
                                screen.requireContext().showToast("Error Get Profile")
                                val startButton = screen.binding.startButton
                                startButton.hide()
                            }
                            SharedVideoHBOScreenViewModel.HBOState.MAX_DEVICE_REACHED -> {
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
                            // The start button is left as it was for this state.
                            SharedVideoHBOScreenViewModel.HBOState.READY_BUT_HAS_DIFFERENT_LANGUAGE -> {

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
                2 -> {
                }
            }

        }
    }
}
