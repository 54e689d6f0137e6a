/*
 * Plain holder of registration inputs; every property starts as an empty string until callers
 * assign it.
 */
package tv.mola.app.model

class BodyRegisterModel {
    var email: String = ""
    var password: String = ""
    var full_name: String = ""
    var gender: String = ""
    var Phone_number: String = ""
    var birthdate: String = ""
    var birthdateToView: String = ""
    var token: String = ""
}
