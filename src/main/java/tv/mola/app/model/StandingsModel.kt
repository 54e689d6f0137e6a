/*
 * Turns a standings response into a flat model of league name, season and one row per team.
 * getData reads response.data.attributes and replaces all three fields.
 */
package tv.mola.app.model

import tv.mola.app.core.retrofit.response.StandingsResponse

data class StandingsModel(
    var leagueName: String = "",
    var season: Int = 0,
    var teams: List<StandingsTeamModel> = listOf()
) {
    /**
     * Each team's nested attributes are flattened into a StandingsTeamModel. The arguments are
     * positional, so their order must match that constructor's parameters.
     */
    fun getData(response: StandingsResponse) {
        val standing = response.data.attributes
        this.leagueName = standing.league
        this.season = standing.season

        val teamList = ArrayList<StandingsTeamModel>()

        standing.teams.forEach {
            val teamAttr = it.attributes
            val teamName = teamAttr.displayName
            val shortName = teamAttr.abbreviation
            val flagImage = teamAttr.logoURL
            val currentPosition = teamAttr.position.currentPosition
            val matchPlayed = teamAttr.record.gamesPlayed
            // Only each entry's result value is kept, in the response's order.
            val recentResults = teamAttr.lastResults.map { result -> result.result }
            val goalsDifference = teamAttr.goals.goalsDifference
            val points = teamAttr.points.teamPoints
            val positionChanges = teamAttr.position.positionChanges
            val wins = teamAttr.record.wins
            val draws = teamAttr.record.ties
            val losses = teamAttr.record.losses
            val previousPosition = teamAttr.position.previousPosition
            // The row's short name comes from abbreviation, while its key comes from the
            // response's shortName.
            val teamKey = teamAttr.shortName

            teamList.add(
                StandingsTeamModel(
                    teamName,
                    shortName,
                    flagImage,
                    currentPosition,
                    matchPlayed,
                    recentResults,
                    goalsDifference,
                    points,
                    positionChanges,
                    wins,
                    draws,
                    losses,
                    previousPosition,
                    teamKey
                )
            )
        }

        // The list is rebuilt on every call, so no teams from an earlier call remain.
        this.teams = teamList
    }
}
