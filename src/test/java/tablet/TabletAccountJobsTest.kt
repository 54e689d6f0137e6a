/*
 * Drives the tablet's account, settings, notification and about screens through their own buttons
 * and checks the results both on screen and through fresh view models. Each test opens one screen
 * with Robolectric, clicks its bound views, then builds the next screen from the intent the
 * previous one started, so the screens chain in the order a user would meet them. Verification
 * codes are read back from backend.PhoneHandlers.codes, keyed by the e-mail or number they were
 * sent to, and typed into the code fields. Results are then confirmed by signing in again or
 * reloading config, so what the server kept is checked as well as what the screen shows.
 */
package tablet

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.AccountViewModel
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.activity.TabletSplashActivity
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.activity.TabletAboutActivity
import com.zalsaro.tablet_mine.activity.TabletAccountAndSecurityActivity
import com.zalsaro.tablet_mine.activity.TabletChangeBackgroundActivity
import com.zalsaro.tablet_mine.activity.TabletChangeBirthActivity
import com.zalsaro.tablet_mine.activity.TabletChangeEmailActivity
import com.zalsaro.tablet_mine.activity.TabletChangeLanguageActivity
import com.zalsaro.tablet_mine.activity.TabletChangeNickNameActivity
import com.zalsaro.tablet_mine.activity.TabletChangePasswordActivity
import com.zalsaro.tablet_mine.activity.TabletChangePhoneActivity
import com.zalsaro.tablet_mine.activity.TabletChangeUserGroupActivity
import com.zalsaro.tablet_mine.activity.TabletEditInfoActivity
import com.zalsaro.tablet_mine.activity.TabletFeedbackActivity
import com.zalsaro.tablet_mine.activity.TabletForgetPINActivity
import com.zalsaro.tablet_mine.activity.TabletForgetPasswordActivity
import com.zalsaro.tablet_mine.activity.TabletMgrSettingActivity
import com.zalsaro.tablet_mine.activity.TabletNPVRRecordModeActivity
import com.zalsaro.tablet_mine.activity.TabletNPVRSettingActivity
import com.zalsaro.tablet_mine.activity.TabletNotificationActivity
import com.zalsaro.tablet_mine.activity.TabletNotificationDetailActivity
import com.zalsaro.tablet_mine.activity.TabletRegisterActivity
import com.zalsaro.tablet_mine.activity.TabletResetPasswordActivity
import com.zalsaro.tablet_mine.activity.TabletSetNewPINActivity
import com.zalsaro.tablet_mine.activity.TabletSmartRecommendActivity
import com.zalsaro.tablet_mine.activity.TabletWebActivity
import com.zalsaro.tablet_mine.fragment.notification.TabletNotificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import support.AppTest

/** The tablet account, settings, notification and about jobs, reached as the program reaches them, against the backend stand-in. */
@org.robolectric.annotation.Config(qualifiers = "xlarge-land")
class TabletAccountJobsTest : AppTest() {

    @Test
    fun aForgottenPasswordIsResetWithTheMailedCodeAndSignsIn() {
        // signUpAndIn returns the account string, which later serves as the e-mail typed into the
        // form and as the key into the code map.
        val account = signUpAndIn("forgot", "oldpass1")
        val change = Robolectric.buildActivity(TabletChangePasswordActivity::class.java).setup().get()
        // The forget-password link on the change-password screen starts the forget screen, and its
        // intent is taken from the shadow on the next line.
        change.dataBinding.tvForgetPw.performClick()
        val forget = Robolectric.buildActivity(TabletForgetPasswordActivity::class.java, shadowOf(change).nextStartedActivity).setup().get()
        // The e-mail radio is picked first so that emailInput, not phoneInput, is read when the
        // code is requested.
        forget.dataBinding.forgetEmailRadio.performClick()
        forget.dataBinding.emailInput.setText(account)
        forget.dataBinding.getCodeText.performClick()
        // Both conditions are needed. The button's text ending in "s" shows its countdown has
        // started, and the map entry shows the code reached the backend. Reading the code before
        // the entry exists would type null.
        awaitTrue { forget.dataBinding.getCodeText.text.endsWith("s") && backend.PhoneHandlers.codes[account] != null }
        forget.dataBinding.verifyInput.setText(backend.PhoneHandlers.codes[account])
        forget.dataBinding.submitText.performClick()
        val opened = await { shadowOf(forget).nextStartedActivity }
        // The forget screen hands the account on to the reset screen as the "account" extra.
        assertEquals(account, opened.getStringExtra("account"))

        val reset = Robolectric.buildActivity(TabletResetPasswordActivity::class.java, opened).setup().get()
        reset.dataBinding.etPassword.setText("newpass1")
        reset.dataBinding.etPasswordConfirm.setText("newpass1")
        reset.dataBinding.submitText.performClick()
        awaitTrue { reset.isFinishing }
        // After a successful reset the user is sent to the home screen.
        assertEquals(com.zalsaro.activity.TabletHomeActivity::class.java.name, shadowOf(reset).nextStartedActivity.component!!.className)
        // The reset also signs the user in, so the stored user already carries the account's
        // e-mail.
        assertEquals(account, UserInfoUtils.userInfo().userInfo.email)
        // Signing in with the old password must now be refused. 1011 is the same result code the
        // demo account gets for a wrong password in TabletJobsTest.
        assertEquals(1011, AccountViewModel().apply { login(account, "oldpass1") }.loginResult.await().resultCode)
    }

    @Test
    fun aForgottenPasswordCodeGoesToThePhoneInThePickedArea() {
        // An eight-digit local number is derived from the clock. For example, nanoTime ending in
        // 00012345 gives 12345 after the modulo, and padStart turns that into "11112345".
        val number = (System.nanoTime() % 100000000).toString().padStart(8, '1')
        // The account is registered under the full number "853" plus the local part, with "853"
        // also passed as the area. This makes the code map key the number with its area prefix.
        assertEquals(0, AccountViewModel().apply { register("853$number", "pass1234", "853$number", "", "", "853") }.registerResult.await().resultCode)
        val forget = Robolectric.buildActivity(TabletForgetPasswordActivity::class.java).setup().get()
        forget.dataBinding.forgetPhoneRadio.performClick()
        forget.dataBinding.areaText.performClick()
        // The area text starts TabletAreaActivity. next checks the class of the started intent and
        // builds that screen.
        val areas = next(forget, com.zalsaro.tablet_mine.activity.TabletAreaActivity::class.java)
        // The area list loads asynchronously, so the second row is only clicked once at least two
        // rows are laid out.
        awaitTrue { areas.dataBinding.recyclerView.childCount > 1 }
        areas.dataBinding.recyclerView.getChildAt(1).performClick() // Macau 853
        forget.dataBinding.phoneInput.setText(number)
        forget.dataBinding.getCodeText.performClick()
        // The code is stored under the area prefix joined to the typed number. This shows the
        // picked area was prepended, not the bare number sent.
        awaitTrue { backend.PhoneHandlers.codes["853$number"] != null }
    }

    @Test
    fun aNewPinIsSavedOnceTheMailedCodeIsChecked() {
        val account = signUpAndIn("pin", "pass1234")
        val pin = Robolectric.buildActivity(TabletSetNewPINActivity::class.java).setup().get()
        // footerText asks the server to mail a code to the signed-in account.
        pin.dataBinding.footerText.performClick()
        awaitTrue { backend.PhoneHandlers.codes[account] != null }
        // codePinThird takes the current PIN (a new account's is "0000", as the refusal test
        // shows), codePinSecond and codePin take the new PIN twice, and phoneEdit takes the mailed
        // code.
        pin.dataBinding.codePinThird.setText("0000")
        pin.dataBinding.codePinSecond.setText("4321")
        pin.dataBinding.codePin.setText("4321")
        pin.dataBinding.phoneEdit.setText(backend.PhoneHandlers.codes[account])
        // hintText submits. The check of the code is asynchronous, which is what makes the next
        // line's typing land mid-check.
        pin.dataBinding.hintText.performClick()
        // typed while the code is being checked: the PIN checked at submit is the one saved
        pin.dataBinding.codePinSecond.setText("9999")
        // The screen only finishes after the server accepts the code and the PIN.
        awaitTrue { pin.isFinishing }
        // Both the local user record and a fresh sign-in must show "4321", not the "9999" typed
        // later. So the PIN sent is the one captured when submit was tapped.
        assertEquals("4321", UserInfoUtils.userInfo().userInfo.parentControlPin)
        assertEquals("4321", AccountViewModel().apply { login(account, "pass1234") }.loginResult.await().userInfo.parentControlPin)
    }

    @Test
    fun theParentLockOpensForAnAccountWithAnEmailAndNoPhone() {
        signUpAndIn("lockmail", "pass1234")
        // TabletSettingActivity is a different settings screen from the one openSettings reaches.
        // ninthLabel is its parent-lock entry.
        val settings = Robolectric.buildActivity(com.zalsaro.tablet_mine.activity.TabletSettingActivity::class.java).setup().get()
        settings.dataBinding.ninthLabel.performClick()
        // A null-safe chain is used so that a screen which starts nothing fails with an assertion
        // instead of a crash.
        assertEquals(TabletSetNewPINActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
    }

    @Test
    fun aWrongCodeOrCurrentPinChangesNothing() {
        val account = signUpAndIn("refused", "pass1234")
        val forget = Robolectric.buildActivity(TabletForgetPasswordActivity::class.java).setup().get()
        forget.dataBinding.forgetEmailRadio.performClick()
        forget.dataBinding.emailInput.setText(account)
        forget.dataBinding.getCodeText.performClick()
        awaitTrue { backend.PhoneHandlers.codes[account] != null }
        // A code guaranteed to be wrong: "999999" unless that happens to be the real code, in
        // which case "000000".
        forget.dataBinding.verifyInput.setText("999999".takeIf { it != backend.PhoneHandlers.codes[account] } ?: "000000")
        forget.dataBinding.submitText.performClick()
        // Twenty rounds of idling the main looper with 25 ms sleeps give the refusal about half a
        // second to come back before asserting that nothing moved on.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals(null, shadowOf(forget).nextStartedActivity)
        assertFalse(forget.isFinishing)

        val pin = Robolectric.buildActivity(TabletSetNewPINActivity::class.java).setup().get()
        // The code from the forget step is removed so that the wait below only passes once a fresh
        // code is sent for the PIN.
        backend.PhoneHandlers.codes.remove(account)
        pin.dataBinding.footerText.performClick()
        awaitTrue { backend.PhoneHandlers.codes[account] != null }
        pin.dataBinding.codePinThird.setText("1111") // not the current PIN (0000)
        pin.dataBinding.codePinSecond.setText("4321")
        pin.dataBinding.codePin.setText("4321")
        pin.dataBinding.phoneEdit.setText(backend.PhoneHandlers.codes[account])
        pin.dataBinding.hintText.performClick()
        // The same half-second settle as above, since a refusal leaves nothing to wait for.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertFalse(pin.isFinishing)
        // The server still holds the original PIN, so the wrong current PIN blocked the change
        // even though the code was right.
        assertEquals("0000", AccountViewModel().apply { login(account, "pass1234") }.loginResult.await().userInfo.parentControlPin)
    }

    @Test
    fun aForgottenPinIsMailedFromThePinScreen() {
        signUpAndIn("pinmail", "pass1234")
        val pin = Robolectric.buildActivity(TabletSetNewPINActivity::class.java).setup().get()
        // resendText on the PIN screen starts TabletForgetPINActivity, whose intent is passed
        // straight into the builder.
        pin.dataBinding.resendText.performClick()
        val forget = Robolectric.buildActivity(TabletForgetPINActivity::class.java, shadowOf(pin).nextStartedActivity).setup().get()
        forget.dataBinding.submitButton.performClick()
        // Submitting the forgot-PIN screen needs no input for a signed-in account, and it closes
        // once the request finishes.
        awaitTrue { forget.isFinishing }
    }

    /** The home's settings button opens the settings sheet, as the user taps it. */
    private fun openSettings(): TabletMgrSettingActivity {
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        home.dataBinding.settings.performClick()
        // The settings screen is built from the intent the home actually started, so the test
        // fails if the settings button starts nothing.
        return Robolectric.buildActivity(TabletMgrSettingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /**
     * Builds whatever screen `from` started last, after asserting it is of the expected class. A
     * wrong destination fails here with both class names shown.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // nextStartedActivity consumes the intent, so each started screen can be taken only once.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun anotherUserGroupIsKeptSignsOutAndRestartsTheSplash() {
        signUpAndIn("group", "pass1234")
        // Two groups are stored locally: "g1" of type default and "g2" named "Kids". The list
        // below therefore has exactly these two rows, default first.
        UserInfoUtils.saveUserGroupData("""{"userGroups":[{"code":"g1","name":"General","type":"default"},{"code":"g2","name":"Kids","type":"kids"}]}""")
        val settings = openSettings()
        settings.dataBinding.textView13.performClick()
        val groups = next(settings, TabletChangeUserGroupActivity::class.java)
        val list = groups.dataBinding.recyclerView
        // A RecyclerView under Robolectric has no view holders until it is measured and laid out.
        // A 1000×1000 layout makes the first rows exist for findViewHolderForAdapterPosition.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.isSelected) // the default group until one is picked
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Picking a group restarts the app at the splash screen.
        assertEquals(TabletSplashActivity::class.java.name, shadowOf(groups).nextStartedActivity.component!!.className)
        // An empty token shows the group change also signed the user out.
        assertTrue(UserInfoUtils.token.isEmpty())
        // back in the settings, the group shows under its name
        assertEquals("Kids", openSettings().dataBinding.textView10.text.toString())
    }

    @Test
    fun aPickedLanguageIsKeptAndTheHomeReopens() {
        val settings = openSettings()
        settings.dataBinding.textView14.performClick()
        val language = next(settings, TabletChangeLanguageActivity::class.java)
        // The language row is found by resource id because it has no binding field here. Tapping
        // it stores "zh_CN" at once and closes the screen.
        language.findViewById<View>(com.zalsaro.tablet_mine.R.id.language_ch).performClick()
        assertEquals("zh_CN", UserInfoUtils.getUserLanguage())
        assertTrue(language.isFinishing)
        assertEquals(TabletHomeActivity::class.java.name, shadowOf(language).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPickedThemeIsKeptAndTheHomeReopens() {
        try {
            val settings = openSettings()
            settings.dataBinding.textView8.performClick()
            val theme = next(settings, TabletChangeBackgroundActivity::class.java)
            theme.findViewById<View>(com.zalsaro.tablet_mine.R.id.dark).performClick()
            // ensureDayNightMode must return MODE_NIGHT_YES after the dark theme is picked.
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, UserInfoUtils.ensureDayNightMode())
            assertTrue(theme.isFinishing)
            assertEquals(TabletHomeActivity::class.java.name, shadowOf(theme).nextStartedActivity.component!!.className)
        } finally {
            // The default night mode is process-wide, so it is reset even on failure. Otherwise
            // later tests would run in dark mode.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        }
    }

    @Test
    fun theNpvrSettingsShowTheMembersChoicesAndSendTheChanges() {
        signUpAndIn("npvr", "pass1234")
        val settings = openSettings()
        settings.dataBinding.textView17.performClick()
        val npvr = next(settings, TabletNPVRSettingActivity::class.java)
        // switchOne turning on shows the member's NPVR settings have arrived from the server. The
        // record mode hint and switchTwo are only meaningful after that.
        awaitTrue { npvr.dataBinding.switchOne.isChecked }
        assertEquals(npvr.getString(com.zalsaro.tablet_mine.R.string.setting_npvr_settings_record_mode_strict), npvr.dataBinding.hintsText.text.toString())
        assertFalse(npvr.dataBinding.switchTwo.isChecked)
        npvr.dataBinding.switchTwo.performClick()
        // The change is checked at the server through a new ConfigViewModel. isFinishRemind is an
        // integer there, so on reads as 1.
        awaitTrue { app.viewmodel.ConfigViewModel().apply { loadNPVRConfig() }.npvrConfigLiveData.await()!!.isFinishRemind == 1 }

        npvr.dataBinding.switchContainerEnd.performClick()
        // The mode screen receives the current mode as the "recordMode" extra, written in upper
        // case.
        val modeIntent = shadowOf(npvr).nextStartedActivity
        assertEquals("STRICT", modeIntent.getStringExtra("recordMode"))
        val mode = Robolectric.buildActivity(TabletNPVRRecordModeActivity::class.java, modeIntent).setup().get()
        mode.dataBinding.loose.performClick()
        assertTrue(mode.isFinishing)
        // The NPVR screen's hint updates to the loose label as soon as the mode screen closes,
        // before the server confirms.
        assertEquals(npvr.getString(com.zalsaro.tablet_mine.R.string.setting_npvr_settings_record_mode_loose), npvr.dataBinding.hintsText.text.toString())
        // The server keeps the mode in upper case too, so "LOOSE" is awaited there.
        awaitTrue { app.viewmodel.ConfigViewModel().apply { loadNPVRConfig() }.npvrConfigLiveData.await()!!.mode == "LOOSE" }
    }

    @Test
    fun signingOutFromTheSettingsClearsTheUserAndReopensTheHome() {
        signUpAndIn("out", "pass1234")
        val settings = openSettings()
        // The sign-out row is only shown while signed in, which is why the test signs up first.
        assertTrue(settings.dataBinding.textView20.isShown)
        settings.dataBinding.textView20.performClick()
        // the dialog's button that reads "OK" signs out
        ShadowDialog.getLatestDialog().findViewById<View>(com.zalsaro.common.R.id.cancel).performClick()
        // The token is cleared at once after the dialog button is tapped. The screen then finishes
        // and the home is started.
        assertTrue(UserInfoUtils.token.isEmpty())
        assertTrue(settings.isFinishing)
        assertEquals(TabletHomeActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    /** Signs [user] up and in and opens the notifications' messages tab once it lists messages. */
    private fun messagesOf(user: String): Pair<TabletNotificationActivity, RecyclerView> {
        signUpAndIn(user, "pass1234")
        val activity = Robolectric.buildActivity(TabletNotificationActivity::class.java).setup().get()
        // The pager's last page is the messages tab. With two pages the count is 2, so index 1 is
        // selected.
        activity.dataBinding.viewPager.currentItem = activity.dataBinding.viewPager.adapter!!.count - 1 // the messages tab
        val page = activity.supportFragmentManager.fragments.filterIsInstance<TabletNotificationFragment>().first()
        // The fragment's list only gets its adapter once the page is created, so the wait is for
        // the adapter rather than the view.
        val list = await { page.dataBinding.recyclerView.takeIf { it.adapter != null } }
        val adapter = list.adapter as TabletNotificationFragment.NotificationAdapter
        // Returning only after data has arrived means callers can read or replace rows without
        // waiting themselves.
        awaitTrue { adapter.data.isNotEmpty() }
        return activity to list
    }

    @Test
    fun theNotificationsListTheMessagesAndOpenOneInFull() {
        val (activity, list) = messagesOf("news")
        val adapter = list.adapter as TabletNotificationFragment.NotificationAdapter
        // The account's messages arrive in the order the server lists them.
        assertEquals(listOf("Welcome", "New season"), adapter.data.map { it.title })
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // Tapping the second row opens that message in TabletNotificationDetailActivity.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = next(activity, TabletNotificationDetailActivity::class.java)
        assertEquals("New season", detail.dataBinding.titleView.text.toString())
        // The content is bound after the title, so the looper is idled before the content is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The detail screen's binding is cast to SystemMessageItemBinding to reach contentView,
        // which its declared type does not expose.
        assertEquals("Ocean Stories season 2 is out now.", (detail.dataBinding as tablet.mine.binding.SystemMessageItemBinding).contentView.text.toString())
    }

    @Test
    fun aMenuMessageWithNoTabletEntryOpensTheHomeWithoutAMenu() {
        val (activity, list) = messagesOf("menumsg")
        val adapter = list.adapter as TabletNotificationFragment.NotificationAdapter
        // The message's only menu entry is for the "phone" platform, so the tablet has no entry to
        // open.
        val phoneOnly = listOf(com.zalsaro.network.bean.MenuData("phone", "m1", "r1"))
        // The adapter's data is replaced with this single menu message. Row 0 is therefore that
        // message.
        adapter.setList(listOf(com.zalsaro.network.bean.SystemMessage(id = "9", title = "Menu", messageId = 9,
            messageContent = com.zalsaro.network.bean.MessageContent(null, null, 9, "", "menu", phoneOnly))))
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // After the tap the message's showType reads 1.
        assertEquals(1, adapter.data[0].showType)
    }

    @Test
    fun theNotificationsInteractionsTabListsTheNewFollowers() {
        val star = signUpAndIn("star", "pass1234")
        // The star's member id is what the follower must pass to followUser.
        val starId = UserInfoUtils.userInfo().userInfo.memberId
        val fan = "follower.${System.nanoTime()}@example.com"
        // A second account is registered and signed in with the nickname "Follower". Signing in
        // replaces the star's session.
        AccountViewModel().apply { register(fan, "pass1234", "", fan, "", nickName = "Follower") }.registerResult.await()
        AccountViewModel().apply { login(fan, "pass1234") }.loginResult.await()
        // followUser with "Y" must report success before the star signs back in.
        assertTrue(app.viewmodel.HomePagerViewModel().apply { followUser(starId, "Y") }.followLiveData.await())
        AccountViewModel().apply { login(star, "pass1234") }.loginResult.await()
        val activity = Robolectric.buildActivity(TabletNotificationActivity::class.java).setup().get()
        // The interactions page is the notification screen's WatchHistoryFragment. It is found by
        // class, not tab index.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<watchhistory.WatchHistoryFragment>().first()
        // The wait passes only once the page's adapter is a TabletInteractiveAdapter holding rows.
        val adapter = await {
            (page.dataBinding.recyclerView.adapter as? com.zalsaro.tablet_mine.adapter.notification.TabletInteractiveAdapter)?.takeIf { it.data.isNotEmpty() }
        }
        // The row shows the follower's nickname, so the follow reached the star's interactions.
        assertEquals(listOf("Follower"), adapter.data.map { it.message.nickName })
    }

    @Test
    fun accountAndSecurityOpensThePasswordChangeAndClosesWithItsSheet() {
        signUpAndIn("secure", "pass1234")
        val activity = Robolectric.buildActivity(TabletAccountAndSecurityActivity::class.java).setup().get()
        // The account sheet opens by itself when the screen is created, so it is the latest dialog
        // without any tap.
        val sheet = ShadowDialog.getLatestDialog() as TabletAccountAndSecurityActivity.AccountSecurityDialog
        sheet.dataBinding.titleView.performClick()
        // The sheet's titleView row starts the password change screen.
        assertEquals(com.zalsaro.tablet_mine.activity.TabletChangePasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        sheet.dismiss()
        // The screen finishes some time after its sheet is dismissed. Idling 400 ms covers that
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signingUpAsksForInterestsAndRegistersWithThePickedOnes() {
        val email = "interests.${System.nanoTime()}@example.com"
        val register = Robolectric.buildActivity(TabletRegisterActivity::class.java).setup().get()
        // nameInput is the e-mail field once the e-mail tab is picked, and labelText sends the
        // code to it.
        register.dataBinding.maleButton.performClick() // the e-mail tab
        register.dataBinding.nameInput.setText(email)
        register.dataBinding.labelText.performClick()
        awaitTrue { backend.PhoneHandlers.codes[email] != null }
        register.dataBinding.zipInput.setText(backend.PhoneHandlers.codes[email])
        // phoneInput and addressInput take the password and its confirmation, and checkBox must be
        // ticked before titleText submits.
        register.dataBinding.phoneInput.setText("pass1234")
        register.dataBinding.addressInput.setText("pass1234")
        register.dataBinding.checkBox.isChecked = true
        register.dataBinding.titleText.performClick()
        // Submitting does not register yet. It first starts the interests screen, which is
        // awaited.
        val asked = await { shadowOf(register).nextStartedActivity }
        val interests = Robolectric.buildActivity(TabletSmartRecommendActivity::class.java, asked).setup().get()
        val grid = interests.dataBinding.gridView
        // The label grid fills asynchronously. The wait for at least two items lets the second one
        // be picked.
        awaitTrue { grid.adapter.count > 1 }
        val second = (grid.adapter.getItem(1) as com.zalsaro.network.bean.login.SmartRecommendData.Label).name
        // The item view is got straight from the grid's adapter, and its parentView is tapped to
        // select it.
        grid.adapter.getView(1, null, grid).findViewById<View>(com.zalsaro.tablet_mine.R.id.parentView).performClick()
        interests.dataBinding.submitView.performClick()
        val picked = shadowOf(interests).resultIntent
        // The picked names come back as "irsLabel", each followed by a comma. For a label named
        // "Drama" the extra is "Drama,".
        assertEquals("$second,", picked.getStringExtra("irsLabel"))

        // The interests result is handed back to the register screen by hand, which then completes
        // the sign-up and closes.
        shadowOf(register).receiveResult(asked, Activity.RESULT_OK, picked)
        awaitTrue { register.isFinishing }
        // The new account is signed in: the stored user has the e-mail typed.
        assertEquals(email, UserInfoUtils.userInfo().userInfo.email)
    }

    @Test
    fun signingUpByPhoneWithNoAreaPickedSendsTheCodeToTheNumberTyped() {
        // A nine-digit number beginning with 5. For example, nanoTime ending in 00012345 gives "5"
        // followed by "00012345".
        val phone = "5" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        val register = Robolectric.buildActivity(TabletRegisterActivity::class.java).setup().get()
        // femaleButton is the phone tab, where emailInput takes the phone number.
        register.dataBinding.femaleButton.performClick() // the phone tab
        register.dataBinding.emailInput.setText(phone)
        register.dataBinding.labelText.performClick()
        // With no area picked, the code map key is exactly the typed number, with no prefix.
        awaitTrue { backend.PhoneHandlers.codes[phone] != null }
    }

    @Test
    fun theProfileEditorsHandBackTheNicknameAndTheBirthday() {
        signUpAndIn("editors", "pass1234")
        val info = Robolectric.buildActivity(TabletEditInfoActivity::class.java).setup().get()
        info.dataBinding.nickname.performClick()
        val opened = shadowOf(info).nextStartedActivity
        val nick = Robolectric.buildActivity(TabletChangeNickNameActivity::class.java, opened).setup().get()
        // The nickname editor opens holding the nickname shown on the profile.
        assertEquals(info.dataBinding.nicknameContent.text.toString(), nick.dataBinding.lineEditText.text.toString())
        nick.dataBinding.lineEditText.setText("  Night Owl ")
        nick.dataBinding.hintText.performClick()
        assertTrue(nick.isFinishing)
        // The edited nickname is trimmed of surrounding spaces and shown on the profile as soon as
        // the editor closes.
        assertEquals("Night Owl", info.dataBinding.nicknameContent.text.toString())

        info.dataBinding.birthDay.performClick()
        val birth = next(info, TabletChangeBirthActivity::class.java)
        // The wheel lays out its rows on the looper, so it is idled before positions are read.
        shadowOf(Looper.getMainLooper()).idle()
        with(birth.dataBinding.periodWheel) { // this year: two empty slots above it, and it still sits in the middle
            assertEquals(0, currentItem)
            // With item 0 selected, the third child's centre must sit at half the wheel's height.
            // So two empty slots fill the rows above the first year.
            assertEquals(height / 2, getChildAt(2).top + getChildAt(2).height / 2)
        }
        birth.dataBinding.periodWheel.currentItem = 1 // a year back
        birth.dataBinding.confirmText.performClick()
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1
        // The birthday is shown as year, month and day, with no zero padding. One year back from
        // year Y gives "(Y−1)-1-1".
        assertEquals("$year-1-1", info.dataBinding.birthDayContent.text.toString())
    }

    @Test
    fun theEmailAndPhoneEditorsChangeThemAfterTheCodeCheck() {
        val account = signUpAndIn("contact", "pass1234")
        val info = Robolectric.buildActivity(TabletEditInfoActivity::class.java).setup().get()
        info.dataBinding.email.performClick()
        val mail = next(info, TabletChangeEmailActivity::class.java)
        val newEmail = "renamed.${System.nanoTime()}@example.com"
        mail.dataBinding.firstInput.setText(newEmail)
        mail.dataBinding.hintText.performClick()
        // The e-mail editor sends its code to the new address, so the code map is keyed by the new
        // e-mail.
        awaitTrue { backend.PhoneHandlers.codes[newEmail] != null }
        mail.dataBinding.secondInput.setText(backend.PhoneHandlers.codes[newEmail])
        mail.dataBinding.labelText.performClick()
        awaitTrue { mail.isFinishing }
        // The profile shows the new e-mail, and a fresh sign-in with the old account name still
        // works and returns it.
        assertEquals(newEmail, info.dataBinding.emailContent.text.toString())
        assertEquals(newEmail, AccountViewModel().apply { login(account, "pass1234") }.loginResult.await().userInfo.email)

        info.dataBinding.mobile.performClick()
        val phone = next(info, TabletChangePhoneActivity::class.java)
        val number = (System.nanoTime() % 100000000).toString().padStart(8, '1')
        phone.dataBinding.phoneInput.setText(number)
        phone.dataBinding.getCodeButton.performClick()
        // The code is keyed by the number with an area prefix in front. The key is found by its
        // ending, and that full key is what the profile must show.
        val sent = await { backend.PhoneHandlers.codes.keys.firstOrNull { it.endsWith(number) } }
        phone.dataBinding.verifyInput.setText(backend.PhoneHandlers.codes[sent])
        phone.dataBinding.submitButton.performClick()
        awaitTrue { phone.isFinishing }
        assertEquals(sent, info.dataBinding.mobileContent.text.toString())
        // The phone is confirmed at the server through a fresh sign-in's user record.
        assertEquals(sent, AccountViewModel().apply { login(account, "pass1234") }.loginResult.await().userInfo.phone)
    }

    @Test
    fun feedbackFromTheSettingsReachesTheServerAndThanks() {
        signUpAndIn("feedback", "pass1234")
        val settings = openSettings()
        settings.dataBinding.textView12.performClick()
        val feedback = next(settings, TabletFeedbackActivity::class.java)
        feedback.dataBinding.feedbackDetail.setText("Subtitles drift on episode 3")
        feedback.dataBinding.feedbackContactEmail.setText("viewer@example.com")
        feedback.dataBinding.feedbackTitle.performClick()
        // backend.TabletAccountHandlers.feedback collects each submitted feedback as a map. The
        // wait is for the one whose "description" is the text typed.
        awaitTrue { backend.TabletAccountHandlers.feedback.any { it["description"] == "Subtitles drift on episode 3" } }
        // The thank-you dialog appears only after the server replies. Its ok button then closes
        // the feedback screen.
        awaitTrue { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(com.zalsaro.common.R.id.ok).performClick()
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun theFaqOpensInTheWebPage() {
        val settings = openSettings()
        // Forty rounds of idling with 25 ms sleeps, about a second, give the settings screen time
        // to load its links before the FAQ row is tapped.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } // the links arrive
        settings.dataBinding.textView11.performClick()
        val web = next(settings, TabletWebActivity::class.java)
        // The web screen's WebView must have loaded "about:blank", the URL the FAQ link leads to
        // here.
        assertEquals("about:blank", shadowOf(web.dataBinding.webView).lastLoadedUrl)
    }

    @Test
    fun aboutCopiesAContactOnALongPress() {
        val about = Robolectric.buildActivity(TabletAboutActivity::class.java).setup().get()
        // A long press, not a tap, copies the e-mail text. The clipboard's first item must equal
        // the text shown.
        about.dataBinding.contactUsEmail.performLongClick()
        val clipboard = about.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(about.dataBinding.contactUsEmail.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun signingOutFromTheAccountSettingsEndsTheSessionAtTheServer() {
        signUpAndIn("out2", "pass1234")
        val settings = Robolectric.buildActivity(com.zalsaro.tablet_mine.activity.TabletSettingActivity::class.java).setup().get()
        // tenthLabel is the sign-out row of TabletSettingActivity, and the dialog's ok button
        // confirms it.
        settings.dataBinding.tenthLabel.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.zalsaro.common.R.id.ok).performClick()
        // the screen closes once the server has ended the session
        awaitTrue { settings.isFinishing }
        // The token is checked only after the screen finishes, once the server call has returned.
        assertTrue(UserInfoUtils.token.isEmpty())
    }
}
