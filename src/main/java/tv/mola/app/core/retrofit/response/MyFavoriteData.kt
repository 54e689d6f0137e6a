/*
 * Holds one favorite item: a numeric id plus title, description and banner strings.
 */
package tv.mola.app.core.retrofit.response

data class MyFavoriteData(
    val id: Int,
    val title: String,
    val description:String,
    val banner: String
)
