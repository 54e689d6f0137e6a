/*
 * Immutable game entry: an id, a type string, an image URL.
 */
package tv.mola.app.model

data class GameModel(val id: Int, val type: String, val imageUrl: String)
