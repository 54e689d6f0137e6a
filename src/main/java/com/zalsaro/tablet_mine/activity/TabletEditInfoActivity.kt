/*
 * Edits the signed-in user's profile on a tablet screen, filling the fields from the stored user
 * info and launching one sub-screen per field. Each sub-screen reports back through a listener
 * that rewrites the matching text view. Those text views are the form's state: submit reads
 * nickname, profile, birthday and gender back out of them and sends them through the view model. A
 * new avatar is uploaded as soon as it is picked, after the camera or storage permission is
 * checked. Phone and email are saved locally the moment they change, and a zero result code from
 * the update finishes the screen.
 */
package com.zalsaro.tablet_mine.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.StateBarTextColor
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.common.tablet.dialog.TabletHeadPortraitChooseDialog as HeadPortraitChooseDialog
import com.zalsaro.common.util.AvatarUtils
import com.zalsaro.common.util.DateUtils
import com.zalsaro.common.util.PermissionUtils
import com.zalsaro.common.util.StateBarUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R

import app.live.chatsdk.ImSdkManager
import app.viewmodel.EditInfoViewModel
import tablet.mine.binding.ProfileEditBinding2
import util.ToastUtils

@Route(path = "/tablet_mine/TabletEditInfoActivity")
class TabletEditInfoActivity : BaseVMActivity<EditInfoViewModel, ProfileEditBinding2>() {

    /**
     * Created in onCreate before any listener is attached; it is shown on submit and dismissed in
     * the infoResult observer.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Holds the birthday text as read from the field or returned by the date picker.
     */
    private var birthday = ""
    /**
     * Read once when the activity is built and may be null; the phone and email callbacks change
     * this same object and save it back.
     */
    private var loginData = UserInfoUtils.userInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.edit_info_title)
        dataBinding.toolbar.back.setImageDrawable(getDrawable(R.drawable.ic_nav_back_reverse))
        dataBinding.toolbar.title.textColor(R.color.white)

        // Must run before setClickListeners, because the submit handler and the result observer
        // both use this lateinit field.
        loadingDialog = LoadingDialog(this)
        fillUserInfo()
        setClickListeners()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request codes must match the ones passed to PermissionUtils.requestPermission in
        // onAvatarClick, or the result is ignored.
        when (requestCode) {
            // take photo request
            33106 -> {
                PermissionUtils.onRequestPermissionResult(this@TabletEditInfoActivity, Manifest.permission.CAMERA, grantResults, object : PermissionUtils.PermissionCheckCallBack {
                    override fun onHasPermission() {
                        takePhoto()
                    }

                    // A plain refusal does nothing, so the user can tap the avatar again to be
                    // asked again.
                    override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {}

                    // After a refusal with "don't ask again", the only way forward is this app's
                    // system settings page.
                    override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                        PopTipsDialog.Builder(this@TabletEditInfoActivity).setWarnIconShowing(true).setMessage(getString(R.string.edit_info_go_to_setting_albums_tips))
                            .setOkButtonText(getString(R.string.edit_info_go_to_setting)).setOkClickListener { this@TabletEditInfoActivity.startActivity(createAppSettingsIntent()) }.create().show()
                    }
                })
            }

            // choose photo request
            33107 -> {
                // Same flow as the camera branch, but for storage; it leads on to the gallery
                // picker.
                PermissionUtils.onRequestPermissionResult(this@TabletEditInfoActivity, Manifest.permission.READ_EXTERNAL_STORAGE, grantResults, object : PermissionUtils.PermissionCheckCallBack {
                    override fun onHasPermission() {
                        choosePhoto()
                    }

                    override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {}

                    // Shows the same settings tip and button text as the camera branch.
                    override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                        PopTipsDialog.Builder(this@TabletEditInfoActivity).setWarnIconShowing(true).setMessage(getString(R.string.edit_info_go_to_setting_albums_tips))
                            .setOkButtonText(getString(R.string.edit_info_go_to_setting)).setOkClickListener { this@TabletEditInfoActivity.startActivity(createAppSettingsIntent()) }.create().show()
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The status bar is set up again on every resume; the color assigned next is the last one
        // applied here.
        StateBarUtils.initStatBar(StateBarTextColor.BLACK, Color.BLACK, this)
        window.statusBarColor = resources.getColor(R.color.skin_theme)
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_editinfo
    }

    override fun startObserve() {
        // The result is handled only once the loading dialog has been dismissed, whether or not
        // the update succeeded.
        viewModel.infoResult.observe(this) { resultData: BaseResultData ->
            loadingDialog.dismissDialog()
            // Code 0 is taken as success: the chat SDK gets the avatar and nickname from the
            // stored user info, not from the form fields, and then the screen closes.
            if (resultData.resultCode == 0) {
                ImSdkManager.updateSelfInfo(UserInfoUtils.userInfo().userInfo.avatar, UserInfoUtils.userInfo().userInfo.nickName)
                finish()
            } else {
                // Any other code leaves the screen open with the form intact and shows an error
                // chosen by that code.
                ToastUtils.showError(resultData.resultCode, this)
            }
        }
    }

    /**
     * Each option runs the action at once if the permission is already granted, otherwise it asks
     * for it; the action then runs from onRequestPermissionsResult.
     */
    private fun onAvatarClick(view: View?) {
        val dialog = HeadPortraitChooseDialog(this@TabletEditInfoActivity)
        dialog.setonButtonClickListener(object : HeadPortraitChooseDialog.OnClickListener {
            override fun onChoosePhotoClick() {
                if (PermissionUtils.checkPermission(this@TabletEditInfoActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    choosePhoto()
                } else {
                    PermissionUtils.requestPermission(
                        this@TabletEditInfoActivity, Manifest.permission.READ_EXTERNAL_STORAGE,
                        33107
                    )
                }
            }

            override fun onTakePhotoClick() {
                if (PermissionUtils.checkPermission(this@TabletEditInfoActivity, Manifest.permission.CAMERA)) {
                    takePhoto()
                } else {
                    PermissionUtils.requestPermission(
                        this@TabletEditInfoActivity, Manifest.permission.CAMERA,
                        33106
                    )
                }
            }
        })
        dialog.show()
    }

    /**
     * Builds an intent for this package's details page in system settings, with NEW_TASK set on
     * it.
     */
    private fun createAppSettingsIntent(): Intent {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", packageName, null)
        return intent
    }

    /**
     * The chosen image is uploaded at once, separately from submit; the preview is queued on the
     * avatar view with post so Glide loads it into the view later on the UI thread.
     */
    private fun choosePhoto() {
        AvatarUtils.choosePhoto(dataBinding.avatar, supportFragmentManager) { uri: Uri ->
            viewModel.uploadAvatar(contentResolver, uri)
            dataBinding.avatar.post {
                Glide.with(this).load(uri).into(dataBinding.avatar)
            }
        }
    }

    /**
     * Same as choosePhoto, but the image comes from the camera.
     */
    private fun takePhoto() {
        AvatarUtils.takePhoto(dataBinding.avatar, supportFragmentManager) { uri: Uri ->
            viewModel.uploadAvatar(contentResolver, uri)
            dataBinding.avatar.post {
                Glide.with(this).load(uri).into(dataBinding.avatar)
            }
        }
    }

    private fun setClickListeners() {
        // The current profile text is passed in as the starting value, and the returned text
        // replaces it; nothing is sent until submit.
        dataBinding.profile.clickDelay {
            TabletProfileActivity.start(
                this,
                dataBinding.profileContent.text.toString(),
                object : TabletProfileActivity.OnSubmitListener {
                    override fun onSubmit(newProfile: String) {
                        dataBinding.profileContent.setText(newProfile)
                    }
                }
            )
        }


        // A plain click listener, unlike the clickDelay used by the other rows.
        dataBinding.avatar.setOnClickListener { view: View? -> onAvatarClick(view) }

        dataBinding.nickname.clickDelay {
            TabletChangeNickNameActivity.launch(
                this, dataBinding.nicknameContent.text.toString(),
                object : TabletChangeNickNameActivity.OnNickNameChangedListener {
                    override fun onNickNameChanged(newNickName: String) {
                        dataBinding.nicknameContent.setText(newNickName)
                    }
                }
            )
        }

        // Phone is not part of updateInfo; it is shown and also written into loginData and saved
        // right away, and that step is skipped when loginData is null.
        dataBinding.mobile.clickDelay {
            TabletChangePhoneActivity.start(
                this, object : TabletChangePhoneActivity.PhoneUpdateListener {
                    override fun onPhoneChanged(newPhone: String) {
                        dataBinding.mobileContent.setText(newPhone)
                        loginData?.apply {
                            userInfo?.phone = newPhone
                            UserInfoUtils.saveUserInfo(this)
                        }
                    }
                }
            )
        }

        // Email follows the same pattern as phone: it is saved locally at once and is not sent
        // with submit.
        dataBinding.email.clickDelay {
            TabletChangeEmailActivity.launch(
                this, object : TabletChangeEmailActivity.OnEmailChangedListener {
                    override fun onEmailChanged(newEmail: String) {
                        dataBinding.emailContent.setText(newEmail)
                        loginData?.apply {
                            userInfo?.email = newEmail
                            UserInfoUtils.saveUserInfo(this)
                        }
                    }
                }
            )
        }

        dataBinding.birthDay.clickDelay {
            // The picker's starting date comes from the field text; when the field is empty,
            // today's date as formatted by DateUtils is used instead.
            birthday = dataBinding.birthDayContent.text.toString()
            val dateSplit: Array<String>
            dateSplit = if (birthday.isEmpty()) {
                DateUtils.convertLongToTime(System.currentTimeMillis()).split("-".toRegex()).toTypedArray()
            } else {
                birthday.split("-".toRegex()).toTypedArray() //将时间[2021,01,21]字符做分割
            }
            TabletChangeBirthActivity.launch(this, dateSplit, object : TabletChangeBirthActivity.DateSelectListener {
                override fun onDateSelected(newBirth: String) {
                    birthday = newBirth
                    dataBinding.birthDayContent.setText(newBirth)
                }
            })
        }

        // Gender is stored only as visible text, so it is mapped back to a code by comparing
        // strings: the male label gives 1, the female label gives 2, anything else, such as an
        // empty field, gives 0.
        dataBinding.gender.clickDelay {
            val gender = dataBinding.genderContent.text.toString()
            val checkedGender = if (gender == getString(R.string.edit_info_male)) {
                1
            } else if (gender == getString(R.string.edit_info_female)) {
                2
            } else {
                0
            }
            TabletChangeGenderActivity.launch(this, checkedGender, object : TabletChangeGenderActivity.OnGenderChangedListener {
                override fun onGenderChanged(gender: Int) {
                    // Reverse of the mapping above: 1 shows the male label, 2 the female label,
                    // and any other value clears the field.
                    dataBinding.genderContent.text = if (gender.toString() == "1") {
                        getString(R.string.edit_info_male)
                    } else if (gender.toString() == "2") {
                        getString(R.string.edit_info_female)
                    } else {
                        ""
                    }
                }
            })
        }

        // The same text-to-code mapping as the gender row, repeated here, turns the gender field
        // back into the code sent with updateInfo.
        dataBinding.submit.clickDelay {
            loadingDialog.show()
            val gender = dataBinding.genderContent.text.toString()
            val checkedGender = if (gender == getString(R.string.edit_info_male)) {
                1
            } else if (gender == getString(R.string.edit_info_female)) {
                2
            } else {
                0
            }
            // Only gender, birthday, nickname and profile are sent; birthday goes as the field's
            // text, not as a timestamp.
            viewModel.updateInfo(checkedGender, dataBinding.birthDayContent.text.toString(), dataBinding.nicknameContent.text.toString(), dataBinding.profileContent.text.toString())
        }
    }

    override fun initVM(): EditInfoViewModel {
        return EditInfoViewModel()
    }

    /**
     * Reads the stored user info again instead of using loginData; when the info is null, the text
     * fields are set to null.
     */
    private fun fillUserInfo() {
        val userInfo = UserInfoUtils.userInfo()?.userInfo
        dataBinding.nicknameContent.text = userInfo?.nickName
        dataBinding.profileContent.text = userInfo?.aboutMe

        // The sex code is a string: "1" shows the male label, "2" the female label, and any other
        // value leaves the field empty.
        val sex = this.userInfo().sex
        dataBinding.genderContent.text = when (sex) {
            "1" -> {
                getString(R.string.edit_info_male)
            }

            "2" -> {
                getString(R.string.edit_info_female)
            }

            else -> {
                ""
            }
        }

        dataBinding.emailContent.text = userInfo?.email
        dataBinding.mobileContent.text = userInfo?.phone
        // A stored birthday of 0 leaves the field unset, so it stays empty and the picker falls
        // back to today; when userInfo is null, the let block gives null and the field is set to
        // null.
        if (userInfo == null || userInfo.birthday != 0L) {
            dataBinding.birthDayContent.text = userInfo?.let { DateUtils.convertLongToTime(it.birthday) }
        }
        // Falls back to the placeholder drawable when there is no avatar.
        dataBinding.avatar.loadImage(this, userInfo?.avatar, R.drawable.placeholder_448x448)
    }

    companion object
}
