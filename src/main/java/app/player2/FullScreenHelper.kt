/*
 * Switches a target view between full-screen and normal size by rewriting its layout params, then
 * notifies the registered c_2 listeners. It calls k on each listener when entering and h when
 * exiting. The isFullScreen flag makes repeated enter or exit calls return early, so listeners are
 * notified only on a real change.
 */
package app.player2

import android.view.View
import android.view.ViewGroup
import app.player.callback.c_2

class FullScreenHelper(private val targetView: View) {

    private var isFullScreen = false
    /**
     * A set, so a listener added twice is stored and notified once, and the second addListener
     * call returns false.
     */
    private val listeners = hashSetOf<c_2>()

    fun addListener(fullScreenListener: c_2): Boolean {
        return listeners.add(fullScreenListener)
    }

    /**
     * Removes the full-screen listener
     *
     * @param fullScreenListener listener to remove from listeners.
     * @return true if listener was removed.
     */
    fun removeListener(fullScreenListener: c_2): Boolean {
        return listeners.remove(fullScreenListener)
    }

    /**
     * Method to toggle full-screen
     */
    fun toggleFullScreen() {
        if (!isFullScreen) {
            enterFullScreen()
        } else {
            exitFullScreen()
        }
    }

    /**
     * Enters full screen.
     */
    fun enterFullScreen() {
        if (isFullScreen) return
        isFullScreen = true

        // view
        val layoutParams = targetView.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning layoutParams back, not only changing the shared object, makes the view request
        // a new layout.
        targetView.layoutParams = layoutParams

        // player
        listeners.forEach(c_2::k)
    }

    /**
     * Exits full screen.
     */
    fun exitFullScreen() {
        if (!isFullScreen) return
        isFullScreen = false

        // view
        val layoutParams = targetView.layoutParams
        // Exit always sets WRAP_CONTENT height and MATCH_PARENT width. It does not reuse whatever
        // sizes the view had before entering.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        targetView.layoutParams = layoutParams

        // player
        listeners.forEach(c_2::h)
    }
}
