package tv.mola.app.view

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.adapter.VideoAudioExoSettingAdapter
import tv.mola.app.adapter.VideoSubtitleExoSettingAdapter
import tv.mola.app.core.utils.hide
import tv.mola.app.databinding.EmptyVideoLayoutBinding
import tv.mola.app.databinding.LayoutMoviedetailDescBinding
import tv.mola.app.databinding.VideoControllerVodSmallBinding
import tv.mola.app.model.CardModel
import tv.mola.app.utils.BottomSheetShare
import tv.mola.app.utils.Utility

class MovieDetailScreenView : Fragment(), TraceFieldInterface {
    private var subtitleAdapter: VideoSubtitleExoSettingAdapter? = null
    private var audioAdapter: VideoAudioExoSettingAdapter? = null
    private var trackLanguageBottomSheet: BottomSheetBehavior<View>? = null

    private var isFastForwardReady: Boolean = false
    private var isFastBackwardReady: Boolean = false

    private var startAt = 0

    private val MAX_LINES_COLLAPSED = 3
    lateinit var videoId: String
    private var seriesPlaylistId: String? = null

    private var isDescriptionTextCollapsed = true

    // The first tap arms the skip; a second tap while armed performs it.
    private fun onControllerForwardClick(emptyBinding: EmptyVideoLayoutBinding, view: View) {
        hideBottomSheet()

        // For contentType 3 a tap only shows the controller and never arms or performs a skip.
        if (movieDetailViewModel.videoData.contentType == 3) {
            showVideoController()
        } else {
            if (isFastForwardReady) {
                fastforward()
                emptyBinding.containerHideAbleForward.alpha = 1f
                Utility.startAnim(requireContext(), emptyBinding.containerHideAbleForward, R.anim.fade_out)
                // Disarming means the next skip again needs two taps.
                isFastForwardReady = false
            } else {
                isFastForwardReady = true
                countdownReadyFastForward()
            }
        }
    }

    private fun onControllerBackwardClick(emptyBinding: EmptyVideoLayoutBinding, view: View) {
        hideBottomSheet()

        if (movieDetailViewModel.videoData.contentType == 3) {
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

    private fun onVodForwardClick(vodBinding: VideoControllerVodSmallBinding, view: View) {
        hideBottomSheet()

        // This flag is shared with the overlay handler, so a tap on either control arms the skip
        // for both.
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

    private fun onTrackLanguageSheetClick(view: View) {
        // Hiding the sheet also commits the current choice from each adapter; a null adapter is
        // skipped.
        trackLanguageBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN

        audioAdapter?.getAndUpdateSelectedData()
        subtitleAdapter?.getAndUpdateSelectedData()
    }

    private fun setDescriptionText(description: String) {
        with(binding.layoutMoviedetailDesc) {
            // The collapsed or expanded state lives on the fragment, so setting new text keeps the
            // state the user last chose.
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
                    // The line count is only known after a layout pass, so it is read here; the
                    // listener removes itself so it runs once per call and not on every later
                    // layout.
                    infoDescText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Fewer than MAX_LINES_COLLAPSED lines hides the button; exactly three lines
                    // keeps it visible.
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
                // Flipped after the views are updated, so the branch above reads the state from
                // before this tap.
                isDescriptionTextCollapsed = !isDescriptionTextCollapsed
            }
        }
    }

    private fun setGeneralButtonEvents() {
        with(binding) {
            startButton.setOnClickListener {
                // Until the disclaimer is agreed, the start tap re-runs observeViewModel instead
                // of starting playback.
                if (movieDetailViewModel.isDisclaimerNotAgreed()) {
                    observeViewModel()
                } else {
                    onStartClick()
                }
            }

            layoutMoviedetailDesc.shareButton.setOnClickListener {
                BottomSheetShare.show(
                    childFragmentManager,
                    movieDetailViewModel.videoData.title,
                    videoId,
                    movieDetailViewModel.videoData.ogImageLandscape,
                    movieDetailViewModel.videoData.ogImagePortrait,
                )
            }

            layoutMoviedetailDevice.hboBlockerButton.setOnClickListener {
                bottomBlockerViewFlipper.hide()
                findNavController().navigate(R.id.action_global_deviceListManagementScreenView)
            }

            layoutLiveChat.ivSendMessage.setOnClickListener {
                // The text is read before the field is cleared below.
                movieDetailViewModel.sendMessageLiveChat(layoutLiveChat.etChat.text.toString())

                layoutLiveChat.etChat.setText("")
                Utility.hideKeyboard(requireActivity())
            }

            layoutMoviedetailDesc.reminderButton.setOnClickListener {
                if (accountService.isLoggedIn()) {
                    reminderViewModel.triggerReminder(accountService.getFullAccessToken(), movieDetailViewModel.videoData.id, movieDetailViewModel.videoData.isReminder, -1, -1)
                } else {
                    val arg = bundleOf(Pair("authFromContent", "authFromContent"))
                    findNavController().navigate(R.id.action_global_authScreenView, arg)
                    // Unlike the favourite button, the logged-out path also calls updateReminder
                    // after opening the auth screen.
                    reminderViewModel.updateReminder(movieDetailViewModel.videoData.id, movieDetailViewModel.videoData.isReminder, -1, -1, true)
                }
            }

            videoControllerCountdown.tvViewReminders.setOnClickListener {
                val action = MovieDetailScreenViewDirections.actionVideoScreenViewToMyWatchlistScreenView(2)
                findNavController().navigate(action)
            }

            layoutMoviedetailDesc.favoriteButton.setOnClickListener {
                if (accountService.isLoggedIn()) {
                    movieDetailViewModel.triggerFavorite(accountService.getFullAccessToken())
                } else {
                    val arg = bundleOf(Pair("authFromContent", "authFromContent"))
                    findNavController().navigate(R.id.action_global_authScreenView, arg)
                }
            }

            layoutMoviedetailDesc.playlistTitle.setOnClickListener {
                // seriesPlaylistId may be null and is passed on as it is.
                val action = MainPathGraphDirections.actionGlobalCategoryScreenView(CardModel(playlistId = seriesPlaylistId))
                findNavController().navigate(action)
            }

            // Leaves startAt unchanged, so playback starts at 0 unless it was set earlier.
            resumeVideoScreen.btnFromStart.setOnClickListener {
                onStartClick()
            }

            resumeVideoScreen.btnResume.setOnClickListener {
                // Resume copies the saved position into startAt before starting, so onStartClick
                // begins there.
                startAt = movieDetailViewModel.videoData.timePosition

                onStartClick()
            }

            adsBanner.setOnClickListener {
                // With a blank banner link a tap does nothing and no intent is sent.
                if (exoPlayerService.linkBannerUrl.isNotBlank()) {
                    val link = exoPlayerService.linkBannerUrl
                    val openURL = Intent(Intent.ACTION_VIEW)
                    openURL.data = Uri.parse(link)
                    startActivity(openURL)
                }
            }
        }
    }

    private fun setLanguageString() {
        appParamService.languageStringData.observe(viewLifecycleOwner) {
            try {
                // A null emission is ignored, and any exception while applying the strings is
                // caught and only logged.
                if (it != null) {
                    val rawPlayer = it.rawPlayer

                    binding.setLanguageStringParam(rawPlayer)

                    setLayoutDescLanguage(rawPlayer)
                }
            } catch (throwable: Throwable) {
                logD("LANGUAGE STRING RESPONSE NULL", "")
            }
        }
    }
}
