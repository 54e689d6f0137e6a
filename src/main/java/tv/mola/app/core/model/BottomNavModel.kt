/*
 * Immutable values for one bottom navigation entry: key, title, icon source and scene.
 */
package tv.mola.app.core.model

data class BottomNavModel(
    val key: String,
    val title: String,
    val srcIcon: String,
    val scene: String
)
