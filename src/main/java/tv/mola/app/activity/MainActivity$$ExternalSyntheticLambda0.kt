/*
 * Stateless singleton insets listener; its native onApplyWindowInsets returns the WindowInsets the
 * framework keeps as this view's result.
 */
package tv.mola.app.activity

import android.view.View
import android.view.WindowInsets

object `MainActivity$$ExternalSyntheticLambda0` : View.OnApplyWindowInsetsListener {
    init
    {
        System.loadLibrary("archaism")
    }

    override final external fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets
}
