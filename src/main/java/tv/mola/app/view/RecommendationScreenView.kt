/*
 * Shows a vertical list of recommendations, one card per page, and autoplays a trailer for the
 * card that is fully in view. A card with a stream URL plays through the media player view model
 * on the card's surface view; a card with only a partner video id plays through the HBO player
 * view model. When the screen state turns READY, the list is built with an adapter whose callbacks
 * are this fragment's click handlers, plus a snap helper and a scroll listener that picks the card
 * to play. The player view models publish status, progress and duration as LiveData. The observers
 * find the card to update by the position stored in each view model, so those positions must point
 * at the playing card. Mute state is read from the adapter and pushed to both players, and it also
 * interacts with the radio service; pausing or destroying the view resets both players.
 */
package tv.mola.app.view

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.adapter.RecommendationAdapter
import tv.mola.app.core.model.VideoPlayerState
import tv.mola.app.core.retrofit.response.LanguageStringResponse
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.ExoRadioService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.loadImage
import tv.mola.app.core.utils.showSnackbar
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.customwidget.GravitySnapHelper
import tv.mola.app.databinding.RecommendationItemViewHolderBinding
import tv.mola.app.databinding.RecommendationScreenBinding
import tv.mola.app.model.CardModel
import tv.mola.app.model.RecommendationModel
import tv.mola.app.model.ScreenState
import tv.mola.app.utils.BottomSheetShare
import tv.mola.app.viewmodel.HBOPlayerViewModel
import tv.mola.app.viewmodel.MediaPlayerRecommendationViewModel
import tv.mola.app.viewmodel.RecommendationScreenViewModel
import kotlin.math.max
import kotlin.math.min

class RecommendationScreenView : Fragment(R.layout.recommendation_screen) {
    private val TAG = "[RecommendationScreen]"

    /**
     * Child indexes of the screen-level viewFlipper: loading, list, or refresh page.
     */
    private var VIEW_FLIPPER_LOADING = 0
    private val VIEW_FLIPPER_LIST = 1
    private val VIEW_FLIPPER_REFRESH = 2

    /**
     * Indexes for the per-card flippers. FLIPPER_VIDEO_TRAILER and FLIPPER_IMAGE are used on
     * videoViewFlipper, and FLIPPER_VIDEO_TRAILER and FLIPPER_VIDEO_EMPTY on a controller flipper.
     * FLIPPER_SURFACE_VIEW and FLIPPER_HBO are used on flipperVideoPlayer, which is why two
     * constants can share the value 0.
     */
    private val FLIPPER_VIDEO_TRAILER = 1
    private val FLIPPER_VIDEO_EMPTY = 2
    private var FLIPPER_IMAGE = 0
    private var FLIPPER_SURFACE_VIEW = 0
    private val FLIPPER_HBO = 1

    /**
     * Milliseconds the video controller stays visible after the last interaction before
     * startHideControllerTimer switches it to the empty child.
     */
    private val CONTROLLER_HIDE_DELAY = 7000L

    private val recommendationScreenViewModel: RecommendationScreenViewModel by viewModel()
    internal val hboViewModel: HBOPlayerViewModel by viewModel()
    private val accountService: AccountService by inject()
    private val sharedPrefService: SharedPrefService by inject()
    internal val mediaPlayerViewModel: MediaPlayerRecommendationViewModel by viewModel()
    private val radioService: ExoRadioService by inject()
    private val appParamService: AppParamService by inject()

    private var nexVideoId = ""
    private var currentVideoId = ""
    private var hideControllerJob: Job? = null
    private var languageStringResponse: LanguageStringResponse? = null
    private lateinit var resultExoActivity: ActivityResultLauncher<Intent>

    private val binding: RecommendationScreenBinding by viewBinding(RecommendationScreenBinding::bind)

    private lateinit var layoutManager: LinearLayoutManager

    private fun observeViewModel() {
        // isFromLoginScreen holds a pending "watch now" request and its video id, set in
        // onClickWatchNow. On return with a token, the screen goes straight to the video. Without
        // a token the pending request is dropped and the screen stays here.
        if (recommendationScreenViewModel.isFromLoginScreen.first) {
            if (accountService.fullAccessToken.isNotBlank()) {
                val action = MainPathGraphDirections.actionGlobalVideoScreenView(
                    recommendationScreenViewModel.isFromLoginScreen.second
                )
                findNavController().navigate(action)
                recommendationScreenViewModel.isFromLoginScreen = Pair(false, recommendationScreenViewModel.isFromLoginScreen.second)
            } else {
                recommendationScreenViewModel.isFromLoginScreen = Pair(false, recommendationScreenViewModel.isFromLoginScreen.second)
            }

        }

        // LOADING shows the spinner page. READY builds the list. Any other state shows the refresh
        // page, whose button calls start again (see onViewCreated).
        recommendationScreenViewModel.screenStatus.observe(viewLifecycleOwner) {
            if (it == ScreenState.LOADING) {
                binding.viewFlipper.displayedChild = VIEW_FLIPPER_LOADING
            } else if (it == ScreenState.READY) {
                // With an empty list the refresh page is shown and no adapter is created.
                if (recommendationScreenViewModel.getRecommendationList().isEmpty()) {
                    binding.viewFlipper.displayedChild = VIEW_FLIPPER_REFRESH
                    return@observe
                }
                binding.viewFlipper.displayedChild = VIEW_FLIPPER_LIST
                // A new LinearLayoutManager and adapter are made on each READY. The adapter gets a
                // copy of the list, while playVideoRecommendation indexes the view model's list,
                // so both are expected to hold the same order.
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                binding.recyclerViewRecommendation.adapter = RecommendationAdapter(
                    context = requireContext(),
                    recommendationVideoList = recommendationScreenViewModel.getRecommendationList().toMutableList(),
                    onClickWatchNow = ::onClickWatchNow,
                    onClickVolumeControl = ::onClickMuteUnmute,
                    onClickRestartButton = ::onClickRestartButton,
                    onClickFavorite = ::onClickFavoriteButton,
                    onClickShareButton = ::onShareClickListener,
                    onClickPlayPauseButton = ::onClickPlayPauseButton,
                    onClickTrailerVideoController = ::onClickVideoControllerTrailer,
                    onClickEmptyVideoController = ::onClickEmptyVideoController,
                    onSeekBarChangeListener = ::onSeekBarChangeListener,
                )

                binding.recyclerViewRecommendation.layoutManager = layoutManager
                val snapHelper = object : GravitySnapHelper(Gravity.TOP) {
                    // Snaps exactly one card per fling, no matter how fast. The target is the
                    // snapped view's position plus or minus one, by the sign of the velocity, and
                    // zero counts as forward. The result is clamped to the list. Example with 5
                    // items: at position 0, an upward fling gives -1, clamped to 0; at position 4,
                    // a forward fling gives 5, clamped to 4. For a vertical manager the vertical
                    // check runs last, so it decides.
                    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
                        val findSnapView: View = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

                        val pos = layoutManager.getPosition(findSnapView)
                        var targetPos = RecyclerView.NO_POSITION
                        if (layoutManager.canScrollHorizontally()) {
                            targetPos = if (velocityX < 0) pos - 1 else pos + 1
                        }
                        if (layoutManager.canScrollVertically()) {
                            targetPos = if (velocityY < 0) pos - 1 else pos + 1
                        }
                        return min(layoutManager.itemCount - 1, max(targetPos, 0))
                    }
                }

                snapHelper.setScrollMsPerInch(40.0f)
                snapHelper.attachToRecyclerView(binding.recyclerViewRecommendation)

                // Playback is started only from this listener: on the first onScrolled after
                // layout, then each time scrolling settles.
                recyclerViewScrollListener(layoutManager)

            } else {
                binding.viewFlipper.displayedChild = VIEW_FLIPPER_REFRESH
            }
        }

        // The payload is Pair(success, model). On success the adapter updates that card's favorite
        // state. A snackbar linking to the favorites list appears only when the model is now a
        // favorite, not when a favorite was removed.
        recommendationScreenViewModel.isSuccessTriggerFavorite.observe(viewLifecycleOwner) { data ->
            if (binding.recyclerViewRecommendation.adapter == null) return@observe
            if (data.first) {
                (binding.recyclerViewRecommendation.adapter as RecommendationAdapter).changeFavorite(data.second)

                if (data.second.isFavorite) {
                    binding.clSnackbar.showSnackbar(
                        getString(R.string.favorited),
                        Snackbar.LENGTH_LONG,
                        getString(R.string.favorite_list),
                        { findNavController().navigate(R.id.action_global_favoriteScreenView) }, R.color.snackbar_background,
                        R.color.true_white,
                        R.color.true_white
                    )
                }
            } else {
                requireContext().showToast(getString(R.string.failed))
            }
        }

        // start recommendation video
        // observe progress track recommendation video
        mediaPlayerViewModel.seekbarProgress.observe(viewLifecycleOwner) { progress ->
            if (onSeekProgress) return@observe
            val view =
                binding.recyclerViewRecommendation.findViewHolderForAdapterPosition(mediaPlayerViewModel.trailerPositionRecyclerViewPlaying)?: return@observe
            val itemListbinding = RecommendationItemViewHolderBinding.bind(view.itemView)
            itemListbinding.videoControllerTrailer.seekbar.progress = progress
        }

        // Moves the playing card between its cover image and the trailer view and keeps the small
        // play/pause icon in sync. At PLAYBACK_COMPLETE the cover returns with the restart button
        // visible; INITIALIZATION shows the cover without it.
        mediaPlayerViewModel.videoStatus.observe(viewLifecycleOwner) {
            val view =
                binding.recyclerViewRecommendation.findViewHolderForAdapterPosition(mediaPlayerViewModel.trailerPositionRecyclerViewPlaying)?: return@observe
            val itemListbinding = RecommendationItemViewHolderBinding.bind(view.itemView)
            when (it) {
                MediaPlayerRecommendationViewModel.VideoDataState.READY -> {
                    itemListbinding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_TRAILER
                    itemListbinding.videoControllerTrailer.smallPlayPauseButton.setImageResource(R.drawable.ic_player_pause)
                }
                MediaPlayerRecommendationViewModel.VideoDataState.PLAYING -> {
                    itemListbinding.videoControllerTrailer.smallPlayPauseButton.setImageResource(R.drawable.ic_player_pause)
                }
                MediaPlayerRecommendationViewModel.VideoDataState.PAUSED -> {
                    itemListbinding.videoControllerTrailer.smallPlayPauseButton.setImageResource(R.drawable.ic_player_play)
                }
                MediaPlayerRecommendationViewModel.VideoDataState.PLAYBACK_COMPLETE -> {
                    itemListbinding.videoViewFlipper.displayedChild = FLIPPER_IMAGE
                    itemListbinding.restartButton.visibility = View.VISIBLE
                    itemListbinding.shadow.visibility = View.GONE
                }
                MediaPlayerRecommendationViewModel.VideoDataState.INITIALIZATION -> {
                    itemListbinding.videoViewFlipper.displayedChild = FLIPPER_IMAGE
                    itemListbinding.shadow.visibility = View.GONE
                }
                else -> {

                }
            }
        }

        // Writes the elapsed-time text. It follows the same drag and not-bound rules as the
        // progress observer above.
        mediaPlayerViewModel.currentDuration.observe(viewLifecycleOwner) { duration ->
            if (onSeekProgress) return@observe

            val view =
                binding.recyclerViewRecommendation.findViewHolderForAdapterPosition(mediaPlayerViewModel.trailerPositionRecyclerViewPlaying)?: return@observe
            val itemListbinding = RecommendationItemViewHolderBinding.bind(view.itemView)
            itemListbinding.videoControllerTrailer.startTimeText.text = duration
        }

        // end of recommendation video

        // start hbo video
        // observe progress track hbo video
        hboViewModel.videoScreenStatus.observe(viewLifecycleOwner) {
            val view =
                binding.recyclerViewRecommendation.findViewHolderForAdapterPosition(hboViewModel.currentPositionList)?: return@observe
            val itemListbinding = RecommendationItemViewHolderBinding.bind(view.itemView)

            if (it == VideoPlayerState.READY) {
                itemListbinding.videoViewFlipper.displayedChild = FLIPPER_VIDEO_TRAILER
            } else if (it == VideoPlayerState.RESET) {
                itemListbinding.videoViewFlipper.displayedChild = FLIPPER_IMAGE
            }
        }

        hboViewModel.seekbarProgress.observe(viewLifecycleOwner) { progress ->
            if (onSeekProgress) return@observe
            val view =
                binding.recyclerViewRecommendation.findViewHolderForAdapterPosition(hboViewModel.currentPositionList)?: return@observe
            val itemListbinding = RecommendationItemViewHolderBinding.bind(view.itemView)
            itemListbinding.videoControllerTrailer.seekbar.progress = progress
        }

        // Mirrors the media-player status handling for the HBO player: play/pause icon, and the
        // cover plus restart button on completion.
        hboViewModel.exoPlayerStatus.observe(viewLifecycleOwner) {
            val view =
                binding.recyclerViewRecommendation.findViewHolderForAdapterPosition(hboViewModel.currentPositionList)?: return@observe
            val itemListbinding = RecommendationItemViewHolderBinding.bind(view.itemView)
            when (it) {
                HBOPlayerViewModel.ExoPlayerState.PLAYING -> {
                    itemListbinding.videoControllerTrailer.smallPlayPauseButton.setImageResource(R.drawable.ic_player_pause)
                }
                HBOPlayerViewModel.ExoPlayerState.PAUSED -> {
                    itemListbinding.videoControllerTrailer.smallPlayPauseButton.setImageResource(R.drawable.ic_player_play)
                }
                HBOPlayerViewModel.ExoPlayerState.PLAYBACK_COMPLETE -> {
                    itemListbinding.videoViewFlipper.displayedChild = FLIPPER_IMAGE
                    itemListbinding.restartButton.visibility = View.VISIBLE
                    itemListbinding.shadow.visibility = View.GONE
                }
                else -> {}
            }
        }

        hboViewModel.currentDuration.observe(viewLifecycleOwner) { duration ->
            if (onSeekProgress) return@observe

            val view =
                binding.recyclerViewRecommendation.findViewHolderForAdapterPosition(hboViewModel.currentPositionList)?: return@observe
            val itemListbinding = RecommendationItemViewHolderBinding.bind(view.itemView)
            itemListbinding.videoControllerTrailer.startTimeText.text = duration
        }

        // end of hbo video

        // mute the trailer when the radio is playing
        radioService.getRadioPauseStatus().observe(viewLifecycleOwner) {
            // A false value means the radio is not paused. The trailer is then forced to mute:
            // adapter flag, media player and HBO player together, with a toast. Nothing happens if
            // the list isn't built yet.
            if (binding.recyclerViewRecommendation.adapter != null) {
                if (!it) {
                    val adapter = binding.recyclerViewRecommendation.adapter as RecommendationAdapter

                    if (!adapter.isMute()) {
                        val text = requireContext().getString(R.string.trailer_muted)

                        radioService.showRadioToast(text)

                        adapter.changeMuteUnmute()
                        mediaPlayerViewModel.mute()
                        hboViewModel.mute()
                    }

                    // The mute icon is set on the media player's current card even when the
                    // trailer was already muted, so the icon matches the forced state.
                    val view =
                        binding.recyclerViewRecommendation.findViewHolderForAdapterPosition(mediaPlayerViewModel.trailerPositionRecyclerViewPlaying)?: return@observe
                    val itemListbinding = RecommendationItemViewHolderBinding.bind(view.itemView)
                    requireContext().loadImage(R.drawable.ic_mute, itemListbinding.videoControllerTrailer.muteUnmute)
                }
            }
        }
    }

    /**
     * Switches a controller flipper to its empty child, which hides the on-screen controls.
     */
    internal fun hideVideoController(controllerViewFlipper: ViewFlipper) {
        controllerViewFlipper.displayedChild = FLIPPER_VIDEO_EMPTY
    }

    /**
     * Tapping the empty controller area brings the controls back and restarts the hide countdown.
     */
    private fun onClickEmptyVideoController(flipperVideoController: ViewFlipper) {
        showVideoController(flipperVideoController)
    }

    /**
     * Favoriting needs a login: with no access token the user goes to the auth screen and nothing
     * is sent. Otherwise the current isFavorite value picks delete or add, and the result comes
     * back through isSuccessTriggerFavorite.
     */
    private fun onClickFavoriteButton(data: RecommendationModel) {
        if (accountService.accessToken.isEmpty()) {
            findNavController().navigate(R.id.action_global_authScreenView)
        } else {
            if (data.isFavorite) {
                recommendationScreenViewModel.deleteFavorite(data, accountService.fullAccessToken)
            } else {
                recommendationScreenViewModel.addFavorite(data, accountService.fullAccessToken)
            }
        }
    }

    /**
     * The adapter's flag is the single source of mute state, and it is flipped after both players
     * are told. Both players are muted or unmuted together, whichever one is playing. Unmuting
     * also pauses a radio that is active and not paused, since the trailer and radio should not
     * both be audible.
     */
    private fun onClickMuteUnmute() {
        if ((binding.recyclerViewRecommendation.adapter as RecommendationAdapter).isMute()) {
            mediaPlayerViewModel.unmute()
            hboViewModel.unmute()
            if (radioService.isActive && !radioService.isPaused) {
                radioService.pauseRadio()
                val text = getString(R.string.radio_stopped)
                radioService.showRadioToast(text)
            }

            (binding.recyclerViewRecommendation.adapter as RecommendationAdapter).changeMuteUnmute()
        } else {
            mediaPlayerViewModel.mute()
            hboViewModel.mute()
            (binding.recyclerViewRecommendation.adapter as RecommendationAdapter).changeMuteUnmute()
        }
    }

    /**
     * Here a non-blank partnerVideoId picks the HBO player, even if a stream URL is also set. Each
     * tap restarts the controller hide countdown.
     */
    private fun onClickPlayPauseButton(recommendationModel: RecommendationModel, controllerViewFlipper: ViewFlipper) {
        if (recommendationModel.partnerVideoId.isNotBlank()) { // hbo
            hboViewModel.playPause()
        } else { // recommendation
            mediaPlayerViewModel.playPause()
        }
        startHideControllerTimer(controllerViewFlipper)
    }

    /**
     * For a stream URL, the media player restarts from scratch on this card's surface, with the
     * current mute flag. The !! throws if the card at position isn't bound. For an HBO card, the
     * player keeps its state and playPause resumes it after the mute flag is copied over.
     */
    private fun onClickRestartButton(recommendationModel: RecommendationModel, position: Int, controllerViewFlipper: ViewFlipper) {
        if (recommendationModel.streamSourceUrl.isNotBlank()) { // recommendation
            val view =
                binding.recyclerViewRecommendation.findViewHolderForAdapterPosition(position)!!
            val itemListbinding = RecommendationItemViewHolderBinding.bind(view.itemView)

            val url = recommendationModel.streamSourceUrl
            val isMute = (binding.recyclerViewRecommendation.adapter as RecommendationAdapter).isMute()
            val holder = itemListbinding.surfaceView.holder

            mediaPlayerViewModel.start(url, position, isMute, holder)
        } else if (recommendationModel.partnerVideoId.isNotBlank()) { // HBO
            hboViewModel.isMute = (binding.recyclerViewRecommendation.adapter as RecommendationAdapter).isMute()
            hboViewModel.playPause()
            startHideControllerTimer(controllerViewFlipper)
        }
    }

    /**
     * Tapping a visible controller hides it at once; any pending hide job still runs later and
     * sets the same child again.
     */
    private fun onClickVideoControllerTrailer(controllerViewFlipper: ViewFlipper) {
        hideVideoController(controllerViewFlipper)
    }

    /**
     * Playlists (isPlaylist == 1) open the category screen and need no login. Single videos need
     * an access token. Without one, the user is sent to auth and Pair(true, id) is stored so that
     * observeViewModel can open the video on return.
     */
    private fun onClickWatchNow(data: RecommendationModel) {
        if (data.isPlaylist == 1) {
            val action = MainPathGraphDirections.actionGlobalCategoryScreenView(
                CardModel(
                    id = data.id
                )
            )
            findNavController().navigate(action)
            recommendationScreenViewModel.isFromLoginScreen = Pair(false, data.id)
        } else {
            if (accountService.accessToken.isEmpty()) {
                findNavController().navigate(R.id.action_global_authScreenView)
                recommendationScreenViewModel.isFromLoginScreen = Pair(true, data.id)
            } else {
                val action = MainPathGraphDirections.actionGlobalVideoScreenView(
                    data.id
                )
                findNavController().navigate(action)
                recommendationScreenViewModel.isFromLoginScreen = Pair(false, data.id)
            }
        }
    }

    /**
     * The returned listener is bound to one card. Its model arrives under the name position and
     * decides which player is seeked when the drag ends.
     */
    private fun onSeekBarChangeListener(position: RecommendationModel, duration: TextView, controllerViewFlipper: ViewFlipper): SeekBar.OnSeekBarChangeListener {
        return object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            /**
             * Stopping the hide timer keeps the controls from vanishing mid-drag.
             */
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // keeps the player observers from moving the seekbar while it is dragged
                onSeekProgress = true
                stopHideControllerTimer()
            }

            /**
             * Seeks with the bar's final progress value, clears the drag flag so observers update
             * the bar again, and restarts the hide countdown.
             */
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                onSeekProgress = false
                // A row with a partnerVideoId seeks the HBO player; otherwise the media player.
                seekBar?.let { if (position.partnerVideoId.isNotBlank()) hboViewModel.seekTo(it.progress) else seekTo(it.progress) }
                startHideControllerTimer(controllerViewFlipper)
            }
        }
    }

    private fun onShareClickListener(data: RecommendationModel) {
        BottomSheetShare.show(
            childFragmentManager,
            data.title,
            data.id,
            data.landscapeImage,
            data.portraitImage,
            data.isPlaylist == 1
        )
    }

    /**
     * activeAdapter lives inside the listener and holds the last position passed to playback.
     * onStartRecommendation is captured so that only the first onScrolled, which RecyclerView also
     * sends after layout, starts playback; afterwards only SCROLL_STATE_IDLE does.
     */
    private fun recyclerViewScrollListener(layoutManager: LinearLayoutManager) {
        var onStartRecommendation = true
        binding.recyclerViewRecommendation.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var activeAdapter = -1

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    activeAdapter = playVideoRecommendation(activeAdapter, false)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (onStartRecommendation) {
                    activeAdapter = playVideoRecommendation(activeAdapter, true)
                    onStartRecommendation = false
                }
            }
        })
    }

    /**
     * Returns the first completely visible position, which the caller stores as the new active
     * position. Work runs only when that position differs from the stored one and is valid.
     * Example: settling again on card 3 after it already played does nothing.
     */
    private fun playVideoRecommendation(activeAdapter: Int, isStart: Boolean): Int {
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (activeAdapter != position && position != RecyclerView.NO_POSITION)
        {
            // The neighbours above and below have their HBO player released and go back to the
            // cover image with shadow. The !! throws when a neighbour isn't bound, and the empty
            // catch lets the step be skipped.
            if (position >= 1) {
                try {
                    val viewHolder =
                        binding.recyclerViewRecommendation.findViewHolderForAdapterPosition(position - 1)!!
                    val playerViewHolder = RecommendationItemViewHolderBinding.bind(viewHolder.itemView)
                    playerViewHolder.hboPlayer.release()
                    playerViewHolder.videoViewFlipper.displayedChild = FLIPPER_IMAGE
                    playerViewHolder.restartButton.visibility = View.GONE
                    playerViewHolder.shadow.visibility = View.VISIBLE
                } catch (e: Exception) {

                }
            }

            try {
                if (position + 1 < recommendationScreenViewModel.getRecommendationList().size) {
                    try {
                        val viewHolderNext =
                            binding.recyclerViewRecommendation.findViewHolderForAdapterPosition(position + 1)!!
                        val playerViewHolderNext = RecommendationItemViewHolderBinding.bind(viewHolderNext.itemView)
                        playerViewHolderNext.hboPlayer.release()
                        playerViewHolderNext.videoViewFlipper.displayedChild = FLIPPER_IMAGE
                        playerViewHolderNext.restartButton.visibility = View.GONE
                        playerViewHolderNext.shadow.visibility = View.VISIBLE
                    } catch (e: Exception) {

                    }
                }

                // hboViewModel is reset before the new card is chosen, so a previous HBO trailer
                // stops even when the new card uses the media player.
                hboViewModel.reset()

                val recommendationModel = recommendationScreenViewModel.getRecommendationList()[position]
                val url = recommendationModel.streamSourceUrl
                val hboId = recommendationModel.partnerVideoId
                val viewHolder =
                    binding.recyclerViewRecommendation.findViewHolderForAdapterPosition(position)!!
                val itemList = RecommendationItemViewHolderBinding.bind(viewHolder.itemView)
                if ((binding.recyclerViewRecommendation.adapter as RecommendationAdapter).isMute()) {
                    requireContext().loadImage(R.drawable.ic_mute, itemList.videoControllerTrailer.muteUnmute)
                } else {
                    requireContext().loadImage(R.drawable.ic_unmute, itemList.videoControllerTrailer.muteUnmute)
                }
                // A non-blank stream URL takes priority over partnerVideoId. On the first start
                // the surface may not exist yet, so playback waits for surfaceCreated. That
                // callback removes itself, so it fires only once. On later scrolls the card's
                // surface is used directly.
                if (url.isNotBlank()) { // recommendation
                    if (isStart) {
                        itemList.surfaceView.holder.addCallback(object: SurfaceHolder.Callback {
                            override fun surfaceCreated(holder: SurfaceHolder) {
                                holder.removeCallback(this)
                                mediaPlayerViewModel.start(url, position, (binding.recyclerViewRecommendation.adapter as RecommendationAdapter).isMute(), itemList.surfaceView.holder)
                            }

                            override fun surfaceChanged(
                                holder: SurfaceHolder,
                                format: Int,
                                width: Int,
                                height: Int
                            ) {
                                // not in use
                            }

                            override fun surfaceDestroyed(holder: SurfaceHolder) {
                                // not in use
                            }
                        })
                    } else {
                        mediaPlayerViewModel.start(url, position, (binding.recyclerViewRecommendation.adapter as RecommendationAdapter).isMute(), itemList.surfaceView.holder)
                    }
                    itemList.flipperVideoPlayer.displayedChild = FLIPPER_SURFACE_VIEW
                    startHideControllerTimer(itemList.videoViewFlipper)
                } else if (hboId.isNotBlank()) {
                    // HBO path: switch the card's player flipper to the HBO view, stop the media
                    // player, attach the HBO player view with a callback that writes the total
                    // duration to the card at currentPositionList, then request the partner video.
                    // Errors go to setResultHBOError.
                    itemList.flipperVideoPlayer.displayedChild = FLIPPER_HBO
                    itemList.shadow.visibility = View.GONE

                    mediaPlayerViewModel.resetPlayer()
                    hboViewModel.start({ duration: String, _: Int ->
                        binding.recyclerViewRecommendation.findViewHolderForAdapterPosition(hboViewModel.currentPositionList)?.apply {
                            val playerViewHolder = RecommendationItemViewHolderBinding.bind(itemView)
                            playerViewHolder.videoControllerTrailer.endTimeText.text = duration
                        }
                    }, itemList.hboPlayer)
                    hboViewModel.playVideoHBO(recommendationModel.partnerVideoId) { error: String, code: Int ->
                        setResultHBOError(error, code)
                    }
                    // currentPositionList and isMute are set after the play request. The HBO
                    // observers and callbacks read them later to find this card and apply its mute
                    // state.
                    hboViewModel.currentPositionList = position
                    hboViewModel.isMute = (binding.recyclerViewRecommendation.adapter as RecommendationAdapter).isMute()
                    startHideControllerTimer(itemList.videoViewFlipper)
                }
            } catch (e: Exception) {

            }
        }

        return position
    }

    /**
     * Seek for media-player cards, used by the seekbar listener when the card has no
     * partnerVideoId.
     */
    internal fun seekTo(position: Int) {
        mediaPlayerViewModel.seekTo(position)
    }

    private fun setLanguageString() {
        appParamService.languageStringData.observe(viewLifecycleOwner) {
        }
    }

    /**
     * Shows the HBO error text, then puts the current HBO card back on its cover image. If that
     * card isn't bound, only the toast appears.
     */
    internal fun setResultHBOError(error: String, code: Int) {
        requireContext().showToast(error, false)
        val viewHolder =
            binding.recyclerViewRecommendation.findViewHolderForAdapterPosition(hboViewModel.currentPositionList)?: return
        val itemListHbo = RecommendationItemViewHolderBinding.bind(viewHolder.itemView)
        itemListHbo.videoViewFlipper.displayedChild = FLIPPER_IMAGE
    }

    /**
     * The countdown is started before the controls are shown, so they hide CONTROLLER_HIDE_DELAY
     * ms after this call.
     */
    private fun showVideoController(controllerViewFlipper: ViewFlipper) {
        startHideControllerTimer(controllerViewFlipper)
        controllerViewFlipper.displayedChild = FLIPPER_VIDEO_TRAILER
    }

    /**
     * Any earlier job is cancelled first, so only the latest request hides the controls. Example:
     * taps at 0 s and 5 s hide the controls at 12 s, not 7 s. The job runs in GlobalScope, outside
     * the view lifecycle, which is why onDestroyView cancels it. It waits off the main thread and
     * switches to Main to touch the view.
     */
    internal fun startHideControllerTimer(controllerViewFlipper: ViewFlipper) {
        hideControllerJob?.cancel()
        hideControllerJob = GlobalScope.async {
            delay(CONTROLLER_HIDE_DELAY)
            withContext(Dispatchers.Main) {
                hideVideoController(controllerViewFlipper)
            }
        }
    }

    /**
     * Cancels a pending hide and forgets the job, leaving the controls in their current state.
     */
    internal fun stopHideControllerTimer() {
        hideControllerJob?.cancel()
        hideControllerJob = null
    }

    /**
     * True while a seekbar is being dragged; the progress and duration observers skip updates
     * while it is set.
     */
    internal var onSeekProgress = false

    override fun onStart() {
        super.onStart()
    }

    /**
     * Stops the hide timer before the view goes away so it can't touch a detached flipper. Both
     * players are reset and then released, and the HBO position and mute state go back to defaults
     * for the next view.
     */
    override fun onDestroyView() {
        stopHideControllerTimer()
        mediaPlayerViewModel.resetPlayer()
        mediaPlayerViewModel.releasePlayer()
        hboViewModel.reset()
        hboViewModel.release()
        hboViewModel.currentPositionList = -1
        hboViewModel.isMute = false
        super.onDestroyView()
    }

    /**
     * Playback does not survive leaving the screen. Both players are reset, the HBO player is also
     * released, and currentPositionList of -1 keeps the HBO observers from matching any card.
     */
    override fun onPause() {
        mediaPlayerViewModel.resetPlayer()
        hboViewModel.reset()
        hboViewModel.release()
        hboViewModel.currentPositionList = -1
        hboViewModel.isMute = false
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // userId is used as the page source. If reading it throws, an empty string is sent
        // instead.
        val pageSource = try {
            accountService.userId
        } catch (e: Exception) {
            ""
        }
        recommendationScreenViewModel.start(pageSource, accountService.fullAccessToken, sharedPrefService.getlanguageId())

        observeViewModel()

        // The refresh button reuses the same page source, but reads the token and language again,
        // so a login or language change since then is picked up.
        binding.layoutRefreshPage.viewRefresh.setOnClickListener {
            recommendationScreenViewModel.start(pageSource, accountService.fullAccessToken, sharedPrefService.getlanguageId())
        }
    }
}
