@file:JvmName("BaseViewModelKt")

package com.zalsaro.common.base

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Creates a new Gson per call and sends the map as application/json.
 */
fun Map<String, Any>.getBody(): RequestBody {
    val gson = Gson().toJson(this)
    return gson.toRequestBody("application/json".toMediaType())
}

/** The call form `getBody(map)` that the player, ad and share code use. */
@JvmName("getBodyOf")
fun getBody(map: Map<String, *>): RequestBody =
    Gson().toJson(map).toRequestBody("application/json".toMediaType())
