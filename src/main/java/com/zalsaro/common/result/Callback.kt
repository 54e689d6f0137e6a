package com.zalsaro.common.result

/**
 * Told once when the activity started for an [ActivityRequestTask] returns (or could not start).
 */
interface Callback {
    fun onTaskResult(activityRequestTask: ActivityRequestTask)
}
