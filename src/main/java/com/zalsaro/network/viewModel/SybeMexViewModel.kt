/*
 * Wraps the room endpoints of the client from ApiClient.getSybeMexApi so screens can fetch,
 * create, update, join, leave and destroy rooms and report playback. Each method packs its
 * arguments into a string-keyed HashMap and passes it to getBody. The result goes to the matching
 * API call inside launchComponentListener, and on success the response is posted to a LiveData
 * field. Observers read those fields rather than return values, and several calls share one field.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.network.bean.sybeMex.JoinRoomData
import com.zalsaro.network.bean.sybeMex.RoomDetailData
import xc.ApiClient

class SybeMexViewModel : VodViewModel() {

    /**
     * One API instance is fetched when the view model is built and is reused by every request
     * below.
     */
    private val sybeMexApi =
        ApiClient.getSybeMexApi()
    val roomDetailLive = MutableLiveData<RoomDetailData>()
    val createRoomLive = MutableLiveData<RoomDetailData>()
    val updateRoomLive = MutableLiveData<BaseResultData>()
    val joinRoomLive = MutableLiveData<JoinRoomData>()
    /**
     * Shared by leaveRoom, playRecord and destroyRoom, so an observer cannot tell which call
     * produced a value. Because postValue keeps only the latest pending value, two quick results
     * may reach observers as one.
     */
    val actionLive = MutableLiveData<BaseResultData>()


    fun getRoomDetail(roomNo: String) = launchComponentListener(request = {
        sybeMexApi.getRoomDetail(getBody(map = HashMap<String, Any>().apply {
            put("roomNo", roomNo)
        }))

    }, onSuccess = {
        roomDetailLive.postValue(it)
    })

    fun joinRoom(roomNo: String) = launchComponentListener(request = {
        sybeMexApi.joinRoom(getBody(map = HashMap<String, Any>().apply {
            put("roomNo", roomNo)
        }))

    }, onSuccess = {
        joinRoomLive.postValue(it)
    })

    /**
     * Both durations go into the body as the given Int values, with no unit conversion here.
     */
    fun leaveRoom(
        roomNo: String,
        accessId: String,
        totalOnlineDuration: Int,
        totalPlayDuration: Int
    ) = launchComponentListener(request = {
        sybeMexApi.leaveRoom(getBody(map = HashMap<String, Any>().apply {
            put("roomNo", roomNo)
            put("accessId", accessId)
            put("totalOnlineDuration", totalOnlineDuration)
            put("totalPlayDuration", totalPlayDuration)
        }))

    }, onSuccess = {
        actionLive.postValue(it)
    })

    fun playRecord(
        roomNo: String,
        playId: String,
        assetId: String,
        type: String,
        playSort: String,
        playDuration: Int
    ) = launchComponentListener(request = {
        sybeMexApi.playRecord(getBody(map = HashMap<String, Any>().apply {
            put("roomNo", roomNo)
            put("playId", playId)
            put("assetId", assetId)
            put("type", type)
            put("playSort", playSort)
            put("playDuration", playDuration)
        }))

    }, onSuccess = {
        actionLive.postValue(it)
    })

    /**
     * Defaults fill the body when callers pass only roomNo and roomName. For example,
     * updateRoomInfo("A1", "Movie night") sends isAudioRoom "N", an empty description and
     * roomStatus "online".
     */
    fun updateRoomInfo(
        roomNo: String,
        roomName: String,
        isAudioRoom: String = "N",
        description: String = "",
        roomStatus: String = "online"
    ) = launchComponentListener(request = {
        sybeMexApi.updateRoomInfo(getBody(map = HashMap<String, Any>().apply {
            put("roomNo", roomNo)
            put("roomName", roomName)
            put("isAudioRoom", isAudioRoom)
            put("description", description)
            put("roomStatus", roomStatus)
        }))

    }, onSuccess = {
        updateRoomLive.postValue(it)
    })

    fun createRoom(
        roomName: String,
        assetId: String,
        type: String = "vod",
        playSort: Int? = null,
        isAudioRoom: String = "N",
        description: String = ""
    ) = launchComponentListener(request = {
        sybeMexApi.createRoom(getBody(map = HashMap<String, Any>().apply {
            put("roomName", roomName)
            put("assetId", assetId)
            put("type", type)
            // A null playSort leaves the key out of the body rather than sending a null value.
            playSort?.let { put("playSort", playSort) }
            put("isAudioRoom", isAudioRoom)
            put("description", description)
        }))

    }, onSuccess = {
        createRoomLive.postValue(it)
    })

    fun destroyRoom(roomNo: String) = launchComponentListener(request = {
        sybeMexApi.destroyRoom(getBody(map = HashMap<String, Any>().apply {
            put("roomNo", roomNo)
        }))

    }, onSuccess = {
        actionLive.postValue(it)
    })
}
