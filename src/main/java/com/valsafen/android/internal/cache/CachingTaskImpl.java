package com.valsafen.android.internal.cache;

import config.ConfigValues;

import com.valsafen.android.api.cache.CachingParameters;
import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.cache.CachingTaskStatus;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.task.CachingTaskEvent;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.timerange.TimeRanges;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.timerange.TimeRangesImpl;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;

/**
 * Java counterpart of one JS caching task, linked to it by id.
 */
public class CachingTaskImpl implements CachingTask, InternalEventDispatcher<CachingTaskEvent> {

    private final String LOG_TAG = ConfigValues.get("145");
    private final SourceDescription sourceDescription;
    private final CachingParameters cachingParameters;
    private final PlayerEventDispatcher playerEventDispatcher;
    private final JavaScript javaScript;
    private CachingTaskStatus status = CachingTaskStatus.IDLE;
    /**
     * Starts empty and holds no cached ranges until updated.
     */
    private TimeRangesImpl cachedTimeRanges = new TimeRangesImpl(new ArrayList<>());
    private double secondsCached = 0;
    private double percentageCached = 0;
    private long bytesCached = 0;
    /**
     * duration and bytes start at -1 until updated.
     */
    private double duration = -1.0;
    private long bytes = -1;
    private boolean enableBackgroundCaching = true;
    /**
     * Both notification ids stay null until initializeNotificationIds sets them;
     * notificationIdsInitialized reports whether that has happened.
     */
    private Integer progressNotificationId = null;
    private Integer statusNotificationId = null;
    private final CachingTaskListImpl parentList;
    private final String id; // unique id for this caching task - used to reference java and js side counterparts

    static {
        System.loadLibrary("outcrop");
    }

    static native LiteCachingTask access$000(CachingTaskImpl cachingTaskImpl, ExceptionPrintingJSONObject taskJSON);

    static native void access$100(CachingTaskImpl cachingTaskImpl, LiteCachingTask liteTask);

    private native void attachEventProcessors();
    private native LiteCachingTask extractLiteTask(ExceptionPrintingJSONObject taskJSON);
    private native void updateFromLiteTask(LiteCachingTask liteTask);
    private native void sendCacheIntent(String progressMsg);

    /*package*/ native String getId();

    /**
     * Creates a new CachingTask with supplied parameters but without updating the CachingTask from a
     * liteTask.
     *
     * @param playerEventDispatcher the {@link PlayerEventDispatcher} to use
     * @param javaScript the {@link JavaScript} to use
     * @param sourceDescription the {@link SourceDescription} to use
     * @param cachingParameters the {@link CachingParameters} to use
     * @param parentList the {@link CachingTaskListImpl} to use
     * @param id the task id
     */
    CachingTaskImpl(PlayerEventDispatcher playerEventDispatcher,
                     JavaScript javaScript,
                     SourceDescription sourceDescription,
                     CachingParameters cachingParameters,
                     CachingTaskListImpl parentList,
                     String id) {
        this.playerEventDispatcher = playerEventDispatcher;
        this.javaScript = javaScript;
        this.sourceDescription = sourceDescription;
        this.cachingParameters = cachingParameters;
        this.parentList = parentList;
        this.id = id;

        // Runs last, after every field is set, so processors never see a half-built task.
        attachEventProcessors();
    }

    /**
     * Creates a new CachingTask with supplied parameters followed by updating the CachingTask from a
     * liteTask.
     *
     * @param playerEventDispatcher the {@link PlayerEventDispatcher} to use
     * @param javaScript the {@link JavaScript} to use
     * @param sourceDescription the {@link SourceDescription} to use
     * @param cachingParameters the {@link CachingParameters} to use
     * @param parentList the {@link CachingTaskListImpl} to use
     * @param liteTask the {@link LiteCachingTask} to use
     */
    CachingTaskImpl(PlayerEventDispatcher playerEventDispatcher,
                     JavaScript javaScript,
                     SourceDescription sourceDescription,
                     CachingParameters cachingParameters,
                     CachingTaskListImpl parentList,
                     LiteCachingTask liteTask) {
        // liteTask must not be null, since its id is read here. Event processors are attached by
        // this call before the state update below.
        this(playerEventDispatcher, javaScript, sourceDescription, cachingParameters, parentList, liteTask.id);

        // update this CachingTask from the liteTask
        updateFromLiteTask(liteTask);
    }

    /**
     * Create a new CachingTask from a liteTask. This constructor should only be used when the
     * cachingTask has only been partially constructed and therefore references to objects such as
     * javaScript, the sourceDescription etc are not available.
     *
     * @param liteTask the {@link LiteCachingTask} to use
     */
    /*package*/ CachingTaskImpl(LiteCachingTask liteTask) {
        // No dispatcher, JavaScript, source, parameters or parent list. No event processors are
        // attached in this path.
        this.playerEventDispatcher = null;
        this.javaScript = null;
        this.sourceDescription = null;
        this.cachingParameters = null;
        this.parentList = null;
        this.id = liteTask.id;
        // Only the id and the state carried by liteTask are filled in.
        updateFromLiteTask(liteTask);
    }

    @Override
    public native String getJsRef();
    @Override
    public native TimeRanges getCached();
    @Override
    public native SourceDescription getSource();
    @Override
    public native double getSecondsCached();
    @Override
    public native long getBytesCached();
    @Override
    public native double getPercentageCached();
    @Override
    public native CachingTaskStatus getStatus();
    native void startInternal();
    @Override
    public native void start();
    native void pauseInternal();
    @Override
    public native void pause();
    @Override
    public native void remove();
    @Override
    public native CachingParameters getParameters();
    @Override
    public native double getDuration();
    @Override
    public native long getBytes();

    @Override
    public native PlayerEventDispatcher getPlayerEventDispatcher();

    @Override
    public native void addEventListener(EventType type, EventListener listener);

    @Override
    public native void removeEventListener(EventType type, EventListener listener);

    /**
     * getMatchingTask in the task list finds staged tasks by this equality.
     */
    @Override
    public native boolean equals(Object o);
    @Override
    public native String toString();

    /**
     * Sets both notification ids together.
     */
    native public void initializeNotificationIds(int progressNotificationId, int statusNotificationId);

    native public boolean notificationIdsInitialized();

    @Override
    public native Integer getProgressNotificationId();

    @Override
    public native Integer getStatusNotificationId();
}
