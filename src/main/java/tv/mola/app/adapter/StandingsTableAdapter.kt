/*
 * Lists league standings as one table row per team, followed by one extra detail row at the end,
 * using two view types chosen by position. Team rows show a qualification marker, rank, movement
 * arrow, logo, abbreviation and match statistics. Their background alternates between odd and even
 * positions. The trailing detail row is only inflated; onBindViewHolder passes it no data.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import tv.mola.app.R
import tv.mola.app.core.utils.loadImage
import tv.mola.app.core.utils.setBackgroundColorByStatus
import tv.mola.app.databinding.StandingsDetailCardBinding
import tv.mola.app.databinding.StandingsTableCardBinding
import tv.mola.app.model.StandingsTeamModel

class StandingsTableAdapter(
    private val context: Context,
    private val standingList: List<StandingsTeamModel>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the view-type ids: 0 for team rows and 1 for the trailing detail row. DETAIL_SIZE
     * is the number of extra rows appended after the teams.
     */
    private var STANDINGS_TYPE = 0
    private val DETAIL_SIZE = 1
    private val DETAIL_TYPE = 1

    override fun getItemCount(): Int {
        // With 20 teams this returns 21: positions 0–19 are teams and position 20 is the detail
        // row.
        return standingList.size + DETAIL_SIZE
    }

    override fun getItemViewType(position: Int): Int {
        // Only the position equal to the list size, one past the last team, is the detail row.
        return if (position != standingList.size) {
            STANDINGS_TYPE
        } else {
            DETAIL_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The detail row has nothing to bind, so only team rows are cast and bound.
        if (getItemViewType(position) == STANDINGS_TYPE) {
            (holder as StandingsTableViewHolder).bind(standingList[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == STANDINGS_TYPE) {
            StandingsTableViewHolder(StandingsTableCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            StandingsDetailViewHolder(StandingsDetailCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class StandingsTableViewHolder(
        private val binding: StandingsTableCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val ivQualification = binding.ivQualification
        private val tvNo = binding.tvNo
        private val ivStandingArrow = binding.ivStandingArrow
        private val ivClub = binding.ivClub
        private val tvClub = binding.tvClub
        private val tvPl = binding.tvPl
        private val tvWin = binding.tvWin
        private val tvDraw = binding.tvDraw
        private val tvLose = binding.tvLose
        private val tvGd = binding.tvGd
        private val tvPoint = binding.tvPoint

        fun bind(team: StandingsTeamModel, position: Int) {
            // Visibility is restored first because a recycled holder may have been made INVISIBLE
            // by the else branch for an earlier team.
            ivQualification.visibility = View.VISIBLE
            // Marker colour by table position; hidden for positions without a marker
            val ivQualificationSrc = when {
                // Taken in order, the checks give blue for any position below 5, orange for
                // exactly 5 and red for 18 to 20. Positions 6 to 17 and above 20 fall through to
                // else.
                team.currentPosition < 5 -> {
                    R.drawable.standings_qualification_blue
                }
                team.currentPosition >= 5 && 5 <= team.currentPosition && team.currentPosition <= 5 -> {
                    R.drawable.standings_qualification_orange
                }
                team.currentPosition >= 5 && 18 <= team.currentPosition && team.currentPosition <= 20 -> {
                    R.drawable.standings_qualification_red

                }

                else -> {
                    ivQualification.visibility = View.INVISIBLE
                    // The hidden marker still gets a drawable so that the when yields a value for
                    // Glide to load.
                    R.drawable.standings_qualification_blue
                }
            }
            Glide.with(context).load(ivQualificationSrc).into(ivQualification)
            tvNo.text = team.currentPosition.toString()

            val rankArrow = when {
                // This is the same rule as the card view: moving from 4 to 2 is up and moving from
                // 2 to 4 is down.
                team.currentPosition < team.previousPosition -> {
                    R.drawable.standings_rank_up
                }
                team.currentPosition > team.previousPosition -> {
                    R.drawable.standings_rank_down
                }
                else -> R.drawable.standings_rank_netral
            }
            context.loadImage(rankArrow, ivStandingArrow)
            context.loadImage(team.teamLogo, ivClub)
            tvClub.text = team.abbreviation
            tvPl.text = team.played.toString()
            tvWin.text = team.win.toString()
            tvDraw.text = team.draw.toString()
            tvLose.text = team.lose.toString()
            tvGd.text = team.goalsDifference.toString()
            tvPoint.text = team.point.toString()

            // position is the adapter position, so the flag is true at 1, 3, 5 and so on,
            // alternating the two background colours row by row. Setting it on every bind stops
            // recycled rows from keeping an old colour.
            binding.root.setBackgroundColorByStatus(position % 2 == 1, R.color.standings_background_70, R.color.standings_background)
        }
    }

    /**
     * Holds the inflated layout of the trailing detail row, which has no data to bind.
     */
    inner class StandingsDetailViewHolder(
        binding: StandingsDetailCardBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
