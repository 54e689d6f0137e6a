/*
 * Builds a fresh BannerModel in one expression, deriving the same values as BannerModel.getData
 * and also setting parentPlaylistId.
 */
@file:JvmName("BannerModelKt")

package tv.mola.app.model

import tv.mola.app.core.retrofit.response.BannerInfo
import java.net.URL

/**
 * Arguments are positional and follow the constructor's field order. An imageUrl that cannot be
 * parsed throws from URL.
 */
fun BannerInfo.toBannerModel(parentPlaylistId: String): BannerModel = BannerModel(
    id,
    attributes.name,
    attributes.imageUrl,
    "https://res.koicdn.com/YOUR_CDN_ACCOUNT_ID/75" + URL(attributes.imageUrl).path,
    attributes.link,
    attributes.ribbon?.attributes?.landscapeImageUrl ?: "",
    attributes.ribbon?.attributes?.portraitImageUrl ?: "",
    attributes.ribbon?.attributes?.portrait23ImageUrl ?: "",
    parentPlaylistId
)
