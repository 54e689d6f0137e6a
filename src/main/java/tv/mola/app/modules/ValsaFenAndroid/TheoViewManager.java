/*
 * Bridges a native video player view to React Native under the JavaScript component name "Theo".
 * JavaScript drives the view by setting its "config" prop and sending three named commands:
 * getCommandsMap turns each name into an int, and receiveCommand calls the matching method on the
 * target view. In the other direction, the player side sends local broadcasts. One inner receiver
 * per action re-emits each broadcast as a device event of the same name through mReactContext,
 * with at most one string extra as payload. A static reference to the newest manager makes each
 * construction unregister the previous manager's receivers before registering its own, so a
 * broadcast is relayed by one manager at a time.
 */
package tv.mola.app.modules.ValsaFenAndroid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.HashMap;
import java.util.Map;

import tv.mola.app.Log;
import tv.mola.app.valsafen.TheoView;

public class TheoViewManager extends SimpleViewManager<TheoView> {
    /**
     * receiveCommand switches on these ids, and getCommandsMap hands the same ids to JavaScript.
     * The two places must agree and the values must stay distinct, or a command runs the wrong
     * player method.
     */
    public static final int COMMAND_PLAY_PLAYER = 1;
    public static final int COMMAND_DESTROY_PLAYER = 2;
    public static final int COMMAND_INIT_IPA = 3;

    /**
     * Holds whichever view createViewInstance returned last, and each new view replaces the
     * reference. Commands do not read it, because receiveCommand acts on the view React passes in.
     */
    private TheoView theoView;
    /**
     * The application context given to the constructor. Every receiver emits its JavaScript event
     * through it, and unregisterReceivers uses it to look up the broadcast manager.
     */
    private ReactContext mReactContext;

    /**
     * Each receiver is kept in a field because LocalBroadcastManager.unregisterReceiver needs the
     * exact object that was registered; a fresh instance of the same class would not match.
     */
    private LocalBroadCastForValsaFenVideoQualityReceiver mLocalBroadCastForValsaFenVideoQualityReceiver;
    private LocalBroadcastForonActivityDestroyedEventReceiver mLocalBroadcastForonActivityDestroyedEventReceiver;
    private LocalBroadcastForPlayerPlayEventReceiver mLocalBroadcastForPlayerPlayEventReceiver;
    private LocalBroadcastForPlayerPlayingEventReceiver mLocalBroadcastForPlayerPlayingEventReceiver;
    private LocalBroadcastForPlayerPauseEventReceiver mLocalBroadcastForPlayerPauseEventReceiver;
    private LocalBroadcastForPlayerErrorEventReceiver mLocalBroadcastForPlayerErrorEventReceiver;
    private LocalBroadcastForPlayerTickEventReceiver mLocalBroadcastForPlayerTickEventReceiver;
    private LocalBroadcastForPlayerCompleteEventReceiver mLocalBroadcastForPlayerCompleteEventReceiver;
    private LocalBroadcastForPlayerCloseEventReceiver mLocalBroadcastForPlayerCloseEventReceiver;
    private LocalBroadcastForPlayerDestroyEventReceiver mLocalBroadcastForPlayerDestroyEventReceiver;
    private LocalBroadcastForValsaFenAdPlayEventReceiver mLocalBroadcastValsaFenAdPlayEventReceiver;
    private LocalBroadcastForValsaFenAdErrorEventReceiver mLocalBroadcastForValsaFenAdErrorEventReceiver;
    private LocalBroadcastForValsaFenAdCompleteEventReceiver mLocalBroadcastForValsaFenAdCompleteEventReceiver;
    private LocalBroadcastForValsaFenAdTickEventReceiver mLocalBroadcastForValsaFenAdTickEventReceiver;
    private LocalBroadcastForPlayerExitFullscreenEventReceiver mLocalBroadcastForPlayerExitFullscreenEventReceiver;

    /**
     * The manager created for the latest React context; its receivers are released when a newer
     * manager replaces it.
     */
    private static TheoViewManager sLastInstance;


    /**
     * Registers every receiver once per manager instance, against the application-wide
     * LocalBroadcastManager, after releasing the receivers of the previous instance. The action
     * strings here must match the ones the player side broadcasts, or the matching JavaScript
     * event never fires.
     */
    public TheoViewManager(ReactApplicationContext reactContext) {
        Log.d("[TheoManager]","constructor");
        mReactContext = reactContext;
        // Locking on the class object keeps the read and the replacement of sLastInstance together
        // when two managers are built at once, so each new manager releases exactly the one it
        // replaces.
        synchronized (TheoViewManager.class) {
            if (sLastInstance != null) {
                // Example: manager A registers its 15 receivers; when manager B is built, A's 15
                // are unregistered before B adds 15 of its own. A single "PlayerPauseEvent"
                // broadcast then yields one JavaScript event instead of two.
                sLastInstance.unregisterReceivers();
            }
            sLastInstance = this;
        }
        // getInstance returns one process-wide manager keyed on the application context, so
        // unregisterReceivers later reaches the same registry through mReactContext.
        LocalBroadcastManager mgr = LocalBroadcastManager.getInstance(reactContext);

        // Each of the following pairs follows one pattern: create the receiver, store it in its
        // field and register it for one action. Every receiver emits a JavaScript event whose name
        // equals its action string.
        mLocalBroadCastForValsaFenVideoQualityReceiver = new LocalBroadCastForValsaFenVideoQualityReceiver();
        mgr.registerReceiver(mLocalBroadCastForValsaFenVideoQualityReceiver, new IntentFilter("ValsaFenVideoQuality"));

        mLocalBroadcastForonActivityDestroyedEventReceiver = new LocalBroadcastForonActivityDestroyedEventReceiver();
        mgr.registerReceiver(mLocalBroadcastForonActivityDestroyedEventReceiver, new IntentFilter("onActivityDestroyed"));

        mLocalBroadcastForPlayerPlayEventReceiver = new LocalBroadcastForPlayerPlayEventReceiver();
        mgr.registerReceiver(mLocalBroadcastForPlayerPlayEventReceiver, new IntentFilter("PlayerPlayEvent"));

        mLocalBroadcastForPlayerPlayingEventReceiver = new LocalBroadcastForPlayerPlayingEventReceiver();
        mgr.registerReceiver(mLocalBroadcastForPlayerPlayingEventReceiver, new IntentFilter("PlayerPlayingEvent"));

        mLocalBroadcastForPlayerPauseEventReceiver = new LocalBroadcastForPlayerPauseEventReceiver();
        mgr.registerReceiver(mLocalBroadcastForPlayerPauseEventReceiver, new IntentFilter("PlayerPauseEvent"));

        mLocalBroadcastForPlayerErrorEventReceiver = new LocalBroadcastForPlayerErrorEventReceiver();
        mgr.registerReceiver(mLocalBroadcastForPlayerErrorEventReceiver, new IntentFilter("PlayerErrorEvent"));

        mLocalBroadcastForPlayerTickEventReceiver = new LocalBroadcastForPlayerTickEventReceiver();
        mgr.registerReceiver(mLocalBroadcastForPlayerTickEventReceiver, new IntentFilter("PlayerTickEvent"));
        
        mLocalBroadcastForPlayerCompleteEventReceiver = new LocalBroadcastForPlayerCompleteEventReceiver();
        mgr.registerReceiver(mLocalBroadcastForPlayerCompleteEventReceiver, new IntentFilter("PlayerCompleteEvent"));
        
        mLocalBroadcastForPlayerCloseEventReceiver = new LocalBroadcastForPlayerCloseEventReceiver();
        mgr.registerReceiver(mLocalBroadcastForPlayerCloseEventReceiver, new IntentFilter("PlayerCloseEvent"));

        mLocalBroadcastForPlayerDestroyEventReceiver = new LocalBroadcastForPlayerDestroyEventReceiver();
        mgr.registerReceiver(mLocalBroadcastForPlayerDestroyEventReceiver, new IntentFilter("PlayerDestroyEvent"));

        mLocalBroadcastValsaFenAdPlayEventReceiver = new LocalBroadcastForValsaFenAdPlayEventReceiver();
        mgr.registerReceiver(mLocalBroadcastValsaFenAdPlayEventReceiver, new IntentFilter("ValsaFenAdPlayEvent"));

        mLocalBroadcastForValsaFenAdErrorEventReceiver = new LocalBroadcastForValsaFenAdErrorEventReceiver();
        mgr.registerReceiver(mLocalBroadcastForValsaFenAdErrorEventReceiver, new IntentFilter("ValsaFenAdErrorEvent"));

        mLocalBroadcastForValsaFenAdCompleteEventReceiver = new LocalBroadcastForValsaFenAdCompleteEventReceiver();
        mgr.registerReceiver(mLocalBroadcastForValsaFenAdCompleteEventReceiver, new IntentFilter("ValsaFenAdCompleteEvent"));

        mLocalBroadcastForValsaFenAdTickEventReceiver = new LocalBroadcastForValsaFenAdTickEventReceiver();
        mgr.registerReceiver(mLocalBroadcastForValsaFenAdTickEventReceiver, new IntentFilter("ValsaFenAdTickEvent"));

        mLocalBroadcastForPlayerExitFullscreenEventReceiver = new LocalBroadcastForPlayerExitFullscreenEventReceiver();
        // This action has no "Event" suffix, and the JavaScript event uses the same bare name, so
        // listeners must subscribe to "PlayerExitFullscreen" exactly.
        mgr.registerReceiver(mLocalBroadcastForPlayerExitFullscreenEventReceiver, new IntentFilter("PlayerExitFullscreen"));

    }

    /**
     * Runs only from a newer manager's constructor, while that constructor holds the class lock.
     * It passes back every receiver this instance registered, all 15 in the same set the
     * constructor created, so none of them keeps forwarding events.
     */
    private void unregisterReceivers() {
        LocalBroadcastManager mgr = LocalBroadcastManager.getInstance(mReactContext);
        mgr.unregisterReceiver(mLocalBroadCastForValsaFenVideoQualityReceiver);
        mgr.unregisterReceiver(mLocalBroadcastForonActivityDestroyedEventReceiver);
        mgr.unregisterReceiver(mLocalBroadcastForPlayerPlayEventReceiver);
        mgr.unregisterReceiver(mLocalBroadcastForPlayerPlayingEventReceiver);
        mgr.unregisterReceiver(mLocalBroadcastForPlayerPauseEventReceiver);
        mgr.unregisterReceiver(mLocalBroadcastForPlayerErrorEventReceiver);
        mgr.unregisterReceiver(mLocalBroadcastForPlayerTickEventReceiver);
        mgr.unregisterReceiver(mLocalBroadcastForPlayerCompleteEventReceiver);
        mgr.unregisterReceiver(mLocalBroadcastForPlayerCloseEventReceiver);
        mgr.unregisterReceiver(mLocalBroadcastForPlayerDestroyEventReceiver);
        mgr.unregisterReceiver(mLocalBroadcastValsaFenAdPlayEventReceiver);
        mgr.unregisterReceiver(mLocalBroadcastForValsaFenAdErrorEventReceiver);
        mgr.unregisterReceiver(mLocalBroadcastForValsaFenAdCompleteEventReceiver);
        mgr.unregisterReceiver(mLocalBroadcastForValsaFenAdTickEventReceiver);
        mgr.unregisterReceiver(mLocalBroadcastForPlayerExitFullscreenEventReceiver);
    }
    @Override
    protected TheoView createViewInstance(@NonNull ThemedReactContext themedReactContext) {
        // React calls this once per mounted "Theo" element. The themed context it supplies is
        // handed to the view rather than the application context held by the manager.
        theoView = new TheoView(themedReactContext);
        return theoView;
    }

    @Nullable
    @Override
    public Map<String, Integer> getCommandsMap() {
        Log.d("[TheoViewManager]", " View manager getCommandsMap:");
        // The map is built anew on each call. Its keys are the command names JavaScript
        // dispatches, and its values are the ints later passed to receiveCommand.
        Map<String, Integer> commandsMap = new HashMap<>();
        commandsMap.put("play", COMMAND_PLAY_PLAYER);
        commandsMap.put("destroyPlayer", COMMAND_DESTROY_PLAYER);
        commandsMap.put("initIpa", COMMAND_INIT_IPA);
        return commandsMap;
    }

    @NonNull
    @Override
    public String getName() {
        // JavaScript finds this manager by this exact string, so renaming it breaks the component
        // lookup on the JavaScript side.
        return "Theo";
    }

    @Override
    public void receiveCommand( TheoView view, int commandType, ReadableArray args) {
        Log.d("[TheoViewManager]", " View manager receiveCommand:");
        switch (commandType) {
            case COMMAND_PLAY_PLAYER: {
                view.play();
                return;
            }
            case COMMAND_DESTROY_PLAYER: {
                view.destroyPlayer();
                return;
            }
            case COMMAND_INIT_IPA: {
                view.initIpa();
                return;
            }
            // An id not in getCommandsMap falls through here and is dropped without logging or an
            // error.
            default:
                return;
        }
    }

    @ReactProp(name = "config")
    public void setConfig(TheoView view, ReadableMap newValue) {
        // String concatenation logs the map through its toString, so every config change writes
        // its full contents to the log.
        Log.d("[TheoManager]", "get config ReadableMap"+newValue);
        view.setConfig(newValue);
    }

    /**
     * Receivers are inner, non-static classes so that each one emits through the mReactContext of
     * the manager that registered it.
     */
    public class LocalBroadCastForValsaFenVideoQualityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("[ValsaFenAndroidNativeModule]","LocalBroadCastForValsaFenVideoQualityReceiver");
            // getStringExtra returns null when the sender omitted the key or stored it as a
            // non-string type, and JavaScript then receives null as the payload.
            String qualityVideo = intent.getStringExtra("qualityVideo");
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("ValsaFenVideoQuality",qualityVideo);
        }
    }


    public class LocalBroadcastForonActivityDestroyedEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("[TheoManager]","LocalBroadcastForonActivityDestroyedEventReceiver");
            String onActivityDestroyed = intent.getStringExtra("onActivityDestroyed");
            // The emitted payload is always null, so JavaScript listeners get only the event
            // itself, whatever the broadcast carried.
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onActivityDestroyed",null);
        }
    }

    public class LocalBroadcastForPlayerPlayEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("[TheoManager]","LocalBroadcastForPlayerPlayEventReceiver");
            // The play and playing events both forward the "duration" extra as a string, so
            // JavaScript must parse it if it needs a number.
            String duration = intent.getStringExtra("duration");
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("PlayerPlayEvent",duration);
        }
    }

    public class LocalBroadcastForPlayerPlayingEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("[TheoManager]","LocalBroadcastForPlayerPlayingEventReceiver");
            String duration = intent.getStringExtra("duration");
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("PlayerPlayingEvent",duration);
        }
    }

    public class LocalBroadcastForPlayerPauseEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("[TheoManager]","LocalBroadcastForPlayerPauseEventReceiver");
            // The "pausedAt" extra reaches JavaScript as a string, or as null when the sender did
            // not supply it as one.
            String pausedAt = intent.getStringExtra("pausedAt");
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("PlayerPauseEvent",pausedAt);
        }
    }

    public class LocalBroadcastForPlayerErrorEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("[TheoManager]","LocalBroadcastForPlayerErrorEventReceiver");
            // The error text is passed on as is; a missing extra shows up in JavaScript as a null
            // message.
            String errorMessage = intent.getStringExtra("errorMessage");
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("PlayerErrorEvent",errorMessage);
        }
    }

    public class LocalBroadcastForPlayerTickEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("[TheoManager]","LocalBroadcastForPlayerTickEventReceiver");
            // Ticks carry no payload, so listeners learn only that a tick occurred and not the
            // playback position.
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("PlayerTickEvent",null);
        }
    }
    
    public class LocalBroadcastForPlayerCompleteEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("[TheoManager]","LocalBroadcastForPlayerCompleteEventReceiver");
            // Completion carries no payload; listeners get null.
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("PlayerCompleteEvent",null);
        }
    }
    

    public class LocalBroadcastForPlayerCloseEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The close and destroy events both forward "currentTime" as a string. Unlike the
            // other receivers, these two log after emitting rather than before.
            String currentTime = intent.getStringExtra("currentTime");
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("PlayerCloseEvent",currentTime);
            Log.d("[TheoManager]","LocalBroadcastForPlayerCloseEventReceiver");
        }
    }

    public class LocalBroadcastForPlayerDestroyEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String currentTime = intent.getStringExtra("currentTime");
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("PlayerDestroyEvent",currentTime);
            Log.d("[TheoManager]","LocalBroadcastForPlayerDestroyEventReceiver");
        }
    }

    public class LocalBroadcastForValsaFenAdPlayEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("[TheoManager]","LocalBroadcastForValsaFenAdPlayEventReceiver");
            // The ad play, complete and tick events all carry no payload; only the ad error event
            // forwards text.
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("ValsaFenAdPlayEvent",null);
        }
    }

    public class LocalBroadcastForValsaFenAdErrorEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("[TheoManager]","LocalBroadcastForValsaFenAdErrorEventReceiver");
            // Ad errors read "adErrorMessage", a different key from the "errorMessage" used for
            // player errors, so senders must use the matching key for each action.
            String adErrorMessage = intent.getStringExtra("adErrorMessage");
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("ValsaFenAdErrorEvent",adErrorMessage);
        }
    }

    public class LocalBroadcastForValsaFenAdCompleteEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("[TheoManager]","LocalBroadcastForValsaFenAdCompleteEventReceiver");
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("ValsaFenAdCompleteEvent",null);
        }
    }

    public class LocalBroadcastForValsaFenAdTickEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("[TheoManager]","LocalBroadcastForValsaFenAdTickEventReceiver");
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("ValsaFenAdTickEvent",null);
        }
    }

    public class LocalBroadcastForPlayerExitFullscreenEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("[TheoManager]","LocalBroadcastForPlayerExitFullscreenEventReceiver");
            // Emits with a null payload; listeners get only notice that fullscreen was exited.
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("PlayerExitFullscreen",null);
        }
    }




}
