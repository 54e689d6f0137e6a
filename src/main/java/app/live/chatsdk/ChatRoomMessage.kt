package app.live.chatsdk

/** The live chat adapters' name for a chat room message. */
typealias ChatRoomMessage = LiveChatRoomData
