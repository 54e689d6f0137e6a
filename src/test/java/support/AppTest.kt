package support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.offline.QuicklyDownloadService
import com.zalsaro.activity.newVod.TabletDownloadDialogFragment
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.network.bean.VodDetailsData
import app.network.ApiClient
import com.tellato.txmedia.android.ShellActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.lifecycle.LiveData
import app.viewmodel.AccountViewModel
import com.zalsaro.common.util.UserInfoUtils
import org.junit.Assert.assertEquals
import android.content.ContentProvider
import android.content.pm.PackageManager
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The set-up every Robolectric test class shares: the backend stand-in, the app's start-up initializers run the way
 * the platform runs them, Koin stopped after each test, and waiting for the replies that arrive on other threads.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /** Before the application is created: the app's settings read the stand-in's address when their classes load. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend.Backend.start()
        }

        /**
         * Every content provider the manifest declares, created with its manifest entry as the platform creates them when the process starts
         * (higher initOrder first): androidx.startup's runs the app's initializers, Facebook's starts its SDK; ML Kit's
         * context is made once a process, as on a device.
         */
        @JvmStatic
        fun startProviders() {
            val app = RuntimeEnvironment.getApplication()
            for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.sortedByDescending { it.initOrder }) {
                if (provider.name == MlKitInitProvider::class.java.name && runCatching { MlKitContext.getInstance() }.isSuccess) continue
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
            }
        }
    }

    /** The app's start-up: its content providers. */
    @Before
    fun startInitializers() = startProviders()

    /** Each test's application (MainApplication) starts Koin anew. */
    @After
    fun stopKoinAfterTest() = org.koin.core.context.stopKoin()

    /** How far the main looper's clock moves each round while waiting (for view models that wait with delay()). */
    protected open val clockStep: Duration = Duration.ZERO

    /** The view and every view under it. */
    protected fun View.all(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    /** The texts the screen shows. */
    protected fun Activity.texts() = window.decorView.all().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }.toList()

    /** The screen a click opened, built as the system builds it. */
    protected inline fun <reified A : Activity> opened(from: Activity): A {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** The view measured and laid out on a tablet's 1920x1080 screen. */
    protected fun <T : View> T.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1920, 1080)
    }

    /** Runs the main looper until next() gives something. */
    protected fun <T> await(next: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(clockStep)
            next()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /** Runs the main looper until check() holds. */
    protected fun awaitTrue(check: () -> Boolean) {
        await { check().takeIf { it } }
    }

    /** Runs the main looper until the live data holds a value that passes the check. */
    protected fun <T> LiveData<T>.await(check: (T) -> Boolean = { true }): T {
        observeForever { }
        return this@AppTest.await { value?.takeIf(check) }
    }

    /** A new account of its own, signed in, so that a test's changes leave the shared demo accounts alone. */
    protected fun signUpAndIn(name: String, password: String = "pass1234"): String {
        val email = "$name.${System.nanoTime()}@example.com"
        assertEquals(0, AccountViewModel().apply { register(email, password, "", email, "") }.registerResult.await().resultCode)
        assertEquals(0, AccountViewModel().apply { login(email, password) }.loginResult.await().resultCode)
        return email
    }

    /**
     * The demo account signed in and a shared room link (room 100100, whose owner made its chat group on the IM service
     * when opening the room) handed to the app as the system hands it: the screen the app starts for it.
     */
    protected fun openSharedRoomLink(): Intent {
        val body = """{"username":"demo@example.com","password":"demo1234","force":true,"loginType":"email"}"""
        UserInfoUtils.saveUserInfo(runBlocking { ApiClient.accountApi.login(body.toRequestBody("application/json".toMediaType())) })
        V2TIMManager.getInstance().login("owner", "sig-owner", null)
        V2TIMManager.getInstance().createGroup("Meeting", "watchparty-100100", "watchparty-100100", object : V2TIMValueCallback<String> {
            override fun onSuccess(t: String?) {}
            override fun onError(code: Int, desc: String?) {}
        })
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://stream.example/?type=sybemex&roomNo=100100"))
            .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        return shadowOf(Robolectric.buildActivity(ShellActivity::class.java, link).create().get()).nextStartedActivity
    }

    /** The demo account signed in, born on the given day (yyyy-MM-dd), with a parental PIN of its own. */
    protected fun signInBornOnWithPin(birthday: String, pin: String) {
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        UserInfoUtils.saveUserInfo(UserInfoUtils.userInfo().apply {
            userInfo.birthday = java.text.SimpleDateFormat("yyyy-MM-dd").parse(birthday)!!.time
            userInfo.parentControlPin = pin
        })
    }

    /** A download's screen, the play URL of the quality picked and the download service that got the request. */
    protected class PickedDownload(val screen: AppCompatActivity, val playUrl: String, val service: QuicklyDownloadService)

    /**
     * The download dialog of a free title opened on a screen, its first quality picked, and the download service
     * given the request as the platform hands it the started intent.
     */
    protected fun pickADownloadQuality(): PickedDownload {
        val media = CMSMediaData("vod-free-1", "vod", "vod")
        runBlocking { media.prepare() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val info = Gson().fromJson("""{"contentId":"vod-free-1","name":"Free 1","hPosterPad":""}""", VodDetailsData.ContentInfo::class.java)
        val quality = Gson().fromJson("""{"qualityName":"720P","playUrl":"${media.currentQuality!!.playUrl}"}""", PlayAuthData.PlayUrl::class.java)
        val dialog = TabletDownloadDialogFragment().apply {
            setRootId("vod-free-1"); setContentInfo(info); setEpisodeList(null); setQualityList(mutableListOf(quality))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, dialog).commitNow()
        val list = dialog.requireView().findViewById<RecyclerView>(com.zalsaro.home.R.id.recycler_view).apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The download service gets the request as the platform would hand it the started intent.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        val service = Robolectric.buildService(QuicklyDownloadService::class.java, started).create().startCommand(0, 1).get()
        return PickedDownload(activity, media.currentQuality!!.playUrl, service)
    }
}
