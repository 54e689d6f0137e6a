/*
 * Wraps the room endpoints of SybeMexApi for the UI layer. Each request method builds a
 * string-keyed parameter map, runs it through getBody, and calls the matching api method inside
 * the first lambda of launchComponentListener. Whatever the second lambda receives is posted to a
 * LiveData field. Callers observe through the getters and then fire requests; the returned Job is
 * only a handle for cancelling, and results arrive only by observation.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.SybeMexApi
import app.network.ApiClient
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.sybeMex.JoinRoomData
import com.zalsaro.network.bean.sybeMex.RoomDetailData
import kotlinx.coroutines.Job

class SybeMexViewModel : BaseViewModel() {

    /**
     * Read once from ApiClient when the view model is built, then reused for every request.
     */
    private val api: SybeMexApi = ApiClient.sybeMexApi

    private val roomDetail = MutableLiveData<RoomDetailData>()
    private val createdRoom = MutableLiveData<RoomDetailData>()
    private val updateRoomResult = MutableLiveData<BaseResultData>()
    private val joinRoomResult = MutableLiveData<JoinRoomData>()
    /**
     * Shared by leaveRoom, playRecord and destroyRoom, so the value alone does not tell an
     * observer which of the three calls produced it.
     */
    private val actionResult = MutableLiveData<BaseResultData>()

    /**
     * The getters hand out the mutable holders themselves. The no-argument getRoomDetail returns
     * the holder, while the overload taking roomNo starts a request.
     */
    fun getRoomDetail(): MutableLiveData<RoomDetailData> = roomDetail

    fun getCreatedRoom(): MutableLiveData<RoomDetailData> = createdRoom

    fun getUpdateRoomResult(): MutableLiveData<BaseResultData> = updateRoomResult

    fun getJoinRoomResult(): MutableLiveData<JoinRoomData> = joinRoomResult

    fun getActionResult(): MutableLiveData<BaseResultData> = actionResult

    fun getRoomDetail(roomNo: String): Job {
        return launchComponentListener({
            api.getRoomDetail(
                getBody(
                    hashMapOf(
                        "roomNo" to roomNo
                    )
                )
            )
        }, {
            // postValue may run off the main thread; if several posts land before the main thread
            // runs, observers see only the last value.
            roomDetail.postValue(it)
        })
    }
    fun joinRoom(roomNo: String): Job {
        return launchComponentListener({
            api.joinRoom(
                getBody(
                    hashMapOf(
                        "roomNo" to roomNo
                    )
                )
            )
        }, {
            joinRoomResult.postValue(it)
        })
    }

    fun leaveRoom(roomNo: String, accessId: String, totalOnlineDuration: Int, totalPlayDuration: Int): Job {
        return launchComponentListener({
            api.leaveRoom(
                getBody(
                    hashMapOf(
                        "roomNo" to roomNo,
                        "accessId" to accessId,
                        "totalOnlineDuration" to totalOnlineDuration,
                        "totalPlayDuration" to totalPlayDuration
                    )
                )
            )
        }, {
            actionResult.postValue(it)
        })
    }

    fun playRecord(roomNo: String, playId: String, assetId: String, type: String, playSort: String, playDuration: Int): Job {
        return launchComponentListener({
            api.recordRoomPlay(
                getBody(
                    hashMapOf(
                        "roomNo" to roomNo,
                        "playId" to playId,
                        "assetId" to assetId,
                        "type" to type,
                        "playSort" to playSort,
                        "playDuration" to playDuration
                    )
                )
            )
        }, {
            actionResult.postValue(it)
        })
    }

    /**
     * Every key is always sent. A call passing only roomNo and roomName therefore also sends
     * isAudioRoom "N", description "" and roomStatus "online", rather than leaving those keys out.
     */
    fun updateRoomInfo(
        roomNo: String,
        roomName: String,
        isAudioRoom: String = "N",
        description: String = "",
        roomStatus: String = "online"
    ): Job {
        return launchComponentListener({
            api.updateRoom(
                getBody(
                    hashMapOf(
                        "roomNo" to roomNo,
                        "roomName" to roomName,
                        "isAudioRoom" to isAudioRoom,
                        "description" to description,
                        "roomStatus" to roomStatus
                    )
                )
            )
        }, {
            updateRoomResult.postValue(it)
        })
    }

    fun createRoom(
        roomName: String,
        assetId: String,
        type: String = "vod",
        playSort: Int? = null,
        isAudioRoom: String = "N",
        description: String = ""
    ): Job {
        return launchComponentListener({
            // The explicit String-to-Any type lets the Int playSort go into the same map as the
            // String values. For example, createRoom("Lobby", "a1") sends roomName "Lobby",
            // assetId "a1", type "vod", isAudioRoom "N" and description "", with no playSort key.
            val params = hashMapOf<String, Any>(
                "roomName" to roomName,
                "assetId" to assetId,
                "type" to type
            )
            // playSort is only sent when given
            if (playSort != null) {
                params["playSort"] = playSort
            }
            params["isAudioRoom"] = isAudioRoom
            params["description"] = description
            api.createRoom(
                getBody(params)
            )
        }, {
            createdRoom.postValue(it)
        })
    }

    fun destroyRoom(roomNo: String): Job {
        return launchComponentListener({
            api.destroyRoom(
                getBody(
                    hashMapOf(
                        "roomNo" to roomNo
                    )
                )
            )
        }, {
            // An observer waiting for a destroy result on actionResult must also expect values
            // from leaveRoom and playRecord.
            actionResult.postValue(it)
        })
    }
}
