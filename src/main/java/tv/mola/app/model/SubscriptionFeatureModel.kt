/*
 * Holds a subscription feature's icon, title and description, each defaulting to an empty string.
 */
package tv.mola.app.model

data class SubscriptionFeatureModel(
    var icon: String = "",
    var title: String = "",
    var description: String = ""
)
