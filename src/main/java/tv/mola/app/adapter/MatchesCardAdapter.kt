/*
 * Shows a fixed list of matches as landscape cards. Each card gets a kickoff time, a status badge
 * picked from the current time and the content type, either two team blocks or a single title with
 * a cover, and a reminder icon. Card clicks and reminder clicks go back to the caller through the
 * two constructor callbacks. Holders are reused, so bind first puts back the badge and line
 * styling captured when the holder was made. onViewRecycled stops the logo loads and empties
 * Glide's memory cache.
 */
package tv.mola.app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tv.mola.app.R
import tv.mola.app.core.utils.loadImage
import tv.mola.app.core.utils.loadImageActiveInactive
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.databinding.MatchesLandscapeItemCardBinding
import tv.mola.app.model.VideoLeaguesModel
import tv.mola.app.model.constant.ContentType
import tv.mola.app.utils.DateUtils

/**
 * dataList is read only by position and size, and nothing in this class calls notify, so the
 * caller must refresh the adapter after changing items.
 */
class MatchesCardAdapter(
    private val context: Context,
    private val dataList: List<VideoLeaguesModel>,
    private val onItemClicked: (VideoLeaguesModel) -> Unit,
    private val onReminderClick: (VideoLeaguesModel, Int) -> Unit
) :
    RecyclerView.Adapter<MatchesCardAdapter.ViewHolder>() {
    inner class ViewHolder(binding: MatchesLandscapeItemCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val clockMatch: TextView = binding.clockMatch // Jam Pertandingan
        private val status: TextView = binding.statusMatch // Status Pertandingan
        private val available: TextView = binding.availableOn
        val imgHome: ImageView = binding.ivHome
        private val nameHome: TextView = binding.tvHomeName
        private val scoreHome: TextView = binding.tvHomeScore
        val imgAway: ImageView = binding.ivAway
        private val nameAway: TextView = binding.tvAwayName
        private val scoreAway: TextView = binding.tvAwayScore
        private val line: View = binding.line
        private val card: CardView = binding.containerCard
        /**
         * These defaults come from the freshly inflated layout, before any bind, and are used to
         * undo the live styling when a holder is reused.
         */
        private val defaultStatusTextSize = status.textSize
        private val defaultStatusBackground = status.background
        private val defaultStatusTextColors = status.textColors
        private val defaultStatusElevation = status.elevation
        private val defaultLineVisibility = line.visibility

        private val home: Group = binding.groupHome
        private val away: Group = binding.groupAway
        private val other: Group = binding.groupOther
        private val otherTitle: TextView = binding.tvOther
        private val otherImg: ImageView = binding.ivOther
        private val reminder: ImageView = binding.ivReminder
        private val loadingReminder: ProgressBar = binding.pbReminder

        @SuppressLint("SetTextI18n")
        fun bind(video: VideoLeaguesModel) {
            clockMatch.text =
                DateUtils.getTimeFromSeconds(video.startTime) // Jam Pertandingan (Local)
            // startTime is in seconds, so it is multiplied by 1000 before comparing with this
            // millisecond clock; a startTime of 1_700 becomes 1_700_000 ms.
            val currentTimeMillis = System.currentTimeMillis()
            reminder.visibility = View.GONE
            // The reset must come before the branch because only the live case restyles the badge;
            // without it, a reused card that once showed a live match would keep the red badge on
            // any other match.
            status.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultStatusTextSize)
            status.background = defaultStatusBackground
            status.setTextColor(defaultStatusTextColors)
            status.elevation = defaultStatusElevation
            line.visibility = defaultLineVisibility
            // Only a start time strictly later than now counts as upcoming; when the two are
            // equal, the content type decides.
            if (currentTimeMillis < video.startTime * 1000) {
                // Belum Mulai (Saat Baru Produksi Pertandingan){Reminder Button Visible}
                status.text = context.resources.getString(R.string.up_coming)
                reminder.visibility = View.VISIBLE
            } else {
                when (video.contentType) {
                    ContentType.VOD -> {
                        // Sudah Selesai
                        status.text = context.resources.getString(R.string.full_time)
                    }
                    ContentType.LIVE -> {
                        // Live Matches
                        if (DateUtils.isMatchPlayingNow(video.startTime, video.endTime)) {
                            // Live Matches
                            status.text = context.resources.getString(R.string.live_now)
                            // The textSize property takes sp, while the reset above takes raw
                            // pixels, so the two sizes are in different units.
                            status.textSize = 10F
                            status.setBackgroundResource(R.color.true_red)
                            status.setTextColor(ContextCompat.getColor(context, R.color.true_white))
                            line.visibility = View.VISIBLE
                            status.elevation = 4F
                        } else {
                            // Waktu sudah lewat tapi belum live: anggap belum mulai {Reminder Button Visible}
                            status.text = context.resources.getString(R.string.up_coming)
                            reminder.visibility = View.VISIBLE
                        }
                    }
                    ContentType.REPLAY -> {
                        // Sudah Selesai Tapi Bakal Di Streaming Lagi
                        status.text = context.resources.getString(R.string.replay)
                    }
                    else -> {
                        // Any other content type gets an empty badge but keeps the default
                        // styling.
                        status.text = ""
                    }
                }
            }

            // Only the first entry of each team list is shown; if either list is empty, the card
            // falls back to the title and cover.
            if (video.homeTeam.isNotEmpty() && video.awayTeam.isNotEmpty()) {
                home.visibility = View.VISIBLE
                away.visibility = View.VISIBLE
                other.visibility = View.GONE
                context.loadImage(video.homeTeam[0].logo, imgHome)
                nameHome.text = video.homeTeam[0].name
                scoreHome.text = video.homeTeam[0].score

                context.loadImage(video.awayTeam[0].logo, imgAway)
                nameAway.text = video.awayTeam[0].name
                scoreAway.text = video.awayTeam[0].score
            } else {
                home.visibility = View.GONE
                away.visibility = View.GONE
                other.visibility = View.VISIBLE
                otherTitle.text = video.title
                context.loadImage(video.cover, otherImg)
            }

            available.text = context.resources.getString(R.string.free_streaming_on_app)

            card.setOnClickListener {
                onItemClicked.invoke(video)
            }

            // This runs after the status branch and reads the clock again. The condition is true
            // only when more than ten minutes (600_000 ms) remain before start. A match 600
            // seconds away gives 600_000, which is not greater, so the condition is false.
            reminder.showOrHide(
                (10 * 60000) < (video.startTime * 1000 - System.currentTimeMillis()),
                View.GONE
            )
            // Clears any spinner left on this holder by an earlier reminder click.
            loadingReminder.visibility = View.GONE

            context.loadImageActiveInactive(
                reminder,
                video.isReminder,
                R.drawable.ic_reminder_active,
                R.drawable.ic_reminder_inactive
            )

            // The icon becomes INVISIBLE, so it keeps its space, and the spinner shows. Nothing
            // here swaps them back; only a later bind does that. adapterPosition tells the caller
            // which item to refresh.
            reminder.setOnClickListener {
                reminder.visibility = View.INVISIBLE
                loadingReminder.visibility = View.VISIBLE
                onReminderClick.invoke(video, adapterPosition)
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MatchesLandscapeItemCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * Both team logo loads are cleared, and then all of Glide's memory cache is emptied on every
     * recycle.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        Glide.with(context).clear(holder.imgHome)
        Glide.with(context).clear(holder.imgAway)
        Glide.get(context).clearMemory()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
