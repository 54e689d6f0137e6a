/*
 * Sends the new PIN, the full access token and the pair's string to the view model's resetPin.
 */
package tv.mola.app.view

internal class ResetPinCallback(
  private val view: MovieDetailScreenView, 
  private val pair: Pair<Boolean, String>
): (String) -> Unit {

  override fun invoke(newPin: String) {
    view.movieDetailViewModel.resetPin(view.accountService.fullAccessToken,pair.second,newPin)

  }
}
