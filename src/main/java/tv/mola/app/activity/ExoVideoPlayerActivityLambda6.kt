package tv.mola.app.activity

import android.view.View

class `ExoVideoPlayerActivity$$ExternalSyntheticLambda6`(activity: ExoVideoPlayerActivity) : View.OnClickListener {
    @JvmField
    val `f$0`: ExoVideoPlayerActivity

    init {
        this.`f$0` = activity
    }

    /**
     * Declared external, so the body is bound at run time. A missing native symbol fails only on
     * the first click.
     */
    public external override fun onClick(view: View)

    // The native methods are implemented in the "archaism" library.
    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
