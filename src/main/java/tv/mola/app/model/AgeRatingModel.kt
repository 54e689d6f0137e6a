/*
 * Mutable age rating holder; setAgeRating overwrites every field from an AgeRatingList response
 * and the given selection flag.
 */
package tv.mola.app.model

import tv.mola.app.core.retrofit.response.AgeRatingList

data class AgeRatingModel(
    var id: Int = 0,
    var minAge: Int = 0,
    var name: String = "",
    var shortName: String = "",
    var isAdult: Int = 0,
    var isSelected: Boolean = false
) {
    fun setAgeRating(response: AgeRatingList, isSelected: Boolean) {
        id = response.id
        minAge = response.attributes.minAge
        name = response.attributes.name
        shortName = response.attributes.shortName
        isAdult = response.attributes.isAdult
        // Qualified with this because the parameter shadows the property.
        this.isSelected = isSelected
    }
}
