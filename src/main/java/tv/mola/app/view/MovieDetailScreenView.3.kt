package tv.mola.app.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.mola.app.R
import tv.mola.app.core.service.ExoRadioService
import tv.mola.app.core.service.PlayerSecurityService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.service.TrackingService
import tv.mola.app.core.utils.showToast
import tv.mola.app.viewmodel.ReminderViewModel

class MovieDetailScreenView : Fragment() {

    private var videoQualityBottomSheet: BottomSheetBehavior<View>? = null
    private var trackLanguageBottomSheet: BottomSheetBehavior<View>? = null
    
    private val sharedPrefService by lazy { SharedPrefService() }
    private val trackingService by lazy { TrackingService() }
    private val reminderViewModel by viewModels<ReminderViewModel>()

    private val radioService: ExoRadioService by activityViewModels()

    private val playerSecurityService by lazy { PlayerSecurityService() }

    private var haveTrailer = false

    private var nextVideoId: String? = null
    private var playlistId: String? = null

    private val FLIPPER_VIDEO_EMPTY: Int
    private val FLIPPER_VIDEO_COVER: Int
    private val FLIPPER_VIDEO_BANNED_USER: Int
    private val FLIPPER_VIDEO_CUT_OFF: Int

    private var autoPlayFromNextVideo = false

    private var startAt = 0

    // Registers a new launcher on every access
    private val resultExoActivity: ActivityResultLauncher<Intent>
        get() = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Results other than RESULT_OK are ignored, so autoPlayFromNextVideo and startAt keep
            // their values on a cancel.
            if (it.resultCode == RESULT_OK) {
                autoPlayFromNextVideo = false

                val message: String? = it?.data?.getStringExtra("message")
                // A missing "code" extra reads as 0, which matches no branch, so only the reset
                // flag and startAt take effect.
                val code: Int? = it?.data?.getIntExtra("code", 0)
                // The returned "last_time_position" becomes the resume point; it falls back to 0
                // when absent.
                startAt = it?.data?.getIntExtra("last_time_position", 0) ?: 0

                when (code) {
                    // 202 stops playback first, then shows the banned-user view; the link movement
                    // method makes links in its description clickable.
                    202 -> {
                        getExoPlayerService().let {
                            it.pause()
                            it.reset()
                        }

                        binding.bannedUserLayout.bannedDescription.movementMethod =
                            LinkMovementMethod.getInstance()

                        binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_BANNED_USER
                    }
                    // 203 shows the cut-off view and stops the hide-controller timer while it is
                    // displayed.
                    203 -> {
                        getExoPlayerService().reset()
                        binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_CUT_OFF

                        stopHideControllerTimer()
                    }
                    // 204 returns to the cover and stops the security job; the stopped routine
                    // runs on the IO dispatcher, off the main thread.
                    204 -> {
                        getExoPlayerService().let {
                            it.pause()
                            it.reset()
                        }
                        binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_COVER
                        playerSecurityService.stopSecurityJob()

                        lifecycleScope.launch(Dispatchers.IO) {
                            exoPlayerStoppedRoutine()
                        }
                    }
                    205 -> {
                        findNavController().popBackStack()
                    }
                    // The flag is set before start() so the loaded next video plays on its own.
                    206 -> {
                        autoPlayFromNextVideo = true

                        getExoPlayerService().reset()
                        getMovieDetailViewModel().start(
                            nextVideoId,
                            sharedPrefService.getlanguageId(),
                            getAccountService().fullAccessToken,
                            playlistid = playlistId
                        )
                        // The next video starts from 0, overriding the position read from the
                        // result above.
                        startAt = 0
                    }
                }
            }
        }

    // Registers a new launcher on every access
    private val resultHBOActivity: ActivityResultLauncher<Intent>
        get() = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                val message: String? = it?.data?.getStringExtra("message")
                val code: Int? = it?.data?.getIntExtra("code", 0)

                when (code) {
                    200 -> {
                        // isSkip defaults to true, so only an explicit false starts the next
                        // video.
                        val isSkip: Boolean? = it?.data?.getBooleanExtra("isSkip", true)

                        if (isSkip == false) {
                            autoPlayFromNextVideo = true

                            getMovieDetailViewModel().start(
                                nextVideoId,
                                sharedPrefService.getlanguageId(),
                                getAccountService().fullAccessToken,
                                playlistid = playlistId
                            )
                        }
                    }
                    // 204 returns to the cover without stopping any player job here.
                    204 -> {
                       binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_COVER
                    }
                }
            } else {
                val message: String = it?.data?.getStringExtra("message").orEmpty()
                val code: Int? = it?.data?.getIntExtra("code", 0)

                requireContext().showToast(message, false)

                // Code 406, or a message mentioning "exceed" or "406", returns to the cover
                if ((code == 406) || (message.contains("exceed")
                        || message.contains("406"))
                ) {
                    binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_COVER
                    lifecycleScope.launch(Dispatchers.IO) {
                        exoPlayerStoppedRoutine()
                    }
                } else {
                    requireContext().showToast(message, false)
                }
            }
        }

    private fun hideBottomSheet() {
        // Either sheet may be null; a null sheet is left as is.
        videoQualityBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN

        trackLanguageBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun hideVideoController() {
        // The EMPTY child shows no controller and no cover.
        binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_EMPTY
    }
    
    private fun observeMiniRadioButtonBlocker() {
        radioService.getRadioData().observe(viewLifecycleOwner) {
            with(binding.layoutMoviedetailButton) {
                // Selecting the title and description lets marquee scrolling run; a pause clears
                // it again.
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
                radioTitle.text = it.title
                radioArtist.text = it.artist
            }
        }

        radioService.getRadioPauseStatus().observe(viewLifecycleOwner) {
            with(binding.layoutMoviedetailButton) {
                // true means the radio is paused.
                if (it) {
                    buttonRadioPlayPause.setImageResource(R.drawable.ic_radio_mini_play)
                    radioEqu.cancelAnimation()
                    // Resetting to frame 0 leaves the equalizer at rest rather than frozen
                    // mid-animation.
                    radioEqu.frame = 0
                    radioTitle.isSelected = false
                    radioDesc.isSelected = false
                } else {
                    buttonRadioPlayPause.setImageResource(R.drawable.ic_radio_mini_stop)
                    radioEqu.playAnimation()
                }

                // A playing radio mutes the trailer
                if (!it && !(getMediaPlayerViewModel().isMute)) {
                    getMediaPlayerViewModel().let {
                        it.mute()
                        binding.videoControllerTrailer.muteUnmute.setImageResource(R.drawable.ic_mute)
                    }

                    // The trailer is muted even without a trailer, but the toast only shows when
                    // one exists.
                    if (haveTrailer) {
                        radioService.showRadioToast(requireContext().getString(R.string.trailer_muted))
                    }
                }
            }
        }
    }

}
