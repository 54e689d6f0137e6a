/*
 * Carries a subscription result that may hold one subscription, a list of them, or neither, on top
 * of the shared fields of BaseResultData. Each subscription pairs a product's description with the
 * timing and order details of its purchase.
 */
package com.zalsaro.network.bean.pay

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

/**
 * Keep stops code shrinking from removing or renaming this class. Subscriptions defaults to null
 * when it is not given.
 */
@Keep
data class SubscriptionResultData(
    val subscription: Subscription?,
    val subscriptions: List<Subscription>? = null
) : BaseResultData() {
    @Keep
    data class Subscription(
        val product: Product,
        val productTime: ProductTime
    ) {
        /**
         * Flags such as isBuy and isMonthFee are held as strings. Grade is the only mutable field.
         */
        @Keep
        data class Product(
            val currency: String,
            val cycle: String,
            val cycleUnit: String,
            val description: String,
            val discountPrice: String,
            var grade: String,
            val icon: String,
            val isBuy: String,
            val isMonthFee: String,
            val paymentMethod: String,
            val areaId: String,
            val areaName: String,
            val payplan: String,
            val poster: String,
            val price: String,
            val productCode: String,
            val productId: String,
            val productName: String,
            val productType: String,
            val purchaseType: String,
            val tariff: String,
            val vposter: String
        )

        /**
         * SubscriptionId is the only nullable field. IsAutoRenew is an Int while isCancel and
         * isPermanent are strings.
         */
        @Keep
        data class ProductTime(
            val effectiveTime: Long,
            val expiredTime: Long,
            val isPermanent: String,
            val orderNo: String,
            val orderedTime: Long,
            val subscriptionId: String?,
            val isCancel: String,
            val isAutoRenew: Int,
            val paymentMethod: String,
        )
    }
}
