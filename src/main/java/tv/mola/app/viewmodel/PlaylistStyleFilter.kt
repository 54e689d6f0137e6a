package tv.mola.app.viewmodel

import tv.mola.app.model.PlaylistModel

/**
 * Matches only the styles "99", "100" and "101"; any other style gives false.
 */
object PlaylistStyleFilter : (PlaylistModel) -> Boolean {
    override fun invoke(model: PlaylistModel): Boolean {
        return model.playlistStyle == "99"
                || model.playlistStyle == "100"
                || model.playlistStyle == "101"
    }
}
