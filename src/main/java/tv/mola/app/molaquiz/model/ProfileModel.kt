/*
 * Holds a user profile whose fields are never null and refills itself in place from a DataProfile
 * response, so one instance can be reused and refreshed.
 */
package tv.mola.app.molaquiz.model

import tv.mola.app.core.retrofit.response.DataProfile

data class ProfileModel(
    var birthdate: String = "",
    var eligibilities: List<EligibilitiesModel> = listOf(),
    var email: String = "",
    var first_name: String = "",
    var gender: String = "",
    var last_name: String = "",
    var location: String = "",
    var phone: String = "",
    var status: Int = -1,
    var uid: String = "",
) {
    /**
     * Overwrites every field, turning each null in the response into an empty string, false or -1,
     * the same values as the constructor defaults.
     */
    fun getData(response: DataProfile) {
        this.birthdate = response.birthdate ?: ""
        // Builds a fresh list instead of appending, so eligibilities from an earlier call are
        // dropped.
        this.eligibilities = buildList {
            for(eligibility in response.eligibilities) {
                this.add(
                    EligibilitiesModel(
                        eligibility.name ?: "",
                        eligibility.is_eligible ?: false,
                        eligibility.eligible_on ?: ""
                    )
                )
            }
        }
        this.email = response.email ?: ""
        this.first_name = response.first_name ?: ""
        this.gender = response.gender ?: ""
        this.last_name = response.last_name ?: ""
        this.location = response.location ?: ""
        this.phone = response.phone ?: ""
        this.status = response.status ?: -1
        this.uid = response.uid ?: ""
    }
}
