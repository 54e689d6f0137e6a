package app.network

/**
 * Build-time switches of the app.
 */
object AppConfig {

    /** The home menu is a slide-in list (true) rather than the bottom bar (false). */
    const val SLIDE_MENU_MODE = false
}
