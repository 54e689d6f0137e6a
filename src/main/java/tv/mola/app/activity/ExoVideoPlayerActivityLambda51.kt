/*
 * Runnable whose native run works with an ExoVideoPlayerActivity and two Float values captured
 * when it is built, so later changes elsewhere do not alter those Floats.
 */
package tv.mola.app.activity

class `ExoVideoPlayerActivity$$ExternalSyntheticLambda51`(activity: ExoVideoPlayerActivity, firstValue: Float, secondValue: Float) : Runnable {
    @JvmField
    val `f$0`: ExoVideoPlayerActivity
    @JvmField
    val `f$1`: Float
    @JvmField
    val `f$2`: Float

    init {
        this.`f$0` = activity
        this.`f$1` = firstValue
        this.`f$2` = secondValue
    }

    public external override fun run()

    // The native methods are implemented in the "archaism" library.
    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
