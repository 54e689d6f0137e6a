/*
 * Holds ten mutable string fields, each defaulting to an empty string, with a Moshi-generated JSON
 * adapter.
 */
package tv.mola.app.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdsModel(
    var project_id : String = "",
    var video_id : String = "",
    var app_id : String = "",
    var session_id : String = "",
    var loc : String = "",
    var device_brand : String = "",
    var device_model : String = "",
    var device_OS : String = "",
    var uuid : String = "",
    var time_offset : String = ""
)
