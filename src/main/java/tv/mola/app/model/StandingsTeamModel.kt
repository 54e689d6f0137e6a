/*
 * Holds one team's standings row as a mutable data class; every property defaults to an empty
 * string, zero or an empty list, so it can be built with no arguments.
 */
package tv.mola.app.model

data class StandingsTeamModel(
    var name: String = "",
    var abbreviation: String = "",
    var teamLogo: String = "",
    var currentPosition: Int = 0,
    var played: Int = 0,
    var lastResult: List<String> = emptyList(),
    var goalsDifference: Int = 0,
    var point: Int = 0,
    var positionChanges: Int = 0,
    var win: Int = 0,
    var draw: Int = 0,
    var lose: Int = 0,
    var previousPosition: Int = 0,
    var shortName: String = ""
)
