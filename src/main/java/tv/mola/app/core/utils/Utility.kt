package tv.mola.app.core.utils

import android.content.res.Resources
import java.net.URI

/**
 * URL and screen helpers used by the player and the hub list.
 */
object Utility {

    /** The width of the display in pixels. */
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    /** Adds [appendQuery] ("key=value") to the query of [uri], after any query it already has. */
    fun appendUri(uri: String, appendQuery: String): String {
        val old = URI(uri)
        val query = if (old.query == null) appendQuery else old.query + "&" + appendQuery
        return URI(old.scheme, old.authority, old.path, query, old.fragment).toString()
    }
}
