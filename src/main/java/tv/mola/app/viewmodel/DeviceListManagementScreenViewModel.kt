/*
 * Manages a device list for an account through the HBO SDK client: it authenticates, loads the
 * list, deletes devices and reports each outcome through LiveData. Each public call starts a
 * coroutine on Dispatchers.IO and then works through nested SDK listeners, so every result is sent
 * with postValue, which can be called from any thread. setDeviceList is the shared end point for
 * every list load: it builds the list shown on screen and moves the screen state to READY. start
 * sets isAuthError, and getDevice reads that flag to decide whether to show the server's list, so
 * start should finish before getDevice runs.
 */
package tv.mola.app.viewmodel

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldetor.sdk.api.HboApiDelegate
import com.teldetor.sdk.bean.NormalResponse
import com.teldetor.sdk.bean.response.DeviceListResp
import com.teldetor.sdk.bean.response.LoginResp
import com.teldetor.sdk.bean.response.ProfileResp
import com.teldetor.sdk.listener.OnRespListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import tv.mola.app.model.DeviceListModel
import tv.mola.app.model.ScreenState
import tv.mola.app.utils.Utility

class DeviceListManagementScreenViewModel : ViewModel() {
    private val TAG = "[DeviceListScreenVM]"
    private val hboApi: HboApiDelegate = HboApiDelegate.Builder().build()
    private val _screenStatus = MutableLiveData<ScreenState>()
    private val _isAlreadyAuth = MutableLiveData<Boolean>()
    private val _isMaximumDevice = MutableLiveData<Boolean>()
    private val _isSuccessDelete = MutableLiveData<Boolean>()
    /**
     * Set to true by start only when the error message exactly matches the authorization-failure
     * string, and reset by a successful profile call; while it is true, getDevice ignores the
     * server's results.
     */
    var isAuthError: Boolean = false

    private val _listData: MutableLiveData<List<DeviceListModel>> = MutableLiveData()
    val listData: LiveData<List<DeviceListModel>>
        get() = _listData
    val screenStatus: LiveData<ScreenState>
        get() = _screenStatus

    val isAlreadyAuth: LiveData<Boolean>
        get() = _isAlreadyAuth

    val isMaximumDevice: LiveData<Boolean>
        get() = _isMaximumDevice

    val isSuccessDelete: LiveData<Boolean>
        get() = _isSuccessDelete

    /**
     * Builds the visible list. For example, two server devices with neither flagged as the session
     * device give three rows, with a local Build.MODEL row marked as the session device first. If
     * one of them is flagged, the two rows stay in server order. A null or empty input gives only
     * the local row.
     */
    private fun setDeviceList( results: List<DeviceListResp.ResultsBean>?) {
        var hasSessionDevice = false

        val listHBODevice = mutableListOf<DeviceListModel>()
        val deviceList = mutableListOf<DeviceListModel>()


        results?.run {
            this.forEach {
                DeviceListModel().apply {
                    setData(it)
                    deviceList.add(this)

                }
                // The flag is only ever raised, so one flagged device anywhere in the results is
                // enough to suppress the local row.
                if(it.isIsSessionDevice)
                {
                    hasSessionDevice = it.isIsSessionDevice
                }

            }
        }

        // The current device is listed first when the server does not report it
        if(!hasSessionDevice)
        {
            DeviceListModel().apply {
                deviceName = Build.MODEL
                isSessionDevice = true
                listHBODevice.add(this)
            }
        }
        listHBODevice.addAll(deviceList)


        // The list is posted before READY, so an observer reacting to READY finds the new list
        // already queued.
        _listData.postValue(listHBODevice)
        _screenStatus.postValue(ScreenState.READY)
    }

    /**
     * Re-authenticates with the token and then reloads the device list; the reload goes through
     * setDeviceList, which ends in READY. An error at either step ends in an ERROR state instead.
     */
    fun changeDeviceName(auth: String, deviceId: String, deviceName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _screenStatus.postValue(ScreenState.LOADING)
            try {
                // split(" ").last() keeps the text after the last space, so "Bearer abc" sends
                // "abc", and an auth string with no space is sent whole.
                hboApi.authenticateCustomerForOperator(
                    "Mola_HBO",
                    auth.split(" ").last(),
                    "0",
                    object :
                        OnRespListener<LoginResp> {
                        override fun onError(error: Throwable) {
                            _screenStatus.postValue(
                                ScreenState.ERROR(Utility.getErrorMessageHBO(error))
                            )
                        }

                        override fun onSuccess(response: LoginResp?) {
                            hboApi.listDevice(
                                object :
                                    OnRespListener<DeviceListResp> {
                                    override fun onError(error: Throwable) {
                                        _screenStatus.postValue(
                                            ScreenState.ERROR(Utility.getErrorMessageHBO(error))
                                        )
                                    }

                                    override fun onSuccess(response: DeviceListResp?) {
                                        setDeviceList(response?.results)
                                    }
                                }
                            )
                        }
                    }
                )
            } catch (e: Exception) {
                // This only catches exceptions thrown while the call is being made; failures the
                // SDK reports go through the onError callbacks above.
                _screenStatus.postValue(
                    ScreenState.ERROR(e.message ?: "")
                )
            }
        }
    }

    /**
     * Reloads the list whether the delete succeeds or fails, so the screen shows what the server
     * now holds. isSuccessDelete becomes true only when both the delete and the reload succeed.
     */
    fun deleteDevice( deviceId: String) {

        viewModelScope.launch(Dispatchers.IO) {
            _screenStatus.postValue(ScreenState.LOADING)
            try {
                hboApi.deleteExceededDevice(deviceId,
                    object :
                        OnRespListener<NormalResponse> {
                        // A failed delete still reloads the list, but it reports false so the
                        // screen can tell the user that nothing was removed.
                        override fun onError(error: Throwable) {
                            // Call listdevices
                            hboApi.listDevice(
                                object :
                                    OnRespListener<DeviceListResp> {
                                    override fun onError(error: Throwable) {
                                        _screenStatus.postValue(
                                            ScreenState.ERROR(Utility.getErrorMessageHBO(error))
                                        )
                                        // If the reload also fails, the screen shows the reload
                                        // error rather than the delete error.
                                        _isSuccessDelete.postValue(false)
                                    }
                                    override fun onSuccess(response: DeviceListResp?) {
                                        setDeviceList(response?.results)
                                        _isSuccessDelete.postValue(false)
                                    }
                                })

                        }

                        override fun onSuccess(response: NormalResponse?) {
                            // Call listdevices
                            hboApi.listDevice(
                                object :
                                    OnRespListener<DeviceListResp> {
                                    override fun onError(error: Throwable) {
                                        _screenStatus.postValue(
                                            ScreenState.ERROR(Utility.getErrorMessageHBO(error))
                                        )
                                        _isSuccessDelete.postValue(false)
                                    }
                                    override fun onSuccess(response: DeviceListResp?) {
                                        setDeviceList(response?.results)
                                        _isSuccessDelete.postValue(true)
                                    }
                                })

                        }
                    })
            } catch (e: Exception) {
                _screenStatus.postValue(
                    ScreenState.ERROR(e.message ?: "")
                )
            }
        }
    }

    /**
     * No LOADING state is posted here. A failed list call is not shown as an error: it produces a
     * list holding only the local device row.
     */
    fun getDevice() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                hboApi.listDevice(object : OnRespListener<DeviceListResp> {
                    override fun onError(error: Throwable) {
                        setDeviceList(ArrayList())
                    }

                    override fun onSuccess(response: DeviceListResp?) {
                        // After an authorization failure in start, the server's results are
                        // dropped, and only the local device row is shown.
                        if (isAuthError) {
                            setDeviceList(ArrayList())
                        } else {
                            setDeviceList(response?.results)
                        }
                    }

                })
            } catch (e: Exception) {
                // Only exceptions thrown while making the call reach this point; errors from the
                // listener end up in the local-only list instead.
                _screenStatus.postValue(
                    ScreenState.ERROR(Utility.getErrorMessageHBO(e))
                )
            }
        }
    }

    fun logoutHBO() {
        hboApi.clearLoginMessage()
    }

    override fun onCleared() {
        // postValue queues the empty list, which then reaches any observers still attached.
        _listData.postValue(ArrayList())
        super.onCleared()
    }

    /**
     * Authenticates with the token and then fetches the profile, recording the result in three
     * flags. isAlreadyAuth becomes true whenever either callback answers, and false only when the
     * call throws. isMaximumDevice becomes true when the error text contains "Maximum Device" or
     * the error is an HTTP 411.
     */
    fun start(auth: String): Unit {
        viewModelScope.launch(Dispatchers.IO) {
            _screenStatus.postValue(ScreenState.LOADING)
            try {
                hboApi.authenticateCustomerForOperator(
                    "Mola_HBO",
                    auth.split(" ").last(),
                    "0",
                    object :
                        OnRespListener<LoginResp> {
                        override fun onError(error: Throwable) {
                            val errorRes = Utility.getErrorMessageHBO(error)
                            _isAlreadyAuth.postValue(true)
                            // This is an exact string comparison, so any change in the error text
                            // from Utility.getErrorMessageHBO leaves isAuthError false.
                            isAuthError = errorRes == "EV - Mola_HBO - Authorization Failed"
                            _isMaximumDevice.postValue(
                                errorRes.contains("Maximum Device") || (error is HttpException && error.code() == 411)
                            )
                        }

                        override fun onSuccess(response: LoginResp?) {
                            hboApi.getProfile(
                                response?.sessionToken,
                                "0",
                                response?.channelPartnerID,
                                object : OnRespListener<ProfileResp> {
                                    override fun onError(error: Throwable) {

                                        // The profile failure is handled the same way as the login
                                        // failure, so observers cannot tell which step failed.
                                        val errorRes = Utility.getErrorMessageHBO(error)
                                        _isAlreadyAuth.postValue(true)
                                        isAuthError = errorRes == "EV - Mola_HBO - Authorization Failed"
                                        _isMaximumDevice.postValue(
                                            errorRes.contains("Maximum Device")
                                                    || (error is HttpException && error.code() == 411)
                                        )
                                    }

                                    // Clears both error flags, so an earlier failure does not keep
                                    // getDevice showing only the local device.
                                    override fun onSuccess(response: ProfileResp) {
                                        _isAlreadyAuth.postValue(true)
                                        isAuthError = false
                                        _isMaximumDevice.postValue(false)
                                    }

                                })
                        }

                    })
            } catch (e: Exception) {
                _isAlreadyAuth.postValue(false)
            }
        }
    }
}
