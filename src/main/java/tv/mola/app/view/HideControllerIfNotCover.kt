package tv.mola.app.view

/**
 * Hides the video controller unless the video flipper is showing the cover
 */
internal suspend fun MovieDetailScreenView.hideControllerIfNotCover() {
    // While the cover is displayed, the controller is left as it is.
    if (binding.videoViewFlipper.displayedChild == FLIPPER_VIDEO_COVER) return
    hideVideoController()
}
