/*
 * Shows subscription price options in a RecyclerView and lets the user pick exactly one by tapping
 * an enabled row. The selection lives in the `isSelected` flags of the shared `subscriptionList`
 * items, not in the adapter. A click clears every flag, sets the tapped row's flag, redraws all
 * rows with `notifyDataSetChanged`, and then reports the row's id and productId to
 * `onPackageClick`. Each `bind` sets visibility, text colour and the click listener in both
 * branches, so a recycled holder never keeps state from an earlier row.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import tv.mola.app.R
import tv.mola.app.core.utils.show
import tv.mola.app.databinding.ItemSubscriptionBuyPriceBinding
import tv.mola.app.model.SubscriptionUnitModel

class SubscriptionBuyUnitAdapter(
    private val context: Context,
    private val subscriptionList: List<SubscriptionUnitModel>,
    private val onPackageClick: (id: Int, productId: String) -> Unit,
) : RecyclerView.Adapter<SubscriptionBuyUnitAdapter.ViewHolder>() {


    /**
     * Maps the single-letter units "d", "m" and "y" to singular words, and bind appends the plural
     * "s". Any other code returns "Month".
     */
    private fun UOMtoText(uom: String): String {
        return when (uom) {
            "d" -> "Day"
            "m" -> "Month"
            "y" -> "Year"
            else -> "Month"
        }
    }

    // Groups thousands with dots instead of commas
    private fun formatCurrency(value: Int): String {
        return String.format("%,d", value)
            .replace(",", ".")
    }

    /**
     * Values above 10000 are cut to an Int and grouped, so 15000.75f becomes 15000 and then
     * "15.000". Values up to and including 10000 use `Float.toString`, so 9999f gives "9999.0".
     */
    private fun formatCurrency(value: Float): String {
        return if (value > 10000) {
            val formatedInteger = value.toInt()
            formatCurrency(formatedInteger)
        } else value.toString()
    }

    /**
     * Exposes the binding's views as fields so `bind` does not look them up again on each rebind.
     */
    inner class ViewHolder(binding: ItemSubscriptionBuyPriceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val packageText = binding.packageText
        val discountText = binding.discountText
        val priceText = binding.priceText
        val discountPriceText = binding.discountPriceText
        val ownerHeader = binding.ownerHeader
        val viewBias = binding.viewBias
        val container = binding.root
        /**
         * These colours are read once, when the holder is built and before any `bind` has
         * recoloured the views. The enabled branch uses them to undo the grey applied to a
         * disabled row that this holder showed earlier.
         */
        private val packageTextColors = packageText.textColors
        private val priceTextColors = priceText.textColors
        private val discountTextColors = discountText.textColors

        fun bind(subscription: SubscriptionUnitModel, position: Int) {
            // For example, quantity 3 with uom "m" gives "3 Months", while quantity 1 with uom "d"
            // gives "1 Day".
            packageText.text =
                "${subscription.quantity} ${UOMtoText(subscription.uom)}${if (subscription.quantity > 1) "s" else ""}"

            // `viewBias` is shown only when saving text exists and the package is owned. Without
            // saving text, it is hidden together with the discount label.
            if (subscription.savingText.isNotBlank()) {
                if (subscription.isOwned) {
                    viewBias.show()
                } else {
                    viewBias.visibility = View.GONE
                }
                discountText.show()
                discountText.text = subscription.savingText

            } else {
                viewBias.visibility = View.GONE
                discountText.visibility = View.GONE
            }
            priceText.text = subscription.priceUnit + " " + (formatCurrency(subscription.price))

            // The struck-through price appears only for a positive `strikedPrice`. A value of 0 or
            // less hides it.
            if (subscription.strikedPrice > 0) {
                discountPriceText.show()
                discountPriceText.text =
                    subscription.priceUnit + " " + (formatCurrency(subscription.strikedPrice))
            } else {
                discountPriceText.visibility = View.GONE
            }

            // Selection is read from the list, which the click handler below changes, rather than
            // from the `subscription` argument. Both refer to the same index.
            if (subscriptionList[position].isSelected) {
                container.background =
                    ContextCompat.getDrawable(context, R.drawable.background_subscription_selected)
            } else {
                container.background =
                    ContextCompat.getDrawable(context, R.drawable.border_corner_white)
            }
            if (subscription.isOwned) {
                ownerHeader.show()
            } else {
                ownerHeader.visibility = View.GONE
            }
            if (subscription.disabled) {
                // Clearing the listener stops a disabled row from keeping the click handler of an
                // enabled row this holder bound before.
                container.setOnClickListener(null)
                packageText.setTextColor(ContextCompat.getColor(context, R.color.font_grey3))
                priceText.setTextColor(ContextCompat.getColor(context, R.color.font_grey3))
                discountText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.disabledyellowSubsciption
                    )
                )
            } else {
                packageText.setTextColor(packageTextColors)
                priceText.setTextColor(priceTextColors)
                discountText.setTextColor(discountTextColors)
                // The lambda captures `position` from this bind. Because `notifyDataSetChanged`
                // rebinds every row, each listener is replaced with a current position. Flags are
                // updated before the callback, so the caller sees the new selection already stored
                // in the list.
                container.setOnClickListener {
                    for (item in subscriptionList) item.isSelected = false
                    subscriptionList[position].isSelected = true
                    notifyDataSetChanged()
                    onPackageClick(
                        subscriptionList[position].id,
                        subscriptionList[position].productId
                    )
                }
            }
        }

    }


    /**
     * The row count follows the list given to the constructor. No method here replaces that list.
     */
    override fun getItemCount(): Int =
        subscriptionList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: SubscriptionUnitModel = subscriptionList[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSubscriptionBuyPriceBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }


}
