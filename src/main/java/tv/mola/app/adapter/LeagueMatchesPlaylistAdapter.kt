/*
 * Shows a league's playlist as an outer list of rows: when the first row carries a non-empty
 * standings league name, it becomes a horizontal standings strip, and every other row is a titled
 * vertical list of match cards backed by its own LeagueMatchesCardAdapter. Item and reminder
 * clicks from the inner card adapters are forwarded to the constructor callbacks, with the outer
 * row position added to reminder clicks. refreshReminder updates one match's reminder flag in
 * place and sends a Pair payload, so that the payload overload of onBindViewHolder refreshes only
 * that card in the inner adapter instead of rebuilding the row.
 */
package tv.mola.app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.adapter.listener.ReminderAdapterContract
import tv.mola.app.databinding.MatchesPlaylistBinding
import tv.mola.app.databinding.StandingsBoxBinding
import tv.mola.app.model.LivePlaylistModel
import tv.mola.app.model.ReminderDataModel
import tv.mola.app.model.StandingsModel
import tv.mola.app.model.VideoLeaguesModel

@SuppressLint("NotifyDataSetChanged")
class LeagueMatchesPlaylistAdapter(
    private val context: Context,
    private val onItemClick: (VideoLeaguesModel) -> Unit,
    private val onReminderClick: (VideoLeaguesModel, Int, Int) -> Unit,
    val onViewAllStandingsClick: (StandingsModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ReminderAdapterContract {

    /**
     * View type for match-card rows, and the fallback for every position that is not a standings
     * row.
     */
    private var TYPE_CARD = 0
    private val TYPE_CLASSEMENT = 1

    var dataList: List<LivePlaylistModel> = listOf()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_CLASSEMENT) {
            (holder as StandingsViewHolder).bind(dataList[position])
        } else {
            (holder as CardViewHolder).bind(dataList[position])

            // A new inner adapter is built on every full bind. Its reminder lambda reports the
            // outer position as it was at bind time, together with the card index inside the row.
            holder.cardList.adapter = LeagueMatchesCardAdapter(
                context, dataList[position].videoList,
                onItemClick = {
                    onItemClick(it)
                }, onReminderClick = { model: VideoLeaguesModel, i: Int ->
                    onReminderClick(model, position, i)
                })
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 can be a standings row, and an empty league name turns it back into a
        // card row. For example, with three rows and a first league name of "A", the types are 1,
        // 0, 0.
        return if (position == 0 && dataList[position].standings.leagueName != "") TYPE_CLASSEMENT else TYPE_CARD
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // Only the first payload is checked, and any Pair counts as a reminder update. Its second
        // value is the card index inside the row, which is forwarded to the inner adapter.
        if (payloads.isNotEmpty() && payloads.first() is Pair<*, *>) {

            val pair = payloads.first() as Pair<*, *>
            ((holder as CardViewHolder).cardList.adapter as LeagueMatchesCardAdapter).notifyItemChanged(
                pair.second as Int
            )

        } else {
            // With no matching payload, super falls through to the two-argument onBindViewHolder
            // for a full rebind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutItem =
            if (viewType == TYPE_CLASSEMENT) StandingsBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false) else MatchesPlaylistBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

        return if (viewType == TYPE_CLASSEMENT) StandingsViewHolder(layoutItem as StandingsBoxBinding) else CardViewHolder(
            layoutItem as MatchesPlaylistBinding
        )
    }

    /**
     * Each outer row is searched for the first match card with the same id. When no row contains
     * that id, nothing changes and nothing is notified.
     */
    override fun refreshReminder(data: ReminderDataModel) {
        val index = dataList.indexOfFirst {
            it.videoList.any { item -> item.id == data.id }
        }

        if (index != -1) {
            val dataModel = dataList[index]
            // The any() check above found this id in this row, so subIndex here is never -1.
            val subIndex = dataModel.videoList.indexOfFirst { it.id == data.id }
            val subData = dataList[index].videoList[subIndex]

            // The flag is changed on the model object held in dataList itself, so the next bind of
            // that card reads the new value.
            subData.isReminder = data.isReminder
            // Partial notify: the Pair's second value is the inner index that the payload overload
            // passes on.
            notifyItemChanged(index, Pair(subData, subIndex))
        }
    }

    inner class CardViewHolder(binding: MatchesPlaylistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val cardList = binding.rvMatch

        private val titleLeagues = binding.tvLeague
        private val imgLeagues = binding.ivLeague
        private val viewAll = binding.tvViewAll

        fun bind(list: LivePlaylistModel) {
            titleLeagues.text = list.title

            // The layout manager is set again on every bind. Nested scrolling is turned off so the
            // card list moves with the outer list rather than scrolling on its own.
            cardList.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            cardList.isNestedScrollingEnabled = false

            // On card rows the league icon and the "view all" link are hidden on every bind.
            imgLeagues.visibility = View.GONE
            viewAll.visibility = View.GONE
        }
    }

    inner class StandingsViewHolder(binding: StandingsBoxBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val tvTitle = binding.tvTitle
        private val tvViewAll = binding.tvViewAll
        private val rvStandings = binding.rvStandings

        fun bind(playlist: LivePlaylistModel) {
            tvTitle.text = playlist.title
            // The listener is set again on each bind, so it always sends the standings of the row
            // currently bound.
            tvViewAll.setOnClickListener {
                onViewAllStandingsClick(playlist.standings)
            }

            rvStandings.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvStandings.adapter = StandingsCardAdapter(context, playlist.standings.teams)
        }
    }

    /**
     * This replaces the whole list and redraws every row. Assigning the public dataList directly
     * would skip the notify.
     */
    fun setDataLeagues(dataList: List<LivePlaylistModel>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
