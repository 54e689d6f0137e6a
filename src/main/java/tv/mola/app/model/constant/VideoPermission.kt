/*
 * Integer access levels for videos: premium, login required and public.
 */
package tv.mola.app.model.constant

class VideoPermission {
    companion object {
        const val PREMIUM = 1
        const val LOGIN_REQUIRED = 2
        const val PUBLIC = 3
    }
}
