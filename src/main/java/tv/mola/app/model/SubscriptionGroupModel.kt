/*
 * Holds one subscription group and fills it in place from a SubscriptionGroup response through
 * getData. getData overwrites the plain fields and rebuilds the feature list. It only patches
 * subscription units already in subscriptionList, matched by id, so that list must be filled
 * before getData runs.
 */
package tv.mola.app.model

import tv.mola.app.core.retrofit.response.SubscriptionGroup

data class SubscriptionGroupModel(
    var subscriptionGroupId: Int = -1,
    var orderNum: Int = -1,
    var enabled: Boolean = true,
    var title: String = "",
    var description: String = "",
    var isBestDeal: Boolean = false,
    var isOwned: Boolean = false,
    var startCurrency: String = "",
    var startPrice: Int = -1,
    var featureList: List<SubscriptionFeatureModel> = emptyList(),
    var subscriptionList: List<SubscriptionUnitModel> = emptyList(),
    var checkoutUrl: String = ""
) {
    fun getData(alrezData: SubscriptionGroup) {
        orderNum = alrezData.orderNum
        enabled = alrezData.enabled
        // A blank title in the response keeps the current title.
        if (alrezData.title.isNotBlank()) title = alrezData.title
        description = alrezData.description
        isBestDeal = alrezData.isBestDeal
        // The currency is always set to "Rp", whatever the response holds.
        startCurrency = "Rp"
        startPrice = alrezData.startPrice
        checkoutUrl = alrezData.checkoutUrl ?: ""

        featureList = alrezData.featureList.map { thisFeature ->
            SubscriptionFeatureModel().apply {
                title = thisFeature.title
            }
        }
        // Units missing from the response keep their values, and response units with no matching
        // id are ignored.
        subscriptionList.forEach { thisSubscription ->
            alrezData.subscriptionList.find { it.id == thisSubscription.id }?.let {
                if (it.title.isNotBlank()) thisSubscription.title = it.title
                if (it.savingText.isNotBlank()) thisSubscription.savingText = it.savingText
                // use the full price as the striked price, if set
                if (it.fullPrice > 0) thisSubscription.strikedPrice = it.fullPrice
            }
        }
    }
}
