/*
 * Holds whether an OTP check passed, copied from OtpVerifyData by getData.
 */
package tv.mola.app.molaquiz.model

import tv.mola.app.core.retrofit.response.OtpVerifyData

data class OtpVerifyModel(var isValid:Boolean=false) {
    fun getData(response:OtpVerifyData){
        isValid=response.isValid
    }
}
