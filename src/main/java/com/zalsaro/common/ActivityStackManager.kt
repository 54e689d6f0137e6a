/*
 * Tracks every created activity in creation order, plus a separate set of picture-in-picture
 * activities, using lifecycle callbacks once register has run. currentActivity returns the newest
 * activity that has not been destroyed. finishPIPActivity closes every tracked floating activity.
 * onActivityDestroyed drops an activity from both lists. One shared instance is reached through
 * getInstance.
 */
package com.zalsaro.common

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the running activities, and the one shown in picture-in-picture, so that a new player
 * screen can close the old floating one.
 */
class ActivityStackManager private constructor() : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()
    private val pipActivities = mutableListOf<Activity>()

    fun register(application: Application) {
        // Unregistering first means a second register call cannot subscribe twice, which would add
        // each created activity twice.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    fun addPIPActivity(activity: Activity) {
        if (!pipActivities.contains(activity)) {
            pipActivities.add(activity)
        }
    }

    fun removePIPActivity(activity: Activity) {
        pipActivities.remove(activity)
    }

    fun finishPIPActivity() {
        // The loop walks a copy, so removals by onActivityDestroyed cannot change the list during
        // iteration. Clearing first leaves the list empty before those activities are actually
        // destroyed.
        val list = ArrayList(pipActivities)
        pipActivities.clear()
        list.forEach { if (!it.isFinishing) it.finish() }
    }

    /**
     * This is ordered by creation, not by resume. Null when nothing is tracked.
     */
    fun currentActivity(): Activity? = activities.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
        pipActivities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val holder by lazy { ActivityStackManager() }

        @JvmStatic
        fun getInstance(): ActivityStackManager = holder
    }
}
