package tv.mola.app.activity

import android.view.View

class `ExoVideoPlayerActivity$$ExternalSyntheticLambda5`(activity: ExoVideoPlayerActivity) : View.OnClickListener {
    @JvmField
    val `f$0`: ExoVideoPlayerActivity

    init {
        this.`f$0` = activity
    }

    public external override fun onClick(view: View)

    // The native methods are implemented in the "archaism" library.
    companion object {
        init {
            // Class initialization loads the library, so no instance can call onClick before it is
            // loaded.
            System.loadLibrary("archaism")
        }
    }
}
