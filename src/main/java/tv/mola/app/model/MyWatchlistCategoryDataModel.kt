/*
 * Holds one watchlist category entry: numeric id, type text and integer name.
 */
package tv.mola.app.model

data class MyWatchlistCategoryDataModel(
    var id: Int = 0,
    var type: String = "",
    var name: Int = 0
)
