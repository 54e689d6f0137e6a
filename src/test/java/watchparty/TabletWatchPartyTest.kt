package watchparty

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.databinding.DetailPageBinding
import app.deeplink.DeepLinkBuilder
import app.network.ApiClient
import app.vod.ui.EpisodeListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellato.txmedia.android.ShellActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.zalsaro.activity.TabletSplashActivity
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zalsaro.common.R
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.newSybeMex.SybeMexViewModel
import com.zalsaro.newSybeMex.TabletSybeMexActivity
import com.zalsaro.tablet_mine.activity.TabletLoginActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import support.AppTest
import viewmodel.WatchPartyViewModel

/** The tablet watch party, opened the way the app opens it: from a shared room link. */
@Config(qualifiers = "xlarge-land")
class TabletWatchPartyTest : AppTest() {

    /**
     * A room link reaching the running app opens the tablet room screen, which joins the stand-in's open room: it shows
     * the room's content and its episodes, joins the room on the server and in its chat group (whose owner opened it),
     * and a message written in the comment box goes out through the IM and shows in the chat.
     */
    @Test
    fun sharedLinkJoinsTheRoomAndChats() {
        val body = """{"username":"demo@example.com","password":"demo1234","force":true,"loginType":"email"}"""
        UserInfoUtils.saveUserInfo(runBlocking { ApiClient.accountApi.login(body.toRequestBody("application/json".toMediaType())) })
        // the room's owner, on its own device, has opened the room's chat group
        V2TIMManager.getInstance().login("owner", "sig", null)
        V2TIMManager.getInstance().createGroup("Meeting", "watchparty-100100", "watchparty-100100", object : V2TIMValueCallback<String> {
            override fun onSuccess(t: String) {}
            override fun onError(code: Int, desc: String?) {}
        })
        V2TIMManager.getInstance().logout(null)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://stream.example/?type=sybemex&roomNo=100100"))
            .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        val opened = shadowOf(Robolectric.buildActivity(ShellActivity::class.java, link).create().get()).nextStartedActivity
        assertEquals(TabletSybeMexActivity::class.java.name, opened.component?.className)

        val room = Robolectric.buildActivity(TabletSybeMexActivity::class.java, opened).setup().get()
        val party = ViewModelProvider(room)[SybeMexViewModel::class.java]
        assertEquals("100100", party.getRoomLiveData().await().roomNo)
        assertFalse(party.isSyncEnabled())
        val info = room.supportFragmentManager.fragments.filterIsInstance<EpisodeListFragment>().single()
        awaitTrue { info.dataBinding.channelNameText.text.toString() == "Harbour Lights" }
        assertEquals(2, info.dataBinding.channelRecyclerView.adapter?.itemCount)
        // the episodes are numbered from 1
        val firstEpisode = info.dataBinding.channelRecyclerView.laidOut().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1", firstEpisode.findViewById<TextView>(com.zalsaro.home.R.id.number).text.toString())
        assertTrue(ViewModelProvider(room)[WatchPartyViewModel::class.java].getJoinRoomResult().await().accessId.isNotEmpty())

        val chat = room.supportFragmentManager.fragments.filterIsInstance<BaseVMFragment<*, *>>()
            .first { it.javaClass.simpleName == "ChatFragment" }.dataBinding as DetailPageBinding
        // the owner and this member
        awaitTrue { (chat.recyclerView2.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        chat.countView.performClick()
        val box = ShadowDialog.getLatestDialog()
        box.findViewById<EditText>(R.id.comment_edit).setText("hello room")
        box.findViewById<TextView>(R.id.comment_send).performClick()
        awaitTrue { (chat.commentRecyclerView.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        assertTrue(chat.commentRecyclerView.let { it.measure(0, 0); it.layout(0, 0, 1000, 1000); it.findViewHolderForAdapterPosition(0) }!!
            .itemView.findViewById<TextView>(com.zalsaro.home.R.id.chatContent).text.endsWith("hello room"))
    }

    /**
     * A signed-out user who opens a room link is sent to sign in first (request 1009) and no room is asked for; once the
     * sign-in comes back done, the screen fetches the room.
     */
    @Test
    fun roomLinkWaitsForTheSignInThenJoins() {
        UserInfoUtils.clearAllData()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://stream.example/?type=sybemex&roomNo=100100"))
            .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        val opened = shadowOf(Robolectric.buildActivity(ShellActivity::class.java, link).create().get()).nextStartedActivity
        val room = Robolectric.buildActivity(TabletSybeMexActivity::class.java, opened).setup().get()
        val signIn = shadowOf(room).nextStartedActivityForResult
        assertEquals(1009, signIn.requestCode)
        assertEquals(TabletLoginActivity::class.java.name, signIn.intent.component?.className)
        val party = ViewModelProvider(room)[SybeMexViewModel::class.java]
        assertEquals(null, party.getRoomLiveData().value)

        val body = """{"username":"demo@example.com","password":"demo1234","force":true,"loginType":"email"}"""
        UserInfoUtils.saveUserInfo(runBlocking { ApiClient.accountApi.login(body.toRequestBody("application/json".toMediaType())) })
        shadowOf(room).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
        assertEquals("100100", party.getRoomLiveData().await().roomNo)
    }

    /**
     * The room link that the add-member button shares, tapped on a tablet where the app isn't running: the start's
     * screens (the shell, then the tablet splash) open that room.
     */
    @Test
    fun roomLinkOpensTheRoomFromAColdStart() {
        val app = RuntimeEnvironment.getApplication()
        // the user allows what the splash asks for
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        var shared: String? = null
        DeepLinkBuilder.createSybeMexLink("100100") { shared = it }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(await { shared })).addCategory(Intent.CATEGORY_BROWSABLE)
        link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val splash = shadowOf(Robolectric.buildActivity(ShellActivity::class.java, link).setup().get()).nextStartedActivity
        val started = shadowOf(Robolectric.buildActivity(TabletSplashActivity::class.java, splash).setup().get())
        val room = await { generateSequence { started.nextStartedActivity }.firstOrNull { it.component?.className == TabletSybeMexActivity::class.java.name } }
        assertEquals("100100", room.getStringExtra("roomNo: String?"))
    }
}
