/*
 * Wraps account and profile endpoints for an editing screen. Each public method builds a parameter
 * map inside launchIO, passes it through getBody to an accountApi or avatarApi call, and posts the
 * response to a LiveData field. Successful logins and profile updates also change the stored user
 * record: they read it with UserInfoUtils.userInfo(), modify it and save it back. A successful
 * updatePw chains into login, so its success appears on loginResult. uploadAvatar reads the image
 * once to measure it, then streams it again through AvatarRequestBody.
 */
package app.viewmodel

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.util.DateUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.login.AreaData
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import util.DeviceInfo

class EditInfoViewModel : BaseViewModel() {

    private val infoApi = ApiClient.avatarApi
    private val accountApi = ApiClient.accountApi

    /**
     * These fields are filled with postValue, which LiveData accepts from background threads; if
     * several values arrive before the main thread runs, observers see only the latest.
     */
    val checkVerifyResult = MutableLiveData<BaseResultData>()
    val verifyResult = MutableLiveData<BaseResultData>()
    private val areaResult = MutableLiveData<AreaData>()
    val passwordResult = MutableLiveData<BaseResultData>()
    val infoResult = MutableLiveData<BaseResultData>()
    val birthdayResult = MutableLiveData<BaseResultData>()
    val loginResult = MutableLiveData<LoginData>()

    /**
     * Posts the server response whatever its resultCode, so callers must check it themselves.
     */
    fun checkVerify(account: String, code: String): Job {

        return launchIO {
            val map = HashMap<String, Any?>()
            map["account"] = account
            map["code"] = code

            val data = getBody(map).run {
                accountApi.checkCode(this)
            }

            checkVerifyResult.postValue(data)
        }
    }

    fun getVerify(account: String, useType: Int, phoneAreaCode: String = ""): Job {
        return launchIO {
            val map = HashMap<String, Any?>()
            map["account"] = account
            map["useType"] = useType
            // With the default empty area code the key is left out, and only account and useType
            // are sent.
            if (phoneAreaCode.isNotEmpty()) {
                map["phoneAreaCode"] = phoneAreaCode
            }

            val data = getBody(map).run {
                accountApi.generateVerificationCode(this)
            }

            verifyResult.postValue(data)
        }
    }

    /**
     * Null arguments go into the map as null entries. The user record is saved only on resultCode
     * 0, but the response is posted in every case.
     */
    fun login(
        username: String?,
        password: String?,
        loginType: String? = "",
        userAccessToken: String? = "",
        force: Boolean = false
    ): Job {

        return launchIO {
            val map = HashMap<String, Any?>()
            map["username"] = username
            map["password"] = password
            map["force"] = force
            map["loginType"] = loginType
            map["userAccessToken"] = userAccessToken

            val data = getBody(map).run {
                accountApi.login(this)
            }

            if (data.resultCode == 0) {
                UserInfoUtils.saveUserInfo(data)
            }

            loginResult.postValue(data)
        }
    }

    fun updateBirthday(birthday: String): Job {

        return launchIO {
            // The yyyy-MM-dd text becomes epoch milliseconds held as a string; the same string is
            // later turned back to Long for the stored record, so the sent and stored values
            // match.
            val time = DateUtils.stampDateToMilli(birthday, "yyyy-MM-dd").toString()
            val map = HashMap<String, Any?>()
            map["birthday"] = time

            val data = getBody(map).run {
                infoApi.updateMember(this)
            }

            // birthdayResult is posted only on resultCode 0, so observers are not notified of a
            // failed update.
            if (data.resultCode == 0) {
                val output = UserInfoUtils.userInfo()
                output.userInfo.birthday = time.toLong()
                UserInfoUtils.saveUserInfo(output)

                birthdayResult.postValue(data)
            }
        }
    }

    /**
     * All seven fields are always sent, empty defaults included. Only birthday, nickname, sex
     * (stored as text), aboutMe and a non-empty pin are copied into the local record; phone and
     * email are not.
     */
    fun updateInfo(
        sex: Int, birthday: String,
        nickName: String, aboutMe: String = "",
        phone: String = "", email: String = "", pin: String = ""
    ): Job {
        return launchIO {

            val time = DateUtils.stampDateToMilli(birthday, "yyyy-MM-dd").toString()
            val map = HashMap<String, Any?>()
            map["sex"] = sex
            map["birthday"] = time
            map["nickName"] = nickName
            map["aboutMe"] = aboutMe
            map["phone"] = phone
            map["email"] = email
            map["parentControlPin"] = pin

            val data = getBody(map).run {
                infoApi.updateMember(this)
            }
            if (data.resultCode == 0) {
                val output = UserInfoUtils.userInfo()
                output.userInfo.birthday = time.toLong()
                output.userInfo?.nickName = nickName
                output.userInfo?.sex = sex.toString()
                output.userInfo?.aboutMe = aboutMe
                if (pin.isNotEmpty()) {
                    output.userInfo?.parentControlPin = pin
                }
                Log.e(">>>>>>>>>>>>>", "updateInfo")
                UserInfoUtils.saveUserInfo(output)
            }

            infoResult.postValue(data)
        }
    }

    /**
     * Empty values are left out, so calling with both empty sends an empty map. The local record
     * is not changed, and the result shares infoResult with updateInfo and updatePin.
     */
    fun updatePhoneOrEmail(phone: String = "", email: String = ""): Job {
        return launchIO {

            val map = HashMap<String, Any?>()
            if (phone.isNotEmpty()) {
                map["phone"] = phone
            }
            if (email.isNotEmpty()) {
                map["email"] = email
            }

            val data = getBody(map).run {
                accountApi.updatePhoneOrEmail(this)
            }

            infoResult.postValue(data)
        }
    }

    fun updatePin(pin: String): Job {
        return launchIO {

            val map = HashMap<String, Any?>()
            map["parentControlPin"] = pin

            val data = getBody(map).run {
                infoApi.updateMember(this)
            }

            if (data.resultCode == 0) {
                val output = UserInfoUtils.userInfo()
                // An empty pin is still sent to the server, but the stored pin keeps its old
                // value.
                if (pin.isNotEmpty()) {
                    output.userInfo?.parentControlPin = pin
                }
                UserInfoUtils.saveUserInfo(output)
            }

            infoResult.postValue(data)

        }
    }

    fun updatePw(account: String, password: String, oldPassword: String, type: String): Job {
        return launchIO {
            val map = HashMap<String, Any?>()
            map["account"] = account
            map["password"] = password
            map["oldPassword"] = oldPassword
            map["type"] = type

            val data = getBody(map).run {
                accountApi.updatePassword(this)
            }

            // On success this starts a separate login job with the new password, using login's
            // defaults (empty loginType, force false). passwordResult is then not posted; the
            // outcome arrives on loginResult.
            if (data.resultCode == 0) {
                login(account,password)
            } else {
                passwordResult.postValue(data)
            }

        }
    }

    fun uploadAvatar(contentResolver: ContentResolver, imageUri: Uri): Job {
        return launchIO {
            // The LongRef is shared with AvatarRequestBody, so the total counted here becomes its
            // contentLength. If the stream cannot be opened, the length stays 0.
            val length = Ref.LongRef()
            contentResolver.openInputStream(imageUri)?.use { input ->
                val buffer = ByteArray(1024 * 100)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) {
                        break
                    }
                    length.element += read.toLong()
                }
            }
            val map = HashMap<String, Any>()
            map["mac"] = DeviceInfo.getMacAddress()
            // Extra parameters sent beside the file part: the device MAC and the image URI as
            // text.
            map["avatar"] = imageUri.toString()

            val requestBody: okhttp3.RequestBody = AvatarRequestBody(length, contentResolver, imageUri)
            // The part is named file and uses the URI string as its filename.
            val body = MultipartBody.Part.createFormData(
                name = "file",
                filename = imageUri.toString(),
                body = requestBody
            )

            val data = infoApi.uploadAvatar(body, map)

            // On success only the stored avatar is updated; no LiveData is posted for uploads in
            // either case.
            if(data.resultCode == 0){
                val output = UserInfoUtils.userInfo()
                output.userInfo?.avatar = data.avatar
                UserInfoUtils.saveUserInfo(output)

            }

        }
    }


    /**
     * writeTo reopens the URI on every call, so each write starts from the first byte. The
     * declared length holds only if the content is unchanged since it was counted.
     */
    class AvatarRequestBody(
        private val length: Ref.LongRef,
        private val resolver: ContentResolver,
        private val uri: Uri
    ) : okhttp3.RequestBody() {

        override fun contentLength(): Long {
            return length.element
        }

        override fun contentType(): MediaType? {
            return "multipart/form-data".toMediaTypeOrNull()
        }

        /**
         * Copies the stream in chunks of up to 102400 bytes. A read of 0 just loops again; a
         * negative read ends the copy. A stream that cannot be opened writes nothing.
         */
        override fun writeTo(sink: okio.BufferedSink) {
            resolver.openInputStream(uri)?.use { input ->
                val buffer = ByteArray(1024 * 100) // 缓存区大小，可以根据实际情况调整

                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) {
                        break
                    }
                    sink.write(buffer, 0, read)
                }
            }
        }
    }

}
