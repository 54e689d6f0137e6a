/*
 * Fills a row of exactly five result badges for one team from a list of result strings. Each badge
 * shows W, L or D in a colour for that outcome, or a separate placeholder view where no result
 * exists. Positions past the end of the list are bound as "-", which takes the placeholder branch
 * in bind.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.mola.app.R
import tv.mola.app.databinding.LastResultsStandingsCardBinding

class StandingsCardLastPlayedAdapter(
    private val context: Context,
    private val lastResults: List<String>
) : RecyclerView.Adapter<StandingsCardLastPlayedAdapter.StandingsCardLastPlayedViewHolder>() {

    override fun getItemCount(): Int {
        // The row length is fixed at five whatever the list size. With three results, positions 3
        // and 4 show the placeholder, and entries after the fifth are never shown.
        return 5
    }

    override fun onBindViewHolder(holder: StandingsCardLastPlayedViewHolder, position: Int) {
        holder.bind(if (position + 1 > lastResults.size) "-" else lastResults[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StandingsCardLastPlayedViewHolder {
        return StandingsCardLastPlayedViewHolder(LastResultsStandingsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class StandingsCardLastPlayedViewHolder(binding: LastResultsStandingsCardBinding) : RecyclerView.ViewHolder(binding.root) {
        private val tvLastPlayed = binding.tvLastPlayed
        private val viewNoResult = binding.viewNoResult

        fun bind(lastResult: String) {
            // Both views are reset first because a recycled holder may still show the placeholder
            // from an earlier bind.
            tvLastPlayed.visibility = View.VISIBLE
            viewNoResult.visibility = View.GONE

            var colorResource = context.getColor(R.color.font_grey8)

            // Only the first character is checked, so any string starting with 'W' counts as a
            // win, and an empty string makes first() throw NoSuchElementException. A 'T' is
            // displayed as "D".
            val result = when (lastResult.first()) {
                'W' -> {
                    colorResource = context.getColor(R.color.green_active)
                    "W"
                }

                'L' -> {
                    colorResource = context.getColor(R.color.font_error)
                    "L"
                }

                'T' -> {
                    colorResource = context.getColor(R.color.font_grey4)
                    "D"
                }

                else -> {
                    tvLastPlayed.visibility = View.GONE
                    viewNoResult.visibility = View.VISIBLE
                    "-"
                }
            }

            tvLastPlayed.text = result
            tvLastPlayed.setTextColor(colorResource)
        }
    }
}
