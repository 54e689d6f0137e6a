package tv.mola.app.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Holds the activity in f$0, keeping it reachable while this listener is registered on the
 * NavController.
 */
class `MainActivity$$ExternalSyntheticLambda14`(@JvmField val `f$0`: MainActivity) :
    NavController.OnDestinationChangedListener {
    companion object {
        init
        {
            System.loadLibrary("archaism")
        }
    }

    /**
     * arguments is null when the destination was reached without arguments.
     */
    override final external fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    )
}
