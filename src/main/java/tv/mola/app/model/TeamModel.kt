/*
 * Mutable team record; id defaults to -1, and score is stored as text.
 */
package tv.mola.app.model

class TeamModel(var id: Int = -1,
                var type: String = "",
                var name: String = "",
                var logo: String = "",
                var score: String = ""
) {

}
