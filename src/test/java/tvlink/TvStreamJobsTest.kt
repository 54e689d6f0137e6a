package tvlink

import kotlinx.coroutines.runBlocking
import org.junit.Test
import support.TvAppTest
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.service.ExoPlayerService

/** The tv app: a video's stream, as its playback check hands it out, loaded by the player. */
class TvStreamJobsTest : TvAppTest() {

    @Test
    fun theVideosStreamLoadsInThePlayer() {
        val auth = signIn()
        val stream = runBlocking { vm<HomeRepository>().getVideoPermission(auth, "V100").data.attributes.streamSourceUrl!! }
        val player = vm<ExoPlayerService>()
        player.setData(drmEnabled = false, streamSourceUrl = stream, videoId = "V100", title = "Opening Match", contentType = 3, subtitleList = arrayListOf())
        player.start()
        awaitTrue { player.actualStreamingUri == stream }
    }
}
