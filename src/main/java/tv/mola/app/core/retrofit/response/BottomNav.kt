/*
 * One bottom navigation scene: the four strings are required, and regions defaults to an empty
 * list.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BottomNav(
    val scene_key: String,
    val scene_title: String,
    val scene_src_icon: String,
    val scene: String,
    val regions: List<String> = emptyList(),
)
