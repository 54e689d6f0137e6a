package sweep

import androidx.lifecycle.LiveData
import app.viewmodel.AccountViewModel
import app.viewmodel.EventViewModel
import app.viewmodel.LiveViewModel
import com.zalsaro.common.util.XMTimeUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import support.AppTest

/** The tablet campaign-event and NPVR list screens' jobs through their view models, against the backend stand-in. */
class SweepEventsTest : AppTest() {

    /** Runs the main looper until the live data holds a value other than the one it held (the screens ask again on one live data). */
    private fun <T> LiveData<T>.awaitNew(): T {
        val before = value
        return await { it !== before }
    }

    @Test
    fun eventsArePagedAndAnAccountJoinsAnEventOnce() {
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.awaitNew()
        val events = EventViewModel()
        val page = events.apply { fetchEventList(0, 2) }.eventList.awaitNew()
        assertEquals(listOf(101, 102), page.list!!.map { it.activityId })
        assertEquals(3, page.pageCount)
        val id = page.list!![1].activityId
        assertEquals("N", events.apply { fetchEventDetails(id) }.eventDetails.awaitNew().activity.isConvert)
        assertEquals(0, events.apply { joinEvent(id) }.joinResult.awaitNew().resultCode)
        assertEquals(1032, events.apply { joinEvent(id) }.joinResult.awaitNew().resultCode)
        assertEquals("Y", events.apply { fetchEventDetails(id) }.eventDetails.awaitNew().activity.isConvert)
    }

    @Test
    fun npvrListsTheScheduledJobsAndDeletesTheSelectedOnes() {
        val live = LiveViewModel()
        val scheduled = live.apply { fetchNpvrTaskList("RECORDING,FAILED", groupType = "date") }.npvrTaskList.awaitNew()
        assertEquals(listOf("j2", "j3"), scheduled.jobs.map { it.jobId })
        assertEquals(XMTimeUtil.stampToDateNoMilli(1767204000000L, "HH:mm"), XMTimeUtil.stampToDateNoMilli(scheduled.jobs[0].startTime, "HH:mm"))
        // The list deletes its selection as one comma list of content and job ids.
        assertEquals(0, live.apply { deleteNpvrContent("j3,r1") }.deleteResult.awaitNew().resultCode)
        assertEquals(listOf("j2"), live.apply { fetchNpvrTaskList("RECORDING,FAILED", groupType = "date") }.npvrTaskList.awaitNew().jobs.map { it.jobId })
        assertEquals(emptyList<String>(), live.apply { fetchNpvrContentList() }.npvrContent.awaitNew().contents.map { it.contentId })
    }
}
