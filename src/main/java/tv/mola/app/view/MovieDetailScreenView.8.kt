package tv.mola.app.view

import android.view.View
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import kotlinx.coroutines.Job
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.adapter.VideoAudioExoSettingAdapter
import tv.mola.app.adapter.VideoQualityExoSettingAdapter
import tv.mola.app.adapter.VideoSubtitleExoSettingAdapter
import tv.mola.app.core.model.SubtitleModel
import tv.mola.app.model.TrailerModel
import tv.mola.app.model.VideoModel
import tv.mola.app.utils.DateUtils
import tv.mola.app.viewmodel.MovieDetailViewModel

class MovieDetailScreenView : Fragment(), TraceFieldInterface {
    private var trackLanguageBottomSheet: BottomSheetBehavior<View>? = null
    private var videoQualityBottomSheet: BottomSheetBehavior<View>? = null

    private var qualityAdapter: VideoQualityExoSettingAdapter? = null
    private var audioAdapter: VideoAudioExoSettingAdapter? = null
    private var subtitleAdapter: VideoSubtitleExoSettingAdapter? = null

    private var deviceId: String? = null
    private var playlistId: String? = null

    private var onSeekProgress = false
    private var isScreenLocked = false
    private var isGoingFullScreen = false

    // Child indexes of the video view flipper
    private val FLIPPER_VIDEO_LOCKED: Int
    private val FLIPPER_VIDEO_COVER: Int
    private var FLIPPER_VIDEO_LOADING: Int
    private val FLIPPER_VIDEO_SETTINGS: Int

    private var videoDuration = 0

    private var watermarkJob: Job? = null
    private var imageUrl: String? = null

    private fun onStartClick() {
        // The loading child is shown before the session restriction check for deviceId starts.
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
        exoPlayerService.rewind(seekFrequency = 10)
    }

    private fun seekTo(position: Int) {
        exoPlayerService.seekTo(position = position)
    }

    /**
     * Each call replaces the shadow's click listener, so the sheet passed last is the one a tap
     * hides. The mini radio comes back if the radio is active.
     */
    private fun onClickShadow(sheetBehavior: BottomSheetBehavior<View>) {
        binding.shadow.setOnClickListener {
            binding.shadow.visibility = View.GONE
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

            if (radioService.isActive()) {
                radioService.showMiniRadio()
            }
        }
    }

    private fun setControllerButtonEvents() {
        val vodBinding = binding.videoControllerVodLayout
        binding.emptyVideoLayout.setOnClickListener {
            showVideoController()
            hideBottomSheet()
        }
        vodBinding.smallVodControllerLayout.setOnClickListener {
            hideBottomSheet()
        }
        vodBinding.lockButton.setOnClickListener {
            // While locked, the flipper shows the lock child and the hide timer still runs so the
            // controls fade.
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
        vodBinding.settingButton.setOnClickListener {
            // The settings child stays until closed, so the hide timer is stopped rather than
            // restarted.
            binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_SETTINGS
            stopHideControllerTimer()
        }
        vodBinding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Programmatic progress updates return here, so only a user drag rewrites the
                // start time text.
                if (!fromUser) {
                    return
                }
                // Progress is expressed in ten-thousandths of the video duration
                val position = (videoDuration + 1) / 10000 * progress
                vodBinding.startTimeText.text = DateUtils.getControlBarDurationString(position)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // The flag stays set for the whole drag, and the hide timer is stopped so the
                // controller cannot vanish under the finger.
                onSeekProgress = true
                stopHideControllerTimer()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The timer restarts on release, before the seek, even when seekBar is null.
                onSeekProgress = false
                startHideControllerTimer()
                if (seekBar == null) {
                    return
                }
                seekTo(seekBar.progress)
            }
        })
        // The quality and language sheets never stay open together: tapping an expanded sheet
        // closes it, otherwise the other sheet is hidden first.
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
            // Any state other than the three handled ones resets the media player and falls back
            // to the cover child.
            when (movieDetailViewModel.videoDataStatus.value) {
                MovieDetailViewModel.VideoDataState.VIDEO_AVAILABLE -> {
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
            // A true result means the trailer is now muted. Unmuting pauses a playing radio so
            // both audio sources do not play at once.
            if (mediaPlayerViewModel.muteUnmute()) {
                binding.videoControllerTrailer.muteUnmute.setImageResource(R.drawable.ic_mute)
            } else {
                binding.videoControllerTrailer.muteUnmute.setImageResource(R.drawable.ic_unmute)
                if (radioService.isActive() && !radioService.isPaused()) {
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
        // Same toggle rule as the VOD controller, for the live layout.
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
        // Detach the player from this view and push the current adapter track lists into the
        // service before startIntentExo(), so the full-screen player gets the same quality, audio
        // and subtitle choices.
        videoControllerLive.liveFullScreenButton.setOnClickListener {
            isGoingFullScreen = true
            binding.exoPlayer.player = null
            qualityAdapter?.let {
                exoPlayerService.updateQualityList(it.listQuality)
            }
            audioAdapter?.let {
                exoPlayerService.updateAudioList(it.listAudio)
            }
            subtitleAdapter?.let {
                exoPlayerService.updateSubtitleList(it.listSubtitle)
            }
            startIntentExo()
        }
        val emptyVideo = binding.emptyVideo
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
     * A blank subtitle url hides the subtitle view. The locale is still saved as the user's
     * language preference.
     */
    private fun onSubtitleClickExo(subtitleModel: SubtitleModel) {
        exoPlayerService.changeSubtitle(subtitleModel.url)
        movieDetailViewModel.saveUserLanguagePreference(
            accessToken = accountService.getFullAccessToken(),
            language = subtitleModel.locale
        )
        if (subtitleModel.url.isBlank()) {
            binding.exoPlayer.subtitleView?.visibility = View.GONE
        } else {
            binding.exoPlayer.subtitleView?.visibility = View.VISIBLE
        }
    }

    /**
     * Picking a quality closes its sheet. Picking an audio track below leaves the sheets as they
     * are.
     */
    private fun onQualityClickExo(qualityCode: android.util.Pair<Int, IntArray>) {
        exoPlayerService.changeQuality(qualityCode)
        videoQualityBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun onAudioClickExo(audioCode: android.util.Pair<Int, IntArray>) {
        exoPlayerService.changeAudio(audioCode)
    }

    /**
     * Stop any running watermark job and reset both players before leaving, so the next video
     * screen starts from a clean state.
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

    private fun onYouMayAlsoLikeVideoClick(videoModel: VideoModel) {
        try {
            // Same clean-up as onTrailerClick, but the media player view model is not reset here.
            if (watermarkJob != null && watermarkJob!!.isActive) {
                watermarkJob?.cancel()
            }

            exoPlayerService.reset()
            // With an empty id the player is still reset, but no navigation happens.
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

    private fun onClickOkButtonDialog() {
        // The mini radio is restored before popping back, matching the shadow tap behaviour.
        if (radioService.isActive()) {
            radioService.showMiniRadio()
        }

        findNavController().popBackStack()
    }
}
