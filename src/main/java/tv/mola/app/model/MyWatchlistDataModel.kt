/*
 * Holds one watchlist row shared by favorites, reminders and resume entries; each source fills
 * only some fields, so the rest keep defaults such as timePosition -1.
 */
package tv.mola.app.model

data class MyWatchlistDataModel(
    var id: String = "",
    var title: String = "",
    var description: String = "",
    var banner: String = "",
    var isReminder: Boolean = false,
    var isFavorite: Boolean = false,
    var type: FavoriteType = FavoriteType.VIDEO,
    var timePosition: Int = -1,
    var duration: Int = 0,
    var ribbonLandscapeImage: String = "",
    var startTime: Long = -1
)
