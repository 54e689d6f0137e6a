/*
 * Exchanges a scanned QR code for login tokens. authQrCode marks the screen LOADING, then sends
 * the code with this device's Android ID, manufacturer and OS release through the account
 * repository. On success it publishes READY, then a TokenResponse in token 200 ms later. A
 * non-success response or a thrown exception publishes an ERROR built by AccountUtils.getErrorLog
 * instead, and token is left as it was.
 */
package tv.mola.app.viewmodel

import android.app.Application
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.utils.AccountUtils
import tv.mola.app.model.ScreenState
import tv.mola.app.core.retrofit.response.TokenResponse

class QrScreenViewModel(val app: Application, private val accountRepository: AccountRepository): AndroidViewModel(app) {

    private val TAG = "[SharedMPSVM]"

    private val localScreenStatus = MutableLiveData<ScreenState>()
    val globalScreenStatus: LiveData<ScreenState> = localScreenStatus

    var deviceId: String = ""
    var token: MutableLiveData<TokenResponse> = MutableLiveData()

    init {
        // Read once at construction, so every authQrCode call for this ViewModel's lifetime sends
        // the same device id.
        deviceId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun authQrCode(qrCode: String) {
        localScreenStatus.postValue(ScreenState.LOADING)
        viewModelScope.launch {
            try {
                val deviceName = Build.MANUFACTURER
                val deviceOS = "android " + Build.VERSION.RELEASE
                val res = accountRepository.postAuthQR(qrCode, deviceId, deviceName, deviceOS)
                if (res.isSuccessful) {
                    val resToken = res.body()
                    val resData = resToken?.data
                    // A missing body or missing fields become empty strings and 0, so a successful
                    // response with no data still posts a token, with empty fields.
                    val token = TokenResponse(
                        resData?.token_type ?: "",
                        resData?.access_token ?: "",
                        resData?.expires_in ?: 0,
                        resData?.refresh_token ?: ""
                    )
                    localScreenStatus.postValue(ScreenState.READY)
                    // READY is posted 200 ms before the token, so observers see the state change
                    // before the token arrives.
                    delay(200)
                    // The qualifier is needed because the local val token declared above shadows
                    // this property.
                    this@QrScreenViewModel.token.postValue(token)
                } else {
                    val map = AccountUtils.getErrorLog(res.errorBody())
                    localScreenStatus.postValue(ScreenState.ERROR(map))
                }
            } catch (ex: Exception) {
                localScreenStatus.postValue(ScreenState.ERROR(AccountUtils.getErrorLog(null)))
            }
        }
    }
}
