/*
 * Holds one subscription option's display and purchase values as mutable properties. It starts
 * with defaults such as -1 ids and disabled set to true. getData overwrites a subset of them from
 * a SubscriptionBuyData response and leaves the rest, such as selection, features and landing
 * fields, unchanged.
 */
package tv.mola.app.model

import tv.mola.app.core.retrofit.response.SubscriptionBuyData
import tv.mola.app.core.retrofit.response.SubscriptionGroup

/**
 * Every property is a var with a default, so an instance can be built empty and filled in later;
 * the Int ids stay -1 until assigned.
 */
data class SubscriptionUnitModel(
    var title: String = "",
    var subscriptionGroupId: Int = -1,
    var id: Int = -1,
    var productId: String = "",
    var price: Float = 0f,
    var priceUnit: String = "",
    var strikedPrice: Int = -1,
    var savingText: String = "",
    var disabled: Boolean = true,
    var isSelected: Boolean = false,
    var isOwned: Boolean = false,
    var features: List<SubscriptionFeatureModel> = emptyList(),
    var priceList: List<SubscriptionPriceModel> = listOf(),
    var orderNum: Int = 0,
    var alrezTitle: String = "",
    var type: String = "",
    var featureType: String = "",
    var icon: String = "",
    var background: String = "",
    var buttonTxt: String = "",
    var quantity: Int = -1,
    var uom: String = "",
    var grade: Int = -1,
    var bestSeller: Boolean = false,
    var mainPoints: String = "",
    var isAvailableOnLanding: Boolean = false,
    var landingIcon: String = "",
    var landingDesc: String = ""
) {

    /**
     * Takes id from the outer object and every other copied value from its attributes.
     */
    fun getData(subscription: SubscriptionBuyData) {
        val data = subscription.attributes
        id = subscription.id
        // A null productId is stored as an empty string, keeping the field non-null.
        productId = data.productId ?: ""
        title = data.title
        price = subscription.attributes.price
        priceUnit = subscription.attributes.priceUnit
        subscriptionGroupId = subscription.attributes.subscriptionGroupId
        disabled = subscription.attributes.disabled
        quantity = subscription.attributes.quantity
        uom = subscription.attributes.uom
        grade = data.grade
    }

    fun getDataFromAlrez(subGroup: SubscriptionGroup) {
    }
}
