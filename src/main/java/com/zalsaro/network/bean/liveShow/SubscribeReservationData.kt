/*
 * Reservation result model; resultCode and description have defaults, while reservationId and
 * action can be null.
 */
package com.zalsaro.network.bean.liveShow

import androidx.annotation.Keep

@Keep
data class SubscribeReservationData(
    val resultCode: Int = 0,
    val description: String = "",
    var reservationId: Int?,
    var action: Int?
)
