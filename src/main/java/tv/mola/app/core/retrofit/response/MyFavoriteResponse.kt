/*
 * Wraps a list of favorite items in a single data property.
 */
package tv.mola.app.core.retrofit.response

data class MyFavoriteResponse(
    val data: List<MyFavoriteData>,

)
