package watchparty

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import app.network.ApiClient
import com.tellato.txmedia.android.ShellActivity
import com.zalsaro.common.util.UserInfoUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zalsaro.ott.newSybeMex.SybeMexActivity
import com.zalsaro.ott.newSybeMex.SybeMexChatFragment
import com.zalsaro.ott.newSybeMex.SybeMexViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import support.AppTest
import sybemex.SybeMexInfoFragment

/**
 * The phone watch party, opened the way the app opens it: from a shared room link.
 */
class PhoneWatchPartyTest : AppTest() {

    /**
     * A room link (type=sybemex&roomNo=...) reaching the running app opens the phone room screen, which joins the
     * stand-in's open room (its chat group, then the server's join): it plays the room's episode, shows the room's
     * content on its Info tab and, as a joiner, hides the playback controls that only the room's owner uses.
     */
    @Test
    fun sharedLinkJoinsTheRoom() {
        val opened = openSharedRoomLink()
        assertEquals(SybeMexActivity::class.java.name, opened.component?.className)

        val room = Robolectric.buildActivity(SybeMexActivity::class.java, opened).setup().get()
        val party = ViewModelProvider(room)[SybeMexViewModel::class.java]
        assertEquals("100100", party.getRoomLiveData().await().roomNo)
        assertEquals(2, party.getMediaDataHolder().currentMediaLive.await().sort)
        val chat = room.supportFragmentManager.fragments.filterIsInstance<SybeMexChatFragment>().single()
        assertTrue(chat.viewModel.getJoinRoomResult().await().accessId.isNotEmpty())
        room.dataBinding.tabLayout.getTabAt(1)!!.select()
        val info = room.supportFragmentManager.fragments.filterIsInstance<SybeMexInfoFragment>().single()
        awaitTrue { info.dataBinding.tvTitle.text.toString() == "Harbour Lights" }
        assertEquals(2, info.dataBinding.recyclerView.adapter?.itemCount)
        assertFalse(party.isSyncEnabled())
        assertFalse(room.dataBinding.playerView.playerViewState.subtitleVisible)
    }
}
