package tv.mola.app.view

import android.graphics.Typeface
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.core.utils.hide
import tv.mola.app.core.utils.show

class MovieDetailScreenView : Fragment() {

    // Related to next screen
    private var nextVideoId: String? = null
    private var playlistId: String? = null

    // Index of the button page in the bottom blocker flipper
    private var FLIPPER_BLOCKER_BUTTON: Int

    private val REDEEM_VOUCHER: String


    private fun setNextVideoButtonEvents() {
        /*
      To set event for buttons on the next video screen
      Two button is shown : Skip & Play Next
      Skip -> to show normal player controller
      Play Next -> to play next available video
       */


        binding.nextVideoScreen.btnSkip.setOnClickListener {
            // Skip leaves the next-video screen and returns to the normal player controls.
            exoPlayerService.clickButtonSkip()
            showVideoController()
        }

        binding.nextVideoScreen.btnPlayNextMovie.setOnClickListener {
            // The player is reset before the view model loads nextVideoId with the current
            // language, full access token and playlist.
            exoPlayerService.reset()
            movieDetailViewModel.start(
                nextVideoId,
                sharedPrefService.getlanguageId(),
                accountService.fullAccessToken,
                playlistId = playlistId
            )
        }

    }


    private fun setOnclickMiniRadioButtonBlocker() {
        // Stop / Play
        binding.layoutMoviedetailButton.buttonRadioPlayPause.setOnClickListener {
            if (radioService.isPaused()) {
                radioService.playRadio()
                binding.layoutMoviedetailButton.buttonRadioPlayPause.setImageResource(R.drawable.ic_radio_mini_stop)
                binding.layoutMoviedetailButton.radioEqu.playAnimation()
            } else {
                radioService.pauseRadio()
                binding.layoutMoviedetailButton.buttonRadioPlayPause.setImageResource(R.drawable.ic_radio_mini_play)
                binding.layoutMoviedetailButton.radioEqu.cancelAnimation()
                // Rewinds the equalizer to its first frame so a paused radio shows a still, reset
                // animation rather than a frozen mid-frame.
                binding.layoutMoviedetailButton.radioEqu.frame = 0
            }
        }

        // Close
        binding.layoutMoviedetailButton.buttonRadioShutdown.setOnClickListener {
            // Close does nothing when the radio is not active, so resetData and hiding the bar
            // only run for an active radio.
            if (!radioService.isActive()) return@setOnClickListener

            radioService.resetData()
            binding.layoutMoviedetailButton.radioBar.hide()
        }
    }


    private fun showBlockerGeoblock() {
        radioService.hideMiniRadio()
        binding.videoControllerTrailer.lblWatchNow.text = appParamService.appParams.geoblock.title
        binding.titleBlocker.text = appParamService.appParams.geoblock.title
        binding.blockerMessage.text = appParamService.appParams.geoblock.message
        // A null typeface with ITALIC keeps the default family and only changes the style.
        binding.videoControllerTrailer.contentUnavailable.setTypeface(null, Typeface.ITALIC)

        binding.videoBlocker.show()
        binding.videoControllerTrailer.playVideoNow.hide()
        binding.videoControllerTrailer.contentUnavailable.show()
    }

    private fun showBlockerLogin() {
        // Show Button
        val blockerButton = binding.layoutMoviedetailButton

        binding.bottomBlockerViewFlipper.show()
        // Login and subscription blockers share this flipper page; only the button text, its
        // target and the second button differ.
        binding.bottomBlockerViewFlipper.displayedChild = FLIPPER_BLOCKER_BUTTON
        if (radioService.isActive()) {
            blockerButton.radioBar.show()
        } else {
            blockerButton.radioBar.hide()
        }
        blockerButton.blockerButton.text = getString(R.string.login_to_watch)
        blockerButton.blockerButton.setOnClickListener {
            // The auth screen receives the string "authFromContent" under the key of the same
            // name.
            val args = bundleOf("authFromContent" to "authFromContent")
            findNavController().navigate(R.id.action_global_authScreenView, args)
        }
        // The login blocker offers a single action.
        blockerButton.blockerButtonSecond.hide()
        radioService.hideMiniRadio()
    }

    private fun showBlockerSubscription() {
        // Show Button
        val blockerButton = binding.layoutMoviedetailButton

        binding.bottomBlockerViewFlipper.show()
        binding.bottomBlockerViewFlipper.displayedChild = FLIPPER_BLOCKER_BUTTON
        if (radioService.isActive()) {
            blockerButton.radioBar.show()
        } else {
            blockerButton.radioBar.hide()
        }
        blockerButton.blockerButton.text = getString(R.string.buy_access)
        blockerButton.blockerButton.setOnClickListener {

            // Passes the current video's id, subscription playlist and title so the purchase
            // screen knows which content to sell.
            val bundle = bundleOf(
                "videoId" to movieDetailViewModel.videoData.id,
                "playlistId" to movieDetailViewModel.videoData.subscriptionPlaylistId,
                "videoTitle" to movieDetailViewModel.videoData.title
            )

            findNavController().navigate(
                R.id.action_global_subscriptionBuyScreenView, bundle
            )
        }

        // The voucher button is offered only when the stored country id is "id" and the Google IAP
        // flag is disabled.
        if (sharedPrefService.countryId == "id") {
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


    private fun showBottomSheet(view: View): BottomSheetBehavior<View> {
        // BottomSheetBehavior.from throws IllegalArgumentException unless the view is a
        // CoordinatorLayout child with a BottomSheetBehavior, so the container is shown first.
        binding.layoutBottomSheet?.visibility = View.VISIBLE

        return BottomSheetBehavior.from(view).apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Re-layout is posted so it runs on a later pass of the view's message queue,
                    // after the behavior has finished applying the new state, not inside the
                    // callback.
                    bottomSheet.post {
                        bottomSheet.requestLayout()
                        bottomSheet.invalidate()
                    }
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            if (radioService.isActive()) radioService.hideMiniRadio()
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.shadow?.visibility = View.GONE
                        }

                        // Collapsed and hidden both drop the shadow; only a fully hidden sheet
                        // brings the mini radio back, and only while the radio is active.
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            binding.shadow?.visibility = View.GONE
                            if (radioService.isActive()) radioService.showMiniRadio()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            state = BottomSheetBehavior.STATE_EXPANDED
            radioService.hideMiniRadio()
        }

    }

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
            if (radioService.isActive()) {
                radioService.showMiniRadio()
            }

            movieDetailViewModel.setDisclaimerNotAgreed(true)
        }
    }

    private fun showBottomSheetAgeDisclaimer() {
        binding.shadow.visibility = View.VISIBLE
        val bottomSheetGeneric = binding.ageDisclaimerBottomSheet
        val bottomSheet = binding.bottomSheetLayoutAgeDisclaimer

        val sheetBehavior = showBottomSheetAgeBlocker(bottomSheet)

        // Agreeing marks the video ready to play before hiding the sheet; the hidden state then
        // shows the start button and mini radio through the callback.
        bottomSheetGeneric.btnAgree.setOnClickListener {
            movieDetailViewModel.setReadyToPlay()
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        onClickShadow(sheetBehavior)
    }

    private fun showBottomSheetAgeRestriction() {
        binding.shadow?.visibility = View.VISIBLE
        binding.layoutBottomSheet?.visibility = View.VISIBLE

        // These bindings are nullable; !! fails with NullPointerException when the current layout
        // has no such view.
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

    private fun showBottomSheetPlatformBlocker() {
        val bottomSheetGeneric = binding.platformBlockerBottomSheet!!
        val bottomSheet = binding.bottomSheetLayoutPlatformBlocker!!

        val sheetBehavior = showBottomSheet(bottomSheet)


        bottomSheetGeneric.btnPlatformBlockerClose.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    fun showBottomSheetSessionRestriction() {
        val bottomSheetGeneric = binding.sessionRestrictionBottomSheet!!
        val bottomSheet = binding.bottomSheetLayoutSessionRestrict!!

        val sheetBehavior = showBottomSheet(bottomSheet)

        bottomSheetGeneric.tvTitle.text = appParamService.appParams.sessionRestricition.title
        bottomSheetGeneric.tvDescription.text =
            appParamService.appParams.sessionRestricition.message
        bottomSheetGeneric.btnOk.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

            if (radioService.isActive()) {
                radioService.showMiniRadio()
            }
        }
    }

}
