/*
 * Turns account screen actions into background jobs: each method starts one with launchIO and
 * returns its Job, so a caller can cancel or wait on it. Most work is done by a helper object that
 * receives this view model and posts its reply itself. The device, area-code and smart-recommend
 * lists are fetched straight from the account service and posted here. postValue hands replies to
 * observers on the main thread, and when several arrive before it runs, only the last is seen.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.login.AreaData
import com.zalsaro.network.bean.login.BindDeviceData
import com.zalsaro.network.bean.login.SmartRecommendData
import com.zalsaro.network.viewModel.CheckVerify
import com.zalsaro.network.viewModel.GetVerify
import com.zalsaro.network.viewModel.Login
import com.zalsaro.network.viewModel.LoginSuccessSaver
import com.zalsaro.network.viewModel.LoginWithFireBase
import com.zalsaro.network.viewModel.ParentControlPin
import com.zalsaro.network.viewModel.PostLoginErrorData
import com.zalsaro.network.viewModel.QrCodeLogin
import com.zalsaro.network.viewModel.Register
import com.zalsaro.network.viewModel.RegisterWithFireBase
import com.zalsaro.network.viewModel.UnBindDevice
import com.zalsaro.network.viewModel.UpdatePhoneOrEmail
import com.zalsaro.network.viewModel.UpdatePw
import kotlinx.coroutines.Job
import util.successTo

/**
 * Account screens' view model: sign in and up, verification codes, passwords, PIN, devices and
 * the member info. Each request is one of the helpers in com.zalsaro.network.viewModel, which
 * post their replies to the LiveData below.
 */
class AccountViewModel : BaseViewModel() {

    enum class VerifyAction { GetVerify, CheckVerify, UpdatePhoneOrEmail, Register }

    /**
     * The single account service of ApiClient, so every instance of this view model shares the
     * same proxy.
     */
    val apiService = ApiClient.accountApi

    /**
     * Each LiveData holds only the latest reply; a screen that starts observing later still gets
     * that last value.
     */
    val loginResult = MutableLiveData<LoginData>()
    val verifyResult = MutableLiveData<BaseResultData>()
    val checkVerifyResult = MutableLiveData<BaseResultData>()
    val registerResult = MutableLiveData<BaseResultData>()
    val updatePwResult = MutableLiveData<BaseResultData>()
    val updatePhoneOrEmailResult = MutableLiveData<BaseResultData>()
    val parentControlPinResult = MutableLiveData<BaseResultData>()
    val qrCodeLoginResult = MutableLiveData<Boolean>()
    val devicesResult = MutableLiveData<BindDeviceData>()
    val areaResult = MutableLiveData<AreaData>()
    val smartRecommendResult = MutableLiveData<SmartRecommendData>()

    fun login(
        username: String,
        password: String,
        force: Boolean = false,
        loginType: String = "",
        userAccessToken: String = "",
        shouldSave: Boolean = true
    ): Job = launchIO {
        Login(username, password, force, loginType, userAccessToken, this@AccountViewModel, shouldSave).run()
    }

    fun loginWithFireBase(accessToken: String, username: String, accountType: String): Job = launchIO {
        LoginWithFireBase(accessToken, username, accountType, this@AccountViewModel).run()
    }

    fun registerWithFireBase(accessToken: String, username: String, accountType: String): Job = launchIO {
        RegisterWithFireBase(accessToken, username, accountType, this@AccountViewModel).run()
    }

    fun postLoginErrorData(username: String, password: String, loginType: String, loginError: String?): Job =
        launchIO {
            // A missing error message is sent as an empty string, so the helper always gets a
            // non-null value.
            PostLoginErrorData(username, password, loginType, loginError ?: "", this@AccountViewModel).run()
        }

    /**
     * An account with a phone number registers as "phone", any other as "email".
     */
    fun register(
        username: String,
        password: String,
        phone: String,
        email: String,
        irsLabel: String,
        areaCode: String = "",
        nickName: String = "",
        avatar: String = ""
    ): Job = launchIO {
        // The choice rests on phone alone: phone "" with any email registers as "email", and a
        // call with both filled registers as "phone".
        val registerType = if (phone.isNotEmpty()) "phone" else "email"
        Register(
            username, password, registerType, areaCode, nickName, irsLabel, avatar, phone, email,
            this@AccountViewModel
        ).run()
    }

    fun getVerifyCode(account: String, useType: Int, phoneAreaCode: String = ""): Job = launchIO {
        GetVerify(account, useType, phoneAreaCode, this@AccountViewModel).run()
    }

    fun checkVerifyCode(account: String, code: String): Job = launchIO {
        CheckVerify(account, code, this@AccountViewModel).run()
    }

    /**
     * type is passed through untouched; resetPassword below calls this with an empty old password
     * and the type "resetPassword".
     */
    fun updatePw(account: String, password: String, oldPassword: String, type: String): Job = launchIO {
        UpdatePw(account, password, oldPassword, type, this@AccountViewModel).run()
    }

    /** Sets a new password for an account that proved itself with a verification code. */
    fun resetPassword(account: String, password: String): Job = updatePw(account, password, "", "resetPassword")

    fun updatePhoneOrEmail(phone: String, email: String): Job = launchIO {
        UpdatePhoneOrEmail(phone, email, this@AccountViewModel).run()
    }

    /**
     * A null type is passed on as it is.
     */
    fun getParentControlPin(type: String?): Job = launchIO {
        ParentControlPin(type, this@AccountViewModel).run()
    }

    fun unBindDevice(mac: String): Job = launchIO {
        UnBindDevice(mac, this@AccountViewModel).run()
    }

    fun qrCodeLogin(tvMac: String, action: String): Job = launchIO {
        QrCodeLogin(tvMac, action, this@AccountViewModel).run()
    }

    fun loadDevices(): Job = launchIO {
        // Sends an empty parameter map through getBody and posts the reply when it arrives; the
        // two methods below work the same way against their own endpoints.
        devicesResult.postValue(apiService.listBoundDevices(getBody(HashMap<String, Any?>())))
    }

    fun requestAreaCodes(): Job = launchIO {
        areaResult.postValue(apiService.listPhoneAreaCodes(getBody(HashMap<String, Any?>())))
    }

    fun loadSmartRecommend(): Job = launchIO {
        smartRecommendResult.postValue(apiService.listSmartRecommendLabels(getBody(HashMap<String, Any?>())))
    }

    /**
     * Reloads the member info; the stored token and user are kept, only the info the server
     * reports changed (isAD) is copied in, then observers of the user info are told.
     */
    fun refreshUserInfo(): Job = launchIO {
        // The saver is built only after the reply arrives, so it starts from the user info stored
        // at that moment rather than when the job began.
        apiService.getMemberInfo(getBody(HashMap<String, Any?>()))
            .successTo(LoginSuccessSaver(UserInfoUtils.userInfo()))
    }
}
