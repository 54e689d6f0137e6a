/*
 * Wraps games and one header into a single row type that carries an integer id.
 */
package tv.mola.app.adapter

import tv.mola.app.model.GameModel

sealed class DataGameItem {
    abstract val id: Int

    data class GameItem(val gameModel: GameModel) : DataGameItem() {
        override val id = gameModel.id
    }

    object Header : DataGameItem() {
        override val id = Int.MIN_VALUE
    }
}
