package tv.mola.app.activity

import android.view.View

class `ExoVideoPlayerActivity$$ExternalSyntheticLambda55`(activity: ExoVideoPlayerActivity) : View.OnClickListener {
    @JvmField
    val `f$0`: ExoVideoPlayerActivity

    init {
        this.`f$0` = activity
    }

    /**
     * Runs on the main thread as a View callback, so a slow native handler stalls the UI.
     */
    public external override fun onClick(view: View)

    // The native methods are implemented in the "archaism" library.
    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
