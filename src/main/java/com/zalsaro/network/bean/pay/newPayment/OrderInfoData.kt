package com.zalsaro.network.bean.pay.newPayment

import androidx.annotation.Keep
import com.zalsaro.common.base.ResultData

@Keep
class OrderInfoData : ResultData<OrderInfoData.Data>() {

    /**
     * Fields typed Any hold whatever the response carries; callers must check the type before
     * using them.
     */
    @Keep
    data class Data(
        val amount: String,//order amount
        val externalCode: Any,
        val externalSign: Any,//order sign
        val orderId: String, //order id
        val packageId: Int,//package id
        val packageName: String,//package name
        val payDeepLink: Any,
        val payQrCode: Any,
        val payUrl: String,//payment url
        val purchaseType: Int,
        val tpPaymentId: String,//payment id
        val paySuccessUrl: String
    )
}
