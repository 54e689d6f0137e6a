/*
 * Runs a one-day countdown with one-second ticks for as long as the service exists, and on each
 * tick checks the configured cycles to decide which player statistics to send. The VOD and live
 * cycles only post a string on the event bus channel; the buffer, quality and error cycles read
 * the matching LitePal tables and upload any non-empty list through playerModel. playerModel
 * exists only after a bound client calls attachActivity, which also registers observers that
 * delete the local rows once an upload reports resultCode 0, so rows stay on disk and are sent
 * again on later cycles until an upload succeeds.
 */
package com.zalsaro.collection

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.zalsaro.common.util.LiveDataBus
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.network.bean.playerCollection.Buffers
import com.zalsaro.network.bean.playerCollection.LivePlayerQuality
import com.zalsaro.network.bean.playerCollection.PlayerBuffer
import com.zalsaro.network.bean.playerCollection.PlayerErrorRecord
import com.zalsaro.network.bean.playerCollection.PlayerQuality
import com.zalsaro.network.bean.playerCollection.Quality
import com.zalsaro.network.bean.playerCollection.VodPlayerQuality
import com.zalsaro.network.viewModel.PlayerModel

import org.litepal.LitePal

/**
 * @function 播放器事件收集服务
 */
class CollectionService : Service(){
    private val TAG = CollectionService::class.java.simpleName
    private val binder = LocalBinder()
    /**
     * Created lazily in startCountDownTimer and cancelled by onDestroy or
     * LocalBinder.cancelCountDown.
     */
    private var countDownTimer: TimerCountDownUtils? = null
    /**
     * Null until attachActivity runs; until then the upload calls are skipped by the safe calls.
     */
    private var playerModel:PlayerModel? = null
    private var activity:FragmentActivity? = null

    companion object

    inner class LocalBinder : Binder(){
        /**
         * The order matters: activity must be set before clearLocalData runs, because its
         * observers are registered only when activity is non-null. Each call creates a new
         * PlayerModel, so later timer uploads go to the newest model.
         */
        fun attachActivity(activity: FragmentActivity){
            this@CollectionService.activity = activity
            this@CollectionService.playerModel = PlayerModel()
            clearLocalData()
            // The observers are bound to the activity's lifecycle, so the service need not keep it.
            this@CollectionService.activity = null
        }
        /**
         * This only stops the timer; nothing here starts it again while the service lives.
         */
        fun cancelCountDown(){
            if (null != countDownTimer){
                countDownTimer?.cancel()
            }
        }
    }
    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        startCountDownTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        LogUtil.e(TAG,"service onDestroy:")
    }

    private fun startCountDownTimer() {
        if (null == countDownTimer) {
            countDownTimer = TimerCountDownUtils()
        }
        // The config is read once when the timer starts; a null config means no event is ever
        // posted.
        val config = CycleTimeConfig.getCycleTime()
        countDownTimer?.runTimer(
            86400 * 1000L,
            1000L,
            {
            },
            { etc ->
                val minus = ((86400 * 1000L * 1000 - etc) / 1000).toInt()
                if (minus != 0 && null != config) {
                    if (isCycleDue(minus, config.vodEventCycle)) {
                        postVodEvent()
                    }

                    if (isCycleDue(minus, config.liveEventCycle)) {
                        postLiveEvent()
                    }

                    if (isCycleDue(minus, config.bufferEventCycle)) {
                        postBufferEvents() //缓冲事件
                    }

                    if (isCycleDue(minus, config.qualityEventCycle)) {
                        postQualityEvents() //画质事件
                    }

                    if (isCycleDue(minus, config.errorEventCycle)) {
                        postErrorEvents() //播放错误事件
                    }
                }
            }
        )
    }

    /**
     * A cycle is due when minus is an exact multiple of it; for example, minus 120 with cycle 60
     * leaves a remainder of 0. The cycle must be nonzero, since Int % 0 throws
     * ArithmeticException.
     */
    private fun isCycleDue(minus: Int, cycle: Int): Boolean {
        return minus % cycle == 0
    }

    private fun postVodEvent(){
        LogUtil.e(TAG, "startPostVodEvent")
        // This is only a signal; observers of the event channel carry out the VOD posting.
        LiveDataBus.get().with("event").setValue("startPostVodEvent")
    }

    private fun postLiveEvent(){
        LogUtil.e(TAG, "startPostLiveEvent")
        LiveDataBus.get().with("event").setValue("startPostLiveEvent")
    }

    /**
     * 缓冲事件
     */
    private fun postBufferEvents() {
        LogUtil.e(TAG, "startPostBufferEvent:")
        // Passing true makes LitePal load each PlayerBuffer's associated rows eagerly as well.
        val bufferList = LitePal.findAll(PlayerBuffer::class.java, true)
        bufferList?.let {
            LogUtil.e(TAG, "startPostBufferEvent: bufferList size == ${bufferList.size}")
            if (bufferList.size > 0) {
                playerModel?.uploadBuffers((bufferList))
            }
        }
    }

    /**
     * 画质事件
     */
    private fun postQualityEvents() {
        val liveQualityList = LitePal.findAll(LivePlayerQuality::class.java,true)

        liveQualityList?.let {
            LogUtil.e(TAG, "startPostQualityEvent: liveQualityList size == ${liveQualityList.size}")
            if (liveQualityList.size > 0) {
                val json = Gson().toJson(liveQualityList)
                playerModel?.uploadLiveQuality(json)
            }
        }

        val vodQualityList = LitePal.findAll(VodPlayerQuality::class.java, true)
        vodQualityList?.let {
            LogUtil.e(TAG, "startPostQualityEvent: vodQualityList size == ${vodQualityList.size}")
            if (vodQualityList.size > 0) {
                val json = Gson().toJson(vodQualityList)
                playerModel?.uploadVodQuality(json)
            }
        }
    }

    /**
     * 错误事件收集
     */
    private fun postErrorEvents() {
        // Loaded without eager association loading, unlike the buffer and quality queries.
        val errorList = LitePal.findAll(PlayerErrorRecord::class.java)
        errorList?.let {
            LogUtil.e(TAG, "startPostErrorEvent: errorList size == ${errorList.size}")
            if (errorList.size > 0) {
                playerModel?.uploadErrors(errorList)
            }
        }
    }

    private fun clearLocalData(){
        playerModel?.apply {
            activity?.let {

                // Rows are deleted only when the upload result code is 0; for any other code they
                // stay and are uploaded again on a later cycle.
                bufferResult.observe(it){ resultState ->
                    if (resultState.resultCode == 0) {
                        LitePal.deleteAll(PlayerBuffer::class.java)
                        LitePal.deleteAll(Buffers::class.java)
                        LogUtil.e(TAG, "deleteAll: PlayerBuffer")
                    }
                }

                qualityResult.observe(it){ resultState ->
                    if (resultState.resultCode == 0) {
                        LitePal.deleteAll(PlayerQuality::class.java)
                        LitePal.deleteAll(Quality::class.java)
                        LogUtil.e(TAG, "deleteAll: PlayerQuality")
                    }

                }

                errorResult.observe(it){ resultState ->
                    if (resultState.resultCode == 0) {
                        LitePal.deleteAll(PlayerErrorRecord::class.java)
                        LogUtil.e(TAG, "deleteAll: PlayerError")
                    }
                }
            }
        }
    }
}
