/*
 * Phone-layout tests that walk under Robolectric from a real entry point to a job and assert its
 * outcome. Those jobs are search, live related channels, a locked title's purchase, sign-up
 * interests, purchase history, short-video detail, the download notification and a shared
 * watch-party link. Each step clicks a view, pops the intent the shadow recorded and builds the
 * next activity from it, so extras pass on as they would in the app. Views that load from the
 * backend are polled with await or awaitTrue. The AppTest helpers signUpAndIn,
 * pickADownloadQuality and openSharedRoomLink prepare a user, a download or a link before the
 * steps.
 */
package crashes

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiClient
import com.alnora.mobile.mine.PurchaseActivity
import com.alnora.mobile.mine.PurchaseHistoryActivity
import com.alnora.mobile.mine.RedeemCodeActivity
import com.alnora.mobile.mine.SmartRecommendActivity
import com.alnora.mobile.mine.login.RegisterActivity
import com.alnora.mobile.mine.login.RegisterVerifyFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellato.txmedia.android.ShellActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zalsaro.activity.TabletSearchResultActivity
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.search.SearchResultData
import com.zalsaro.ott.HomeActivity
import com.zalsaro.ott.LiveChannelFragment
import com.zalsaro.ott.LiveParentFragment
import com.zalsaro.ott.LiveRelatedFragment
import com.zalsaro.ott.R
import com.zalsaro.ott.SearchActivity
import com.zalsaro.ott.live.LiveActivity
import com.zalsaro.ott.newShortVideo.ShortVideoDetailActivity
import com.zalsaro.ott.newSybeMex.SybeMexActivity
import com.zalsaro.ott.newSybeMex.SybeMexChatFragment
import com.zalsaro.ott.vod.DownloadActivity
import notification.MeFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import support.AppTest

/** Phone jobs that crashed or stopped short when reached from the start, each on the user's path. */
class CrashJobsTest : AppTest() {


    /**
     * Opens the Me page from the home's bottom bar. It waits for the bar's five children, clicks
     * the one at index 3 and returns the MeFragment once it reports isLoaded.
     */
    private fun meOf(home: HomeActivity): MeFragment {
        awaitTrue { home.dataBinding.navigationBar.childCount == 5 }
        home.dataBinding.navigationBar.getChildAt(3).performClick()
        return await { home.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull()?.takeIf { it.isLoaded } }
    }

    /** Search: a word typed on the home's search page and sent with the keyboard's search key lists its titles. */
    @Test
    fun aTypedSearchListsItsTitles() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Clicking the search entry records the SearchActivity intent on the home's shadow, and
        // the next line pops it.
        home.dataBinding.homeSearch.performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        search.dataBinding.searchContentEdit.setText("ocean")
        // Only the ACTION_UP of ENTER is sent, and that single event is what submits the word
        // here.
        search.dataBinding.searchContentEdit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        // The results screen is built from the intent the key event made the search screen start.
        val results = Robolectric.buildActivity(TabletSearchResultActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        // Waits for the loaded SearchVideoFragment whose "type" argument is "vod". Its adapter's
        // items are read as SearchInfo names, and an empty list counts as not ready.
        val names = await {
            results.supportFragmentManager.fragments.filterIsInstance<app.search.SearchVideoFragment>()
                .firstOrNull { it.arguments?.getString("type") == "vod" && it.isLoaded }
                ?.let { (it.dataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>).data }
                ?.map { (it as SearchResultData.Content.SearchInfo).name }?.takeIf { it.isNotEmpty() }
        }
        // The typed "ocean" must yield exactly one result, named "Ocean Stories".
        assertEquals(listOf("Ocean Stories"), names)
    }

    /** Live TV: the Related tab of a channel lists the channels of its categories by name, and one of them opens. */
    @Test
    fun theRelatedTabSwitchesChannel() {
        // An empty FragmentActivity hosts the live tab alone, so channel clicks are recorded on
        // this host's shadow.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = LiveParentFragment.newInstance(arrayListOf(HomeMenuData.Menu.ChildMenu(5, "Music", "live", 41)))
        // commitNow attaches the fragment synchronously, so its child fragments can be looked for
        // straight away.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The lookup is a lambda because the channel fragment is created later and may be
        // replaced. Every call searches again.
        val channels = { tab.childFragmentManager.fragments.filterIsInstance<LiveChannelFragment>().firstOrNull() }
        // Exactly one channel row must be shown before the click.
        awaitTrue { channels()?.dataBinding?.recyclerView?.childCount == 1 }
        channels()!!.dataBinding.recyclerView.getChildAt(0).performClick()
        // The live screen is built from the intent the channel click recorded on the host.
        val live = Robolectric.buildActivity(LiveActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val tabs = live.dataBinding.tabLayout
        // The Related tab is expected last. await waits until the last tab's text is the related
        // string, then selects it.
        await { tabs.getTabAt(tabs.tabCount - 1)?.takeIf { it.text == live.getString(R.string.live_chat_details_related) } }!!.select()
        val related = await { live.supportFragmentManager.fragments.filterIsInstance<LiveRelatedFragment>().firstOrNull()?.takeIf { it.isLoaded } }
        // getChildAt returns null until a row is laid out, which is what await polls on.
        val row = await { related.dataBinding.recyclerView.getChildAt(0) }
        assertEquals("City News", row.findViewById<TextView>(R.id.title).text.toString())
        row.performClick()
        // A related row opens another LiveActivity, so the assertions check the class name and
        // that the channelId extra is "ch-news".
        val next = shadowOf(live).nextStartedActivity
        assertEquals(LiveActivity::class.java.name, next.component?.className)
        assertEquals("ch-news", next.getStringExtra("channelId"))
    }

    /**
     * A locked title's Buy opens the packages; buying one ends unpaid (no Play Store here) with the screen's own message.
     * The stand-in has no locked phone title to show the player's Buy on, so the packages open as that Buy opens them.
     */
    @Test
    fun buyingFromALockedTitleEndsUnpaidWithTheScreensMessage() {
        // signUpAndIn runs before any screen is built. "locked" is the only argument it is given.
        signUpAndIn("locked")
        val vod = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Opens the purchase route for "vod-paid-2" of type "vod" with the argument 1, from a
        // plain host whose shadow records the start.
        app.router.routes.PurchaseRouter("vod-paid-2", "vod").open(vod, 1)
        val opened = shadowOf(vod).nextStartedActivity
        assertEquals(PurchaseActivity::class.java.name, opened.component?.className)
        val page = Robolectric.buildActivity(PurchaseActivity::class.java, opened).setup().get()
        // Waits for the first package row, which exists only after the list is bound.
        val item = await { page.dataBinding.baseRecyclerView.getChildAt(0) }
        item.findViewById<View>(R.id.buy).performClick()
        // ShadowDialog keeps the most recent dialog, and null means none has shown yet.
        val dialog = await { ShadowDialog.getLatestDialog() as Dialog? }
        // The failed purchase must show the screen's own pay_check_network string, not some other
        // error text.
        assertEquals(page.getString(R.string.pay_check_network), dialog.findViewById<TextView>(R.id.message).text.toString())
        // Pressing OK must close the dialog and leave the purchase page open.
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(page.isFinishing)
    }

    /** Sign-up from the me page: once the e-mail's code checks out, the interest labels are offered and the picked one returned. */
    @Test
    fun interestLabelsAreOfferedAfterSignUp() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The register button on the Me page starts RegisterActivity on the home.
        meOf(home).dataBinding.registerButton.performClick()
        val register = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        register.dataBinding.registerEmail.performClick()
        // Choosing e-mail moves the pager to page 1, which the next lookup relies on.
        assertEquals(1, register.dataBinding.viewPager.currentItem)
        // The e-mail form is the RegisterVerifyFragment whose "bundle" argument is 1, matching
        // that page. requireArguments throws if a fragment has none.
        val form = await { register.supportFragmentManager.fragments.filterIsInstance<RegisterVerifyFragment>()
            .firstOrNull { it.requireArguments().getInt("bundle") == 1 }?.takeIf { it.isLoaded } }
        // nanoTime makes the address differ on each run, so each run signs up a new account.
        val email = "labels.${System.nanoTime()}@example.com"
        form.dataBinding.rowFirst.verificationCodeInput.setText(email)
        form.requireView().findViewById<View>(R.id.get_verification).performClick()
        // The code is read from backend.PhoneHandlers.codes under the address, after the
        // get_verification click. await waits until an entry for that address appears.
        form.dataBinding.rowLast.verificationCodeInput.setText(await { backend.PhoneHandlers.codes[email] })
        // Both password fields get the same value, and the option box is ticked before submitting.
        form.dataBinding.toggleFirst.verificationCode.setText("pass1234")
        form.dataBinding.toggleSecond.verificationCode.setText("pass1234")
        form.dataBinding.optionCheck.isChecked = true
        form.requireView().findViewById<View>(R.id.register_submit).performClick()
        // The sign-up answer arrives asynchronously, so the next started activity is awaited
        // rather than read at once.
        val asked = await { shadowOf(register).nextStartedActivity }
        assertEquals(SmartRecommendActivity::class.java.name, asked.component?.className)
        val interests = Robolectric.buildActivity(SmartRecommendActivity::class.java, asked).setup().get()
        val flow = interests.dataBinding.smartRecommendFlow
        awaitTrue { flow.childCount > 0 }
        // The first label's shown name is kept to compare against the returned extra.
        val first = flow.getChildAt(0).findViewById<TextView>(R.id.name).text.toString()
        flow.getChildAt(0).performClick()
        interests.dataBinding.submit.performClick()
        // The returned "irsLabel" is the picked names, each followed by a comma, so one pick named
        // X gives "X,".
        assertEquals("$first,", shadowOf(interests).resultIntent.getStringExtra("irsLabel"))
    }

    /** Purchase history: a package redeemed from the me page is listed by its name in the me page's purchase history. */
    @Test
    fun theMePagesPurchaseHistoryListsARedeemedPackage() {
        // The helper is called with "orders" before the home is built.
        signUpAndIn("orders")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val me = meOf(home)
        me.dataBinding.redemptionCodeText.performClick()
        val redeem = Robolectric.buildActivity(RedeemCodeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The code is typed and sent with the screen's textView, which acts as the submit button.
        redeem.dataBinding.editText.setText("FREEMOVIES2")
        redeem.dataBinding.textView.performClick()
        // Any dialog shown marks the redemption's answer. Only then is the history opened, so the
        // new package can be listed.
        await { ShadowDialog.getLatestDialog() }
        me.dataBinding.buyText.performClick()
        // The Me page's buyText opens PurchaseHistoryActivity, started on the home.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(PurchaseHistoryActivity::class.java.name, opened.component?.className)
        val history = Robolectric.buildActivity(PurchaseHistoryActivity::class.java, opened).setup().get()
        val row = await { history.dataBinding.recyclerView.getChildAt(0) }
        // The row is awaited until its title text reads "Movie pack", because it may be bound
        // after it first appears.
        awaitTrue { row.findViewById<TextView>(R.id.title).text.toString() == "Movie pack" }
    }

    /** Short-video detail: the author's name sits under the avatar, its age in the time line, the related list in its own list. */
    @Test
    fun aShortVideoShowsItsAuthorInItsPlace() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The static launch helper records the start on the given host, and the detail screen is
        // then built from that intent.
        ShortVideoDetailActivity.launch(from, "short-3101")
        val detail = Robolectric.buildActivity(ShortVideoDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val name = detail.findViewById<TextView>(R.id.account_name)
        // The author's name is filled in asynchronously, so it is awaited as non-empty before it
        // is compared.
        awaitTrue { name.text.isNotEmpty() }
        assertEquals("Demo", name.text.toString())
        // The time field must not show the author's name, so the two fields are not bound to the
        // same value.
        assertNotEquals("Demo", detail.findViewById<TextView>(R.id.create_time).text.toString())
        // The binding's related list must be the very view with the recommend_recycler_view id.
        assertEquals(detail.dataBinding.mRvRelatedPlayer, detail.findViewById<RecyclerView>(R.id.recommend_recycler_view))
    }

    /** Downloads: a quality picked in the download dialog starts the download, whose notification opens the downloads screen. */
    @Test
    fun theDownloadNotificationOpensTheDownloads() {
        // pickADownloadQuality returns an object whose service is the one running the download.
        val service = pickADownloadQuality().service
        // The foreground notification is posted after the download starts, so the last one is
        // awaited.
        val notification = await { shadowOf(service).lastForegroundNotification }
        // savedIntent is the intent wrapped by the notification's PendingIntent, which a tap would
        // send.
        val tap = shadowOf(notification.contentIntent).savedIntent
        // The intent is resolved through the package manager as the system would on a tap, so a
        // manifest intent filter can decide the target.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(tap, 0)
        assertEquals(DownloadActivity::class.java.name, target?.activityInfo?.name)
    }

    /** Watch party: the link that the chat's add-member button shares opens the app, which opens that room. */
    @Test
    fun theSharedRoomLinkOpensTheRoom() {
        // openSharedRoomLink returns the intent that opens the room, and its extras are compared
        // with the relaunch at the end.
        val opened = openSharedRoomLink()
        val room = Robolectric.buildActivity(SybeMexActivity::class.java, opened).setup().get()
        // single() throws unless exactly one chat fragment is attached.
        val chat = room.supportFragmentManager.fragments.filterIsInstance<SybeMexChatFragment>().single()
        // The activity-scoped SybeMexViewModel must hold a room before the member list and its
        // button are used.
        awaitTrue { ViewModelProvider(room)[com.zalsaro.ott.newSybeMex.SybeMexViewModel::class.java].getRoomLiveData().value != null }
        // the add-member button follows the members: the user swipes the row to its end
        val members = chat.requireView().findViewById<RecyclerView>(R.id.member_list)
        // The add-member button is only laid out once the list has scrolled to its last position.
        members.scrollToPosition(members.adapter!!.itemCount - 1)
        // Searches the chat's views for one with the addMember id that is currently shown, since a
        // hidden copy would not respond to the click.
        await { chat.requireView().all().firstOrNull { it.id == R.id.addMember && it.isShown } }.performClick()
        val share = await { shadowOf(room).nextStartedActivity }
        // The started intent is a chooser, whose EXTRA_INTENT carries the share and whose
        // EXTRA_TEXT is the message. The link is the message's last line.
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // Marked BROWSABLE like a link tapped in another app, so only activities whose filters
        // accept browsable views match.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(text.lines().last())).addCategory(Intent.CATEGORY_BROWSABLE)
        val handlers = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(link, 0).map { it.activityInfo.name }
        // Exactly one handler is allowed, and it must be ShellActivity.
        assertEquals(listOf(ShellActivity::class.java.name), handlers)
        val tapped = link.setClassName(RuntimeEnvironment.getApplication(), handlers.single()).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        // Only create() runs, and the room intent is read from ShellActivity's shadow right after
        // that.
        val next = shadowOf(Robolectric.buildActivity(ShellActivity::class.java, tapped).create().get()).nextStartedActivity
        assertEquals(SybeMexActivity::class.java.name, next.component?.className)
        // Bundle has no value equality, so both sets of extras are turned into key-to-value maps
        // and compared. The relaunch must carry exactly the extras of the first opening.
        assertEquals(opened.extras?.keySet()?.associateWith { opened.extras?.get(it) }, next.extras?.keySet()?.associateWith { next.extras?.get(it) })
    }
}
