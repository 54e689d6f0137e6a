/*
 * Sends an entered PIN, together with the account's full access token, to the movie detail view
 * model's checkPin.
 */
package tv.mola.app.view

class CheckPinAction(private val view: MovieDetailScreenView) : (String) -> Unit {
    override fun invoke(pin: String) {
        view.movieDetailViewModel.checkPin(
            view.accountService.fullAccessToken,
            pin
        )
    }
}
