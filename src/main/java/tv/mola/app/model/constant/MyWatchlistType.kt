/*
 * Integer codes for favorite, reminder and continue-watching watchlist entries.
 */
package tv.mola.app.model.constant

object MyWatchlistType {
    const val FAVORITE = 1
    const val REMINDER = 2
    const val CONTINUE_WATCHING = 3
}
