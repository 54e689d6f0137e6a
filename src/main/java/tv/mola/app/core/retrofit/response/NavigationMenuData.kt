/*
 * Holds one navigation menu entry. The annotations map the snake_case JSON keys scene_key,
 * scene_title and scene_src_icon onto camelCase properties, while scene keeps its name.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigationMenuData(
    @Json(name = "scene_key") val sceneKey: String,
    @Json(name = "scene_title") val sceneTitle: String,
    @Json(name = "scene_src_icon") val sceneSrcIcon: String,
    val scene: String
)
