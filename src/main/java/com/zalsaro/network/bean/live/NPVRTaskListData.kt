/*
 * Jobs of the NPVR task list: each job has an id and name, its channel and content names, a
 * poster, quality, resolution, a status and start and end times, all strings.
 */
package com.zalsaro.network.bean.live

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class NPVRTaskListData(
    val jobs: MutableList<Job> = mutableListOf(),
) : BaseResultData() {
    @Keep
    data class Job(
        val jobId: String = "",
        val jobName: String = "",
        val channelName: String = "",
        val contentName: String = "",
        val posterUrl: String = "",
        val quality: String = "",
        val resolution: String = "",
        val status: String = "",
        val startTime: String = "",
        val endTime: String = "",
    )
}
