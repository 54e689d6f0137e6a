/*
 * One eligibility entry of a profile, with defaults for missing values.
 */
package tv.mola.app.model

data class EligibleProfileModel(
    var name: String = "",
    var isEligible: Boolean = false,
    var eligibleOn: String = ""
)
