/*
 * Hides the recommendation screen's video controller for the given ViewFlipper by delegating
 * straight to hideVideoController.
 */
package tv.mola.app.view

import android.widget.ViewFlipper

internal fun RecommendationScreenView.hideControllerAfterTimer(viewFlipper: ViewFlipper) {
  hideVideoController(viewFlipper)
}
