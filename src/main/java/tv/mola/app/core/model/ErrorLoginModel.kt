/*
 * Mutable holder for a login error's status code, error codes and description.
 */
package tv.mola.app.core.model

data class ErrorLoginModel(
    var statusCode: Int = 0,
    var error: String = "",
    var errorCode: String = "",
    var errorDescription: String = ""
)
