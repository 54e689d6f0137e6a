/*
 * Buffers ad-pod view, play, load and click events as LitePal rows and uploads them in batches.
 * The save functions build one event record each and call saveAsync, which passes the row's save()
 * to postAdPodEvent as its block. The insert and the batch check therefore run together under one
 * shared mutex. postAdPodEvent reads all four tables, wipes them when they hold too many rows, and
 * otherwise uploads once a threshold is reached, deleting rows only after a successful response.
 */
package calbefen

import androidx.lifecycle.viewModelScope
import api.AdEventApi
import app.network.RetrofitClient
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.base.isSucceed
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ad.AdPodsData
import com.zalsaro.network.bean.calbeFen.AdPodsClickEvent
import com.zalsaro.network.bean.calbeFen.AdPodsLoadRecordEvent
import com.zalsaro.network.bean.calbeFen.AdPodsPlayRecordEvent
import com.zalsaro.network.bean.calbeFen.AdPodsViewEvent
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

/**
 * Has a private constructor, so the only instance comes from getInstance in the companion.
 */
class AdPodsCollectionHelper private constructor() : BaseViewModel() {
    private var service: AdEventApi = RetrofitClient.adEventApi

    /**
     * The optional block runs inside the lock before the tables are read, so a row it inserts is
     * already counted in that pass; the returned Job lets callers wait for or cancel the pass.
     */
    fun postAdPodEvent(block: (() -> Unit)? = null): Job {
        return viewModelScope.launch {
            mutex.withLock {
                block?.invoke()
                val result = ArrayList<LitePalSupport>()
                result.addAll(LitePal.findAll(AdPodsViewEvent::class.java))
                result.addAll(LitePal.findAll(AdPodsPlayRecordEvent::class.java))
                result.addAll(LitePal.findAll(AdPodsLoadRecordEvent::class.java))
                result.addAll(LitePal.findAll(AdPodsClickEvent::class.java))
                // When the buffer exceeds 100 rows, all four tables are cleared and nothing is
                // sent; for example, 101 buffered rows are dropped.
                if (result.size > 100) {
                    //超出上限时直接删除
                    LitePal.deleteAll(AdPodsViewEvent::class.java)
                    LitePal.deleteAll(AdPodsPlayRecordEvent::class.java)
                    LitePal.deleteAll(AdPodsLoadRecordEvent::class.java)
                    LitePal.deleteAll(AdPodsClickEvent::class.java)
                    return@launch
                }
                val map = HashMap<String, Any>()
                map["data"] = result
                // The batch threshold comes from cycleTime.adEventCount, or 10 when that is null;
                // with the default, 9 rows wait and 10 rows are sent.
                if (result.size >= (UserInfoUtils.cycleTime?.adEventCount ?: 10)) {
                    try {
                        val response = service.reportEventAdPods(getBody(map))
                        // Rows are deleted only on success, so a failed response or a thrown
                        // exception leaves them for the next pass.
                        if (response.isSucceed()) {
                            result.forEach { it.delete() }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        private val lazyInstance by lazy { AdPodsCollectionHelper() }
        fun getInstance() = lazyInstance

        /**
         * Held in the companion, so every postAdPodEvent pass runs one at a time.
         */
        private val mutex = Mutex()

        /**
         * Maps the material type to a standardized string used for event reporting.
         */
        fun mapMaterialType(material: AdPodsData.Material?): String = when (material?.type) {
            "mid-roll"       -> "midRoll"
            "pre-roll"       -> "preRoll"
            "playlist-banner" -> "playlistBanner"
            "end-roll"       -> "endRoll"
            else             -> material?.type ?: ""
        }

        /**
         * Resolves the `source` field for reporting based on the material type.
         * Falls back to the caller-supplied [source] for generic types.
         */
        fun resolveSource(material: AdPodsData.Material?, source: String?): String = when (material?.type) {
            "mid-roll", "pre-roll", "end-roll" -> "vod"
            "playlist-banner"                  -> "playlist"
            "banner", "trajectory"             -> source ?: ""
            else                               -> material?.type ?: ""
        }

        /**
         * Returns -1 when no user is logged in. Otherwise it takes the year difference and
         * subtracts one if this year's birthday has not come yet; a birthday on 15 June 2000,
         * checked on 10 June 2024, gives 24 - 1 = 23.
         */
        fun getUserAge(): Int {
            if (!UserInfoUtils.isLogged()) return -1
            val targetCalendar = Calendar.getInstance().apply { timeInMillis = UserInfoUtils.userInfo().userInfo.birthday }
            val todayCalendar  = Calendar.getInstance().apply { timeInMillis = Date().time }
            val diffYears = todayCalendar[Calendar.YEAR] - targetCalendar[Calendar.YEAR]
            return if (todayCalendar.get(Calendar.MONTH) < targetCalendar.get(Calendar.MONTH) || (todayCalendar.get(Calendar.MONTH) == targetCalendar.get(Calendar.MONTH) && todayCalendar.get(Calendar.DAY_OF_MONTH) < targetCalendar.get(Calendar.DAY_OF_MONTH)))
                diffYears - 1 else diffYears
        }

        /**
         * Unlike the other save functions this has no guard, so a null pods id or material id is
         * stored as 0. Its inline source mapping also maps "playlistBanner" to "playlist".
         */
        fun saveClickEvent(adPodsData: AdPodsData?, material: AdPodsData.Material?, source: String?) {
            val clickEvent = AdPodsClickEvent(
                adPodsData?.podsId ?: 0,
                mapMaterialType(material),
                material?.materialId ?: 0,
                material?.url ?: "",
                when (material?.type) {
                    "mid-roll", "pre-roll", "end-roll"         -> "vod"
                    "playlistBanner", "playlist-banner"        -> "playlist"
                    "banner", "trajectory"                     -> source ?: ""
                    else                                        -> material?.type ?: ""
                }
            )
            // Inserts the row through postAdPodEvent, which may also trigger an upload.
            clickEvent.saveAsync()
        }

        fun savePlayRecord(
            adPodsData: AdPodsData?,
            material: AdPodsData.Material?,
            isEffective: Boolean,
            isSkip: Int,
            isManualControl: Boolean,
            source: String?,
            adPodsTime: Long?
        ) {
            // Skips recording when the pods id is null or 0 or there is no material.
            if (adPodsData?.podsId == null || adPodsData.podsId == 0 || material == null) return
            // The booleans are stored as 1 or 0, and adPodsTime is integer-divided by 1000 with
            // null counted as 0; for example, 2500 becomes 2.
            val event = AdPodsPlayRecordEvent(
                adPodsData.podsId ?: 0,
                mapMaterialType(material),
                if (isEffective) 1 else 0,
                material?.materialId ?: 0,
                material?.url        ?: "",
                isSkip,
                if (isManualControl) 1 else 0,
                resolveSource(material, source),
                (adPodsTime ?: 0L).div(1000).toInt()
            )
            event.saveAsync()
        }

        fun saveViewEvent(adPodsData: AdPodsData?, material: AdPodsData.Material?, source: String?) {
            if (adPodsData?.podsId == null || adPodsData.podsId == 0 || material == null) return
            // The stored age comes from getUserAge, so it is -1 for logged-out users.
            val event = AdPodsViewEvent(
                adPodsData.podsId ?: 0,
                mapMaterialType(material),
                getUserAge(),
                material?.materialId ?: 0,
                material?.url        ?: "",
                resolveSource(material, source)
            )
            event.saveAsync()
        }

        /**
         * Callers can omit the load details; they default to 0 and an empty error message.
         */
        fun saveLoadRecord(
            adPodsData: AdPodsData?,
            material: AdPodsData.Material?,
            source: String? = null,
            loadTime: Long = 0,
            load: Int = 0,
            loadErrorMessage: String = ""
        ) {
            if (adPodsData?.podsId == null || adPodsData.podsId == 0 || material == null) return
            val event = AdPodsLoadRecordEvent(
                adPodsData.podsId ?: 0,
                mapMaterialType(material),
                material?.materialId ?: 0,
                material?.url        ?: "",
                resolveSource(material, source),
                loadErrorMessage,
                loadTime,
                load
            )
            event.saveAsync()
        }
    }
}
