/*
 * Holds an email and token pair, each empty until assigned.
 */
package tv.mola.app.model

class BodyVerifikasiRegisterModel {
    var email: String = ""
    var token: String = ""
}
