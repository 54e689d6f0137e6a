package tv.mola.app.viewmodel

import tv.mola.app.model.VideoModel

internal suspend fun MovieDetailViewModel.videoResumeJob(auth:String,videoId: String,tempVideoData: VideoModel){
    // Any failure is ignored, so tempVideoData keeps its earlier resume data.
    try {
        val response = homeRepository.getResumeVideoTimePosition(auth, videoId)
        tempVideoData.getResumeTimeVideo(response)
    }catch (_: Exception){}
}
