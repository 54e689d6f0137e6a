package phone

import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.zalsaro.activity.TabletSearchResultActivity
import com.zalsaro.common.router.RouterPath
import com.zalsaro.ott.HomeActivity
import com.zalsaro.ott.SearchActivity
import com.zalsaro.ott.VodFragment
import com.zalsaro.ott.vod.VodActivity
import com.zalsaro.ott.LiveChannelFragment
import com.zalsaro.ott.LiveParentFragment
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.ott.VideoDetailBottomFragment
import com.zalsaro.ott.VodDetailInfoFragment
import com.zalsaro.ott.ArtistInfoActivity
import com.zalsaro.network.bean.VodDetailsData
import com.google.gson.Gson
import com.zalsaro.ott.liveEvent.LiveEventDetailActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import app.shortvideo.model.StringViewModel
import app.databinding3.TextRecyclerBinding
import com.zalsaro.network.bean.EpgTimeData
import com.zalsaro.ott.liveEvent.LiveEventScheduleFragment
import com.zalsaro.ott.liveEvent.LiveEventTimeLineFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalsaro.ott.live.LiveActivity
import com.zalsaro.ott.live.LiveCatchUpFragment
import com.zalsaro.ott.live.LiveEpgFragment
import app.network.ApiClient
import app.viewmodel.AccountViewModel
import billing.SubscribeCallback
import billing.SubscribeManager
import com.alnora.mobile.mine.FavoritesVideoFragment
import com.alnora.mobile.mine.FavouritesActivity
import com.alnora.mobile.mine.NotificationActivity
import com.alnora.mobile.mine.RewardsActivity
import com.alnora.pay.SubscribeType
import com.alnora.mobile.mine.login.AreaActivity
import com.alnora.mobile.mine.login.ForgetPasswordFragment
import com.alnora.mobile.mine.login.ForgotPasswordActivity
import com.alnora.mobile.mine.login.SetNewPasswordActivity
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.pay.PurchaseData
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.FragmentActivity
import notification.NotificationFragment
import notification.MeFragment
import support.AppTest

/**
 * The phone screens' jobs, each from the screen that opens it, against the backend stand-in.
 */
class PhoneJobsTest : AppTest() {

    /** Signs in with the stand-in's demo account and keeps the login the way the app does. */
    private fun signIn() {
        val body = """{"username":"demo@example.com","password":"demo1234","force":true,"loginType":"email"}"""
        val login = runBlocking { ApiClient.accountApi.login(body.toRequestBody("application/json".toMediaType())) }
        assertEquals(0, login.resultCode)
        UserInfoUtils.saveUserInfo(login)
    }

    /** Rewards: the daily check-in adds points on the server and shows the check-in dialog. */
    @Test
    fun rewardsCheckIn() {
        signIn()
        val activity = Robolectric.buildActivity(RewardsActivity::class.java).setup().get()
        activity.dataBinding.checkIn.performClick()
        awaitTrue { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(true, activity.viewModel.successLiveData.value)
    }

    /** Rewards: a member's check-in puts its points on the member's balance. */
    @Test
    fun rewardsCheckInAddsThePoints() {
        val account = signUpAndIn("points")
        val activity = Robolectric.buildActivity(RewardsActivity::class.java).setup().get()
        activity.dataBinding.checkIn.performClick()
        assertEquals(true, activity.viewModel.successLiveData.await())
        assertEquals(10, AccountViewModel().apply { login(account, "pass1234") }.loginResult.await().userInfo.integral)
    }

    /**
     * Forgotten password: a code sent to the account's email is checked, the new password is set
     * and the app signs in with it at the stand-in.
     */
    @Test
    fun forgotPasswordResetsAndSignsIn() {
        val email = "reader@example.com"
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        forgot.dataBinding.emailRadio.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = forgot.supportFragmentManager.fragments.filterIsInstance<ForgetPasswordFragment>()
            .first { it.requireArguments().getInt("bundle") == 1 }
        page.dataBinding.toolbar.verificationCodeInput.setText(email)
        page.dataBinding.hintText.performClick()
        awaitTrue { backend.PhoneHandlers.codes[email] != null }
        page.dataBinding.bottomToolbar.verificationCodeInput.setText(backend.PhoneHandlers.codes[email])
        page.dataBinding.titleText.performClick()
        awaitTrue { shadowOf(forgot).peekNextStartedActivity() != null }

        val reset = Robolectric.buildActivity(SetNewPasswordActivity::class.java, shadowOf(forgot).nextStartedActivity)
            .setup().get()
        reset.dataBinding.passwordItem.verificationCodeInput.setText("newpass1")
        reset.dataBinding.confirmPasswordItem.verificationCodeInput.setText("newpass1")
        reset.dataBinding.submitText.performClick()
        // The token is stored before the user's profile, so wait for the profile itself.
        awaitTrue { UserInfoUtils.token.isNotEmpty() && UserInfoUtils.userInfo().userInfo.email == email }
    }
    /** Forgotten password by phone: the area code opens the area picker. */
    @Test
    fun forgotPasswordAreaCodeOpensThePicker() {
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = forgot.supportFragmentManager.fragments.filterIsInstance<ForgetPasswordFragment>()
            .first { it.requireArguments().getInt("bundle") == 0 }
        page.dataBinding.actionText.performClick()
        assertEquals(AreaActivity::class.java.name, shadowOf(forgot).nextStartedActivity?.component?.className)
    }

    /** Purchase: with no Play Store the billing client is not ready, so a purchase is cancelled unpaid. */
    @Test
    fun purchaseStaysUnpaid() {
        signIn()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<String>()
        val manager = SubscribeManager(activity)
        manager.setCallback(object : SubscribeCallback {
            override fun onPaymentSuccess(orderId: String, paymentMethod: String) { results += "paid" }
            override fun onSubscriptionExists() { results += "exists" }
            override fun onCancelled() { results += "cancelled" }
            override fun onPayFailed() { results += "failed" }
            override fun onDowngradeRequired() { results += "downgrade" }
            override fun onResultCode519() { results += "519" }
            override fun onResultCode520() { results += "520" }
            override fun onResultCode521() { results += "521" }
        })
        shadowOf(Looper.getMainLooper()).idle()
        val gateway = PurchaseData.Product.PayGateway("sku.basic", "USD", "google_pay", "Google Play", "", 4.99)
        val product = PurchaseData.Product("USD", 1, "month", "", 1, "", listOf(gateway), "1", "", "", "", "N", "N",
            4.99, "BASIC", "", 1, "Basic", "subs", 0, "", "base")
        manager.startPurchase(product, SubscribeType.NORMAL)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("cancelled"), results)
    }

    /** Notifications: the notification tab lists the account's messages from the stand-in. */
    @Test
    fun notificationsListed() {
        signIn()
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        // The notification tab is the last one; it loads when the user turns to it.
        activity.dataBinding.viewPager.currentItem = activity.dataBinding.viewPager.adapter!!.count - 1
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NotificationFragment>().first()
        awaitTrue { (page.dataBinding.recyclerView.adapter?.itemCount ?: 0) >= 2 }
    }

    /** Favourites: the VOD tab lists the saved titles of its first page of twenty. */
    @Test
    fun favouritesListThirteenSavedVods() {
        signUpAndIn("favs")
        listOf("vod-series-1", "vod-series-1-e1", "vod-series-1-e2", "vod-movie-1", "vod-movie-2", "vod-rated-1", "vod-free-1",
            "vod-login-1", "vod-paid-1", "vod-paid-2", "vod-1001", "vod-1002", "vod-1003").forEach {
            val body = """{"assetId":"$it","type":"vod","action":1}"""
            assertEquals(0, runBlocking { ApiClient.vodApi.recordFavorite(body.toRequestBody("application/json".toMediaType())) }.resultCode)
        }
        val activity = Robolectric.buildActivity(FavouritesActivity::class.java).setup().get()
        activity.dataBinding.viewPager.currentItem = activity.dataBinding.viewPager.adapter!!.count - 2 // the vod page
        val page = activity.supportFragmentManager.fragments.filterIsInstance<FavoritesVideoFragment>().first { it.requireArguments().getString("type") == "vod" }
        awaitTrue { (page.dataBinding.recyclerView.adapter as? BaseQuickAdapter<*, *>)?.data?.size == 13 }
    }

    /** Signs [user] up and in, saves two titles and opens the favourites' vod page. */
    private fun twoVodFavourites(user: String): FavoritesVideoFragment {
        signUpAndIn(user)
        listOf("vod-movie-1", "vod-movie-2").forEach {
            val body = """{"assetId":"$it","type":"vod","action":1}"""
            assertEquals(0, runBlocking { ApiClient.vodApi.recordFavorite(body.toRequestBody("application/json".toMediaType())) }.resultCode)
        }
        val activity = Robolectric.buildActivity(FavouritesActivity::class.java).setup().get()
        activity.dataBinding.viewPager.currentItem = activity.dataBinding.viewPager.adapter!!.count - 2 // the vod page
        val page = activity.supportFragmentManager.fragments.filterIsInstance<FavoritesVideoFragment>().first { it.requireArguments().getString("type") == "vod" }
        return page
    }

    /** Favourites: a next page that fails to load stops the footer, and the next pull asks for it again. */
    @Test
    fun aFailedFavouritesPageLoadsOnTheNextPull() {
        val page = twoVodFavourites("morefavs")
        val favourites = page.viewModel.favoritesLiveData
        awaitTrue { favourites.value?.contents?.size == 2 }
        favourites.value = favourites.value!!.copy(pageCount = 40) // as when more are saved than the first page holds
        val token = UserInfoUtils.token
        com.orhanobut.hawk.Hawk.put("token", "expired") // the stand-in refuses the next page
        page.dataBinding.swipeRefreshLayout.startLoadMore()
        awaitTrue { favourites.value == null }
        com.orhanobut.hawk.Hawk.put("token", token)
        page.dataBinding.swipeRefreshLayout.startLoadMore()
        awaitTrue { favourites.value != null }
    }

    /** Favourites: a delete the stand-in refuses keeps the rows. */
    @Test
    fun aRefusedFavouritesDeleteKeepsTheRows() {
        val page = twoVodFavourites("keepfavs")
        val adapter = await { (page.dataBinding.recyclerView.adapter as? BaseQuickAdapter<*, *>)?.takeIf { it.data.size == 2 } }
        page.onCancelClick() // edit mode
        page.dataBinding.tvAll.performClick()
        com.orhanobut.hawk.Hawk.put("token", "expired") // the stand-in refuses the delete
        page.dataBinding.tvDelete.performClick()
        awaitTrue { page.viewModel.favoritesDeleted.value == false }
        assertEquals(2, adapter.data.size)
    }

    /** Phone home: the route the splash opens leads here; the stand-in's menus give its tabs, the first one its recommendations. */
    @Test
    fun phoneHomeShowsMenuTabs() {
        val postcard = ARouter.getInstance().build(RouterPath.MOBILE_HOME)
        LogisticsCenter.completion(postcard)
        assertEquals(HomeActivity::class.java, postcard.destination)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        awaitTrue { home.dataBinding.navigationBar.childCount == 5 }
        val names = (0 until 5).map { (home.dataBinding.navigationBar.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Home", "Live Events", "Shorts", "Me", "Live"), names)
        // the first tab is the VOD page with the menu's recommendation rows, each row a list of its contents
        val vod = home.supportFragmentManager.fragments.filterIsInstance<VodFragment>().first()
        awaitTrue {
            val row = vod.dataBinding.recyclerView.getChildAt(0)
            (row?.findViewById<RecyclerView>(com.zalsaro.ott.R.id.vod_video_recycler_view)?.childCount ?: 0) > 0
        }
        // the last tab hosts the "me" page that its route names
        home.dataBinding.navigationBar.getChildAt(3).performClick()
        awaitTrue { home.supportFragmentManager.fragments.any { it is MeFragment } }
    }

    /** VOD detail: a series opens with its info, its episodes and the related videos from the stand-in. */
    @Test
    fun vodDetailShowsEpisodesAndRelated() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        VodActivity.launch(from, "vod-series-1")
        val vod = Robolectric.buildActivity(VodActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // info, episodes and related: "Night Ferry" shares the series' category
        awaitTrue { vod.dataBinding.viewPager.adapter?.count == 3 }
        vod.dataBinding.viewPager.currentItem = 1
        val episodes = vod.supportFragmentManager.fragments.filterIsInstance<VideoDetailBottomFragment>().first { it.mode == 1 }
        awaitTrue { episodes.recyclerView?.childCount == 2 }
    }

    /** VOD detail: the info page lists a title's director and actor once, also when the title's details arrive again. */
    @Test
    fun vodDetailListsEachArtistOnce() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        VodActivity.launch(from, "vod-movie-1")
        val vod = Robolectric.buildActivity(VodActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val info = await { vod.supportFragmentManager.fragments.filterIsInstance<VodDetailInfoFragment>().firstOrNull()?.takeIf { it.dataBinding.nameView.text.isNotEmpty() } }
        // the title as the stand-in gave it, with a director and an actor
        val json = Gson().toJsonTree(vod.viewModel.vodDetails.value!!.contentInfo).asJsonObject
        json.add("directors", Gson().toJsonTree(listOf(mapOf("relationName" to "Ana Reyes"))))
        json.add("actors", Gson().toJsonTree(listOf(mapOf("relationName" to "Ben Ode"))))
        val details = Gson().fromJson(json, VodDetailsData.ContentInfo::class.java)
        info.postContentInfo(details)
        awaitTrue { info.dataBinding.artistRecyclerView.adapter?.itemCount == 2 }
        info.postContentInfo(details)
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(2, info.dataBinding.artistRecyclerView.adapter?.itemCount)
    }

    /** An artist opened after its page has gone (no context left) opens nothing and does not crash. */
    @Test
    fun anArtistOpenedWithoutAContextOpensNothing() {
        ArtistInfoActivity.start(null, "artist-1", "director")
    }

    /** Search: from the home's search button, the stand-in's hot tags are offered; a tag opens the results with that keyword. */
    @Test
    fun searchOffersHotTags() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.dataBinding.homeSearch.performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val tags = search.dataBinding.popularFlowLayout
        awaitTrue { tags.childCount > 0 }
        tags.getChildAt(0).performClick()
        val next = shadowOf(search).nextStartedActivity
        assertEquals(TabletSearchResultActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("key_word").orEmpty().isNotEmpty())
    }

    /** Live TV: a channel opens with its name, and its programme guide lists the day's programmes from the stand-in. */
    @Test
    fun liveChannelShowsGuide() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LiveActivity.openLive(from, "ch-news", "sched-news-1")
        val live = Robolectric.buildActivity(LiveActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        awaitTrue { live.dataBinding.titleText.text.toString() == "City News" }
        val guide = live.supportFragmentManager.fragments.filterIsInstance<LiveEpgFragment>().first()
        awaitTrue {
            guide.childFragmentManager.fragments.filterIsInstance<LiveCatchUpFragment>()
                .any { it.dataBinding.recyclerView.adapter?.itemCount == 4 }
        }
    }

    /** Live TV: cancelling the reminder of one of tomorrow's programmes keeps the reminder of another. */
    @Test
    fun cancellingOneProgrammesReminderKeepsTheOthers() {
        org.litepal.LitePal.deleteAll(com.zalsaro.common.bean.ScheduleReminderData::class.java)
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LiveActivity.openLive(from, "ch-news", "sched-news-1")
        val live = Robolectric.buildActivity(LiveActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val guide = await { live.supportFragmentManager.fragments.filterIsInstance<LiveEpgFragment>().firstOrNull() }
        guide.dataBinding.tabLayout.getTabAt(4)!!.select()
        val list = await { guide.childFragmentManager.fragments.filterIsInstance<LiveCatchUpFragment>()
            .firstOrNull { it.arguments?.getInt("offset") == 1 && it.dataBinding.recyclerView.adapter?.itemCount == 4 } }.dataBinding.recyclerView
        fun tap(row: Int) {
            com.zalsaro.common.expand.viewExpand.ViewClickDelay.lastClickTime = 0
            list.scrollToPosition(row)
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.zalsaro.common.R.id.ok).performClick()
        }
        // "Afternoon Report" and "Evening News" get reminders, then the user cancels the evening one
        tap(2)
        tap(3)
        tap(3)
        val names = org.litepal.LitePal.findAll(com.zalsaro.common.bean.ScheduleReminderData::class.java).map { it.scheduleName }
        assertEquals(listOf("Afternoon Report"), names)
    }

    /** Live events: the home's live-event tab lists its category's events of the day in the timeline, from the stand-in. */
    @Test
    fun liveEventTabListsTheDaysEvents() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        awaitTrue { home.dataBinding.navigationBar.childCount == 5 }
        home.dataBinding.navigationBar.getChildAt(1).performClick()
        awaitTrue { home.supportFragmentManager.fragments.any { it is LiveEventScheduleFragment } }
        val schedule = home.supportFragmentManager.fragments.filterIsInstance<LiveEventScheduleFragment>().first()
        // the live-event menu's categories (football: three events a day, tennis: one); cycling lies under another menu
        awaitTrue {
            schedule.childFragmentManager.fragments.filterIsInstance<LiveEventTimeLineFragment>().any { page ->
                val groups = (page.dataBinding.secondaryList.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty()
                groups.sumOf { (it as LiveEventTimeLineFragment.NewLiveEventData).liveEventList.size } == 4
            }
        }
    }

    /** Live-event page: an event of the timeline opens with its name and the other events of its category as related. */
    @Test
    fun liveEventOpensWithRelatedEvents() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = LiveEventTimeLineFragment.newInstance(EpgTimeData("", "", 0), "21")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // the schedule page hands its sub-category ids to its day pages this way; none here: the page asks for football only
        ViewModelProvider(host)[StringViewModel::class.java].text.value = ""
        awaitTrue { page.dataBinding.secondaryList.childCount > 0 }
        val events = DataBindingUtil.getBinding<TextRecyclerBinding>(page.dataBinding.secondaryList.getChildAt(0))!!.recyclerView
        events.getChildAt(0).performClick()
        val opened = shadowOf(host).nextStartedActivity
        // LiveEventActivity claims the same route; the router gives it to the class the path names
        assertEquals(LiveEventDetailActivity::class.java.name, opened.component?.className)
        val event = Robolectric.buildActivity(LiveEventDetailActivity::class.java, opened).setup().get()
        val related = { event.supportFragmentManager.fragments.filterIsInstance<VideoDetailBottomFragment>().firstOrNull() }
        awaitTrue { event.dataBinding.title.text.isNotEmpty() && related()?.relatedLiveEvents?.size == 2 }
    }

    /** Live tab: a "live" menu's channel tab lists the stand-in's channels of its category; a channel opens the live screen. */
    @Test
    fun liveTabListsChannels() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = LiveParentFragment.newInstance(arrayListOf(HomeMenuData.Menu.ChildMenu(5, "News", "live", 41)))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // category 41 holds one of the two channels
        val channels = { tab.childFragmentManager.fragments.filterIsInstance<LiveChannelFragment>().firstOrNull() }
        awaitTrue { channels()?.dataBinding?.recyclerView?.childCount == 1 }
        channels()!!.dataBinding.recyclerView.getChildAt(0).performClick()
        assertEquals(LiveActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    /**
     * Category page: the "more" list of a category (MoreVideoActivity, opened with the category's name as the VOD detail's
     * category chips do) lists the stand-in's contents of that category. The filter panel selects the chip of that name
     * and queries it too (comma-terminated ids), so both answers must list the same category.
     */
    @Test
    fun categoryPageListsItsContents() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        com.zalsaro.ott.MoreVideoActivity.launch(from, "10", "Drama", "vertical", isDisplayContentTitle = true)
        val more = Robolectric.buildActivity(com.zalsaro.ott.MoreVideoActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val listed = { (more.dataBinding.recyclerView.adapter as? BaseQuickAdapter<*, *>)?.data?.map { (it as com.zalsaro.network.bean.FavoritesLiveChannel.Content).contentId } }
        // two of the three contents are dramas; wait for the filter panel's own query to be answered too
        awaitTrue { more.dataBinding.conditionView.childCount == 1 && listed()?.size == 2 }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(listOf("vod-series-1", "vod-movie-1"), listed())
    }

    /** Downloads: a row deleted in edit mode, then edit mode entered again and Delete pressed: the page stays. */
    @Test
    fun deletingAgainAfterADeleteKeepsTheDownloads() {
        pickADownloadQuality()
        awaitTrue { com.tellato.elrefen.offline.DownloadManagerHolder.getDownloadManager().downloadIndex.getDownload("vod-free-1") != null }
        val screen = Robolectric.buildActivity(com.zalsaro.ott.vod.DownloadActivity::class.java).setup().get()
        val list = screen.dataBinding.listRecyclerView
        screen.dataBinding.moreView.performClick()
        list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.dataBinding.countView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, (list.adapter as BaseQuickAdapter<*, *>).data.size)
        screen.dataBinding.moreView.performClick()
        screen.dataBinding.countView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!screen.isFinishing)
    }
}
