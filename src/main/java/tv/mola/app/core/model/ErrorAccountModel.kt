/*
 * Holds a numeric status code, zero by default, and three empty error strings.
 */
package tv.mola.app.core.model

class ErrorAccountModel {
    var status_code = 0
    var error: String = ""
    var error_code: String = ""
    var error_description: String = ""
}
