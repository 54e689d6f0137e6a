package render

/**
 * A view that shows video frames and sizes itself to the video.
 */
interface IRenderView {
    fun setVideoSize(width: Int, height: Int)

    fun setVideoRotation(degree: Int)

    fun setAspectRatio(ratio: Int)
}
