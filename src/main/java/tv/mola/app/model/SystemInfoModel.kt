/*
 * Mutable holder of device, app, network and location strings; every field starts empty so it can
 * be filled later.
 */
package tv.mola.app.model

data class SystemInfoModel(
    var deviceModel: String = "",
    var deviceID: String = "",
    var deviceOS: String = "",
    var appVersion: String = "",
    var currentTime: String = "",
    var city: String = "",
    var ISP: String = "",
    var IP: String = "",
    var timeZone: String = "",
    var widevine: String = "",
    var countryID: String = ""
)
