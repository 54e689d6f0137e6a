package watchhistory

import com.zalsaro.network.bean.wemedia.InteractiveData

import k5.a_2

fun openMessage(message: InteractiveData.Message?) {
    routeMessage(message)
}

fun routeMessage(message: InteractiveData.Message?) {
    if (message == null) return
    val type: String = message.type
    // Only article and graphic open a page; other types and a null message do nothing.
    when (type) {
        "article",
        "graphic"
        -> {
            a_2.c()
                .a("/tablet_graphics/TabletNewsDetailActivity")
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
