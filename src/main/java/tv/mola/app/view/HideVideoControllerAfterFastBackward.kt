/*
 * Hides the video controller after a fast backward, unless the flipper is showing the video cover.
 */
package tv.mola.app.view

internal class HideVideoControllerAfterFastBackward(
  private val view: MovieDetailScreenView
) {

  operator fun invoke() {
    if (view.binding.videoViewFlipper.displayedChild == view.FLIPPER_VIDEO_COVER) return
    view.hideVideoController()
  }
}
