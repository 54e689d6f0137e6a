package watchhistory

import com.zalsaro.network.bean.wemedia.InteractiveData

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Routes a message to a screen by its type. Article and graphic messages open the news detail page
 * with the message's asset id as the article id. Wemedia messages, unknown types and a null
 * message open nothing.
 */
fun openMessage(message: InteractiveData.Message?) {
    routeMessage(message)
}

fun routeMessage(message: InteractiveData.Message?) {
    if (message == null) return
    val type: String = message.type
    when (type) {
        "article",
        "graphic"
        -> {
            ARouter.getInstance()
                .build("/tablet_graphics/TabletNewsDetailActivity")
                .withString(
                    "article_id",
                    message.assetId
                )
                .navigation()
        }

        // no detail page is opened for this type
        "wemedia" -> {}
    }
}
