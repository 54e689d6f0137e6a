/*
 * Renders subscription products in a list, one row per PurchaseData.Product, through data binding
 * plus a few manual view changes. For each row, convert formats the price with formatPrice and
 * writes a label built from currency, price and billing cycle. It then sets the buy button's text,
 * colour, background and clickability from whether the product is already effective. formatPrice
 * uses Locale.US symbols so separators do not change with the device locale.
 */
package com.zalsaro.adapter.pay

import android.widget.TextView
import app.databinding.ProductItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.home.R
import com.zalsaro.network.bean.pay.PurchaseData
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class TabletSubscriptionAdapter :
    BaseQuickAdapter<PurchaseData.Product, BaseDataBindingHolder<ProductItemBinding>>(
        R.layout.tablet_item_subscription_base_package
    ) {

    public override fun convert(holder: BaseDataBindingHolder<ProductItemBinding>, item: PurchaseData.Product) {
        val formatDecimal = formatPrice(item.price)
        val binding = holder.dataBinding
        binding?.setProduct(item)
        binding?.executePendingBindings()
        binding?.nameView?.text = "${item.currency}$formatDecimal/${item.cycle}${item.cycleUnit}"

        holder.getView<TextView>(R.id.buy).run {
            // Only the exact string "Y" counts as subscribed, so null, "N" or lowercase "y" all
            // show the buy state.
            val subscribed = item.isEffective == "Y"
            textColor(if (subscribed) R.color.skin_secondary_text else R.color.skin_on_theme)
            text = this@TabletSubscriptionAdapter.context.getString(
                if (subscribed) R.string.subscription_purchased else R.string.subscription_buy
            )
            background = this@TabletSubscriptionAdapter.context.getDrawable(
                if (subscribed) R.drawable.common_sp_stoker1_r16 else R.drawable.common_sp_theme_r16
            )
            // Disabling clicks on a purchased row means its click handler never fires.
            isClickable = subscribed.not()
        }
    }

    // Whole prices are shown without decimals
    fun formatPrice(price: Double): String {
        // For example, 1234.0 gives "1,234", 1234.5 gives "1,234.50", and 9.9 gives "9.90".
        val df = when {
            price % 1 == 0.0 -> DecimalFormat("#,###").apply { roundingMode = RoundingMode.DOWN }
            else -> DecimalFormat("#,##0.00")
        }
        df.decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        return df.format(price)
    }
}
