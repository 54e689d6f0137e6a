/*
 * Holds a list of area entries, each pairing an area code with two title strings.
 */
package com.zalsaro.network.googleMap.bean

import androidx.annotation.Keep

@Keep
class LocalGeoCodeData : ArrayList<LocalGeoCodeData.LocalGeoCodeDataItem>() {
    /**
     * Each field is nullable and defaults to an empty string when the constructor omits it.
     */
    @Keep
    data class LocalGeoCodeDataItem(
        val areaCode: String? = "",
        val en_title: String? = "",
        val id_title: String? = ""
    )
}
