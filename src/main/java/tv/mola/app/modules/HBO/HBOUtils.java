/*
 * Bridges a React Native JavaScript layer to a native video SDK and its player activity. initSdk
 * must succeed first, because it sets the flag that getDeviceList, removeDevice, loginByJWT and
 * startVideo check before they call the SDK's API delegate. A successful loginByJWT sets a
 * separate flag, and startLive requires that one. Results go back through React callbacks as
 * (error, data): data is serialized by Gson, and errors are either plain strings or JSON built by
 * getError. setNextVideoData stores recommendation extras plus a callback, and the activity-result
 * listener fires that callback once when the player launched by startVideo returns RESULT_OK.
 */
package tv.mola.app.modules.HBO;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;
import com.teldetor.sdk.HboSdk;
import com.teldetor.sdk.api.HboApiDelegate;
import com.teldetor.sdk.bean.NormalResponse;
import com.teldetor.sdk.bean.response.DeviceListResp;
import com.teldetor.sdk.bean.response.LoginResp;
import com.teldetor.sdk.bean.response.ProfileResp;
import com.teldetor.sdk.listener.OnRespListener;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import tv.mola.app.modules.HBO.activity.HBOPlayerActivity;
import tv.mola.app.modules.HBO.model.AuthModel;
import tv.mola.app.modules.HBO.model.ErrorMessageModel;

public class HBOUtils extends ReactContextBaseJavaModule {
    /**
     * Static, so every instance shares it, and each construction replaces it along with api.
     */
    private static ReactApplicationContext reactContext;
    /**
     * Request code passed to startActivityForResult in startVideo; onActivityResult only reacts to
     * results carrying this code.
     */
    public static final int ACTIVITY_RESULT_HBO_PLAYER = 1;
    private static HboApiDelegate api;
    /**
     * Set by setNextVideoData and cleared after one invocation, since a React Native callback may
     * be invoked only once.
     */
    private Callback nextVideoCallback = null;
    /**
     * True only after loginByJWT completes both the login and the profile call; either failure
     * resets it, and so does clearSessionToken. startLive checks only this flag.
     */
    private boolean isValidUser = false;
    /**
     * Set by initSdk; the device, login and video-on-demand methods refuse to call the SDK while
     * it is false.
     */
    private boolean isAlreadyInitSDK = false;
    private boolean enableToastHBO = false; //show toasts instead of log lines when true
    private String TAG = "[HBOUtils]";

    private String videoTitle;
    /**
     * Recommendation fields are written by setNextVideoData and copied into the player intent by
     * each later startVideo. They keep their values until overwritten, so earlier data carries
     * over if setNextVideoData is not called again.
     */
    private String imgUrlRecommendation;
    private String titleRecommendation;
    private String shortDescRecommendation;
    private int videoTypeRecommendation;

    HBOUtils(ReactApplicationContext context) {
        super(context);
        reactContext = context;
        // mActivityEventListener is an instance field, so its initializer runs before the
        // constructor body and it is non-null here. Registering it routes player results back to
        // nextVideoCallback.
        api = new HboApiDelegate.Builder().build();
        reactContext.addActivityEventListener(mActivityEventListener);
    }

    @Override
    public String getName() {
        // Name under which JavaScript looks up this module.
        return "HBOUtils";
    }

    @ReactMethod()
    public void initSdk(String deviceIDInput) {
        try {
            // Any exception thrown during initialization, including while obtaining the
            // application from the current activity, lands in the catch and leaves the SDK marked
            // uninitialized.
            HboSdk.initialize(getCurrentActivity().getApplication(), deviceIDInput);
            if (enableToastHBO) {
                Toast.makeText(reactContext, "InitHBO", Toast.LENGTH_SHORT).show();
            } else {
                Log.i(TAG, "InitHBO");
            }
            isAlreadyInitSDK = true;
        } catch (Exception e) {
            isAlreadyInitSDK = false;
        }
    }

    @ReactMethod
    public void clearSessionToken() {
        // isValidUser is reset here, so startLive requires a new login after the session is
        // cleared.
        isValidUser = false;
        api.cancelAllRequest();
        api.clearLoginMessage();
        if (enableToastHBO) {
            Toast.makeText(reactContext, "Session Cleared", Toast.LENGTH_SHORT).show();

        } else {
            Log.i(TAG, "Session Cleared");
        }
    }

    @ReactMethod
    public void getDeviceList (final Callback deviceListCallback) {
        if (isAlreadyInitSDK) {
            try {
                // Asynchronous: the listener later invokes the callback with null plus the device
                // list as JSON, or with getError's JSON plus an empty string.
                api.listDevice(new OnRespListener<DeviceListResp>() {
                    @Override
                    public void onSuccess(DeviceListResp listResp) {
                        Gson gson = new Gson();
                        deviceListCallback.invoke(null, gson.toJson(listResp));
                    }

                    @Override
                    public void onError(Throwable e) {
                        deviceListCallback.invoke(getError(e), "");
                        e.printStackTrace();
                    }
                });

            } catch (Exception e) {
                throw e;
            }
        } else {
            // Precondition failures pass a plain string rather than JSON as the error.
            deviceListCallback.invoke("Init SDK Required", "");
        }
    }

    @ReactMethod
    public void removeDevice(String deviceID, final Callback deviceListCallback) throws Exception {
        if (isAlreadyInitSDK) {
            api.deleteExceededDevice(deviceID, new OnRespListener<NormalResponse>(){
                @Override
                public void onSuccess(NormalResponse normalResponse) {
                    Gson gson = new Gson();
                    deviceListCallback.invoke(null, gson.toJson(normalResponse));
                }

                @Override
                public void onError(Throwable e) {
                    deviceListCallback.invoke(getError(e), "");
                    e.printStackTrace();
                }
            });
        } else {
            deviceListCallback.invoke("Init SDK required", "");
        }
    }

    @ReactMethod
    public void loginByJWT(ReadableMap params, final Callback callback) throws Exception {
        String channelPartnerId = params.getString("channelPartnerID");
        String testJWT = params.getString("testJWT");
        if (isAlreadyInitSDK) {
            // Authentication and profile fetch are chained. The profile request needs the session
            // token and channel partner ID from the login response, and the user is marked valid
            // only when both calls succeed.
            api.authenticateCustomerForOperator(channelPartnerId, testJWT, "0", new OnRespListener<LoginResp>() {
                @Override
                public void onSuccess(final LoginResp authResponse) {
                    api.getProfile(authResponse.getSessionToken(), "0", authResponse.getChannelPartnerID(), new OnRespListener<ProfileResp>() {
                        @Override
                        public void onSuccess(ProfileResp profileResp) {
                            AuthModel authModel = new AuthModel();
                            authModel.setAuthResponse(authResponse);
                            authModel.setProfileUser(profileResp);
                            // The callback receives null and the AuthModel JSON holding both
                            // responses; isValidUser is set just after it.
                            callback.invoke(null, new Gson().toJson(authModel));
                            isValidUser = true;
                            if (enableToastHBO) {
                                Toast.makeText(reactContext, "Success Auth", Toast.LENGTH_SHORT).show();
                            } else {
                                Log.i(TAG, "Success Auth");
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A profile failure also invalidates the user, even though the login
                            // step itself succeeded.
                            isValidUser = false;
                            callback.invoke(getError(e), "");
                            e.printStackTrace();
                            if (enableToastHBO) {
                                Toast.makeText(reactContext, "Auth Failed", Toast.LENGTH_SHORT).show();
                            } else {
                                Log.e(TAG, "Auth Failed");
                            }

                        }
                    });
                }

                @Override
                public void onError(Throwable e) {
                    isValidUser = false;
                    callback.invoke(getError(e), "");
                    e.printStackTrace();
                }
            });
        } else {
            callback.invoke("Init SDK first", "");
        }
    }

    @ReactMethod
    public void setNextVideoData(ReadableMap params, Callback callback) {
        Log.i(TAG, "setNextVideo: ");
        // Replaces any earlier callback that has not fired, so only the latest one can be invoked
        // by a player result.
        nextVideoCallback = callback;
        imgUrlRecommendation = params.getString("imgUrlRecommendation");
        titleRecommendation = params.getString("titleRecommendation");
        shortDescRecommendation = params.getString("shortDescRecommendation");
        videoTypeRecommendation = params.getInt("videoTypeRecommendation");
    }

    @ReactMethod()
    public void startVideo(ReadableMap params, Callback callback) {
        String videoPartnerId = params.getString("videoId");
        String videoTitle = params.getString("videoTitle");

        if (isAlreadyInitSDK) {
            // Success is reported as soon as the launch is attempted, before the player starts;
            // nothing that happens during playback comes back through this callback.
            callback.invoke(null, "Playing: " + videoPartnerId);
            if (enableToastHBO) {
                Toast.makeText(reactContext, "Playing: " + videoPartnerId, Toast.LENGTH_SHORT).show();
            } else {
                Log.i(TAG, "Playing: " + videoPartnerId);
            }
            Intent movieIntent = new Intent(reactContext, HBOPlayerActivity.class);
            movieIntent.putExtra("videoPartnerId", videoPartnerId);
            movieIntent.putExtra("imgUrlRecommendation", imgUrlRecommendation);
            movieIntent.putExtra("videoTitle", videoTitle);
            movieIntent.putExtra("titleRecommendation", titleRecommendation);
            movieIntent.putExtra("shortDescRecommendation", shortDescRecommendation);
            movieIntent.putExtra("videoTypeRecommendation", videoTypeRecommendation);
            // Launched for a result with ACTIVITY_RESULT_HBO_PLAYER, so that a RESULT_OK return
            // fires nextVideoCallback.
            reactContext.getCurrentActivity().startActivityForResult(movieIntent, ACTIVITY_RESULT_HBO_PLAYER);

        } else {
            callback.invoke("Init SDK first", "");
        }
    }

    @ReactMethod
    public void startLive(ReadableMap params, final Callback callback) {
        String liveID = params.getString("liveId");
        String channelPartnerID = params.getString("channelPartnerID");
        String token = params.getString("token");
        String lang = params.getString("lang");

        // Live playback requires a valid login. When it is missing, the error depends on how far
        // setup got: "Login first" if only initSdk succeeded, otherwise "Init SDK first".
        if (isValidUser) {
            callback.invoke(null, "Playing: " + liveID);
            if (enableToastHBO) {
                Toast.makeText(reactContext, "Playing: " + liveID, Toast.LENGTH_SHORT).show();
            } else {
                Log.i(TAG, "Playing: " + liveID);
            }
            Intent liveIntent = new Intent(reactContext, HBOPlayerActivity.class);
            liveIntent.putExtra("isLiveContent", true);
            liveIntent.putExtra("livePartnerId", liveID);
            liveIntent.putExtra("liveChannelId", liveID);
            liveIntent.putExtra("channelPartnerID", channelPartnerID);
            liveIntent.putExtra("token", token);
            liveIntent.putExtra("lang", lang);
            // Started without requesting a result, so live playback never triggers
            // nextVideoCallback.
            reactContext.getCurrentActivity().startActivity(liveIntent);

        } else {
            if (isAlreadyInitSDK) {
                callback.invoke("Login first", "");
            } else {
                callback.invoke("Init SDK first", "");
            }
        }

    }

    private final ActivityEventListener mActivityEventListener = new BaseActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            // Other request codes and non-OK results are ignored, leaving nextVideoCallback stored
            // for a later result.
            if (requestCode == ACTIVITY_RESULT_HBO_PLAYER) {
                if (resultCode == Activity.RESULT_OK) {
                    Log.i(TAG, "InitHBO");
                    if(nextVideoCallback != null){
                        nextVideoCallback.invoke(null, "nextVideo");
                        nextVideoCallback = null;
                    }
                }
            }
        }
    };

    /**
     * Wraps a code and message into ErrorMessageModel JSON; getError uses it for non-HTTP failures
     * with code -99.
     */
    private String buildCustomErrorMessage(int errorCode, String msg) {
        ErrorMessageModel errorModel = new ErrorMessageModel();
        errorModel.setMessage(msg);
        errorModel.setCode(errorCode);
        Gson gson = new Gson();
        return gson.toJson(errorModel);
    }

    private String getError(Throwable e) {
        // A null throwable yields a fixed JSON error with code -99.
        if (e == null) return "{\"code\":-99,\"message\":\"error null\"}";

        // For an HTTP error, the message comes from the response's error body parsed as
        // ErrorMessageModel, and the code comes from the HTTP status. For example, a 401 whose
        // body parses to message "expired" yields a model with code 401 and message "expired".
        if (e instanceof HttpException) {
            ErrorMessageModel tempErrorMessage = new ErrorMessageModel();
            final HttpException httpException = (HttpException) e;
            final Response<?> response = httpException.response();
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    Gson gson = new Gson();
                    ErrorMessageModel errredMessage = gson.fromJson(errorBody.string(), ErrorMessageModel.class);
                    tempErrorMessage.setMessage(errredMessage.getMessage());
                } catch (Exception event) {
                    event.printStackTrace();
                    // A body that cannot be read or parsed still produces a result, with message
                    // ERROR and the HTTP status code.
                    tempErrorMessage.setMessage("ERROR");
                }
            }
            tempErrorMessage.setCode(httpException.code());
            Gson gson = new Gson();
            return gson.toJson(tempErrorMessage);
        } else {
            // Any other throwable maps to code -99 with its own message, which may be null.
            return buildCustomErrorMessage(-99, e.getMessage());
        }
    }
}
