/*
 * Checks the live-event cover of ElreFenView. The test shifts the JVM default time zone so that
 * local time is just past 23:57, then plays an event media that starts one minute later. It
 * expects a countdown of under three minutes and no videoPlayer. It then advances the main looper
 * past the start and expects playback with the cover hidden. The default zone is saved when the
 * test instance is built and restored after each test.
 */
package player

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tellato.elrefen.R
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.tellato.elrefen.weight.ContentStateCoverView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppTest
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone

/** The live-event cover of the player (ElreFenView): a countdown before the event starts, playing when it ends. */
@Config(qualifiers = "xlarge-land")
class LiveEventCoverTest : AppTest() {

    override val clockStep: Duration = Duration.ofMillis(100)

    /**
     * Read when the test instance is created, which is before the test changes the default zone.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun aLiveEventNotStartedShowsItsCountdownAndPlaysWhenItStarts() {
        // A zone (whole minutes) where it is 23:57 now: the stand-in's "le-final" (today 23:59) starts in 1-2 minutes.
        val utc = LocalTime.now(ZoneOffset.UTC).toSecondOfDay()
        // Gives the minutes to add to UTC so that local time lands in 23:57:00 to 23:57:59, with
        // the +59 rounding up to the next whole minute. For example, UTC 12:00:30 is 43230 s, and
        // 86220 − 43230 + 59 = 43049. Dividing by 60 gives 717, so GMT+11:57 makes local time
        // 23:57:30.
        var minutes = Math.floorMod(LocalTime.of(23, 57).toSecondOfDay() - utc + 59, 86_400) / 60
        // Keeps the offset within ±12 hours: for example, 900 becomes −540, which is GMT-09:00.
        if (minutes > 720) minutes -= 1440
        // Builds a zone id such as GMT+11:57 from the sign, the absolute hours and the absolute
        // minutes.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", if (minutes < 0) "-" else "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val media = CMSMediaData("vod-free-1", "liveevent", "liveevent", null, "le-final").apply {
            // The event starts one minute from now and runs for 100 minutes.
            startTime = System.currentTimeMillis() + 60_000
            endTime = startTime + 100 * 60_000
        }
        val view = ElreFenView(activity).apply { activity.setContentView(this); setMediaData(media) }
        view.startPlay()
        // single() fails unless exactly one ContentStateCoverView is a direct child of the view.
        val cover = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<ContentStateCoverView>().single()
        val countdown = cover.findViewById<TextView>(R.id.countdownTime)
        // Polls until the cover is visible and the countdown reads between 00:00:00 and 00:02:59.
        awaitTrue { cover.visibility == View.VISIBLE && Regex("00:0[0-2]:\\d\\d").matches(countdown.text) }
        assertNull("no playback before the start", view.videoPlayer)
        // Advances the main looper to one second past startTime, so the scheduled start fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(media.startTime - System.currentTimeMillis() + 1_000))
        awaitTrue { view.videoPlayer != null }
        assertEquals(View.GONE, cover.visibility)
    }
}
