/*
 * Declares one operation: opening the registration page at a chosen tab index.
 */
package tv.mola.app.utils

interface AuthUtils {

    fun toRegisterPage(
        tabIndex: Int
    )

}
