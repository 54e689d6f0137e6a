/*
 * Describes one watchlist category by its id, its type string and an integer name.
 */
package tv.mola.app.core.retrofit.response

data class MyWatchlistCategoryData(
    val id: Int,
    val type: String,
    val name: Int
)
