/*
 * Drives the tablet and phone "mine" screens through Robolectric: each test signs in with the demo
 * account or a fresh one from signUpAndIn, builds the activity, clicks its views and checks both
 * the screen and what the backend returns when read back through view models such as
 * AccountViewModel. Backend replies arrive asynchronously, so results are awaited with awaitTrue
 * or await, or read back in bounded retry loops. Several assertions rely on the backend's demo
 * data: the nickname "Demo", at least two bound devices and one finished recording. fanListOf16 is
 * the shared setup for the two fan-list paging tests.
 */
package mine

import android.os.Looper
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.AccountViewModel
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R
import app.viewmodel.HistoryViewModel
import app.router.routes.NpvrPlayRouter
import com.zalsaro.ott.NPVRPlayActivity
import com.alnora.mobile.mine.EditEmailActivity
import com.alnora.mobile.mine.LiveRecordActivity
import com.alnora.mobile.mine.LiveRecordChannelActivity
import com.alnora.mobile.mine.MeActivity
import com.alnora.mobile.mine.NpvrRecordFragment
import com.alnora.mobile.mine.PlayListActivity
import com.alnora.mobile.mine.PlayListFragment
import com.alnora.mobile.mine.adapter.NPVRMultiContentAdapter
import com.alnora.mobile.mine.adapter.PlayListAdapter
import com.zalsaro.tablet_mine.activity.TabletAccountActivity
import com.zalsaro.tablet_mine.activity.TabletChangePasswordActivity
import com.zalsaro.tablet_mine.activity.TabletEditInfoActivity
import com.zalsaro.tablet_mine.activity.TabletFavouritesActivity
import com.zalsaro.tablet_mine.activity.TabletFanActivity
import com.zalsaro.tablet_mine.activity.TabletThirdPartPageActivity
import com.zalsaro.tablet_mine.adapter.TabletFollowActivityAdapter
import android.content.Intent
import com.zalsaro.tablet_mine.adapter.favourites.FavouritesVodLiveAdapter
import favourites.FavouritesCommonFragment
import app.viewmodel.LiveViewModel
import app.viewmodel.HomePagerViewModel
import com.zalsaro.tablet_mine.activity.TabletDeviceManagementActivity
import com.zalsaro.tablet_mine.activity.TabletRegisterActivity
import com.zalsaro.tablet_mine.activity.TabletSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import support.AppTest

/** The tablet account ("mine") screens, opened as the program opens them, against the backend stand-in. */
class MineScreensTest : AppTest() {

    @Test
    fun deviceManagementListsTheBoundDevicesAndUnbindsTheDeletedOne() {
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        val activity = Robolectric.buildActivity(TabletDeviceManagementActivity::class.java).setup().get()
        val list = activity.dataBinding.recyclerView
        // RecyclerView only creates view holders during a layout pass, so the list is measured and
        // laid out by hand before any row is looked up.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // At least two devices are needed so that deleting one still leaves a list whose size can
        // be compared.
        awaitTrue { activity.adapter.data.size >= 2 }
        val before = activity.adapter.data.size
        // The deleted device's mac is kept so the read-back can check that this device left, not
        // just that the count dropped.
        val gone = activity.adapter.data[0].mac
        // A second layout pass is needed because the rows only arrived after the first one, so
        // position 0 had no holder yet.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row: RecyclerView.ViewHolder = list.findViewHolderForAdapterPosition(0)!!
        row.itemView.findViewById<android.view.View>(R.id.delete).performClick()
        // The adapter drops the row at once on click, so this is checked without waiting for the
        // backend.
        assertEquals(before - 1, activity.adapter.data.size)
        // the unbinding is sent without a reply: read the list back until it has left
        var left = AccountViewModel().apply { loadDevices() }.devicesResult.await()
        // return@repeat only ends the current pass, so once the size has changed the remaining
        // passes of the 40 do nothing; otherwise each pass reads the device list again.
        repeat(40) { if (left.devices.size != before) return@repeat; left = AccountViewModel().apply { loadDevices() }.devicesResult.await() }
        assertEquals(before - 1, left.devices.size)
        assertFalse(left.devices.any { it.mac == gone })
    }

    @Test
    fun settingsKeepsTheMobileDataChoice() {
        // Saving false first fixes the starting state whatever an earlier test left behind.
        UserInfoUtils.saveTrafficState(false)
        val activity = Robolectric.buildActivity(TabletSettingActivity::class.java).setup().get()
        val traffic: Switch = activity.dataBinding.secondSwitch
        assertFalse(traffic.isChecked)
        // A single click flips the switch, and the screen must store the new choice where
        // getTrafficState reads it.
        traffic.performClick()
        assertTrue(UserInfoUtils.getTrafficState())
    }

    @Test
    fun theAccountMenuOpensDeviceManagementOnceSignedIn() {
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        val activity = Robolectric.buildActivity(TabletAccountActivity::class.java).setup().get()
        val devices = activity.dataBinding.deviceManagerItem.root
        // isShown is true only if the item and all its ancestors are visible, so this checks that
        // the entry is offered to a signed-in account.
        assertTrue(devices.isShown)
        devices.performClick()
        // Robolectric records started activities instead of running them, so the intent the click
        // started is read back and compared by class name.
        assertEquals(TabletDeviceManagementActivity::class.java.name, shadowOf(activity as android.app.Activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun signUpRequestsAnEmailCodeAndStartsTheCountdown() {
        val activity = Robolectric.buildActivity(TabletRegisterActivity::class.java).setup().get()
        activity.dataBinding.maleButton.performClick() // the e-mail tab (register_email)
        val email = activity.dataBinding.nameInput
        assertTrue(email.isShown)
        email.setText("new.viewer@example.com")
        // After the code request is answered, the button's text turns into a countdown; the regex
        // must match the whole text, as in "59s".
        activity.dataBinding.labelText.performClick()
        awaitTrue { Regex("\\d+s").matches(activity.dataBinding.labelText.text) }
    }

    @Test
    fun theMePageShowsTheSignedInUser() {
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        val activity = Robolectric.buildActivity(MeActivity::class.java).setup().get()
        // "Demo" is the demo account's nickname as the backend returns it.
        assertEquals("Demo", activity.dataBinding.tvUsername.text.toString())
    }

    @Test
    fun editEmailChecksTheCodeAndChangesTheAccountsEmail() {
        // signUpAndIn returns the account name, which is used at the end to sign in again with the
        // same password.
        val account = signUpAndIn("mail", "pass1234")
        // nanoTime makes the new address differ between runs.
        val newEmail = "moved.${System.nanoTime()}@example.com"
        val activity = Robolectric.buildActivity(EditEmailActivity::class.java).setup().get()
        activity.dataBinding.emailInput.setText(newEmail)
        activity.dataBinding.emailLabel.performClick()
        // PhoneHandlers.codes maps an address to the code the backend issued for it, so the test
        // can type that code without reading any mail.
        awaitTrue { backend.PhoneHandlers.codes[newEmail] != null }
        activity.dataBinding.phoneNumber.setText(backend.PhoneHandlers.codes[newEmail])
        activity.dataBinding.phoneLabel.performClick()
        awaitTrue { activity.isFinishing }
        // The new address is checked both in the locally saved profile and, on the next line, in a
        // fresh login reply from the backend.
        assertEquals(newEmail, UserInfoUtils.userInfo().userInfo.email)
        assertEquals(newEmail, AccountViewModel().apply { login(account, "pass1234") }.loginResult.await().userInfo.email)
    }

    @Test
    fun changePasswordVerifiesTheOldOneThenSignsInWithTheNew() {
        val account = signUpAndIn("pw", "oldpass1")
        val activity = Robolectric.buildActivity(TabletChangePasswordActivity::class.java).setup().get()
        activity.dataBinding.etNowPw.setText("wrongpw1")
        activity.dataBinding.etPw.setText("newpass1")
        activity.dataBinding.etPwConfirm.setText("newpass1")
        activity.dataBinding.tvSubmit.performClick()
        // a wrong old password leaves the screen open and the password as it was
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertFalse(activity.isFinishing)
        // Result code 0 here means the old password still signs in after the refused attempt.
        assertEquals(0, AccountViewModel().apply { login(account, "oldpass1") }.loginResult.await().resultCode)
        activity.dataBinding.etNowPw.setText("oldpass1")
        Thread.sleep(1100) // the submit button takes one tap a second
        activity.dataBinding.tvSubmit.performClick()
        awaitTrue { activity.isFinishing }
        assertEquals(0, AccountViewModel().apply { login(account, "newpass1") }.loginResult.await().resultCode)
        // After the change, the old password is refused with result code 1011.
        assertEquals(1011, AccountViewModel().apply { login(account, "oldpass1") }.loginResult.await().resultCode)
    }

    @Test
    fun theRecordingsPageListsTheFinishedRecordings() {
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        val activity = Robolectric.buildActivity(LiveRecordActivity::class.java).setup().get()
        val recorded = activity.supportFragmentManager.fragments.filterIsInstance<NpvrRecordFragment>().first()
        // Only rows with itemType 1 are compared, and the wait ends as soon as at least one such
        // row is present.
        awaitTrue { (recorded.dataBinding.recyclerView.adapter as? NPVRMultiContentAdapter)?.data?.any { it.itemType == 1 } == true }
        val adapter = recorded.dataBinding.recyclerView.adapter as NPVRMultiContentAdapter
        assertEquals(listOf("Morning show"), adapter.data.filter { it.itemType == 1 }.map { it.content.contentName })
    }

    @Test
    fun aChannelsRecordingsOpenedAgainShowOnlyTheNewChannel() {
        // Each intent carries the status, channel_id and channel_name extras; here the id doubles
        // as the name.
        fun channel(id: String) = Intent(org.robolectric.RuntimeEnvironment.getApplication(), LiveRecordChannelActivity::class.java)
            .putExtra("status", "COMPLETE").putExtra("channel_id", id).putExtra("channel_name", id)
        val controller = Robolectric.buildActivity(LiveRecordChannelActivity::class.java, channel("ch-1")).setup()
        // newIntent hands the second channel to the activity that is already running instead of
        // building a new one.
        controller.newIntent(channel("ch-2"))
        // Idling runs the fragment work posted by the new intent, so the page list below is final.
        shadowOf(Looper.getMainLooper()).idle()
        val pages = controller.get().supportFragmentManager.fragments.filterIsInstance<NpvrRecordFragment>()
        // Exactly one recordings page may remain, and its channelId argument must be ch-2: the
        // ch-1 page must not be kept next to it.
        assertEquals(listOf("ch-2"), pages.map { it.requireArguments().getString("channelId") })
    }

    @Test
    fun aRecordingPlaysItsOwnStreamAndKey() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // prepareIntent packs the stream URL, the license URL and the title; the player's
        // mediaData must hand back the first two unchanged.
        val intent = NpvrPlayRouter("https://cdn.example/rec.m3u8", "https://key.example/lic", "Morning show").prepareIntent(app)
        val media = Robolectric.buildActivity(NPVRPlayActivity::class.java, intent).setup().get().dataBinding.playerView.mediaData
        assertEquals("https://cdn.example/rec.m3u8", media!!.currentPlayUrl)
        assertEquals("https://key.example/lic", media.drmLicenseUrl)
    }

    @Test
    fun thePlaylistShowsWhatTheMemberReserved() {
        signUpAndIn("list", "pass1234")
        // The call must succeed (result 0) before the page opens; with true it is what puts
        // vod-1002 on the playlist that the page then lists as "Football Weekly".
        assertEquals(0, HistoryViewModel().removePlayList("vod-1002", true).await().resultCode)
        val activity = Robolectric.buildActivity(PlayListActivity::class.java).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<PlayListFragment>().first()
        val adapter = page.dataBinding.recyclerView.adapter as PlayListAdapter
        awaitTrue { adapter.data.isNotEmpty() }
        assertEquals(listOf("Football Weekly"), adapter.data.map { it.name })
    }

    @Test
    fun editInfoSavesTheNicknameAtTheStandIn() {
        val account = signUpAndIn("nick", "pass1234")
        val activity = Robolectric.buildActivity(TabletEditInfoActivity::class.java).setup().get()
        activity.dataBinding.birthDayContent.text = "1990-02-03"
        activity.dataBinding.nicknameContent.text = "Renamed"
        activity.dataBinding.submit.performClick()
        // The screen closes itself only after the save succeeded, so finishing marks the end of
        // the request.
        awaitTrue { activity.isFinishing }
        assertEquals("Renamed", UserInfoUtils.userInfo().userInfo.nickName)
        assertEquals("Renamed", AccountViewModel().apply { login(account, "pass1234") }.loginResult.await().userInfo.nickName)
    }

    @Test
    fun theFavouritesPageListsWhatTheMemberSaved() {
        signUpAndIn("fav", "pass1234")
        // changeFavStatus is not awaited, so the favourites are read back up to 40 more times
        // until the new entry appears.
        LiveViewModel().changeFavStatus("vod-1001", true, "vod")
        var saved = HistoryViewModel().apply { getFavorites("vod") }.favoritesLiveData.await()
        repeat(40) { if (saved.contents.isEmpty()) saved = HistoryViewModel().apply { getFavorites("vod") }.favoritesLiveData.await() }
        val activity = Robolectric.buildActivity(TabletFavouritesActivity::class.java).setup().get()
        activity.dataBinding.viewPager.currentItem = activity.dataBinding.viewPager.adapter!!.count - 2 // the vod page
        // Several FavouritesCommonFragment pages can exist at once, so the resumed one is taken as
        // the page being shown.
        awaitTrue { activity.supportFragmentManager.fragments.any { it is FavouritesCommonFragment && it.isResumed } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<FavouritesCommonFragment>().first { it.isResumed }
        awaitTrue { (page.dataBinding.recyclerView.adapter as FavouritesVodLiveAdapter).data.isNotEmpty() }
        // vod-1001 is listed under its name "Ocean Stories", and no other saved title may be
        // present.
        assertEquals(listOf("Ocean Stories"), (page.dataBinding.recyclerView.adapter as FavouritesVodLiveAdapter).data.map { it.name })
    }

    @Test
    fun followingACreatorFromTheirPageAddsTheFan() {
        // The creator is the member id of the reader account, whose page the new fan will open.
        val creator = AccountViewModel().apply { login("reader@example.com", "reader1234") }.loginResult.await().userInfo.memberId
        val fan = "fan.${System.nanoTime()}@example.com"
        // The nickname "Fan" is what the creator's fan list must show at the end.
        AccountViewModel().apply { register(fan, "pass1234", "", fan, "", nickName = "Fan") }.registerResult.await()
        // Signing in as the fan makes the follow below count for the fan rather than for the
        // reader.
        AccountViewModel().apply { login(fan, "pass1234") }.loginResult.await()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(TabletThirdPartPageActivity::class.java,
            Intent(app, TabletThirdPartPageActivity::class.java).putExtra("member_id", creator)).setup().get()
        // The follow button is clicked only once the page has filled its text, that is after the
        // follow state has loaded.
        awaitTrue { page.dataBinding.followState.text.isNotEmpty() }
        page.dataBinding.followState.performClick()
        val fans = Intent(app, TabletFanActivity::class.java).putExtra("member_id", creator).putExtra(TabletFanActivity.KEY_IS_FANS, true)
        var names = emptyList<String>()
        // The follow reply is not awaited: each pass builds a fresh fan list and reads it, and the
        // remaining passes are skipped once a name has been read.
        repeat(40) {
            if (names.isNotEmpty()) return@repeat
            val list = Robolectric.buildActivity(TabletFanActivity::class.java, fans).setup().get()
            awaitTrue { list.dataBinding.recyclerView.adapter != null }
            // The extra idling lets the list's data arrive after its adapter has been set.
            repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            names = (list.dataBinding.recyclerView.adapter as TabletFollowActivityAdapter).data.map { it.nickName }
        }
        assertEquals(listOf("Fan"), names)
    }

    /** Signs [star] up, has 16 users named [fan]0.. follow them and opens the star's fan list. */
    private fun fanListOf16(star: String, fan: String): Pair<String, TabletFanActivity> {
        // The star keeps signUpAndIn's default password; only the member id is needed from it.
        signUpAndIn(star)
        val creator = UserInfoUtils.userInfo().userInfo.memberId
        // Each sign-up replaces the session, so every follow with "Y" is sent as that fan, such as
        // fan0 to fan15; awaiting each follow keeps it from mixing with the next sign-in.
        repeat(16) { signUpAndIn("$fan$it"); HomePagerViewModel().apply { followUser(creator, "Y") }.followLiveData.await() }
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(TabletFanActivity::class.java,
            Intent(app, TabletFanActivity::class.java).putExtra("member_id", creator).putExtra(TabletFanActivity.KEY_IS_FANS, true)).setup().get()
        // The session is left signed in as the last fan, which the load-more test relies on to
        // unfollow.
        return creator to list
    }

    @Test
    fun aFanListKeepsItsRowsWhenTheNextPageComesBackEmpty() {
        val (creator, list) = fanListOf16("star", "fan")
        val adapter = list.dataBinding.recyclerView.adapter as TabletFollowActivityAdapter
        // The first page shows 15 of the 16 fans, so one is left for the second page.
        awaitTrue { adapter.data.size == 15 }
        // the last fan leaves before the second page is asked for, so that page comes back empty
        HomePagerViewModel().apply { followUser(creator, "N") }.followLiveData.await()
        // With one fan gone, 15 remain and all are already shown, so the second page comes back
        // empty.
        list.dataBinding.swipeRefreshLayout.startLoadMore()
        // The await ends on the reply whose subscribes list is null or empty, which is the empty
        // second page.
        list.viewModel.fansLiveData.await { it?.subscribes.isNullOrEmpty() }
        assertEquals(15, adapter.data.size)
    }

    @Test
    fun aFanListFinishesTheLoadMoreItStartsAtTheListEnd() {
        val (_, list) = fanListOf16("idol", "follower")
        val adapter = list.dataBinding.recyclerView.adapter as TabletFollowActivityAdapter
        awaitTrue { adapter.data.size == 15 }
        adapter.loadMoreModule.loadMoreToLoading() // as reaching the list end does
        // The second page brings the sixteenth fan.
        awaitTrue { adapter.data.size == 16 }
        // Idling runs the work posted after the rows arrive, after which the load-more state must
        // no longer be loading.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(adapter.loadMoreModule.isLoading)
    }
}
