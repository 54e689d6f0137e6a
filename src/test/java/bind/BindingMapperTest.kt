package bind

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.EventDetailsBindingBase
import com.zalsaro.network.bean.LiveRoomData
import com.zalsaro.network.bean.event.EventDetailsData
import databinding.ItemLiveRoomBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import support.AppTest

/**
 * DataBindingUtil finds every module's layouts through the app mapper (androidx.databinding.DataBinderMapperImpl, which
 * merges the txmedia mapper and the module mappers it names).
 */
class BindingMapperTest : AppTest() {

    @Test
    fun screensInflateTheirBindingsThroughTheAppMapper() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // tablet event details (home module): the event's texts and the included toolbar's binding
        val details = DataBindingUtil.setContentView<EventDetailsBindingBase>(activity, com.zalsaro.home.R.layout.tablet_activity_event_details)
        val noon = 1714564800000L // 2024-05-01 12:00 UTC
        details.setEventDetails(EventDetailsData.EventDetails(description = "Quiz night", effectiveTime = noon, expiredTime = noon + 30 * 86400000L))
        details.executePendingBindings()
        assertEquals("Quiz night", details.descriptionText.text.toString())
        assertEquals("2024-05-01", details.effectiveTimeText.text.toString())
        assertEquals("2024-05-31", details.expireTimeText.text.toString())
        assertSame(activity.findViewById(com.zalsaro.home.R.id.title), details.toolbar.title)

        // phone live room card (ott module): the room it is given
        val card = DataBindingUtil.inflate<ItemLiveRoomBinding>(activity.layoutInflater, com.zalsaro.ott.R.layout.item_live_room, null, false)
        card.setLive(LiveRoomData.Live(description = "Late show", nickName = "host"))
        card.executePendingBindings()
        assertEquals("Late show", card.titleView.text.toString())
        assertEquals("host", card.infoView.text.toString())
    }
}
