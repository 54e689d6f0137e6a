/*
 * Holds the new and old passwords, both empty until a caller sets them.
 */
package tv.mola.app.model

class BodyUpdatePasswordModel {
    var newPassword: String = ""
    var oldPassword: String = ""
}
