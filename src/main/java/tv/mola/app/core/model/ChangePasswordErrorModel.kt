/*
 * Holds an error as code, detail, status and title strings, empty by default.
 */
package tv.mola.app.core.model

data class ChangePasswordErrorModel(
        var code: String = "",
        var detail: String = "",
        var status: String = "",
        var title: String = ""
)
