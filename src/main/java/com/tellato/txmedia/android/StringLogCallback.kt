/*
 * Deep-link message listener that posts a Firebase open record through a new NotificationViewModel
 * for each non-null message and ignores null messages.
 */
package com.tellato.txmedia.android

import app.deeplink.DeepLinkRouter
import app.viewmodel.NotificationViewModel

class StringLogCallback : DeepLinkRouter.MessageClickListener {

    override fun onMessageClick(message: String?) {
        message?.let {
            NotificationViewModel().postFirebaseOpenRecord(message)
        }
    }
}
