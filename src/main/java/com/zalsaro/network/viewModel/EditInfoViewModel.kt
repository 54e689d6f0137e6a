/*
 * Backs the profile-editing screens. Each public method builds a string-keyed parameter map, turns
 * it into a request body with getBody, calls the user or account API inside a launchIO block and
 * returns the resulting Job. Results reach the UI only through the MutableLiveData fields via
 * postValue, which may be called off the main thread. After a successful call (resultCode 0),
 * several methods copy the new values into the user read from UserInfoUtils and save it back,
 * which keeps the cached profile in step with the server.
 */
package com.zalsaro.network.viewModel

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import api.AccountApi
import api.UserApi
import client.ApiClient
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.util.DateUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.login.AreaData
import device.DeviceInfo
import kotlinx.coroutines.Job
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink

class EditInfoViewModel : BaseViewModel<Any, Any>() {
    private var userApi: UserApi = ApiClient.userApi()
    private var accountApi: AccountApi = ApiClient.accountApi()

    /**
     * Observers receive API results through these fields. Several methods post to the same field;
     * profileResult, for example, is shared by three methods. So a value alone does not show which
     * request produced it.
     */
    var checkVerifyResult: MutableLiveData<BaseResultData> = MutableLiveData<BaseResultData>()
    var verifyCodeResult: MutableLiveData<BaseResultData> = MutableLiveData<BaseResultData>()
    var areaData: MutableLiveData<AreaData> = MutableLiveData<AreaData>()
    var birthdayResult: MutableLiveData<BaseResultData> = MutableLiveData<BaseResultData>()
    var profileResult: MutableLiveData<BaseResultData> = MutableLiveData<BaseResultData>()
    var passwordResult: MutableLiveData<BaseResultData> = MutableLiveData<BaseResultData>()
    var loginResult = MutableLiveData<LoginData>()

    /**
     * 校验验证码
     * @param account 用户输入的手机号或者邮箱
     * @param code 用户输入的验证码
     */
    fun checkVerify(account: String, code: String): Job {
        return launchIO {
            val param = HashMap<String, Any>()
            param["account"] = account
            param["code"] = code
            val body = getBody(param)
            // The server's answer is posted whatever its resultCode, so the observer has to decide
            // whether the check passed.
            val data = accountApi.checkVerify(body)
            checkVerifyResult.postValue(data)
        }
    }

    /**
     * 获取手机或者邮箱验证码
     * @param account 用户输入的手机号或者邮箱
     * @param useType 验证码使用类型
     * @param phoneAreaCode 手机号 区号，默认为空
     */
    fun getVerify(account: String, useType: Int, phoneAreaCode: String = ""): Job {
        return launchIO {
            val param = HashMap<String, Any>()
            param["account"] = account
            param["useType"] = useType
            // An empty area code leaves the key out of the body entirely, instead of sending an
            // empty string.
            if (phoneAreaCode.isNotEmpty()) {
                param["phoneAreaCode"] = phoneAreaCode
            }
            val body = getBody(param)
            val data = accountApi.getVerify(body)
            verifyCodeResult.postValue(data)
        }
    }

    /**
     * 登录
     * @param username 用户输入的手机号或者邮箱
     * @param password 用户输入的密码
     */
    fun login(
        username: String,
        password: String,
        loginType: String = "",
        userAccessToken: String = "",
        force: Boolean = false
    ): Job {
        return launchIO {
            val param = HashMap<String, Any>()
            param["username"] = username
            param["password"] = password
            param["force"] = force
            param["loginType"] = loginType
            param["userAccessToken"] = userAccessToken

            val body = getBody(param)
            val data = accountApi.login(body)
            // Only a successful login is cached through UserInfoUtils. The result is posted in
            // either case, so observers also see failures.
            if (data.resultCode == 0) {
                UserInfoUtils.saveUserInfo(data)
            }
            loginResult.postValue(data)
        }
    }

    /**
     * 修改生日
     * @param birthday 生日
     */
    fun updateBirthday(birthday: String) = launchIO {
        // DateUtils converts the yyyy-MM-dd string to a millisecond value. That value is sent as a
        // string and then cached as a Long.
        val birthdayDate = DateUtils.stampDateToMilli(birthday, "yyyy-MM-dd")
        val param = HashMap<String, Any>()
        param["birthday"] = birthdayDate.toString()
        val body = getBody(param)
        val data = userApi.updateUserInfo(body)
        // Nothing is posted when resultCode is not 0, so observers of this call receive no failure
        // value.
        if (data.resultCode == 0) {
            val bean = UserInfoUtils.userInfo()
            bean.userInfo.birthday = birthdayDate.toString().toLong()
            UserInfoUtils.saveUserInfo(bean)
            passwordResult.postValue(data)
        }
    }

    /**
     * 修改用户信息
     */
    fun updateInfo(
        sex: Int,
        birthday: String,
        nickName: String,
        aboutMe: String = "",
        phone: String = "",
        email: String = "",
        pin: String = ""
    ) = launchIO {

        // The birthday follows the same yyyy-MM-dd to milliseconds conversion as in
        // updateBirthday, and the server receives it as text.
        val birthdayDate = DateUtils.stampDateToMilli(birthday, "yyyy-MM-dd")
        val param = HashMap<String, Any>()
        param["sex"] = sex
        param["birthday"] = birthdayDate.toString()
        param["nickName"] = nickName
        param["aboutMe"] = aboutMe
        param["phone"] = phone
        param["email"] = email
        param["parentControlPin"] = pin
        val body = getBody(param)
        val data = userApi.updateUserInfo(body)
        // On success the cache takes birthday, nickName, sex (stored as a string) and aboutMe.
        // Phone and email are sent but not cached, and an empty pin keeps the cached one.
        if (data.resultCode == 0) {
            val bean = UserInfoUtils.userInfo()
            bean.userInfo.birthday = birthdayDate.toString().toLong()
            bean.userInfo.nickName = nickName
            bean.userInfo.sex = sex.toString()
            bean.userInfo.aboutMe = aboutMe
            if (pin.isNotEmpty()){
                bean.userInfo.parentControlPin = pin
            }
            Log.e(">>>>>>>>>>>>>", "updateInfo: success")
            UserInfoUtils.saveUserInfo(bean)
        }
        profileResult.postValue(data)
    }

    /**
     * 绑定或更换手机或邮箱
     *
     * @param phone 手机号
     * @param email 邮箱
     */
    fun updatePhoneOrEmail(phone: String = "", email: String = ""): Job {

        return launchIO {
            val param = HashMap<String, Any>()
            // Empty arguments are left out, so calling with both empty sends a body with no keys.
            // The cached user is not changed here.
            if (phone.isNotEmpty()) {
                param["phone"] = phone
            }
            if (email.isNotEmpty()) {
                param["email"] = email
            }
            val body = getBody(param)
            val data = accountApi.updatePhoneOrEmail(body)
            profileResult.postValue(data)
        }
    }

    /**
     * 修改pin
     */
    fun updatePin(pin: String) = launchIO {
        val param = HashMap<String, Any>()
        param["parentControlPin"] = pin
        val body = getBody(param)
        val data = userApi.updateUserInfo(body)
        // An empty pin is still sent to the server, but on success the cached pin is only replaced
        // by a non-empty one.
        if (data.resultCode == 0) {
            val bean = UserInfoUtils.userInfo()
            if (pin.isNotEmpty()) {
                bean.userInfo.parentControlPin = pin
            }
            UserInfoUtils.saveUserInfo(bean)
        }
        profileResult.postValue(data)
    }

    /**
     * 修改密码
     *
     * @param account             手机号/邮箱
     * @param password            新密码
     * @param oldPassword         老密码
     * @param type                操作类型
     */
    fun updatePw(account: String, password: String, oldPassword: String, type: String) =
        launchIO {
            val param = HashMap<String, Any>()
            param["account"] = account
            param["password"] = password
            param["oldPassword"] = oldPassword
            param["type"] = type
            val body = getBody(param)
            val data = accountApi.updatePassword(body)
            // On success, login is launched again with the same account and the new password. The
            // outcome then arrives on loginResult rather than on the field this method posts to on
            // failure.
            if (data.resultCode == 0) {
                login(account, password)
            } else {
                birthdayResult.postValue(data)
            }
        }

    /**
     * 更改头像
     */
    fun uploadAvatar(contentResolver: ContentResolver, imageUri: Uri) = launchIO {
        // 先完整读取一遍，得到文件大小
        var fileSize: Long = 0
        // The stream is read once only to count bytes, because contentLength must match what
        // writeTo later writes. With the 102400-byte buffer, a 256000-byte image takes reads of
        // 102400, 102400 and 51200 bytes before read returns -1. If the resolver returns null, the
        // size stays 0.
        contentResolver.openInputStream(imageUri)?.use { inputStream ->
            val buf = ByteArray(1024 * 100)
            var len: Int
            while (inputStream.read(buf).also { len = it } >= 0) {
                fileSize += len.toLong()
            }
        }

        val param = HashMap<String, Any>()
        param["mac"] = DeviceInfo.getMacAddress()
        param["avatar"] = imageUri.toString()

        val delegate = object : RequestBody() {
            override fun contentType() = MediaType.b("multipart/form-data")

            override fun contentLength() = fileSize

            override fun writeTo(sink: BufferedSink) {
                // writeTo reopens the Uri because the counting stream was closed by use. It then
                // copies the data in chunks of the same size, and a null stream writes nothing.
                val inputStream = contentResolver.openInputStream(imageUri)
                inputStream?.use {
                    val buf = ByteArray(1024 * 100)
                    var len: Int
                    while (inputStream.read(buf).also { len = it } >= 0) {
                        sink.write(buf, 0, len)
                    }
                }
            }
        }
        // The image is sent as the form part named file, with the Uri string as its filename. The
        // mac and avatar values travel separately in the parameter map.
        val multipartBody = MultipartBody.Part.createFormData(
            "file", imageUri.toString(), delegate
        )

        val data = userApi.uploadAvatar(multipartBody, param)
        // On success, only the avatar value returned by the server is cached. This method posts no
        // LiveData value.
        if (data.resultCode == 0) {
            val bean = UserInfoUtils.userInfo()
            bean.userInfo.avatar = data.avatar
            UserInfoUtils.saveUserInfo(bean)
        }
    }
}
