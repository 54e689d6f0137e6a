/*
 * Holds one user's leaderboard entry; getData overwrites every field from the attributes of a
 * LeaderBoardUserData.
 */
package tv.mola.app.molaquiz.model

import tv.mola.app.core.retrofit.response.LeaderBoardUserData

class LeaderBoardUserModel(var userName:String="", var point:Int=-1, var answerDuration:Int=-1, var rank:Int=-1, var rankStr:String="") {
    fun getData(response: LeaderBoardUserData){
        // A null userName or rankStr becomes an empty string, so neither is null after getData;
        // the numbers are copied as given.
        userName=response.attributes.userName?:""
        point=response.attributes.point
        answerDuration=response.attributes.answerDuration
        rank=response.attributes.rank
        rankStr=response.attributes.rankStr?:""

    }
}
