/*
 * Drives the JavaScript object at player.cast.chromecast: commands are built as JavaScript strings
 * and run through the JavaScript helper, while error and state-change events from the player
 * dispatcher are cached for the getters. The constructor exposes the bridge to JavaScript under
 * the name "chromecastBridge", then calls notifyGCastApiAvailable on it, and only then attaches
 * the event processors. Casting status and receiver name come from the bridge's session, not from
 * the cached events.
 */
package com.valsafen.android.internal.cast.chromecast;

import android.content.Context;

import com.google.android.gms.cast.CastDevice;
import com.valsafen.android.api.cast.chromecast.CastError;
import com.valsafen.android.api.cast.chromecast.Chromecast;
import com.valsafen.android.api.cast.chromecast.PlayerCastState;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.chromecast.CastErrorEvent;
import com.valsafen.android.api.event.chromecast.CastStateChangeEvent;
import com.valsafen.android.api.event.chromecast.ChromecastEvent;
import com.valsafen.android.api.event.chromecast.ChromecastEventTypes;
import com.valsafen.android.api.player.DoneCallback;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.internal.cast.chromecast.bridge.ChromecastBridge;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.player.ValsaFenSerializer;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

public class ChromecastImpl implements Chromecast, InternalEventDispatcher<ChromecastEvent> {

	public static final String LOG_TAG = "Chromecast";
    /**
     * Every command string is built by appending a property or call to this prefix.
     */
    public static final String CHROMECAST_JS_OBJECT = "player.cast.chromecast";

    private final ChromecastBridge chromecastBridge;

	private final JavaScript javaScript;
	private final PlayerEventDispatcher playerEventDispatcher;

	/**
	 * Null until the first error event; after that it holds only the latest error.
	 */
	private CastError lastError;
	/**
	 * Null until the first state-change event; after that it holds only the latest state.
	 */
	private PlayerCastState lastPlayerCastState;

	public ChromecastImpl(JavaScript javaScript, Context context, PlayerEventDispatcher playerEventDispatcher)
		throws ChromecastException {
		this.javaScript = javaScript;
		chromecastBridge = new ChromecastBridge(context, javaScript);
		this.playerEventDispatcher = playerEventDispatcher;
		javaScript.addJavaScriptInterface(this.chromecastBridge, "chromecastBridge");
        this.chromecastBridge.notifyGCastApiAvailable();
		this.attachEventProcessors();
	}

	private void attachEventProcessors() {
		// Each processor overwrites its field with the newest event, so no history is kept.
		this.playerEventDispatcher.addEventProcessor(this, ChromecastEventTypes.ERROR, new EventProcessor<CastErrorEvent>() {
			@Override
			public void handle(CastErrorEvent nativeEvent, ExceptionPrintingJSONObject nativeEventJSON) {
				lastError = nativeEvent.getError();
			}
		});
		playerEventDispatcher.addEventProcessor(this, ChromecastEventTypes.STATECHANGE, new EventProcessor<CastStateChangeEvent>() {
			@Override
			public void handle(CastStateChangeEvent nativeEvent, ExceptionPrintingJSONObject nativeEventJSON) {
				lastPlayerCastState = nativeEvent.getState();
			}
		});
	}

	@Override
	public <T extends ChromecastEvent> void addEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {
		// The dispatcher gets this object as the target, so listeners are keyed to the chromecast
		// rather than the whole player.
		this.playerEventDispatcher.addEventListener(this, eventType, eventListener);
	}

	@Override
	public CastError getError() {
		return this.lastError;
	}

	@Override
	public String getJsRef() {
		return CHROMECAST_JS_OBJECT;
	}

	@Override
	public PlayerEventDispatcher getPlayerEventDispatcher() {
		return this.playerEventDispatcher;
	}

	@Override
	public String getReceiverName() {
        // Returns null when the current session has no cast device.
        CastDevice castDevice = chromecastBridge.getSession().getCastDevice();
        if (castDevice == null) {
            return null;
        }
        return castDevice.getFriendlyName();
	}

	@Override
	public PlayerCastState getState() {
		return this.lastPlayerCastState;
	}

	@Override
	public boolean isCasting() {
        // Answered from the bridge rather than from lastPlayerCastState, so the two can disagree
        // until the next state event.
        return chromecastBridge.isCasting();

	}

	public void onDestroy() {
        this.chromecastBridge.onDestroy();
	}

	public void onPause() {
        this.chromecastBridge.onPause();
	}

	public void onResume() {
        this.chromecastBridge.onResume();
	}

	@Override
	public <T extends ChromecastEvent> void removeEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {
		this.playerEventDispatcher.removeEventListener(this, eventType, eventListener);
	}

	@Override
	public void setSource(SourceDescription sourceDescription) {
		String jsonSource;
		// A null description assigns the JavaScript value undefined, giving
		// "player.cast.chromecast.source = undefined".
		if (sourceDescription == null) {
			jsonSource = "undefined";
		} else {
			// The serialized JSON is inserted as a literal into the assignment statement.
			jsonSource = ValsaFenSerializer.toJson(sourceDescription);
		}
		this.javaScript.execute(CHROMECAST_JS_OBJECT + ".source = " + jsonSource);
	}

	@Override
	public void start() {
		this.javaScript.execute(CHROMECAST_JS_OBJECT + ".start()");
	}

	/**
	 * Same command as start(), with the callback handed to JavaScript.execute.
	 */
	public void start(DoneCallback doneCallback) {
		this.javaScript.execute(CHROMECAST_JS_OBJECT + ".start()",doneCallback);
	}

	@Override
	public void stop() {
		this.javaScript.execute(CHROMECAST_JS_OBJECT + ".stop()");
	}
}
