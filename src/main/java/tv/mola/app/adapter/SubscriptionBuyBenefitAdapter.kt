/*
 * Lists a subscription group's feature titles as one text row per SubscriptionFeatureModel, for
 * the expandable benefit section of a SubscriptionBuyAdapter card.
 */
package tv.mola.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.mola.app.databinding.ItemSubscriptionBuyBenefitBinding
import tv.mola.app.model.SubscriptionFeatureModel

/**
 * The list is fixed at construction and this class offers no way to replace it.
 * SubscriptionBuyAdapter therefore builds a new instance for each card it binds.
 */
class SubscriptionBuyBenefitAdapter(
    private val subscriptionBenefitList: List<SubscriptionFeatureModel>,
) : RecyclerView.Adapter<SubscriptionBuyBenefitAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return subscriptionBenefitList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(subscriptionBenefitList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSubscriptionBuyBenefitBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ItemSubscriptionBuyBenefitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val packageText = binding.benefitText

        /**
         * Only the feature title is shown in the row.
         */
        fun bind(benefit: SubscriptionFeatureModel, position: Int) {
            packageText.text = benefit.title
        }
    }
}
