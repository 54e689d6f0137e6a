/*
 * Shows one card per subscription group in a RecyclerView, each card built around a ViewFlipper
 * with a description face and a package-picking face. The description face holds the title,
 * description, starting price, optional best-deal styling and an expandable benefit list filled by
 * SubscriptionBuyBenefitAdapter. The package face lists the group's packages through
 * SubscriptionBuyUnitAdapter. A pick there calls back into the holder, which stores the package
 * and product ids. The checkout button then hands the group id, those ids and the group's checkout
 * URL to the onCheckoutClick lambda given to the adapter.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import tv.mola.app.R
import tv.mola.app.core.utils.hide
import tv.mola.app.core.utils.show
import tv.mola.app.databinding.ItemSubscriptionBuyPackageBinding
import tv.mola.app.model.SubscriptionGroupModel

class SubscriptionBuyAdapter(
    private val context: Context,
    private val subscriptionGroupList: List<SubscriptionGroupModel>,
    private val onCheckoutClick: (subscriptionGroupId: Int, selectedPackageId: Int, checkoutUrl: String, productId: String) -> Unit,
) : RecyclerView.Adapter<SubscriptionBuyAdapter.ViewHolder>() {
    /**
     * FLIPPER_DESCRIPTION and FLIPPER_PACKAGE are ViewFlipper child indexes: 0 is the description
     * face and 1 is the package list. The setter is private and nothing here reassigns it.
     */
    var FLIPPER_DESCRIPTION = 0
        private set
    val FLIPPER_PACKAGE = 1

    override fun getItemCount(): Int {
        return subscriptionGroupList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(subscriptionGroupList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSubscriptionBuyPackageBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ItemSubscriptionBuyPackageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val cardBackground = binding.cardBackground
        val viewFlipper = binding.viewFlipper
        val benefitLayout = binding.benefitLayout
        val benefitRecyclerView = binding.benefitRecyclerView
        val benefitButton = binding.benefitButton
        val benefitButtonImage = binding.benefitButtonImage

        val packageTitle = binding.subscriptionBuy1.packageTitle
        val packageDesc = binding.subscriptionBuy1.packageDesc
        val packagePrice = binding.subscriptionBuy1.packagePrice
        val packageButton = binding.subscriptionBuy1.packageButton
        val bestDealBadge = binding.subscriptionBuy1.bestDealBadge

        val packageTitle2 = binding.subscriptionBuy2.packageTitle2
        val packageRecyclerView = binding.subscriptionBuy2.packageRecyclerView
        val subscriptionBackButton = binding.subscriptionBuy2.subsBackButton
        val subscriptionCheckoutButton = binding.subscriptionBuy2.subsCheckoutButton

        val container = binding.root

        /**
         * A value of -1 means no package has been picked yet; onPackageSelected checks for it to
         * enable checkout on the first pick only.
         */
        var selectedPackageId = -1
        var selectedProductId = ""

        /**
         * Each bind starts the card on the description face, because RecyclerView reuses holders
         * that may have been left showing the package face.
         */
        fun bind(subscriptionGroup: SubscriptionGroupModel, position: Int) {
            // Set view flipper view children to FLIPPER_DESCRIPTION
            viewFlipper.displayedChild = FLIPPER_DESCRIPTION

            // Set card background
            Glide.with(context)
                .load(R.drawable.background_subscription_buy_decor)
                .into(cardBackground)

            // Set best deal badge
            if (subscriptionGroup.isBestDeal) {
                setAsBestDeal()
            }

            // Set card content
            packageTitle.text = subscriptionGroup.title
            packageTitle2.text = subscriptionGroup.title
            packageDesc.text = subscriptionGroup.description

            var currencyString = ""
            // The unit comes from the first package of the first group in the whole list, not from
            // this group, so every card shows the same unit. It stays empty when there are no
            // groups or the first group has no packages.
            val currency =
                subscriptionGroupList.firstOrNull()?.subscriptionList?.firstOrNull()?.priceUnit
            if (currency != null) {
                currencyString = currency
            }

            val startPrice = subscriptionGroup.startPrice
            // A positive start price on the group wins. Zero or a negative value falls through to
            // the first package's price.
            if (startPrice > 0) {
                packagePrice.text = "${currencyString} ${formatCurrency(startPrice)}"
            } else {
                // Fall back to the first package's price, or 0 when there is none
                subscriptionGroup.subscriptionList.firstOrNull()?.let {
                    packagePrice.text = "${currencyString} ${formatCurrency(it.price)}"
                } ?: run {
                    packagePrice.text = "${currencyString} 0"
                }
            }

            // Set on click listeners
            packageButton.setOnClickListener {
                viewFlipper.displayedChild = FLIPPER_PACKAGE
            }

            subscriptionBackButton.setOnClickListener {
                viewFlipper.displayedChild = FLIPPER_DESCRIPTION
            }

            // The ids are read when the click happens, so checkout carries whatever
            // onPackageSelected stored last.
            subscriptionCheckoutButton.setOnClickListener {
                onCheckoutClick(
                    subscriptionGroup.subscriptionGroupId,
                    selectedPackageId,
                    subscriptionGroup.checkoutUrl,
                    selectedProductId,
                )
            }

            // Set recycler view
            packageRecyclerView.adapter = SubscriptionBuyUnitAdapter(
                context,
                subscriptionGroup.subscriptionList,
                ::onPackageSelected,
            )
            // A fresh package adapter and layout manager are built on every bind, so a recycled
            // holder always lists the current group's packages.
            packageRecyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )

            // Set benefit recycler view
            benefitRecyclerView.adapter = SubscriptionBuyBenefitAdapter(
                subscriptionGroup.featureList
            )
            benefitRecyclerView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )

            // Set benefit button
            benefitButton.setOnClickListener {
                // Current visibility decides the direction. Collapsing shows the expand-more icon
                // and expanding shows the expand-less icon.
                if (benefitLayout.isVisible) {
                    benefitLayout.hide()
                    benefitButtonImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_subs_expand_more
                        )
                    )
                } else {
                    benefitLayout.show()
                    benefitButtonImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_subs_expand_less
                        )
                    )
                }
            }
        }

        /**
         * SubscriptionBuyUnitAdapter calls this through the method reference. Only the first pick,
         * while the id is still -1, enables the checkout button; later picks just overwrite both
         * stored ids.
         */
        private fun onPackageSelected(selectedPackageId: Int, productId: String) {
            if (this.selectedPackageId == -1) {
                subscriptionCheckoutButton.isEnabled = true
            }
            this.selectedPackageId = selectedPackageId;
            this.selectedProductId = productId;
        }

        /**
         * Groups digits with the default locale's separator, then turns commas into dots. For
         * example, 1500000 becomes "1,500,000" and then "1.500.000" in a comma-grouping locale.
         */
        private fun formatCurrency(value: Int): String {
            return "%,d".format(value).replace(",", ".")
        }

        /**
         * Above 10000 the value is truncated to Int and grouped like the Int overload, so 25000.7f
         * gives "25.000". At or below 10000 it uses Float.toString, so 9.99f gives "9.99" and
         * 5000f gives "5000.0".
         */
        private fun formatCurrency(value: Float): String {
            return if (value > 10000) {
                "%,d".format(value.toInt()).replace(",", ".")
            } else {
                value.toString()
            }
        }

        /**
         * Shows the badge and swaps the card root's background to the gradient drawable.
         */
        fun setAsBestDeal() {
            bestDealBadge.show()
            container.background =
                ContextCompat.getDrawable(context, R.drawable.background_subscription_buy_gradient2)
        }
    }
}
