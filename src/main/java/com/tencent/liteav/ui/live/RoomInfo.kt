/*
 * Mutable holder for a live room's identity, poster and anchor details.
 */
package com.tencent.liteav.ui.live

class RoomInfo(
    var roomId: String,
    var roomName: String,
    var roomPoster: String,
    var anchorId: String,
    var anchorName: String,
    var anchorAvatar: String,
) {
    /**
     * Returns 0 when roomId isn't a valid Int, e.g. "abc" or "3000000000".
     */
    val roomIdInt: Int
        get() = try {
            roomId.toInt()
        } catch (e: Exception) {
            0
        }
}
