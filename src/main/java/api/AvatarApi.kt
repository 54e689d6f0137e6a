/*
 * Retrofit service for the avatar upload and the member update. Each suspend call posts to its
 * path and returns the parsed reply. The avatar call sends one multipart part with extra values as
 * query parameters.
 */
package api

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.network.bean.UploadAvatarData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * Avatar upload & member update API.
 */
interface AvatarApi {

    /**
     * Upload a user avatar as multipart form data.
     */
    @Multipart
    @POST("/boapi/v1/auth/avatar/upload")
    suspend fun uploadAvatar(
        @Part part: MultipartBody.Part,
        @QueryMap params: HashMap<String, Any>,
    ): UploadAvatarData

    /**
     * Posts a body the caller builds to the member update path. The reply is read only as the
     * shared base result type.
     */
    @POST("/boapi/v1/member/update")
    suspend fun updateMember(@Body body: RequestBody): BaseResultData
}
