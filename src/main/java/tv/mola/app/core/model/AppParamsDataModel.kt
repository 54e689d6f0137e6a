/*
 * Holds app parameter settings in a mutable data class and builds one from an
 * AlrezAppParamsResponseDetail response. Every property has a default, so callers can create a
 * blank instance and call convert on it.
 */
package tv.mola.app.core.model

import tv.mola.app.core.retrofit.response.AlrezAppParamsResponseDetail
import tv.mola.app.core.utils.orDefault

data class AppParamsDataModel (
    var enabled: Boolean = false,
    var duration: Int = 0,
    var title: String = "",
    var message: String = "",
    var textLength: Int = 0,
    var url: String = "",
    var limitPotrait:Int = 0,
    var limitLandscapte:Int = 0,
    var league: String = "",
    var active: Boolean = false,
    var anchor: String = "",
    var emailUrl: String = "",
    var facebookUrl: String = "",
    var instagramUrl: String = ""
){
    /**
     * Reads none of the receiver's fields and returns a new instance built from the response
     * alone, so the object it is called on is left unchanged.
     */
    fun convert(response: AlrezAppParamsResponseDetail): AppParamsDataModel {
        // Each value passes through orDefault with false, 0 or an empty string as fallback, and
        // the limits come from cardLimitPotrait and cardLimitLandscape.
        return AppParamsDataModel(
            enabled = response.enabled.orDefault(false),
            duration = response.duration.orDefault(0),
            title = response.title.orDefault(""),
            message = response.message.orDefault(""),
            textLength = response.textLength.orDefault(0),
            url = response.url.orDefault(""),
            league = response.league.orDefault(""),
            active = response.active.orDefault(false),
            anchor = response.anchor.orDefault(""),
            emailUrl = response.emailUrl.orDefault(""),
            facebookUrl = response.facebookUrl.orDefault(""),
            instagramUrl = response.instagramUrl.orDefault(""),
            limitPotrait = response.cardLimitPotrait.orDefault(0),
            limitLandscapte = response.cardLimitLandscape.orDefault(0)
        )
    }
}
