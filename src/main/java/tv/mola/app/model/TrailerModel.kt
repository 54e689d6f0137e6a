/*
 * Immutable trailer record of image and stream URL strings, all defaulting to empty.
 */
package tv.mola.app.model

data class TrailerModel(
    val videoId: String = "",
    val portraitImage: String = "",
    val landscapeImage: String = "",
    val streamSourceUrl: String = "",
    val title: String = ""
)
