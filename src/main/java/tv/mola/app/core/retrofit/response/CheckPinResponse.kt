/*
 * Holds a PIN check reply, with a required data string, optional errors and known data texts.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckPinResponse(
    val data: String,
    val errors: List<CheckPinError>?,
) {
    companion object {
        const val PIN_MATCHED = "PIN matched"
        const val PIN_NOT_MATCHED = "PIN_NOT_MATCHED"
        const val NO_PIN_DATA = "No PIN Data"
    }
}
