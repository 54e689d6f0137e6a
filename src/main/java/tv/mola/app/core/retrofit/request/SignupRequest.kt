/*
 * Holds the signup fields as mutable strings; each has a default, so the class can be built with
 * no arguments.
 */
package tv.mola.app.core.retrofit.request

data class SignupRequest(
    var name: String = "",
    var email: String = "",
    var password: String = "",
    var gender: String = "",
    var phone: String = ""
)
