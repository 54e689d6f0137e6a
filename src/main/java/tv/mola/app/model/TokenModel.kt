/*
 * Holds two token strings, _csrf and x_csrf_token, both empty until assigned.
 */
package tv.mola.app.model

class TokenModel {
    var _csrf = ""
    var x_csrf_token = ""
}
