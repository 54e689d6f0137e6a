/*
 * Immutable menu entry pairing a title with an id, both defaulting to empty.
 */
package tv.mola.app.model

data class MenuModel(
    val title: String = "",
    val id: String = ""
)
