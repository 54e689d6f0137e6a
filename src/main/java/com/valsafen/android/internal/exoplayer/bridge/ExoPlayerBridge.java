/*
 * Serves as the script's entry point for one player. It builds media sources through a factory
 * chain backed by a segment cache under the app's files directory. It creates and removes the
 * video SurfaceView on the container's thread, passes playback commands and queries to a media
 * controller that wraps the player, and sets up DRM. DRM setup is skipped when the same
 * configuration or license key is applied again. prepareMediaSource replaces any earlier source,
 * and reset or unload stops the player and removes the surface.
 */
package com.valsafen.android.internal.exoplayer.bridge;

import android.util.Base64;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.valsafen.android.internal.cast.chromecast.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.exoplayer.TheoChunkSource;
import com.valsafen.android.internal.exoplayer.TheoDataSource;
import com.valsafen.android.internal.exoplayer.TheoExoPlayer;
import com.valsafen.android.internal.exoplayer.TheoMediaSource;
import com.valsafen.android.internal.exoplayer.drm.MediaDrmCallbackHelper;
import com.valsafen.android.internal.exoplayer.mediaController.ExoMediaController;
import com.valsafen.android.internal.exoplayer.mediaController.ExoMediaControllerWithPlaybackRateZero;
import com.valsafen.android.internal.exoplayer.texttrack.TextTrackListRenderer;

import java.io.File;

/**
 * Bridge for communication with the javascript ExoPlayer. This handles all the actions that
 * need to happen on the player or the MediaSource without a reference to a specific TrackWrapper.
 */
public class ExoPlayerBridge {

    private final ViewGroup surfaceViewContainer;
    private final TheoExoPlayer player;
    private final TextTrackListRenderer textTrackRenderer;
    private final ExoMediaController mediaController;
    private final TheoMediaSource.Factory mediaSourceFactory;
    /**
     * Checked on the calling thread but assigned and cleared only inside runnables posted to the
     * container, so it stays null until the posted creation has run.
     */
    private SurfaceView surfaceView;
    private ExoMediaSource currentMediaSource;
    private TextView debugView;

    /**
     * The last DRM configuration and license key that were applied, kept so repeated calls can be
     * skipped; each DRM entry point compares only its own value.
     */
    private String currentDrmConfiguration;
    private String currentLicenseKey;

    private String userAgent;

    private ExoPlayerEventListener eventForwarder;

    public ExoPlayerBridge(ViewGroup surfaceViewContainer, TheoExoPlayer player, TextTrackListRenderer textTrackRenderer, String userAgent) {
        this.surfaceViewContainer = surfaceViewContainer;
        this.player = player;
        this.textTrackRenderer = textTrackRenderer;
        // Every playback command and query below goes through this controller rather than the
        // player directly.
        this.mediaController = new ExoMediaControllerWithPlaybackRateZero(player);
        this.userAgent = userAgent;
        this.mediaSourceFactory = createMediaSourceFactory();
    }

    private TheoMediaSource.Factory createMediaSourceFactory() {
        // Segments are cached in <filesDir>/theostorage/segments/, and the data source factory
        // feeds the chunk source factory, which feeds the media source factory.
        File cacheDirectory = new File(surfaceViewContainer.getContext().getFilesDir(), "theostorage/segments/");
        TheoDataSource.Factory dataSourceFactory = new TheoDataSource.Factory(cacheDirectory);
        TheoChunkSource.Factory chunkSourceFactory = new TheoChunkSource.Factory(dataSourceFactory);
        return new TheoMediaSource.Factory(chunkSourceFactory);
    }

    private void loadSurfaceView() {
        if (surfaceView == null) {
            // Views must be changed on the thread that owns them, so the surface is built in a
            // posted runnable rather than on the script's calling thread.
            surfaceViewContainer.post(new Runnable() {
                @Override
                public void run() {
                    textTrackRenderer.maybeEnable();
                    surfaceView = new SurfaceView(surfaceViewContainer.getContext());
                    player.setVideoSurfaceView(surfaceView);
                    // Index 0 puts the surface first among the container's children, so it is
                    // drawn beneath any later views.
                    surfaceViewContainer.addView(surfaceView, 0);
                }
            });
        }
    }

    private void setMediaDrmCallbackHandler(String drmConfiguration) {
        // The callback is built from the DRM configuration and the user agent, then installed in
        // the player's callback holder, which serves both the online and offline paths.
        MediaDrmCallback mediaDrmCallback =
                MediaDrmCallbackHelper.createMediaDrmCallback(drmConfiguration, userAgent);
        player.getMediaDrmCallbackHolder().setCallbackHandler(mediaDrmCallback);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public long getCurrentTimeInMs() {
        return mediaController.getCurrentTimeInMs();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public long getDuration() {
        return mediaController.getDuration();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public int getHeight() {
        // These are the container's pixel dimensions, not the video's; see getVideoWidth and
        // getVideoHeight for the video.
        return surfaceViewContainer.getHeight();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public int getVideoHeight() {
        // Returns 0 while the player has no video format yet, for example before the first video
        // sample.
        return player.getVideoFormat() != null ? player.getVideoFormat().height : 0;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public int getVideoWidth() {
        return player.getVideoFormat() != null ? player.getVideoFormat().width : 0;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public float getVolume() {
        return mediaController.getVolume();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public int getWidth() {
        return surfaceViewContainer.getWidth();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean isEnded() {
        return mediaController.isEnded();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean isPlaying() {
        return mediaController.isPlaying();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void pause() {
        mediaController.pause();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void play() {
        mediaController.play();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public ExoMediaSource prepareMediaSource() {
        // Only one ExoMediaSource is active at a time, so the previous one's buffers and source
        // are released before a new one is made.
        if (currentMediaSource != null) {
            currentMediaSource.unload();
        }

        // Surface creation is only posted here, so it may still be pending when the new source is
        // returned.
        loadSurfaceView();

        TheoMediaSource theoMediaSource = mediaSourceFactory.createTheoMediaSource();
        JavaScriptCallbackHandler exoJSCallbackHandler = player.getExoJSCallbackHandler();
        currentMediaSource = new ExoMediaSource(theoMediaSource, player, exoJSCallbackHandler);

        return currentMediaSource;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void reset() {
        // Only the license key is forgotten, so a later setDrmOffline with the same key is applied
        // again; the stored DRM configuration is kept.
        currentLicenseKey = null;
        player.stop();
        player.clearVideoSurface();
        // The surface is detached from the player first, then removed from the layout on the
        // container's thread, where surfaceView is also nulled so the next prepareMediaSource
        // builds a fresh one.
        surfaceViewContainer.post(new Runnable() {
            @Override
            public void run() {
                surfaceViewContainer.removeView(surfaceView);
                textTrackRenderer.disable();
                surfaceView = null;
            }
        });
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void seek(long seekTarget) {
        mediaController.seek(seekTarget);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setDrmOffline(String drmConfiguration, String licenseKey) {
        // Repeating the last applied key does nothing; with key K applied twice, only the first
        // call decodes it and changes the session manager.
        if (licenseKey.equals(currentLicenseKey)) {
            return;
        }
        currentLicenseKey = licenseKey;
        setMediaDrmCallbackHandler(drmConfiguration);
        // The key arrives as Base64 text and is decoded with default flags into the key set id
        // passed alongside mode 1.
        byte[] offlineLicenseKeySetId = Base64.decode(licenseKey, 0);
        player.getDrmSessionManager().setMode(1, offlineLicenseKeySetId);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setDrmOnline(String drmConfiguration) {
        // A null configuration never counts as a repeat, so it is always applied; an equal
        // non-null one is skipped.
        if (drmConfiguration != null && drmConfiguration.equals(currentDrmConfiguration)) {
            return;
        }
        currentDrmConfiguration = drmConfiguration;
        setMediaDrmCallbackHandler(drmConfiguration);
        player.getDrmSessionManager().setMode(0, null);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setPlaybackRate(float playbackRate) {
        mediaController.setPlaybackRate(playbackRate);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setVolume(float volume) {
        mediaController.setVolume(volume);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void startForwardingEvents(int callbackId) {
        // The callback id is handed to the controller, which attaches the listener that reports
        // events to the script; stopForwardingEvents detaches it.
        mediaController.setAllEventListener(callbackId);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void stopForwardingEvents() {
        mediaController.clearAllEventListener();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void unload() {
        // Same as reset; the current ExoMediaSource is not unloaded here but on the next
        // prepareMediaSource.
        reset();
    }

}
