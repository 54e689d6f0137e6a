package tv.mola.app.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.SessionManager
import com.newrelic.agent.android.api.v2.TraceFieldInterface

import java.io.Serializable

import tv.mola.app.BuildConfig
import tv.mola.app.R
import tv.mola.app.activity.HBOVideoPlayerActivity
import tv.mola.app.core.utils.getAndroidId
import tv.mola.app.utils.TrackingHelper

// This file shows part of the MovieDetailScreenView class. This part covers the
// view-created setup, reading the screen arguments, and launching the HBO player.
// Members declared in other parts that this code uses:
//   private fun applyWindowInsetListeners()
//   private fun createSurfaceView()
//   val accountService: AccountService
//   private val args: MovieDetailScreenViewArgs
//   val binding: MovieDetailScreenBinding
//   private val durationNotification: String
//   private val exoPlayerService: ExoPlayerService
//   private val hboVideoViewModel: SharedVideoHBOScreenViewModel
//   private val mediaPlayerViewModel: MediaPlayerViewModel
//   val movieDetailViewModel: MovieDetailViewModel
//   private val playerSecurityService: PlayerSecurityService
//   val sharedPrefService: SharedPrefService
//   val trackingService: TrackingService
//   private fun observeMiniRadioButtonBlocker()
//   private fun observeViewModel()
//   private fun setControllerButtonEvents()
//   private fun setGeneralButtonEvents()
//   private fun setLanguageString()
//   private fun setNextVideoButtonEvents()
//   private fun setOnclickMiniRadioButtonBlocker()
//   private fun showRegisterSuccess()
//   private fun startOnDemandFingerprint()
class MovieDetailScreenView : Fragment(), TraceFieldInterface {

    private val FLIPPER_VIDEO_COVER = 0
    private var imageUrl: String? = null
    private var isFromRecommendationTab: Boolean = false
    internal lateinit var videoId: String
    private var startAt: Int = 0
    private var deviceId: String? = null
    private var utm_source: String? = null
    private var utm_campaign: String? = null
    private var utm_medium: String? = null
    private var playlistId: String? = null
    private var seasonNumber: String? = null
    /**
     * Registered as a property initializer so it exists before the fragment is started, which
     * registerForActivityResult requires. The callback is empty, so the player's result is
     * ignored.
     */
    private val resultHBOActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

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
        // The stored value is removed right after the banner is shown, so it appears only once per
        // registration.
        if(sharedPrefService.getRegisterInfo() == "register_success"){
            showRegisterSuccess()
            sharedPrefService.removeRegisterInfo()
        }


        // Missing arguments become empty strings, except imageUrl, which stays null so both Glide
        // loads below are skipped.
        videoId = args.videoId ?: ""
        imageUrl = args.imageUrl
        startAt = args.startAt
        isFromRecommendationTab = args.isFromRecommendation
        utm_source = args.utmSource ?: ""
        utm_campaign = args.utmCampaign ?: ""
        utm_medium = args.utmMedium ?: ""
        playlistId = args.playlistId ?: ""
        seasonNumber = args.seasonNumber ?: ""


        // Runs after the arguments are read, because the page path and UTM fields come from them.
        trackingService.trackPage(
            TrackingHelper.getPageContent(R.id.videoScreenView,videoId),
            TrackingHelper.getPath(R.id.videoScreenView,videoId),
            utmSource = utm_source,
            utmMedium = utm_medium,
            utmCampaign = utm_campaign
        )





        // Read before movieDetailViewModel.start, which receives it.
        deviceId = getAndroidId(requireActivity())

        imageUrl?.let {
            Glide.with(this).load(it).into(binding.imageForeground)
        }


        imageUrl?.let {
            Glide.with(this)
                .load(it)
                .into(binding.resumeVideoScreen.imageResumeBackground)
        }






        // The cover image is always shown first, whatever child was displayed before.
        binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_COVER


        // Both players are reset only when active, before the new video starts loading.
        if (mediaPlayerViewModel.isActive()) {
            mediaPlayerViewModel.reset()
        }

        if (exoPlayerService.isServiceActive()) {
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

        // Raised so both snackbars draw above their sibling views.
        binding.clSnackbar.bringToFront()
        binding.clTopSnackbar.bringToFront()

        // Cast is set up only on non-Huawei builds. On Huawei, sessionManager stays null.
        if (!BuildConfig.HUAWEI){
            sessionManager = CastContext.getSharedInstance(requireContext()).sessionManager
        }


    }

    private var sessionManager: SessionManager? = null

    fun startIntentHBO(){

        // True only when videoType is 3 and contentType is 2.
        val streamActive =
            movieDetailViewModel.videoData.videoType == 3 && movieDetailViewModel.videoData.contentType == 2
        // May be null, and then every recommendation extra below is null.
        val valueRecommendation = movieDetailViewModel.recommendationVideo.value
        resultHBOActivity.launch(
            Intent(requireContext(), HBOVideoPlayerActivity::class.java).apply {
                // videoId, partnerVideoId and liveChannelId all carry partnerVideoId, not the
                // screen's videoId.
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
                // The cast selects the Serializable overload of putExtra. A null recommendation
                // passes null, and a non-Serializable value would throw ClassCastException.
                putExtra("videoTypeRecommendation", valueRecommendation?.videoType as Serializable?)
                putExtra("descriptionNotification", durationNotification)
                putExtra(
                    "imageLandscapeUrl",
                    movieDetailViewModel.videoData.landscapeImage
                )
            })
    }

}
