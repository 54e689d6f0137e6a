package tv.mola.app.core.utils

import java.net.URI

/**
 * The setting behind every service URL: when the system property [setting] (backend.url, or
 * backend.ws.url for websockets) names a server (the backend stand-in on this machine), [url] keeps
 * its path and query but goes to that server; otherwise [url] is used as given.
 */
fun backendUrl(url: String, setting: String = "backend.url"): String {
    val backend = System.getProperty(setting) ?: return url
    val uri = URI(url)
    return backend.trimEnd('/') + (uri.rawPath ?: "") + (uri.rawQuery?.let { "?$it" } ?: "")
}
