/*
 * Draws a row of age-rating options in which choosing one marks it and every rating before it as
 * selected, then reports the selected ratings to the caller. Selection lives in the isSelected
 * flag of the AgeRatingModel objects passed in, so the adapter changes the caller's models
 * directly. A click runs changeSelected, which updates the flags and posts payload notifications.
 * The payload overload of onBindViewHolder then only restyles each row, and the click handler
 * collects the selected models in list order and passes them to ageClick.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.R
import tv.mola.app.databinding.ParentalLockItemBinding
import tv.mola.app.model.AgeRatingModel

class ParentalLockAdapter(
    private val context: Context,
    private val ageRatings: List<AgeRatingModel>,
    private val ageClick: (ageRatings: List<AgeRatingModel>) -> Unit
) :
    RecyclerView.Adapter<ParentalLockAdapter.ViewHolder>() {
    private val TAG = "[ParentalLockAdapter]"

    /**
     * Example: with four ratings and position 2, all four are cleared first, then indices 0, 1 and
     * 2 are set. A negative position leaves every rating cleared.
     */
    fun changeSelected(position: Int) {
        for (ar in ageRatings) {
            ar.isSelected = false
            // Passes the model itself as the payload, so the payload overload of onBindViewHolder
            // only restyles the row instead of running a full bind.
            notifyItemChanged(ageRatings.indexOf(ar), ar)
        }
        // Selects every rating up to and including the clicked one
        if (position >= 0) for (i in 0..position) {
            ageRatings[i].isSelected = true
            notifyItemChanged(i, ageRatings[i])
        }
    }

    override fun getItemCount(): Int {
        return ageRatings.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(ageRatings[position], position)
    }

    /**
     * An index notified twice in one pass may arrive with two payloads. Because the payload is the
     * shared model, reading isSelected at bind time gives the final state either way. Empty
     * payloads fall back to the full bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            val ar = payloads.first() as AgeRatingModel
            if (ar.isSelected) holder.ageRatingSelected() else holder.ageRatingUnSelected()
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ParentalLockItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ParentalLockItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val llAgeRatingItem: LinearLayout = binding.llAgeRatingItem
        private val ivAgeRatingItem: ImageView = binding.ivAgeRatingItem
        private val tvAgeRatingItem: TextView = binding.tvAgeRatingItem
        private val verticalLine: View = binding.verticalLine
        fun bind(ageRating: AgeRatingModel, position: Int) {
            // The first rating has no connecting line before it.
            if (position == 0) {
                verticalLine.visibility = View.GONE
            } else {
                verticalLine.visibility = View.VISIBLE
            }
            // Uses the position captured at bind time. For example, clicking the third item sends
            // the first three ratings to ageClick.
            llAgeRatingItem.setOnClickListener {
                changeSelected(position)
                val ageRatings = arrayListOf<AgeRatingModel>()
                for (ar in this@ParentalLockAdapter.ageRatings) {
                    if (ar.isSelected) {
                        ageRatings.add(ar )
                    }
                }
                ageClick(ageRatings)
            }
            tvAgeRatingItem.text = ageRating.shortName
            if (ageRating.isSelected) {
                ageRatingSelected()
            } else {
                ageRatingUnSelected()
            }
        }

        /**
         * Styles the container, icon, label and connecting line in blue.
         */
        fun ageRatingSelected() {
            llAgeRatingItem.background = ContextCompat.getDrawable(context, R.drawable.border_corner_blue)
            ivAgeRatingItem.setImageResource(R.drawable.ic_radio_lock_active)
            tvAgeRatingItem.setTextColor(ContextCompat.getColor(context, R.color.blue))
            verticalLine.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
        }

        fun ageRatingUnSelected() {
            llAgeRatingItem.background = ContextCompat.getDrawable(context, R.drawable.border_corner_white)
            ivAgeRatingItem.setImageResource(R.drawable.circle_border_grey)
            tvAgeRatingItem.setTextColor(ContextCompat.getColor(context, R.color.font_grey4))
            verticalLine.setBackgroundColor(ContextCompat.getColor(context, R.color.oslo_gray))
        }
    }
}
