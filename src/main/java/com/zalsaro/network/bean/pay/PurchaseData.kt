/*
 * Holds a purchase result as a page count, a type string and a list of products, where each
 * product nests its own payment gateways.
 */
package com.zalsaro.network.bean.pay

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

/**
 * Keep stops code shrinking from removing or renaming these classes and fields; type is the only
 * var, so it can be reassigned after construction.
 */
@Keep
data class PurchaseData(
    val pageCount: Int,
    var type: String,
    val products: List<Product>
) : BaseResultData() {
    /**
     * Flags such as isBuy and isEffective are typed as String, not Boolean, so callers compare
     * text.
     */
    @Keep
    data class Product(
        val currency: String,
        val cycle: Int,
        val cycleUnit: String,
        val description: String,
        val grade: Int,
        val icon: String,
        val payGateways: List<PayGateway>,
        val areaId: String,
        val areaName: String,
        val payplan: String,
        val poster: String,
        val isBuy: String,
        val isEffective: String,
        val price: Double,
        val productCode: String,
        val productFeatures: String,
        val productId: Int,
        val productName: String,
        val purchaseType: String,
        val tariff: Int,
        val vPoster: String,
        val productType: String
    ) {
        /**
         * Each gateway holds its own price and currency, separate from the product's fields.
         */
        @Keep
        data class PayGateway(
            val externalCode: String,
            val currency: String,
            val gatewayCode: String,
            val gatewayName: String,
            val icon: String,
            val price: Double
        )
    }
}
