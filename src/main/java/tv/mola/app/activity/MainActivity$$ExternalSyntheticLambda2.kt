package tv.mola.app.activity

import androidx.activity.result.ActivityResultCallback

/**
 * Holds the activity in f$0. The activity result arrives untyped and must be cast.
 */
class `MainActivity$$ExternalSyntheticLambda2`(@JvmField val `f$0`: MainActivity) : ActivityResultCallback<Any?> {
    companion object {
        init
        {
            System.loadLibrary("archaism")
        }
    }

    override final external fun onActivityResult(result: Any?)
}
