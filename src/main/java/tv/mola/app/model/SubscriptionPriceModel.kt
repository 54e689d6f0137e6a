/*
 * Holds the price data of one purchasable subscription, copied from a SubscriptionBuyData response
 * by getData.
 */
package tv.mola.app.model

import tv.mola.app.core.retrofit.response.SubscriptionBuyData

data class SubscriptionPriceModel(
    var id: Int = -1,
    var price: Float = 0f,
    var disabled: Boolean = true,
    var subscriptionGroupId: Int = -1,
    var features: List<String> = emptyList()
) {
    fun getData(subscription: SubscriptionBuyData) {
        id = subscription.id
        price = subscription.attributes.price
        disabled = subscription.attributes.disabled
        subscriptionGroupId = subscription.attributes.subscriptionGroupId

        val enabledFeatures: MutableList<String> =
            mutableListOf()
        subscription.attributes.description.features.forEach { feature ->
            if (feature.status) enabledFeatures.add(feature.name)
        }

        // Keeps the last two enabled features in reverse order, so enabled [A, B, C] gives [C, B].
        // With fewer than two enabled features, the list holds only those.
        features = enabledFeatures.takeLast(2).reversed()
    }
}
