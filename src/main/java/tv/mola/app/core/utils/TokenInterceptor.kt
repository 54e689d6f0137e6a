/*
 * Fills in the stored access token for requests that carry a blank Authorization header. Requests
 * with no such header, or with a non-blank one, pass through unchanged. A blank header is dropped
 * when no token is stored, and otherwise replaced with the token from TokenService. Any failure
 * while proceeding is rethrown as an IOException with a fixed message, and the original cause is
 * not kept.
 */
package tv.mola.app.core.utils

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import tv.mola.app.core.service.TokenService

class TokenInterceptor(private val tokenService: TokenService): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val existedAuthHeader = chain.request().header("Authorization")
        // Only a blank Authorization header asks for the stored token to be attached
        if (existedAuthHeader == null || existedAuthHeader.isNotBlank()) {
            return runCatching {
                chain.proceed(chain.request())
            }.getOrElse {
                throw IOException("InterceptorError")
            }
        }

        val response: Response
        // The header is removed rather than sent empty when no token is stored.
        if (tokenService.getFullAccessToken().isBlank()) {
            val newRequest = chain.request().newBuilder()
                .removeHeader("Authorization")
                .build()
            response = runCatching {
                chain.proceed(newRequest)
            }.getOrElse {
                throw IOException("InterceptorError")
            }

        } else {
            // The stored value T is sent exactly as it is, giving Authorization: T.
            val newRequest = chain.request().newBuilder()
                .header("Authorization", tokenService.getFullAccessToken())
                .build()
            response = runCatching {
                chain.proceed(newRequest)
            }.getOrElse {
                throw IOException("InterceptorError")
            }
        }
        return response
    }
}
