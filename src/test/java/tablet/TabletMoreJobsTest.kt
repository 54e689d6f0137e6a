/*
 * Drives the two NPVR record dialogs on a plain AppCompatActivity under the tablet landscape
 * qualifiers, and checks what each dialog passes to its OK listener. Each test builds a dialog
 * from a date, a start and stop clock time, and optionally a quality list with a preset. It then
 * shows the dialog, optionally turns a wheel or taps a quality row, taps OK, and compares the
 * captured start, stop and quality. The expected values come from the same local-time parsing that
 * produces the day given to the builders, so both sides agree.
 */
package tablet

import android.os.Looper
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalsaro.common.R
import com.zalsaro.common.dialog.NPVRRecordDialog
import com.zalsaro.common.dialog.TabletNPVRRecordDialog
import com.zalsaro.common.views.EasyTimePickView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import support.AppTest
import java.text.SimpleDateFormat

/** The tablet's leftover screens: the NPVR record dialogs (pick a recording's span and quality). */
@org.robolectric.annotation.Config(qualifiers = "xlarge-land")
class TabletMoreJobsTest : AppTest() {

    /**
     * Midnight of the test day in the default time zone; setDate receives it, and the dialogs
     * combine it with the HH:mm strings.
     */
    private val day = SimpleDateFormat("yyyy-MM-dd").parse("2026-12-16")!!.time
    /**
     * Epoch milliseconds for a clock time on that same day, parsed in the same zone as day, so
     * expected values match what the dialogs derive from setDate plus setTime.
     */
    private fun at(hhmm: String) = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-12-16 $hhmm")!!.time

    @Test
    fun theRecordDialogHandsOnTheSpanAndQualityTheUserPicked() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Stays null unless the OK listener runs, so the final equality also proves the listener
        // fired.
        var picked: Triple<Long, Long, String>? = null
        val dialog = TabletNPVRRecordDialog.Builder(activity).setDate(day).setTime("20:00", "21:00")
            .setQualityList(listOf("720P", "1080P"), "720P")
            .setOkClickListener { start, stop, quality, d -> picked = Triple(start, stop, quality); d.dismiss() }
            .create()
        dialog.show()
        // Runs the work that show() posted to the main looper, so the views hold their bound text
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The label is start-stop, a comma, then the date; before any wheel moves it echoes the
        // builder's times.
        assertEquals("20:00-21:00,2026-12-16", dialog.findViewById<TextView>(R.id.recordTime).text.toString())

        // the user turns the stop time's minute wheel to 30 and picks the second quality
        val minutes = dialog.findViewById<EasyTimePickView>(R.id.stopTimePickView).getChildAt(1) as NumberPicker
        // Setting the value in code does not fire the change listener, so the next line invokes it
        // through the shadow, with old value 0 and new value 30, as a scroll would.
        minutes.value = 30
        shadowOf(minutes).onValueChangeListener.onValueChange(minutes, 0, 30)
        // The label follows the wheel: the stop time 21:00 becomes 21:30 while the start stays
        // 20:00.
        assertEquals("20:00-21:30,2026-12-16", dialog.findViewById<TextView>(R.id.recordTime).text.toString())
        val qualities = dialog.findViewById<RecyclerView>(R.id.qualityRecyclerView)
        // Without measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition returns null, so the !! below throws.
        qualities.measure(0, 0)
        qualities.layout(0, 0, 1000, 100)
        // Position 1 is "1080P", the second entry, which replaces the preset "720P".
        qualities.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.findViewById<TextView>(R.id.ok).performClick()

        // Start unchanged at 20:00, stop 21:30 from the wheel, quality from the tapped row.
        assertEquals(Triple(at("20:00"), at("21:30"), "1080P"), picked)
        // The listener dismissed the dialog through its last argument.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theOtherRecordDialogStartsOnTheGivenSpanAndQuality() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: Triple<Long, Long, String>? = null
        // This builder also takes a title; its listener ignores the dialog argument and does not
        // dismiss.
        val dialog = NPVRRecordDialog.Builder(activity).setTitle("News 24").setDate(day).setTime("08:15", "09:45")
            .setQualityList(listOf("480P", "720P", "1080P"), "720P")
            .setOkClickListener { start, stop, quality, _ -> picked = Triple(start, stop, quality) }
            .create()
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("News 24", dialog.findViewById<TextView>(R.id.channelTitle).text.toString())
        dialog.findViewById<TextView>(R.id.ok).performClick()
        // With no interaction, OK hands back the preset span and the preset "720P".
        assertEquals(Triple(at("08:15"), at("09:45"), "720P"), picked)
    }

    @Test
    fun aRecordingPastMidnightStopsOnTheNextDay() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = mutableListOf<Pair<Long, Long>>()
        // Both dialog kinds get a stop clock time earlier than the start; each is shown and its OK
        // tapped in list order, so picked gets the tablet result first.
        listOf(
            TabletNPVRRecordDialog.Builder(activity).setDate(day).setTime("23:30", "00:30")
                .setOkClickListener { start, stop, _, _ -> picked += start to stop }.create(),
            NPVRRecordDialog.Builder(activity).setDate(day).setTime("23:30", "00:30")
                .setOkClickListener { start, stop, _, _ -> picked += start to stop }.create()
        ).forEach { it.show(); it.findViewById<TextView>(R.id.ok).performClick() }
        // The expected stop is 00:30 on the following day: a stop earlier than the start is rolled
        // onto the next day.
        val nextDay = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-12-17 00:30")!!.time
        // One identical pair per dialog.
        assertEquals(List(2) { at("23:30") to nextDay }, picked)
    }
}
