/*
 * Extends SimpleExoPlayer so that the DRM session manager, DRM callback holder, track selector and
 * two JavaScriptCallbackHandlers stay reachable from the player through getters. Instances come
 * only from the nested Builder, because the constructor is private. build fills in defaults for
 * any part left unset, and does so in an order where each default needs the one before it: the
 * callback holder comes first, then the DRM session manager built around that holder, then a
 * renderers factory built around that manager. The track selector is the same object handed to
 * ExoPlayer, so TrackWrapper registrations on it drive ExoPlayer's track choice.
 */
package com.valsafen.android.internal.exoplayer;

import android.content.Context;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.TheoDefaultRenderersFactory;
import com.google.android.exoplayer2.drm.TheoDefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.valsafen.android.internal.cast.chromecast.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.exoplayer.drm.TheoMediaDrmCallbackHolder;

/**
 * <p>
 *     ExoPlayer extension customized for ValsaFen.
 * </p>
 */
public class TheoExoPlayer extends SimpleExoPlayer {

    /**
     * When build creates the default renderers factory, it passes this same manager to it, so the
     * getter returns the manager the renderers use.
     */
    private final TheoDrmSessionManager drmSessionManager;
    private final TheoMediaDrmCallbackHolder mediaDrmCallbackHolder;
    private final TheoTrackSelector trackSelector;
    /**
     * Neither handler gets a default in build, so each stays null unless its setter was called.
     */
    private final JavaScriptCallbackHandler exoJSCallbackHandler;
    private final JavaScriptCallbackHandler exoJSListenerHandler;

    private TheoExoPlayer(RenderersFactory renderersFactory,
                          TheoTrackSelector trackSelector,
                          LoadControl loadControl,
                          TheoDrmSessionManager drmSessionManager,
                          TheoMediaDrmCallbackHolder mediaDrmCallbackHolder,
                          JavaScriptCallbackHandler exoJSCallbackHandler,
                          JavaScriptCallbackHandler exoJSListenerHandler) {

        // The same trackSelector instance goes to ExoPlayer and into the field below, so
        // getTrackSelector returns the selector whose invalidate() triggers a new track selection
        // in this player.
        super(renderersFactory, trackSelector, loadControl);

        this.trackSelector = trackSelector;

        this.drmSessionManager = drmSessionManager;
        this.mediaDrmCallbackHolder = mediaDrmCallbackHolder;

        this.exoJSCallbackHandler = exoJSCallbackHandler;
        this.exoJSListenerHandler = exoJSListenerHandler;
    }

    public TheoDrmSessionManager getDrmSessionManager() {
        return drmSessionManager;
    }

    public JavaScriptCallbackHandler getExoJSCallbackHandler() {
        return exoJSCallbackHandler;
    }

    public JavaScriptCallbackHandler getExoJSListenerHandler() {
        return exoJSListenerHandler;
    }

    public TheoMediaDrmCallbackHolder getMediaDrmCallbackHolder() {
        return mediaDrmCallbackHolder;
    }

    public TheoTrackSelector getTrackSelector() {
        return trackSelector;
    }

    static public class Builder {

        private Context context;
        private LoadControl loadControl;
        private RenderersFactory renderersFactory;
        private TheoDrmSessionManager drmSessionManager;
        private TheoMediaDrmCallbackHolder mediaDrmCallbackHolder;
        private JavaScriptCallbackHandler exoJSCallbackHandler;
        private JavaScriptCallbackHandler exoJSListenerHandler;
        private TheoTrackSelector trackSelector;

        /**
         * The context is only stored here; the null check happens later in build, so a Builder
         * with a null context fails only when build is called.
         */
        protected Builder(Context context) {
            this.context = context;
        }

        public static Builder newExoPlayer(Context context) {
            return new Builder(context);
        }

        /**
         * Each field left null is replaced with a default, so a build with only a context yields a
         * player with a new callback holder, DRM manager from newWidevineInstance, renderers
         * factory, DefaultLoadControl and TheoTrackSelector.
         */
        public TheoExoPlayer build() {

            if (context == null)
                throw new IllegalArgumentException("Context can not be null!");

            // The holder has to exist before the DRM manager below, because the default manager is
            // created from it.
            if (mediaDrmCallbackHolder == null)
                mediaDrmCallbackHolder = new TheoMediaDrmCallbackHolder();

            if (drmSessionManager == null) {

                try {
                    // The three trailing arguments are passed as null. If a manager was supplied
                    // through the setter, this branch is skipped, and the holder is then not wired
                    // into that manager by build.
                    drmSessionManager =
                            TheoDefaultDrmSessionManager.newWidevineInstance(mediaDrmCallbackHolder,
                                    null, null, null);
                } catch (UnsupportedDrmException e) {
                    // UnsupportedDrmException is checked, so it is wrapped in an unchecked
                    // exception; this lets build declare no throws while still failing when the
                    // device lacks the DRM scheme.
                    throw new IllegalArgumentException(e);
                }
            }

            // Extension renderers are turned off, so only the renderers built by
            // TheoDefaultRenderersFactory are created, all sharing the DRM manager from above.
            if (renderersFactory == null)
                renderersFactory = new TheoDefaultRenderersFactory(context, drmSessionManager, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);

            if (loadControl == null)
                loadControl = new DefaultLoadControl();

            // The Builder field is null at this point unless something in this class set it, so a
            // new selector is created here.
            if (trackSelector == null)
                trackSelector = new TheoTrackSelector();

            return new TheoExoPlayer(renderersFactory, trackSelector, loadControl, drmSessionManager, mediaDrmCallbackHolder, exoJSCallbackHandler, exoJSListenerHandler);
        }

        /**
         * A supplied manager replaces the default; the renderers factory built later also receives
         * this one, unless a factory was supplied too.
         */
        public Builder setDrmSessionManager(TheoDrmSessionManager drmSessionManager) {
            this.drmSessionManager = drmSessionManager;
            return this;
        }

        public Builder setExoJSCallbackHandler(JavaScriptCallbackHandler exoCallbackHandler) {
            this.exoJSCallbackHandler = exoCallbackHandler;
            return this;
        }

        public Builder setExoJSListenerHandler(JavaScriptCallbackHandler exoListenerHandler) {
            this.exoJSListenerHandler = exoListenerHandler;
            return this;
        }

        public Builder setLoadControl(LoadControl loadControl) {
            this.loadControl = loadControl;
            return this;
        }

        public Builder setMediaDrmCallbackHolder(TheoMediaDrmCallbackHolder mediaDrmCallbackHolder) {
            this.mediaDrmCallbackHolder = mediaDrmCallbackHolder;
            return this;
        }

        public Builder setRenderersFactory(RenderersFactory renderersFactory) {
            this.renderersFactory = renderersFactory;
            return this;
        }
    }

}
