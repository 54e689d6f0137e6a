/*
 * Immutable platform record: id, name, sort order, status, visibility, creation time.
 */
package tv.mola.app.model

data class PlatformModel(
    val id: Int,
    val name: String,
    val order: Int,
    val status: Int,
    val visibility: Int,
    val createdAt: Int
)
