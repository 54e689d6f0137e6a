/*
 * Declares the main activity, whose lifecycle overrides and helpers all have native bodies; Kotlin
 * code here only sets up fields and forwards the tracing hook. Seven service references come from
 * synchronized lazy delegates fed by the inject supplier classes, and the view binding from an
 * unsynchronized one, so nothing is resolved until first read. The receiver, two string constants
 * and the distance threshold are computed during construction, which means the native library must
 * already be loaded. The companion's static functions take the activity as an explicit argument,
 * so code holding only a MainActivity reference can reach its services, binding and handlers.
 */
package tv.mola.app.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.viewbinding.ViewBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import strings.StringLookup
import tv.mola.app.core.model.ChangeNotesModel
import tv.mola.app.core.model.RadioMetadataModel
import tv.mola.app.core.retrofit.response.RadioData
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.ExoPlayerService
import tv.mola.app.core.service.ExoRadioService
import tv.mola.app.core.service.MPSAccountService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.service.TrackingService
import tv.mola.app.databinding.ActivityMainBinding

/**
 * Implements TraceFieldInterface so a tracing agent can attach a Trace through _nr_setTrace, which
 * stores it in _nr_trace.
 */
class MainActivity : AppCompatActivity(), TraceFieldInterface {

    /**
     * Starts at 0 and, unlike FLIPPER_BACK, is a var, so it can be reassigned at runtime and may
     * come to equal FLIPPER_BACK's 1.
     */
    private var FLIPPER_LOGO: Int = 0

    /**
     * Public JVM field; null until _nr_setTrace supplies a trace, and set back to null if that
     * method receives null.
     */
    @JvmField
    var _nr_trace: Trace? = null

    /**
     * Starts null and has no initializer, so any use before it is assigned must handle null.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Also null at construction; code reading it before assignment has to check for null.
     */
    private var navController: NavController? = null

    /**
     * Fetched from StringLookup once per instance, during construction, before any lifecycle
     * callback.
     */
    private val TAG: String = StringLookup.get("83")

    private val FLIPPER_BACK: Int = 1

    /**
     * Constant Long threshold, unlike MINIMAL_DISTANCE_UPDATE, which is computed per instance.
     */
    private val MINIMAL_TIME_UPDATE: Long = 60000L

    /**
     * Picks one of three floats from the integer StringLookup returns for 45: a negative value
     * gives 49.999157f, exactly 0 gives 50.0f, any positive value gives 50.000523f; for example a
     * lookup result of 3 yields 50.000523f.
     */
    private val MINIMAL_DISTANCE_UPDATE: Float = StringLookup.get(45).let { flag ->
        if (flag >= 0) (if (flag != 0) 50.000523f else 50.0f) else 49.999157f
    }

    /**
     * Another per-instance string read from StringLookup while the object is constructed.
     */
    private val REDEEM_VOUCHER: String = StringLookup.get("84")

    /**
     * SYNCHRONIZED makes the first read run the supplier under a lock, so concurrent first reads
     * still share one instance and later reads return the cached value; the six delegates below
     * work the same way, each with its own supplier.
     */
    private val `accountService$delegate`: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        `MainActivity$special$$inlined$inject$default$1`(this, null, null)
    )
    private val `mpsAccountService$delegate`: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        `MainActivity$special$$inlined$inject$default$2`(this, null, null)
    )
    private val `appParamService$delegate`: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        `MainActivity$special$$inlined$inject$default$3`(this, null, null)
    )
    private val `sharedPrefService$delegate`: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        `MainActivity$special$$inlined$inject$default$4`(this, null, null)
    )
    private val `trackingService$delegate`: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        `MainActivity$special$$inlined$inject$default$5`(this, null, null)
    )
    private val `radioService$delegate`: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        `MainActivity$special$$inlined$inject$default$6`(this, null, null)
    )
    private val `exoPlayerService$delegate`: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        `MainActivity$special$$inlined$inject$default$7`(this, null, null)
    )

    /**
     * NONE skips locking, so this delegate should only be read from one thread; two threads racing
     * on the first read could each build a binding.
     */
    private val `binding$delegate`: Lazy<ViewBinding> = lazy(
        LazyThreadSafetyMode.NONE,
        `MainActivity$special$$inlined$viewBinding$1`(this)
    )

    /**
     * Built by native getBroadcastReceiver during construction, before onCreate; the companion
     * init has already loaded the library because class initialization precedes instance creation.
     */
    private val receiver: BroadcastReceiver = getBroadcastReceiver()

    /**
     * A private val fixed at true with no other assignment, so checks on it in this class can
     * never take the false branch.
     */
    private val isMiniRadioAllowed: Boolean = true

    /**
     * Starts as true; being a var, it can be updated later.
     */
    private var radioIsPlaying: Boolean = true

    // Method bodies are implemented in the native library loaded here.
    companion object {
        /**
         * If loading fails, class initialization throws, and every later use of MainActivity fails
         * before any native method can run.
         */
        init {
            System.loadLibrary("archaism")
        }

        /**
         * Static entry points receive the activity as the first argument, so a caller holding only
         * a MainActivity reference can run the handler; parameter types tell them apart.
         */
        @JvmStatic
        external fun `$r8$lambda$2LQP_y6AAThwcZeOaOEDyDKBhNw`(activity: MainActivity, value: Boolean?)

        @JvmStatic
        external fun `$r8$lambda$96YDOU_NxXnLCAY5xPcZTBPgr_c`(activity: MainActivity, view: View)

        @JvmStatic
        external fun `$r8$lambda$A9a2QkJYlMPO0r7Vwl4fwoOdZ1g`(activity: MainActivity, changeNotes: ChangeNotesModel?)

        /**
         * Has no activity parameter, so it can only work from the view, the insets and static
         * state; it must return insets.
         */
        @JvmStatic
        external fun `$r8$lambda$EGv_ybkNsanhljlDXamsy3gSk58`(view: View, insets: WindowInsets): WindowInsets

        @JvmStatic
        external fun `$r8$lambda$FUIVkPHFYeTpkM_oSBD_3HVSwOA`(activity: MainActivity, view: View)

        @JvmStatic
        external fun `$r8$lambda$GtcthdfrhP3iLsVdgBOG6_Rsalo`(activity: MainActivity, view: View)

        @JvmStatic
        external fun `$r8$lambda$HmiqwCHWOiXegux_ds_bAo0Kug0`(activity: MainActivity, value: String?)

        @JvmStatic
        external fun `$r8$lambda$IDY8p7a_FVIrmzjDmFmvqyRryD0`(view: View, insets: WindowInsets): WindowInsets

        @JvmStatic
        external fun `$r8$lambda$K3NbqyMoC7cQial1FR_rVCif2U4`(activity: MainActivity, metadata: RadioMetadataModel?)

        @JvmStatic
        external fun `$r8$lambda$LNk90De7Ws_mlJpxjwcAs0FZZ2c`(activity: MainActivity, items: List<*>?)

        @JvmStatic
        external fun `$r8$lambda$MmsH1X_KaWbzSIlVA6_nPwDoS7c`(activity: MainActivity, value: Boolean?)

        @JvmStatic
        external fun `$r8$lambda$P__isuLdbqLogy8xpL5GX_SlFec`(activity: MainActivity, view: View)

        @JvmStatic
        external fun `$r8$lambda$RsBvWEVWVv2_krwrjTZ6MT1iuFA`(activity: MainActivity, view: View)

        @JvmStatic
        external fun `$r8$lambda$SgiYeM5t_2dbzobipsdRwXMVT2g`(activity: MainActivity, radioData: RadioData?)

        /**
         * isGranted is a non-null Boolean, unlike the Boolean? values the other bridges accept.
         */
        @JvmStatic
        external fun `$r8$lambda$cdkF52Gf_LmPC2i2YPW55UOinfQ`(activity: MainActivity, isGranted: Boolean)

        @JvmStatic
        external fun `$r8$lambda$dPJDSxlXUoHc0Ds9PmbhoyL8Hws`(activity: MainActivity, view: View)

        @JvmStatic
        external fun `$r8$lambda$dXSRn3jAt9B4JZoQYw_ad0v3Dgw`(activity: MainActivity, location: Location?)

        @JvmStatic
        external fun `$r8$lambda$g7KNGOnBguUqJ9WBg3oq2o0e7Yg`(activity: MainActivity, view: View)

        @JvmStatic
        external fun `$r8$lambda$kN1MW5kmUHfSJPUV7z3erFKv8RY`(activity: MainActivity, view: View)

        @JvmStatic
        external fun `$r8$lambda$m_p0X0vTIoGWP4WVGtrEY1taA2E`(activity: MainActivity, value: Boolean?)

        @JvmStatic
        external fun `$r8$lambda$nQD6UI0L4ObgNAGP4Xq_wjZSTnc`(activity: MainActivity, value: Boolean?)

        @JvmStatic
        external fun `$r8$lambda$pCa9XpKF78EtSGPEuZOzDWxwPRk`(
            activity: MainActivity,
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        )

        @JvmStatic
        external fun `$r8$lambda$t_1GLlb7IIifqeIfiHevOm_KZYE`(activity: MainActivity, view: View)

        @JvmStatic
        external fun `$r8$lambda$uc4GM5BEJt2bc6ogR85HStCieAo`(activity: MainActivity, value: Boolean?)

        /**
         * These getters return the same types as the private getters of matching names, letting
         * classes other than MainActivity obtain the services, binding and receiver.
         */
        @JvmStatic
        external fun `access$getAccountService`(activity: MainActivity): AccountService

        @JvmStatic
        external fun `access$getAppParamService`(activity: MainActivity): AppParamService

        @JvmStatic
        external fun `access$getBinding`(activity: MainActivity): ActivityMainBinding

        @JvmStatic
        external fun `access$getMpsAccountService`(activity: MainActivity): MPSAccountService

        @JvmStatic
        external fun `access$getRadioService`(activity: MainActivity): ExoRadioService

        @JvmStatic
        external fun `access$getReceiver$p`(activity: MainActivity): BroadcastReceiver

        @JvmStatic
        external fun `access$getSharedPrefService`(activity: MainActivity): SharedPrefService

        @JvmStatic
        external fun `access$hideBottomNavigation`(activity: MainActivity)

        @JvmStatic
        external fun `access$showBottomNavigation`(activity: MainActivity)

        @JvmStatic
        external fun `access$stopRadioForegroundService`(activity: MainActivity)

        @JvmStatic
        external fun `access$updateRadioForegroundService`(activity: MainActivity)

        /**
         * The private handlers below have the same parameter lists as the public bridges above, in
         * matching counts: nine View handlers, five Boolean? handlers, two insets handlers, and
         * one each of the rest.
         */
        @JvmStatic
        private external fun `applyWindowInset$lambda_25`(view: View, insets: WindowInsets): WindowInsets

        @JvmStatic
        private external fun `checkPermission$lambda_27`(activity: MainActivity, isGranted: Boolean)

        /**
         * Static form of clearBackstack carrying an Int mask and an untyped marker besides the
         * start destination id.
         */
        @JvmStatic
        external fun `clearBackstack$default`(activity: MainActivity, startDestId: Int, mask: Int, marker: Any?)

        /**
         * Each observer handler receives the activity plus one value declared nullable, so a null
         * emission must be tolerated.
         */
        @JvmStatic
        private external fun `observeViewModel$lambda_11`(activity: MainActivity, items: List<*>?)

        @JvmStatic
        private external fun `observeViewModel$lambda_14`(activity: MainActivity, value: Boolean?)

        @JvmStatic
        private external fun `observeViewModel$lambda_15`(activity: MainActivity, value: Boolean?)

        @JvmStatic
        private external fun `observeViewModel$lambda_16`(activity: MainActivity, value: Boolean?)

        @JvmStatic
        private external fun `observeViewModel$lambda_17`(activity: MainActivity, value: Boolean?)

        @JvmStatic
        private external fun `observeViewModel$lambda_18`(activity: MainActivity, value: String?)

        @JvmStatic
        private external fun `observeViewModel$lambda_19`(activity: MainActivity, radioData: RadioData?)

        @JvmStatic
        private external fun `observeViewModel$lambda_20`(activity: MainActivity, metadata: RadioMetadataModel?)

        @JvmStatic
        private external fun `observeViewModel$lambda_21`(activity: MainActivity, value: Boolean?)

        @JvmStatic
        private external fun `observeViewModel$lambda_9`(activity: MainActivity, changeNotes: ChangeNotesModel?)

        @JvmStatic
        private external fun `onDestinationChange$lambda_22`(
            activity: MainActivity,
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        )

        @JvmStatic
        private external fun `removeWindowInset$lambda_26`(view: View, insets: WindowInsets): WindowInsets

        /**
         * Each click handler takes a non-null View, while the listener classes' onClick accepts
         * View?, so a null view cannot be passed straight through to these.
         */
        @JvmStatic
        private external fun `setOnClickEvent$lambda_0`(activity: MainActivity, view: View)

        @JvmStatic
        private external fun `setOnClickEvent$lambda_1`(activity: MainActivity, view: View)

        @JvmStatic
        private external fun `setOnClickEvent$lambda_2`(activity: MainActivity, view: View)

        @JvmStatic
        private external fun `setOnClickEvent$lambda_3`(activity: MainActivity, view: View)

        @JvmStatic
        private external fun `setOnClickEvent$lambda_4`(activity: MainActivity, view: View)

        @JvmStatic
        private external fun `setOnClickEvent$lambda_5`(activity: MainActivity, view: View)

        @JvmStatic
        private external fun `setOnClickEvent$lambda_6`(activity: MainActivity, view: View)

        @JvmStatic
        private external fun `setOnClickEvent$lambda_7`(activity: MainActivity, view: View)

        @JvmStatic
        private external fun `setOnClickEvent$lambda_8`(activity: MainActivity, view: View)

        /**
         * The location arrives as nullable and must be accepted even when absent.
         */
        @JvmStatic
        private external fun `updateLocation$lambda_24`(activity: MainActivity, location: Location?)
    }

    /**
     * Replaces any previously attached trace.
     */
    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    private external fun checkPermission()

    private external fun getAccountService(): AccountService

    private external fun getAppParamService(): AppParamService

    /**
     * Return type is the concrete ActivityMainBinding, while the binding delegate is typed as
     * plain ViewBinding.
     */
    private external fun getBinding(): ActivityMainBinding

    /**
     * Called from the receiver field's initializer, so it runs during construction, before
     * attachBaseContext and onCreate, and cannot rely on views or state set up in onCreate.
     */
    private external fun getBroadcastReceiver(): BroadcastReceiver

    private external fun getExoPlayerService(): ExoPlayerService

    /**
     * Returns a plain Int for an icon name with no nullable result, so an unknown name must still
     * yield some Int or throw.
     */
    private external fun getIconRes(iconString: String): Int

    private external fun getMpsAccountService(): MPSAccountService

    private external fun getRadioService(): ExoRadioService

    private external fun getSharedPrefService(): SharedPrefService

    private external fun getTrackingService(): TrackingService

    private external fun hideBottomNavigation()

    private external fun hideToolbar()

    private external fun observeViewModel()

    /**
     * Returns a listener instead of handling changes itself; it has no effect until registered
     * with a NavController.
     */
    private external fun onDestinationChange(): NavController.OnDestinationChangedListener

    private external fun openPushNotifLinkUrl(linkUrl: String)

    private external fun setOnClickEvent()

    private external fun setToolbarTitle(title: String)

    private external fun showBottomNavigation()

    private external fun showToolbar()

    private external fun startNetworkCallback()

    private external fun startRadioForegroundService()

    private external fun stopRadioForegroundService()

    private external fun updateLocation()

    private external fun updateRadioForegroundService()

    external fun applyWindowInset()

    /**
     * Runs before onCreate with the base context, declared nullable here; it is called after the
     * constructor, so construction-time fields already exist.
     */
    override external fun attachBaseContext(newBase: Context?)

    /**
     * Takes the destination id as a plain Int; the static clearBackstack$default variant adds mask
     * and marker arguments.
     */
    external fun clearBackstack(startDestId: Int)

    /**
     * savedInstanceState is null on first creation and non-null when the activity is recreated
     * with saved state.
     */
    override external fun onCreate(savedInstanceState: Bundle?)

    /**
     * Runs on an existing instance instead of onCreate when a new intent is delivered; getIntent
     * keeps the old intent unless setIntent is called.
     */
    override external fun onNewIntent(intent: Intent?)

    /**
     * Follows onStart whenever the activity returns to the foreground, so work here can repeat
     * many times per instance.
     */
    override external fun onResume()

    override external fun onStart()

    /**
     * Pairs with onStart; anything started there and not stopped here keeps running while the
     * activity is hidden.
     */
    override external fun onStop()

    external fun removeWindowInset()

    external fun resetActivity()

    /**
     * Takes a single flag, so one call either shows or hides the no-connection state; repeated
     * calls with the same value must be harmless.
     */
    external fun showHideNoInternetConnection(show: Boolean)
}
