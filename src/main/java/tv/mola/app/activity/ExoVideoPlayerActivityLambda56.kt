package tv.mola.app.activity

import android.view.View

/**
 * Holding the activity keeps it reachable for as long as a view keeps this listener.
 */
class `ExoVideoPlayerActivity$$ExternalSyntheticLambda56`(activity: ExoVideoPlayerActivity) : View.OnClickListener {
    @JvmField
    val `f$0`: ExoVideoPlayerActivity

    init {
        this.`f$0` = activity
    }

    public external override fun onClick(view: View)

    // The native methods are implemented in the "archaism" library.
    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
