/*
 * Hides the movie detail screen's video controller every time it is invoked.
 */
package tv.mola.app.view

internal class HideVideoControllerAfterFastForward(
  private val view: MovieDetailScreenView
) {

  operator fun invoke() {
    view.hideVideoController()
  }
}
