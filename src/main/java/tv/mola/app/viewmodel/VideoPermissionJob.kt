package tv.mola.app.viewmodel

import kotlin.jvm.internal.Ref
import tv.mola.app.model.VideoModel

internal suspend fun MovieDetailViewModel.videoPermissionJob(auth:String,videoId: String,tempVideoData: VideoModel, isPermissionFailed: Ref.BooleanRef){
    try {
        val response = homeRepository.getVideoPermission(auth, videoId)
        tempVideoData.getData(response.data.attributes)
        // An invalid permission and any request failure both set the flag; it is never reset to
        // false here.
        if (!response.data.attributes.valid) {
            isPermissionFailed.element = true
        }
    } catch (cause: Exception) {
        isPermissionFailed.element = true
    }
}
