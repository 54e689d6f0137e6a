/*
 * Robolectric tests that drive the tablet's live screens through their real activities and
 * fragments at an extra-large landscape configuration, checking channel lists, the programme
 * guide, reminders, purchases, live-event timelines and the live-event player. Each test builds an
 * activity with Robolectric, reads the next started intent from its shadow to learn where a tap
 * leads, then builds that activity from the same intent. Data arrives asynchronously, so reads are
 * wrapped in await or awaitTrue blocks that yield null or false until the lists are filled. Shared
 * state lives in the LitePal database, the signed-in account and the static
 * ViewClickDelay.lastClickTime. Tests needing an account log in first.
 */
package tablet

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventListBindingBase
import app.databinding.LiveBaseBinding
import app.viewmodel.AccountViewModel
import app.viewmodel.LiveEventViewModel
import app.viewmodel.LiveViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellato.elrefen.base.CMSMediaData
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.activity.TabletLiveActivity
import com.zalsaro.activity.TabletLiveEventAllActivity
import com.zalsaro.activity.TabletLiveEventDetailActivity
import com.zalsaro.activity.TabletParentControlCheckActivity
import com.zalsaro.activity.TabletPurchaseActivity
import com.zalsaro.common.bean.ScheduleReminderData
import com.zalsaro.common.expand.viewExpand.ViewClickDelay
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.fragment.LiveRelatedFragment
import com.zalsaro.fragment.liveEvent.TabletLiveEventFragment
import com.zalsaro.fragment.liveEvent.TabletTimelineFragment
import com.zalsaro.fragment.newLive.EpgCatchUpFragment
import com.zalsaro.fragment.newLive.LiveEpgFragment
import com.zalsaro.fragment.newLive.NewLiveFragment
import com.zalsaro.network.bean.Category
import com.zalsaro.network.bean.ChannelRelatedInfo
import com.zalsaro.network.bean.EpgTimeData
import com.zalsaro.network.bean.FavoritesLiveChannel
import com.zalsaro.network.bean.liveEvent.LiveEventCurrentList
import com.zalsaro.network.bean.liveEvent.LiveEventRecommendListData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import support.AppTest

/** The tablet's live jobs: live TV with its guide, the home's live-event tab, all live events, the live-event player. */
@org.robolectric.annotation.Config(qualifiers = "xlarge-land")
class TabletLiveJobsTest : AppTest() {

    @Test
    fun liveTvListsTheChannelsAndPlaysTheFirstWithItsGuide() {
        // The home is built only to call openLiveActivity; the live screen itself is built
        // afterwards from the intent the home started.
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        // a "live" item of the VOD home hands its ids to the home this way
        home.openLiveActivity(Intent().putExtra("scheduleId", "sched-news-1").putExtra("channelId", "ch-news"))
        // nextStartedActivity pops the most recent intent started from the home, so it is read
        // once, right after the call that starts it.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(TabletLiveActivity::class.java.name, opened.component!!.className)
        val live = Robolectric.buildActivity(TabletLiveActivity::class.java, opened).setup().get()
        // NewLiveFragment is the first fragment of that type in the activity's manager; the tests
        // take it without waiting, after setup has run.
        val fragment = live.supportFragmentManager.fragments.filterIsInstance<NewLiveFragment>().first()
        // The block yields null while the adapter is empty, so the wait ends only once the channel
        // list has arrived.
        val channels = await {
            (fragment.dataBinding.channelRecyclerView.adapter as BaseQuickAdapter<*, *>).data
                .map { (it as FavoritesLiveChannel.Content).channelName }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("City News", "Harbour FM TV"), channels)
        // The title shows the first channel once it has been chosen to play, which can come after
        // the list is filled.
        awaitTrue { fragment.dataBinding.title.text.toString() == "City News" }
        val guide = await { fragment.childFragmentManager.fragments.filterIsInstance<LiveEpgFragment>().firstOrNull() }
        // The guide can hold several day pages at once, so this waits for any page whose list
        // shows the day's four programmes.
        awaitTrue {
            guide.childFragmentManager.fragments.filterIsInstance<EpgCatchUpFragment>()
                .any { it.dataBinding.recyclerView.adapter?.itemCount == 4 }
        }
        // The player's media is null, or another type, until the schedule id passed in the intent
        // has been resolved into CMS media.
        val media = await { fragment.dataBinding.playerView.mediaData as? CMSMediaData }
        assertEquals("sched-news-1", media.contentId)
    }

    @Test
    fun aFavouriteChannelIsListedUnderFavourites() {
        // Logging in first gives the favourite toggle an account to store the channel under; the
        // result is awaited so the session exists before the screen opens.
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        val live = liveScreen()
        val fragment = live.supportFragmentManager.fragments.filterIsInstance<NewLiveFragment>().first()
        awaitTrue { fragment.dataBinding.title.text.toString() == "City News" }
        // The favourite toggle is checked straight after the click, before any reply has been
        // awaited.
        fragment.dataBinding.collectView.performClick()
        assertTrue(fragment.dataBinding.collectView.isChecked)
        // the user picks the "favourites" category, the second
        val categories = fragment.dataBinding.categoryRecyclerView
        // More than two categories means the list has been filled past its first entries, so
        // position 1 exists.
        awaitTrue { (categories.adapter?.itemCount ?: 0) > 2 }
        // The list is laid out before and after the scroll, because a RecyclerView binds no rows
        // until it has a size, and findViewHolderForAdapterPosition returns null for unbound rows.
        layOut(categories)
        categories.scrollToPosition(1)
        layOut(categories)
        // The tap goes to the row's condition view, not the row itself, since that view carries
        // the click.
        categories.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(com.zalsaro.home.R.id.condition).performClick()
        // Waiting for exactly one channel tells the filtered list apart from the full list of two
        // shown before.
        val channels = await {
            (fragment.dataBinding.channelRecyclerView.adapter as BaseQuickAdapter<*, *>).data
                .map { (it as FavoritesLiveChannel.Content).channelName }.takeIf { it.size == 1 }
        }
        assertEquals(listOf("City News"), channels)
    }

    @Test
    fun aPaidChannelOffersItsPurchase() {
        val live = liveScreen()
        val fragment = live.supportFragmentManager.fragments.filterIsInstance<NewLiveFragment>().first()
        // the user picks the second channel, a paid one
        val channels = fragment.dataBinding.channelRecyclerView
        // Two items means the whole channel list is in, so position 1 is the second channel.
        awaitTrue { channels.adapter?.itemCount == 2 }
        layOut(channels)
        channels.scrollToPosition(1)
        layOut(channels)
        channels.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // the player's hint for a content not bought offers "Buy"
        val player = fragment.dataBinding.playerView
        // The player's view tree is searched for a visible hint button with the Buy label, because
        // that button only appears once the player has found the content is not bought.
        val buy = await { views(player).firstOrNull { it.id == com.tellato.elrefen.R.id.hitButton && it.isShown && (it as TextView).text == live.getString(com.tellato.elrefen.R.string.buy) } }
        buy.performClick()
        // The purchase screen gets the schedule id of the paid channel's programme as its
        // contentId.
        val opened = shadowOf(live).nextStartedActivity
        assertEquals(TabletPurchaseActivity::class.java.name, opened.component!!.className)
        assertEquals("sched-music-1", opened.getStringExtra("contentId"))
    }

    @Test
    fun theGuidePlaysAPastProgrammeAndRemindsOfAComingOne() {
        val live = liveScreen()
        val fragment = live.supportFragmentManager.fragments.filterIsInstance<NewLiveFragment>().first()
        val guide = await { fragment.childFragmentManager.fragments.filterIsInstance<LiveEpgFragment>().firstOrNull() }
        // the day pages run from three days back (offset -3) to three ahead
        fun programmes(offset: Int): RecyclerView {
            guide.dataBinding.tabLayout.getTabAt(offset + 3)!!.select()
            // Pages for other days may already exist, so the page is matched by its offset
            // argument and a full list of four programmes.
            val page = await { guide.childFragmentManager.fragments.filterIsInstance<EpgCatchUpFragment>()
                .firstOrNull { it.arguments?.getInt("offset") == offset && it.dataBinding.recyclerView.adapter?.itemCount == 4 } }
            return page.dataBinding.recyclerView.also { layOut(it) }
        }

        // yesterday's "Morning Desk" plays as catch-up, under the programme's own id
        ViewClickDelay.lastClickTime = 0
        // Child 1 of the laid-out list is the second programme of yesterday's page.
        programmes(-1).getChildAt(1).performClick()
        val yesterday = java.time.LocalDate.now().minusDays(1)
        // The wait skips any live media still set from opening the channel and ends only when
        // catch-up media has been loaded.
        val media = await { (fragment.dataBinding.playerView.mediaData as? CMSMediaData)?.takeIf { it.playType == "catchup" } }
        // A guide programme's id is channel/date/index, for example ch-news/2024-05-01/1 for the
        // second programme on that date.
        assertEquals("ch-news/$yesterday/1", media.contentId)

        // tomorrow's "Evening News" (18:00): the user asks to be told ten minutes before
        ViewClickDelay.lastClickTime = 0
        // Child 3 of tomorrow's page is its fourth programme, the 18:00 one.
        programmes(1).getChildAt(3).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // timeRight moves the dialog's choice to the ten-minute lead before it is confirmed.
        dialog.findViewById<View>(com.zalsaro.common.R.id.timeRight).performClick()
        dialog.findViewById<View>(com.zalsaro.common.R.id.ok).performClick()
        // Tomorrow at 18:00 less ten minutes is 17:50, turned into epoch milliseconds in the
        // device's zone to match the stored reminder time.
        val at = java.time.LocalDate.now().plusDays(1).atTime(17, 50).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        // kept under the programme's own schedule id, which the home's reminder opens the live screen with
        val evening = "ch-news/${java.time.LocalDate.now().plusDays(1)}/3"
        // LitePal is queried by the programme's epgId, so only this programme's reminders are
        // read.
        val reminders = LitePal.where("epgId = ?", evening).find(ScheduleReminderData::class.java)
        assertEquals(listOf("Evening News" to at), reminders.map { it.scheduleName to it.reminderTime })

        // when its time comes, the home's next clock tick tells of it, and the notice opens the live screen
        reminders[0].apply { reminderTime = System.currentTimeMillis() }.save()
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        // ACTION_TIME_TICK is sent by hand, since Robolectric's clock sends no ticks of its own.
        home.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        val notices = shadowOf(home.getSystemService(NotificationManager::class.java))
        val notice = await { notices.allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TEXT) == "Evening News" } }
        // The notification's pending intent is unwrapped through its shadow to read the intent it
        // would start.
        val opens = shadowOf(notice.contentIntent).savedIntent
        assertEquals(TabletLiveActivity::class.java.name, opens.component!!.className)
        assertEquals(evening, opens.getStringExtra("assetId"))
        // A fired reminder is removed from the database, so the programme has none left.
        assertEquals(0, LitePal.where("epgId = ?", evening).find(ScheduleReminderData::class.java).size)
    }

    @Test
    fun cancellingOneProgrammesReminderKeepsTheOthers() {
        // The table is cleared first, so findAll below sees only the reminders made here.
        LitePal.deleteAll(ScheduleReminderData::class.java)
        val fragment = liveScreen().supportFragmentManager.fragments.filterIsInstance<NewLiveFragment>().first()
        val guide = await { fragment.childFragmentManager.fragments.filterIsInstance<LiveEpgFragment>().firstOrNull() }
        // Tab 4 is offset 1, tomorrow, by the same offset + 3 rule as the earlier test.
        guide.dataBinding.tabLayout.getTabAt(4)!!.select()
        val page = await { guide.childFragmentManager.fragments.filterIsInstance<EpgCatchUpFragment>()
            .firstOrNull { it.arguments?.getInt("offset") == 1 && it.dataBinding.recyclerView.adapter?.itemCount == 4 } }
        // Each tap resets the click delay, lays the page out again so the row is bound, taps the
        // row and confirms the dialog with ok.
        fun tap(row: Int) {
            ViewClickDelay.lastClickTime = 0
            layOut(page.dataBinding.recyclerView)
            page.dataBinding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(com.zalsaro.common.R.id.ok).performClick()
        }
        // tomorrow's "Afternoon Report" and "Evening News" get reminders, then the user cancels the evening one
        tap(2)
        // The first tap on row 3 sets a reminder for it; the second tap on the same row cancels
        // it, which leaves only row 2's reminder.
        tap(3)
        tap(3)
        val names = LitePal.findAll(ScheduleReminderData::class.java).map { it.scheduleName }
        assertEquals(listOf("Afternoon Report"), names)
    }

    @Test
    fun aRelatedChannelOpensInTheLiveScreen() {
        val live = liveScreen()
        val fragment = live.supportFragmentManager.fragments.filterIsInstance<NewLiveFragment>().first()
        // the user picks the "related" tab once the channel is in
        val tabs = fragment.dataBinding.tabLayout
        // The tab is found by its label, not its position, and the block yields null until the tab
        // has been added.
        val tab = await { (0 until tabs.tabCount).firstOrNull { tabs.getTabAt(it)!!.text == live.getString(com.zalsaro.home.R.string.live_chat_details_related) } }
        tabs.getTabAt(tab)!!.select()
        // The related fragment is taken only once its adapter has data, since it can exist before
        // its list is loaded.
        val related = await {
            fragment.childFragmentManager.fragments.filterIsInstance<LiveRelatedFragment>().firstOrNull()
                ?.takeIf { (it.dataBinding.recyclerView.adapter as? BaseQuickAdapter<*, *>)?.data?.isNotEmpty() == true }
        }
        // the other channel of the news channel's category
        val list = related.dataBinding.recyclerView
        // Only the other channel of the same category is listed; the channel now playing is left
        // out.
        assertEquals(listOf("Harbour FM TV"), (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as ChannelRelatedInfo.Content).title })
        layOut(list)
        list.getChildAt(0).performClick()
        val opened = shadowOf(live).nextStartedActivity
        assertEquals(TabletLiveActivity::class.java.name, opened.component!!.className)
        // The related channel opens a new live screen with its own channel id and the schedule id
        // of its programme as assetId.
        assertEquals("ch-music", opened.getStringExtra("channelId"))
        assertEquals("sched-music-1", opened.getStringExtra("assetId"))
    }

    @Test
    fun theLiveEventTabListsTheDaysEventsByStateAndOpensOne() {
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        // timelinePage with no offset returns today's page of the live-event tab.
        val today = timelinePage(home)
        // Each group is one state of the day's events, holding that state's events in
        // liveEventList.
        val groups = await {
            (today.dataBinding.categoryRecyclerView.adapter as BaseQuickAdapter<*, *>).data
                .map { it as TabletTimelineFragment.NewLiveEventData }.takeIf { it.isNotEmpty() }
        }
        // the menu's categories: football (three events a day) and tennis (one)
        assertEquals(4, groups.sumOf { it.liveEventList.size })
        // The page's other list holds the categories, in the order the menu gives them.
        assertEquals(listOf("Football", "Tennis"), (today.dataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>).data
            .map { (it as LiveEventCurrentList.Data).categoryName })
        // the user taps the first event of the first group
        val rows = today.dataBinding.categoryRecyclerView
        layOut(rows)
        // Each group row holds its own nested RecyclerView, reached through the row's data
        // binding; getChildAt(0) is the first group once laid out.
        val onAir = DataBindingUtil.getBinding<EventListBindingBase>(rows.getChildAt(0))!!.recyclerView
        onAir.getChildAt(0).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(TabletLiveEventDetailActivity::class.java.name, opened.component!!.className)
        // The detail screen gets the asset id of the first event in the first group.
        assertEquals(groups[0].liveEventList[0].liveEvent.assetId, opened.getStringExtra("assetId"))
    }

    @Test
    fun anEventToComeIsSubscribedFromTheTimelineAndCancelled() {
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        // Offset 1 makes timelinePage tap tomorrow in the date strip before returning that day's
        // page.
        val tomorrow = timelinePage(home, 1)
        val rows = tomorrow.dataBinding.categoryRecyclerView
        awaitTrue { (rows.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        layOut(rows)
        // tomorrow's events are all to come; the first is the derby
        val derby = DataBindingUtil.getBinding<LiveBaseBinding>(
            DataBindingUtil.getBinding<EventListBindingBase>(rows.getChildAt(0))!!.recyclerView.getChildAt(0))!!
        assertEquals("City Derby", derby.name.text.toString())
        derby.notify.performClick()
        // A new view model is asked each time, so each poll reads the current subscription list
        // rather than one cached result.
        awaitTrue { LiveEventViewModel().getSubscribedLiveEvents().any { it.assetId == "le-derby" } }
        assertTrue(derby.notify.isChecked)
        // Subscribing also stores one reminder under the event's asset id, and unsubscribing
        // removes it.
        assertEquals(1, LitePal.where("epgId = ?", "le-derby").find(ScheduleReminderData::class.java).size)

        // A second tap on the same notify toggle cancels the subscription.
        derby.notify.performClick()
        awaitTrue { LiveEventViewModel().getSubscribedLiveEvents().none { it.assetId == "le-derby" } }
        assertFalse(derby.notify.isChecked)
        assertEquals(0, LitePal.where("epgId = ?", "le-derby").find(ScheduleReminderData::class.java).size)
    }

    @Test
    fun theFilterLeavesOutTheCategoriesSwitchedOff() {
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        val today = timelinePage(home)
        // Waiting for both categories first means the list is full before the filter is used.
        awaitTrue { (today.dataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        val events = home.supportFragmentManager.fragments.filterIsInstance<TabletLiveEventFragment>().first()
        // the user opens the filter and switches football off
        events.dataBinding.filterText.performClick()
        // The filter opens in a popup window whose content view is the category list, found
        // through the application's shadow.
        val filter = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as RecyclerView
        layOut(filter)
        assertEquals(listOf("Football", "Tennis"), (filter.adapter as BaseQuickAdapter<*, *>).data.map { (it as Category).categoryName })
        // Tapping a category in the popup switches it off, so the page's list drops its events.
        filter.getChildAt(0).performClick()
        // The wait ends when the list has shrunk to one category, the one still switched on.
        val names = await {
            (today.dataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>).data
                .map { (it as LiveEventCurrentList.Data).categoryName }.takeIf { it.size == 1 }
        }
        assertEquals(listOf("Tennis"), names)
    }

    @Test
    fun allOfACategorysEventsAreListedByDayAndOneIsSubscribed() {
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        val today = timelinePage(home)
        // the user taps the timeline's first category (football)
        val categories = today.dataBinding.recyclerView
        awaitTrue { (categories.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        layOut(categories)
        // Tapping a category row opens the all-events screen for that category.
        categories.getChildAt(0).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(TabletLiveEventAllActivity::class.java.name, opened.component!!.className)
        // The all-events screen is built from the intent the home started, so it gets the tapped
        // category.
        val all = Robolectric.buildActivity(TabletLiveEventAllActivity::class.java, opened).setup().get()
        val days = await {
            (all.dataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>).data
                .map { it as TabletLiveEventAllActivity.LiveEventGroup }.takeIf { it.isNotEmpty() }
        }
        // ten days back to ten days ahead, the category's three events each day
        assertEquals(21, days.size)
        assertEquals(List(21) { 3 }, days.map { it.events.size })
        assertEquals(listOf("City Derby", "Harbour Marathon", "Cup Final"), days[20].events.map { it.name })

        // the user asks to be told of the last day's derby, an event to come
        val list = all.dataBinding.recyclerView
        layOut(list)
        // Position 20 is off screen at first, so the list is scrolled and laid out again before
        // that row's holder can be found.
        list.scrollToPosition(20)
        layOut(list)
        // The day's row holds its events in a nested list; its first child is the derby.
        val lastDay = DataBindingUtil.getBinding<EventListBindingBase>(list.findViewHolderForAdapterPosition(20)!!.itemView)!!.recyclerView
        val derby = DataBindingUtil.getBinding<LiveBaseBinding>(lastDay.getChildAt(0))!!
        derby.notify.performClick()
        awaitTrue { LiveEventViewModel().getSubscribedLiveEvents().any { it.assetId == "le-derby" } }
        assertTrue(derby.notify.isChecked)
        // The stored reminder's time is the event's start time, with no lead taken off.
        assertEquals(listOf(days[20].events[0].startTime), LitePal.where("epgId = ?", "le-derby").find(ScheduleReminderData::class.java).map { it.reminderTime })
    }

    @Test
    fun anAdultsOnlyEventPlaysOnlyOnceTheParentalPinIsGiven() {
        // a grown-up user who has set a PIN of their own
        signInBornOnWithPin("1990-01-01", "2468")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A bare FragmentActivity starts the detail screen, so the test reads the started intent
        // and builds that screen from it.
        TabletLiveEventDetailActivity.start(host, "le-tour")
        val event = Robolectric.buildActivity(TabletLiveEventDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The detail screen starts the PIN check instead of playing, and nothing has been loaded
        // into the player yet.
        val gate = await { shadowOf(event).nextStartedActivity }
        assertEquals(TabletParentControlCheckActivity::class.java.name, gate.component!!.className)
        assertEquals(null, event.dataBinding.playerView.mediaData)

        val check = Robolectric.buildActivity(TabletParentControlCheckActivity::class.java, gate).setup().get()
        // A wrong PIN leaves the player empty; only the set PIN, entered next, lets the event's
        // media load.
        check.dataBinding.pinView.setText("1357")
        check.dataBinding.submitButton.performClick()
        assertEquals(null, event.dataBinding.playerView.mediaData)
        check.dataBinding.pinView.setText("2468")
        check.dataBinding.submitButton.performClick()
        assertEquals("le-tour", (event.dataBinding.playerView.mediaData as CMSMediaData).eventAssetId)
    }

    @Test
    fun aLiveEventPlaysWithTheOtherEventsOfItsCategoryAndIsKeptAsFavourite() {
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the route the watch history opens a live event by
        RouterHelper.getInstance().build("/tablet/liveEvent")!!.withString("assetId", "le-derby").navigation(host)
        val event = Robolectric.buildActivity(TabletLiveEventDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The footer shows the event's name once its details have loaded.
        awaitTrue { event.dataBinding.footerText.text.toString() == "City Derby" }
        val media = await { event.dataBinding.playerView.mediaData as? CMSMediaData }
        assertEquals("le-derby", media.eventAssetId)
        // The list holds the category's other events; the one playing is left out.
        val related = await {
            (event.dataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>).data
                .map { (it as LiveEventRecommendListData.Data.LiveEvent).name }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Harbour Marathon", "Cup Final"), related)

        // The select-all checkbox here works as the favourite toggle and is checked right after
        // the click.
        event.dataBinding.selectAllCheckbox.performClick()
        assertTrue(event.dataBinding.selectAllCheckbox.isChecked)
        // the account's favourite live events, asked again until the request has been answered
        val favourites = await {
            // A new view model sends the request again each time, so the wait ends only when the
            // server's list has the event in it.
            LiveViewModel().apply { fetchFavoritesList("liveevent") }.favoritesList.await().contents.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("le-derby"), favourites.map { it.contentId })
    }

    /** Right after the live-event tab opens with today centred, one tap on the before arrow shows the strip's earlier days. */
    @Test
    fun theBeforeArrowShowsTheEarlierDays() {
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        timelinePage(home)
        val events = home.supportFragmentManager.fragments.filterIsInstance<TabletLiveEventFragment>().first()
        val days = events.dataBinding.tabRecycler
        // 21 items is the full strip, ten days back to ten ahead.
        awaitTrue { days.adapter?.itemCount == 21 }
        // firstShown runs the main looper two seconds ahead so any pending scroll finishes, lays
        // the strip out, then reads the first visible position.
        fun firstShown(): Int {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            layOut(days)
            return (days.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()
        }
        // today (the eleventh of 21 days) in the middle: the first days are off to the left
        assertTrue(firstShown() in 5..7)
        // One tap on the before arrow scrolls back to index 0, the first day of the strip.
        events.dataBinding.beforeImage.performClick()
        assertEquals(0, firstShown())
    }

    /** The live screen, opened as the home opens it for the news channel. */
    private fun liveScreen(): TabletLiveActivity {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The schedule and channel ids are the news channel's, so every test using this screen
        // starts on City News.
        TabletLiveActivity.start(from, "sched-news-1", "ch-news")
        return Robolectric.buildActivity(TabletLiveActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    /** A day's page (today's by default) of the home's live-event tab, which the user taps in the home's bar. */
    private fun timelinePage(home: TabletHomeActivity, offset: Int = 0): TabletTimelineFragment {
        // indexOfFirst gives -1 while the menu has no Live Events entry, and takeIf turns that
        // into null so the wait goes on until the menu is loaded.
        val tab = await { home.dataBinding.bottomNavigation.getData()?.indexOfFirst { it.menuName == "Live Events" }?.takeIf { it >= 0 } }
        // The bar's child at that index is the tab's view; clicking it shows the live-event
        // fragment.
        home.dataBinding.bottomNavigation.getChildAt(tab).performClick()
        val events = await { home.supportFragmentManager.fragments.filterIsInstance<TabletLiveEventFragment>().firstOrNull() }
        // Offset 0 is today, which the tab shows first, so no date tap is needed.
        if (offset != 0) {
            // the user taps that day in the date strip (ten days back to ten ahead)
            val days = events.dataBinding.tabRecycler
            awaitTrue { days.adapter?.itemCount == 21 }
            layOut(days)
            // The strip runs from index 0 (ten days back) to 20 (ten ahead), so today is index 10
            // and offset 1 is index 11.
            days.scrollToPosition(10 + offset)
            layOut(days)
            days.findViewHolderForAdapterPosition(10 + offset)!!.itemView.performClick()
        }
        // Each day page carries its EpgTimeData in its arguments, and the one whose offset matches
        // is returned once it exists.
        return await {
            events.childFragmentManager.fragments.filterIsInstance<TabletTimelineFragment>()
                .firstOrNull { it.arguments?.getParcelable<EpgTimeData>("EpgTimeData")?.offset == offset }
        }
    }

    /** The view and all views within it. */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Lays a list out at a tablet's size (pages off screen have none until shown). */
    private fun layOut(list: View) {
        // EXACTLY specs force a 1200 by 800 size whatever the list asks for; without measure and
        // layout the RecyclerView binds no rows, and getChildAt and
        // findViewHolderForAdapterPosition come back null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1200, 800)
    }
}
