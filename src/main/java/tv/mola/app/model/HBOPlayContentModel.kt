/*
 * Holds partner id, live channel id, token and language strings, empty by default.
 */
package tv.mola.app.model

class HBOPlayContentModel {
    var chanelPartnerId: String = ""
    var liveChannelId: String = ""
    var token: String = ""
    var language: String = ""
}
