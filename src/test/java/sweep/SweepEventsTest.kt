package sweep

import android.os.Looper
import androidx.lifecycle.LiveData
import app.network.ApiClient
import app.viewmodel.AccountViewModel
import app.viewmodel.EventViewModel
import app.viewmodel.LiveViewModel
import com.zalsaro.common.util.XMTimeUtil
import com.orhanobut.hawk.Hawk
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.UserInfoUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tablet campaign-event and NPVR list screens' jobs through their view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SweepEventsTest {

    /** Each test's application (MainApplication) starts Koin anew. */
    @org.junit.After
    fun stopKoinAfterTest() = org.koin.core.context.stopKoin()

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        Hawk.init(context).build()
        CommonManager.init(context)
        UserInfoUtils.saveCurApiAddress(backend.Backend.start())
        ApiClient.init(context)
    }

    private fun <T> LiveData<T>.await(): T {
        val before = value
        observeForever { }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.takeIf { it !== before }?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no value arrived")
    }

    @Test
    fun eventsArePagedAndAnAccountJoinsAnEventOnce() {
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        val events = EventViewModel()
        val page = events.apply { fetchEventList(0, 2) }.eventList.await()
        assertEquals(listOf(101, 102), page.list!!.map { it.activityId })
        assertEquals(3, page.pageCount)
        val id = page.list!![1].activityId
        assertEquals("N", events.apply { fetchEventDetails(id) }.eventDetails.await().activity.isConvert)
        assertEquals(0, events.apply { joinEvent(id) }.joinResult.await().resultCode)
        assertEquals(1032, events.apply { joinEvent(id) }.joinResult.await().resultCode)
        assertEquals("Y", events.apply { fetchEventDetails(id) }.eventDetails.await().activity.isConvert)
    }

    @Test
    fun npvrListsTheScheduledJobsAndDeletesTheSelectedOnes() {
        val live = LiveViewModel()
        val scheduled = live.apply { fetchNpvrTaskList("RECORDING,FAILED", groupType = "date") }.npvrTaskList.await()
        assertEquals(listOf("j2", "j3"), scheduled.jobs.map { it.jobId })
        assertEquals(XMTimeUtil.stampToDateNoMilli(1767204000000L, "HH:mm"), XMTimeUtil.stampToDateNoMilli(scheduled.jobs[0].startTime, "HH:mm"))
        // The list deletes its selection as one comma list of content and job ids.
        assertEquals(0, live.apply { deleteNpvrContent("j3,r1") }.deleteResult.await().resultCode)
        assertEquals(listOf("j2"), live.apply { fetchNpvrTaskList("RECORDING,FAILED", groupType = "date") }.npvrTaskList.await().jobs.map { it.jobId })
        assertEquals(emptyList<String>(), live.apply { fetchNpvrContentList() }.npvrContent.await().contents.map { it.contentId })
    }
}
