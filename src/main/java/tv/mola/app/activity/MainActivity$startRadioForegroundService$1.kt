package tv.mola.app.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target holding the activity in this$0, which keeps the activity reachable until the load
 * completes or is cleared.
 */
class `MainActivity$startRadioForegroundService$1` internal constructor(
    @JvmField val `this$0`: MainActivity
) : CustomTarget<Drawable>() {
    companion object {
        init
        {
            System.loadLibrary("archaism")
        }
    }

    /**
     * Glide may recycle the earlier resource after this call, so any use of that drawable must
     * stop here.
     */
    override external fun onLoadCleared(placeholder: Drawable?)

    /**
     * resource is non-null, while transition may be null.
     */
    override external fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?)
}
