package tv.mola.app.view

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import tv.mola.app.core.retrofit.response.LanguageStringResponseAttributesResponse

class MovieDetailScreenView : Fragment(), TraceFieldInterface {

    /**
     * Applies the localized strings from the response to the screen's views.
     * Strings missing from the response leave the current text unchanged.
     */
    private fun applyLanguageString(response: LanguageStringResponseAttributesResponse) {
        // Each value is applied only when non-null, so a partial response updates just the keys it
        // carries. Calling this again with another language overwrites only those keys.
        response.string959?.let {
            binding.txtUpdateSuccess.text = it
        }
        response.string958?.let {
            binding.txtUpdateFailed.text = it
        }
        response.modalBoxClosed?.let {
            binding.radioToastClose.text = it
        }
        // Both ten-second labels take the same string957 value. An empty string still overwrites
        // them, because only null is skipped.
        binding.emptyVideo.let {
            response.string957?.let { str ->
                it.lblTenSecond.text = str
            }
            response.string957?.let { str ->
                it.lblTenSecond2.text = str
            }
        }
        // These labels are read with safe calls, so a layout variant without them is skipped
        // rather than failing; the other views here are read directly.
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
        // The let blocks only scope the sub-binding. They are not null checks, because the
        // receiver is not accessed with a safe call.
        binding.nextVideoScreen.let {
            response.string817?.let { str ->
                it.txtBtnPlayNext.text = str
            }
            response.inboxOnboardingSkip?.let { str ->
                it.btnSkip.text = str
            }
        }
        binding.videoControllerSetting.let {
            // videoPlayerSubtitle also titles the subtitle section of
            // trackLanguageVideoBottomSheet below, so changing this key renames both places.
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
            // The resume button takes its label from modalCheckoutRightButton, so that key's text
            // is shared with whatever else reads it.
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
            // This sets the hint, so text the user has already typed in the chat field is not
            // replaced.
            response.string978?.let { str ->
                it.etChat.hint = str
            }
        }
        binding.layoutMoviedetailDevice.let {
            response.deviceManagementScreenDevicesCountBlockedTitle?.let { str ->
                it.deviceTitle.text = str
            }
            // These snake_case properties are read the same way as the camelCase ones. A null
            // value leaves the device blocker text unchanged.
            response.device_management_screen_devices_limit_blocked_text_message?.let { str ->
                it.deviceDesc.text = str
            }
            response.device_management_screen_devices_limit_blocked_button_text?.let { str ->
                it.hboBlockerButton.text = str
            }
        }
        binding.ageVerificationBottomSheet.let {
            // age_restriction_title names only this sheet. The age-check title below is shared by
            // the restriction and disclaimer sheets.
            response.age_restriction_title?.let { str ->
                it.ageVerifTitle.text = str
            }
            response.age_restriction_fill_birthdate?.let { str ->
                it.textView9.text = str
            }
            response.age_restriction_input?.let { str ->
                it.saveAndAgreeBtn.text = str
            }
            // age_restriction_close labels the close button both here and on
            // ageRestrictionBottomSheet.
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
            // This reuses the title key from ageRestrictionBottomSheet, so the two sheets always
            // show the same heading.
            response.age_restriction_age_check_title?.let { str ->
                it.ageVerifTitle.text = str
            }
            response.age_restriction_ok?.let { str ->
                it.btnAgree.text = str
            }
        }
        binding.platformBlockerBottomSheet.let {
            // geoguard_blocker_title and modal_box_closed are shared with
            // gameRestrictionBottomSheet. Only the description keys, string952 and string951,
            // differ between the two blockers.
            response.geoguard_blocker_title?.let { str ->
                it.platformRestrictTitle.text = str
            }
            response.string952?.let { str ->
                it.textView3.text = str
            }
            // modal_box_closed is a different response property from the modalBoxClosed used for
            // the toast radio button at the top.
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
}
