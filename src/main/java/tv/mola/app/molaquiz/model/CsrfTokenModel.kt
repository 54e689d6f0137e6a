/*
 * Holds two csrf token values, both filled from a CsrfTokenResponse.
 */
package tv.mola.app.molaquiz.model

import tv.mola.app.core.retrofit.response.CsrfTokenResponse

data class CsrfTokenModel(var _csrf:String?="",var x_csrf_token:String="") {
    fun getData(response: CsrfTokenResponse){
        // A null _csrf in the response keeps the current value.
        _csrf=response._csrf?:_csrf
        x_csrf_token=response.x_csrf_token

    }
}
