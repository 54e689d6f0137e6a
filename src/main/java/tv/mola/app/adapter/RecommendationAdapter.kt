/*
 * Fills RecyclerView rows from a mutable list of RecommendationModel items, showing title,
 * description, landscape image, ribbon, genre line, favorite state and a trailer controller. The
 * adapter does no playback itself: every tap, and the seek bar listener, is handed to a lambda
 * supplied by the caller, often with the row's ViewFlipper so the caller can switch what the row
 * shows. One mute flag lives in the adapter and is shared by every row. Callers toggle it with
 * changeMuteUnmute and read it with isMute, and each bind draws the volume icon from it. Favorite
 * changes are redrawn through a partial bind that uses the model as its payload.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.teldetor.sdk.player.HboPlayerView

import tv.mola.app.R
import tv.mola.app.core.utils.loadImage
import tv.mola.app.core.utils.loadImageWithoutPlaceholder
import tv.mola.app.databinding.RecommendationItemViewHolderBinding
import tv.mola.app.databinding.VideoControllerRecommendationTrailerBinding
import tv.mola.app.model.RecommendationModel

/**
 * The constructor lambdas are the only way row actions leave the adapter. The list is held by
 * reference, so a caller that changes it must also send the matching notify call.
 */
class RecommendationAdapter (
    private val context: Context,
    private val recommendationVideoList: MutableList<RecommendationModel>,
    private val onClickWatchNow: (data: RecommendationModel) -> Unit,
    private val onClickVolumeControl: () -> Unit,
    private val onClickRestartButton: (data: RecommendationModel, position: Int, videoViewFlipper: ViewFlipper) -> Unit,
    private val onClickFavorite: (data: RecommendationModel) -> Unit,
    private val onClickShareButton: (data: RecommendationModel) -> Unit,
    private val onClickPlayPauseButton: (data: RecommendationModel, videoViewFlipper: ViewFlipper) -> Unit,
    private val onClickTrailerVideoController: (videoViewFlipper: ViewFlipper) -> Unit,
    private val onClickEmptyVideoController: (videoViewFlipper: ViewFlipper) -> Unit,
    private val onSeekBarChangeListener: (data: RecommendationModel, startTimeText: TextView, videoViewFlipper: ViewFlipper) -> SeekBar.OnSeekBarChangeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "[RecommendationAdapter]"

    /**
     * Starts true, so every row shows the mute icon until the flag is toggled. It is one value for
     * the whole adapter, not one per item.
     */
    private var mute = true

    /**
     * Only flips the flag and redraws nothing. Visible icons change when a row is bound again, or
     * in the volume click handler.
     */
    fun changeMuteUnmute() {
        mute = !mute
    }

    fun isMute() = mute

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RecommendationItemViewHolderBinding.inflate(inflater, parent, false)

        return RecommendationViewHolder(binding)
    }

    /**
     * Returns the default type, so every row is inflated as a RecommendationViewHolder. The cast
     * in onBindViewHolder depends on this.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun getItemCount() = recommendationVideoList.size

    /**
     * Sends the model itself as the payload, so the three-argument onBindViewHolder takes its
     * payload branch and redraws only the heart and its label. The row is found with indexOf,
     * which picks the first element equal to model.
     */
    fun changeFavorite(model: RecommendationModel) {
        this.notifyItemChanged(this.recommendationVideoList.indexOf(model), model)
    }

    /**
     * Full bind, reached when no payload is present. The holder's bind resets every listener, so a
     * recycled holder never keeps the previous item's callbacks.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as RecommendationViewHolder
        viewHolder.bind(recommendationVideoList[position])

        viewHolder.restartButton.apply {
            // The position and item are captured when the row is bound, not when it is clicked.
            setOnClickListener {
                onClickRestartButton(recommendationVideoList[position], position, viewHolder.videoViewFlipper)
                // Runs after the caller's restart callback and switches the row's flipper to its
                // second child.
                viewHolder.videoViewFlipper.displayedChild = 1
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read, and it must be a RecommendationModel. The icon and
        // colour choice here matches the full bind in RecommendationViewHolder.bind.
        if (payloads.isNotEmpty()) {
            val data = payloads.first() as RecommendationModel
            val viewHolder = holder as RecommendationViewHolder

            if (data.isFavorite) {
                context.loadImage(R.drawable.ic_love_active, viewHolder.favoriteIcon)
                viewHolder.textViewFavorite.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.blue
                    )
                )
            } else {
                context.loadImage(R.drawable.ic_love_inactive, viewHolder.favoriteIcon)
                viewHolder.textViewFavorite.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.font_offwhite
                    )
                )
            }
        } else {
            // With no payload, the superclass hands off to the two-argument onBindViewHolder above
            // for a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }


    /**
     * An inner class, so bind can read the adapter's context, its mute flag and its callbacks
     * directly.
     */
    inner class RecommendationViewHolder(binding: RecommendationItemViewHolderBinding) : RecyclerView.ViewHolder(binding.root) {


        private val titleText: TextView = binding.titleText
        private val infoDescText: TextView = binding.infoDescText
        private val shareButton: LinearLayout = binding.shareButton
        private val btnWatchNow: RelativeLayout = binding.btnWatchNow
        private val ribbonImage: ImageView = binding.ribbonImage
        private val genreRecyclerView: RecyclerView = binding.genreRecyclerView
        private val flipperGenre: ViewFlipper = binding.flipperGenre
        private val imageForeground: ImageView = binding.imageForeground
        private val favoriteButton: LinearLayout = binding.favoriteButton
        private val genreText = binding.txtGenre
        private val seekBar: SeekBar = binding.videoControllerTrailer.seekbar
        private val startTimeText: TextView = binding.videoControllerTrailer.startTimeText
        private val playPauseButton: ImageButton = binding.videoControllerTrailer.smallPlayPauseButton
        private val videoControllerTrailer: VideoControllerRecommendationTrailerBinding = binding.videoControllerTrailer
        private val emptyVideoController: RelativeLayout = binding.emptyVideoLayout


        /**
         * These fields are public so the adapter's payload bind and restart handler can reach this
         * row's views.
         */
        val textViewFavorite: TextView = binding.tvFavorite
        val restartButton: ImageButton = binding.restartButton
        val progressBar: ProgressBar = binding.progressBar
        val videoViewFlipper: ViewFlipper = binding.videoViewFlipper
        val hboPlayer: HboPlayerView = binding.hboPlayer
        val volumeControl: ImageView = binding.videoControllerTrailer.muteUnmute
        val favoriteIcon: ImageView = binding.ivFavorite



        var FLIPPER_GENRE_PLAYLIST = 0
            private set
        val FLIPPER_GENRE_VIDEO = 1

        fun bind(recommendationModel: RecommendationModel) {
            titleText.text = recommendationModel.title

            // An isPlaylist of 0 shows the short description. Any other value, not just 1, shows
            // the full description.
            if (recommendationModel.isPlaylist == 0) {
                infoDescText.text = recommendationModel.shortDescription
            } else {

                infoDescText.text = recommendationModel.description
            }

            context.loadImageWithoutPlaceholder(recommendationModel.landscapeImage, imageForeground)


            if (recommendationModel.isFavorite) {
                context.loadImage(R.drawable.ic_love_active, favoriteIcon)
                textViewFavorite.setTextColor(ContextCompat.getColor(context, R.color.blue))
            } else {
                context.loadImage(R.drawable.ic_love_inactive, favoriteIcon)
                textViewFavorite.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.font_offwhite
                    )
                )
            }

            // Glide loads only a non-empty ribbon URL; otherwise the row's ribbon is cleared.
            if (recommendationModel.ribbonLandscapeImage.isNotEmpty()) {
                Glide.with(context)
                    .load(recommendationModel.ribbonLandscapeImage)
                    .centerCrop()
                    .into(ribbonImage)
            } else {
                Glide.with(context).clear(ribbonImage)
            }


            // Each click lambda captures the model passed to this bind, so the callbacks always
            // receive the row's current item.
            shareButton.setOnClickListener { onClickShareButton(recommendationModel) }

            favoriteButton.setOnClickListener { onClickFavorite(recommendationModel) }

            btnWatchNow.setOnClickListener { onClickWatchNow(recommendationModel) }

            // The icon is chosen after onClickVolumeControl returns. It changes only if that
            // callback toggled the shared flag, for example through changeMuteUnmute.
            volumeControl.setOnClickListener {
                onClickVolumeControl()
                if (mute) {
                    context.loadImage(R.drawable.ic_mute, volumeControl)
                } else {
                    context.loadImage(R.drawable.ic_unmute, volumeControl)
                }
            }
            // Sets the icon on every bind, so recycled rows match the shared flag even when their
            // own button was never pressed.
            if (mute) {
                context.loadImage(R.drawable.ic_mute, volumeControl)
            } else {
                context.loadImage(R.drawable.ic_unmute, volumeControl)
            }

            playPauseButton.setOnClickListener {
                onClickPlayPauseButton(recommendationModel, videoViewFlipper)
            }

            // A tap on the controller overlay and a tap on the empty-video layout go to separate
            // callbacks. Both pass this row's flipper.
            videoControllerTrailer.root.setOnClickListener {
                onClickTrailerVideoController(videoViewFlipper)
            }

            emptyVideoController.setOnClickListener {
                onClickEmptyVideoController(videoViewFlipper)
            }

            val stringGenre = recommendationModel.stringGenre

            // If the genre string is blank or only whitespace, the genre flipper is hidden
            // entirely.
            if (stringGenre.isNotBlank()) {
                flipperGenre.visibility = View.VISIBLE
                // Strip quotes and brackets from the genre list, then separate entries with a dot
                val regex = Regex("""[\"\]\[]""")
                // For example, ["Drama","Action"] becomes Drama,Action after stripping, then Drama
                // ●  Action. Any spaces already after the commas are kept beside the dot.
                genreText.text = stringGenre.replace(regex, "").replace(",", "  ●  ")
            } else {
                flipperGenre.visibility = View.GONE
            }

            // A new listener is built on each bind by the caller's factory. It is given this row's
            // start-time label and flipper, so seek updates land in the row being shown.
            seekBar.setOnSeekBarChangeListener(
                onSeekBarChangeListener(recommendationModel, startTimeText, videoViewFlipper)
            )
        }
    }

}
