/*
 * Shows subscription packages as banner pages. Each card has a title, markdown feature text, an
 * icon, a rupiah price per period and an optional best-seller ribbon, plus a button that passes
 * its package to clickListener. At construction the ids of the active subscriptions are copied
 * into activeSubsIds. Each bind checks that list to relabel the button for device packages that
 * are already active.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import io.noties.markwon.Markwon
import java.text.DecimalFormat
import tv.mola.app.R
import tv.mola.app.databinding.SubscriptionLandingCardBinding
import tv.mola.app.model.SubscriptionUnitModel
import tv.mola.app.utils.getIconRes

class LandscapeSubcriptionBannerAdapter(
    private val context: Context,
    private val activeSubcription: List<SubscriptionUnitModel>,
    val clickListener: (SubscriptionUnitModel) -> Unit
) : BaseBannerAdapter<SubscriptionUnitModel, LandscapeSubcriptionBannerAdapter.SubscriptionBannerViewHolder>() {
    /**
     * Filled once in init from the constructor list. Later changes to that list do not reach it.
     */
    var activeSubsIds = mutableListOf<Int>()

    init {
        for (item in activeSubcription) {
            activeSubsIds.add(item.id)
        }
    }

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int) =
        SubscriptionBannerViewHolder(
            context,
            SubscriptionLandingCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.subscription_landing_card
    }

    override fun onBind(
        holder: SubscriptionBannerViewHolder,
        data: SubscriptionUnitModel,
        position: Int,
        pageSize: Int,
    ) {
        holder.bindData(data, position, pageSize)
    }

    inner class SubscriptionBannerViewHolder(
        val context: Context,
        binding: SubscriptionLandingCardBinding,
    ) : BaseViewHolder<SubscriptionUnitModel>(binding.root) {
        private val ribbon: ImageView = binding.ribbon
        private val iconlanding: ImageView = binding.iconHeader
        private val packageName: TextView = binding.packageName
        private val packageFeature: TextView = binding.packageFeature
        private val price: TextView = binding.cardPrice
        private val laberPer: TextView = binding.cardPeriode
        private val cardButton: Button = binding.cardButton

        /**
         * Maps a one-letter unit code to a label. Any other code, empty included, falls back to
         * "Months".
         */
        private fun UOMtoText(uom: String): String {
            val text = when (uom) {
                "d" -> "Day"
                "m" -> "Month"
                "y" -> "Year"
                else -> "Months"
            }
            return text
        }

        override fun bindData(data: SubscriptionUnitModel, position: Int, pageSize: Int) {
            packageName.text = data.title

            // A new Markwon instance is built on each bind to render landingDesc as markdown.
            val markwon =
                Markwon.builder(context).build()
            markwon.setMarkdown(packageFeature, data.landingDesc)

            iconlanding.setImageResource(getIconRes(data.landingIcon))

            // Commas group the thousands and are then swapped for dots, so 150000 becomes
            // "150,000" and then "Rp 150.000".
            val formatter = DecimalFormat("#,###")
            val formattedPrice = formatter.format(data.price)
            price.text = "Rp ${formattedPrice.replace(",",".")}"
            // A uom of "m", for example, gives "/Month".
            this.laberPer.text = "/${UOMtoText(data.uom)}"

            if (data.bestSeller) {
                ribbon.visibility = View.VISIBLE
            } else ribbon.visibility = View.GONE

            // Only an active package whose type is "device" gets the buy_device label. The button
            // text is not set here in any other case.
            if (activeSubsIds.contains(data.id)) {
                if (data.type == "device") cardButton.text =
                    context.getString(R.string.buy_device)
            }

            cardButton.setOnClickListener { clickListener(data) }
        }
    }
}
