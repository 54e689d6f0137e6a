/*
 * Sorts playlists by descending title by swapping the arguments to compareValues.
 */
package tv.mola.app.viewmodel

import tv.mola.app.model.PlaylistModel

class PlaylistTitleDescComparator<T> : Comparator<PlaylistModel> {
    override fun compare(o1: PlaylistModel, o2: PlaylistModel): Int {
        return compareValues(o2.title, o1.title)
    }
}
