package app.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Hands a share link (a content's or a watch-party room's, made by DeepLinkBuilder) to the
 * system share sheet, with the title before the link.
 */
class ShareHelper private constructor() {

    fun share(context: Context?, link: String?, title: String?) {
        context ?: return
        val text = listOfNotNull(title?.takeIf { it.isNotEmpty() }, link).joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        if (!title.isNullOrEmpty()) send.putExtra(Intent.EXTRA_SUBJECT, title)
        val chooser = Intent.createChooser(send, title)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /** A watch-party room's invitation link, titled with its room number. */
    fun shareLink(activity: Activity?, link: String?, roomNo: String?) = share(activity, link, roomNo)

    companion object {
        private val instance = ShareHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
