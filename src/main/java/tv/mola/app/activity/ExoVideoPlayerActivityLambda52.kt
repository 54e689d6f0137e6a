package tv.mola.app.activity

import android.view.View

class `ExoVideoPlayerActivity$$ExternalSyntheticLambda52`(activity: ExoVideoPlayerActivity) : View.OnClickListener {
    @JvmField
    val `f$0`: ExoVideoPlayerActivity

    init {
        this.`f$0` = activity
    }

    /**
     * Click listener with only the activity captured. Any state it uses must come from the
     * activity or the view.
     */
    public external override fun onClick(view: View)

    // The native methods are implemented in the "archaism" library.
    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
