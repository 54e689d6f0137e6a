/*
 * Pairs a date identifier string with a LeaguesResponse, both starting empty.
 */
package tv.mola.app.model

import tv.mola.app.core.retrofit.response.LeaguesResponse

class LeagueMatchesModel{
    var dateId: String = ""
    var leagueData: LeaguesResponse = LeaguesResponse()
}
