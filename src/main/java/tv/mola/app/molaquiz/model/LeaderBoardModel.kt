/*
 * Mutable holder for one leaderboard row: user name, point, durations and rank.
 */
package tv.mola.app.molaquiz.model

class LeaderBoardModel {
    var userName:String=""
    var point:Int=0
    var durations:Int=0
    var rank:Int=0

}
