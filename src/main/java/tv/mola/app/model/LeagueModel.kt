/*
 * Holds a league's id, title and cover, plus two selection flags that both start true.
 */
package tv.mola.app.model

class LeagueModel {
    var id: String = ""
    var title: String = ""
    var cover: String = ""
    var isSelected: Boolean = true
    var tmpSelected: Boolean = true
}
