/*
 * Tracks the process-wide activity lifecycle through callbacks that init registers once. The
 * callbacks hold weak references to created activities, started activities and the current resumed
 * one. They turn this state into two LiveData flags: appInVisible is true while any activity is
 * started, and appInForeground is true while one is resumed. Both update methods ignore values
 * that have not changed, so observers only see transitions.
 */
package com.zalsaro.common.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import java.util.LinkedList

object AppUtils {
    /**
     * Null until init runs, and its non-null value is what stops init from registering a second
     * set of callbacks.
     */
    var application: Application? = null
    /**
     * Weak references let tracked activities be garbage collected even though this object lives
     * for the whole process.
     */
    var resumedActivity: WeakReference<Activity>? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Entries are kept in callback order and trimmed in onActivityStopped and onActivityDestroyed.
     */
    var createdActivities: LinkedList<WeakReference<Activity>> = LinkedList()
    var startedActivities: LinkedList<WeakReference<Activity>> = LinkedList()

    /**
     * Both flags start false and are written with value assignment, so they must be updated on the
     * main thread, where lifecycle callbacks run.
     */
    val appInForeground: MutableLiveData<Boolean> = MutableLiveData(false)
    val appInVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    fun init(application: Application) {
        if (AppUtils.application != null) return
        AppUtils.application = application
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                createdActivities.add(WeakReference(activity))
            }

            override fun onActivityStarted(activity: Activity) {
                startedActivities.add(WeakReference(activity))
                updateVisible(true)
            }

            override fun onActivityResumed(activity: Activity) {
                this@AppUtils.resumedActivity = WeakReference(activity)
                updateForeground(true)
            }

            override fun onActivityPaused(activity: Activity) {
                // Cleared only if the pausing activity is still the recorded one, because a newer
                // activity may already have replaced it.
                if (this@AppUtils.resumedActivity?.get() == activity) {
                    this@AppUtils.resumedActivity = null
                }
                checkForeground()
            }

            override fun onActivityStopped(activity: Activity) {
                removeActivityFromList(startedActivities, activity)
                // When A starts B, B is started before A stops, so the list stays non-empty and
                // visibility stays true.
                val isVisible = startedActivities.isNotEmpty()
                updateVisible(isVisible)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                // nothing.
            }

            override fun onActivityDestroyed(activity: Activity) {
                removeActivityFromList(createdActivities, activity)
            }
        })
    }

    internal fun checkForeground() {
        // The two nested posts push the check back so that a following activity's
        // onActivityResumed can run first. Without them, switching from A to B could briefly set
        // appInForeground to false.
        mainHandler.post {
            mainHandler.post {
                // resumedActivity is read when the inner post runs, not when checkForeground is
                // called.
                val isForeground = resumedActivity?.get() != null
                updateForeground(isForeground)
            }
        }
    }

    private fun logAppState() {
        toString()
    }

    /**
     * Dumps the package, both flags, the still-live activities in list order with class name and
     * hash, and the resumed activity. References that have been collected are skipped.
     */
    override fun toString(): String {
        return StringBuffer()?.also {
            it.appendLine("AppUtils{")
            it.appendLine("   package = ${application?.packageName}")
            it.appendLine("   appInVisible = ${appInVisible.value}")
            it.appendLine("   appInForeground = ${appInForeground.value}")

            // 按照顺序，即打开顺序输出创建的activity
            it.appendLine("   createdActivities[")
            createdActivities.forEach { activity ->
                activity.get()?.let { act ->
                    it.appendLine("       ${act.javaClass.simpleName},(${act.hashCode()})")
                }
            }
            it.appendLine("   ]")
            // 按照顺序，即打开顺序输出启动的activity
            it.appendLine("   startedActivities[")
            startedActivities.forEach { activity ->
                activity.get()?.let { act ->
                    it.appendLine("       ${act.javaClass.simpleName},(${act.hashCode()})")
                }
            }
            it.appendLine("   ]")

            val activity = if (resumedActivity != null) resumedActivity?.get() else null
            if (activity != null) {
                it.appendLine("   resumedActivity =  ${activity.javaClass.simpleName},(${activity.hashCode()})")
            } else {
                it.appendLine("   resumedActivity =  null")
            }
            it.appendLine("}")
        }.toString()
    }

    /**
     * Compares each referent with the activity and removes only the first match. If nothing
     * matches, the list is left unchanged.
     */
    internal fun removeActivityFromList(list: LinkedList<WeakReference<Activity>>, activity: Activity) {
        val iter = list.iterator()
        while (iter.hasNext()) {
            if (iter.next()?.get() == activity) {
                iter.remove()
                break
            }
        }
    }

    internal fun updateForeground(foreground: Boolean) {
        // For example, if the flag is already true when B resumes after A, nothing is posted and
        // nothing is logged.
        if (appInForeground.value == foreground) return
        appInForeground.value = foreground
        logAppState()
    }

    internal fun updateVisible(isVisible: Boolean) {
        if (appInVisible.value == isVisible) return
        appInVisible.value = isVisible
        logAppState()
    }
}
