/*
 * Holds an eligibility name, its flag and the eligible_on string.
 */
package tv.mola.app.molaquiz.model

data class EligibilitiesModel(var name:String="",
                              var is_eligible:Boolean=false,
                              var eligible_on:String="") {
}
