/*
 * Gives OkHttp a retried request with a fresh token after an auth challenge, or null to give up.
 * Under a lock on this instance it re-reads the token. If the token is unchanged, this thread
 * renews it through TokenService. Otherwise it reuses the token another thread already stored.
 */
package tv.mola.app.core.utils

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import tv.mola.app.core.service.TokenService

class TokenAuthenticator(private val tokenService: TokenService): Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val oldAccessToken = tokenService.getFullAccessToken()

        // With no stored token there is nothing to renew.
        if (oldAccessToken.isBlank()) {
            return null
        }

        synchronized(this) {
            val newAccessToken = tokenService.getFullAccessToken()

            // A request sent without a token is not retried.
            if (response.request.header("Authorization") == null) {
                return null
            }

            // Renew only if no other thread has already replaced the token
            return if (newAccessToken == oldAccessToken) {
                // Any exception during renewal counts as a blank token, so no retry happens.
                val renewedToken = runCatching {
                    tokenService.renewToken()
                }.getOrDefault("")
                if (renewedToken.isBlank()) {
                    return null
                }

                response.request.newBuilder().header("Authorization", renewedToken).build()
            } else {
                response.request.newBuilder().header("Authorization", newAccessToken).build()
            }
        }
    }
}
