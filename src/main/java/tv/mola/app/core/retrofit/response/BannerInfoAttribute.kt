/*
 * Holds one banner's display fields; isDark is an Int, and description and ribbon may be null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerInfoAttribute(
    val name: String,
    val description: String?,
    val imageUrl: String,
    val buttonText: String,
    val link: String,
    val isDark: Int,
    val ribbon: Ribbon?
)
