/*
 * Retrofit service for rooms: create, detail, update, join, leave, play record and destroy. All
 * are suspend POSTs of a body the caller builds. Create and detail both return room detail data,
 * and join returns its own join data. The rest return the base result.
 */
package api

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.network.bean.sybeMex.JoinRoomData
import com.zalsaro.network.bean.sybeMex.RoomDetailData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Watch-Party room management API.
 */
interface SybeMexApi {

    /**
     * Records play inside a room; base result only.
     */
    @POST("/boapi/v1/sybemex/room/play/record")
    suspend fun recordRoomPlay(@Body body: RequestBody): BaseResultData

    /**
     * Joins a room; the reply uses the join data type.
     */
    @POST("/boapi/v1/sybemex/room/actions/join")
    suspend fun joinRoom(@Body body: RequestBody): JoinRoomData

    /**
     * Leaves a room; base result only.
     */
    @POST("/boapi/v1/sybemex/room/actions/leave")
    suspend fun leaveRoom(@Body body: RequestBody): BaseResultData

    /**
     * Creates a room and returns its detail in the same type as the detail call.
     */
    @POST("/boapi/v1/sybemex/room/create")
    suspend fun createRoom(@Body body: RequestBody): RoomDetailData

    /**
     * Reads the detail of a room.
     */
    @POST("/boapi/v1/sybemex/room/detail")
    suspend fun getRoomDetail(@Body body: RequestBody): RoomDetailData

    /**
     * Destroys a room; base result only.
     */
    @POST("/boapi/v1/sybemex/room/destroy")
    suspend fun destroyRoom(@Body body: RequestBody): BaseResultData

    /**
     * Updates a room; base result only.
     */
    @POST("/boapi/v1/sybemex/room/update")
    suspend fun updateRoom(@Body body: RequestBody): BaseResultData
}
