package tv.mola.app.utils

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.squareup.moshi.Moshi
import tv.mola.app.core.retrofit.response.TokenResponse
import tv.mola.app.core.retrofit.response.TokenResponseJsonAdapter

/**
 * The "HtmlViewer" JavaScript interface: takes the HTML of the sign-in callback page, reads the
 * token JSON it shows and hands it (or null) to onToken on the main thread.
 */
class WebViewScriptInterface(private val onToken: (TokenResponse?) -> Unit) {
    @JavascriptInterface
    fun showHTML(html: String) {
        val start = html.indexOf('{')
        val end = html.lastIndexOf('}')
        val token = if (start in 0 until end) {
            try {
                TokenResponseJsonAdapter(Moshi.Builder().build()).fromJson(html.substring(start, end + 1))
            } catch (e: Exception) {
                null
            }
        } else null
        Handler(Looper.getMainLooper()).post { onToken(token) }
    }
}
