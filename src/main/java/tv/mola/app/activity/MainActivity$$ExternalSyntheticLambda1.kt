package tv.mola.app.activity

import android.view.View

/**
 * Holds the activity in f$0. The activity stays reachable while this listener stays attached.
 */
class `MainActivity$$ExternalSyntheticLambda1`(@JvmField val `f$0`: MainActivity) : View.OnClickListener {
    companion object {
        init
        {
            System.loadLibrary("archaism")
        }
    }

    /**
     * The view parameter is nullable, so the body must allow for null.
     */
    override final external fun onClick(view: View?)
}
