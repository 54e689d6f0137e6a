/*
 * Sends playback, live, session and user-behaviour events to the collection API and fetches a
 * cycle time. Each method runs its work inside launchIO: it builds a map keyed by an eventId,
 * turns the map into a body with getBody(), and makes one call on api. The response is then posted
 * to a matching LiveData, logged, or dropped. The list reporters delete stored LitePal rows only
 * when resultCode is 0, so rows stay stored after any other code. The methods share only api and
 * the LiveData fields, and no call order is required.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.EventCollectionApi
import app.network.RetrofitClient
import com.zalsaro.network.bean.playerCollection.LiveEventData
import com.google.gson.Gson
import com.zalsaro.common.CommonManager
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.CycleTimeData
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.util.XMDeviceUtil
import com.zalsaro.network.bean.playerCollection.Buffers
import com.zalsaro.network.bean.playerCollection.PlayerBuffer
import com.zalsaro.network.bean.playerCollection.PlayerErrorRecord
import com.zalsaro.network.bean.playerCollection.PlayerQuality
import com.zalsaro.network.bean.playerCollection.PlayerRecord
import com.zalsaro.network.bean.playerCollection.PlayerStatus
import com.zalsaro.network.bean.playerCollection.Quality
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.litepal.LitePal
import java.io.File

class PlayerModel : BaseViewModel() {

    /**
     * Every request in this class goes through this single client instance.
     */
    val api: EventCollectionApi = RetrofitClient.eventCollectionApi

    /**
     * Holds the latest cycle-time response; requestCycleTime also saves its cycleTime value to
     * UserInfoUtils.
     */
    val cycleTime = MutableLiveData<CycleTimeData>()

    /**
     * These result holders are filled with postValue, which can be called off the main thread; if
     * several values are posted before delivery, observers see only the last one.
     */
    val playRecordResult = MutableLiveData<BaseResultData>()

    val playStatusResult = MutableLiveData<BaseResultData>()

    val bufferResult = MutableLiveData<BaseResultData>()

    val errorResult = MutableLiveData<BaseResultData>()

    val qualityResult = MutableLiveData<BaseResultData>()

    val actionCollectionResult = MutableLiveData<BaseResultData>()

    fun postActionCollection(name: String) = launchIO {
        // Reads "<name>.json" from the app's internal files directory, so the caller must write
        // that file first under the same name.
        val file = File(CommonManager.context.filesDir, "$name.json")
        val fileRequestBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The form field is "userBehavior", and the uploaded filename is the file's own name, such
        // as "session1.json".
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData("userBehavior", file.name, fileRequestBody)

        val result = api.reportUserBehavior(part)
        actionCollectionResult.postValue(result)
    }

    fun postLiveEvent(liveEventData: LiveEventData) = launchIO {
        // programs is serialized to a JSON string and stored as a single map value, so it is
        // nested as a string in the body rather than sent as a structured field.
        val programs: String = Gson().toJson(liveEventData.programs)
        val map = hashMapOf<String, Any>()
        map["eventId"] = "live_event_event"
        map["startTime"] = liveEventData.startTime
        map["endTime"] = liveEventData.endTime
        map["playCode"] = liveEventData.playCode
        map["channelId"] = liveEventData.channelId
        // playDuration is sent as text, while startTime, endTime and the other fields keep their
        // own types.
        map["playDuration"] = liveEventData.playDuration.toString()
        map["programs"] = programs
        val requestBody: RequestBody = map.getBody()

        // The response here is only logged, and no LiveData is updated.
        api.reportExposureEvent(requestBody).run {
            LogUtil.e(">>>>>>postLiveEvent", this.resultCode.toString())
        }
    }

    /**
     *
     *  上传PlayerRecord
     *  @param playerRecord
     */
    fun postPlayRecord(playerRecord: PlayerRecord) = launchIO {
        val requestBody: RequestBody = hashMapOf<String, Any>().also {
            it["eventId"] = "player_play_record"
            it["contentId"] = playerRecord.contentId
            it["startTime"] = playerRecord.startTime
            it["endTime"] = playerRecord.endTime
            it["duration"] = playerRecord.duration
            it["complete"] = playerRecord.complete
            it["quality"] = playerRecord.quality
            it["playCode"] = playerRecord.playCode
            it["streamType"] = playerRecord.streamType
            it["bufferCount"] = playerRecord.bufferCount
            it["drmType"] = playerRecord.drmType
            it["type"] = playerRecord.type
        }.getBody()

        // Both the record upload and postValue run inside the same launchIO block, so observers
        // receive the server's result object.
        playRecordResult.postValue(api.reportSessionEvent(requestBody))

    }

    fun postPlayStatus(playerStatus: PlayerStatus) = launchIO {
        val requestBody: RequestBody = hashMapOf<String, Any>().also {
            it["eventId"] = "player_play_event"
            it["contentId"] = playerStatus.contentId
            it["type"] = playerStatus.type
            it["programId"] = playerStatus.programId
            it["duration"] = playerStatus.duration
            it["quality"] = playerStatus.quality
            it["playCode"] = playerStatus.playCode
            it["drmType"] = playerStatus.drmType

        }.getBody()

        playStatusResult.postValue(api.reportExposureEvent(requestBody))
    }

    fun postBuffer(playBuffer: List<PlayerBuffer>) = launchIO {
        val requestBody: RequestBody = hashMapOf<String, Any>().also {
            it["eventId"] = "player_buffer_event"
            // The whole buffer list goes as one JSON string under playBuffers, so one call carries
            // the batch.
            it["playBuffers"] = Gson().toJson(playBuffer)
        }.getBody()
        api.reportPlaybackEvent(requestBody).run {
            LogUtil.e(">>>>>>postBuffer", this.resultCode.toString())
            if (this.resultCode == 0) {
                // Only the rows passed in playBuffer are deleted, so records stored after this
                // batch stay. LitePal removes their associated Buffers rows along with them.
                playBuffer.forEach { it.delete() }
                LogUtil.e("playerModel", "deleteAll: PlayerBuffer")
            }
        }
    }

    fun postError(playError: List<PlayerErrorRecord>) = launchIO {
        val requestBody: RequestBody = hashMapOf<String, Any>().also {
            it["eventId"] = "player_error_event"
            it["playErrors"] = Gson().toJson(playError)
        }.getBody()

        // This event is sent through reportClickEvent, and the response is used only to decide
        // whether to delete rows.
        api.reportClickEvent(requestBody).run {
            if (this.resultCode == 0) {
                // Unlike postBuffer, this deletes every stored PlayerErrorRecord row, including
                // any row that was saved after playError was read.
                LitePal.deleteAll(PlayerErrorRecord::class.java)
                LogUtil.e("playerModel", "deleteAll: PlayerError")
            }
        }
    }

    /**
     * 视屏质量事件
     *
     * @param playQualitys
     */
    fun postQuality(playQualitys: List<PlayerQuality>) = launchIO {
        val requestBody: RequestBody = hashMapOf<String, Any>().also {
            it["eventId"] = "player_quality_event"
            it["playQualitys"] = Gson().toJson(playQualitys)
        }.getBody()
        api.reportAppEvent(requestBody).run {
            if (this.resultCode == 0) {
                // Quality rows are deleted before PlayerQuality rows, and both tables are cleared
                // completely, not just the rows in playQualitys.
                LitePal.deleteAll(Quality::class.java)
                LitePal.deleteAll(PlayerQuality::class.java)
                LogUtil.e("playerModel", "deleteAll: PlayerQuality")
            }
        }
    }

    fun requestCycleTime() = launchIO {
        val requestBody: RequestBody = hashMapOf<String, Any>().also {
            it["eventId"] = "player_cycle_time"
        }.getBody()
        // The value is saved to UserInfoUtils before it is posted, so any code that reads
        // UserInfoUtils once an observer fires already sees the new cycleTime.
        api.getCycleTime(requestBody).let {
            UserInfoUtils.saveCycleTime(it.cycleTime)
            cycleTime.postValue(it)
        }
    }

    /**
     *
     * 上传应用会话的开始与结束时间
     */
    fun postAppLifeData(startTime: Long, endTime: Long) = launchIO {
        val requestBody: RequestBody = hashMapOf<String, Any>().also {
            it["eventId"] = "user_session_time"
            it["deviceId"] = XMDeviceUtil.getDeviceId()
            // Both timestamps go as decimal strings, so 1700000000000L is sent as "1700000000000".
            it["startTime"] = startTime.toString()
            it["endTime"] = endTime.toString()

        }.getBody()
        // The response is discarded, so callers have no result to observe for this event.
        api.reportPageEvent(requestBody)
    }


}
