/*
 * Registration result codes; the first two are strings and the last two are integers.
 */
package tv.mola.app.model.constant

class RegisterResponseStatus {
    companion object {
        const val ACCOUNT_NOT_VERIFIED = "8040"
        const val ACCOUNT_REGISTERED = "8830"
        const val BAD_REQUEST = 400
        const val INVALID_TOKEN = 403
    }
}
