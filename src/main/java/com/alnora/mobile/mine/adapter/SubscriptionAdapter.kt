/*
 * Binds purchasable products through data binding, writing a price line from currency, formatted
 * price and billing cycle. Each row shows either a buy button or a purchased marker depending on
 * isEffective.
 */
package com.alnora.mobile.mine.adapter

import android.widget.TextView
import app.databinding2.PurchaseItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alnora.mobile.mine.R
import com.zalsaro.network.bean.pay.PurchaseData
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class SubscriptionAdapter : BaseQuickAdapter<PurchaseData.Product, BaseDataBindingHolder<PurchaseItemBinding>>(
    R.layout.item_subscription_base_package,null) {

    override fun convert(holder: BaseDataBindingHolder<PurchaseItemBinding>, item: PurchaseData.Product) {
            val price = formatPrice(item.price)
            holder.dataBinding?.let {
                it.product = item
                val priceView: TextView? = it.priceView
                // With currency X, price 9.99, cycle 1 and unit Y, the text is "X 9.99/1Y".
                priceView?.text = "${item.currency} $price/${item.cycle}${item.cycleUnit}"
                it.executePendingBindings()
            }
            // Only the exact value "Y" counts as effective. Any other value shows the buy button
            // and hides the purchased marker.
            if (item.isEffective != "Y") {
                holder.setGone(R.id.buy,false)
                holder.setGone(R.id.purchased,true)
            } else {
                holder.setGone(R.id.buy,true)
                holder.setGone(R.id.purchased,false)
            }
    }

    fun formatPrice(price: Double): String {
        val decimalFormat: DecimalFormat
        // Whole amounts drop decimals, so 1200.0 gives "1,200". Other amounts keep two decimals,
        // so 1234.5 gives "1,234.50".
        if (price % 1 == 0.0) {
            decimalFormat = DecimalFormat("#,###")
            decimalFormat.roundingMode = RoundingMode.DOWN
        } else {
            decimalFormat = DecimalFormat("#,##0.00")
        }
        // US symbols keep comma grouping and a dot decimal separator regardless of device locale.
        val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        decimalFormat.decimalFormatSymbols = decimalFormatSymbols
        return decimalFormat.format(price)
    }
}
