/*
 * Reports player and app usage statistics to a backend through PlayerApi, with one method per kind
 * of event. Most methods fill a HashMap tagged with an eventId, pass it through getBody and call
 * the matching endpoint inside launchIO. The behaviour log is the exception: it uploads a local
 * JSON file as multipart. Cycle time, play record, play status and behaviour results are pushed to
 * LiveData for observers, while the other calls only log or drop their responses. The quality,
 * error and buffer reports clear their LitePal rows only after a resultCode of 0; on any other
 * code the rows stay.
 */
package com.zalsaro.network.viewModel

import ad.LiveEventData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zalsaro.common.CommonManager
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.util.LogUtil
import com.zalsaro.network.bean.playerCollection.Buffers
import com.zalsaro.network.bean.playerCollection.CycleTimeData
import com.zalsaro.network.bean.playerCollection.PlayerBuffer
import com.zalsaro.network.bean.playerCollection.PlayerErrorRecord
import com.zalsaro.network.bean.playerCollection.PlayerQuality
import com.zalsaro.network.bean.playerCollection.PlayerRecord
import com.zalsaro.network.bean.playerCollection.PlayerStatus
import com.zalsaro.network.bean.playerCollection.Quality
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.litepal.LitePal
import java.io.File
import xc.ApiManager
import yc.PlayerApi
import ed.DeviceManager

class PlayerModel : BaseViewModel<Any, Any>() {
    /**
     * Obtained from ApiManager once, when the model is constructed, and shared by every request
     * below.
     */
    val api: PlayerApi = ApiManager.getPlayerApi()
    /**
     * Filled with postValue rather than setValue, so it can be updated from inside the launchIO
     * coroutine.
     */
    val cycleTimeResult = MutableLiveData<CycleTimeData>()
    val playRecordResult = MutableLiveData<BaseResultData>()
    val playStatusResult = MutableLiveData<BaseResultData>()
    val liveEventResult = MutableLiveData<BaseResultData>()
    val qualityResult = MutableLiveData<BaseResultData>()
    val errorResult = MutableLiveData<BaseResultData>()
    val actionCollectionResult = MutableLiveData<BaseResultData>()

    /**
     * 获取用户行为统计时间周期
     */
    fun requestCycleTime() = launchIO {
        val params = HashMap<String, Any>()
        params["eventId"] = "player_cycle_time"
        // Only the eventId key is sent; the returned CycleTimeData is forwarded to observers
        // unchanged.
        cycleTimeResult.postValue(api.cycleTime(getBody(params)))
    }

    /**
     * 上传播放记录
     */
    fun postPlayRecord(playerRecord: PlayerRecord) = launchIO {
        val params = HashMap<String, Any>()
        params["eventId"] = "player_play_record"
        params["contentId"] = playerRecord.contentId
        params["startTime"] = playerRecord.startTime
        params["endTime"] = playerRecord.endTime
        params["duration"] = playerRecord.duration
        params["complete"] = playerRecord.complete
        params["quality"] = playerRecord.quality
        params["playCode"] = playerRecord.playCode
        params["streamType"] = playerRecord.streamType
        params["bufferCount"] = playerRecord.bufferCount
        params["drmType"] = playerRecord.drmType
        params["type"] = playerRecord.type

        // Eleven record fields plus eventId go in one map; the server's BaseResultData is
        // published through playRecordResult.
        playRecordResult.postValue(api.playRecord(getBody(params)))
    }

    /**
     * 收集播放状态
     */
    fun postPlayStatus(playerStatus: PlayerStatus) = launchIO {
        val params = HashMap<String, Any>()
        params["eventId"] = "player_play_event"
        params["contentId"] = playerStatus.contentId
        params["type"] = playerStatus.type
        params["programId"] = playerStatus.programId
        params["duration"] = playerStatus.duration
        params["quality"] = playerStatus.quality
        params["playCode"] = playerStatus.playCode
        params["drmType"] = playerStatus.drmType

        // Uses the generic event endpoint, the same one postLiveEvent calls, told apart only by
        // eventId.
        playStatusResult.postValue(api.event(getBody(params)))
    }

    /**
     * 收集直播事件
     */
    fun postLiveEvent(liveEventData: LiveEventData) = launchIO {
        // The programs list becomes a single JSON string, so it travels as one value inside the
        // params map instead of a nested structure.
        var programs = Gson().toJson(liveEventData.programs)
        val params = HashMap<String, Any>()
        params["eventId"] = "live_event_event"
        params["startTime"] = liveEventData.startTime
        params["endTime"] = liveEventData.endTime
        params["playCode"] = liveEventData.playCode
        params["channelId"] = liveEventData.channelId
        // Converted to text, as are startTime and endTime in postAppLifeData.
        params["playDuration"] = liveEventData.playDuration.toString()
        params["programs"] = programs

        val result = api.event(getBody(params))
        // The response is only logged by its resultCode; no LiveData is updated here.
        LogUtil.e(">>>>>>postLiveEvent", result.resultCode.toString())
    }

    /**
     * 收集播放器码率
     */
    fun postQuality(playQualitys: List<PlayerQuality>) = launchIO {
        val params = HashMap<String, Any>()
        params["eventId"] = "player_quality_event"
        params["playQualitys"] = Gson().toJson(playQualitys)

        val quality = api.quality(getBody(params))
        // On success, the Quality and PlayerQuality tables are emptied as a whole, not just the
        // rows passed in playQualitys.
        if (quality.resultCode == 0) {
            LitePal.deleteAll(Quality::class.java)
            LitePal.deleteAll(PlayerQuality::class.java)
            LogUtil.e("playerModel", "deleteAll: PlayerQuality")
        }
    }

    /**
     * 收集播放错误
     */
    fun postError(playError: List<PlayerErrorRecord>) = launchIO {
        val params = HashMap<String, Any>()
        params["eventId"] = "player_error_event"
        params["playErrors"] = Gson().toJson(playError)

        val error = api.error(getBody(params))
        // As with quality, every PlayerErrorRecord row is deleted, not only the entries in
        // playError.
        if (error.resultCode == 0) {
            LitePal.deleteAll(PlayerErrorRecord::class.java)
            LogUtil.e("playerModel", "deleteAll: PlayerError")
        }
    }

    /**
     * 播放器缓冲事件上报API
     */
    fun postBuffer(playBuffer: List<PlayerBuffer>) = launchIO {
        val params = HashMap<String, Any>()
        params["eventId"] = "player_buffer_event"
        params["playBuffers"] = Gson().toJson(playBuffer)
        val buffer = api.buffer(getBody(params))

        // The resultCode is logged before the check below, whether or not the upload succeeded.
        LogUtil.e(">>>>>>postBuffer",buffer.resultCode.toString())
        if (buffer.resultCode == 0){
            // The buffer rows are cleared only when resultCode is 0, and only those in playBuffer
            // go; LitePal removes their associated Buffers rows along with them.
            playBuffer.forEach { it.delete() }
            LogUtil.e("playerModel","deleteAll: PlayerBuffer")
        }
    }

    /**
     * 收集用户行为Log
     */
    fun postActionCollection(name:String) = launchIO {
        // The file name is built from the argument; for example, name "log" reads
        // filesDir/log.json.
        val file = File(CommonManager.context.filesDir, "$name.json")
        val body  = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The file is sent under the form field "userBehavior", with its own file name, for
        // example log.json.
        val multipartBody: MultipartBody.Part = MultipartBody.Part.createFormData("userBehavior", file.name, body)
        // The local file is not removed here after the upload.
        actionCollectionResult.postValue(api.uploadBehavior(multipartBody))
    }

    /*用户统计*/
    fun postAppLifeData(startTime: Long, endTime: Long) = launchIO{
        val params = HashMap<String, Any>()
        params["eventId"]="user_session_time"
        // Of these reports, only this one adds the device id.
        params["deviceId"]= DeviceManager.deviceId()
        params["startTime"]=startTime.toString()
        params["endTime"]=endTime.toString()
        // The response is not checked or published.
        api.appLifeData(getBody(params))
    }
}
