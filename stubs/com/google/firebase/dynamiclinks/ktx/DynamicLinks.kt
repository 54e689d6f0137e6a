// Stand-in for firebase-dynamic-links-ktx (not served): the Kotlin builders over the served firebase-dynamic-links,
// which does the work. The builder properties are write-only, as the Java builders have setters alone.
package com.google.firebase.dynamiclinks.ktx

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks get() = FirebaseDynamicLinks.getInstance()

fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLink.Builder.() -> Unit): Task<ShortDynamicLink> =
    createDynamicLink().apply(init).buildShortDynamicLink()

fun DynamicLink.Builder.androidParameters(init: DynamicLink.AndroidParameters.Builder.() -> Unit) {
    setAndroidParameters(DynamicLink.AndroidParameters.Builder().apply(init).build())
}

fun DynamicLink.Builder.iosParameters(bundleId: String, init: DynamicLink.IosParameters.Builder.() -> Unit) {
    setIosParameters(DynamicLink.IosParameters.Builder(bundleId).apply(init).build())
}

fun DynamicLink.Builder.navigationInfoParameters(init: DynamicLink.NavigationInfoParameters.Builder.() -> Unit) {
    setNavigationInfoParameters(DynamicLink.NavigationInfoParameters.Builder().apply(init).build())
}

fun DynamicLink.Builder.socialMetaTagParameters(init: DynamicLink.SocialMetaTagParameters.Builder.() -> Unit) {
    setSocialMetaTagParameters(DynamicLink.SocialMetaTagParameters.Builder().apply(init).build())
}

/**
 * Reading any of the builder properties below throws UnsupportedOperationException in this stub;
 * in the library, reading these properties calls the Java builders' getters, such as getLink, and
 * returns the value that was set.
 */
private fun writeOnly(): Nothing = throw UnsupportedOperationException("write-only builder property")

var DynamicLink.Builder.link: Uri
    get() = writeOnly()
    set(value) { setLink(value) }

var DynamicLink.Builder.domainUriPrefix: String
    get() = writeOnly()
    set(value) { setDomainUriPrefix(value) }

var DynamicLink.AndroidParameters.Builder.minimumVersion: Int
    get() = writeOnly()
    set(value) { setMinimumVersion(value) }

var DynamicLink.IosParameters.Builder.fallbackUrl: Uri
    get() = writeOnly()
    set(value) { setFallbackUrl(value) }

var DynamicLink.NavigationInfoParameters.Builder.forcedRedirectEnabled: Boolean
    get() = writeOnly()
    set(value) { setForcedRedirectEnabled(value) }

var DynamicLink.SocialMetaTagParameters.Builder.title: String
    get() = writeOnly()
    set(value) { setTitle(value) }

var DynamicLink.SocialMetaTagParameters.Builder.imageUrl: Uri
    get() = writeOnly()
    set(value) { setImageUrl(value) }
