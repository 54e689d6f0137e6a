/*
 * Uploads saved ANR reports and then starts the periodic ANR check, at most once per process.
 * start is the entry point: an atomic flag makes repeated calls return early, stored reports are
 * uploaded when AppEnv allows it, and control then passes to AnrWatchdog.schedule. Uploading reads
 * every stored file into a ClickGuard, keeps the valid ones, sorts them with their own
 * compareWith, and sends at most five as a JSON array. The response callback deletes those five
 * only when the server reports success. Every method first checks CrashShieldHandler and sends any
 * Throwable to it instead of letting it escape.
 */
package anr

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import settings.ReportSettings
import reporting.ClickGuard
import reporting.ReportStore
import core.ApiResponse
import core.AppEnv
import org.json.JSONArray
import org.json.JSONException
import crashshield.CrashShieldHandler

/**
 * ANR上报类
 */
internal object AnrReporter {
    /**
     * This is set by the first start call and never cleared, so later calls skip both the upload
     * and the scheduling.
     */
    private val started = AtomicBoolean(false)

    /**
     * 开始这一次的ANR上传及检测 (如果已经被调用过会跳过不执行)
     */
    @Synchronized
    fun start() {
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            // getAndSet returns the previous value, so only the first caller sees false and
            // carries on.
            if (started.getAndSet(true)) {
                return
            }
            if (AppEnv.shouldUpload()) {
                uploadReports()
            }
            AnrWatchdog.schedule()
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrReporter::class.java)
        }
    }

    /**
     * 上传缓存的ANR日志并清空本地缓存
     */
    private fun uploadReports() {
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            if (ReportSettings.isDisabled()) {
                return
            }
            val reportFiles = ReportStore.reportFiles()
            val reports = ArrayList<ClickGuard>()
            for (f in reportFiles) {
                val report = ClickGuard.Builder.fromFile(f)
                if (report.isValid) {
                    reports.add(report)
                }
            }
            // The order comes from ClickGuard.compareWith, and only the first five after sorting
            // are sent.
            reports.sortWith { o1: ClickGuard?, o2: ClickGuard? -> compareReports(o1, o2) }

            // 一次最多上传5个文件
            val array = JSONArray()
            // With 7 valid reports this adds indices 0 to 4; with 3 it adds all 3; with none it
            // sends an empty array.
            for (i in 0 until min(reports.size, 5)) {
                array.put(reports[i])
            }
            ReportStore.upload("anr_reports", array) {
                // Only the reports that were sent are passed here, so a successful response
                // deletes just those.
                onUploadResponse(reports.take(5), it)
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrReporter::class.java)
        }
    }

    private fun compareReports(o1: ClickGuard?, o2: ClickGuard?): Int {
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            return 0
        }
        try {
            // A null first element makes o1!! throw. The catch reports it and the pair is then
            // treated as equal (0).
            return o1!!.compareWith(o2)
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrReporter::class.java)
        }
        return 0
    }

    private fun onUploadResponse(reports: List<ClickGuard>, response: ApiResponse) {
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            // On a transport error nothing is deleted, so the report files stay on disk.
            if (response.error() != null) {
                return
            }
            try {
                val result = response.json()
                // A missing or non-boolean "success" key throws JSONException, which is swallowed,
                // so the files are kept.
                val success = result?.getBoolean("success")
                if (success == true) {
                    for (report in reports) {
                        report.delete()
                    }
                }
            } catch (ignored: JSONException) {
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, AnrReporter::class.java)
        }
    }

}
