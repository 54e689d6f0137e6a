/*
 * Holds one subscription group as parsed from JSON. Only checkoutUrl may be null, and both lists
 * start empty unless given.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionGroup (
    val groupId: Int,
    val orderNum: Int,
    val enabled: Boolean,
    val title: String,
    val description: String,
    val startPrice: Int,
    val isBestDeal: Boolean,
    val background: String,
    val mainButtonTxt: String,
    val checkoutButtonTxt: String,
    val checkoutUrl: String?,
    var featureList: List<SubscriptionGroupFeatureLists> = listOf(),
    var subscriptionList: List<SubscriptionUnitList> = listOf()
)
