/*
 * Gathers device, app and network details for a support screen and turns them into plain clipboard
 * text. start marks the screen LOADING, requests an IP lookup through backendUrl, and on a 2xx
 * reply builds a SystemInfoModel from the JSON fields, device properties, a Widevine security
 * level and the stored country id, then hands off to getUserId, which posts the id and READY.
 * copySystemInfo formats whatever model was last posted and queries the Widevine security level
 * again. State is shared only through the three LiveData holders; the HTTP callbacks run off the
 * main thread, so they update them with postValue.
 */
package tv.mola.app.viewmodel

import android.app.Application
import android.content.ClipData
import android.media.MediaDrm
import android.os.Build
import android.provider.Settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.exoplayer2.C

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

import tv.mola.app.BuildConfig
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.backendUrl
import tv.mola.app.model.ScreenState
import tv.mola.app.model.SystemInfoModel
import tv.mola.app.model.constant.CountryID

class SystemInfoViewModel(private val app: Application, private val sharedPrefService: SharedPrefService) :
    ViewModel() {

    private val _screenStatus = MutableLiveData<ScreenState>()
    val screenStatus: LiveData<ScreenState> = _screenStatus

    private val _systemInfoModel = MutableLiveData<SystemInfoModel>()
    val systemInfoModel: LiveData<SystemInfoModel> = _systemInfoModel

    private val _userId = MutableLiveData<String>()
    val userIdModel: LiveData<String> = _userId

    /**
     * Label passed to ClipData.newPlainText; it names the clip, not its content.
     */
    private val SYSTEM_INFO_LABEL = "system_info"

    /**
     * Builds the clip synchronously on the calling thread, reading the cached model instead of
     * fetching anything.
     */
    fun copySystemInfo(userId: String): ClipData {

        var widevineSecurityLevel = ""

        // Only the MediaDrm creation may fail; the security level stays empty then.
        val widevineUuid = C.WIDEVINE_UUID
        val mediaDrm = runCatching { MediaDrm(widevineUuid) }.getOrNull()
        if (mediaDrm != null) {
            widevineSecurityLevel = mediaDrm.getPropertyString("securityLevel")
            // MediaDrm.close() exists only from API 28 (P), so older devices must free the session
            // with release().
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                mediaDrm.release()
            } else {
                mediaDrm.close()
            }
        }

        // For userId "42" the text starts "User Id: 42\n"; a blank id such as "  " drops the line
        // entirely.
        var systemInfo = if (userId.isNotBlank()) "User Id: $userId\n" else ""

        // _systemInfoModel holds a value only after start() posted one; before the first
        // successful response these fields are left empty. countryId is stored in
        // the model but never added to this text.
        systemInfo += "Device Model: ${_systemInfoModel.value?.deviceModel ?: ""}\n" +
                "Device ID: ${_systemInfoModel.value?.deviceID ?: ""}\n" +
                "OS: ${_systemInfoModel.value?.deviceOS ?: ""}\n" +
                "App Version: ${_systemInfoModel.value?.appVersion ?: ""}\n" +
                "Current Time: ${_systemInfoModel.value?.currentTime ?: ""}\n" +
                "City: ${_systemInfoModel.value?.city ?: ""}\n" +
                "ISP: ${_systemInfoModel.value?.ISP ?: ""}\n" +
                "IP: ${_systemInfoModel.value?.IP ?: ""}\n" +
                "Timezone: ${_systemInfoModel.value?.timeZone ?: ""}\n" +
                "Security Level: ${widevineSecurityLevel}"

        return ClipData.newPlainText(SYSTEM_INFO_LABEL, systemInfo)
    }

    fun start(userId: String) {
        // Assigned with value rather than postValue, so start must be called on the main thread.
        _screenStatus.value = ScreenState.LOADING
        viewModelScope.launch {

            withContext(Dispatchers.IO) {

                // A new client is created on each call to start, so nothing is pooled across
                // refreshes.
                val client = OkHttpClient()
                val request = Request.Builder()
                    .url(backendUrl("http://ip-api.com/json/"))
                    .build()
                // enqueue hands the call to OkHttp's own threads and returns at once, so the
                // callbacks below run there, outside this coroutine and its IO context.
                client.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        e.printStackTrace()
                        // The message contains line breaks, so the error view shows it on two
                        // lines.
                        _screenStatus.postValue(ScreenState.ERROR("Request failed...\nPlease try again.."))
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // On onFailure or a non-2xx response screenStatus becomes ERROR and no
                        // model is posted.
                        if (response.isSuccessful) {

                            // string() reads the whole body and closes it, which also frees the
                            // connection on this path.
                            val jsonData = response.body!!.string()
                            val json = JSONObject(jsonData)

                            var widevineSecurityLevel = ""

                            val widevineUuid = C.WIDEVINE_UUID
                            // Same MediaDrm probe as in copySystemInfo, run here on the OkHttp
                            // callback thread.
                            val mediaDrm = runCatching { MediaDrm(widevineUuid) }.getOrNull()
                            if (mediaDrm != null) {
                                widevineSecurityLevel =
                                    mediaDrm.getPropertyString("securityLevel")
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                                    mediaDrm.release()
                                } else {
                                    mediaDrm.close()
                                }
                            }

                            // optString yields an empty string when a key is missing, so the
                            // model and READY state are still posted.
                            val city = json.optString("city")
                            val ISP = json.optString("isp")
                            val IP = json.optString("query")
                            val timeZone = json.optString("timezone")

                            val deviceModel = Build.MODEL
                            val deviceId =
                                Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
                            val deviceOS = "Android " + Build.VERSION.RELEASE
                            val appVersion = "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"
                            // Pattern gives day/month/year and a 24-hour clock in the device's
                            // default time zone.
                            val toDate: String =
                                SimpleDateFormat("dd/MM/yyyy, HH:mm:ss").format(Date())

                            // An empty id or CountryID.OTHERS becomes "Unknown"; otherwise the id
                            // is uppercased with Locale.ROOT, so "id" becomes "ID" whatever the
                            // device locale.
                            val countryId: String =
                                if (sharedPrefService.getCountryId() == "" || sharedPrefService.getCountryId() == CountryID.OTHERS) "Unknown" else sharedPrefService.getCountryId().uppercase(
                                    Locale.ROOT)

                            _systemInfoModel.postValue(
                                SystemInfoModel(
                                    deviceModel,
                                    deviceId,
                                    deviceOS,
                                    appVersion,
                                    toDate,
                                    city,
                                    ISP,
                                    IP,
                                    timeZone,
                                    widevineSecurityLevel,
                                    countryId
                                )
                            )

                            // READY is posted only through this call, so the screen leaves LOADING
                            // only after a successful response has posted the model.
                            getUserId(userId)
                        } else {
                            // The body is not read on this branch, so the response is closed
                            // explicitly to release its connection.
                            response.close()
                            _screenStatus.postValue(ScreenState.ERROR("Request failed...\nPlease try again.."))
                        }
                    }
                })

                // This pause runs right after enqueue and does not wait for either callback.
                delay(500)

            }
        }
    }

    /**
     * Launches a second coroutine from the callback thread because it cannot suspend there; the id
     * and READY are posted from the IO dispatcher.
     */
    private fun getUserId(userId: String) {
        viewModelScope.launch {

            withContext(Dispatchers.IO) {

                // A blank id is posted as an empty string, so observers never receive
                // whitespace-only text.
                if (userId.isNotBlank()) {
                    _userId.postValue(userId)
                } else {
                    _userId.postValue("")
                }

                _screenStatus.postValue(ScreenState.READY)
            }
        }
    }
}
