package tv.mola.app.view

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.cast.framework.SessionManager
import kotlin.math.ceil
import kotlin.random.Random
import tv.mola.app.R
import tv.mola.app.adapter.VideoAudioExoSettingAdapter
import tv.mola.app.adapter.VideoQualityExoSettingAdapter
import tv.mola.app.adapter.VideoSubtitleExoSettingAdapter
import tv.mola.app.core.model.SubtitleModel
import tv.mola.app.core.service.ExoPlayerService
import tv.mola.app.core.service.PlayerSecurityService
import tv.mola.app.core.utils.hide
import tv.mola.app.core.utils.isNull
import tv.mola.app.core.utils.show
import tv.mola.app.model.VideoModel
import tv.mola.app.utils.NewRelicEventUtils
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.MovieDetailViewModel.UpdateProfileState

// This file shows part of the class MovieDetailScreenView: the observer callbacks that
// update the player controls, the quality, audio and subtitle lists, the watermark,
// the next-video panel and the analytics events.
// Members used here that are declared in other parts of the class:
//   val accountService: AccountService
//   private val appParamService: AppParamService
//   val binding: MovieDetailScreenBinding
//   private val exoPlayerService: ExoPlayerService
//   private val mediaPlayerViewModel: MediaPlayerViewModel
//   val movieDetailViewModel: MovieDetailViewModel
//   private val playerSecurityService: PlayerSecurityService
//   val sharedPrefService: SharedPrefService
//   val trackingService: TrackingService
//   private fun onAudioClickExo(audioCode: android.util.Pair<Int, IntArray>)
//   private fun onQualityClickExo(qualityCode: android.util.Pair<Int, IntArray>)
//   private fun onSubtitleClickExo(subtitleModel: SubtitleModel)
//   fun showBottomSheetSessionRestriction()
class MovieDetailScreenView : Fragment() {

  /**
   *  Player part
   */
  private val FLIPPER_VIDEO_BANNED_USER = 2

  private val NEXT_VIDEO_LIMIT_MILLIS: Double = 10000.0

  private val HBO_NEXT_VIDEO_IMAGE_RATIO = "4:1"


  private var isSeekAllowed: Boolean = false


  lateinit var videoId: String

  private var nextVideoId: String? = null


  private var sessionManager: SessionManager? = null

  private var qualityAdapter: VideoQualityExoSettingAdapter? = null
  private var audioAdapter: VideoAudioExoSettingAdapter? = null
  private var subtitleAdapter: VideoSubtitleExoSettingAdapter? = null
  private var onSeekProgress: Boolean = false

  private val NEW_RELIC_EVENT_TYPE = "OTT-VUID-APP-TRACKING"
  private val NEW_RELIC_EVENT_NAME_PLAYER = "playerEvent"
  private val NEW_RELIC_EVENT_NAME_VUID = "vuidEvent"

  private var deviceId: String? = null

  private var playlistId: String? = null




  private fun onExoPlayerStateChanged(state: ExoPlayerService.ExoPlayerState?) {
    // Returning here leaves isSeekAllowed at its previous value.
    if (mediaPlayerViewModel.isActive()) return
    // Seeking is only re-enabled by PLAYING and PAUSED. END and every other state leave it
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
      ExoPlayerService.ExoPlayerState.END -> {
        // The VOD control shows replay and the live control shows play. The player is paused, and
        // session restriction and Conviva tracking stop.
        videoControllerVod.smallPlayPauseButton.setImageResource(R.drawable.ic_player_replay)
        videoControllerLive.livePlayPauseButton.setImageResource(R.drawable.ic_player_play)
        exoPlayerService.pause()
        playerSecurityService.stopSessionRestriction()
        trackingService.stopConvivaTracking()
      }
      else -> {}
    }
  }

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

  private fun onQualityListChanged(qualities: List<android.util.Pair<Int, IntArray>>) {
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

  private fun onAudioListChanged(audios: List<android.util.Pair<Int, IntArray>>) {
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

  private fun onSubtitleSelected(model: SubtitleModel) {
    exoPlayerService.changeSubtitle(model.url)
  }

  private fun onVodStartTimeChanged(startTime: String) {
    // While the user drags the seekbar, player-driven updates are dropped so the thumb and time do
    // not jump back.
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

  private fun onNextVideoCountdownChanged(countdown: Int) {
    // Above the 10-second limit the label and bar are left untouched.
    if (countdown.toDouble() <= NEXT_VIDEO_LIMIT_MILLIS) {
      // Updates happen only when the next video is not skipped, the id does not contain "demo"
      // (any case), and autoplay is on.
      if (!exoPlayerService.isSkip() &&
        !(videoId.contains("demo", true)) &&
        sharedPrefService.getAutoplaySetting()
      ) {
        // The countdown is in milliseconds and rounds up, so 9001 ms shows 10 and 4500 ms shows 5.
        val countdownValue = ceil(countdown.toDouble() / 1000).toInt()
        binding.nextVideoScreen.txtBtnPlayNext.text =
          getString(R.string.play_next_movie, "$countdownValue")
        // The bar fills from 0 to 100 over the last 10 seconds. For example, 2500 ms left gives
        // (10000 - 2500) / 10000 * 100 = 75.
        val progress =
          (NEXT_VIDEO_LIMIT_MILLIS - countdown) / NEXT_VIDEO_LIMIT_MILLIS * 100
        binding.nextVideoScreen.progressBarNextVideo.progress =
          progress.toFloat()
      }
    }
  }

  private fun onUpdateProfileStateChanged(state: UpdateProfileState?) {
    if (state == UpdateProfileState.SUCCESS) {
      binding.txtUpdateSuccess.visibility = View.VISIBLE
      // The message hides after 3000 ms. The other result label is hidden at once, so only one
      // shows.
      binding.txtUpdateSuccess.postDelayed({
        binding.txtUpdateSuccess.visibility = View.GONE
      }, 3000)
      binding.txtUpdateFailed.visibility = View.GONE
      // Details are reloaded with the same video, playlist and device ids after a successful
      // update.
      movieDetailViewModel.start(
        videoId = videoId,
        langId = sharedPrefService.getlanguageId(),
        accessToken = accountService.getFullAccessToken(),
        deviceId = deviceId,
        playlistId = playlistId
      )
    }
    // FAILED is matched by type because it carries a message, while SUCCESS is matched by
    // equality.
    if (state is UpdateProfileState.FAILED) {
      binding.txtUpdateFailed.visibility = View.VISIBLE
      binding.txtUpdateFailed.postDelayed({ binding.txtUpdateFailed.visibility = View.GONE }, 3000)
      binding.txtUpdateSuccess.visibility = View.GONE
      binding.txtUpdateFailed.text = state.message
    }
  }

  private fun onNextVideoChanged(nextVideo: VideoModel) {
    // A blank id keeps the previous nextVideoId and panel content.
    if (nextVideo.id.isBlank()) return

    Glide.with(this)
      .load(nextVideo.portraitImage)
      .into(binding.nextVideoScreen.nextMovieImage)


    binding.nextVideoScreen.nextMovieTitle.text = nextVideo.title
    binding.nextVideoScreen.nextMovieDescription.text = nextVideo.description

    this.nextVideoId = nextVideo.id


    // Only type 3 sets the 4:1 ratio. It is not reset for other types.
    if(nextVideo.videoType == 3){
        val params = binding.nextVideoScreen.nextMovieImage.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = HBO_NEXT_VIDEO_IMAGE_RATIO
    }

  }

  private fun onPlayerSecurityStateChanged(state: PlayerSecurityService.PlayerSecurityState?) {
    when (state) {
      // Session restriction is stopped and its bottom sheet shown. Both players are reset and any
      // cast session is ended.
      PlayerSecurityService.PlayerSecurityState.ERROR -> {
        mediaPlayerViewModel.reset()
        exoPlayerService.reset()
        playerSecurityService.stopSessionRestriction()
        showBottomSheetSessionRestriction()
        sessionManager?.endCurrentSession(true)
      }
      // Only the security job is stopped here, and the flipper switches to the banned-user child.
      PlayerSecurityService.PlayerSecurityState.BANNED_USER -> {
        mediaPlayerViewModel.reset()
        exoPlayerService.reset()
        playerSecurityService.stopSecurityJob()
        // This makes links in the banned description clickable.
        binding.bannedUserLayout.bannedDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_BANNED_USER
        sessionManager?.endCurrentSession(true)
      }
      else -> {}
    }
  }

  private fun onWatermarkTextChanged(value: String?) {
    if (isNull(value)) return
    try {
      var watermarkText = value
      if (value!!.length > 5) {
        val r = Random
        // Picks an exclusive end index in [LENGTH_TEXT_VISIBLE_FINGERPRINT, length) and cuts that
        // many characters ending there. With a length of 4 and a 10-character value, the start
        // falls in 0..5 and the last character is never included. Values of 5 characters or fewer
        // are shown whole.
        val randomWatermakKey =
          r.nextInt(playerSecurityService.LENGTH_TEXT_VISIBLE_FINGERPRINT, value.length)
        watermarkText = value.substring(
          randomWatermakKey - playerSecurityService.LENGTH_TEXT_VISIBLE_FINGERPRINT, randomWatermakKey
        )
      }
      binding.watermark.alpha = appParamService.securityData.watermarkOpacity
      binding.watermark.text = watermarkText
      // The position is only re-randomized while the watermark is hidden, so a text change never
      // moves a visible watermark. It shows up at the new spot the next time it is made visible.
      if (binding.watermark.visibility == View.GONE) {
        // On-demand watermarks are bounded by the container, others by the edge. 20 is passed for
        // both axes.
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

  /**
   * Player and VUID events share one event type and differ only by name.
   */
  private fun onNewRelicPlayerEvent(newRelicParams: Map<String, Any>) {
    NewRelicEventUtils.recordEvent(NEW_RELIC_EVENT_TYPE, NEW_RELIC_EVENT_NAME_PLAYER, newRelicParams)
  }

  private fun onNewRelicVuidEvent(newRelicParams: Map<String, Any>) {
    NewRelicEventUtils.recordEvent(NEW_RELIC_EVENT_TYPE, NEW_RELIC_EVENT_NAME_VUID, newRelicParams)
  }

  private fun onWatermarkVisibilityChanged(show: Boolean) {
    if (show) {
      binding.watermark.visibility = View.VISIBLE
    } else {
      binding.watermark.visibility = View.GONE
    }

  }

  private fun onAgeRatingVisibilityChanged(show: Boolean?) {
    // Age rating visibility is only changed for content type 3. Other types leave it as it is.
    if(exoPlayerService.getContentType() != 3){
      return
    }

    if(show!!){
      binding.ageRating.show()
    }else{
      binding.ageRating.hide()
    }
  }


}
