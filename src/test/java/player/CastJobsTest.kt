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
import org.junit.Before
import org.junit.BeforeClass
import androidx.startup.InitializationProvider
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import player2.PlayerDialogs

/** Casting jobs through the cast dialogs that the player's cast button opens (PlayerDialogs). */
@RunWith(RobolectricTestRunner::class)
class CastJobsTest {

    /** Each test's application (MainApplication) starts Koin anew. */
    @org.junit.After
    fun stopKoinAfterTest() = org.koin.core.context.stopKoin()

    companion object {
        /** Before the application is created: the app's settings read the stand-in's address when their classes load. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend.Backend.start()
        }
    }

    /** The app's start-up initializers, run the way the platform runs them (androidx.startup's provider). */
    @Before
    fun setUp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "tv.mola.app.androidx-startup")
    }

    @Test
    fun aMediaAddedForCastingJoinsTheCastPlaylist() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PlayerManager.playbackStore.playlist.value = null
        val item = MediaItem("a-1", "vod-free-1", "vod", "Free 1", null, false, false, null, null, null,
            0L, 0L, null, null, null)
        PlayerDialogs.showPlayer(activity, item)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.addToList).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(item), PlayerManager.playbackStore.playlist.value)
    }

    @Test
    fun thePlayersCastButtonOpensTheDevicePicker() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ElreFenView(activity).apply { activity.setContentView(this) }
        view.controller.findViewById<View>(R.id.castView).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is cast.dialog.ConnectDeviceDialog || dialog is app.cast.dialog.CastDeviceDialog)
    }
}
