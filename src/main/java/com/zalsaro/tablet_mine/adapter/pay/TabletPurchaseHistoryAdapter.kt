/*
 * Shows one purchase-history row per order. formatPrice formats the price, which is paired with
 * the currency in the marquee text. The title comes from the product or from its content info. The
 * icon gets a drawable selector chosen by product type, and its selected state marks orders that
 * are permanent or not yet expired. Only the order itself goes through the data binding; the other
 * values are written straight to the views.
 */
package com.zalsaro.tablet_mine.adapter.pay

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.network.bean.pay.PurchaseHistoryData
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.PurchaseHistoryItemBindingBase
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class TabletPurchaseHistoryAdapter :
    BaseQuickAdapter<PurchaseHistoryData.Order, BaseDataBindingHolder<PurchaseHistoryItemBindingBase>>(
        R.layout.tablet_mine_item_purchase_history
    ) {

    override fun convert(holder: BaseDataBindingHolder<PurchaseHistoryItemBindingBase>, item: PurchaseHistoryData.Order) {
        val formatedPrice = formatPrice(item.price)
        holder.dataBinding?.order = item
        holder.dataBinding?.titleMarquee?.text = "$formatedPrice ${item.currency}"
        holder.dataBinding?.executePendingBindings()
        // Starts from productName. The contentInfo title replaces it unless purchaseType is
        // "offlineDownload" or there is no contentInfo.
        var contentTitle = item.productName
        val purchaseType = item.purchaseType
        val infoBean: PurchaseHistoryData.ContentInfo? = item.contentInfo
        if (purchaseType != "offlineDownload" && infoBean != null) {
            contentTitle = infoBean.title
        }
        holder.setText(R.id.title, contentTitle)

        // 设置icon颜色
        val binding = holder.dataBinding
        binding?.also {
            // 永久或未到期时选中
            val isPermanent = item.isPermanent == "Y"
            // Selected when isPermanent is exactly "Y", or when expiredTime, compared as epoch
            // milliseconds with the current clock, is still ahead. Any other isPermanent value,
            // including null, falls back to the expiry check.
            it.icon.isSelected = isPermanent || (System.currentTimeMillis() < item.expiredTime)
            when (item.productType) {
                "base" -> {
                    it.icon.setImageResource(R.drawable.item_purchase_history_base_icon_selector)
                }

                "consume" -> {
                    it.icon.setImageResource(R.drawable.item_purchase_history_add_icon_selector)
                }

                "offlineDownload" -> {
                    it.icon.setImageResource(R.drawable.item_purchase_history_vod_icon_selector)
                    // Overwrites the title set above with productName, because this branch tests
                    // productType, a different field from the purchaseType check made earlier.
                    holder.setText(R.id.title, item.productName)
                }

                else -> {
                    // 按内容类型区分直播和点播
                    val isLive = item.contentInfo?.type == "live"
                    // For any other productType, a contentInfo type of "live" gives the live icon.
                    // Anything else, including a missing contentInfo, gives the VOD icon.
                    if (isLive) {
                        it.icon.setImageResource(R.drawable.item_purchase_history_live_icon_selector)
                    } else {
                        it.icon.setImageResource(R.drawable.item_purchase_history_vod_icon_selector)
                    }
                }
            }
        }
    }

    /**
     * Whole prices get grouping and no decimals, so 1500.0 gives "1,500". Other prices always get
     * two decimals with the default half-even rounding, so 1234.5 gives "1,234.50". US symbols
     * keep a comma for grouping and a dot for decimals whatever the device locale.
     */
    fun formatPrice(price: Double): String {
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
