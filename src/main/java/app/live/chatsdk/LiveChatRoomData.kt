package app.live.chatsdk

/**
 * 聊天室用户消息模型
 */
data class LiveChatRoomData(
    val avatar: String,
    val createTime: String,
    val username: String,
    val message: String,
)
