package tv.mola.app.activity

import android.view.View

class `ExoVideoPlayerActivity$$ExternalSyntheticLambda54`(activity: ExoVideoPlayerActivity) : View.OnClickListener {
    @JvmField
    val `f$0`: ExoVideoPlayerActivity

    init {
        this.`f$0` = activity
    }

    public external override fun onClick(view: View)

    // The native methods are implemented in the "archaism" library.
    companion object {
        init {
            // If the library fails to load, this initializer throws and the class cannot be used
            // afterwards.
            System.loadLibrary("archaism")
        }
    }
}
