/*
 * Drives casting through the player's dialogs under Robolectric. One test shows the player dialog
 * for a MediaItem and taps its add-to-list button, then expects PlayerManager's shared playlist to
 * hold exactly that item. The other attaches an ElreFenView and taps its cast button, then expects
 * a device-picker dialog. Both tests read the dialog they opened through
 * ShadowDialog.getLatestDialog().
 */
package player

import android.app.Activity
import android.os.Looper
import android.view.View
import app.playback.PlayerManager
import com.tellato.elrefen.R
import com.tellato.elrefen.cast.bean.framework.MediaItem
import com.tellato.elrefen.player.elreFen.ElreFenView
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import player2.PlayerDialogs
import support.AppTest

/** Casting jobs through the cast dialogs that the player's cast button opens (PlayerDialogs). */
class CastJobsTest : AppTest() {

    @Test
    fun aMediaAddedForCastingJoinsTheCastPlaylist() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The shared playlist is cleared first, so the assertion sees only the item this test adds
        // and nothing left over from earlier tests.
        PlayerManager.playbackStore.playlist.value = null
        val item = MediaItem("a-1", "vod-free-1", "vod", "Free 1", null, false, false, null, null, null,
            0L, 0L, null, null, null)
        PlayerDialogs.showPlayer(activity, item)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.addToList).performClick()
        // Runs the work posted to the main thread, so the playlist update is visible before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(item), PlayerManager.playbackStore.playlist.value)
    }

    @Test
    fun thePlayersCastButtonOpensTheDevicePicker() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ElreFenView(activity).apply { activity.setContentView(this) }
        view.controller.findViewById<View>(R.id.castView).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Either of the two device-picker dialog classes counts as a pass.
        assertTrue(dialog is cast.dialog.ConnectDeviceDialog || dialog is app.cast.dialog.CastDeviceDialog)
    }
}
