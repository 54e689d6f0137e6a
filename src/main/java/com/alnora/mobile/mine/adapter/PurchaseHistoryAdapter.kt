/*
 * Binds purchase-history orders through data binding: the order object feeds the layout, and the
 * adapter adds a formatted price with currency, a title and an icon. The icon's selected state
 * marks a permanent or not-yet-expired purchase. Its drawable is picked from productType first,
 * then from the content type.
 */
package com.alnora.mobile.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding2.PurchaseHistoryItemBinding
import com.alnora.mobile.mine.R
import com.zalsaro.network.bean.pay.PurchaseHistoryData
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PurchaseHistoryAdapter : BaseQuickAdapter<PurchaseHistoryData.Order, BaseDataBindingHolder<PurchaseHistoryItemBinding>>(R.layout.item_purchase_history) {

    protected fun bindTitle(holder : BaseDataBindingHolder<*>,title: String){
        holder.setText(R.id.title, title)
    }

    public override fun convert(holder: BaseDataBindingHolder<PurchaseHistoryItemBinding>, item: PurchaseHistoryData.Order) {
        val title: String?
        val price = formatPrice(item.price)
        val dataBinding = holder.dataBinding
        dataBinding?.order = item
        dataBinding?.executePendingBindings()
        dataBinding?.price?.text = "${price} ${item.currency ?: ""}"
        var contentInfo = item.contentInfo
        // A non-null contentInfo supplies the title unless purchaseType is "1", in which case
        // productName is used.
        if (item.purchaseType != "1" && contentInfo != null) {
            title = contentInfo.title
        } else {
            title = item.productName
        }


        bindTitle(holder, title!!)

        dataBinding?.let {
            // Permanent purchases stay selected, and others are selected only while expiredTime is
            // later than the current epoch milliseconds.
            val permanent = item.isPermanent == "Y"
            if (permanent) {
                dataBinding.icon.isSelected = true
            } else {
                dataBinding.icon.isSelected = System.currentTimeMillis() < item.expiredTime
            }

            val type = item.productType
            if (null != type) {
                when (type) {
                    "base" -> {
                        dataBinding.icon.setImageResource(R.drawable.item_purchase_history_base_icon_selector)
                        // This return leaves convert itself, since let is inline, so the
                        // content-type icon below is skipped for matched product types.
                        return
                    }
                    "consume" -> {
                        dataBinding.icon.setImageResource(R.drawable.item_purchase_history_add_icon_selector)
                        return
                    }
                    "offlineDownload" -> {
                        dataBinding.icon.setImageResource(R.drawable.item_purchase_history_vod_icon_selector)
                        // offlineDownload also replaces the title set above with productName.
                        holder.setText(R.id.title, item.productName)
                        return
                    }
                    else -> {

                    }
                }
            }
            val contentInfo: PurchaseHistoryData.ContentInfo? = item.contentInfo
            if (null != contentInfo && "live" == contentInfo.type) {
                dataBinding.icon.setImageResource(R.drawable.item_purchase_history_live_icon_selector)
            } else {
                dataBinding.icon.setImageResource(R.drawable.item_purchase_history_vod_icon_selector)
            }
        }
    }

    fun formatPrice(price: Double): String {
        val decimalFormat: DecimalFormat?
        decimalFormat = if (price % 1 == 0.0) {
            DecimalFormat("#,###").apply { roundingMode = RoundingMode.DOWN }
        } else {
            DecimalFormat("#,##0.00")
        }
        // US symbols fix the grouping comma and the decimal point regardless of device locale.
        decimalFormat.decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        return decimalFormat.format(price)
    }
}
