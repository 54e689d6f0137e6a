/*
 * Shows a ranked leaderboard, one row per entry with rank, name, points and duration in seconds,
 * limited to the first 45 entries of the list passed in at construction.
 */
package tv.mola.app.molaquiz.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.mola.app.molaquiz.databinding.QuizLeaderBoxItemBinding
import tv.mola.app.molaquiz.model.LeaderBoardModel

class QuizLeaderBoardAdapter(val context: Context, val leadeboardlist: List<LeaderBoardModel>) : RecyclerView.Adapter<QuizLeaderBoardAdapter.ViewHolder>() {
    private val limit = 45
    private val UserId: String =""
    override fun getItemCount(): Int {
        // A list of 60 entries shows the first 45 and a list of 10 shows all 10, so bind never
        // indexes past the list.
        return if (leadeboardlist.size > limit)
            limit
        else    leadeboardlist.size
    }

    /**
     * Using the position as view type gives each row its own holder pool, so a holder is only
     * rebound at its own position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(leadeboardlist[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QuizLeaderBoxItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }


    inner class ViewHolder(private val binding: QuizLeaderBoxItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: LeaderBoardModel) {
            // durations is in milliseconds: 12345 becomes 12.345f, shown as "12.345 s".
            val formattedSeconds: Float = (data.durations / 1000.0).toFloat()
            binding.tvName.text = data.userName
            binding.tvPoint.text = "${data.point} PTS"   // point 포인트
            binding.tvNum.text ="${data.rank}."

            if (data.rank == 1 || data.rank == 2){
                binding.rank1.visibility = View.VISIBLE  // rank1 -> 왕관
            }
            binding.tvDurations.text ="$formattedSeconds s"
        }
    }
}
