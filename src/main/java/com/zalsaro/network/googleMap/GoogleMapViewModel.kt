/*
 * Looks up a country code for a location string on the view model's coroutine scope and passes the
 * result to a callback.
 */
package com.zalsaro.network.googleMap

import androidx.lifecycle.viewModelScope
import com.zalsaro.common.base.BaseViewModel
import geocode.GeocodeService
import kotlinx.coroutines.launch

class GoogleMapViewModel : BaseViewModel() {

    fun getCountryCode(location: String, onSuccess: (String) -> Unit) {
        viewModelScope.launch {
            try {
                val response = GeocodeService.getCountryCode(location)
                onSuccess(response)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
