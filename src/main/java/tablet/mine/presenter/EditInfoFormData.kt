package tablet.mine.presenter

import androidx.databinding.ObservableField
import com.zalsaro.common.bean.LoginData

/**
 * The values of the profile form; the bound views follow each field as it changes.
 */
class EditInfoFormData {
    val nickName = ObservableField("")
    val phone = ObservableField("")
    val emailAddress = ObservableField("")
    val birthday = ObservableField("")
    /** 1 male, 2 female, 0 not given. */
    val gender = ObservableField(0)
    val areaCode = ObservableField("")

    /** Fills the form from the stored user. */
    fun setUserInfo(userInfo: LoginData.UserInfo) {
        nickName.set(userInfo.nickName)
        phone.set(userInfo.phone)
        emailAddress.set(userInfo.email)
        birthday.set(userInfo.birth)
        gender.set(userInfo.sex.toIntOrNull() ?: 0)
        areaCode.set(userInfo.phoneAreaCode)
    }
}
