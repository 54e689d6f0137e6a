/*
 * Gameweek entry with an id, a title and a selection flag.
 */
package tv.mola.app.model

class GameweekModel {
    var isSelected: Boolean = false

    var id: String = ""
    var title: String = ""
}
