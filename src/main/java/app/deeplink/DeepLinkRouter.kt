package app.deeplink

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.router.routes.LiveDetailRouter
import app.router.routes.LiveEventDetailRouter
import app.router.routes.SybeMexRouter
import app.router.routes.TabletLiveEventRouter
import app.router.routes.TabletLiveRouter
import app.router.routes.TabletSybeMexRouter
import app.router.routes.VodDetailRouter
import com.zalsaro.common.CommonManager
import com.zalsaro.network.bean.MenuData

/**
 * Opens what a push message or a shared link points at. Both carry the same keys (in the intent
 * extras, or in the query of the link): type (menu, recommend, live, liveevent, vod, sybemex), menuId,
 * recommendId, channelId, scheduleId, assetId, sort, roomNo, and templateCode for the open report.
 */
class DeepLinkRouter private constructor() {

    interface MessageClickListener {
        fun onMessageClick(templateCode: String?)
    }

    /** The menu (and recommend row) that the home screen and its tabs should show. */
    val menuLiveData = MutableLiveData<MenuData?>()

    fun handleIntentExtras(intent: Intent, context: Context, listener: MessageClickListener?) {
        val extras = intent.extras ?: return
        route(context, extras::getString, listener)
    }

    /** A link such as https://host?type=vod&assetId=12 that opened the app. */
    fun handleDynamicLink(intent: Intent, context: Context, isTablet: Boolean, listener: MessageClickListener?) {
        val uri = intent.data ?: return
        route(context, { uri.getQueryParameter(it) }, listener)
    }

    private fun route(context: Context, value: (String) -> String?, listener: MessageClickListener?) {
        value("templateCode")?.let { listener?.onMessageClick(it) }
        val tablet = CommonManager.isTablet()
        when (value("type")) {
            "menu", "recommend" ->
                menuLiveData.postValue(MenuData(value("deviceType"), value("menuId"), value("recommendId")))
            "live" -> {
                val channelId = value("channelId") ?: return
                if (tablet) TabletLiveRouter(channelId, value("assetId")).open(context)
                else LiveDetailRouter(channelId, value("scheduleId")).open(context)
            }
            "liveevent" -> {
                val assetId = value("assetId") ?: return
                if (tablet) TabletLiveEventRouter(assetId).open(context)
                else LiveEventDetailRouter(assetId).open(context)
            }
            "vod" -> VodDetailRouter(value("assetId") ?: return, value("sort")).open(context)
            "sybemex" -> {
                val roomNo = value("roomNo") ?: return
                if (tablet) TabletSybeMexRouter(null, null, roomNo).open(context)
                else SybeMexRouter(null, null, roomNo).open(context)
            }
        }
    }

    companion object {
        private val holder by lazy { DeepLinkRouter() }

        @JvmStatic
        fun getInstance(): DeepLinkRouter = holder
    }
}
