/*
 * Holds the nested attributes object of a playlist root's data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistRootData(val attributes: PlaylistRootAttributes)
