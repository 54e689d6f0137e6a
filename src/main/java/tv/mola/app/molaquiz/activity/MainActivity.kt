/*
 * Runs the quiz screen flow. It inflates a view binding, takes the account, quiz and
 * lifecycle-registry services from Koin, and hands all lifecycle and UI work to external methods
 * bound through JNI to the library loaded in the companion. Its three small listener classes carry
 * callbacks back: each keeps the activity and forwards click, navigation-destination and
 * WebSocket-state events to static external functions that take the activity as their first
 * argument.
 */
package tv.mola.app.molaquiz.activity

import strings.StringLookup
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import org.koin.android.ext.android.inject
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.QuizService
import tv.mola.app.molaquiz.databinding.QuizActivityMainBinding

class MainActivity : AppCompatActivity() {
    private val TAG = StringLookup.get("88")

    /**
     * Koin resolves each of these services lazily, on first access, not when the activity is
     * constructed.
     */
    private val accountService by inject<AccountService>()
    private val quizService by inject<QuizService>()
    private val lf by inject<LifecycleRegistry>()

    /**
     * NONE skips locking, so the binding must only be touched from the main thread; inflation
     * happens on the first access.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { QuizActivityMainBinding.inflate(layoutInflater) }

    private external fun showToolbar()
    private external fun observeWsConnection()
    external fun setOnClickListener()

    external override fun onCreate(savedInstanceState: Bundle?)

    external override fun onStart()

    external override fun onResume()

    external override fun onPause()

    external override fun onStop()

    companion object {
        const val SHOW_ID = ""
        const val WS_CONNECTED = 1001
        const val WS_CONNECTING = 1002
        const val WS_DISCONNECTED = 1003

        init {
            // External bodies resolve only once this library is loaded; an external method called
            // before that throws UnsatisfiedLinkError.
            System.loadLibrary("archaism")
        }

        // Static, so the nested listener classes can call it without an outer instance; the
        // activity is passed in explicitly.
        @JvmStatic
        private external fun onClickLambda(activity: MainActivity, v: View)

        // Called by the app's RegisterScreenView after a sign-up; its body is in the library too.
        @JvmStatic
        external fun reInitObserver()

        @JvmStatic
        private external fun onDestinationChangedLambda(
            activity: MainActivity,
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?,
        )

        @JvmStatic
        private external fun observeWsConnectionLambda(
            activity: MainActivity,
            ws: QuizService.WsConnectionState,
        )
    }

    // Listeners that forward to the native callback bodies above.
    private class ClickListener(private val activity: MainActivity): View.OnClickListener {
        override fun onClick(v: View) {
            onClickLambda(activity, v)
        }
    }

    /**
     * The cast throws on null or on any value that is not a WsConnectionState, so this observer
     * suits only a source emitting that type.
     */
    private class ChangedObserver(private val activity: MainActivity): Observer<Any?> {
        override fun onChanged(it: Any?) {
            observeWsConnectionLambda(activity, it as QuizService.WsConnectionState)
        }
    }

     /**
      * Relays every destination change unchanged, including an arguments Bundle that may be null.
      */
     private class DestinationListener(private val activity: MainActivity): NavController.OnDestinationChangedListener {
         override fun onDestinationChanged(
             controller: NavController,
             destination: NavDestination,
             arguments: Bundle?,
         ) {
             onDestinationChangedLambda (activity, controller, destination, arguments)
         }
     }


}
