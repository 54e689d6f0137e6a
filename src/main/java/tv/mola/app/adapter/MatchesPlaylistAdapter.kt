/*
 * Shows a vertical list whose first row is a standings button and whose other rows are playlists,
 * each holding a nested list of match cards built by MatchesCardAdapter. Adapter positions are one
 * ahead of dataList indexes, so binding reads dataList[position - 1] and reminder refreshes notify
 * index + 1. setMatchesPlaylist replaces the list wholesale, while refreshReminder changes the
 * reminder flag of one video in place and redraws only the playlist row that holds it.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.R
import tv.mola.app.adapter.listener.ReminderAdapterContract
import tv.mola.app.core.utils.isNull
import tv.mola.app.core.utils.loadImage
import tv.mola.app.databinding.ClassementButtonItemBinding
import tv.mola.app.databinding.MatchesPlaylistBinding
import tv.mola.app.model.LivePlaylistModel
import tv.mola.app.model.ReminderDataModel
import tv.mola.app.model.VideoLeaguesModel

class MatchesPlaylistAdapter(
    private val context: Context,
    private val onViewAllClick: (item: LivePlaylistModel) -> Unit,
    private val onItemClick: (item: VideoLeaguesModel) -> Unit,
    private val onReminderClick: (item: VideoLeaguesModel, position: Int, reminder: Int) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ReminderAdapterContract {
    /**
     * Number of fixed rows placed before the playlists; every conversion between adapter position
     * and dataList index adds or subtracts it.
     */
    private val CLASSEMENT_BUTTON_COUNT = 1
    var dataList: List<LivePlaylistModel> = emptyList()
    private var TYPE_CLASSEMENT = 0
    private val TYPE_CARD = 1


    inner class CardViewHolder(binding: MatchesPlaylistBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val imgLeagues: ImageView = binding.ivLeague
        private val titleLeagues: TextView = binding.tvLeague
        private val viewAll: TextView = binding.tvViewAll
        val cardList: RecyclerView = binding.rvMatch

        fun bind(listData: List<LivePlaylistModel>, position: Int) {
            val data = listData[position]
            if (data.cover.isNotEmpty()) {
                imgLeagues.visibility = View.VISIBLE
                context.loadImage(data.cover, imgLeagues)
            } else {
                imgLeagues.visibility = View.GONE
            }
            viewAll.visibility = if (data.id == "") View.GONE else View.VISIBLE
            titleLeagues.text = data.title

            // A new vertical layout manager is set on each bind; the nested adapter is attached
            // afterwards by onBindViewHolder.
            cardList.layoutManager = LinearLayoutManager(context)
            // Only the final playlist gets the extra bottom margin, e.g. with three playlists, the
            // one bound with position 2.
            if (listData.size - 1 == position) {
                addMargin(cardList)
            }
            viewAll.setOnClickListener {
                onViewAllClick(listData[position])
            }
        }

    }

    inner class ClassementButtonViewHolder(binding: ClassementButtonItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The button collapses while there are no playlists, though getItemCount still counts
            // its row.
            itemView.visibility = if (dataList.isEmpty()) View.GONE else View.VISIBLE

            itemView.setOnClickListener {
                it.findNavController().navigate(R.id.action_liveScreenView_to_standingsFullTableScreenView)
            }
        }
    }

    private fun addMargin(view: View) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, 4, 0, 128) // 128px margin for the last item
        view.layoutParams = layoutParams
    }


    override fun getItemCount(): Int {
        return dataList.size + CLASSEMENT_BUTTON_COUNT // Add 1 more item for the classement button
    }

    /**
     * Only the first row is the standings button; every other position is a playlist card.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_CLASSEMENT else TYPE_CARD
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == TYPE_CLASSEMENT) {
            (holder as ClassementButtonViewHolder).bind()
        } else {
            val cardHolder = holder as CardViewHolder
            cardHolder.bind(dataList, (position - 1))
            // Each bind builds a new MatchesCardAdapter for the playlist's videos. The reminder
            // callback passes the adapter position rather than the dataList index, so the first
            // playlist reports 1.
            cardHolder.cardList.adapter =
                MatchesCardAdapter(
                    context,
                    dataList[position - 1].videoList,
                    onItemClick
                ) { it, reminder ->
                    onReminderClick(it, position, reminder)
                }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == TYPE_CLASSEMENT) {
            val binding = ClassementButtonItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ClassementButtonViewHolder(binding)
        } else {
            val binding = MatchesPlaylistBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CardViewHolder(binding)
        }
    }

    override fun refreshReminder(data: ReminderDataModel) {
        // Picks the first playlist that contains a video with the reminder's id; if none matches,
        // nothing changes.
        val matchPlaylist = dataList.find { item ->
            item.videoList.firstOrNull { it.id == data.id }
                .let {
                    return@find !it.isNull()
                }
        }
        matchPlaylist?.let {
            val matchPlaylistIndex = dataList.indexOf(it)
            val cardIndex = it.videoList.indexOf(it.videoList.find { it.id == data.id })
            // The flag is written into the video object held by dataList. The row is then notified
            // with a payload pairing the video and its index inside the playlist; e.g. playlist
            // index 2 refreshes adapter position 3.
            dataList[matchPlaylistIndex].videoList[cardIndex].let {
                it.isReminder = data.isReminder
                val cardData = it to cardIndex
                notifyItemChanged(matchPlaylistIndex + CLASSEMENT_BUTTON_COUNT, cardData)
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row, including the standings button, whose
     * visibility depends on whether the list is empty.
     */
    fun setMatchesPlaylist(list: List<LivePlaylistModel>) {
        dataList = list
        notifyDataSetChanged()
    }
}
