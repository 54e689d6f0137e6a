/*
 * Records user actions on this device as LitePal rows and turns them into one JSON upload batch.
 * Each record method fills in an event id, a timestamp and, for most of them, the current session
 * identification and step, then saves the row. After every save, countEvents() sums the rows
 * across nine tables, and a total above 30 triggers flushEvents(). flushEvents() reads the rows
 * back and serializes them with Gson. It writes the result to a private file named after the
 * session and then hands off to AdPodsCollectionHelper. resetSession() is what sets the
 * identification and restarts the step counter at 1.
 */
package calbefen

import android.content.Context
import com.google.gson.Gson
import com.alnora.collection.bean.ActivityViewData
import com.alnora.collection.bean.CommonActionData
import com.alnora.collection.bean.MenuActionData
import com.alnora.collection.bean.MessageClickActionData
import com.alnora.collection.bean.ProductPageClickData
import com.alnora.collection.bean.RecommendActionData
import com.alnora.collection.bean.SearchClickActionData
import com.alnora.collection.bean.VideoPlayActionData
import com.alnora.collection.bean.VodBottomRecommendActionData
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.UserInfoUtils
import org.json.JSONException
import org.litepal.LitePal
import util.DeviceInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.Writer
import java.util.ArrayList
import java.util.UUID

// 用户行为记录器
class ActionTracker private constructor() {

    companion object {

        private val instance: ActionTracker = Holder.tracker

        @JvmStatic
        fun getInstance(): ActionTracker {
            return instance
        }
    }

    /**
     * The tracker is created once, when Holder is first initialized. Every caller of
     * getInstance() shares the same step counter and session id.
     */
    internal object Holder {

        val tracker: ActionTracker = ActionTracker()

    }

    /**
     * Sequence number stamped on each recorded event. It is incremented after the row is saved, so
     * after resetSession() the first event gets 1 and the next gets 2. recordBaseInfo neither
     * reads nor increments it.
     */
    private var step = 1
    /**
     * Session id copied into every event except base info, and used as the name of the flushed
     * JSON file. Only resetSession() changes it.
     */
    private var identification: String = ""
    /**
     * In-memory copies of the recorded objects in call order; serializeEvents() works on this
     * list, while flushEvents() reads from the database instead.
     */
    private var events: MutableList<Any> = ArrayList()

    // 记录基本信息
    fun recordBaseInfo(
        memberId: String,
        deviceType: String,
        languageCode: String
    ) {

        // Base info carries startTime rather than timestamp and gets no identification or step, so
        // it does not advance the step sequence.
        val baseInfoData = CommonActionData()
        baseInfoData.memberId = memberId
        baseInfoData.deviceType = deviceType
        baseInfoData.languageCode = languageCode
        baseInfoData.deviceId = DeviceInfo.getMacAddress()
        baseInfoData.deviceVersion = DeviceInfo.getAppVersionName()
        baseInfoData.tenantCode = "TENANT_CODE_PLACEHOLDER"
        baseInfoData.eventId = "base_info"
        baseInfoData.startTime = System.currentTimeMillis()
        // The saved row, not the in-memory list, is what flushEvents() later uploads.
        baseInfoData.save()
        serializeEvents()
        events.add(baseInfoData)

        // The check runs after the save, so with 30 rows already stored this call makes 31 and
        // flushes, while reaching exactly 30 does not.
        if (countEvents() > 30) {
            flushEvents()
        }
    }


    // 记录播放事件
    fun recordPlayClick(
        videoPlayActionData: VideoPlayActionData
    ) {
        // The caller's object is modified in place: any eventId, timestamp, identification or step
        // it already held is overwritten.
        videoPlayActionData.eventId = "play_click"
        videoPlayActionData.timestamp = System.currentTimeMillis()
        videoPlayActionData.identification = identification
        videoPlayActionData.step = step
        events.add(videoPlayActionData)
        serializeEvents()
        videoPlayActionData.save()
        // Increment happens after save(), so the stored row keeps the value read before the
        // increment.
        ++step
        if (countEvents() > 30) {
            flushEvents()
        }
    }

    // 记录自动播放事件
    fun recordAutoPlay(
        videoPlayActionData: VideoPlayActionData
    ) {
        // Same steps as recordPlayClick; both kinds land in the VideoPlayActionData table and are
        // told apart only by eventId.
        videoPlayActionData.eventId = "auto_play"
        videoPlayActionData.timestamp = System.currentTimeMillis()
        videoPlayActionData.identification = identification
        videoPlayActionData.step = step
        events.add(videoPlayActionData)
        serializeEvents()
        videoPlayActionData.save()
        ++step
        if (countEvents() > 30) {
            flushEvents()
        }
    }

    // 记录会话栏目浏览行为事件
    fun recordActivityEvent(eventId: String) {
        val activityViewData = ActivityViewData()
        // Unlike the other record methods, the event id here comes from the caller.
        activityViewData.eventId = eventId
        activityViewData.step = step
        activityViewData.timestamp = System.currentTimeMillis()
        activityViewData.identification = identification
        events.add(activityViewData)
        serializeEvents()
        activityViewData.save()
        ++step
        if (countEvents() > 30) {
            flushEvents()
        }
    }


    // 记录推荐内容点击事件
    fun recordRecommendClick(
        recommendActionData: RecommendActionData
    ) {
        recommendActionData.identification = identification
        recommendActionData.timestamp = System.currentTimeMillis()
        recommendActionData.step = step
        recommendActionData.eventId = "recommend_content_click"
        events.add(recommendActionData)
        serializeEvents()
        recommendActionData.save()
        ++step
        if (countEvents() > 30) {
            flushEvents()
        }
    }

    // 记录搜索点击事件
    fun recordSearchClick(
        searchClickActionData: SearchClickActionData
    ) {
        searchClickActionData.eventId = "search_context_click"
        searchClickActionData.step = step
        searchClickActionData.timestamp = System.currentTimeMillis()
        searchClickActionData.identification = identification
        events.add(searchClickActionData)
        serializeEvents()
        searchClickActionData.save()
        ++step
        if (countEvents() > 30) {
            flushEvents()
        }
    }

    // 记录信息点击事件
    fun recordMessageClick(
        messageClickActionData: MessageClickActionData
    ) {
        messageClickActionData.eventId = "message_click"
        messageClickActionData.identification = identification
        messageClickActionData.step = step
        messageClickActionData.timestamp = System.currentTimeMillis()
        events.add(messageClickActionData)
        serializeEvents()
        messageClickActionData.save()
        ++step
        if (countEvents() > 30) {
            flushEvents()
        }
    }

    // 记录菜单栏点击事件
    fun recordMenuClick(
        index: Int,
        menuId: Int,
        menuName: String,
        size: Int,
        parentMenuId: String = ""
    ) {
        // Builds its own record from the plain arguments instead of taking a prepared data object.
        val menuActionData = MenuActionData()
        menuActionData.index = index
        menuActionData.menuId = menuId
        menuActionData.menuName = menuName
        menuActionData.size = size
        menuActionData.parentMenuId = parentMenuId
        menuActionData.step = step
        menuActionData.identification = identification
        menuActionData.timestamp = System.currentTimeMillis()
        menuActionData.eventId = "menu_click"
        events.add(menuActionData)
        menuActionData.save()
        ++step
        if (countEvents() > 30) {
            flushEvents()
        }
    }

    // 记录点播底部推荐栏点击事件
    fun recordVodRecommendClick(
        vodBottomRecommendActionData: VodBottomRecommendActionData
    ) {
        vodBottomRecommendActionData.eventId = "recommend_click"
        vodBottomRecommendActionData.timestamp = System.currentTimeMillis()
        vodBottomRecommendActionData.identification = identification
        vodBottomRecommendActionData.step = step
        events.add(vodBottomRecommendActionData)
        serializeEvents()
        vodBottomRecommendActionData.save()
        ++step
        if (countEvents() > 30) {
            flushEvents()
        }
    }

    // 记录商品详情页面点击事件
    fun recordProductPageClick(
        productName: String,
        productId: String
    ) {
        val productPageClickData = ProductPageClickData()
        productPageClickData.productId = productId
        productPageClickData.productName = productName
        productPageClickData.eventId = "product_page_click"
        productPageClickData.step = step
        productPageClickData.timestamp = System.currentTimeMillis()
        productPageClickData.identification = identification
        events.add(productPageClickData)
        serializeEvents()
        productPageClickData.save()
        ++step
        if (countEvents() > 30) {
            flushEvents()
        }
    }

    // Flush方法：上报数据并清空数据
    fun flushEvents() {
        var jsonStr: String? = null
        // Order in the JSON array: one base info record first, then each action table in the order
        // listed below.
        val lists: MutableList<Any> = ArrayList()
        val commonActionDatas: List<CommonActionData>? = LitePal.findAll(CommonActionData::class.java)
        if (commonActionDatas != null && commonActionDatas.isNotEmpty()) {
            // Only the first base info row is uploaded; if three were stored, two are left out of
            // the JSON but still deleted by writeEventsToFile.
            val commonActionData: CommonActionData = LitePal.findAll(CommonActionData::class.java)[0]
            lists.add(commonActionData)
        }
        lists.addAll(LitePal.findAll(MenuActionData::class.java))
        lists.addAll(LitePal.findAll(RecommendActionData::class.java))
        lists.addAll(LitePal.findAll(VideoPlayActionData::class.java))
        lists.addAll(LitePal.findAll(VodBottomRecommendActionData::class.java))
        lists.addAll(LitePal.findAll(SearchClickActionData::class.java))
        lists.addAll(LitePal.findAll(MessageClickActionData::class.java))
        lists.addAll(LitePal.findAll(ActivityViewData::class.java))
        lists.addAll(LitePal.findAll(ProductPageClickData::class.java))
        jsonStr = Gson().toJson(lists)
        // A new collection UUID is stored here, but identification keeps its current value until
        // resetSession() runs, so the file below is named with the old session id.
        UserInfoUtils.saveCollectionUUID(UUID.randomUUID().toString())
        // Writing also clears every stored row, which is why countEvents() drops to zero after a
        // flush.
        writeEventsToFile(jsonStr!!)
        // Reads the just-written file back; a missing file only prints a stack trace.
        readCachedFile()
        // Runs after the file is written and the rows are cleared.
        AdPodsCollectionHelper.getInstance().postAdPodEvent()
    }

    // 把json内容写入文件
    @Throws(JSONException::class, IOException::class)
    fun writeEventsToFile(jsonData: String) {
        var writer: Writer? = null
        try {
            // One file per session id, so two flushes in the same session write to the same name.
            val fileName: String = identification + ".json"
            val fileContents = jsonData
            // MODE_PRIVATE replaces any existing file of that name, so the second flush of a
            // session overwrites the first one's JSON.
            val fileOutputStream: FileOutputStream = CommonManager.context.openFileOutput(fileName, Context.MODE_PRIVATE)
            writer = OutputStreamWriter(fileOutputStream)
            writer.write(fileContents)
            // If opening or writing throws, the delete calls below are skipped, so the rows stay
            // stored and are included again in the next flush.
            writer.close()
            // These deletes run only after the file has been written and closed, so every stored
            // event row is removed once it is saved. The next countEvents() then starts again from zero.
            LitePal.deleteAll(CommonActionData::class.java)
            LitePal.deleteAll(MenuActionData::class.java)
            LitePal.deleteAll(RecommendActionData::class.java)
            LitePal.deleteAll(VideoPlayActionData::class.java)
            LitePal.deleteAll(VodBottomRecommendActionData::class.java)
            LitePal.deleteAll(SearchClickActionData::class.java)
            LitePal.deleteAll(MessageClickActionData::class.java)
            LitePal.deleteAll(ActivityViewData::class.java)
            LitePal.deleteAll(ProductPageClickData::class.java)
        } finally {
            // Closes the writer on the failure path as well; when openFileOutput itself throws,
            // writer is still null and nothing is closed.
            writer?.close()
        }
    }

    // 得到所有事件的次数
    fun countEvents(): Int {
        // Nine separate count queries on each call, and every record method calls this once.
        return LitePal.count(CommonActionData::class.java) +
                LitePal.count(MenuActionData::class.java) +
                LitePal.count(RecommendActionData::class.java) +
                LitePal.count(VideoPlayActionData::class.java) +
                LitePal.count(VodBottomRecommendActionData::class.java) +
                LitePal.count(SearchClickActionData::class.java) +
                LitePal.count(MessageClickActionData::class.java) +
                LitePal.count(ActivityViewData::class.java) +
                LitePal.count(ProductPageClickData::class.java)
    }

    // 序列化
    private fun serializeEvents() {
        val gson: Gson = Gson()
        // Converts the whole list each time, so the cost grows with every event added.
        val json = gson.toJson(events)
    }

    // 删除目录下的所有json文件
    fun deleteJsonFiles() {
        // Removes every .json file in the app's files directory, not only the current session's
        // file.
        val directory: File = CommonManager.context.filesDir
        if (directory.exists()) {
            val files = directory.listFiles()
            for (file in files) {
                if (file.name.endsWith(".json")) {
                    file.delete()
                }
            }
        }
    }

    fun getSessionId(): String {
        return identification

    }

    fun resetSession() {
        // Takes the collection UUID that flushEvents() stores through UserInfoUtils, so calling
        // this after a flush starts a new session with the step counter back at 1.
        identification = UserInfoUtils.getCollectionUUID()
        step = 1
    }

    fun readCachedFile() {
        try {
            // Reads the current session's file in 1024-byte chunks until read() returns -1 at the
            // end of the stream.
            val fis: FileInputStream = CommonManager.context.openFileInput("$identification.json")
            val buffer = ByteArray(1024)
            var len: Int
            while (fis.read(buffer).also { len = it } > 0) {
                val content = String(buffer, 0, len)
            }
            fis.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
