package tv.mola.app.activity

import androidx.lifecycle.Observer

/**
 * Holds the activity in f$0. Values arrive untyped and may be null.
 */
class `MainActivity$$ExternalSyntheticLambda4`(@JvmField val `f$0`: MainActivity) : Observer<Any?> {
    companion object {
        init
        {
            System.loadLibrary("archaism")
        }
    }

    override final external fun onChanged(value: Any?)
}
