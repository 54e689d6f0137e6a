/*
 * Lists subscription products. Each row binds the product and shows a currency, price and cycle
 * subtitle. It then shows either a buy button or a purchased marker, depending on whether the
 * product is already in effect. formatPrice follows the same rule as the purchase-history adapter:
 * whole prices get no decimals, others get two.
 */
package com.zalsaro.tablet_mine.adapter.pay

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.network.bean.pay.PurchaseData
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.AbstractPurchaseItemBinding
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class TabletSubscriptionAdapter :
    BaseQuickAdapter<PurchaseData.Product, BaseDataBindingHolder<AbstractPurchaseItemBinding>>(R.layout.tablet_mine_item_subscription_base_package){
    override fun convert(holder: BaseDataBindingHolder<AbstractPurchaseItemBinding>, item: PurchaseData.Product) {

        val formatedPrice = formatPrice(item.price)
        holder.dataBinding?.product = item
        holder.dataBinding?.executePendingBindings()
        // Set after executePendingBindings, so this text is written last. For example, currency
        // "X", price 9.5, cycle 1 and cycleUnit "M" give "X 9.50/1M".
        holder.dataBinding?.subtitleText?.text = "${item.currency} $formatedPrice/${item.cycle}${item.cycleUnit}"
        val mPrice = holder.getView<TextView>(R.id.buy)
        // Only the exact string "Y" counts as effective; null or any other value shows the buy
        // button. setGone(id, true) hides a view, so exactly one of buy and purchased is visible,
        // and buy takes clicks only while it is shown.
        val isEffective = item.isEffective == "Y"
        if (!isEffective) {
            holder.setGone(R.id.buy,false)
            holder.setGone(R.id.purchased, true)
        } else {
            holder.setGone(R.id.buy, true)
            holder.setGone(R.id.purchased, false)
        }
        mPrice.isClickable = !isEffective
    }
    fun formatPrice(price: Double): String {
        // Whole numbers print with grouping and no decimals, so 30.0 gives "30". Other prices
        // print two decimals, so 9.5 gives "9.50", always with US separators.
        val formator: DecimalFormat = if (price % 1 == 0.0) { //整数
            DecimalFormat("#,###").apply {
                roundingMode = RoundingMode.DOWN
            }
        } else {
            DecimalFormat("#,##0.00")
        }
        formator.decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        return formator.format(price)
    }
}
