/*
 * Wraps a VOPlayer in a RelativeLayout so a React Native screen can show and drive video: public
 * methods turn JS commands into player calls, and player callbacks become named React events. A
 * VOSurfaceView is added at construction, but the player is built only in surfaceCreated, so media
 * given to setNewMedia before then is held in currentMedia and applied once the player exists.
 * applyCurrentMedia sets thumbnails, DRM agents, ads and the banner customization before
 * prepareAsync, and onPrepared then reports duration, quality choices, mute state and SDK info.
 * While playing, a one-second CountDownTimer reports position, and a Handler runnable emits a
 * tracker beat each minute after playback starts. Every event passes through sendEvent, keyed by
 * this view's id.
 */
package com.telvanex.voplayer.react;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.NoSuchKeyException;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.telvanex.drm.VOPlayreadyAgent;
import com.telvanex.drm.VOWidevineAgent;
import com.telvanex.exceptions.VOException;
import com.telvanex.voplayer.VOAdBannerManager;
import com.telvanex.voplayer.VOAlternateInfo;
import com.telvanex.voplayer.VOAudioTrack;
import com.telvanex.voplayer.VOPlayer;
import com.telvanex.voplayer.VOSubtitleTrack;
import com.telvanex.voplayer.VOSurfaceView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the surface callback and as every player listener it registers in initPlayer, so all
 * player state changes come back through methods of this one object.
 */
class VOPlayerViewRCT extends RelativeLayout implements SurfaceHolder.Callback, VOPlayer.OnInformationListener,
        VOPlayer.OnPreparedListener, VOPlayer.OnCompletionListener, VOPlayer.OnVideoSizeChangedListener,
        VOPlayer.OnBufferingUpdateListener, VOPlayer.AdBannerParameters.OnAdBannerEventListener, VOPlayer.OnErrorListener {
    // used for mapping
    public static final int DISPLAY_MODE_FIT = 0;
    public static final int DISPLAY_MODE_STRETCH = 1;
    public static final int DISPLAY_MODE_CROP = 2;
    private static final String TAG = "VOPlayerViewRCT";
    /**
     * Tick period of the progress timer in milliseconds, so position events arrive about once a
     * second while playing.
     */
    private static final int PROGRESS_UPDATE_TIMER_PERIOD = 1000;
    /**
     * Gap between tracker beats: 1 * 60 * 1000 = 60000 ms, which is one minute.
     */
    public static final  int DELAY_TRACKER_VIDEO_PLAY = 1 * 60 * 1000;

    /**
     * Reassigned from the current activity each time volume is read or muted, rather than cached
     * once.
     */
    public AudioManager audioManager;

    //====== BEGIN Tracker and video quality===========================================
    private int intervalbeats = 0;
    /**
     * Last size reported by onVideoSizeChanged; the height is sent as video_quality in each
     * tracker beat.
     */
    private int videoContentWidth = 0;
    private int videoContentHeight = 0;
    /**
     * Filled from the session report's average_bitrate when a bitrate-change notice arrives, and
     * echoed in tracker beats.
     */
    private int currentBitrate = 0;
    /**
     * Set when the playback-started notice posts the first beat; the runnable uses it once to
     * switch intervalbeats from 0 to 60.
     */
    private boolean isFirstPlay = false;
    /**
     * Tells later play, pause and playback-started calls whether beats are already running, so
     * they reschedule with a delay instead of posting an immediate beat.
     */
    private boolean isRunnableTrackPlayerStarted = false;


    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds this view; the tracker runnable always runs there.
     */
    private Handler mHandler = new Handler();
    //====== END Tracker===========================================

    private boolean isMute = false;

    /**
     * Each constant's toString returns the JS event name that sendEvent passes to receiveEvent, so
     * renaming a string changes the event JS listens for.
     */
    public enum Events {
        PREPARED("onPlayerPrepared"),
        RESET("onPlayerReset"),
        ERROR("onPlayerError"),
        INFORMATION("onPlayerInformation"),
        TRACKS_UPDATE("onPlayerTracksUpdate"),
        PLAYBACK_PROGRESS("onPlayerPlaybackProgress"),
        VIDEO_QUALITY_UPDATE("onPlayerVideoQualityUpdate"),
        HELLO("onHelloEvent"),
        TRACKER_VIDEO_PLAY("onTrackVideoPlay"),
        AD_BANNER_EVENT("onAdBannerEvent"),
        ADVERTISING("onAdsEvent"),
        COMPLETION("onPlayerCompletion"),
        ON_VIDEO_FIRST_START("onVideoFirstStart"),
        ON_VIDEO_SIZE_CHANGE("onVideoSizeChange"),
        ON_VIDEO_BITRATE_CHANGE("onVideoBitrateChange"),
        ON_BUFFER_UPDATE("onBufferUpdate"),
        SHOW_VO_INFORMATION("onShowVOInformation"),
        ON_MUTE("onMute");

        private final String mName;

        Events(final String name) {
            mName = name;
        }

        @Override
        public String toString() {
            return mName;
        }
    }

    /**
     * String names of the commands JS may send; the toString value is the command name, not the
     * constant name.
     */
    public enum Commands {
        PLAY("play"),
        PLAY_AT("playAt"),
        PAUSE("pause"),
        DESTROY("destroy"),
        SEEK_TO("seekTo"),
        SET_AUDIO_TRACK("setAudioTrack"),
        SCRUBBING("scrubbing"),
        RESET("reset"),
        SET_SUBTITLE_TRACK("setSubtitleTrack"),
        DISPLAY_MODE("displayMode"),
        SET_VIDEO_QUALITY("setVideoQuality"),
        SET_VOLUME_MUTE_ON("setVolumeMuteOn"),
        SET_VOLUME_MUTE_OFF("setVolumeMuteOff"),
        SET_CURRENT_PLAYBACK_TIME_UPDATE("currentPlaybackTimeUpdate"),
        RESTORE_VIDEO_VIEW("restoreVideoView"),
        FAST_BACKWARD("fastBackward"),
        FAST_FORWARD("fastForward"),
        SET_DISPLAY_MODE("setDisplayMode");

        private final String mName;

        Commands(final String name) {
            mName = name;
        }

        @Override
        public String toString() {
            return mName;
        }
    }

    // used to track display mode
    private int mCurrentDisplayMode;

    /**
     * With Long.MAX_VALUE as its length this timer in effect never finishes on its own, so it
     * ticks every period until cancelled; onFinish is also called by hand in cancelProgressTimer
     * to send one last position.
     */
    private class ProgressUpdateCDT extends CountDownTimer {
        public ProgressUpdateCDT(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            internalUpdateProgress();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            internalUpdateProgress();
        }
    }

    //====== BEGIN Tracker for Video Play===========================================
    private Runnable mRunnableTrackPlayer = new Runnable() {

        @Override
        public void run() {

            // Reports a tracker beat and reschedules itself every DELAY_TRACKER_VIDEO_PLAY ms
            try {
                WritableMap event = Arguments.createMap();

                event.putInt("interval_beats", intervalbeats);
                event.putInt("video_quality", videoContentHeight);
                event.putInt("current_bitrate", currentBitrate);

                sendEvent(Events.TRACKER_VIDEO_PLAY, event);

                // Clearing first keeps a single pending beat even when play or playAt has already
                // queued one.
                mHandler.removeCallbacks(mRunnableTrackPlayer);
                mHandler.postDelayed(mRunnableTrackPlayer, DELAY_TRACKER_VIDEO_PLAY);

                if (isFirstPlay) {
                    intervalbeats = 60;
                    isFirstPlay = false;
                }

                if (!isRunnableTrackPlayerStarted) {
                    isRunnableTrackPlayerStarted = true;
                }

            } catch (Exception err) {

                // Any failure while building or sending the beat is only logged; the reschedule
                // above may then have been skipped, which stops further beats until something
                // posts the runnable again.
                Log.d(TAG, err.getLocalizedMessage());
            }
        }
    };
    //====== END Tracker===========================================


    private VOPlayer player = null;
    private VOSurfaceView videoSurface = null;
    private boolean mSurfaceCreated = false;
    private ReactContext appContext = null;

    private RCTEventEmitter mEventEmitter;

    /**
     * The media map last given by setNewMedia; applyCurrentMedia reads its uri and its optional
     * scrubbing, playready, widevine and adRequest entries.
     */
    private ReadableMap currentMedia = null;
    /**
     * Created only when the player reports scrubbing thumbnails are ready, and removed and nulled
     * by reset.
     */
    private ImageView scrubbingFrame = null;
    /**
     * Display mode requested from JS; it is kept even without a player so onPrepared can apply it
     * once playback is ready.
     */
    private Integer displayMode = null;
    private ProgressUpdateCDT mProgressUpdateTimer = null;
    /**
     * Set when media arrives before the player exists, so initPlayer applies that media right
     * after the player is built.
     */
    private boolean shouldStartPlaybackAfterCreation = false;
    private ReadableMap currentBanner = null;
    /**
     * Options handed to player.setCustomMode; setAdsBanner fills the AdBanner key and applyBanner
     * sends the map on each applyCurrentMedia.
     */
    private HashMap<String, Object> customization = new HashMap<>();
    private String subtitlePath = null;


    //player init
    private void initPlayer() {
        player = new VOPlayer(appContext.getCurrentActivity().getApplicationContext());

        player.setOnInformationListener(this);
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        player.setOnVideoSizeChangedListener(this);
        player.setScreenOnWhilePlaying(true);
        VOPlayer.setEnabledReports(appContext.getCurrentActivity().getApplicationContext(), VOPlayer.VOPlayerEnabledReports.REPORT_ALL);
        player.setOnBufferingUpdateListener(this);
        player.setOnCompletionListener(this);
        // The surface is bound here and again in applyCurrentMedia, so a player built after media
        // was queued still renders into this view.
        player.setVideoView(videoSurface);
        // The flag is cleared before applying so the pending media is only applied once.
        if (shouldStartPlaybackAfterCreation) {
            shouldStartPlaybackAfterCreation = false;
            applyCurrentMedia();
        }

    }

    /**
     * Unboxes the Integer and compares it with the three mode constants, so only 0, 1 and 2 pass.
     */
    private boolean isValidDisplayMode(Integer displayMode) {
        Log.w(TAG, "isValidDisplayMode " + displayMode);
        return (displayMode == DISPLAY_MODE_FIT) ||
                (displayMode == DISPLAY_MODE_STRETCH) ||
                (displayMode == DISPLAY_MODE_CROP);
    }

    /**
     * Case-insensitive name-to-code mapping for subtitle kinds; null or any unknown name gives 0.
     * For example "WebVTT" gives 3, and the int overload below maps 3 back to "webvtt".
     */
    private static int mapSubtitleType(String subtitleType) {
        if (subtitleType == null) {
            return 0;
        }
        if (subtitleType.equalsIgnoreCase("webvtt")) {
            return 3;
        }
        if (subtitleType.equalsIgnoreCase("smpte")) {
            return 4;
        }
        if (subtitleType.equalsIgnoreCase("dvb")) {
            return 5;
        }
        if (subtitleType.equalsIgnoreCase("ttml")) {
            return 6;
        }
        if (subtitleType.equalsIgnoreCase("cea608")) {
            return 2;
        }
        if (subtitleType.equalsIgnoreCase("file")) {
            return 1;
        }

        return 0;
    }

    /**
     * Inverse of the string overload for codes 1 to 6; 0 and any other code give "unknown". Used
     * to label the type of each subtitle track sent to JS.
     */
    private static String mapSubtitleType(int subtitleType) {
        switch (subtitleType) {
            case 1:
                return "file";
            case 2:
                return "cea608";
            case 3:
                return "webvtt";
            case 4:
                return "smpte";
            case 5:
                return "dvb";
            case 6:
                return "ttml";
            case 0:
            default:
                break;
        }
        return "unknown";
    }


    /**
     * Returns the ordinal of the matching AdRequestType so applyCurrentMedia can index values()
     * with it; -1 for any other type makes the caller skip the ad request.
     */
    private static int mapAdRuestType(String requestType) {
        if (requestType.equalsIgnoreCase("vast")) {
            return VOPlayer.AdRequestType.AD_REQUEST_VAST_URI.ordinal();
        }
        if (requestType.equalsIgnoreCase("vmap")) {
            return VOPlayer.AdRequestType.AD_REQUEST_VMAP_URI.ordinal();
        }
        return -1;
    }

    /**
     * The secure flag is read from a static on RNVOPlayerModule before the surface is built.
     * Registering this view as the holder callback is what later starts player creation in
     * surfaceCreated.
     */
    private void initVideoSurface(Context context) {
        boolean isVOSurfaceSecure = RNVOPlayerModule.isVOSurfaceSecure;

        Log.d(TAG, "setSecurity initVideoSurface " + isVOSurfaceSecure);
        videoSurface = new VOSurfaceView(context);
        videoSurface.setSecure(isVOSurfaceSecure);

        SurfaceHolder localSurfaceHolder = videoSurface.getHolder();
        localSurfaceHolder.addCallback(this);

        LayoutParams params = (LayoutParams) generateDefaultLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // Inserted at child index 0 so views added later, such as the scrubbing frame, draw on top
        // of the video.
        this.addView(videoSurface, 0, params);
    }

    public VOPlayerViewRCT(ReactContext context) {
        this(context, null);
    }

    public VOPlayerViewRCT(ReactContext context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here; the player is not created yet and only appears once the surface
     * reports it is created.
     */
    public VOPlayerViewRCT(ReactContext context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        appContext = context;
        // The emitter is looked up once and used by every sendEvent call for the life of the view.
        mEventEmitter = appContext.getJSModule(RCTEventEmitter.class);

        initVideoSurface(appContext);
    }

    private void applyBanner() {

        // Return if no banner
        if (customization != null && !customization.isEmpty()) {
            try {
                // Only reached when setAdsBanner has put something in the map; an unsupported
                // feature is logged and the rest of media setup goes on.
                player.setCustomMode(customization);
            } catch (UnsupportedOperationException e) {
                Log.w(TAG, "Custom mode feature not available");
            }
        }
    }

    /**
     * Each optional part of currentMedia sits in its own try, so a missing key or failure in one
     * part does not skip the others. Preparation always runs last, after DRM, ads and banner are
     * set, and starts with prepareAsync; readiness comes back through onPrepared and
     * onInformation.
     */
    private void applyCurrentMedia() {
        try {
            ReadableMap scrubbingParams = currentMedia.getMap("scrubbing");
            if (scrubbingParams != null) {
                player.setThumbnailUrl(scrubbingParams.getString("uri"), null);
            }
        } catch (NoSuchKeyException nske) {
            // do nothing
        }

        try {
            // ReadableMap.getMap throws NoSuchKeyException when the key is absent, which the catch
            // below treats the same as having no PlayReady settings.
            ReadableMap playreadyParams = currentMedia.getMap("playready");
            if (playreadyParams != null) {
                VOPlayreadyAgent agent = player.getAgentPlayready();
                // With the first DRM agent version the personalization files come from the app's
                // bundled assets; otherwise the URL and optional extras are read from the media
                // map.
                if (VOPlayer.getDRMAgentVersion() == VOPlayer.DRMAgentVersion.VERSION_1) {
                    agent.setPersonalizationURL("file:///android_asset/PlayReady/");
                } else {
                    String personalizationUrl = playreadyParams.getString("personalizationUrl");
                    if (personalizationUrl != null) {
                        agent.setPersonalizationURL(personalizationUrl);
                    } else {
                        // Fallback personalization server used when the media map gives no
                        // personalizationUrl.
                        agent.setPersonalizationURL("http://persopp.purpledrm.com/PersoServer/Personalization");
                    }

                    String personalizationAppVersion = playreadyParams.getString("personalizationAppVersion");
                    if (personalizationAppVersion != null) {
                        agent.setPersonalizationAppVersion(personalizationAppVersion);
                    }

                    playreadyParams.getString("personalizationCustomerID");

                    String personalizationCustomData = playreadyParams.getString("personalizationCustomData");
                    if (personalizationCustomData != null) {
                        agent.setPersonalizationCustomData(personalizationCustomData);
                    }
                }
                // The three license acquisition settings are applied for both agent versions,
                // after the personalization branch.
                agent.setLicenseAcquisitionURL(playreadyParams.getString("licenseAcquisitionUrl"));
                agent.setLicenseAcquisitionURLParameters(playreadyParams.getString("licenseAcquisitionUrlParameters"));
                agent.setLicenseAcquisitionCustomData(playreadyParams.getString("licenseAcquisitionCustomData"));
            }
        } catch (NoSuchKeyException nske) {
            // do nothing
        } catch (VOException e) {
            // A DRM setup failure is only logged, so preparation still runs below without these
            // settings.
            Log.w(TAG, "exception during DRM parameters set" + e.getStatus().toString());
        }

        try {
            ReadableMap widevineParams = currentMedia.getMap("widevine");
            if (widevineParams != null) {
                VOWidevineAgent agent = player.getAgentWidevine();
                agent.setLicenseAcquisitionURL(widevineParams.getString("licenseAcquisitionUrl"));
                // Widevine licenses are always requested as TEMPORARY here, whatever the media map
                // holds.
                agent.setLicenseAcquisitionType(VOWidevineAgent.EDrmLicenseAcquisitionType.TEMPORARY);
            }
        } catch (NoSuchKeyException nske) {
            // do nothing
        }

        try {
            ReadableMap adParams = currentMedia.getMap("adRequest");
            if (adParams != null) {
                // map the request type
                int requestType = mapAdRuestType(adParams.getString("type"));

                // A negative value means the type was neither vast nor vmap, so no ad request is
                // made.
                if (requestType >= 0) {
                    String uri = adParams.getString("uri");

                    player.adSetRequest(uri, VOPlayer.AdRequestType.values()[requestType]);
                }
            }
        } catch (NoSuchKeyException e) {

        } catch (IOException e) {

        }

        // Banner options from setAdsBanner are applied here, so they take effect only for media
        // applied after setAdsBanner was called.
        applyBanner();

        player.setVideoView(videoSurface);

        try {
            player.setDataSource(currentMedia.getString("uri"));
            // Gives the player a fixed typical bitrate hint of 1000 before preparing.
            player.setHttpStreamingTypicalBitrate(1000);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            WritableMap errorEvent = Arguments.createMap();
            // String.valueOf keeps the event valid when the exception has no message, sending the
            // text "null".
            errorEvent.putString("message", String.valueOf(e.getMessage()));
            sendEvent(Events.ERROR, errorEvent);
        }
    }

    /**
     * The RESET event and removal of the scrubbing frame happen only when a player exists, but
     * currentMedia is always cleared, so a later setNewMedia will not reset again.
     */
    public void reset() {
        if (player != null) {
            player.reset();
            sendEvent(Events.RESET);
            this.removeView(scrubbingFrame);
            scrubbingFrame = null;
        }
        currentMedia = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder localSurfaceHolder) {
        // Creates the player only on the first surface; later recreations just resend HELLO.
        mSurfaceCreated = true;

        if (player == null) {
            initPlayer();
        }
        sendEvent(Events.HELLO);
    }

    @Override
    public void surfaceChanged(SurfaceHolder localSurfaceHolder, int paramInt1, int paramInt2, int paramInt3) {
        // The surface size changed, so the overridden requestLayout also posts a forced measure
        // and layout pass.
        requestLayout();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder localSurfaceHolder) {
        mSurfaceCreated = false;
    }

    /**
     * Only the clicked case reads the cast banner info, to send its link; a failed cast or missing
     * data throws and is logged without sending any event.
     */
    @Override
    public void onAdBannerEvent(VOPlayer.AdBannerParameters.AdBannerEventType adBannerEventType, Object eventData) {

        VOAdBannerManager.VOAdBannerInfo banner;
        try {
            banner = (VOAdBannerManager.VOAdBannerInfo) eventData; // try to cast, maybe it is an AdBannerParameters event
            WritableMap event = Arguments.createMap();

            switch (adBannerEventType) {
                case AD_BANNER_EVENT_CLICKED:
                    event.putString("type", "bannerclicked");

                    WritableMap bannerMap = Arguments.createMap();
                    bannerMap.putString("link", banner.link);
                    event.putMap("adBanner", bannerMap);

                    break;
                case AD_BANNER_EVENT_CHANGED:
                    event.putString("type", "bannerchanged");
                    break;
                case AD_BANNER_EVENT_REPORTED:
                    event.putString("type", "bannerreported");
                    break;
                default:
                    event.putString("type", "bannerevent");
                    break;
            }

            sendEvent(Events.AD_BANNER_EVENT, event);

        } catch (Exception e) {
            Log.e(TAG, "adBannerClickError: " + e.getMessage());
        }
    }

    /**
     * getId() is the React view tag, which routes the event to the JS component that owns this
     * view.
     */
    private void sendEvent(Events event, WritableMap map) {
        mEventEmitter.receiveEvent(getId(), event.toString(), map);
    }

    /**
     * Sends the event with an empty payload map.
     */
    private void sendEvent(Events event) {
        WritableMap map = Arguments.createMap();
        mEventEmitter.receiveEvent(getId(), event.toString(), map);
    }

    /**
     * Builds a hidden 260 x 120 pixel thumbnail frame pinned 140 pixels above the bottom edge,
     * with elevation 15 so it draws over the video; setScrubbing shows it and moves it
     * horizontally.
     */
    public void initScrubbing() {
        scrubbingFrame = new ImageView(appContext);
        LayoutParams params = (LayoutParams) generateDefaultLayoutParams();
        params.width = 260;
        params.height = 120;
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.setMargins(0, 0, 0, 140);
        scrubbingFrame.setBackgroundColor(Color.BLACK);
        scrubbingFrame.setVisibility(View.INVISIBLE);
        scrubbingFrame.setZ(15);
        this.addView(scrubbingFrame, params);
        requestLayout();
    }

    @Override
    public void onBufferingUpdate(VOPlayer voPlayer, int bufferPercentage) {
        Log.d(TAG, "buffering percentage: " + bufferPercentage);
        WritableMap event = Arguments.createMap();
        event.putInt("bufferPercentage", bufferPercentage);
        sendEvent(Events.ON_BUFFER_UPDATE, event);
    }

    @Override
    public void onCompletion(VOPlayer paramVOPlayer) {

        mHandler.removeCallbacks(mRunnableTrackPlayer);

        isRunnableTrackPlayerStarted = false;

        intervalbeats = 0;
        pause();

        WritableMap event = Arguments.createMap();
        double duration = (double) player.getDuration() / 1000.0f;
        event.putDouble("duration", duration);
        sendEvent(Events.COMPLETION, event);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        Log.i(TAG, "onConfigurationChanged orientation=" + newConfig.orientation);
        super.onConfigurationChanged(newConfig);

        requestLayout();

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            changeSubtitlePosition(VOPlayerViewRCT.DISPLAY_MODE_FIT);
        }
    }

    @Override
    public boolean onError(VOPlayer paramVOPlayer, int what, int extra) {
        Log.w(TAG, "onError: " + what + ", " + extra);

        String widevineSecurity = "";
        try {
            widevineSecurity = (String) ((Map.Entry) paramVOPlayer.getDRMAgentCapabilities(appContext).get(1)).getValue();
            Log.d(TAG, "WidevineSecurity: " + widevineSecurity);
        } catch (VOException e) {
            e.printStackTrace();
        }

        mHandler.removeCallbacks(mRunnableTrackPlayer);
        cancelProgressTimer();

        WritableMap event = Arguments.createMap();
        event.putInt("code", what);
        event.putInt("extra", extra);
        event.putString("drmLevel", widevineSecurity);
        sendEvent(Events.ERROR, event);

        return true;
    }

    @Override
    public boolean onInformation(VOPlayer voPlayer, int event, int extra, Object data) {
        if (this.player == null) {
            return false;
        }

        switch (event) {
            case 17000:
                // scrubbing thumbnails opened successfully
                if (17002 == extra) {
                    initScrubbing();
                }
                break;

            case 1000:
                // video bitrate change
                if (1001 == extra) {
                    // The bitrate comes from the playback session report, not from the callback
                    // arguments.
                    currentBitrate = (Integer) voPlayer.getPlaybackSessionReport().getValues().get("average_bitrate");

                    WritableMap bitrateEvent = Arguments.createMap();
                    bitrateEvent.putInt("current_bitrate", currentBitrate);

                    sendEvent(Events.ON_VIDEO_BITRATE_CHANGE, bitrateEvent);
                }
                break;

            // Both extra codes under this event send the same PREPARED payload with duration in
            // seconds.
            case 11000:
                if (extra == 11001) {
                    WritableMap preparedEvent = Arguments.createMap();
                    double duration = (double) player.getDuration() / 1000.0f;
                    preparedEvent.putDouble("duration", duration);

                    sendEvent(Events.PREPARED, preparedEvent);
                }

                if (extra == 11002) {
                    WritableMap preparingEvent = Arguments.createMap();
                    double duration = (double) player.getDuration() / 1000.0f;
                    preparingEvent.putDouble("duration", duration);

                    sendEvent(Events.PREPARED, preparingEvent);
                }
                break;

            case 8000:
                // playback started
                if (8003 == extra) {

                    // If beats have not started, the first one is posted at once and isFirstPlay
                    // is set before it runs; if they have, the next beat is queued a full minute
                    // later.
                    if (mHandler == null) {
                        mHandler = new Handler();
                    }

                    if (!isRunnableTrackPlayerStarted) {
                        mHandler.post(mRunnableTrackPlayer);
                        isFirstPlay = true;
                    } else {
                        mHandler.postDelayed(mRunnableTrackPlayer, DELAY_TRACKER_VIDEO_PLAY);
                    }
                }
                break;

            default:
        }

        WritableMap infoEvent = Arguments.createMap();
        infoEvent.putInt("what", event);
        infoEvent.putInt("extra", extra);
        // Sent in milliseconds here, while the other events send duration in seconds.
        infoEvent.putInt("duration", voPlayer.getDuration());
        infoEvent.putString("streamUrl", voPlayer.getStreamURL());

        Double remaining = new Double(0.0);
        // Remaining time in seconds, sent only while primary content plays and cut to a whole
        // number. For example duration 120000 ms and position 45500 ms give 120 - 45.5 = 74.5,
        // sent as 74.
        remaining = (player.getDuration() / 1000.0) - (player.getCurrentPosition() / 1000.0);
        if (remaining != null && player.isPrimaryContentPlaying()) {
            infoEvent.putInt("remaining", remaining.intValue());
        }

        try {
            audioManager = (AudioManager) appContext.getCurrentActivity().getSystemService(Context.AUDIO_SERVICE);
            int checkVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            Log.d(TAG, "onPlayerinformation checkVolume = " + checkVolume);

            // A music stream volume of zero counts as muted; any other volume counts as unmuted.
            if (checkVolume == 0 ) {
                isMute = true;
            } else {
                isMute  = false;
            }

            Log.d(TAG, "onPlayerinformation checkMute = " + isMute);
            infoEvent.putBoolean("checkMute", isMute);

        } catch (Exception e) {
            Log.e(TAG, "volumeChecking: " + e.getMessage());

        }

        sendEvent(Events.INFORMATION, infoEvent);

        return true;
    }

    /**
     * Same volume-based mute check as in onInformation, but sends an INFORMATION event that holds
     * only checkMute.
     */
    private void checkMute() {
        audioManager = (AudioManager) appContext.getCurrentActivity().getSystemService(Context.AUDIO_SERVICE);
        int checkVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Log.d(TAG, "onPlayerinformation checkVolume = " + checkVolume);

        if (checkVolume == 0 ) {
            isMute = true;
        } else {
            isMute  = false;
        }

        Log.d(TAG, "onPlayerinformation checkMute = " + isMute);
        WritableMap event = Arguments.createMap();
        event.putBoolean("checkMute", isMute);
        sendEvent(Events.INFORMATION, event);
    }

    /**
     * Hands the stored displayMode field to the player; an IllegalStateException from the player
     * is logged and the display is left unchanged.
     */
    private void changeDisplayMode(Integer newDisplayMode) {

        try {
            player.changeDisplayMode(this.displayMode);
        } catch (IllegalStateException e) {
            Log.w(TAG, "displayMode error");
            e.printStackTrace();
        }
    }

    /**
     * CROP gets 40 pixels of bottom padding and a set subtitle font; every other mode gets no
     * padding. The UI is kept on top so subtitles draw over the video.
     */
    private void changeSubtitlePosition(Integer newDisplayMode) {
        String customCssStyle;
        if (newDisplayMode == DISPLAY_MODE_CROP) {
            customCssStyle = ".ui-up { padding-bottom: 40px; }" +
                    " .text-srt { font-size: 20; font-weight: 400;}";
        } else {
            customCssStyle = ".ui-up { padding-bottom: 0px; }";
        }

        videoSurface.setUIOnTop(true);
        videoSurface.setSubtitleCustomCSSStyling(customCssStyle);
    }

    @Override
    public void onPrepared(VOPlayer paramVOPlayer) {
        Log.d(TAG, "onPrepared");
        if (paramVOPlayer != null) {
            if (displayMode != null) {
                changeDisplayMode(displayMode);
            }

        }

        WritableMap preparedEvent = Arguments.createMap();
        double duration = (double) player.getDuration() / 1000.0f;
        preparedEvent.putDouble("duration", duration);

        sendEvent(Events.PREPARED, preparedEvent);

        sendVideoQualityUpdateEvent();
        requestLayout();


        try {
            audioManager = (AudioManager) appContext.getCurrentActivity().getSystemService(Context.AUDIO_SERVICE);
            int checkVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            Log.d(TAG, "onPrepared checkVolume = " + checkVolume);

            if (checkVolume == 0 ) {
                setVolumeMuteOn();
            } else {
                setVolumeMuteOff();
            }

        } catch (Exception e) {
            Log.e(TAG, "onPrepared volumeChecking catch e.getMessage()=" + e.getMessage());
        }

        sendShowVOInformationEvent();
    }

    /**
     * Sends the current isMute value under the key extra; any failure while building or sending is
     * only printed.
     */
    private void sendMuteEvent() {
        Log.d(TAG, "sendMuteEvent onMute");
        Log.d(TAG, "sendMuteEvent onMute = " + isMute);
        try {
            WritableMap event = Arguments.createMap();
            event.putBoolean("extra", isMute);
            sendEvent(Events.ON_MUTE, event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the SDK expiration time before the try, so only getSdkVersion failures are caught; on
     * VOException no information event is sent.
     */
    private void sendShowVOInformationEvent() {
        Log.d(TAG, "sendShowVOInformationEvent showVOInformation");
        int remainingExpirationTime = VOPlayer.getSDKExpirationTime(appContext.getCurrentActivity());
        Log.d(TAG, "sendShowVOInformationEvent SDK Expiration Time = " + remainingExpirationTime);

        try {
            String playerVersion = VOPlayer.getSdkVersion(appContext.getCurrentActivity());
            Log.d(TAG, "sendShowVOInformationEvent Sdk Version = " + playerVersion);
            WritableMap event = Arguments.createMap();
            event.putString("version", playerVersion);
            event.putInt("expirationTime", remainingExpirationTime);
            sendEvent(Events.SHOW_VO_INFORMATION, event);
        } catch (VOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds both track lists for JS. A "No Subtitle" entry is put first only when at least one
     * subtitle exists, so subtitle positions in the JS list are shifted by one from the player's
     * array. With no audio tracks an empty array is still sent.
     */
    private void sendTracksSubtitleUpdateEvent() {
        WritableMap event = Arguments.createMap();

        WritableArray audioTracks = Arguments.createArray();
        VOAudioTrack[] audioStreams = player.getAudioTracks();
        if (audioStreams != null && audioStreams.length > 0) {
            for (VOAudioTrack stream : audioStreams) {
                WritableMap audioTrack = Arguments.createMap();
                audioTrack.putString("name", stream.getName());
                audioTrack.putString("language", stream.getLanguage());
                audioTrack.putBoolean("selected", stream.IsSelected());
                audioTrack.putBoolean("default", stream.IsDefault());
                audioTracks.pushMap(audioTrack);
            }
        }

        WritableArray subtitleTracks = Arguments.createArray();
        VOSubtitleTrack[] subtitles = player.getSubtitleTracks();
        if (subtitles != null && subtitles.length > 0) {
            WritableMap disableSubtitleTrack = Arguments.createMap();
            disableSubtitleTrack.putString("name", "No Subtitle");
            disableSubtitleTrack.putString("language", "");
            disableSubtitleTrack.putBoolean("selected", false);
            subtitleTracks.pushMap(disableSubtitleTrack);

            for (VOSubtitleTrack subtitle : subtitles) {
                WritableMap subtitleTrack = Arguments.createMap();
                subtitleTrack.putString("name", subtitle.getName());
                subtitleTrack.putString("language", subtitle.getLanguage());
                subtitleTrack.putBoolean("selected", subtitle.IsSelected());
                subtitleTrack.putBoolean("default", subtitle.IsDefault());
                subtitleTrack.putString("type", mapSubtitleType(subtitle.getSubtitleType()));
                subtitleTracks.pushMap(subtitleTrack);
            }
        }

        event.putArray("audioTracks", audioTracks);
        event.putArray("subtitleTracks", subtitleTracks);

        sendEvent(Events.TRACKS_UPDATE, event);
    }

    /**
     * Lists the choices as AUTO with index -1, then one entry per run of equal heights, where
     * index is the alternate position plus one. For example heights 360, 360, 720 give AUTO(-1),
     * 360p(1), 720p(3); setVideoQuality subtracts the one again. Because prevHeight starts at 0, a
     * first alternate with height 0 is left out, and only back-to-back duplicates are merged. If
     * the player returns no alternates, no event is sent.
     */
    private void sendVideoQualityUpdateEvent() {
        WritableMap event = Arguments.createMap();
        WritableArray qualityParams = Arguments.createArray();

        VOAlternateInfo[] voAlternateInfo = player.getAlternatesInfo();
        if (voAlternateInfo == null) {
            return;
        }

        WritableMap item = Arguments.createMap();
        item.putInt("index", -1);
        item.putString("title", "AUTO");
        item.putBoolean("selected", true);
        qualityParams.pushMap(item);

        int prevHeight = 0;
        for (int i = 0; i < voAlternateInfo.length; i++) {
            if (prevHeight == voAlternateInfo[i].getVideoHeight()) {
                Log.d(TAG, "VOPlayerViewRCT sendVideoQualityUpdateEvent voAlternateInfo[i].getVideoHeight(): " + voAlternateInfo[i].getVideoHeight());
            } else {
                prevHeight = voAlternateInfo[i].getVideoHeight();
                Log.d(TAG, "VOPlayerViewRCT sendVideoQualityUpdateEvent prevHeight " + prevHeight + " i :" + i);
                WritableMap quality = Arguments.createMap();
                quality.putInt("index", i+1);
                quality.putString("title", String.valueOf(voAlternateInfo[i].getVideoHeight()) + "p");
                quality.putBoolean("selected", false);
                qualityParams.pushMap(quality);
            }
        }

        event.putArray("qualityParams", qualityParams);

        Log.d(TAG, "qualityParams: " + event.toString());

        sendEvent(Events.VIDEO_QUALITY_UPDATE, event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Log.e(TAG, "onSizeChanged w=" + w + ", h=" + h + ", oldw=" + oldw + ", oldh=" + oldh);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Only reads and logs the display metrics; nothing here changes layout.
     */
    private void updateScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        int mScreenWidth = dm.widthPixels;
        int mScreenHeight = dm.heightPixels;
        int density = dm.densityDpi;

        Log.e(TAG, "updateScreenSize mScreenWidth=" + mScreenWidth + ", mScreenHeight=" + mScreenHeight + " density= " + dm.density + " dpi density = " + density);
    }

    /**
     * Measures this view at exactly its current size and lays it out at its current bounds, so
     * children added or resized after the last layout pass get positioned.
     */
    private final Runnable mLayoutRunnable = new Runnable() {
        @Override
        public void run() {
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        }
    };

    @Override
    public void onVideoSizeChanged(VOPlayer voPlayer, int width, int height) {

        Log.d(TAG, "onVideoSizeChanged " + width + "x" + height);
        Log.d(TAG, "onVideoSizeChanged " + "my size:" + getWidth() + "x" + getHeight());

        updateScreenSize();
        this.post(mLayoutRunnable);

        videoContentWidth = width;
        videoContentHeight = height;

        WritableMap event = Arguments.createMap();
        event.putInt("video_width", width);
        event.putInt("video_height", height);

        sendEvent(Events.ON_VIDEO_SIZE_CHANGE, event);

        videoSurface.forceLayout();
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        post(mLayoutRunnable);
    }

    /**
     * Jumps 10 seconds ahead only if the target is still before the end; for example at 95000 ms
     * of 100000 the target 105000 is not earlier, so nothing happens.
     */
    public void fastForward(){
        if (player != null) {
            int seekToMillis;
            int currentPosition = player.getCurrentPosition();
            int totalDuration = player.getDuration();
            double currentPositionAdded = currentPosition + 10000.0;

            seekToMillis = (int)currentPositionAdded;

                if (seekToMillis < totalDuration) {
                    try {
                        player.seekTo(seekToMillis);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
        }
    }

    /**
     * Jumps 10 seconds back, clamped at the start; for example at 4000 ms the target -6000 becomes
     * a seek to 0.
     */
    public void fastBackward(){
        if (player != null) {
            int seekToMillis;
            double currentPosition = player.getCurrentPosition();
            currentPosition = currentPosition - 10000.0;

            seekToMillis = (int)currentPosition;

            try {
                if (seekToMillis > 0) {
                    player.seekTo(seekToMillis);
                } else {
                    player.seekTo(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing without a player or a filename. After opening the file it turns on the
     * on-screen subtitles and resends the track lists so JS sees the new subtitle; an IOException
     * is only printed.
     */
    public void openSubtitle(String subtitleFilename) {
        Log.d(TAG, "openSubtitle: " + subtitleFilename);

        if (player == null) {
            return;
        }
        if (subtitleFilename == null) {
            return;
        }
        try {
            player.openSubtitleFile(subtitleFilename);
            player.enableSubtitlesOSD(true);
            player.setSubtitleVisibility(true);
            sendTracksSubtitleUpdateEvent();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * With a player, earlier media is reset first and the new media is applied at once; without
     * one, the media is stored and applied by initPlayer. Passing null clears currentMedia and
     * applies nothing.
     */
    public void setNewMedia(ReadableMap mediaInfo) {
        if (player != null) {
            if (currentMedia != null) {
                reset();
            }
            currentMedia = mediaInfo;

            if (currentMedia == null) {
                return;
            }
            applyCurrentMedia();
        } else {
            Log.w(TAG, "setNewMediaStart NO player :(");
            currentMedia = mediaInfo;
            if (currentMedia == null) {
                Log.w(TAG, "setNewMediaStart null media => return");
                return;
            }

            shouldStartPlaybackAfterCreation = true;
        }
    }


    /**
     * Starts the one-second progress timer, which startProgressTimer creates only once. Beats
     * resume a minute later only if they had already started; otherwise the playback-started
     * notice starts them.
     */
    public void play() {

        try {
            if (player != null) {
                player.start();
                startProgressTimer();

                if (isRunnableTrackPlayerStarted) {
                    mHandler.postDelayed(mRunnableTrackPlayer, DELAY_TRACKER_VIDEO_PLAY);
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Takes the start point in seconds and passes milliseconds to the player, so 12.5 becomes
     * 12500.0.
     */
    public void playAt(double playTil) {
        try {
            if (player != null) {
                player.startAt(playTil * 1000.0);
                startProgressTimer();

                if (isRunnableTrackPlayerStarted) {
                    mHandler.postDelayed(mRunnableTrackPlayer, DELAY_TRACKER_VIDEO_PLAY);
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Acts only while playing. Cancelling the timer already sends one position through onFinish,
     * and internalUpdateProgress then sends the position again; pending beats are dropped.
     */
    public void pause() {
        try {
            if (player != null && player.isPlaying()) {
                player.pause();
                cancelProgressTimer();
                internalUpdateProgress();

                if (isRunnableTrackPlayerStarted) {
                    mHandler.removeCallbacks(mRunnableTrackPlayer);
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * After release the player field is null, so later commands do nothing until a new player is
     * created.
     */
    public void destroy() {
        if (player != null) {
            cancelProgressTimer();
            player.release();
            player = null;

            mHandler.removeCallbacks(mRunnableTrackPlayer);
        }

    }

    /**
     * Converts seconds to milliseconds before seeking; the second argument is passed to the player
     * as given.
     */
    public void seekTo(Integer seconds) {
        if (player != null) {
            player.seekTo(seconds * 1000, 1);
        }
    }

    /**
     * Shows the thumbnail for the given moment in seconds and moves it so its left edge tracks the
     * moment's share of the width, clamped so the 260 pixel frame stays inside. For example width
     * 1000 and duration 200 s: moment 50 gives min(740, 250) = 250, and moment 200 gives min(740,
     * 1000) = 740. Does nothing until the frame exists.
     */
    public void setScrubbing(boolean visible, int moment) {

        if (scrubbingFrame != null && player != null) {
            if (visible) {
                scrubbingFrame.setVisibility(View.VISIBLE);
                Log.i(TAG, "setScrubbing " + visible + ", " + moment);
                Bitmap scrubbingBitmap = player.getFrameAt(1000 * moment);
                if (scrubbingBitmap != null) {
                    scrubbingFrame.setImageBitmap(scrubbingBitmap);
                    scrubbingFrame.setScaleY(1.01f);
                    Log.v(TAG, "w=" + scrubbingFrame.getWidth() + " h=" + scrubbingFrame.getHeight() + " v=" + scrubbingFrame.getVisibility());
                    Log.v(TAG, "x=" + scrubbingFrame.getX() + " t=" + scrubbingFrame.getY());
                }
                LayoutParams params = (LayoutParams) (scrubbingFrame.getLayoutParams());

                double totalDuration = (player.getDuration() / 1000.0);
                params.leftMargin = (int) Math.min(getWidth() - 260, (moment / totalDuration) * getWidth());
                scrubbingFrame.setLayoutParams(params);
                requestLayout();
            } else {
                Log.i(TAG, "setScrubbing gone");
                scrubbingFrame.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Rebuilds the surface when it is null and marks it as created; otherwise it binds the
     * existing surface to the player again. A layout pass is requested in both cases.
     */
    public void restoreVideoView() {
        if (player != null) {
            if (videoSurface == null) {
                Log.d(TAG, "video surface is null, need to recreate it");
                mSurfaceCreated = true;
                initVideoSurface(appContext);
            } else {
                player.setVideoView(videoSurface);
            }
        }
        requestLayout();
    }

    public void setAudioTrack(String track) {
        if (player != null) {
            player.setAudioTrack(track);
        }
    }

    /**
     * A null URL only closes the current subtitle file. Otherwise the old file is closed before
     * the new one opens, and any failure is logged without telling JS.
     */
    public void setSubtitleTrack(String id, String subtitleUrl) {
        if (player != null) {
            if (subtitleUrl == null) {
                player.closeSubtitleFile();
                return;
            }

            try {
                player.closeSubtitleFile();
                player.openSubtitleFile(subtitleUrl);
                player.enableSubtitlesOSD(true);
                player.setSubtitleVisibility(true);
            } catch (Exception e) {
                Log.d(TAG, "Open Subtitle CRASH");
            }
        }
    }

    public void displayMode() {
        Log.w(TAG, "displayMode function ");
    }

    private void internalDisplayMode() {
        nextDisplayMode();
    }

    /**
     * Cycles FIT to STRETCH to CROP and back to FIT, starting from mCurrentDisplayMode, then
     * applies the result through setDisplayMode.
     */
    private void nextDisplayMode() {
        int newDisplayMode = DISPLAY_MODE_FIT;
        switch (mCurrentDisplayMode) {
            case DISPLAY_MODE_FIT:
                newDisplayMode = DISPLAY_MODE_STRETCH;
                break;
            case DISPLAY_MODE_STRETCH:
                newDisplayMode = DISPLAY_MODE_CROP;
                break;
            case DISPLAY_MODE_CROP:
            default:
                newDisplayMode = DISPLAY_MODE_FIT;
                break;
        }
        setDisplayMode(newDisplayMode);
    }

    /**
     * Invalid modes are ignored. A valid mode is stored even with no player so onPrepared can
     * apply it; with a player it is applied at once together with the matching subtitle padding.
     */
    public void setDisplayMode(Integer newDisplayModeVal) {
        Log.w(TAG, "setDisplayMode " + newDisplayModeVal);
        if (!isValidDisplayMode(newDisplayModeVal)) { // if not valid display mode input
            return;
        }

        this.displayMode = newDisplayModeVal;
        if (player != null) {
            changeDisplayMode(newDisplayModeVal);

            changeSubtitlePosition(newDisplayModeVal);
        }
    }

    /**
     * Mutes the device music stream through AudioManager, not just the player, and only when a
     * player exists; the new state is sent to JS.
     */
    public void setVolumeMuteOn() {
        if (player != null) {
            audioManager = (AudioManager) appContext.getCurrentActivity().getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC,true);
            isMute = true;
            sendMuteEvent();
        }
    }

    /**
     * Unmutes the device music stream and sends the new state; it also does nothing without a
     * player.
     */
    public void setVolumeMuteOff() {
        if (player != null) {
            audioManager = (AudioManager) appContext.getCurrentActivity().getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC,false);
            isMute  = false;
            sendMuteEvent();
        }
    }

    /**
     * Negative indexes, such as AUTO's -1, pass to the player unchanged; other indexes drop by one
     * to undo the offset added in sendVideoQualityUpdateEvent, so index 3 selects alternate 2.
     */
    public void setVideoQuality(int index) {
        Log.d(TAG, "VOPlayerViewRCT setVideoQuality INDEX RECEIVED: " + index);
        if (player != null) {
            if (index < 0) {
                Log.d(TAG, "VOPlayerViewRCT setVideoQuality INDEX RECEIVED in if: " + index);
                player.setAlternateByIndex(index);
            } else {
                Log.d(TAG, "VOPlayerViewRCT setVideoQuality INDEX RECEIVED in else: " + index);
                player.setAlternateByIndex(index-1);
                Log.d(TAG, "VOPlayerViewRCT setVideoQuality INDEX RECEIVED in else 2: " + index);
            }
        }
    }

    /**
     * Seeks through seekTo with a fixed value in seconds, which seekTo turns into milliseconds.
     */
    public void currentPlaybackTimeUpdate() {
        if (player != null) {
            seekTo(1013);
        }
    }

    //Banner
    public void setAdsBanner(ReadableMap preloaded) {
        currentBanner = preloaded;
        String requestUrl = currentBanner.getString("requestURL");
        boolean closable = currentBanner.getBoolean("closeable");
        int duration = currentBanner.getInt("duration");

        if (requestUrl != null) {
            // place ads banner to customization map
            VOPlayer.AdBannerParameters bannerParameters = new VOPlayer.AdBannerParameters();

            bannerParameters.visibility = true;
            bannerParameters.closable = closable;
            bannerParameters.duration = duration;
            bannerParameters.requestURL = requestUrl;
            bannerParameters.setOnAdBannerEventListener(this);

            customization.put("AdBanner", bannerParameters);
            Log.d(TAG, "customization setAdsBanner "+ customization);
        }

    }

    /**
     * Does nothing while a timer already runs, so repeated play calls never stack timers.
     */
    private void startProgressTimer() {
        if (mProgressUpdateTimer == null) {
            mProgressUpdateTimer = new ProgressUpdateCDT(Long.MAX_VALUE, PROGRESS_UPDATE_TIMER_PERIOD);
            mProgressUpdateTimer.start();
        }
    }

    /**
     * Calls onFinish by hand so one last position is sent before the timer stops; the field is
     * nulled so startProgressTimer can create a fresh timer later.
     */
    private void cancelProgressTimer() {
        if (mProgressUpdateTimer != null) {
            mProgressUpdateTimer.onFinish();
            mProgressUpdateTimer.cancel();
            mProgressUpdateTimer = null;
        }

    }

    /**
     * Sends the position in seconds, for example 1500 ms as 1.5, and sends nothing while the
     * position is 0.
     */
    private void internalUpdateProgress() {
        try {
            if (player != null) {
                int position = player.getCurrentPosition();
                if (position == 0) {
                    // Avoid sending progress events for position == 0.
                    return;
                }

                // position is in milliseconds, convert to seconds
                WritableMap event = Arguments.createMap();
                event.putDouble("position", (double) position / 1000.0f);
                sendEvent(Events.PLAYBACK_PROGRESS, event);
            }
        } catch (Exception err) {
            // The player state cannot be read; stop the timer.
            if (mProgressUpdateTimer != null) {
                // Clearing the field lets a later play call start a new timer.
                mProgressUpdateTimer.cancel();
                mProgressUpdateTimer = null;
            }
        }
    }
}
