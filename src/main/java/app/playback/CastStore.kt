/*
 * Holds cast-side observable state (device list, selected device, player connection state), which
 * can be cleared together.
 */
package app.playback

import app.media.DistinctLiveData
import com.tellato.elrefen.cast.bean.framework.RouterDevice
import app.state.ConnectionState

class CastStore {
    /**
     * 当前设备列表
     */
    val devices = DistinctLiveData<List<RouterDevice>?>()

    /**
     * 当前设备
     */
    val currentDevice = DistinctLiveData<RouterDevice?>()

    /**
     * 播放器状态
     */
    val player = DistinctLiveData<ConnectionState?>(null)

    /**
     * Sets all three holders to null; provider changes call this before installing a new player.
     */
    fun reset() {
        devices.setValue(null)
        currentDevice.setValue(null)
        player.setValue(null)
    }
}
