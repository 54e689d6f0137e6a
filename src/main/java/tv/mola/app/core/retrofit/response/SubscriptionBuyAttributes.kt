package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Subscription purchase product attributes.
 *
 * @property title Title of the product.
 * @property description Description of the product.
 * @property price Price of the product.
 * @property priceUnit Price unit or currency.
 * @property grade Grade of the product.
 * @property visibility Visibility of the product.
 * @property disabled True if the product is disabled.
 * @property subscriptionGroupId Subscription group ID.
 * @property quantity Quantity.
 * @property uom Unit of measure.
 * @property productId Product ID, if any.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionBuyAttributes(
    val title: String,
    val description: SubscriptionBuyDescription,
    val price: Float,
    val priceUnit: String,
    val grade: Int,
    val visibility: Int,
    val disabled: Boolean,
    val subscriptionGroupId: Int,
    val quantity: Int,
    val uom: String,
    val productId: String?
)
