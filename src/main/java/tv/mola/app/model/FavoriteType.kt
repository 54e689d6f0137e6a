/*
 * Favorite kinds, each paired with a fixed integer type code.
 */
package tv.mola.app.model

enum class FavoriteType(val type: Int) {
    PLAYLIST(1),
    VIDEO(2)
}
