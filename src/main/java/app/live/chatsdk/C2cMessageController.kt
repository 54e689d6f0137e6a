/*
 * Sends one-to-one text messages through the Tencent IM SDK and routes both the sender's own sent
 * texts and incoming text or custom messages to a single ReceiveListener held in shared companion
 * state. sendText creates the message and, on success, echoes it to the receiver with the sender's
 * own nickname and avatar; on error code 6014 it logs in again through ImSdkManager and resends.
 * Every sendText call then calls resetListener, which swaps the registered SDK listener for a
 * fresh one, so incoming messages are delivered only after a send or an explicit resetListener
 * call. reset unregisters that listener and empties the receiver list.
 */
package app.live.chatsdk

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import java.text.SimpleDateFormat

class C2cMessageController {

    companion object C2cMessageHub {

        /**
         * The one SDK listener currently registered, kept so it can be removed before a
         * replacement is added.
         */
        private var listener: V2TIMSimpleMsgListener? = null

        private var receivers: MutableList<ReceiveListener>? = null

        @JvmStatic
        fun addOnReceiveListener(onReceiveListener: ReceiveListener) {
            if (receivers == null || receivers?.size == 2) {
                receivers = mutableListOf()
            }
            // Clearing before adding means each call replaces the previous receiver, so at most
            // one receiver is held at a time.
            receivers?.clear()
            receivers?.add(onReceiveListener)
        }

        /**
         * 重置监听器
         */
        fun reset() {
            // Unlike removeListener, this also nulls the reference, so a later resetListener has
            // nothing old to unregister.
            listener?.let {
                V2TIMManager.getInstance().removeSimpleMsgListener(it)
            }
            listener = null
            receivers?.clear()
        }

        /**
         * 格式化时间
         * @param timestamp 时间戳
         * @param pattern 格式
         */
        fun formatTime(timestamp: Long, pattern: String): String {
            // A zero timestamp gives an empty string; otherwise the millisecond value is formatted
            // in the default time zone and locale, e.g. "HH:mm" for 9:05 in the morning gives
            // "09:05".
            return if (timestamp == 0L) {
                ""
            } else {
                val sdf = SimpleDateFormat(pattern)
                sdf.format(timestamp)
            }
        }

        fun formatCurrentTime(): String {
            return formatTime(
                System.currentTimeMillis(),
                "HH:mm"
            )
        }

        /**
         * 登录
         * @param senderChatId        当前用户id
         * @param senderUserSig       当前用户userSig
         */
        fun ensureLogin(senderChatId: String, senderUserSig: String, callback: (() -> Unit)?) {
            // The callback runs only on a successful login that login2 actually starts; login2
            // skips login unless the SDK status is logged out, and failures are ignored here, so
            // in either case the callback is never invoked.
            ImSdkManager.login2(senderChatId, senderUserSig, object : V2TIMCallback {
                override fun onSuccess() {
                    Log.e("IMC2CController", "登录成功")
                    callback?.invoke()
                }

                override fun onError(code: Int, desc: String?) {}
            })
        }

        /**
         * 发送文本消息
         * @param senderChatId        当前用户Id
         * @param message             消息体
         * @param receiveUserId       接收者的id
         * @param messageType         消息类型
         */
        fun sendText(

            senderChatId: String = "",

            senderUserSig: String = "",

            senderNickname: String = "",

            senderAvatar: String = "",

            message: String = "",

            receiveUserId: String = "",

            messageType: Int = 0

        ) {
            val v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(message)
            V2TIMManager.getMessageManager()
                .sendMessage(v2TIMMessage, receiveUserId, null, 0, false, null, object :
                    V2TIMSendCallback<V2TIMMessage> {
                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        // An empty text is still sent, but no receiver is notified of it.
                        if (message.isEmpty()) return
                        receivers?.let {
                            if (it.isNullOrEmpty()) {
                                Throwable("Please setOnReceiveListener first")
                            }
                            it.forEach { item ->
                                item.onMessage(
                                    senderAvatar,
                                    formatCurrentTime(),
                                    message,
                                    senderNickname,
                                    v2TIMMessage?.message?.senderUserID ?: ""
                                )
                            }
                        }
                        Log.e(
                            "IMC2CController",
                            "发送消息成功内容是" + v2TIMMessage?.textElem?.text
                        )
                    }

                    override fun onError(code: Int, desc: String) {
                        // The resend is chained on the login callback, so it happens only if that
                        // login succeeds.
                        if (code == 6014) {
                            // 重新登录
                            ensureLogin(senderChatId, senderUserSig) {
                                // 再次发送text
                                sendText(
                                    senderChatId,
                                    senderUserSig,
                                    senderNickname,
                                    senderAvatar,
                                    message,
                                    receiveUserId
                                )
                            }
                        }
                        Log.e("IMC2CController", "发送失败$code,$desc")
                    }

                    override fun onProgress(progress: Int) {}
                })

            // Runs right after the send is queued, not after it completes, replacing the
            // incoming-message listener on every send.
            resetListener()
        }

        /**
         * 设置消息监听器
         */
        fun resetListener() {
            listener?.let {
                V2TIMManager.getInstance().removeSimpleMsgListener(it)
            }
            listener = object : V2TIMSimpleMsgListener() {
                override fun onRecvC2CCustomMessage(
                    msgID: String?,
                    sender: V2TIMUserInfo?,
                    customData: ByteArray?,
                ) {
                    super.onRecvC2CCustomMessage(msgID, sender, customData)
                    if (customData != null && sender != null) {
                        // Custom payloads are decoded as UTF-8 and then handled like text, with
                        // the sender's face URL as avatar and the receive time, not the send time,
                        // as the date.
                        val data = String(customData, Charsets.UTF_8)
                        Log.e("IMC2CController", "接收到消息: $data")
                        Log.e("IMC2CController", "$sender")
                        if (data.isEmpty()) return
                        receivers?.let {
                            if (it.isNullOrEmpty()) {
                                Throwable("Please setOnReceiveListener first")
                            }
                            it.forEach { item ->
                                item.onMessage(
                                    sender.faceUrl,
                                    formatCurrentTime(),
                                    data,
                                    sender.nickName ?: "",
                                    sender.userID ?: ""
                                )
                            }
                        }
                    }
                }

                override fun onRecvC2CTextMessage(msgID: String?, sender: V2TIMUserInfo?, text: String?) {
                    super.onRecvC2CTextMessage(msgID, sender, text)
                    Log.e("IMC2CController", "接收到消息: ${text}")
                    Log.e("IMC2CController", "$sender")
                    // Messages with no text or no sender info are dropped after logging.
                    if (!text.isNullOrEmpty() && sender != null) {
                        receivers?.let {
                            if (it.isNullOrEmpty()) {
                                Throwable("Please setOnReceiveListener first")
                            }
                            it.forEach { item ->
                                item.onMessage(
                                    sender.faceUrl,
                                    formatCurrentTime(),
                                    text,
                                    sender.nickName ?: "",
                                    sender.userID ?: ""
                                )
                            }
                        }
                    }
                }
            }
            // Registered only here, so until resetListener runs no incoming message reaches the
            // receivers.
            V2TIMManager.getInstance().addSimpleMsgListener(listener)
        }

        fun removeListener() {
            // Leaves the reference set, so resetListener will pass it to removeSimpleMsgListener
            // again before replacing it.
            V2TIMManager.getInstance().removeSimpleMsgListener(listener)
        }

        /**
         * date is always a locally formatted HH:mm string from formatCurrentTime.
         */
        interface ReceiveListener {
            fun onMessage(
                anchorAvatar: String,
                date: String,
                body: String,
                username: String,
                senderUserId: String
            )
        }
    }
}
