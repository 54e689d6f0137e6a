/*
 * Renders one card per StandingsTeamModel with a logo, rank, movement arrow, games played, goal
 * difference and points, plus a nested horizontal list of recent results. Each bind gives the
 * nested RecyclerView a new LinearLayoutManager and a fresh StandingsCardLastPlayedAdapter built
 * from that team's lastResult. A recycled card therefore shows the new team's results rather than
 * the previous team's. Images are loaded through the loadImage extension on the adapter's context.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import tv.mola.app.R
import tv.mola.app.core.utils.loadImage
import tv.mola.app.databinding.StandingsCardBinding
import tv.mola.app.model.StandingsTeamModel

class StandingsCardAdapter(
    private val context: Context,
    private val standingList: List<StandingsTeamModel>
) : RecyclerView.Adapter<StandingsCardAdapter.StandingsCardViewHolder>() {

    override fun getItemCount(): Int {
        return standingList.size
    }

    override fun onBindViewHolder(holder: StandingsCardViewHolder, position: Int) {
        holder.bind(standingList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StandingsCardViewHolder {
        return StandingsCardViewHolder(StandingsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class StandingsCardViewHolder(binding: StandingsCardBinding) : RecyclerView.ViewHolder(binding.root) {
        private val ivLogo = binding.ivLogo
        private val ivStandingsArrow = binding.ivStandingArrow
        private val tvStandingsRank = binding.tvStandingsRank
        private val tvName = binding.tvName
        private val tvGamesPlayed = binding.tvGamesPlayedPoint
        private val tvGD = binding.tvGdPoint
        private val tvPoints = binding.tvPtsPoint
        private val rvLastPlayed = binding.rvLastPlayed

        fun bind(team: StandingsTeamModel) {
            context.loadImage(team.teamLogo, ivLogo)

            // A smaller position number is a higher place. Moving from 4 to 2 gives the up arrow,
            // moving from 2 to 4 gives the down arrow, and an unchanged position gives the neutral
            // one.
            val icStandingsArrow = when {
                team.currentPosition < team.previousPosition -> R.drawable.standings_rank_up
                team.currentPosition > team.previousPosition -> R.drawable.standings_rank_down
                else -> R.drawable.standings_rank_netral
            }
            context.loadImage(icStandingsArrow, ivStandingsArrow)

            tvStandingsRank.text = team.currentPosition.toString()
            tvName.text = team.shortName
            tvGamesPlayed.text = team.played.toString()
            tvGD.text = team.goalsDifference.toString()
            tvPoints.text = team.point.toString()

            rvLastPlayed.run {
                // The adapter's context is named explicitly because, inside run, a bare context
                // would resolve to the RecyclerView's own.
                layoutManager = LinearLayoutManager(this@StandingsCardAdapter.context, RecyclerView.HORIZONTAL, false)
                adapter = StandingsCardLastPlayedAdapter(this@StandingsCardAdapter.context, team.lastResult)
            }
        }
    }
}
