/*
 * Mutable holder for an OTP verification error's code, detail, status and title.
 */
package tv.mola.app.core.model

data class OtpVerifyErrorModel(
    var code: String = "",
    var detail: String = "",
    var status: String = "",
    var title: String = "",
    )
