/*
 * Holds a user profile as non-null mutable fields, filled from a nullable DataProfile response by
 * setData, which maps its snake_case fields and nested eligibility entries into
 * EligibleProfileModel items.
 */
package tv.mola.app.model

import tv.mola.app.core.retrofit.response.DataProfile

data class DataProfileModel(
    var birthdate: String = "",
    var email: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var gender: String = "",
    var location: String = "",
    var phone: String = "",
    var status: Int = 0,
    var uid: String = "",
    var eligibilities: MutableList<EligibleProfileModel> = arrayListOf()
) {
    /**
     * Each scalar field falls back to an empty string, 0 or false, so a null data resets the
     * scalars but leaves eligibilities untouched.
     */
    fun setData(data: DataProfile?) {
        birthdate = data?.birthdate?: ""
        email = data?.email?: ""
        firstName = data?.first_name?: ""
        lastName = data?.last_name?: ""
        gender = data?.gender?: ""
        location = data?.location?: ""
        phone = data?.phone?: ""
        status = data?.status?: 0
        uid = data?.uid?: ""

        // Entries replace whatever the list already holds whenever a non-null data is given.
        if (data != null) eligibilities.clear()
        data?.eligibilities?.forEach {
            val dataElgb = EligibleProfileModel()
            dataElgb.name = it.name?: ""
            dataElgb.eligibleOn = it.eligible_on?: ""
            // A missing is_eligible value counts as not eligible.
            dataElgb.isEligible = it.is_eligible?: false
            eligibilities.add(dataElgb)
        }
    }
}
