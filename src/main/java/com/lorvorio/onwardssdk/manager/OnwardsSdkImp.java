/*
 * Tracks player time and periodically posts playback reports to a server. startReport stores the
 * content details, stops any previous cycle, resets the counters and starts a ReportThread. That
 * thread's run is posted to a Handler on the main looper and repeats every delayTime milliseconds.
 * notifyDataChange polls the PlayerUpdater and charges the time since the last poll to the
 * previous play/pause and ready state. destroy takes final totals, and the next run hands them to
 * the updater's hadDestroy once.
 */
package com.lorvorio.onwardssdk.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import com.lorvorio.onwardssdk.bean.base.PlayerBean;
import com.lorvorio.onwardssdk.bean.base.UserBean;
import com.lorvorio.onwardssdk.bean.report.PlayerReport;
import com.lorvorio.onwardssdk.http.HttpClient;
import com.lorvorio.onwardssdk.updater.PlayerUpdater;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnwardsSdkImp extends OnwardsSdk {

    private static final String TAG = "OnwardsSdkImp";

    private Context mContext;

    private String contentId;
    private String type;
    private String playbackUrl;
    private String playbackState;
    private boolean isFree;
    private boolean isOnline;

    private String onwardsSdkKey;
    private String productCode;

    private boolean isPlayWhenReady;
    private boolean isReady;
    /**
     * Accumulated milliseconds; play and pause split wall time by playWhenReady, and the two
     * buffer counters are the not-ready share of each.
     */
    private long waitBufferLast;
    private long pauseBufferLast;
    private long pauseLast;
    private long playLast;
    private long lastCalculateTimeStamp;

    private long playerPosition;

    private ReportThread mReportThread;

    private PlayerUpdater mPlayerUpdater;

    private String serverUrl;
    private int delayTime;

    private UserBean userBean;

    /**
     * Only configuration comes from the builder; the context and content details arrive later in
     * startReport.
     */
    OnwardsSdkImp(Builder builder) {
        delayTime = builder.getDelayTime();
        serverUrl = builder.getServerUrl();
    }

    /**
     * Sets lastCalculateTimeStamp to now, so the first notifyDataChange measures only time since
     * this reset. Missing meta-data, including a null metaData bundle, is caught and leaves both
     * keys as empty strings.
     */
    private void initData() {
        waitBufferLast = 0;
        pauseBufferLast = 0;
        pauseLast = 0;
        playLast = 0;
        lastCalculateTimeStamp = System.currentTimeMillis();
        isPlayWhenReady = false;
        isReady = false;
        playbackState = "Idle";
        try {
            ApplicationInfo info = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            onwardsSdkKey = info.metaData.getString("OnwardsSdkKey");
            productCode = info.metaData.getString("ProductCode");
        } catch (Exception e) {
            onwardsSdkKey = "";
            productCode = "";
            Log.d(TAG, "Get OnwardsSdkKey/ProductCode error. Do you set OnwardsSdkKey/ProductCode with meta-data on Application?");
            e.printStackTrace();
        }
    }

    @Override
    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    @Override
    public void startReport(Context context, String contentId, String type, String playbackUrl, boolean isOnline, boolean isFree, UserBean userBean, PlayerUpdater playPresenter) {
        mContext = context;

        this.contentId = contentId;
        this.type = type;
        this.playbackUrl = playbackUrl;
        this.isOnline = isOnline;
        this.isFree = isFree;
        this.userBean = userBean;

        // Must come before the updater is replaced and initData runs: stopping the old thread
        // snapshots the previous session's totals, and resetting first would lose them.
        destroy();
        mPlayerUpdater = playPresenter;
        initData();

        mReportThread = new ReportThread();
        mReportThread.startReport();
    }

    @Override
    public void startReport(Context context, String contentId, String type, String playbackUrl, boolean isOnline, boolean isFree, PlayerUpdater playPresenter) {
        // Passes a null user, so reports from this overload carry no user data.
        startReport(context, contentId, type, playbackUrl, isOnline, isFree, null, playPresenter);
    }

    @Override
    public void notifyDataChange() {
        if (mPlayerUpdater == null) {
            return;
        }
        boolean isPlayWhenReadyNew = mPlayerUpdater.getPlayWhenReady();
        int playbackStateNew = mPlayerUpdater.getPlaybackState();
        long playerPositionNew = mPlayerUpdater.getPlayerPosition();
        long currentTimeStamp = System.currentTimeMillis();
        playerPosition = playerPositionNew;
        // Player states 1 to 4 map to names; any other value is reported as "Idle".
        if (playbackStateNew == 1) {
            playbackState = "Idle";
        } else if (playbackStateNew == 2) {
            playbackState = "Buffering";
        } else if (playbackStateNew == 3) {
            playbackState = "Playing";
        } else if (playbackStateNew == 4) {
            playbackState = "Ended";
        } else {
            playbackState = "Idle";
        }
        // Elapsed time is charged to the state seen at the previous call, before the new state is
        // stored. Example: playWhenReady was true and not ready, 500 ms pass, so playLast and
        // waitBufferLast each gain 500.
        long temp = currentTimeStamp - lastCalculateTimeStamp;
        if (isPlayWhenReady) {
            playLast += temp;
            if (!isReady) {
                waitBufferLast += temp;
            }
        } else {
            pauseLast += temp;
            if (!isReady) {
                pauseBufferLast += temp;
            }
        }
        isPlayWhenReady = isPlayWhenReadyNew;
        // Ready means state 3 (Playing) or 4 (Ended); Idle and Buffering count as buffer time.
        isReady = playbackStateNew > 2;
        lastCalculateTimeStamp = currentTimeStamp;
    }

    @Override
    public void destroy() {
        // Stopping only flags the thread and queues one last run; hadDestroy is delivered later on
        // the main looper.
        if (mReportThread != null) {
            mReportThread.stopReport();
            mReportThread = null;
        }
    }

    /**
     * Used as a Runnable posted to a main-looper Handler, so each report cycle runs on the main
     * thread. The final* fields hold the totals captured when reporting stops.
     */
    class ReportThread extends Thread {
        private Handler mHandler;
        private boolean running;
        private PlayerUpdater mFinalUpdater;
        private long finalPlay, finalPause, finalPauseBuffer, finalWaitBuffer;

        void startReport() {
            if (mHandler == null) {
                mHandler = new Handler(mContext.getMainLooper());
            }
            running = true;
            // Removing before posting keeps at most one pending run queued when startReport is
            // called repeatedly.
            mHandler.removeCallbacks(this);
            mHandler.post(this);
        }

        void stopReport() {
            running = false;
            // Brings the counters up to date before they are copied, so the final totals include
            // time up to the stop.
            notifyDataChange();
            mFinalUpdater = mPlayerUpdater;
            finalPlay = playLast;
            finalPause = pauseLast;
            finalPauseBuffer = pauseBufferLast;
            finalWaitBuffer = waitBufferLast;
            if (mHandler != null) {
                mHandler.removeCallbacks(this);
                // Posts one more run so checkRunning sees running false and calls hadDestroy from
                // the Handler.
                mHandler.post(this);
            }
        }

        /**
         * When stopped, it calls hadDestroy and then clears mHandler. That null handler blocks
         * later calls, including those from in-flight HTTP callbacks, from calling hadDestroy
         * again.
         */
        private boolean checkRunning() {
            if (!running) {
                if (mFinalUpdater != null && mHandler != null) {
                    mFinalUpdater.hadDestroy(finalPlay, finalPause, finalPauseBuffer, finalWaitBuffer);
                }
                if (mHandler != null) {
                    mHandler.removeCallbacks(this);
                    mHandler = null;
                }
                return false;
            }
            return true;
        }

        /**
         * 上开报表
         */
        private void report() {
            notifyDataChange();
            PlayerReport playerReport = new PlayerReport(mContext);

            final PlayerBean playerBean = new PlayerBean();
            playerBean.setContentType(type);
            playerBean.setContentID(contentId);
            playerBean.setVideoURL(playbackUrl);
            playerBean.setPlayerStatus(playbackState);
            playerBean.setOnline(isOnline);
            playerBean.setFree(isFree);
            // Milliseconds to whole seconds by integer division, for example 2500 ms becomes 2.
            playerBean.setPlaytimeInSec(playerPosition / 1000);
            playerBean.setBufferTimeInSec((waitBufferLast + pauseBufferLast) / 1000);
            // Content duration is total tracked wall time, playing plus paused, not the media
            // length.
            playerBean.setContentDurationInSec((playLast + pauseLast) / 1000);

            playerReport.setPlayerBean(playerBean);

            if (userBean != null) {
                playerReport.setUserBean(userBean);
            }

            // Checked after the payload is built, so a stop requested meanwhile ends the cycle
            // instead of sending.
            if (!checkRunning()) {
                return;
            }

            //当前索引还未开始播放，直接返回即可
            if (playerPosition == -1) {
                return;
            }

            // Sends asynchronously; HttpClient reuses its cached client unless serverUrl has
            // changed. Either outcome runs checkRunning, so a stop during the request still
            // reaches hadDestroy.
            HttpClient.getApiStores(serverUrl).sendPlayerReport(playerReport).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    checkRunning();
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    checkRunning();
                }
            });
        }

        @Override
        public void run() {
            if (checkRunning()) {
                // Returning here without reposting ends the cycle until startReport is called
                // again.
                if (mPlayerUpdater == null) {
                    return;
                }
                mHandler.removeCallbacks(this);
                report();
                // The next cycle is scheduled delayTime milliseconds after this one, whatever the
                // network result.
                mHandler.postDelayed(this, delayTime);
            }
        }
    }


}
