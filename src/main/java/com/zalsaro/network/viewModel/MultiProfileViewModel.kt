/*
 * Holds a ProfileApi client and one MutableLiveData per profile operation, such as listing,
 * adding, updating, deleting, locking, and PIN or password checks. The class is open and the
 * client protected, so subclasses can issue the requests and post results onto these holders; this
 * class itself defines no methods.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.multi_profile.AddMultiProfileData
import com.zalsaro.network.bean.multi_profile.CheckResetPasswordData
import com.zalsaro.network.bean.multi_profile.MultiProfileData
import com.zalsaro.network.bean.multi_profile.ProfileAvatarData
import com.zalsaro.network.bean.multi_profile.ProfileContentRatingListData
import com.zalsaro.network.bean.multi_profile.ProfileDetailData
import com.zalsaro.network.bean.multi_profile.ProfilePINData
import com.zalsaro.network.bean.multi_profile.ProfilePreferenceData
import com.zalsaro.network.bean.multi_profile.ProfileThemeData
import api.ProfileApi
import client.ApiClient

open class MultiProfileViewModel : BaseViewModel<Any, Any>() {
    /**
     * Created once when the model is built and shared by any subclass methods.
     */
    protected val profileApi: ProfileApi = ApiClient.requestProfile()
    var multiProfileLive = MutableLiveData<MultiProfileData>()

    var profileThemeLive = MutableLiveData<ProfileThemeData>()

    var addMultiProfileLive = MutableLiveData<AddMultiProfileData>()

    /**
     * Update, delete, save, lock and remove each get a separate BaseResultData holder, so an
     * observer of one action is not triggered by another's result.
     */
    var profileUpdateLive = MutableLiveData<BaseResultData>()

    var profileDeleteLive = MutableLiveData<BaseResultData>()

    var profileAvatarLive = MutableLiveData<ProfileAvatarData>()

    var profileDetailLive = MutableLiveData<ProfileDetailData>()

    var profileSaveLive = MutableLiveData<BaseResultData>()

    var profilePreferenceLive = MutableLiveData<ProfilePreferenceData>()

    var profileLockLive = MutableLiveData<BaseResultData>()

    var contentRatingListLive = MutableLiveData<ProfileContentRatingListData>()

    var profilePinLive = MutableLiveData<ProfilePINData>()

    var resetPasswordCheckLive = MutableLiveData<CheckResetPasswordData>()

    var profileRemoveLive = MutableLiveData<BaseResultData>()
}
