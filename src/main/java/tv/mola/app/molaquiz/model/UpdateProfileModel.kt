/*
 * Mutable profile holder whose fields mirror an UpdateProfileData response one to one, defaulting
 * to empty strings and status -1.
 */
package tv.mola.app.molaquiz.model

import tv.mola.app.core.retrofit.response.UpdateProfileData

data class UpdateProfileModel(
    var birthdate: String = "",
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
     * Copies all nine fields in place with no merging or checks, so refilling the same instance
     * drops its earlier values.
     */
    fun getData(response: UpdateProfileData) {
        this.birthdate = response.birthdate
        this.email = response.email
        this.first_name = response.first_name
        this.gender = response.gender
        this.last_name = response.last_name
        this.location = response.location
        this.phone = response.phone
        this.status = response.status
        this.uid = response.uid
    }
}
