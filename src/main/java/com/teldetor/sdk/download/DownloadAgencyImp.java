/*
 * Keeps database task beans in step with download-engine Download events and keeps one Widevine
 * license file per content URI. startDownload stores a task, chooses its state from how many tasks
 * are downloading, then calls prepareLicenseAndImages and notifies listeners.
 * notifyCurrentDownloads turns each Download report into changeState calls on the matching bean,
 * reports status through DownloadTrackerModel, and on the removing state hands off to
 * deleteDownloadTaskBean, which deletes the license file and tracker entries. downloadLicense
 * fetches a license on a background thread, synchronized on the object access$300 returns. Many
 * state numbers come from ConfigValues entries at run time, so each branch's value depends on that
 * configuration.
 */
package com.teldetor.sdk.download;

import config.ConfigValues;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.source.dash.DashUtil;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.teldetor.sdk.HboSdk;
import com.teldetor.sdk.callback.ResultCallback;
import com.teldetor.sdk.common.Constant;
import com.teldetor.sdk.greendao.DownloadTaskBean;
import com.teldetor.sdk.utils.LogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class DownloadAgencyImp extends AbstractDownloadAgency {
    static {
        System.loadLibrary("outcrop");
    }

   /**
    * One-byte array created per instance; as an array it is an object and can act as a monitor.
    */
   private final byte[] lock = new byte[1];

    private native void downloadImage(final String imageUrl, final int retryTime, final LicenseAndPicDownloadCallback licenseAndPicDownloadCallback);
    private native void prepareLicenseAndImages(final DownloadTaskBean downloadTaskBean);
    private native void delteExoDownloadActionFiles(final DownloadTaskBean downloadTaskBean);
    /**
     * Created once in the constructor; startDownload calls pauseOrResumeAllDownloads(false) on it
     * before recording each new task.
     */
    private DownloadTracker mDownloadTracker;
    private boolean beforeNetWorkEnable;
    private static final String TAG = "";
    private Context mContext;
    /**
     * Package-private, so instances are made only inside this package. It takes the SDK-wide
     * context and builds a fresh tracker.
     */
    DownloadAgencyImp() {
        mContext = HboSdk.getContext();
        mDownloadTracker = new DownloadTracker();
       }

    // Accessors implemented in the native library for the nested callback classes
    static native void access$000(DownloadAgencyImp agency, Uri uri, String licenseServer, int retryTime, LicenseAndPicDownloadCallback callback);

    static native void access$100(DownloadAgencyImp agency, String imageUrl, int retryTime, LicenseAndPicDownloadCallback callback);

    static native DownloadTracker access$200(DownloadAgencyImp agency);

    static native byte[] access$300(DownloadAgencyImp agency);

    @Override
    public native void checkContinueStartDownloads(boolean isAdd);

    /**
     * Ensures a non-empty license file exists at Constant.getPemPath(uri), then reports through
     * the callback. Each attempt ends in onSuccess, in onFailure, or in a call to access$000 with
     * one fewer retry and the same callback. onSuccess can run on the caller's thread when the
     * file is already there, and otherwise runs on a new thread.
     */
    private void downloadLicense(Uri uri, String licenseServer, int retryTime, LicenseAndPicDownloadCallback callback){
        String uriMessage = ConfigValues.get("166") + uri;
        String logTag = ConfigValues.get("162");
        LogUtils.d(logTag, uriMessage);
        LogUtils.d(logTag, ConfigValues.get("167") + licenseServer);
        // Requires a non-null URI with non-empty text and a non-empty license server; anything
        // else falls through to the log and onFailure at the end of the method, called on the
        // caller's thread.
        if (uri != null && !TextUtils.isEmpty(uri.toString()) && !TextUtils.isEmpty(licenseServer)) {
            File pemFile = new File(Constant.getPemPath(uri));
            // An existing file with any content counts as a held license, so no network request is
            // made.
            if (pemFile.exists() && pemFile.length() != 0L) {
                callback.onSuccess();
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The file is checked again on the worker thread because another attempt
                        // may have written it after the first check.
                        if (pemFile.exists() && pemFile.length() > 0L) {
                            LogUtils.d("DownloadAgencyImp", "onSuccess 1");
                            callback.onSuccess();
                            return;
                        }
                        synchronized (DownloadAgencyImp.access$300(DownloadAgencyImp.this)) {
                            // another thread may have written the license while this one waited
                            if (pemFile.exists() && pemFile.length() > 0L) {
                                LogUtils.d("DownloadAgencyImp", "onSuccess 2");
                                callback.onSuccess();
                                return;
                            }
                            // The factory serves both the manifest load and the license helper;
                            // the string passed is the HTTP user agent.
                            DefaultHttpDataSourceFactory factory = new DefaultHttpDataSourceFactory("ExoPlayerDemo");
                            DataSource source = factory.createDataSource();
                            try {
                                // The file is created before the request, so parallel callers
                                // inside the monitor see it exist. Its length stays zero until
                                // bytes are written, which is why the checks above also test
                                // length.
                                pemFile.getParentFile().mkdirs();
                                boolean created = pemFile.createNewFile();
                                // The license is requested with the DRM init data of the first
                                // period's format in the DASH manifest, through ExoPlayer's
                                // offline Widevine helper.
                                DashManifest manifest = DashUtil.loadManifest(source, uri);
                                OfflineLicenseHelper helper = OfflineLicenseHelper.newWidevineInstance(licenseServer,
                                        factory, new DrmSessionEventListener.EventDispatcher());
                                byte[] license = helper.downloadLicense(DashUtil.loadFormatWithDrmInitData(source,
                                        manifest.getPeriod(0)));
                                // The remaining license duration, in seconds, is only logged here
                                // and does not affect the result.
                                long remainingSec = helper.getLicenseDurationRemainingSec(license).first;
                                LogUtils.d("DownloadAgencyImp",
                                        "Check the downloaded license duration: " + remainingSec + " seconds");
                                // Bytes are written only when createNewFile created the file
                                // during this call; onSuccess follows in both cases.
                                if (created) {
                                    BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(pemFile));
                                    stream.write(license);
                                    stream.flush();
                                    stream.close();
                                    source.close();
                                }
                                LogUtils.d("DownloadAgencyImp", "onSuccess 3");
                                callback.onSuccess();
                                return;
                            } catch (Exception e) {
                                LogUtils.d("DownloadAgencyImp", "license exception: " + e.getLocalizedMessage());
                                e.printStackTrace();
                            }
                        }
                        // With retryTime 2, this passes 1 to access$000. At 0 the callback
                        // receives onFailure instead.
                        if (retryTime > 0) {
                            LogUtils.d("DownloadAgencyImp", "retry:  " + retryTime);
                            DownloadAgencyImp.access$000(DownloadAgencyImp.this, uri, licenseServer,
                                    retryTime - 1, callback);
                        } else {
                            LogUtils.d("DownloadAgencyImp", "onFailure 2");
                            callback.onFailure();
                        }
                    }
                }).start();
            }
            return;
        }
        LogUtils.d(logTag, ConfigValues.get("168"));
        callback.onFailure();
    }
    @Override
    public void notifyCurrentDownloads(Download download) {
        String downloadMessage = ConfigValues.get("169") + download.request.uri + ConfigValues.get("170")
                + download.getPercentDownloaded() + ConfigValues.get("171") + download.state;
        String logTag = ConfigValues.get("162");
        LogUtils.d(logTag, downloadMessage);
        DownloadTaskBean taskBean = DbUtils.findActivityDownloadTaskByContentId(download.request.id);
        // ConfigValues entry 46 picks the removing state: positive gives 6, zero gives 606,
        // negative gives 5. The later flags 48, 49 and 50 follow the same positive, zero, negative
        // pattern.
        int removingFlag = ConfigValues.get(46);
        int removingState;
        if (removingFlag >= 0) {
            if (removingFlag != 0) {
                removingState = 6;
            } else {
                removingState = 606;
            }
        } else {
            removingState = 5;
        }
        // A removal event can arrive for a task the account-scoped lookup no longer finds, so only
        // that case retries with the lookup that skips the account id.
        if (taskBean == null && download.state == removingState) {
            taskBean = DbUtils.findActivityDownloadTaskByContentIdSkipSpAccountId(download.request.id);
        }
        // No bean means the engine holds a download the database does not know about, so the
        // download itself is removed.
        if (taskBean == null) {
            LogUtils.d(logTag, ConfigValues.get("172"));
            removeDownload(download.request.id);
            return;
        }
        if (!taskBean.getComplete50percent()) {
            float percentDownloaded = download.getPercentDownloaded();
            int thresholdFlag = ConfigValues.get(47);
            // Threshold from entry 47: positive 50.0, zero 49.999866, negative 50.00085. With
            // 50.0, a report of exactly 50.0 does not mark the bean and 50.1 does; once marked,
            // the check is skipped.
            if (percentDownloaded > (thresholdFlag >= 0 ? thresholdFlag != 0 ? 50.0F : 49.999866F : 50.00085F)) {
                taskBean.reach50Percent();
            }
        }
        int state = download.state;
        // Removal deletes the license file and tracker entries, then returns, so no percentage
        // update or data-change notification follows.
        if (state == removingState) {
            LogUtils.d(logTag, ConfigValues.get("163"));
            deleteDownloadTaskBean(taskBean);
            return;
        }
        int completedFlag = ConfigValues.get(48);
        int completedState;
        if (completedFlag >= 0) {
            if (completedFlag != 0) {
                completedState = -1;
            } else {
                completedState = 3;
            }
        } else {
            completedState = 234;
        }
        int downloadingFlag = ConfigValues.get(49);
        int downloadingState;
        if (downloadingFlag >= 0) {
            if (downloadingFlag != 0) {
                downloadingState = 2;
            } else {
                downloadingState = -199;
            }
        } else {
            downloadingState = 330;
        }
        // Completion is reported only for a bean whose own status still equals downloadingState.
        // The result goes to a native ResultCallback, and the method returns before the percentage
        // update and notification.
        if (state == completedState && taskBean.getStatus() == downloadingState) {
            DownloadTrackerModel model = new DownloadTrackerModel();
            String contentId = taskBean.getContentId();
            DownloadTaskBean currentDownloadTask = taskBean;
            ResultCallback resultCallback = new ResultCallback() {
                static {
                    System.loadLibrary("outcrop");
                }

                @Override
                public native void onFailure(Throwable throwable);

                @Override
                public native void onSuccess(Object result);
            };
            model.setHboDownloadWithStatus(contentId, ConfigValues.get("173"), resultCallback);
            return;
        }
        int currentState = download.state;
        int failedFlag = ConfigValues.get(50);
        int failedState;
        if (failedFlag >= 0) {
            if (failedFlag != 0) {
                failedState = 229;
            } else {
                failedState = 4;
            }
        } else {
            failedState = 178;
        }
        // The state array length comes from failedState (4 when entry 50 is zero), which leaves
        // room for the four slots set below.
        if (currentState == downloadingState) {
            float percentDownloaded = download.getPercentDownloaded();
            int[] states = new int[failedState];
            int lastSlot = states[3];
            states[0] = -1;
            states[1] = 0;
            states[2] = 1;
            states[3] = 3;
            // DownloadTrackerModel hears of the change only when changeState returns true; the
            // same rule holds for the blocks below.
            if (taskBean.changeState(percentDownloaded, downloadingState, states)) {
                new DownloadTrackerModel().setHboDownloadWithStatus(taskBean.getContentId(), ConfigValues.get("174"), null);
                LogUtils.d(logTag, ConfigValues.get("175"));
            }
        }
        int latestState = download.state;
        String pendingStatus = ConfigValues.get("176");
        // The blocks for states 1, 0 and failedState are separate ifs, each reading download.state
        // again. Each one whose value matches runs.
        if (latestState == 1) {
            float percentDownloaded = download.getPercentDownloaded();
            int[] states = new int[downloadingState];
            int lastSlot = states[1];
            states[0] = 1;
            states[1] = 2;
            if (taskBean.changeState(percentDownloaded, completedState, states)) {
                new DownloadTrackerModel().setHboDownloadWithStatus(taskBean.getContentId(), pendingStatus, null);
                LogUtils.d(logTag, ConfigValues.get("177"));
            }
        }
        // State 0 moves the bean to state 1 with slots -1, 0, 2 and 3; only a log follows, with no
        // DownloadTrackerModel report.
        if (download.state == 0) {
            float percentDownloaded = download.getPercentDownloaded();
            int[] states = new int[failedState];
            int lastSlot = states[3];
            states[0] = -1;
            states[1] = 0;
            states[2] = 2;
            states[3] = 3;
            if (taskBean.changeState(percentDownloaded, 1, states)) {
                LogUtils.d(logTag, ConfigValues.get("178"));
            }
        }
        if (download.state == failedState) {
            float percentDownloaded = download.getPercentDownloaded();
            int[] states = {downloadingState};
            int errorFlag = ConfigValues.get(51);
            // Error target from entry 51: positive 1418471556, zero -1, negative 1376885353. The
            // state array holds only downloadingState.
            if (taskBean.changeState(percentDownloaded, errorFlag >= 0 ? errorFlag != 0 ? 1418471556 : -1 : 1376885353, states)) {
                new DownloadTrackerModel().setHboDownloadWithStatus(taskBean.getContentId(), pendingStatus, null);
                LogUtils.d(logTag, ConfigValues.get("179"));
            }
        }
        // A zero or negative percentage, such as the engine's unset value, leaves the stored
        // percentage unchanged, but listeners are still notified.
        if (download.getPercentDownloaded() > 0.0F) {
            taskBean.setDownloadPercentage(download.getPercentDownloaded());
        }
        notifyDataChangeListeners(taskBean);
    }

    @Override
    public native boolean isDownload(String contentId) ;

    /**
     * Completion signal for license and image fetches. downloadLicense passes the same instance
     * unchanged into each retry.
     */
    interface LicenseAndPicDownloadCallback {
        void onSuccess();
        void onFailure();
    }
    /**
     * Records the task in the database, counts tasks already in the downloading state and moves
     * the bean to a waiting or active state, then starts license and image preparation. It always
     * returns true, whatever changeState reports.
     */
    @Override
    public boolean startDownload(DownloadTaskBean downloadTaskBean) {
        mDownloadTracker.pauseOrResumeAllDownloads(false);
        String startMessage = ConfigValues.get("180") + downloadTaskBean.getStatus() + ConfigValues.get("181")
                + downloadTaskBean.getId();
        String logTag = ConfigValues.get("162");
        LogUtils.d(logTag, startMessage);
        // The insert happens before the count, so the count may include this task if it is already
        // stored with a downloading status.
        DbUtils.insertDownloadTask(downloadTaskBean);
        int downloadingCount = DbUtils.findDownloadingStateDownloadTask().size();
        // ConfigValues entry 52 sets the limit: positive 2101685316, zero -214, negative 3. With
        // 3, a count of exactly 3 sends the bean to state 1, and 2 sends it to the target chosen
        // by entry 53.
        int limitFlag = ConfigValues.get(52);
        int maxDownloading;
        if (limitFlag >= 0) {
            if (limitFlag != 0) {
                maxDownloading = 2101685316;
            } else {
                maxDownloading = -214;
            }
        } else {
            maxDownloading = 3;
        }
        if (downloadingCount == maxDownloading) {
            float downloadPercentage = downloadTaskBean.getDownloadPercentage();
            int[] states = new int[maxDownloading];
            int lastSlot = states[2];
            states[0] = -1;
            states[1] = 0;
            states[2] = 3;
            downloadTaskBean.changeState(downloadPercentage, 1, states);
        } else {
            float downloadPercentage = downloadTaskBean.getDownloadPercentage();
            int[] states = new int[maxDownloading];
            int lastSlot = states[2];
            states[0] = -1;
            states[1] = 0;
            states[2] = 3;
            int targetFlag = ConfigValues.get(53);
            // Target from entry 53: positive 2, zero 138, negative -35. DownloadTrackerModel is
            // told only when changeState returns true; the limit branch above sends no report.
            if (downloadTaskBean.changeState(downloadPercentage, targetFlag >= 0 ? targetFlag != 0 ? 2 : 138 : -35, states)) {
                new DownloadTrackerModel().setHboDownloadWithStatus(downloadTaskBean.getContentId(), ConfigValues.get("174"), null);
                LogUtils.d(logTag, ConfigValues.get("182"));
            }
        }
        // Runs after the state change, so listeners notified next already see the new state.
        prepareLicenseAndImages(downloadTaskBean);
        notifyDataChangeListeners(downloadTaskBean);
        return true;
    }

    @Override
    public native void pauseDownload(String contentId) ;

    @Override
    public native void resumeAllDownloads() ;
    @Override
    public native void pauseAllDownloads() ;

    @Override
    public native void removeDownload(String contentId) ;

    @Override
    public native int removeAllDownloads() ;

    @Override
    public native void rebuildExpired();
    @Override
    public native void setDownloadTimeout(DownloadTaskBean downloadTaskBean);

    /**
     * Handles the removing state. It deletes the license file for the task's URL, deletes the
     * tracker entry of every task sharing that URI, then sets the bean's final state by its
     * canDelete and errorNotAllowRestart flags. Remove-finish listeners are notified whenever the
     * bean is non-null.
     */
    private void deleteDownloadTaskBean(DownloadTaskBean downloadTaskBean){
        if (downloadTaskBean == null) {
            return;
        }
        // The license file is keyed by URI, so tasks that share a URI lose the same file.
        Uri uri = Uri.parse(downloadTaskBean.getUrl());
        File pemFile = new File(Constant.getPemPath(uri));
        if (pemFile.exists()) {
            pemFile.delete();
        }
        for (DownloadTaskBean taskBean : (List<DownloadTaskBean>) DbUtils.findAllDownloadTasksByUri(uri)) {
            new DownloadTrackerModel().deleteHboDownload(taskBean.getContentId());
        }
        boolean canDelete = downloadTaskBean.getCanDelete();
        // ConfigValues entry 42 picks the removed state: positive 6, zero 772, negative 537.
        int removedFlag = ConfigValues.get(42);
        int removedState;
        if (removedFlag >= 0) {
            if (removedFlag != 0) {
                removedState = 6;
            } else {
                removedState = 772;
            }
        } else {
            removedState = 537;
        }
        String logTag = ConfigValues.get("162");
        if (canDelete) {
            int sizeFlag = ConfigValues.get(43);
            // Entry 43 sizes the array: positive 7, zero 1177, negative 176. With 7, the seven
            // slots hold -1 through 5, and the percentage is reset to 0.
            int[] states = new int[sizeFlag >= 0 ? sizeFlag != 0 ? 7 : 1177 : 176];
            int lastSlot = states[6];
            states[0] = -1;
            states[1] = 0;
            states[2] = 1;
            states[3] = 2;
            states[4] = 3;
            states[5] = 4;
            states[6] = 5;
            downloadTaskBean.changeState(0.0F, removedState, states);
            LogUtils.d(logTag, ConfigValues.get("163"));
        } else if (!downloadTaskBean.getCanDelete() && !downloadTaskBean.getErrorNotAllowRestart()) {
            int[] states = new int[removedState];
            int lastSlot = states[5];
            states[0] = -1;
            states[1] = 0;
            states[2] = 1;
            states[3] = 2;
            states[4] = 3;
            states[5] = 4;
            int targetFlag = ConfigValues.get(44);
            // Target from entry 44: positive 221, zero 231, negative 5. The array length is
            // removedState, and six slots hold -1 through 4.
            downloadTaskBean.changeState(0.0F, targetFlag >= 0 ? targetFlag != 0 ? 221 : 231 : 5, states);
            LogUtils.d(logTag, ConfigValues.get("164"));
        } else if (!downloadTaskBean.getCanDelete() && downloadTaskBean.getErrorNotAllowRestart()) {
            int statusFlag = ConfigValues.get(45);
            // Here the status is set directly, without changeState or a percentage reset. Entry 45
            // gives 190 when positive, 969 when zero and -1 when negative.
            downloadTaskBean.setStatus(statusFlag >= 0 ? statusFlag != 0 ? 190 : 969 : -1);
            LogUtils.d(logTag, ConfigValues.get("165"));
        }
        notifyRemoveFinishListeners(downloadTaskBean);
    }
 }
