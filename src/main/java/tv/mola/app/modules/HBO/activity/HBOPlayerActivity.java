/*
 * Runs a full-screen player as a React Native activity around an HboPlayerView and its
 * SimpleExoPlayer, keeping in fields the playback, controller, analytics, bottom-sheet and
 * next-video state that its methods share. The lifecycle callbacks, click handling and every
 * playback, controller and track method are native, with bodies in the library loaded by the
 * static initializer, so the Java here supplies only the shared state, the constructor and the
 * Handler-driven Runnables. The constructor picks the ViewFlipper child indices from ConfigValues
 * before any lifecycle method runs, and the Runnables turn posted delays into ready flags,
 * controller hiding or a guarded call to timeChecker.
 */
package tv.mola.app.modules.HBO.activity;

import config.ConfigValues;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.ReactActivity;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.teldetor.sdk.bean.TrackBean;
import com.teldetor.sdk.player.HboPlayerView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * The activity is its own View.OnClickListener, so one native onClick receives clicks from each
 * view that is given this activity as its listener.
 */
public class HBOPlayerActivity extends ReactActivity implements View.OnClickListener {
    /**
     * Filled from ConfigValues with a String key, unlike the int keys read in the constructor, and
     * assigned per instance rather than statically.
     */
    private String TAG = ConfigValues.get("188");
    private HboPlayerView playerview;
    private ReactContext rctContext;
    private CircularProgressBar progress_bar_next_video;
    private SimpleExoPlayer convertedPlayer;
    private AnalyticsListener mAnalyticListener;
    private String videoId;
    private boolean isLive;

    // API Section
    private String liveChannelId;
    private String channelPartnerID;
    private String token;
    private String language;
    private String videoTitle;

    // Controller Section
    private RelativeLayout container_hide_able_backward_controller;
    private RelativeLayout container_fast_forward_controller;
    private RelativeLayout container_rewind_controller;
    private RelativeLayout container_hide_able_forward_controller;
    private ImageView settings_quality;
    private SeekBar seek_bar;
    private ImageView small_back_button,
            small_play_pause_button;
    private TextView start_time_text,
            end_time_text,
            small_title_video;
    /**
     * Both start false; in the Java code only fastForwardRunnable and rewindRunnable change them,
     * and only to true.
     */
    private boolean isFastForwardReady = false;
    private boolean isRewindReady = false;
    private boolean onSeekProgress = false;
    private boolean isControllerReady = false;
    private boolean isTrackAlreadySet = false;
    private boolean isPlayNextVideo = true;
    private boolean isPlayVideoEnd = false;
    private boolean enableToastHBO = false;
    private boolean isAnalyticHasAttached = false;

    // Analytic Section
    private int currentbitrate = 0;
    private int buffercounter = 0;
    private int currentBufferCounter = 0;
    private long bufferduration = 0L;
    private int videoheight = 0;
    private int currentPosition = 0;
    private int totalDuration = 0;

    /**
     * Long delay values of 450 and 1000, with CONTROLLER_HIDE_DELAY below at 5000; none is final
     * or static, so each instance keeps its own copy.
     */
    private long DELAY_READY_STATE_FAST = 450L;
    private long DELAY_CHECKER_TIME_EXO = 1000L;
    /**
     * The only one of these values held as a double rather than a long.
     */
    private double TIME_REMAINING_NEXT_VIDEO = 10000;

    private long CONTROLLER_HIDE_DELAY = 5000L;

    /**
     * Each Handler made with the no-argument constructor binds to the Looper of the thread that
     * creates the activity, which Android does on the main thread, so Runnables posted to these
     * run on the UI thread and may touch views.
     */
    private final Handler updateTime = new Handler();
    private final Handler fastForwardJob = new Handler();
    private final Handler rewindJob = new Handler();
    /**
     * Unlike the other three Handlers this field is not final, so it can be replaced.
     */
    private Handler hideControllerJob = new Handler();

    /**
     * Calls timeChecker only if a player exists, isPlayingVideo is true and isControllerReady is
     * set; otherwise the tick does nothing, and the lambda never re-posts itself, so any
     * repetition has to come from whoever posts it.
     */
    private final Runnable checkTimeRunnable = () -> {
        if (isNotNullPlayer() && this.isPlayingVideo && isControllerReady) {
            timeChecker();
        }
    };
    private final Runnable fastForwardRunnable = () -> isFastForwardReady = true;
    private final Runnable rewindRunnable = () -> isRewindReady = true;
    /**
     * A method reference bound to this activity, so posting it hides this instance's controller.
     */
    private final Runnable hideControllerRunnable = this::hideVideoController;

    /**
     * FLIPPER VIEW CONTROLLER SETTER
     **/
    private int FLIPPER_DUMMY = 0;
    private int FLIPPER_VIDEO_LOADING = 1;
    private int FLIPPER_VIDEO_EMPTY;
    private int FLIPPER_VIDEO_VOD_CONTROLLER;
    private int FLIPPER_VIDEO_NEXT;

    /**
     * Children are switched by the FLIPPER_ indices above: dummy and loading are fixed at 0 and 1,
     * while empty, VOD controller and next come from the constructor.
     */
    private ViewFlipper video_viewFlipper;

    /**
     * PLAYER STATE
     *******/

    private int PLAYER_STATE = 0;

    // Player Status and Event
    private final int PLAYING = 0;
    private final int PAUSED = 1;
    /**
     * A blank final set in the constructor to the same value as FLIPPER_VIDEO_EMPTY, while PLAYING
     * and PAUSED are the literals 0 and 1; PLAYER_STATE starts at 0, equal to PLAYING.
     */
    private final int PLAYBACK_COMPLETE;
    private boolean isPlayingVideo;

    /*
    HBO Section
     */

    private TextView txt_btn_play_next;

    /**
     * All three start null; no Java line here assigns them.
     */
    private BottomSheetBehavior<View> videoSubtitleBottomSheet = null;
    private BottomSheetBehavior<View> videoQualityBottomSheet = null;
    private BottomSheetBehavior<View> videoAudioBottomSheet = null;

    private LinearLayout bottom_sheet_layout_subtitle,
            bottom_sheet_layout_quality,
            bottom_sheet_layout_audio;
    // Bottom Sheet Content
    private RecyclerView subtitle_recyclerView,
            audio_recyclerView,
            quality_recyclerView;

    /*
    Recommendation Section
     */
    private ImageView next_movie_image;
    private TextView next_movie_title,
            next_movie_description;
    private String imgUrlRecommendation;
    private String titleRecommendation;
    private String shortDescRecommendation;
    private String videoIdRecommendation;
    private int videoTypeRecommendation;

    private TextView btn_skip;
    private ImageView next_image_play;
    private RelativeLayout container_fast_forward,
            container_rewind,
            btn_play_next_movie,
            container_hide_able_forward,
            container_hide_able_backward,
            empty_video_layout;

    /*
     Caption Section
     */
    private ImageView caption;

    private ImageView forward_button;
    private ImageView rewind_button;

    static {
        // Loads the native library when the class is initialised, which happens before any
        // instance exists, so every native method is linked before the first lifecycle call.
        System.loadLibrary("outcrop");
    }

    /**
     * Derives three flipper indices from ConfigValues integers, each by the same sign test, in
     * which negative, zero and positive each map to a fixed child number.
     */
    public HBOPlayerActivity() {
        // Flipper children are resolved from the native configuration values
        int emptyFlag = ConfigValues.get(58);
        int emptyChild;
        // Example: get(58) returning 0 takes the inner else and sets emptyChild to 2; a positive
        // value gives -1 and a negative one gives 57.
        if (emptyFlag >= 0) {
            if (emptyFlag != 0) {
                emptyChild = -1;
            } else {
                emptyChild = 2;
            }
        } else {
            emptyChild = 57;
        }
        FLIPPER_VIDEO_EMPTY = emptyChild;
        int controllerFlag = ConfigValues.get(59);
        // Key 59: negative gives 164, zero gives 109, positive gives 3.
        FLIPPER_VIDEO_VOD_CONTROLLER = controllerFlag >= 0 ? (controllerFlag != 0 ? 3 : 109) : 164;
        int nextFlag = ConfigValues.get(60);
        // Key 60: negative gives 233, zero gives -1, positive gives 4.
        FLIPPER_VIDEO_NEXT = nextFlag >= 0 ? (nextFlag != 0 ? 4 : -1) : 233;
        // PLAYBACK_COMPLETE reuses emptyChild, so it always equals FLIPPER_VIDEO_EMPTY.
        PLAYBACK_COMPLETE = emptyChild;
    }

    @Override
    protected native void onDestroy();

    @Override
    protected native void onResume();

    @Override
    protected native void onPause();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onBackPressed();

    @Override
    public native void onClick(View v);

    private native void onAudioSettingClicked();


    private native void onSubtitleSettingClicked();


    private native void onQualitySettingClicked();

    // [HBO-HANDLER] START HERE

    /** Hide or Show Logic **/
    private native void showVideoController();

    private native void hideVideoController();

    private native void emptyController();

    private native void hideNavigation();

    private native void liveBehaviour();

    private native void handleContinueWatching();

    /** End from Hide or Show Logic **/

    /** Video Player Service **/
    private native void playVideoContent(String anEvent);

    private native void playPause();

    private native void play();

    private native void pause();

    private native void timeChecker();

    private native void doubleClickRewind(@NonNull RelativeLayout relativeLayout);

    private native void rewind(int secValue);

    private native void doubleClickFastForward(@NonNull RelativeLayout relativeLayout);

    private native void fastForward(int secValue);

    private native void seekTo(int currentDur);

    private native void finishPlayer();

    /**
     * Used by checkTimeRunnable as the first guard before timeChecker.
     */
    private native boolean isNotNullPlayer();

    private native void playLiveVideoContent(String liveChannelId, String channelPartnerId, String params, String language);

    private native void onPlayNextVideo(boolean isNextVideo, boolean isReplay);

    private native void changeStatePlayer(int aEvent);

    /** End from Video Player Service **/

    /** Next Video Button Control **/
    private native void onNextVideo(String videoTitle, int videoTypeId, boolean hasRecommendation, String toRecommendationId, int recommendationSec);
    /** End from Next Video Button Control **/

    /** Logic Send Native to JS **/
    private native void sendEventToJS(String journey, WritableMap message);
    /* *** End from Logic Send Native to JS ****/

    /** Handle Job and Runnable Job **/
    private native void startHideControllerTimer();

    private native void stopHideControllerTimer();

    /* *** Handle Job and Runnable Job **/

    /**
     * Get Error from Throwable
     **/
    private native String getError(@NonNull Throwable t);

    /** End from Get Error from Throwable **/

    /**
     * [HBO-HANDLER] START
     **/
    private native void initView();

    private native void showBottomSheetVideoSubtitle();

    private native void showBottomSheetVideoQuality();

    private native void showBottomSheetVideoAudio();

    private native void setupListener();

    private native void getDataIntent();

    private native String buildCustomErrorMessage(int finalErrCode, String s);

    private native String getErrorMessage(Throwable e);

    private native void declareId();

    private native void removeAnalyticListener(AnalyticsListener onAnalyticListener);

    private native void addAnalyticListener(AnalyticsListener analyticListener);

    /**
     * Public, unlike the private native helpers, so code holding a reference to the activity, such
     * as this package's callback classes, can switch tracks by TrackBean.
     */
    public native void changeAudio(TrackBean trackBean);

    public native void changeSubtitle(TrackBean trackBean);

    public native void changeQuality(TrackBean trackBean);

    private native void disableRewind();

    private native void disableFastForward();


}
