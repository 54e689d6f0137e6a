/*
 * Listens for cast session availability on behalf of an ExoVideoPlayerActivity. Both callbacks run
 * in native code and can reach the activity and a shared holder of controller image views.
 */
package tv.mola.app.activity

import android.widget.ImageView
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import kotlin.jvm.internal.Ref

class `ExoVideoPlayerActivity$initChromeCast$1` internal constructor(
    activity: ExoVideoPlayerActivity,
    playercontrollerviews: Ref.ObjectRef<List<ImageView>?>
) : SessionAvailabilityListener {
    @JvmField
    internal val `this$0`: ExoVideoPlayerActivity
    /**
     * Because this is a Ref.ObjectRef, any later change to its element, including setting it to
     * null, is visible through this field.
     */
    @JvmField
    internal val `$playerControllerViews`: Ref.ObjectRef<List<ImageView>?>

    init {
        this.`this$0` = activity
        this.`$playerControllerViews` = playercontrollerviews
    }

    public external override fun onCastSessionAvailable()
    public external override fun onCastSessionUnavailable()

    // The native methods are implemented in the "archaism" library.
    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
