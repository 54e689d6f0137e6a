/*
 * Mutable holder filled in place from an OTP response; getData overwrites both method and sentTo.
 */
package tv.mola.app.molaquiz.model

import tv.mola.app.core.retrofit.response.SendOtpData

data class SendOtpModel(
    var method: String = "",
    var sentTo: String = ""
) {
    fun getData(response: SendOtpData) {
        this.method = response.method
        this.sentTo = response.sentTo
    }
}
