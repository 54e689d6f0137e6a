/*
 * Builds share links by joining the caller's parameters into a query string on a media URL.
 * Firebase Dynamic Links then shortens that URL asynchronously, adding Android, iOS, navigation
 * and social-preview settings. The callback receives the short link, or the long URL if shortening
 * fails.
 */
package app.deeplink

import android.net.Uri
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.domainUriPrefix
import com.google.firebase.dynamiclinks.ktx.fallbackUrl
import com.google.firebase.dynamiclinks.ktx.forcedRedirectEnabled
import com.google.firebase.dynamiclinks.ktx.imageUrl
import com.google.firebase.dynamiclinks.ktx.link
import com.google.firebase.dynamiclinks.ktx.minimumVersion
import com.google.firebase.dynamiclinks.ktx.title
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.navigationInfoParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase

object DeepLinkBuilder {

    fun createShareLink(type: String, assetId: String, videoId: String, title: String, imageUrl: String, sort: String?, onSuccess: (String) -> Unit) {
        val m = linkedMapOf<String, String>()
        m["platform"] = "app"
        m["type"] = type
        m["assetId"] = assetId
        m["videoId"] = videoId
        // sort is added only when it is given, so it comes last in the query.
        if (sort != null) m["sort"] = sort

        buildAndShorten(m, title, imageUrl, onSuccess)
    }

    fun buildAndShorten(m: LinkedHashMap<String, String>, title: String, imageUrl: String, onSuccess: (String) -> Unit) {
        val builder = StringBuffer()
        // Entries are read in insertion order and empty values are skipped. For example, type=a,
        // assetId=1, videoId=2 gives type=a&assetId=1&videoId=2.
        for ((index,el) in m.entries.withIndex()) {
            val key = el.key
            val value = el.value
            // A non-empty "type" is always followed by a separator
            if (key == "type" && value.length > 0) {
                builder.append(key).append('=').append(value).append('&')
                continue
            }

            if (value.length > 0) builder.append(key).append('=').append(value)
            // A '&' follows each non-empty value except the last entry's, so the last pair is left
            // without a separator.
            if (index < m.size - 1 && value.length > 0) builder.append('&')
        }

        val s = "https://media.example?$builder"

        Firebase.dynamicLinks.shortLinkAsync {
            link = Uri.parse(s)
            domainUriPrefix = "https://links.example"

            androidParameters {
                minimumVersion = 0
                setFallbackUrl(Uri.parse("https://media.example/appLink.html")).build()
            }
            iosParameters("com.example.app") { fallbackUrl = Uri.parse("https://media.example/appLink.html") }
            navigationInfoParameters { forcedRedirectEnabled = false }

            socialMetaTagParameters {
                this.title = title
                this.imageUrl = Uri.parse(imageUrl)
            }
        }.addOnSuccessListener { onSuccess(it.shortLink.toString()) }
        .addOnFailureListener { onSuccess(s) }
    }

    /**
     * Room links carry only type and roomNo, which gives type=sybemex&roomNo=<roomNo>.
     */
    fun createSybeMexLink(roomNo: String, onSuccess: (String) -> Unit) {
        val m = linkedMapOf<String, String>()
        m["type"] = "sybemex"
        m["roomNo"] = roomNo

        buildAndShorten(m, "", "", onSuccess)
    }
}
