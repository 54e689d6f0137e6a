package tv.mola.app.activity

import android.net.ConnectivityManager
import android.net.Network

/**
 * Network callbacks arrive off the main thread unless registered with a Handler, so UI changes
 * must be posted.
 */
class `MainActivity$startNetworkCallback$2` internal constructor(
    @JvmField val `this$0`: MainActivity
) : ConnectivityManager.NetworkCallback() {
    companion object {
        init
        {
            System.loadLibrary("archaism")
        }
    }

    override external fun onAvailable(network: Network)

    override external fun onLost(network: Network)

    /**
     * Called only when a network request ends without a match, not when a network drops.
     */
    override external fun onUnavailable()
}
