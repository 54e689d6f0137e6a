/*
 * Converts a PlaylistInfo response into a NewPlaylistModel, copying only id and content type, so
 * banners and movie hub keep their defaults.
 */
@file:JvmName("NewPlaylistModelKt")

package tv.mola.app.model

import tv.mola.app.core.retrofit.response.PlaylistInfo

fun PlaylistInfo.toNewPlaylistModel(): NewPlaylistModel {
    return NewPlaylistModel(
        id = this.id,
        contentType = this.attributes.contentType
    )
}
