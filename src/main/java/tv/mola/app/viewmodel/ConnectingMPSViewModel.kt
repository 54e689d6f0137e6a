/*
 * Exchanges a scanned QR code for an auth token, sending the device's ANDROID_ID, manufacturer and
 * OS release with it. authQrCode reports progress through globalScreenStatus, which is a read-only
 * view of the same LiveData. On success it publishes the token to token after READY, so observers
 * see READY about 200 ms before the token arrives.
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
import tv.mola.app.core.retrofit.response.TokenResponse
import tv.mola.app.model.ScreenState

class ConnectingMPSViewModel(
    val app: Application,
    private val accountRepository: AccountRepository
) : AndroidViewModel(app) {

    private val TAG: String = "[SharedMPSVM]"

    private val localScreenStatus = MutableLiveData<ScreenState>()
    val globalScreenStatus = localScreenStatus as LiveData<ScreenState>

    /**
     * Read once when the view model is built and reused for every QR request.
     */
    var deviceId: String =
        Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        var token: MutableLiveData<TokenResponse> = MutableLiveData()


    /**
     * Posts LOADING, then READY followed by the token on success, or ERROR on a non-successful
     * HTTP response or a failed request.
     */
    fun authQrCode(qrCode: String) {
        localScreenStatus.postValue(ScreenState.LOADING)
        viewModelScope.launch {
            try {
                val deviceName = Build.MANUFACTURER
                val deviceOs = "android " + Build.VERSION.RELEASE
                val tokenResponse = accountRepository.postAuthQR(qrCode, deviceId, deviceName, deviceOs)
                if(tokenResponse.isSuccessful) {
                    // Missing body or data fields become empty strings or an expires_in of 0. A
                    // successful response with no data therefore still yields READY and a
                    // TokenResponse holding empty values.
                    val tokenData = TokenResponse(
                        tokenResponse.body()?.data?.token_type.orEmpty(),
                        tokenResponse.body()?.data?.access_token.orEmpty(),
                        tokenResponse.body()?.data?.expires_in ?: 0,
                        tokenResponse.body()?.data?.refresh_token.orEmpty()
                    )
                    localScreenStatus.postValue(ScreenState.READY)
                    // Keeps about 200 ms between READY and the token reaching its observers, so
                    // they receive them in that order.
                    delay(200)
                    token.postValue(tokenData)
                } else {
                    localScreenStatus.postValue(ScreenState.ERROR("QR Invalid"))
                }
            } catch (ignore: Exception) {
                // Uses the exception's own message, or an empty string when it has none.
                localScreenStatus.postValue(ScreenState.ERROR(ignore.message.orEmpty()))

            }
        }

    }

}
