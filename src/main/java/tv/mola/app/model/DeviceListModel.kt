/*
 * Holds one device entry as non-null mutable fields, copied from a nullable
 * DeviceListResp.ResultsBean by setData.
 */
package tv.mola.app.model

import com.teldetor.sdk.bean.response.DeviceListResp

class DeviceListModel {
    /**
     * True when the source bean marks this as the session device.
     */
    var isSessionDevice = false
    var returnLater = false
    var sendCarton = false
    var startDate: Long = 0
    var owner = ""
    var deviceId = ""
    var deviceType = ""
    var serialNo = ""
    var deviceName = ""
    var modelNo = ""
    var lastLoginTime = ""
    var status = ""

    /**
     * Each field falls back to false, an empty string or 0, so a null data resets every field to
     * its default.
     */
    fun setData(data: DeviceListResp.ResultsBean?) {
        this.returnLater = data?.isReturnLater ?: false
        this.sendCarton = data?.isSendCarton ?: false
        this.isSessionDevice = data?.isIsSessionDevice ?: false
        this.owner = data?.owner ?: ""
        this.deviceId = data?.deviceId ?: ""
        this.deviceType = data?.deviceType ?: ""
        this.serialNo = data?.serialNo ?: ""
        this.deviceName = data?.deviceName ?: ""
        this.modelNo = data?.modelNo ?: ""
        this.lastLoginTime = data?.lastLoginTime ?: ""
        this.startDate = data?.startDate ?: 0
        this.status = data?.status ?: ""
    }
}
