package tv.mola.app.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import kotlinx.coroutines.flow.collect
import tv.mola.app.adapter.LiveChatMessageAdapter
import tv.mola.app.core.utils.hide
import tv.mola.app.core.utils.loadImage
import tv.mola.app.core.utils.show
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.core.utils.showToast
import tv.mola.app.utils.getMovieCountDown
import tv.mola.app.viewmodel.MovieDetailViewModel
import tv.mola.app.viewmodel.SharedVideoHBOScreenViewModel

class MovieDetailScreenView : Fragment(), TraceFieldInterface {

    lateinit var videoId: String
    private lateinit var liveChatAdapter: LiveChatMessageAdapter
    private var deviceId: String? = null
    private var playlistId: String? = null
    private var isShowReminder = false

    /**
     * Every observer is tied to viewLifecycleOwner, so this must run after the view exists. The
     * observers are removed when the view is destroyed, not when the fragment is.
     */
    private fun observeViewModel() {
        val movieDescBinding = binding.layoutMoviedetailDesc
        movieDetailViewModel.detailScreenStatus.observe(viewLifecycleOwner) { state ->
            observeViewModel_lambda_64(this, movieDescBinding, state)
        }

        exoPlayerService.playerLiveData.observe(viewLifecycleOwner) {
            observeViewModel_lambda_65(this, it)
        }

        // asLiveData collects the flow only while the view lifecycle is active.
        movieDetailViewModel.relatedVideo.asLiveData().observe(viewLifecycleOwner) { relatedVideo ->
            observeViewModel_lambda_66(movieDescBinding, this, relatedVideo)
        }

        mediaPlayerViewModel.videoStatus.asLiveData().observe(viewLifecycleOwner) { videoStatus ->
            observeViewModel_lambda_67(this, videoStatus)
        }

        exoPlayerService.videoScreenStatus.observe(viewLifecycleOwner) {
            observeViewModel_lambda_68(this, it)
        }

        exoPlayerService.showRatingSlate.observe(viewLifecycleOwner) {
            observeViewModel_lambda_69(this, it)
        }

        exoPlayerService.countdownRatingSlate.observe(viewLifecycleOwner) {
            observeViewModel_lambda_70(this, it)
        }

        movieDetailViewModel.videoDataStatus.observe(viewLifecycleOwner) {
            observeViewModel_lambda_71(this, it)
        }

        movieDetailViewModel.isPinNotMatched().observe(viewLifecycleOwner) {
            observeViewModel_lambda_72(this, it)
        }

        movieDetailViewModel.isPasswordValid().observe(viewLifecycleOwner) {
            observeViewModel_lambda_73(this, it)
        }

        movieDetailViewModel.isResetPinSuccess().observe(viewLifecycleOwner) {
            observeViewModel_lambda_75(this, it)
        }

        playerSecurityService.getIsSessionRestrictionPassed().asLiveData().observe(viewLifecycleOwner) {
            observeViewModel_lambda_78(this, it)
        }

        //Start: Exoplayer Status
        exoPlayerService.exoPlayerStatus.observe(viewLifecycleOwner) {
            observeViewModel_lambda_79(this, it)
        }
        exoPlayerService.subtitleLiveData.observe(viewLifecycleOwner) {
            observeViewModel_lambda_80(this, it)
        }
        exoPlayerService.qualityLiveData.observe(viewLifecycleOwner) {
            observeViewModel_lambda_81(this, it)
        }
        exoPlayerService.audioLiveData.observe(viewLifecycleOwner) {
            observeViewModel_lambda_82(this, it)
        }
        exoPlayerService.userLanguagePreferenceData.observe(viewLifecycleOwner) {
            observeViewModel_lambda_83(this, it)
        }
        exoPlayerService.currentDuration.observe(viewLifecycleOwner) {
            observeViewModel_lambda_84(this, it)
        }
        exoPlayerService.seekbarProgress.observe(viewLifecycleOwner) {
            observeViewModel_lambda_85(this, it)
        }
        // currentDuration and seekbarProgress each carry two observers, so both handlers run for
        // every emitted value.
        exoPlayerService.currentDuration.observe(viewLifecycleOwner) {
            observeViewModel_lambda_86(this, it)
        }

        exoPlayerService.seekbarProgress.observe(viewLifecycleOwner) {
            observeViewModel_lambda_87(this, it)
        }

        exoPlayerService.remainingDuration.observe(viewLifecycleOwner) {
            observeViewModel_lambda_88(this, it)
        }
        //End: Exoplayer Status

        movieDetailViewModel.updateStatus.observe(viewLifecycleOwner) {
            observeViewModel_lambda_91(this, it)
        }

        movieDetailViewModel.recommendationVideo.observe(viewLifecycleOwner) {
            observeViewModel_lambda_92(this, it)
        }

        playerSecurityService.playerSecurityStatus.observe(viewLifecycleOwner) {
            observeViewModel_lambda_93(this, it)
        }

        playerSecurityService.fingerprint.asLiveData().observe(viewLifecycleOwner) {
            observeViewModel_lambda_94(this, it)
        }

        exoPlayerService.newRelicMessage.asLiveData().observe(viewLifecycleOwner) { message ->
            observeViewModel_lambda_95(this, message)
        }

        movieDetailViewModel.newRelicMessage.asLiveData().observe(viewLifecycleOwner) { message ->
            observeViewModel_lambda_96(this, message)
        }

        playerSecurityService.visibilityFingerprint.observe(viewLifecycleOwner) {
            observeViewModel_lambda_97(this, it)
        }

        exoPlayerService.ageRating.observe(viewLifecycleOwner) {
            observeViewModel_lambda_98(this, it)
        }

        // Both collections stop while the lifecycle is below STARTED and resume when it returns to
        // STARTED.
        lifecycleScope.launchWhenStarted {
            exoPlayerService.adsBannerMediaUrl.collect { url ->
                exoPlayerService.startBannerAdsAudio(lifecycleScope, url)
            }
            exoPlayerService.onStreamUrlChange.collect { onStreamUrl ->
                if (onStreamUrl.isNotEmpty()) {
                    // A non-empty stream URL disables both volume buttons and hides their
                    // controllers. An empty URL re-enables the buttons but does not show the
                    // controllers again.
                    binding.ibVolBannerAdsButton.disable()
                    binding.ibVolControlButton.disable()
                    binding.cvVolBannerAdsController.gone()
                    binding.cvVolControlController.gone()
                } else {
                    binding.ibVolBannerAdsButton.enable()
                    binding.ibVolControlButton.enable()
                }
            }
        }

        exoPlayerService.convivaPlayerLiveData.observe(viewLifecycleOwner) {
            observeViewModel_lambda_99(this, it)
        }

        movieDetailViewModel.upcomingTime.asLiveData().observe(viewLifecycleOwner) { time ->
            binding.videoControllerCountdown.countdownText.text =
                requireContext().getMovieCountDown(time)
            // Reminder controls stay visible only while the remaining time is above 600. For
            // example, 601 shows them and 600 hides them for the rest of the countdown.
            isShowReminder = time > 600
            // The view-reminders label also needs an existing reminder on the video. A large time
            // alone does not show it.
            binding.videoControllerCountdown.tvViewReminders.showOrHide(movieDetailViewModel.videoData.isReminder && isShowReminder, View.GONE)
            binding.layoutMoviedetailDesc.reminderButton.showOrHide(isShowReminder, View.GONE)
            // Countdown finished: stop it and reload the video
            if (time == 0L) {
                // The countdown is stopped before start() reloads the video, using the same
                // videoId, playlistId and deviceId. A null deviceId or playlistId is passed on
                // unchanged.
                movieDetailViewModel.stopCountDown()
                movieDetailViewModel.start(videoId, sharedPrefService.getlanguageId(), accountService.fullAccessToken, deviceId, playlistId)
            }
        }

        movieDetailViewModel.isHevcSupported().observe(viewLifecycleOwner) {
            if (it == true) {
            } else if (it == false) {
            }
        }
        hboVideoViewModel.hboState.observe(viewLifecycleOwner) {
            // The blocker is hidden first so that every HBO state starts from a hidden flipper.
            // States that fall to else leave it hidden.
            binding.bottomBlockerViewFlipper.hide()
            // For contentType 8 or -1, the blocker stays hidden whatever the HBO state is.
            if (movieDetailViewModel.videoData.contentType != 8 && movieDetailViewModel.videoData.contentType != -1) {
                when (it) {
                    SharedVideoHBOScreenViewModel.HBOState.DEVICE_UNSUPPORTED -> {
                        // Only DEVICE_UNSUPPORTED picks a flipper child. The two error states show
                        // whichever child is already displayed.
                        binding.bottomBlockerViewFlipper.setDisplayedChild(FLIPPER_BLOCKER_DEVICE)
                        binding.startButton.hide()
                        binding.bottomBlockerViewFlipper.show()
                    }
                    SharedVideoHBOScreenViewModel.HBOState.SOMETHING_WRONG -> {
                        showToast(requireContext(), "Error Get Profile", false)
                        binding.startButton.hide()
                        binding.bottomBlockerViewFlipper.show()
                    }
                    SharedVideoHBOScreenViewModel.HBOState.ERROR -> {
                        showToast(requireContext(), "Error Authentication", false)
                        binding.startButton.hide()
                        binding.bottomBlockerViewFlipper.show()
                    }
                    else -> {}
                }
            }
        }

        movieDetailViewModel.liveChatState.observe(viewLifecycleOwner) {
            when (it) {
                MovieDetailViewModel.LiveChatState.LOADING -> {
                    binding.layoutLiveChat.pbLiveChatLoading.visibility = View.VISIBLE
                    binding.layoutLiveChat.groupLiveChat.visibility = View.GONE
                }
                MovieDetailViewModel.LiveChatState.SUCCESS -> {
                    loadImage(requireContext(), movieDetailViewModel.imageUrl, binding.layoutLiveChat.civProfile)

                    // Each SUCCESS builds a new adapter and swaps it in, so messages held by the
                    // previous adapter are no longer shown.
                    liveChatAdapter = LiveChatMessageAdapter(requireContext())
                    binding.layoutLiveChat.rvLiveChat.layoutManager = LinearLayoutManager(requireContext())
                    binding.layoutLiveChat.rvLiveChat.adapter = liveChatAdapter
                    binding.layoutLiveChat.pbLiveChatLoading.visibility = View.GONE
                    binding.layoutLiveChat.groupLiveChat.visibility = View.VISIBLE
                }
                else -> {}
            }
        }

        // Assumes the SUCCESS live-chat state has already arrived, because only that branch sets
        // the lateinit liveChatAdapter. A message observed earlier throws
        // UninitializedPropertyAccessException.
        movieDetailViewModel.liveChatMessages.observe(viewLifecycleOwner) {
            liveChatAdapter.addMessage(it, movieDetailViewModel.isInitialLiveChatMessage())
            with(binding.layoutLiveChat.rvLiveChat) {
                // Keeps the newest message in view by scrolling to the last item after each
                // addition.
                scrollToPosition(liveChatAdapter.listChat.size - 1)
            }
        }

        movieDetailViewModel.liveChatVisibility.observe(viewLifecycleOwner) {
            observeViewModel_lambda_105(this, it)
        }

        movieDetailViewModel.reminderViewState.observe(viewLifecycleOwner) {
            observeViewModel_lambda_106(this, it)
        }

        reminderViewModel.lastReminderData.observe(viewLifecycleOwner) {
            observeViewModel_lambda_107(this, it)
        }

        reminderViewModel.reminderLoadingState.observe(viewLifecycleOwner) {
            observeViewModel_lambda_108(this, it)
        }

        reminderViewModel.pendingReminderData.observe(viewLifecycleOwner) {
            observeViewModel_lambda_109(this, it)
        }

        movieDetailViewModel.favoriteViewState.observe(viewLifecycleOwner) {
            observeViewModel_lambda_110(this, it)
        }

        movieDetailViewModel.favoriteLoadingState.observe(viewLifecycleOwner) {
            observeViewModel_lambda_111(this, it)
        }
    }

    private var imageUrl: String? = null

    /**
     * Index of the device-unsupported child within bottomBlockerViewFlipper.
     */
    private val FLIPPER_BLOCKER_DEVICE: Int
}
