package tv.mola.app.view

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tinder.scarlet.LifecycleState
import tv.mola.app.R
import tv.mola.app.adapter.CastAdapter
import tv.mola.app.adapter.RecommendedVideoAdapter
import tv.mola.app.adapter.TrailerAdapter
import tv.mola.app.core.utils.hide
import tv.mola.app.core.utils.loadImage
import tv.mola.app.core.utils.loadImageActiveInactive
import tv.mola.app.core.utils.loadTextColorByStatus
import tv.mola.app.core.utils.show
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.core.utils.showSnackbar
import tv.mola.app.core.utils.showToast
import tv.mola.app.databinding.LayoutMoviedetailDescBinding
import tv.mola.app.model.ActionLoadingState
import tv.mola.app.model.ActionViewState
import tv.mola.app.model.ReminderDataModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.VideoModel

// Observers of the detail screen update its views from view model state: reminder and favorite
// buttons, snackbars, the detail flipper, the player, and the trailer and recommendation lists.
// Members used here, declared elsewhere in the class:
//   val accountService: AccountService
//   private val appParamService: AppParamService
//   val binding: MovieDetailScreenBinding
//   private val exoPlayerService: ExoPlayerService
//   private val lifecycleRegistry: LifecycleRegistry
//   val movieDetailViewModel: MovieDetailViewModel
//   private val reminderViewModel: ReminderViewModel
//   val trackingService: TrackingService
//   private fun onTrailerClick(trailer: TrailerModel)
//   private fun onYouMayAlsoLikeVideoClick(video: VideoModel)
//   private fun setDescriptionText(description: String)
class MovieDetailScreenView : Fragment() {

    // Flipper child indexes, assigned when the fragment is constructed
    private var FLIPPER_DETAIL_LOADING: Int
    private val FLIPPER_DETAIL_DATA: Int
    private val FLIPPER_DETAIL_EMPTY: Int
    private val FLIPPER_LIVE_CHAT: Int
    private val FLIPPER_EXO_PLAYER: Int

    /**
     * This is lateinit: the live chat observer reads it, so it must be set before that observer
     * receives true.
     */
    private lateinit var videoId: String
    private var autoPlayFromNextVideo: Boolean = false
    private var haveTrailer: Boolean = false
    private lateinit var seriesPlaylistId: String
    private var imageUrl: String? = null
    private var isShowReminder: Boolean = false

    private fun LAMBDA_64(movieDescBinding: LayoutMoviedetailDescBinding) = Observer<ScreenState> {
        if (it == ScreenState.LOADING) {
            binding.detailViewFlipper.displayedChild = FLIPPER_DETAIL_LOADING
        } else if (it is ScreenState.ERROR) {
            binding.detailViewFlipper.displayedChild = FLIPPER_DETAIL_EMPTY
            // Messages starting with this prefix are shown as the localized retry text, and any
            // other message is shown unchanged.
            val message = if (it.message.startsWith("An Error Occured")) requireContext().getString(
                R.string.try_again
            ) else it.message
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(getString(R.string.cant_play_video))
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), null)
                .show()
        } else if (it == ScreenState.READY) {
            movieDetailViewModel.videoData.also { videoData ->
                if (videoData.trailers.isNotEmpty()) {
                    // The flag is only ever set to true here. A later video without trailers
                    // leaves it as it was.
                    haveTrailer = true
                }

                trackingService.trackVideo(videoData.id, videoData.contentType.toString())

                // The images are loaded on the first READY, or again after an autoplay to the next
                // video. Clearing the flag afterwards keeps later READY states from reloading the
                // same image.
                if (imageUrl.isNullOrEmpty() || autoPlayFromNextVideo) {
                    imageUrl = videoData.landscapeImage
                    Glide.with(this).load(videoData.landscapeImage).into(
                        binding.imageForeground
                    )
                    Glide.with(this).load(videoData.landscapeImage).into(
                        binding.resumeVideoScreen.imageResumeBackground
                    )
                    Glide.with(this).load(videoData.landscapeImage).into(
                        binding.liveCutOffLayout.cover
                    )
                    autoPlayFromNextVideo = false
                }

                videoData.apply {
                    movieDescBinding.titleText.text = title
                    if (seriesPlaylistTitle.isEmpty()) {
                        movieDescBinding.playlistTitle.visibility = View.GONE
                    }
                    // The text is set even when empty. In that case the view was already hidden
                    // above.
                    movieDescBinding.playlistTitle.text = seriesPlaylistTitle
                    this@MovieDetailScreenView.seriesPlaylistId = seriesPlaylistId

                    if (description.isNotEmpty()) {
                        setDescriptionText(description)
                    } else {
                        movieDescBinding.infoLayout.visibility = View.GONE
                    }

                    // Converts whole minutes into hours and leftover minutes, so 135 gives "2h
                    // 15m" and 60 gives "1h". With no full hour the text begins with the space, so
                    // 45 gives " 45m". A value of -1 means there is no duration, and the label is
                    // hidden instead.
                    if (duration != -1) {
                        // This local shadows the property only inside this block. The check below
                        // that tests both -1 values still reads the original duration.
                        var duration = duration
                        var durationText: String? = ""
                        var hour = 0
                        while (duration >= 60) {
                            duration -= 60
                            hour++
                        }
                        durationText += if (hour != 0) {
                            "${hour}h"
                        } else {
                            ""
                        }
                        durationText += if (duration != 0) {
                            " ${duration}m"
                        } else {
                            ""
                        }

                        movieDescBinding.durationText.text = durationText
                    } else {
                        movieDescBinding.durationText.visibility = View.GONE
                    }

                    if (genre.isNotEmpty()) {
                        // Only the first genre is shown, and a blank first entry hides the label.
                        val firstItem = genre.firstOrNull()
                        when {
                            firstItem.isNullOrBlank() -> {
                                movieDescBinding.genreText.hide()
                            }

                            else -> {
                                movieDescBinding.genreText.show()
                                movieDescBinding.genreText.text = firstItem
                            }
                        }
                    }

                    if (minAge != -1) {
                        movieDescBinding.ageLimitText.text = shortNameAgeRating
                    } else {
                        movieDescBinding.ageLimitText.visibility = View.GONE
                    }

                    // The whole duration row is hidden only when both duration and age rating are
                    // absent. Otherwise the remaining label keeps the row visible.
                    if (duration == -1 && minAge == -1) {
                        movieDescBinding.durationLayout.visibility = View.GONE
                    }

                    if (trailers.isNotEmpty()) {
                        movieDescBinding.trailerRecyclerView.adapter =
                            TrailerAdapter(requireContext(), trailers) {
                                onTrailerClick(it)
                            }
                        movieDescBinding.trailerRecyclerView.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    } else {
                        movieDescBinding.trailerLayout.visibility = View.GONE
                    }

                    if (cast.isNotEmpty()) {
                        movieDescBinding.castRecyclerView.adapter =
                            CastAdapter(
                                requireContext(), cast
                            )
                        movieDescBinding.castRecyclerView.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    } else {
                        movieDescBinding.castLayout.visibility = View.GONE
                    }
                }

                // The flipper switches to the detail page only after every field and list has been
                // filled.
                binding.detailViewFlipper.displayedChild = FLIPPER_DETAIL_DATA
            }
        }
    }

    private val LAMBDA_65 = Observer<SimpleExoPlayer?> {
        // The view is detached from any previous player first. For any content type other than 3
        // it then stays without a player.
        binding.exoPlayer.player = null

        if (exoPlayerService.contentType == 3) {
            binding.exoPlayer.player = it
            trackingService.setConvivaAdsPlayer(
                movieDetailViewModel.videoData.adsPrerollUrl, exoPlayerService.imaAdsLoader
            )
            binding.flipperVideoPlayer.displayedChild = FLIPPER_EXO_PLAYER
        }
    }

    private fun LAMBDA_66(movieDescBinding: LayoutMoviedetailDescBinding) = Observer<List<VideoModel>> { itemsList ->
        itemsList.let {
            // An empty list hides the section. A non-empty list is shown only when the app
            // parameter enables it.
            if (itemsList.isNotEmpty()) {
                movieDescBinding.recommendationsText.text =
                    appParamService.appParams.youMayAlsoLike.title
                movieDescBinding.recommendationRecyclerView.adapter =
                    RecommendedVideoAdapter(
                        requireContext(), it
                    ) { video ->
                        onYouMayAlsoLikeVideoClick(video)
                    }
                movieDescBinding.recommendationRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

                movieDescBinding.recommendationsLayout.showOrHide(
                    appParamService.appParams.youMayAlsoLike.enabled, hideStatus = View.GONE
                )
            } else {
                movieDescBinding.recommendationsLayout.visibility = View.GONE
            }
        }
    }

    private val LAMBDA_105 = Observer<Boolean> {
        if (it) {
            // The Scarlet lifecycle is moved to Started before the chat starts, so its connection
            // can open. This needs videoId to be assigned already; reading it uninitialized
            // throws.
            lifecycleRegistry.onNext(LifecycleState.Started)
            movieDetailViewModel.startLiveChat(videoId)
            binding.detailViewFlipper.displayedChild = FLIPPER_LIVE_CHAT
        }
    }

    private val LAMBDA_106 = Observer<ActionViewState> {
        // Any state other than VISIBLE or INVISIBLE hides the reminder button. Neither branch here
        // shows it again.
        when (it) {
            ActionViewState.VISIBLE -> {
                requireContext().loadImage(
                    R.drawable.ic_reminder_active, binding.layoutMoviedetailDesc.ivReminder
                )
                binding.layoutMoviedetailDesc.tvReminder.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.blue)
                )
            }

            ActionViewState.INVISIBLE -> {
                requireContext().loadImage(
                    R.drawable.ic_reminder_inactive, binding.layoutMoviedetailDesc.ivReminder
                )
                binding.layoutMoviedetailDesc.tvReminder.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.font_offwhite)
                )
            }

            else -> binding.layoutMoviedetailDesc.reminderButton.hide()
        }
    }

    private val LAMBDA_107 = Observer<ReminderDataModel> {
        // The reminder flag is copied into the video data first, so the icon, text colour and
        // countdown button below all read the same value.
        movieDetailViewModel.videoData.isReminder = it.isReminder
        requireContext().loadImageActiveInactive(
            binding.layoutMoviedetailDesc.ivReminder,
            movieDetailViewModel.videoData.isReminder,
            R.drawable.ic_reminder_active,
            R.drawable.ic_reminder_inactive
        )
        binding.layoutMoviedetailDesc.tvReminder.loadTextColorByStatus(
            movieDetailViewModel.videoData.isReminder,
            R.color.blue,
            R.color.font_offwhite,
        )

        // The countdown's view-reminders button needs both an active reminder and isShowReminder.
        // If either is false, the button is removed from the layout.
        val showReminderButton =
            (movieDetailViewModel.videoData.isReminder && isShowReminder)
        binding.videoControllerCountdown.tvViewReminders.showOrHide(
            show = showReminderButton,
            hideStatus = View.GONE,
        )
    }

    private val LAMBDA_108 = Observer<ActionLoadingState> {
        // Only a failure is reported, and every other loading state is ignored.
        when (it) {
            ActionLoadingState.FAIL -> requireContext().showToast("Fail Reminder")
            else -> return@Observer
        }
    }

    private val LAMBDA_109 = Observer<ReminderDataModel> {
        // Reminder requests are sent only for a logged-in account; otherwise the change is dropped
        // without a request.
        if (accountService.isLoggedIn) {
            reminderViewModel.triggerReminder(
                accountService.getFullAccessToken(),
                it.id,
                it.isReminder,
                -1,
                -1
            )
        }
    }

    private val LAMBDA_110 = Observer<ActionViewState> {
        // Any state other than VISIBLE or INVISIBLE hides the favorite button. Neither branch here
        // shows it again.
        when (it) {
            ActionViewState.VISIBLE -> {
                requireContext().loadImage(
                    R.drawable.ic_love_active, binding.layoutMoviedetailDesc.ivFavorite
                )
                binding.layoutMoviedetailDesc.tvFavorite.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.blue)
                )
            }

            ActionViewState.INVISIBLE -> {
                requireContext().loadImage(
                    R.drawable.ic_love_inactive, binding.layoutMoviedetailDesc.ivFavorite
                )
                binding.layoutMoviedetailDesc.tvFavorite.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.font_offwhite)
                )
            }

            else -> binding.layoutMoviedetailDesc.favoriteButton.hide()
        }
    }

    private val LAMBDA_111 = Observer<ActionLoadingState> {
        // Success shows a long snackbar with an action whose click does nothing, failure shows a
        // toast, and every other state is ignored.
        when (it) {
            ActionLoadingState.SUCCESS -> {
                binding.clSnackbar.showSnackbar(
                    getString(R.string.favorited),
                    Snackbar.LENGTH_LONG,
                    getString(R.string.favorite_list),
                    { },
                    R.color.snackbar_background,
                    R.color.true_white,
                    R.color.true_white
                )
            }

            ActionLoadingState.FAIL -> {
                requireContext().showToast("Fail Favorite")
            }

            else -> return@Observer
        }
    }
}
