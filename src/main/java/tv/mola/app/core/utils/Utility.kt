package tv.mola.app.core.utils

import android.content.res.Resources
import android.net.Uri

/**
 * URL and screen helpers used by the player and the hub list.
 */
object Utility {

    /** The width of the display in pixels. */
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    /** Adds [appendQuery] ("key=value") to the query of [uri], after any query it already has, which stays as escaped. */
    fun appendUri(uri: String, appendQuery: String): String {
        val old = Uri.parse(uri)
        val query = if (old.encodedQuery == null) appendQuery else old.encodedQuery + "&" + appendQuery
        return old.buildUpon().encodedQuery(query).build().toString()
    }
}
