/*
 * Links a country code and name to a topic name; only topicName is read-only.
 */
package com.zalsaro.common.bean

data class FirebaseTopicData(
    var countryCode: String,
    var countryName: String,
    val topicName: String
)
