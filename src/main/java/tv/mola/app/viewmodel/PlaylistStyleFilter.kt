/*
 * Predicate for the personalised home playlists that can be passed directly as a filter lambda. It
 * returns true for the continue-watching, favorite and recommended-for-you styles.
 */
package tv.mola.app.viewmodel

import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.constant.PlaylistStyle

object PlaylistStyleFilter : (PlaylistModel) -> Boolean {
    override fun invoke(model: PlaylistModel): Boolean {
        return model.playlistStyle == PlaylistStyle.CONTINUE_WATCHING
                || model.playlistStyle == PlaylistStyle.FAVORITE
                || model.playlistStyle == PlaylistStyle.RECOMMENDATION_FOR_YOU
    }
}
