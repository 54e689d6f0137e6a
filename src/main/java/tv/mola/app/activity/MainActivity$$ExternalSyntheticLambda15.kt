package tv.mola.app.activity

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Holds the activity in f$0. The success result arrives untyped and may be null.
 */
class `MainActivity$$ExternalSyntheticLambda15`(@JvmField val `f$0`: MainActivity) : OnSuccessListener<Any?> {
    companion object {
        init
        {
            System.loadLibrary("archaism")
        }
    }

    /**
     * A successful task can still yield a null result, so check it before use.
     */
    override final external fun onSuccess(result: Any?)
}
