/*
 * Callbacks for touch gestures: touch start and end, horizontal scrolling, volume and brightness
 * changes, double taps, seeking, dragging and zoom.
 */
package app.elrefen

interface GestureListener {
    // 제스쳐 액션을 받는 인터페이스

    fun onTouchStart()

    fun onTouchEnd()

    fun onHorizontalScroll(stop: Boolean, scrollX: Float)

    fun onVolumeChange(volume: Float)

    fun onBrightnessChange(brightness: Float, change: Int)

    fun onDoubleTap()

    fun onSeekBy(delta: Long)

    fun onDrag(action: Int, dx: Float, dy: Float)

    fun onZoom(zoom: Float)
}
