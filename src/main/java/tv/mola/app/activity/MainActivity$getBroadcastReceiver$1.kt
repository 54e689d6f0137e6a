package tv.mola.app.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Created in the activity's field initializer, so it exists before onCreate and holds the activity
 * in this$0.
 */
class `MainActivity$getBroadcastReceiver$1` internal constructor(
    @JvmField val `this$0`: MainActivity
) : BroadcastReceiver() {
    companion object {
        init
        {
            System.loadLibrary("archaism")
        }
    }

    /**
     * Runs on the main thread by default. Both context and intent are nullable here, so check them
     * first.
     */
    override external fun onReceive(context: Context?, intent: Intent?)
}
