/*
 * Describes one video track choice with an index, a name, an optional pair and two selection
 * flags, defaulting to index -1 named AUTO.
 */
package tv.mola.app.core.model

import android.util.Pair

data class TrackVideoModel(
    var index: Int = -1,
    var name: String = "AUTO",
    var pair: Pair<Int, IntArray?>? = null,
    var isSelected: Boolean = false,
    var tempSelected: Boolean = false
)
