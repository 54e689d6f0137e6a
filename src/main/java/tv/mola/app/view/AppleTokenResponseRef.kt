/*
 * Wraps the register screen's appleTokenResponse as a plain function and forwards each token
 * response to it unchanged.
 */
package tv.mola.app.view

import tv.mola.app.core.retrofit.response.TokenResponse

private class AppleTokenResponseRef(
    private val receiver: RegisterScreenView
) : Function1<TokenResponse, Unit> {
    override fun invoke(p1: TokenResponse) {
        receiver.appleTokenResponse(p1)
    }
}
