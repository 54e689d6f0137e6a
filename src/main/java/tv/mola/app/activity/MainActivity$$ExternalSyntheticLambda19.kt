package tv.mola.app.activity

import android.view.View

/**
 * Holds the activity in f$0. The clicked view is nullable.
 */
class `MainActivity$$ExternalSyntheticLambda19`(@JvmField val `f$0`: MainActivity) : View.OnClickListener {
    companion object {
        init
        {
            System.loadLibrary("archaism")
        }
    }

    override final external fun onClick(view: View?)
}
