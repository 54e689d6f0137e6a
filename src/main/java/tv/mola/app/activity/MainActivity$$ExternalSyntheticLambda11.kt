package tv.mola.app.activity

import android.view.View
import android.view.WindowInsets

/**
 * Stateless singleton, shared wherever it is set as the insets listener.
 */
object `MainActivity$$ExternalSyntheticLambda11` : View.OnApplyWindowInsetsListener {
    init
    {
        System.loadLibrary("archaism")
    }

    /**
     * Must return insets; the returned value is what child views receive.
     */
    override final external fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets
}
