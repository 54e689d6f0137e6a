/*
 * Declares Boolean player option setters that each return a PlayerOptionSetter, so several
 * settings can be applied in one chained call.
 */
package player.control

interface PlayerOptionSetter {
    fun setMuted(muted: Boolean): PlayerOptionSetter
    fun setLooping(looping: Boolean): PlayerOptionSetter
    fun setLocked(locked: Boolean): PlayerOptionSetter
    fun setFullscreen(fullscreen: Boolean): PlayerOptionSetter
    fun setPictureInPicture(pictureInPicture: Boolean): PlayerOptionSetter
    fun setShowSubtitles(showSubtitles: Boolean): PlayerOptionSetter
}
