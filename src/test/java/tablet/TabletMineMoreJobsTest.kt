/*
 * Robolectric tests of further tablet flows at an extra-large landscape configuration: redeeming
 * codes and buying packages, campaign events, recordings, short videos and their creators, search,
 * and the fallback player for a YouTube item. Each test signs up or logs in first when it needs an
 * account, builds the screen the way the app starts it, then follows taps through the intents read
 * back from the activity's shadow. Lists fill asynchronously, so reads sit in await or awaitTrue
 * blocks that yield null or false until the data is there. Some checks depend on server-side state
 * left by an earlier step of the same test, such as a code already redeemed or a like already
 * given.
 */
package tablet

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.viewmodel.AccountViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalsaro.network.bean.pay.SubscriptionResultData
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletPurchaseHistoryActivity
import com.zalsaro.tablet_mine.activity.TabletRedemptionCodeActivity
import com.zalsaro.tablet_mine.activity.TabletSubscriptionActivity
import com.zalsaro.tablet_mine.adapter.pay.TabletPurchaseHistoryAdapter
import com.zalsaro.tablet_mine.adapter.pay.TabletSubscriptionAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import support.AppTest
import tablet.subscription.TabletSubscriptionFragment

/** More tablet jobs (subscriptions and purchases, campaign events, recordings, creator pages, short videos, search), opened as the program opens them, against the backend stand-in. */
@org.robolectric.annotation.Config(qualifiers = "xlarge-land")
class TabletMineMoreJobsTest : AppTest() {

    /**
     * The block yields null until the subscription fragment exists and its adapter holds packages,
     * so callers get a filled adapter.
     */
    private fun packagesOf(page: TabletSubscriptionActivity): TabletSubscriptionAdapter = await {
        page.supportFragmentManager.fragments.filterIsInstance<TabletSubscriptionFragment>().firstOrNull()
            ?.let { it.dataBinding.recyclerView.adapter as? TabletSubscriptionAdapter }?.takeIf { it.data.isNotEmpty() }
    }

    @Test
    fun aRedeemedCodeShowsItsPackageAsHeldAndInThePurchaseHistory() {
        // signUpAndIn is given a different name in each test, so each works with an account of its
        // own.
        signUpAndIn("redeem")
        val redeem = Robolectric.buildActivity(TabletRedemptionCodeActivity::class.java).setup().get()
        redeem.dataBinding.input.setText("FREEMOVIES1")
        // The label view is the one that submits the typed code.
        redeem.dataBinding.label.performClick()
        // The screen finishes once the code has been accepted, which is what shows the redemption
        // went through.
        awaitTrue { redeem.isFinishing }
        // a code is taken once: the screen stays open for another
        val again = Robolectric.buildActivity(TabletRedemptionCodeActivity::class.java).setup().get()
        again.dataBinding.input.setText("FREEMOVIES1")
        again.dataBinding.label.performClick()
        awaitTrue { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == again.getString(R.string.service_error_code_1032) }
        assertFalse(again.isFinishing)

        val page = Robolectric.buildActivity(TabletSubscriptionActivity::class.java).setup().get()
        // The cast is unchecked because the adapter's item type is erased at runtime; the items
        // are read as subscriptions.
        @Suppress("UNCHECKED_CAST")
        val held = await {
            (page.dataBinding.recyclerView.adapter as BaseQuickAdapter<SubscriptionResultData.Subscription, *>).data
                .map { it.product.productName }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Movie pack"), held)
        // The package list can come in before the holding is reflected in it, so this waits for a
        // package marked Y.
        awaitTrue { packagesOf(page).data.any { it.isEffective == "Y" } }
        // Both packages are listed with Sports first; only the redeemed Movie pack is marked Y.
        assertEquals(listOf("Sports pack" to "N", "Movie pack" to "Y"), packagesOf(page).data.map { it.productName to it.isEffective })

        // The purchase history entry is a view in the toolbar, reached by id through its root.
        page.dataBinding.toolbar.root.findViewById<View>(R.id.purchase_history).performClick()
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(TabletPurchaseHistoryActivity::class.java.name, opened.component!!.className)
        val history = Robolectric.buildActivity(TabletPurchaseHistoryActivity::class.java, opened).setup().get()
        val orders = await { (history.dataBinding.recyclerView.adapter as TabletPurchaseHistoryAdapter).data.map { it.productName }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Movie pack"), orders)
    }

    @Test
    fun buyingAPackageOnTheSubscriptionPageStaysUnpaid() {
        signUpAndIn("buy")
        val page = Robolectric.buildActivity(TabletSubscriptionActivity::class.java).setup().get()
        val packages = packagesOf(page)
        val list = page.supportFragmentManager.fragments.filterIsInstance<TabletSubscriptionFragment>().first().dataBinding.recyclerView
        // measure(0, 0) passes UNSPECIFIED specs, since a MeasureSpec of 0 has mode UNSPECIFIED
        // and size 0; the 2000 by 1000 layout then lets the rows be bound.
        list.measure(0, 0); list.layout(0, 0, 2000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.buy).performClick()
        // the plan-change confirmation, then the store: with no Play Store the billing client is not ready
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        // The wait skips the confirmation dialog that may still be the latest one and ends only
        // when the network-check message is shown.
        val tip = await { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message)?.text?.toString()?.takeIf { it == page.getString(R.string.pay_check_network) } }
        assertEquals(page.getString(R.string.pay_check_network), tip)
        // The failed buy leaves the package list as it was, with Sports pack still first.
        assertEquals("Sports pack", packages.data[0].productName)
        // restoring finds no store purchase to restore
        page.dataBinding.restoreButton.performClick()
        // The restore confirmation is accepted, and the screen answers with the restore-failed
        // toast.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        awaitTrue { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == page.getString(R.string.subscription_restore_fail) }
    }

    @Test
    fun theVodDetailsBuyPageListsTheTitlesPackagesAndStaysUnpaid() {
        signUpAndIn("pack")
        val app = RuntimeEnvironment.getApplication()
        // as TabletVodDetailInfoFragment opens it for a locked title
        val page = Robolectric.buildActivity(com.zalsaro.activity.TabletPurchaseActivity::class.java,
            Intent(app, com.zalsaro.activity.TabletPurchaseActivity::class.java).putExtra("contentId", "vod-movie-1").putExtra("type", "vod").putExtra("eventAssetId", "")).setup().get()
        val basic = page.dataBinding.basicRecyclerView
        // Basic and additional packages are separate lists; the basic one is waited for, and the
        // additional one is read without waiting.
        awaitTrue { (basic.adapter as com.zalsaro.adapter.pay.TabletSubscriptionAdapter).data.isNotEmpty() }
        assertEquals(listOf("Basic monthly"), (basic.adapter as com.zalsaro.adapter.pay.TabletSubscriptionAdapter).data.map { it.productName })
        assertEquals(listOf("Movie pack"), (page.dataBinding.additionalRecyclerView.adapter as com.zalsaro.adapter.pay.TabletSubscriptionAdapter).data.map { it.productName })
        basic.measure(0, 0); basic.layout(0, 0, 2000, 1000)
        // Buying the basic plan ends at the same network-check message as on the subscription
        // page, and the screen stays open.
        basic.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.buy).performClick()
        val tip = await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text?.toString() }
        assertEquals(page.getString(R.string.pay_check_network), tip)
        assertFalse(page.isFinishing)
    }

    @Test
    fun anEventOpenedFromTheListIsReadAndJoined() {
        signUpAndIn("event")
        val list = Robolectric.buildActivity(com.zalsaro.event.TabletEventListActivity::class.java).setup().get()
        val rows = list.dataBinding.recyclerView
        val events = await { (rows.adapter as com.zalsaro.event.TabletEventListAdapter).data.map { it.title }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Weekend movie marathon", "Invite a friend", "Live final quiz"), events)
        // The list is laid out so row 1, the second event, has a bound view holder.
        rows.measure(0, 0); rows.layout(0, 0, 2000, 2000)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The event's row starts the details activity, built here from that intent.
        val opened = shadowOf(list).nextStartedActivity
        val details = Robolectric.buildActivity(com.zalsaro.event.TabletEventDetailsActivity::class.java, opened).setup().get()
        assertEquals("Invite a friend", details.dataBinding.toolbar.title.text.toString())
        // The details are fetched after the screen opens, so the bound eventDetails is awaited
        // before the description is read.
        awaitTrue { details.dataBinding.eventDetails != null }
        assertEquals("Invite a friend and both of you get a free week.", details.dataBinding.descriptionText.text.toString())
        details.dataBinding.joinButton.performClick()
        // Joining shows a dialog whose message text is compared with the join-successful string.
        val message = await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text?.toString() }
        assertEquals(details.getString(com.zalsaro.home.R.string.event_join_successful), message)
    }

    @Test
    fun theRecordedTabListsTheRecordingsByDayAndByChannelAndTakesATapOnOne() {
        signUpAndIn("npvr")
        val page = Robolectric.buildActivity(com.zalsaro.tablet_mine.activity.TabletLiveRecordActivity::class.java).setup().get()
        // the recorded tab (first) shows the date list the spinner's first choice asks for
        val list = await {
            page.supportFragmentManager.fragments.filterIsInstance<mine.npvr.NpvrFragment>().firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<mine.npvr.NpvrTaskListFragment>()?.firstOrNull()?.dataBinding?.recyclerView
                ?.takeIf { rows -> (rows.adapter as BaseQuickAdapter<*, *>).data.any { it is mine.npvr.NpvrTaskListFragment.ContentItem } }
        }
        val rows = (list.adapter as BaseQuickAdapter<*, *>).data
        assertEquals(listOf("Morning show"), rows.filterIsInstance<mine.npvr.NpvrTaskListFragment.ContentItem>().map { it.content.contentName })
        // The list mixes date headers and recordings; only index 0 is a header, so the one
        // recording sits below it at index 1.
        assertEquals(listOf(0), rows.indices.filter { rows[it] is mine.npvr.NpvrTaskListFragment.DateHeaderItem })
        list.measure(0, 0); list.layout(0, 0, 2000, 2000)
        // the recording under its day's header
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping a recording keeps the record screen open.
        assertFalse(page.isFinishing)

        // grouped by channel: a channel's row opens that channel's recordings
        val tab = page.supportFragmentManager.fragments.filterIsInstance<mine.npvr.NpvrFragment>().first()
        // Spinner choice 1 lists by channel; it adds a new task-list fragment, so the last one is
        // read.
        tab.dataBinding.sortSpinner.setSelection(1)
        val channels = await {
            tab.childFragmentManager.fragments.filterIsInstance<mine.npvr.NpvrTaskListFragment>().lastOrNull()?.dataBinding?.recyclerView
                ?.takeIf { rows -> (rows.adapter as BaseQuickAdapter<*, *>).data.any { it is mine.npvr.NpvrTaskListFragment.ChannelItem } }
        }
        assertEquals(listOf("News 24"), (channels.adapter as BaseQuickAdapter<*, *>).data.map { (it as mine.npvr.NpvrTaskListFragment.ChannelItem).channel.channelName })
        channels.measure(0, 0); channels.layout(0, 0, 2000, 2000)
        // Tapping the channel row adds a second task-list fragment with that channel's recordings,
        // which is why the wait looks for exactly two.
        channels.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val recorded = await {
            tab.childFragmentManager.fragments.filterIsInstance<mine.npvr.NpvrTaskListFragment>().takeIf { it.size == 2 }?.last()?.dataBinding?.recyclerView
                ?.let { rows -> (rows.adapter as BaseQuickAdapter<*, *>).data.filterIsInstance<mine.npvr.NpvrTaskListFragment.ContentItem>() }?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Morning show"), recorded.map { it.content.contentName })
    }

    @Test
    fun aShortVideoIsLikedCommentedAndItsCreatorFollowed() {
        signUpAndIn("viewer")
        val app = RuntimeEnvironment.getApplication()
        // as the shorts tab's row opens it
        val page = Robolectric.buildActivity(com.zalsaro.activity.TabletShortVideoDetailsActivity::class.java,
            Intent(app, com.zalsaro.activity.TabletShortVideoDetailsActivity::class.java).putExtra("video_id", "short-3002")).setup().get()
        val binding = page.dataBinding
        // The creator name in moreText shows the video's details have loaded.
        awaitTrue { binding.moreText.text.toString() == "Demo" }
        assertEquals("Street food in 60 seconds", binding.ratingText.text.toString())
        // the creator's other videos
        val others = await { (binding.relatedRecyclerView.adapter as BaseQuickAdapter<*, *>).data
            .map { (it as com.zalsaro.network.bean.wemedia.UserHomePage.Content).title }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Goal of the week", "Behind the scenes"), others)

        // The like count is read straight after the click, showing the count bumped up at once.
        binding.graphicCommentLike.performClick()
        assertEquals("5", binding.likeCount.text.toString())
        binding.graphicCommentEditAll.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The comment is typed in the dialog the comment bar opens, then sent from that dialog.
        dialog.findViewById<android.widget.EditText>(R.id.comment_edit).setText("Looks tasty")
        dialog.findViewById<View>(R.id.comment_send).performClick()
        // The comment list is reloaded after sending and waited for until the new comment is in
        // it.
        val comments = await { (binding.recyclerView.adapter as BaseQuickAdapter<*, *>).data
            .map { (it as com.zalsaro.network.bean.CommentsData.Comment).content }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Looks tasty"), comments)
        binding.follow.performClick()
        assertEquals(page.getString(com.zalsaro.home.R.string.short_video_followed), binding.follow.text.toString())

        // opened again, the stand-in keeps what the viewer did
        val again = Robolectric.buildActivity(com.zalsaro.activity.TabletShortVideoDetailsActivity::class.java,
            Intent(app, com.zalsaro.activity.TabletShortVideoDetailsActivity::class.java).putExtra("video_id", "short-3002")).setup().get()
        awaitTrue { again.dataBinding.moreText.text.toString() == "Demo" }
        assertEquals(true, again.dataBinding.graphicCommentLike.isSelected)
        assertEquals(page.getString(com.zalsaro.home.R.string.short_video_followed), again.dataBinding.follow.text.toString())
    }

    @Test
    fun theCreatorsPagesListTheLikesAndCommentsTheirVideosReceived() {
        signUpAndIn("fan")
        // The fan's nickname is kept now, because the test later switches to another account and
        // the liker and commenter names must match it.
        val fan = com.zalsaro.common.util.UserInfoUtils.userInfo().userInfo.nickName
        // The like and the comment are sent through the view models directly, with their results
        // awaited so both exist before the pages load.
        app.viewmodel.WeMediaViewModel().apply { thumbsUp("short-3101", "1621864416", true, type = "wemedia") }.thumbsUpResult.await()
        app.viewmodel.WeMediaViewModel().apply { sendComment("1621864416", "short-3101", "Great shot", "wemedia") }.getSendLiveData().await()
        // the fan's own page: its activity tab (the first trends tab) lists the like and the comment
        val own = Robolectric.buildActivity(com.zalsaro.tablet_mine.activity.TabletHomePageActivity::class.java).setup().get()
        // Page 1 of the fan's own home page holds the trends fragment whose isTrend argument is
        // true, which is the one read below.
        own.dataBinding.viewPager.currentItem = 1
        val done = await {
            own.supportFragmentManager.fragments.filterIsInstance<app.tablet.mine.TrendsFragment>().firstOrNull { it.arguments?.getBoolean("isTrend") == true }
                ?.let { it.dataBinding.recyclerView.adapter as? BaseQuickAdapter<*, *> }?.data
                ?.map { (it as app.feed.items.TrendsItem).wmNewInfo.let { news -> news.newsType to news.title } }?.takeIf { it.size == 2 }
        }
        // The activity list holds the comment first, then the like, both on the same video.
        assertEquals(listOf("comment" to "Behind the scenes", "praise" to "Behind the scenes"), done)
        // Logging in as the demo account switches to the creator, so the next home page is the
        // creator's own; result code 0 means the login succeeded.
        assertEquals(0, AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await().resultCode)

        val home = Robolectric.buildActivity(com.zalsaro.tablet_mine.activity.TabletHomePageActivity::class.java).setup().get()
        home.dataBinding.praisedLayout.performClick()
        val opened = shadowOf(home).nextStartedActivity
        // The praised entry opens the praise list for the creator's member id, the same id the
        // like and comment were sent to.
        assertEquals("1621864416", opened.getStringExtra("member_id"))
        val praises = Robolectric.buildActivity(com.zalsaro.tablet_mine.activity.TabletGetPraiseActivity::class.java, opened).setup().get()
        // Only rows for the liked video are kept, and their liker names must be the fan's.
        val likers = await { (praises.dataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>).data
            .map { (it as model.PraiseItem).praises }.filter { it.assetId == "short-3101" }.map { it.commentUname }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(fan), likers)
        // a liked video's row opens that video
        val rows = praises.dataBinding.recyclerView
        rows.measure(0, 0); rows.layout(0, 0, 2000, 4000)
        // The row is looked up by the video's asset id, since other praises may come before it.
        val row = (rows.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as model.PraiseItem).praises.assetId == "short-3101" }
        rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val video = shadowOf(praises).nextStartedActivity
        assertEquals(com.zalsaro.activity.TabletShortVideoDetailsActivity::class.java.name, video.component!!.className)
        assertEquals("short-3101", video.getStringExtra("video_id"))

        // as the person centre opens it
        val comments = Robolectric.buildActivity(com.zalsaro.tablet_mine.activity.TabletCommentsActivity::class.java).setup().get()
        val received = await { (comments.dataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>).data
            .map { (it as app.feed.items.CommentItem).commentData }.filter { it.assetId == "short-3101" }.map { it.nickName to it.commentContent }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(fan to "Great shot"), received)
    }

    @Test
    fun theHomesSearchOpensTheTabbedResultsForTheTypedWord() {
        val search = Robolectric.buildActivity(com.zalsaro.activity.TabletMgrSearchActivity::class.java).setup().get()
        search.dataBinding.searchContent.setText("ocean")
        // An Enter key-up in the search field starts the results screen with the typed word.
        search.dataBinding.searchContent.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER))
        val opened = shadowOf(search).nextStartedActivity
        assertEquals("ocean", opened.getStringExtra("key_word"))
        val results = Robolectric.buildActivity(com.zalsaro.activity.TabletMgrSearchResultActivity::class.java, opened).setup().get()
        val pager = results.dataBinding.viewPager
        // The VOD page is picked by its title, so a change in tab order does not break the test.
        pager.currentItem = (0 until pager.adapter!!.count).first { pager.adapter!!.getPageTitle(it) == results.getString(com.zalsaro.home.R.string.search_category_vod) }
        // The search fragment is created when its page is shown, so the wait covers both the
        // fragment and its results.
        val names = await {
            results.supportFragmentManager.fragments.filterIsInstance<com.zalsaro.fragment.SearchVodFragment>().firstOrNull()
                ?.let { it.dataBinding.recyclerView.adapter as? BaseQuickAdapter<*, *> }?.data
                ?.map { (it as com.zalsaro.network.bean.search.SearchResultData.Content.SearchInfo).name }?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Ocean Stories"), names)
    }

    @Test
    fun aYoutubeItemPlaysInTheAppsOwnPlayerWhenNoYoutubeAppIsThere() {
        val app = RuntimeEnvironment.getApplication()
        // as the VOD home's recommend row opens a youtube_content item
        val page = Robolectric.buildActivity(com.zalsaro.activity.YoutubePlayerActivity::class.java,
            Intent(app, com.zalsaro.activity.YoutubePlayerActivity::class.java).putExtra("contentKey", "dQw4w9WgXcQ")).setup().get()
        // Idling the main looper runs the tasks the screen posted during setup before the player
        // is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("dQw4w9WgXcQ", page.contentKey)
        // The screen keeps the key it was given and shows its own player instead of finishing.
        assertEquals(View.VISIBLE, page.playerView.visibility)
        assertFalse(page.isFinishing)
    }
}
