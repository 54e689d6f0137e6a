/*
 * Shows the user's subscriptions as cards with name, short description and a status line, and
 * hands the tapped card's model to `onItemClick`. `bind` picks the status label, its colour and
 * whether the validity line shows by switching on `SubscriptionModel.SubscriptionStatus`.
 */
package tv.mola.app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.mola.app.R
import tv.mola.app.core.model.SubscriptionModel
import tv.mola.app.databinding.SubscriptionOwnedCardBinding

class SubscriptionOwnedAdapter(
    val context: Context,
    val dataList: List<SubscriptionModel>,
    private val onItemClick: (SubscriptionModel) -> Unit
) : RecyclerView.Adapter<SubscriptionOwnedAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Each card is bound from the item at its position, and the click handler is set again on
     * every bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SubscriptionOwnedCardBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: SubscriptionOwnedCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val statusText = binding.statusText
        private val statusDuration = binding.statusDuration
        private val titleText = binding.titleText
        private val descText = binding.descText
        private val parentLayout = binding.parentLayout

        fun bind(subscription: SubscriptionModel) {
            titleText.text = subscription.name
            descText.text = subscription.shortDescription
            parentLayout.setOnClickListener { onItemClick(subscription) }
            // Both views are made visible again first, because an earlier bind on this recycled
            // holder may have hidden them.
            statusText.visibility = View.VISIBLE
            statusDuration.visibility = View.VISIBLE
            when (subscription.status) {

                SubscriptionModel.SubscriptionStatus.ACTIVE -> {
                    statusText.text = "Active"
                    // The `valid_until` string resource is formatted with `expiredAt` as its
                    // argument.
                    statusDuration.text = context.resources.getString(R.string.valid_until, subscription.expiredAt)
                    statusText.setTextColor(Color.parseColor("#4FCC3F"))

                    // Free or open-ended subscriptions show no status
                    if ((subscription.expiredAt.isEmpty()) || (subscription.price == 0f)) {
                        statusDuration.visibility = View.GONE
                        statusText.visibility = View.GONE
                    }
                }
                // An inactive subscription shows only its label. The validity line is hidden.
                SubscriptionModel.SubscriptionStatus.INACTIVE -> {
                    statusText.text = "Inactive"
                    statusDuration.visibility = View.GONE
                    statusText.setTextColor(Color.parseColor("#969696"))
                }
                // An expired card shows the same `valid_until` line as an active one, in a
                // different label colour.
                SubscriptionModel.SubscriptionStatus.EXPIRED -> {
                    statusText.text = "Expired"
                    statusDuration.text = context.resources.getString(R.string.valid_until,subscription.expiredAt)
                    statusText.setTextColor(Color.parseColor("#c21807"))
                }
                else -> {
                    // `INVISIBLE` hides the status label but keeps its space in the layout. It
                    // leaves the duration view as the reset above left it.
                    statusText.visibility = View.INVISIBLE
                }
            }
        }
    }
}
