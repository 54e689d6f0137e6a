/*
 * Mutable profile fields held as strings; each defaults to empty, so any subset can be given.
 */
package tv.mola.app.model

data class UpdateProfileModel(var name: String = "",
                              var email: String = "",
                              var gender: String = "",
                              var phone: String = "",
                              var location: String = "")
