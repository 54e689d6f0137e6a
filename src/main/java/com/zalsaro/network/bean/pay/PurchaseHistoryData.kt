package com.zalsaro.network.bean.pay

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

/**
 * @desc：购买历史
 */
@Keep
data class PurchaseHistoryData(
    val currPage: Int,
    val orders: List<Order>? = null,
    val pageCount: Int,
) : BaseResultData() {

    /**
     * @desc：订单信息
     */
    @Keep
    data class Order(
        val currency: String?,
        val cycle: Int,
        val description: String,
        val effectiveTime: Long,
        val expiredTime: Long,
        val fee: Double,
        val orderNo: String,
        val price: Double,
        val orderedTime: Long,
        val paymentMethod: String,
        val productId: Int,
        val productType: String?,
        val productName: String,
        val purchaseType: String,
        val isPermanent: String,
        val contentType: String,
        val contentInfo: ContentInfo?,
    )

    /**
     * @desc：内容详情
     */
    @Keep
    data class ContentInfo(
        val contentId: String,
        val title: String,
        val type: String?,
        val description: String,
        val poster: String,
        val vPoster: String,
        val productId: String,
        val isLock: Boolean,
        val url: String,
        val channelId: String,
        val assetId: String?,
        val listSort: Int?,
    )
}
