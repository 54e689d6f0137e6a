/*
 * Splash activity whose lifecycle overrides (attachBaseContext, onCreate, onStart, onStop) have no
 * Kotlin bodies and run as native code. The companion object loads the archaism library before any
 * of them can run. The Koin-injected services and the lazily inflated binding are fields that the
 * native side can read. The static externals take either the activity with a Pair, or a
 * SingleLiveEvent with a MediaPlayer.
 */
package tv.mola.app.activity

import strings.StringLookup
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.service.TokenService
import tv.mola.app.core.utils.SingleLiveEvent
import tv.mola.app.databinding.SplashScreenBinding

class SplashScreenActivity : AppCompatActivity() {
    private val TAG = StringLookup.get("67")
    /**
     * The binding is inflated on first access without locking, so that first access must happen on
     * one thread, normally the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { SplashScreenBinding.inflate(layoutInflater) }
    private val appParamService by inject<AppParamService>()
    private val sharedPrefService by inject<SharedPrefService>()
    val tokenService: TokenService by inject()

    companion object {
        // The lifecycle methods and lambda bodies below are implemented in this native library.
        init {
            // The library loads when the class is first initialized, which is before any external
            // method can be called; without it, each call would fail with UnsatisfiedLinkError.
            System.loadLibrary("archaism")
        }

        @JvmStatic
        external fun r8LambdaPair(activity: SplashScreenActivity?, pair: Pair<*, *>?)

        @JvmStatic
        external fun r8LambdaEvent(
            event: SingleLiveEvent<*>?, player: MediaPlayer?
        )

        @JvmStatic
        private external fun onStartLambda0(
            activity: SplashScreenActivity?, pair: Pair<*, *>?
        )

        @JvmStatic
        private external fun onStartLambda1(
            event: SingleLiveEvent<*>?, player: MediaPlayer?
        )
    }

    override external fun onStart()

    override external fun onStop()

    override external fun onCreate(savedInstanceState: Bundle?)

    override external fun attachBaseContext(newBase: Context?)
}
