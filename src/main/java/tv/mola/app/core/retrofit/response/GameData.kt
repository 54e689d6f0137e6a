package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * A game tile listed in the app parameters.
 */
@JsonClass(generateAdapter = true)
data class GameData(
    val id: Int,
    val type: String,
    val imageUrl: String
)
