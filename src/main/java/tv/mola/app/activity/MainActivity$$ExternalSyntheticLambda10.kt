package tv.mola.app.activity

import androidx.lifecycle.Observer

/**
 * Holds the activity in f$0. Observed values arrive untyped, so the body must cast them.
 */
class `MainActivity$$ExternalSyntheticLambda10`(@JvmField val `f$0`: MainActivity) : Observer<Any?> {
    companion object {
        init
        {
            System.loadLibrary("archaism")
        }
    }

    /**
     * value may be null, as LiveData can emit null.
     */
    override final external fun onChanged(value: Any?)
}
