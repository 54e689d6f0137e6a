/*
 * Holds a mutable, display-ready copy of one league video entry and its teams. getData copies the
 * scalar fields from a VideosLeagues response and replaces each null with "" or -1. The two team
 * methods each build one TeamModel from a DetailTeam and append it. Repeated calls add further
 * entries rather than replacing earlier ones.
 */
package tv.mola.app.model

import tv.mola.app.core.retrofit.response.DetailTeam
import tv.mola.app.core.retrofit.response.VideosLeagues

data class VideoLeaguesModel(
    var id: String = "",
    var title: String = "",
    var contentType: Int = -1,
    var permission: Int = -1,
    var startTime: Long = -1,
    var endTime: Long = -1,
    var cover: String = "",
    var homeTeam: MutableList<TeamModel> = mutableListOf<TeamModel>(),
    var awayTeam: MutableList<TeamModel> = mutableListOf<TeamModel>(),
    var isReminder: Boolean = false
) {

    /**
     * Overwrites id, title, contentType, permission, times and cover in place. The team lists are
     * left untouched.
     */
    fun getData(response: VideosLeagues) {
        val data = response.attributes
        this.id = response.id ?: ""
        this.title = data.title ?: ""
        this.contentType = data.contentType ?: -1
        this.permission = data.permission ?: -1
        this.startTime = data.startTime ?: -1
        this.endTime = data.endTime ?: -1
        // The cover is the league's icon URL, and it is "" when league or its attributes are null.
        this.cover = data.league?.attributes?.iconUrl ?: ""
    }

    /**
     * Appends rather than sets, so calling twice with the same team leaves a duplicate in
     * homeTeam.
     */
    fun getDataHomeTeam(homeTeamData: DetailTeam) {
        val homeTeam = TeamModel()
        homeTeam.id = homeTeamData.id ?: -1
        homeTeam.logo = homeTeamData.attributes.logo ?: ""
        homeTeam.name = homeTeamData.attributes.name ?: ""
        homeTeam.score = homeTeamData.attributes.score ?: ""
        homeTeam.type = homeTeamData.type ?: ""
        this.homeTeam.add(homeTeam)
    }

    /**
     * Mirrors getDataHomeTeam for awayTeam, with the same append-only behaviour.
     */
    fun getDataAwayTeam(awayTeamData: DetailTeam) {
        val awayTeam = TeamModel()
        awayTeam.id = awayTeamData.id ?: -1
        awayTeam.logo = awayTeamData.attributes.logo ?: ""
        awayTeam.name = awayTeamData.attributes.name ?: ""
        awayTeam.score = awayTeamData.attributes.score ?: ""
        awayTeam.type = awayTeamData.type ?: ""
        this.awayTeam.add(awayTeam)
    }

}
