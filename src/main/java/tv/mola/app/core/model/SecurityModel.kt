/*
 * Holds mutable security settings for session ban checks, watermark timing and opacity, and the
 * user banning message; the constructor defaults apply until getData copies a server Attribute
 * over them.
 */
package tv.mola.app.core.model

import tv.mola.app.core.retrofit.response.Attribute

data class SecurityModel(
    var sessionBanCheckInterval: Int = 60,
    var watermarkInterval: Int = 300,
    var watermarkDuration: Int = 30,
    var userBanningText: String = "",
    var watermarkOpacity: Float = 1.0f,
    var watermarkEnabled: Boolean = false,
    var userBanningEnabled: Boolean = true
) {
    /**
     * Overwrites all seven fields in place from the response, so no default survives a call; the
     * same instance can be refreshed repeatedly.
     */
    fun getData(response: Attribute){
        sessionBanCheckInterval = response.session_ban_check_interval
        watermarkInterval = response.watermark_interval
        watermarkDuration = response.watermark_duration
        userBanningText = response.user_banning_text
        watermarkOpacity = response.watermark_opacity
        watermarkEnabled = response.watermark_enabled
        userBanningEnabled = response.user_banning_enabled
    }
}
