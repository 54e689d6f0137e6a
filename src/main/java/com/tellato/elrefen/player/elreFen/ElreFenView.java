/*
 * Stacks the player's layers as child views and plays one MediaData at a time through ElreFen's
 * shared player. The layers are added in the constructor in a fixed z-order: render view,
 * subtitles, barrage, watermark, dynamic ads, ad container, pause ad, age cover, settings panel,
 * loading and cast controller, with the controller slotted just under the ad container. A start
 * runs startPlay, then prepareMediaData, then onPrepareResult, then playContent, which binds the
 * shared player to this view's render, subtitle and ad containers. Player callbacks
 * (PlayerListener) update the state, and the controller's requests (ElreFenListener) come back
 * into play, pause, seek and the dialogs. Every state change goes through setState. A play list's
 * current-media LiveData and the host lifecycle drive reset and restart.
 */
package com.tellato.elrefen.player.elreFen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.window.layout.WindowLayoutInfo;

import com.tellato.elrefen.advert.ADContainerView;
import com.zalsaro.network.bean.VodDetailsData;
import com.tellato.elrefen.base.CMSMediaData;
import com.tellato.elrefen.base.MediaData;
import com.tellato.elrefen.cast.CastPlayerController;
import com.tellato.elrefen.player.elreFen.playerView.base.BaseController;
import com.tellato.elrefen.player.elreFen.playerView.base.VodBaseController;
import com.tellato.elrefen.player.elreFen.renderView.SuperRenderView;
import com.tellato.elrefen.weight.AgeLimitCoverView;
import com.tellato.elrefen.weight.BarrageManagerView;
import com.tellato.elrefen.weight.ContentStateCoverView;
import com.tellato.elrefen.weight.DynamicADView;
import com.tellato.elrefen.weight.PauseAdView;
import com.tellato.elrefen.weight.SettingView;
import com.tellato.elrefen.bean.AudioTracks;
import com.tellato.elrefen.bean.QualityInfo;
import com.tellato.elrefen.bean.Subtitle;
import com.tellato.elrefen.weight.WaterMarkView;

import app.elrefen.CmsRequestHelperKt;
import app.elrefen.ElreFenListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import player.MediaPlaylistState;
import player.PlayerListener;
import player.VideoPlayer;
import player.state2.HintType;
import androidx.media3.common.PlaybackException;

/**
 * The player view that the screens put in their layouts: it prepares its MediaData (play auth,
 * ads), plays it through ElreFen's shared player on its render view, and hosts the controller that
 * fits the play type and orientation, the ad container, the loading view and the barrage layer.
 */
public class ElreFenView extends FrameLayout implements PlayerListener, ElreFenListener, LifecycleEventObserver {

    /**
     * The view's own playback state, changed only through setState; it is separate from the
     * player.state2.PlayerState kept in playerViewState.
     */
    public enum PlayerState {
        IDLE,
        PREPARING,
        PLAYING,
        PAUSED,
        ENDED,
        ERROR
    }

    /**
     * Tells whether a view is the one the shared player is playing for.
     */
    public interface ItemComparator {
        boolean matches(@Nullable ElreFenView view);
    }

    public interface OnPlayerStateListener {
        /**
         * Called from setState only, after the field already holds the new state, and only when
         * the state really changes.
         */
        void onStateChanged(ElreFenView view, PlayerState state);
    }

    public interface OnHintCallbackListener {
        /**
         * Receives every controller hint from onMediaChanged(HintType) except PLAY_ERROR and
         * TRAFFIC_PLAY, which restart the prepare instead.
         */
        void onHint(HintType hint);
    }

    /**
     * First child, so it is drawn under every other layer; it is handed to the player in
     * playContent.
     */
    private final SuperRenderView renderView;
    private final FrameLayout subtitleContainer;
    /**
     * Also the anchor for the controller: setController inserts the controller at this view's
     * index, so the controller always sits just below the ad container.
     */
    private final ADContainerView adContainer;
    private final BarrageManagerView barrageManagerView;
    private final View loadingView;
    private final WaterMarkView waterMarkView;
    private final DynamicADView dynamicAdView;
    private final PauseAdView pauseAdView;
    private final CastPlayerController castPlayerController;
    private final AgeLimitCoverView ageLimitCover;
    /**
     * Not final: startPlay creates it once for a live event, and reset cancels its timers and
     * removes it, so the next startPlay can build a fresh one.
     */
    private ContentStateCoverView contentStateCover;
    private final SettingView settingView;
    /**
     * Shared by the in-view settings panel and the portrait bottom-sheet dialog, so both write
     * their picks into the same options state and the same player.
     */
    private final SettingView.SettingListener settingListener;
    private app.player.episodes.PlayerSettingDialog settingDialog;
    private app.player.episodes.EpisodeSwitchDialog episodeDialog;
    /**
     * Cleared by setMediaData, so the age cover shows at most once per media item.
     */
    private boolean ageLimitShown;
    /**
     * True while the age cover waits; play() consumes it and goes straight to playContent without
     * running a new prepare.
     */
    private boolean ageLimitPending;
    /**
     * When non-null, playContent takes the offline path (track id set after the media, no
     * prepare); reset clears it.
     */
    private String offlineKey;
    private Function1<MediaData, Unit> onAttachedToWindowListener;
    private Function1<MediaData, Unit> onDetachedFromWindowListener;
    /**
     * Created once in the constructor and handed to every controller that setController installs,
     * so options and barrage settings survive a controller swap.
     */
    private final player.state2.PlayerState playerViewState;

    /**
     * Never null after the constructor; it is replaced only through setController.
     */
    private BaseController controller;
    /**
     * Chooses between the full-screen and window factories in createController; only
     * changeOrientation and setFullScreen change it.
     */
    private boolean fullScreen;
    private boolean orientationLandscapeOnly;

    private MediaData mediaData;
    private MediaPlaylistState playList;
    /**
     * Its play type picks which controller family createController builds.
     */
    private PlayerConfig playerConfig = new PlayerConfig();
    /**
     * Starts as ElreFenViewAcceptAll; setComparator stores null as given, so getComparator can
     * return null.
     */
    private ItemComparator comparator = new ElreFenViewAcceptAll();
    private OnPlayerStateListener playerListener;
    private OnHintCallbackListener onHintCallbackListener;
    private Function1<String, Boolean> onSendRealTimeBarrageListener;
    private Function1<VideoPlayer, Unit> onPlayerChangeListener;
    private Function1<Boolean, Unit> onPlayingChangedListener;
    private Function1<Long, Unit> onUserSeekListener;

    /**
     * Null until playContent and set back to null by reset; while it is null, pause, seek and
     * isPlaying do nothing or report false.
     */
    private VideoPlayer videoPlayer;
    /**
     * The job that prepareMediaData hands back; it is cancelled before the next prepare and on
     * reset.
     */
    private Job prepareJob;
    private PlayerState state = PlayerState.IDLE;
    /**
     * The last position reported by onProgressUpdate; reset sets it back to 0.
     */
    private long contentProgress;

    /**
     * Compares by reference, so a new emission of the same MediaData object does not restart
     * playback. A null emission is ignored as well. Only a different object resets the view,
     * installs that object and starts its prepare.
     */
    private final Observer<MediaData> currentMediaObserver = media -> {
        if (media != null && media != mediaData) {
            reset();
            setMediaData(media);
            startPlay();
        }
    };

    public ElreFenView(@NonNull Context context) {
        this(context, null);
    }

    public ElreFenView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        // Must exist before settingView.setupData reads its options state and before the first
        // setController passes it on.
        playerViewState = new player.state2.PlayerState(context);
        renderView = new SuperRenderView(context);
        // Children draw in the order they are added, so each addView below places its layer over
        // the ones added before it.
        addView(renderView, matchParent());
        subtitleContainer = new FrameLayout(context);
        addView(subtitleContainer, matchParent());
        barrageManagerView = new ElreFenViewBarrage(context, this).invoke();
        addView(barrageManagerView, matchParent());
        waterMarkView = new ElreFenViewWaterMark(context).invoke();
        addView(waterMarkView, matchParent());
        dynamicAdView = new ElreFenViewDynamicAd(context).invoke();
        addView(dynamicAdView, matchParent());
        adContainer = new ADContainerView(context);
        addView(adContainer, matchParent());
        // Over the controller, so that its close button can be reached while paused.
        pauseAdView = new ElreFenViewPauseAd(context).invoke();
        addView(pauseAdView, matchParent());
        // The content's age rating, shown before it plays; its skip or countdown end plays on.
        ageLimitCover = new ElreFenViewAgeLimit(context, this).invoke();
        addView(ageLimitCover, matchParent());
        // The controller's setting button: quality, subtitles and audio of the playing media.
        settingView = new SettingView(context);
        settingView.setupData(playerViewState.getOptionsState());
        settingListener = new SettingView.SettingListener() {
            @Override
            public void onQualityChanged(@NonNull SettingView.SettingOption<QualityInfo> option) {
                // The pick is recorded even when no player is attached yet; the player itself is
                // told only once videoPlayer exists.
                playerViewState.getOptionsState().setSelectedQuality(option);
                if (videoPlayer != null) {
                    videoPlayer.setQuality(option.getValue());
                }
            }

            @Override
            public void onSubtitleChanged(@NonNull SettingView.SettingOption<Subtitle> option) {
                playerViewState.getOptionsState().setSelectedSubtitle(option);
                if (videoPlayer != null) {
                    videoPlayer.setSubtitle(option.getValue());
                }
            }

            @Override
            public void onAudioChanged(@NonNull SettingView.SettingOption<AudioTracks> option) {
                playerViewState.getOptionsState().setSelectedAudioTrack(option);
                if (videoPlayer != null) {
                    videoPlayer.setAudioTracks(option.getValue());
                }
            }

            @Override
            public void onSizeChanged(@NonNull SettingView.SettingOption<Integer> option) {
                // no size options are offered (showSettings fills quality, subtitles and audio)
            }

            @Override
            public void onSpeedChanged(@NonNull SettingView.SettingOption<Float> option) {
                // no speed options are offered (showSettings fills quality, subtitles and audio)
            }
        };
        settingView.setOnSettingListener(settingListener);
        // Stays hidden until onBack shows it in full screen.
        settingView.hide();
        addView(settingView, matchParent());
        loadingView = new ElreFenViewLoading(context).invoke();
        // The only layer that is not full size: it is wrap-content and centred.
        addView(loadingView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // fullScreen is still false here, so this builds a window controller. At this point
        // adContainer is child 5 (render, subtitles, barrage, watermark and dynamic ad come before
        // it). The controller therefore goes in at index 5, under the pause ad, age cover,
        // settings, loading and cast layers.
        setController(createController(false));
        // Shown over everything while this content plays on the cast device.
        castPlayerController = new ElreFenViewCast(context).invoke();
        castPlayerController.setPlayerView(this);
        castPlayerController.setBackClickListener(() -> {
            onBack();
            return Unit.INSTANCE;
        });
        castPlayerController.setFullClickListener(() -> {
            // Toggles: from full screen it asks for portrait, otherwise for landscape.
            changeOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            return Unit.INSTANCE;
        });
        castPlayerController.setCastClickListener(() -> {
            player2.PlayerDialogs.INSTANCE.showLanguageDialog(getContext());
            return Unit.INSTANCE;
        });
        // Added last, so it is the topmost child.
        addView(castPlayerController, matchParent());
    }

    private static LayoutParams matchParent() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Live, LiveEvent, TimeShift and Catchup share the live factories. ShortVideo has a window and
     * a full-screen form. TinyVideo ignores full and always gets the window form. Every other play
     * type gets the VOD factories.
     */
    private BaseController createController(boolean full) {
        Context context = getContext();
        switch (playerConfig.getPlayType()) {
            case Live:
            case LiveEvent:
            case TimeShift:
            case Catchup:
                return full ? LiveFullScreenFactory.INSTANCE.invoke(context) : LiveWindowFactory.INSTANCE.invoke(context);
            case ShortVideo:
                return full ? ShortVideoFullScreenFactory.INSTANCE.invoke(context) : ShortVideoWindowFactory.INSTANCE.invoke(context);
            case TinyVideo:
                return TinyVideoWindowFactory.INSTANCE.invoke(context);
            default:
                return full ? VodFullScreenFactory.INSTANCE.invoke(context) : VodWindowFactory.INSTANCE.invoke(context);
        }
    }

    /**
     * Builds the new controller up before adding it. It is registered with the current player when
     * there is one, so a swap during playback still receives play callbacks. It also gets this
     * view as its listener, the config, the shared view state, the play list (VOD controllers
     * only) and the media title.
     */
    private void setController(BaseController next) {
        if (controller != null) {
            removeView(controller);
        }
        controller = next;
        if (videoPlayer != null) {
            videoPlayer.addPlayCallbackListener(controller, analytics.play.AdUiMode.UI);
        }
        controller.setPlayerControllerViewListener(this);
        controller.setPlayerConfig(playerConfig);
        controller.setPlayerViewState(playerViewState);
        if (controller instanceof VodBaseController) {
            ((VodBaseController) controller).setPlayList(playList);
        }
        if (mediaData != null) {
            new ElreFenViewMediaTitle(mediaData).invoke(controller);
        }
        // Inserting at the ad container's index pushes the ad container and everything above it
        // one slot up, keeping the controller below them.
        addView(controller, indexOfChild(adContainer), matchParent());
    }

    // region data

    @Nullable
    public MediaData getMediaData() {
        return mediaData;
    }

    /**
     * Only stores the media and refreshes what depends on it; it neither resets nor starts
     * playback, which callers such as currentMediaObserver do themselves. Cast content id and ad
     * pods are set only for CMSMediaData. A null media just clears the field.
     */
    public void setMediaData(@Nullable MediaData mediaData) {
        this.mediaData = mediaData;
        ageLimitShown = false;
        if (mediaData != null) {
            playerViewState.setBarrageType(mediaData.getBarrageType());
            if (mediaData instanceof CMSMediaData) {
                castPlayerController.setContentId(((CMSMediaData) mediaData).getContentId());
                dynamicAdView.setAdPodsList(((CMSMediaData) mediaData).getAdPodsList());
            }
            new ElreFenViewMediaTitle(mediaData).invoke(controller);
        }
    }

    /**
     * The observer is removed from the old list first, because observeForever keeps it attached
     * until it is removed explicitly. LiveData hands a new observer its current value, so
     * attaching a list that already has a current media can reset this view and start that media
     * at once.
     */
    public void setPlayList(@Nullable MediaPlaylistState playList) {
        if (this.playList != null) {
            this.playList.getCurrentMediaLive().removeObserver(currentMediaObserver);
        }
        this.playList = playList;
        if (controller instanceof VodBaseController) {
            ((VodBaseController) controller).setPlayList(playList);
        }
        if (playList != null) {
            playList.getCurrentMediaLive().observeForever(currentMediaObserver);
        }
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    /**
     * Rebuilds the controller for the current fullScreen, since a new play type can need a
     * different controller family.
     */
    public void setPlayerConfig(@NonNull PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
        setController(createController(fullScreen));
    }

    public ItemComparator getComparator() {
        return comparator;
    }

    public void setComparator(@Nullable ItemComparator comparator) {
        this.comparator = comparator;
    }

    public OnPlayerStateListener getPlayerListener() {
        return playerListener;
    }

    public void setPlayerListener(@Nullable OnPlayerStateListener playerListener) {
        this.playerListener = playerListener;
    }

    public void setOnHintCallbackListener(@Nullable OnHintCallbackListener listener) {
        this.onHintCallbackListener = listener;
    }

    public Function1<String, Boolean> getOnSendRealTimeBarrageListener() {
        return onSendRealTimeBarrageListener;
    }

    public void setOnSendRealTimeBarrageListener(Function1<String, Boolean> listener) {
        this.onSendRealTimeBarrageListener = listener;
    }

    /** Told each time this view takes up a player or lets it go (null): the watch party's play records. */
    public Function1<VideoPlayer, Unit> getOnPlayerChangeListener() {
        return onPlayerChangeListener;
    }

    public void setOnPlayerChangeListener(Function1<VideoPlayer, Unit> listener) {
        this.onPlayerChangeListener = listener;
    }

    /** Told true when the state turns to PLAYING and false when it turns to any other. */
    public void setOnPlayingChangedListener(Function1<Boolean, Unit> listener) {
        this.onPlayingChangedListener = listener;
    }

    /** Told the position of each seek the user makes on the controller. */
    public void setOnOnUserSeekListener(Function1<Long, Unit> listener) {
        this.onUserSeekListener = listener;
    }

    public player.state2.PlayerState getPlayerViewState() {
        return playerViewState;
    }

    public BarrageManagerView getBarrageManagerView() {
        return barrageManagerView;
    }

    public ADContainerView getAdContainer() {
        return adContainer;
    }

    public BaseController getController() {
        return controller;
    }

    @Nullable
    public VideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    /**
     * The player that plays for this view: ElreFen's shared one.
     */
    public VideoPlayer getPlaybackController() {
        // Falls back to ElreFen's shared player, which getPlayer creates on first use; the
        // fallback is not bound to this view and does not set videoPlayer.
        return videoPlayer != null ? videoPlayer : ElreFen.getInstance().getPlayer();
    }

    public long getContentProgress() {
        return contentProgress;
    }

    public PlayerState getState() {
        return state;
    }

    /**
     * Repeating the current state is a no-op. For example, PAUSED to PLAYING tells the state
     * listener PLAYING and the playing listener true. PAUSED to ERROR tells only the state
     * listener, because the playing flag stays false.
     */
    private void setState(PlayerState next) {
        if (state == next) {
            return;
        }
        boolean wasPlaying = state == PlayerState.PLAYING;
        state = next;
        if (playerListener != null) {
            playerListener.onStateChanged(this, next);
        }
        if (onPlayingChangedListener != null && wasPlaying != (next == PlayerState.PLAYING)) {
            onPlayingChangedListener.invoke(next == PlayerState.PLAYING);
        }
    }

    // endregion

    // region playback

    /**
     * Prepares the media (play auth, DRM token, ads) and plays it when it may be played; otherwise
     * the controller shows the hint that fits the result.
     */
    public void startPlay() {
        // Without media there is nothing to prepare, and the state stays as it was.
        if (mediaData == null) {
            return;
        }
        // A live event: its countdown before the start (playing when it ends), "ended" after the end.
        if (contentStateCover == null && mediaData instanceof CMSMediaData
                && ((CMSMediaData) mediaData).getEventAssetId() != null && mediaData.getStartTime() > 0) {
            contentStateCover = new ElreFenViewContentState(getContext()).invoke();
            addView(contentStateCover, matchParent());
            contentStateCover.setControllerViewListener(this);
            contentStateCover.bindData((CMSMediaData) mediaData, () -> { play(); return Unit.INSTANCE; },
                    () -> { stop(); return Unit.INSTANCE; });
            if (mediaData.getStartTime() > System.currentTimeMillis()) {
                return;
            }
        }
        // Cancels any earlier prepare so only the latest one can deliver a job.
        if (prepareJob != null) {
            prepareJob.cancel(null);
        }
        setState(PlayerState.PREPARING);
        loadingView.setVisibility(View.VISIBLE);
        // Captured so that a result arriving after the media was swapped (a reference compare
        // below) is dropped instead of being applied to the new media.
        final MediaData preparing = mediaData;
        // The first callback receives the running job so reset or the next startPlay can cancel
        // it; the second receives the prepare result.
        CmsRequestHelperKt.prepareMediaData(this, preparing, job -> {
            prepareJob = job;
            return Unit.INSTANCE;
        }, result -> {
            if (preparing == mediaData) {
                onPrepareResult(result);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Both success kinds clear the preview flag and play. SUCCESS_PREVIEW sets it, gives a VOD
     * controller the preview time and plays. Listed failures show their own hint and set ERROR.
     * CANCEL leaves the state as it is. Any other result shows the generic play-error hint.
     */
    private void onPrepareResult(MediaData.PrepareResult result) {
        loadingView.setVisibility(View.GONE);
        switch (result) {
            case SUCCESS:
            case SUCCESS_AD:
                mediaData.setPreViewing(false);
                playContent();
                break;
            case SUCCESS_PREVIEW:
                mediaData.setPreViewing(true);
                if (controller instanceof VodBaseController) {
                    ((VodBaseController) controller).setPreviewConfig(mediaData.getPreviewTime());
                }
                playContent();
                break;
            case FAILURE_NEED_BUY:
            case FAILURE_CAN_PREVIEW:
                showFailure(ElreFenViewNeedBuy.INSTANCE);
                break;
            case FAILURE_NEED_LOGIN:
                showFailure(ElreFenViewLoginHint.INSTANCE);
                break;
            case FAILURE_AREA_LIMIT:
                showFailure(ElreFenViewAreaLimit.INSTANCE);
                break;
            case FAILURE_LIMIT_EXCEEDED:
                showFailure(ElreFenViewLimitExceeded.INSTANCE);
                break;
            case CANCEL:
                break;
            default:
                showFailure(ElreFenViewPlayError.INSTANCE);
                break;
        }
    }

    /**
     * The hint is applied to the controller before the state turns to ERROR, so state listeners
     * see the hint already in place.
     */
    private void showFailure(Function1<BaseController, Unit> hint) {
        hint.invoke(controller);
        setState(PlayerState.ERROR);
    }

    /** Prepares and plays the set media (the floating short-video player hands its item over so). */
    public void prepare() {
        startPlay();
    }

    /**
     * Plays a downloaded item from the offline cache by its download key, with no play auth.
     */
    public void playOffline(@NonNull String key) {
        offlineKey = key;
        if (mediaData == null) {
            MediaData offline = new MediaData();
            QualityInfo quality = new QualityInfo();
            quality.setPlayUrl(key);
            offline.setCurrentQuality(quality);
            setMediaData(offline);
        }
        playContent();
    }

    public void setOnAttachedToWindowListener(@Nullable Function1<MediaData, Unit> listener) {
        onAttachedToWindowListener = listener;
    }

    public void setOnDetachedFromWindowListener(@Nullable Function1<MediaData, Unit> listener) {
        onDetachedFromWindowListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (onAttachedToWindowListener != null) {
            // Passes the current media, which can be null if none was set.
            onAttachedToWindowListener.invoke(mediaData);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (onDetachedFromWindowListener != null) {
            onDetachedFromWindowListener.invoke(mediaData);
        }
    }

    /**
     * Shows the age-rating cover once per media when the content has a rating with a countdown.
     */
    private boolean showAgeLimit() {
        if (ageLimitShown || !(mediaData instanceof CMSMediaData)) {
            return false;
        }
        VodDetailsData.ContentInfo.ContentGradeDto grade = ((CMSMediaData) mediaData).getContentGrade();
        if (grade == null || grade.getCountingDown() <= 0) {
            return false;
        }
        ageLimitShown = true;
        ageLimitPending = true;
        ageLimitCover.setContentGradeDto(grade);
        ageLimitCover.setVisibility(View.VISIBLE);
        setState(PlayerState.PAUSED);
        return true;
    }

    /**
     * The age check comes first, so nothing binds to the player while the cover waits.
     */
    private void playContent() {
        if (showAgeLimit()) {
            return;
        }
        VideoPlayer player = ElreFen.getInstance().getPlayer();
        // Taken before the listener call so getVideoPlayer already returns this player when
        // listeners are told.
        videoPlayer = player;
        if (onPlayerChangeListener != null) {
            onPlayerChangeListener.invoke(player);
        }
        player.addPlayCallbackListener(this, analytics.play.AdUiMode.UI);
        player.addPlayCallbackListener(controller, analytics.play.AdUiMode.UI);
        player.addPlayCallbackListener(waterMarkView, analytics.play.AdUiMode.UI);
        // An empty watermark id or age icon URL leaves whatever the watermark view already shows.
        if (!mediaData.getWatermarkId().isEmpty()) {
            waterMarkView.setWaterId(mediaData.getWatermarkId());
        }
        if (!mediaData.getAgeLimitIconUrl().isEmpty()) {
            waterMarkView.setAgeLimitUrl(mediaData.getAgeLimitIconUrl());
        }
        pauseAdView.setPauseAdSource(mediaData.getPauseAdSource());
        pauseAdView.hideAd();
        if (offlineKey == null) {
            // For online media the track id comes from the current play URL and is set before the
            // media data; offline media sets it afterwards instead.
            player.setTrackId(mediaData.getCurrentPlayUrl());
        }
        // Render, subtitle and ad containers are attached before setMediaData and prepare, so the
        // player has its surfaces when it starts.
        player.setRenderView(renderView);
        player.attachToContainer(subtitleContainer);
        player.attachAdContainer(adContainer);
        player.setMediaData(mediaData);
        if (offlineKey != null) {
            // The player prepares the download itself (its request, offline key set and surface).
            player.setTrackId(offlineKey);
        } else {
            player.prepare();
        }
        // The state becomes PLAYING right after resume, without waiting for onPrepared; the
        // loading view is hidden by onPrepared.
        player.resume();
        setState(PlayerState.PLAYING);
    }

    /**
     * Without a player, this either releases a waiting age cover into playContent or runs the full
     * startPlay. With a player, it hides the pause ad, resumes through ElreFenViewResume, switches
     * the controller to its playing look and sets PLAYING.
     */
    public void play() {
        if (videoPlayer == null) {
            if (ageLimitPending) {
                ageLimitPending = false;
                playContent();
            } else {
                startPlay();
            }
            return;
        }
        pauseAdView.hideAd();
        new ElreFenViewResume(this, videoPlayer).invoke();
        ElreFenViewShowPlaying.INSTANCE.invoke(controller);
        setState(PlayerState.PLAYING);
    }

    /**
     * Without a player nothing happens, not even a state change; otherwise the pause ad shows over
     * the paused frame.
     */
    public void pause() {
        if (videoPlayer != null) {
            videoPlayer.pause();
            pauseAdView.showAd();
            setState(PlayerState.PAUSED);
        }
    }

    /**
     * The state is IDLE even without a player. The player is kept, so a later play() resumes it
     * instead of preparing again.
     */
    public void stop() {
        if (videoPlayer != null) {
            videoPlayer.stop();
        }
        setState(PlayerState.IDLE);
    }

    /**
     * Cancels the prepare first, then releases the player and tells the change listener null. It
     * also clears progress, the offline key and a waiting age cover. The live cover's timers are
     * cancelled before it is removed so they cannot call play or stop afterwards. mediaData and
     * ageLimitShown are kept; setMediaData clears the latter.
     */
    public void reset() {
        if (prepareJob != null) {
            prepareJob.cancel(null);
            prepareJob = null;
        }
        if (videoPlayer != null) {
            videoPlayer.reset();
            videoPlayer = null;
            if (onPlayerChangeListener != null) {
                onPlayerChangeListener.invoke(null);
            }
        }
        contentProgress = 0;
        offlineKey = null;
        ageLimitPending = false;
        ageLimitCover.setVisibility(View.GONE);
        if (contentStateCover != null) {
            contentStateCover.cancelTimers();
            removeView(contentStateCover);
            contentStateCover = null;
        }
        loadingView.setVisibility(View.GONE);
        ElreFenViewHideReplay.INSTANCE.invoke(controller);
        setState(PlayerState.IDLE);
    }

    /** Casting takes over: the local playback pauses (CastPlayerController). */
    public void suspendPlay() {
        pause();
    }

    /** The cast ended: the local playback goes on. */
    public void resumePlay() {
        play();
    }

    /** A time-shift position, in ms into the time-shift window. */
    public void seekTimeShift(long positionMs) {
        seekTo(positionMs);
    }

    public void seekTo(long positionMs) {
        if (videoPlayer != null) {
            // Without a player the seek is dropped.
            videoPlayer.seekTo(positionMs);
        }
    }

    public boolean isPlaying() {
        return videoPlayer != null && videoPlayer.isPlaying();
    }

    /**
     * The hint is drawn by the controller; the state is not changed.
     */
    public void showHint(HintType hint) {
        new ElreFenViewHint(hint).invoke(controller);
    }

    /**
     * Picture-in-picture can only be queried from API 24 (N) on; below that, or without an
     * Activity, the answer is false.
     */
    public boolean isInPipMode() {
        Activity activity = findActivity();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity != null && activity.isInPictureInPictureMode();
    }

    public void enterPipMode() {
        // Delegates to the controller, which handles the switch itself.
        controller.enterPipMode();
    }

    public void setOrientationLandscapeOnly(boolean landscapeOnly) {
        // Turning it on forces landscape at once; turning it off leaves the current orientation as
        // it is.
        orientationLandscapeOnly = landscapeOnly;
        if (landscapeOnly) {
            changeOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Takes an ActivityInfo screen orientation: portrait shows the window controller, the
     * landscape ones the full-screen controller.
     */
    public void changeOrientation(int orientation) {
        // In landscape-only mode a portrait request is refused completely: neither the Activity
        // nor the controller changes.
        if (orientationLandscapeOnly && orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            return;
        }
        Activity activity = findActivity();
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
        // Any value other than SCREEN_ORIENTATION_PORTRAIT counts as full screen, so the
        // controller is rebuilt only when that flag flips, while the Activity request is made
        // every time.
        boolean full = orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (full != fullScreen) {
            fullScreen = full;
            setController(createController(full));
        }
    }

    /** Swaps to the full-screen or the window controller without turning the screen. */
    public void setFullScreen(boolean full) {
        // Skips the landscape-only check and never touches the Activity's orientation.
        if (full != fullScreen) {
            fullScreen = full;
            setController(createController(full));
        }
    }

    /**
     * The age-limit cover's full-screen button hands over the orientation to switch to.
     */
    public void onAgeLimitAction(int orientation) {
        changeOrientation(orientation);
    }

    public void onWindowLayoutInfoChanged(WindowLayoutInfo info) {
        // The layout info is not read; the controller just reapplies its cutout padding.
        controller.requestCutoutPadding();
    }

    @Nullable
    private Activity findActivity() {
        // Unwraps the ContextWrapper chain until it meets an Activity; it returns null when the
        // chain ends in a context that is not a wrapper.
        Context context = getContext();
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // endregion

    // region PlayerListener

    @Override
    public void onPrepared() {
        // Hides the loading view that startPlay showed.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onError(@NonNull PlaybackException exception) {
        // ERROR then holds, because onStateChanged2 ignores play-when-ready changes until a play,
        // replay or new start.
        setState(PlayerState.ERROR);
    }

    @Override
    public void onProgressUpdate(long currentPosition, long duration, long bufferedPosition, boolean isPlaying) {
        // Keeps the position in the view and in the media, and lets the dynamic ad layer pick the
        // ads due at that position.
        contentProgress = currentPosition;
        dynamicAdView.updateAdsForPosition(currentPosition);
        if (mediaData != null) {
            mediaData.setCurrentPosition(currentPosition);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onMediaChanged(@NonNull MediaData data) {
    }

    @Override
    public void onBufferingChanged(boolean isPlaying) {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onCompletion() {
        // ENDED is set before auto-play; the next media comes back through currentMediaObserver,
        // which resets this view and starts that media.
        setState(PlayerState.ENDED);
        if (playList != null && playList.getAutoPlayEnabled()) {
            playList.playNextMedia();
        }
    }

    @Override
    public void onStateChanged2(boolean playWhenReady, int reason) {
        // The second argument is the play-when-ready change reason (MediaPlayer), not a playback
        // state: an ended or failed playback keeps its state until a play, replay or new start.
        if (state == PlayerState.ENDED || state == PlayerState.ERROR) {
            return;
        }
        setState(playWhenReady ? PlayerState.PLAYING : PlayerState.PAUSED);
    }

    // endregion

    // region ElreFenListener: what the controller asks for

    @Override
    public void onPlaylistChanged(@NonNull HintType hint) {
        // The hint argument is not used; the change only pauses.
        pause();
    }

    @Override
    public void onMediaChanged(@NonNull HintType hint) {
        // PLAY_ERROR and TRAFFIC_PLAY run the whole prepare again; other hints go to the hint
        // listener, or are dropped when none is set.
        if (hint == HintType.PLAY_ERROR || hint == HintType.TRAFFIC_PLAY) {
            startPlay();
        } else if (onHintCallbackListener != null) {
            onHintCallbackListener.onHint(hint);
        }
    }

    @Override
    public void onLoadingChanged(boolean paused) {
        // True pauses and false plays; with no player, play() may start a prepare.
        if (paused) {
            pause();
        } else {
            play();
        }
    }

    @Override
    /**
     * The full-screen controller's episode button: the episode grid of the play list; a picked
     * episode becomes the list's current media, which this view plays.
     */
    public void onRetry() {
        // Does nothing without a play list; the dialog is built once and reused, with the current
        // episode refreshed before each show.
        if (playList == null) {
            return;
        }
        if (episodeDialog == null) {
            episodeDialog = new app.player.episodes.EpisodeSwitchDialog(getContext());
        }
        episodeDialog.setCurrentEpisode(playList);
        episodeDialog.show();
    }

    /**
     * The preview ended (or rental was asked for): playback stops at the need-buy hint.
     */
    @Override
    public void onPlay() {
        // pause() does nothing without a player, but the need-buy hint is shown either way.
        pause();
        showHint(HintType.NEED_BUY);
    }

    @Override
    public void onPause() {
        pause();
    }

    @Override
    public void onStop() {
        // Asks the player to refresh its state and marks the view PLAYING; without a player
        // nothing happens.
        if (videoPlayer != null) {
            videoPlayer.refreshState();
            setState(PlayerState.PLAYING);
        }
    }

    @Override
    public void onSeek(long position) {
        seekTo(position);
        if (onUserSeekListener != null) {
            onUserSeekListener.invoke(position);
        }
    }

    @Override
    public void onSeekComplete(long position, boolean isAuto) {
        // Seeks again to the reported position without telling the user-seek listener.
        seekTo(position);
    }

    @Override
    public void onReplay() {
        // Opens the comment dialog, telling it whether the view is in full screen.
        ElreFenViewCommentKt.showCommentDialog(this, fullScreen);
    }

    /**
     * The controller's cast button (its CastView): the connected sheet while casting, else the
     * device picker, as the CastView itself does.
     */
    @Override
    public void onNext() {
        if (app.playback.PlayerManager.INSTANCE.getCastStore().getPlayer().getValue() == app.state.ConnectionState.CONNECTED) {
            player2.PlayerDialogs.INSTANCE.showLanguageDialog(getContext());
        } else {
            player2.PlayerDialogs.INSTANCE.showSettingsDialog(getContext());
        }
    }

    /**
     * The controller's share button: a share link for the playing content, handed to the share sheet.
     */
    @Override
    public void onPrevious() {
        // Only CMS media can be shared; for other media the call does nothing.
        if (!(mediaData instanceof CMSMediaData)) {
            return;
        }
        CMSMediaData data = (CMSMediaData) mediaData;
        app.deeplink.DeepLinkBuilder.INSTANCE.createShareLink(data.getContentType(), data.getContentId(), data.getContentId(),
                data.getResourceName(), data.getPlaceholderUrl(), null, link -> {
                    // The link arrives asynchronously in this callback and is handed to the share
                    // helper together with the same content data.
                    new ElreFenViewShare(data, getContext()).invoke(link);
                    return Unit.INSTANCE;
                });
    }

    /**
     * The controller's setting button: the settings panel with the media's qualities, subtitles
     * and audio tracks, the current ones selected.
     */
    @Override
    public void onBack() {
        // The options are rebuilt on every call from the media's setting info, each labelled by
        // its name. Only the quality selection is set here; subtitle and audio selections keep
        // whatever the options state already holds.
        if (mediaData == null) {
            return;
        }
        player.state2.PlayerState.OptionsState options = playerViewState.getOptionsState();
        java.util.List<SettingView.SettingOption<QualityInfo>> qualities = new java.util.ArrayList<>();
        for (QualityInfo q : mediaData.getSettingInfo().getQualityInfoList()) {
            qualities.add(new SettingView.SettingOption<>(q.getQualityName(), q));
        }
        java.util.List<SettingView.SettingOption<Subtitle>> subtitles = new java.util.ArrayList<>();
        for (Subtitle sub : mediaData.getSettingInfo().getSubtitleList()) {
            subtitles.add(new SettingView.SettingOption<>(sub.getSubtitleName(), sub));
        }
        java.util.List<SettingView.SettingOption<AudioTracks>> audios = new java.util.ArrayList<>();
        for (AudioTracks audio : mediaData.getSettingInfo().getAudioTracksList()) {
            audios.add(new SettingView.SettingOption<>(audio.getLanguageName(), audio));
        }
        options.setQualityOptions(qualities);
        options.setSubtitleOptions(subtitles);
        options.setAudioTrackOptions(audios);
        QualityInfo current = mediaData.getCurrentQuality();
        // A media with no current quality clears the quality selection.
        options.setSelectedQuality(current == null ? null : new SettingView.SettingOption<>(current.getQualityName(), current));
        if (fullScreen) {
            // Full screen uses the in-view panel; the window path below uses a dialog.
            settingView.show();
            return;
        }
        // In the window (portrait) the same options come up as the bottom sheet.
        if (settingDialog == null) {
            // Built once and reused; the listener and options state are applied only when it is
            // first created.
            settingDialog = new app.player.episodes.PlayerSettingDialog(getContext());
            settingDialog.setOnSettingListener(settingListener);
            settingDialog.applySettingState(options);
        }
        settingDialog.show();
    }

    @Override
    public void onFullscreenChanged(boolean barrageEnabled) {
        // The flag only goes into the shared view state; orientation and controller are untouched.
        playerViewState.setBarrageEnabled(barrageEnabled);
    }

    @Override
    public void onLockChanged(boolean full) {
        // True asks for landscape and false for portrait, so a landscape-only view ignores false.
        changeOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onMuteChanged(boolean backward) {
        if (videoPlayer != null) {
            // Jumps 10,000 ms back or forward from the current position, clamped at 0: for
            // example, 4,000 ms back goes to 0, and 4,000 ms forward goes to 14,000.
            videoPlayer.seekTo(Math.max(0, videoPlayer.getCurrentPosition() + (backward ? -10000 : 10000)));
        }
    }

    // endregion

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Pauses on ON_PAUSE unless the Activity is in picture-in-picture, so playback goes on in
        // the PiP window; other events except ON_DESTROY are ignored.
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!isInPipMode()) {
                pause();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // The play list observer is removed before reset, so a later emission cannot restart
            // playback on a destroyed host.
            setPlayList(null);
            reset();
        }
    }
}
