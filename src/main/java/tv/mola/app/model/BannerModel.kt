/*
 * Copies a banner response into mutable fields and builds a second image URL by putting a fixed
 * prefix in front of the original image's path. Ribbon images stay empty when the response has no
 * ribbon.
 */
package tv.mola.app.model

import tv.mola.app.core.retrofit.response.BannerInfo
import tv.mola.app.core.retrofit.response.Ribbon
import java.net.URL

data class BannerModel(
    var id: Int = -1,
    var name: String = "",
    var imageUrl: String = "",
    var lowResImageUrl: String = "",
    var link: String = "",
    var ribbonLandscapeImage: String = "",
    var ribbonPortraitImage: String = "",
    var ribbonPortrait_2_3_Image: String = "",
    var parentPlaylistId: String = "",
){
    /**
     * Overwrites every field except parentPlaylistId, which keeps its earlier value. URL(imageUrl)
     * throws MalformedURLException for an empty URL or one without a protocol, and by then id,
     * name and imageUrl are already updated.
     */
    fun getData(response: BannerInfo) {
        id = response.id
        name = response.attributes.name
        imageUrl = response.attributes.imageUrl
        val lowResImage: String = "https://res.koicdn.com/YOUR_CDN_ACCOUNT_ID/75"
        val imageUrlUrl: URL = URL(imageUrl)
        lowResImageUrl = lowResImage + imageUrlUrl.path
        link = response.attributes.link
        val getRibbon: Ribbon? = response.attributes.ribbon
        if (getRibbon != null) {
            ribbonLandscapeImage = getRibbon.attributes?.landscapeImageUrl ?: ""
            ribbonPortraitImage = getRibbon.attributes?.portraitImageUrl ?: ""
            ribbonPortrait_2_3_Image = getRibbon.attributes?.portrait23ImageUrl ?: ""
        }
    }
}
