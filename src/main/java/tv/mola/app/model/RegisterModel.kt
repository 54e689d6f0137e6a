/*
 * Mutable registration result whose fields start empty, with error starting as a default
 * ErrorAccountModel and never null.
 */
package tv.mola.app.model

import tv.mola.app.core.model.ErrorAccountModel

class RegisterModel {
    var isError: Boolean = false
    var email: String = ""
    var uid: String = ""
    var status: String = ""
    var error: ErrorAccountModel = ErrorAccountModel()
}
