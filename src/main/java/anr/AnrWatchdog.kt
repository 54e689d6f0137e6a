/*
 * Polls the system every 500 ms for this app's processes that are marked as not responding, and
 * reports each new case once. schedule starts a fixed-delay task on a single background thread.
 * Each run asks ActivityManager for processes in an error state and keeps those with
 * NOT_RESPONDING and this app's uid. It then captures the main thread's stack. A report is built
 * and sent only when that stack differs from the last one sent and ReportStore accepts the thread.
 */
package anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import reporting.ClickGuard
import reporting.ReportStore
import core.AppEnv
import crashshield.CrashShieldHandler

/**
 * ANR检测类
 */
internal object AnrWatchdog {
    private val uid = Process.myUid()
    private val executor = Executors.newSingleThreadScheduledExecutor()
    /**
     * This holds the stack text of the last report sent, and only the executor thread touches it.
     * An ANR whose stack stays the same across polls is therefore sent once.
     */
    private var lastMessage = ""
    private val checkTask = Runnable { checkAnr() }

    /**
     * 检查ANR发生的情况
     */
    private fun checkAnr() {
        if (CrashShieldHandler.isObjectCrashing(AnrWatchdog::class.java)) {
            return
        }
        try {
            val activityManager = AppEnv.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            reportAnr(activityManager)
        } catch (ignored: Exception) {
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrWatchdog::class.java)
        }
    }

    /**
     * 当检测到ANR发生后 将检测到的ANR上报
     */
    private fun reportAnr(am: ActivityManager?) {
        if (CrashShieldHandler.isObjectCrashing(AnrWatchdog::class.java)) {
            return
        }
        try {
            // A null manager or a null error list ends this run without reporting anything.
            val processes = am?.processesInErrorState ?: return
            for (info in processes) {
                // 只检测本应用中无响应的进程
                if (info.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                        || info.uid != uid) {
                    continue
                }
                val thread = Looper.getMainLooper().thread
                val message = ReportStore.stackOf(thread)

                // 与上次结果相同直接跳过
                if (message == lastMessage) {
                    continue
                }

                if (!ReportStore.isValidThread(thread)) {
                    continue
                }
                // This is updated only after the thread check passes, so a stack rejected above is
                // checked again on the next poll.
                lastMessage = message
                ClickGuard.Builder.create(info.shortMsg, message).send()
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrWatchdog::class.java)
        }
    }

    /**
     * 设定任务定时检测ANR
     */
    fun schedule() {
        if (CrashShieldHandler.isObjectCrashing(AnrWatchdog::class.java)) {
            return
        }
        try {
            // An initial delay of 0 runs the first check at once. Each later check starts 500 ms
            // after the previous one ends, so checks never overlap. A second call would add a
            // second task.
            executor.scheduleWithFixedDelay(checkTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrWatchdog::class.java)
        }
    }

}
