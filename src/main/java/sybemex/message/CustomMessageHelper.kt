/*
 * Turns raw custom message bytes into typed watch-party objects by reading the JSON "action" code
 * and looking it up in a code-to-class table; also maps a class back to its code.
 */
package sybemex.message

import android.util.Log
import com.google.gson.Gson
import com.zalsaro.im.bean.watch_party.RequestSyncPlayStatus
import com.zalsaro.im.bean.watch_party.SyncEpisode
import com.zalsaro.im.bean.watch_party.SyncPause
import com.zalsaro.im.bean.watch_party.SyncPlay
import com.zalsaro.im.bean.watch_party.SyncPlayStatus
import com.zalsaro.im.bean.watch_party.SyncProgress
import com.zalsaro.im.bean.watch_party.SyncQuality
import org.json.JSONObject

object CustomMessageHelper {

    /**
     * A class listed under two codes would make getActionKey depend on HashMap iteration order.
     */
    val messageClasses: HashMap<String, Class<*>> = hashMapOf(
            "1" to SyncPlay::class.java,
            "2" to SyncPause::class.java,
            "3" to SyncProgress::class.java,
            "4" to SyncEpisode::class.java,
            "5" to SyncQuality::class.java,
            "6" to RequestSyncPlayStatus::class.java,
            "7" to SyncPlayStatus::class.java,
    )

    /**
     * A linear scan; an unregistered class reaches the fallback return.
     */
    fun getActionKey(clazz: Class<*>): String {
        messageClasses.forEach {
            if (it.value == clazz) {
                return it.key
            }
        }
        return ""
    }

    fun parseMessage(bytes: ByteArray?): Any? {
        if (bytes == null) {
            return null
        }
        val message = String(bytes)
        Log.e("CustomMessageHelper", "parse:$message")
        try {
            val parseObject = JSONObject(message)
            val action = parseObject.getString("action")
            // An unlisted action yields the raw text, so callers get a typed object or a String.
            val clazz = messageClasses[action] ?: return message
            return Gson().fromJson(String(bytes), clazz)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return message
    }
}
