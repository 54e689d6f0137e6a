/*
 * Adapter that turns a fixed list of VideoLeaguesModel items into match cards in a RecyclerView.
 * onCreateViewHolder inflates a card, and onBindViewHolder hands the item at that position to
 * ViewHolder.bind. bind fills in the start time, the status label, either the two-team layout or a
 * title-and-cover fallback, and the reminder icon. Taps on the card go to onItemClick, and taps on
 * the reminder go to onReminderClick. Because holders are recycled, bind first restores the status
 * styling to defaults captured when the holder was built.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tv.mola.app.R
import tv.mola.app.core.utils.loadImageActiveInactive
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.databinding.MatchesLandscapeItemCardBinding
import tv.mola.app.model.VideoLeaguesModel
import tv.mola.app.model.constant.ContentType
import tv.mola.app.utils.DateUtils

class LeagueMatchesCardAdapter(
    private val context: Context,
    private val dataList: List<VideoLeaguesModel>,
    private val onItemClick: (VideoLeaguesModel) -> Unit,
    private val onReminderClick: (videoLeagueModel: VideoLeaguesModel, positon: Int) -> Unit
) : RecyclerView.Adapter<LeagueMatchesCardAdapter.ViewHolder>() {

    inner class ViewHolder(binding: MatchesLandscapeItemCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val clockMatch = binding.clockMatch
        private val status = binding.statusMatch
        private val available = binding.availableOn

        private val imgHome = binding.ivHome
        private val nameHome = binding.tvHomeName
        private val scoreHome = binding.tvHomeScore

        private val imgAway = binding.ivAway
        private val nameAway = binding.tvAwayName
        private val scoreAway = binding.tvAwayScore
        private val line = binding.line
        /**
         * These defaults are read once, before any bind changes the views. Restoring them at the
         * start of bind undoes red live styling left by a previous item on a recycled holder.
         */
        private val defaultStatusBackground = status.background
        private val defaultStatusTextColors = status.textColors
        private val defaultStatusElevation = status.elevation
        private val defaultLineVisibility = line.visibility

        private val card = binding.containerCard
        private val home = binding.groupHome
        private val away = binding.groupAway

        private val other = binding.groupOther
        private val otherTitle = binding.tvOther
        private val otherImg = binding.ivOther


        private val reminder = binding.ivReminder
        private val loadingReminder = binding.pbReminder
        fun bind(video: VideoLeaguesModel) {
            //start time
            clockMatch.text = DateUtils.getTimeFromSeconds(video.startTime)
            //state of match
            reminder.visibility = View.GONE
            status.background = defaultStatusBackground
            status.setTextColor(defaultStatusTextColors)
            status.elevation = defaultStatusElevation
            line.visibility = defaultLineVisibility
            // startTime is in seconds, so it is scaled to milliseconds before comparing it with
            // the clock; for example, 1,700,000,000 s becomes 1,700,000,000,000 ms.
            if (System.currentTimeMillis() < video.startTime * 1000) {
                status.text = context.resources.getString(R.string.up_coming)
                reminder.visibility = View.VISIBLE
            } else {
                when (video.contentType) {
                    ContentType.LIVE -> {
                        // Live content that has started but for which isMatchPlayingNow returns
                        // false is still labelled upcoming, and its reminder is shown.
                        if (DateUtils.isMatchPlayingNow(video.startTime, video.endTime)) {
                            status.text = context.resources.getString(R.string.live_now)
                            status.setBackgroundResource(R.color.true_red)
                            status.setTextColor(ContextCompat.getColor(context, R.color.true_white))
                            line.visibility = View.VISIBLE
                            status.elevation = 4.0f
                        } else {
                            status.text = context.resources.getString(R.string.up_coming)
                            reminder.visibility = View.VISIBLE
                        }
                    }
                    ContentType.VOD -> status.text = context.resources.getString(R.string.full_time)
                    ContentType.REPLAY -> status.text = context.resources.getString(R.string.replay)
                    else -> status.text = ""
                }
            }
            // If either team list is empty, the card shows the title and cover instead. Otherwise
            // only the first entry of each team list is displayed.
            if ((video.homeTeam.isEmpty() || video.awayTeam.isEmpty())) {
                home.visibility = View.GONE
                away.visibility = View.GONE
                other.visibility = View.VISIBLE
                otherTitle.text = video.title
                Glide.with(context).load(video.cover).into(otherImg)
            } else {
                home.visibility = View.VISIBLE
                away.visibility = View.VISIBLE
                other.visibility = View.GONE
                //homeTeam
                Glide.with(context).load(video.homeTeam[0].logo).into(imgHome)
                nameHome.text = video.homeTeam[0].name
                scoreHome.text = video.homeTeam[0].score
                //awayTeam
                Glide.with(context).load(video.awayTeam[0].logo).into(imgAway)
                nameAway.text = video.awayTeam[0].name
                scoreAway.text = video.awayTeam[0].score
            }
            available.text = context.resources.getString(R.string.free_streaming_on_app)
            card.setOnClickListener {
                onItemClick(video)
            }
            // This runs after the status branch and decides the final reminder visibility. The
            // reminder stays shown only when the start is more than 600,000 ms away. A match
            // starting in five minutes (300,000 ms) still reads upcoming but gets no reminder.
            reminder.showOrHide((video.startTime * 1000) - System.currentTimeMillis() > 10 * 60 * 1000,
                View.GONE
            )
            // The spinner is hidden on every bind, since a reminder tap leaves it showing until
            // the item is bound again.
            loadingReminder.visibility = View.GONE
            // video.isReminder chooses between the active and inactive reminder drawables.
            context.loadImageActiveInactive(reminder,
                video.isReminder,
                R.drawable.ic_reminder_active,
                R.drawable.ic_reminder_inactive
            )
            // INVISIBLE keeps the icon's space while the spinner shows in its place.
            // adapterPosition is passed so the caller can update and rebind this one item.
            reminder.setOnClickListener {
                reminder.visibility = View.INVISIBLE
                loadingReminder.visibility = View.VISIBLE
                onReminderClick(video, adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes dataList directly, and the list is held as given. The caller must
        // notify the adapter after changing it.
        holder.bind(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the card view itself.
        val binding = MatchesLandscapeItemCardBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
