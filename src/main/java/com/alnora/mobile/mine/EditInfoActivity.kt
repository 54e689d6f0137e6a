/*
 * Shows a profile-editing screen whose nickname, about-me, sex and birthday fields are changed in
 * place through dialogs and a date picker, while email and phone open their own screens. Each
 * resume copies stored user info into the views, and each pause reads the views back: nickname and
 * about-me go into stored user info, and all four fields go to the view model's updateInfo. The
 * avatar path runs from the choice dialog through a permission check, or through
 * onRequestPermissionsResult once a request is answered, to takePhoto or choosePhoto. These upload
 * the picked image and show it at once. Each infoResult emission then passes the stored avatar and
 * nickname to ImSdkManager.
 */
package com.alnora.mobile.mine

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import app.live.chatsdk.ImSdkManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.getColorInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.mobile.dialog.EditInfoDialog
import com.zalsaro.common.tablet.dialog.TabletHeadPortraitChooseDialog as HeadPortraitChooseDialog
import com.zalsaro.common.mobile.dialog.SexChooseDialog
import com.zalsaro.common.util.AvatarUtils
import com.zalsaro.common.util.PermissionUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.util.XMTimeUtil
import app.databinding2.ProfileEditBindingBase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import picker.DatePickerBuilder
import app.viewmodel.EditInfoViewModel

/**
 * The companion helpers take this activity as a parameter and reach into its dataBinding,
 * viewModel and private photo methods.
 */
@Route(path = "/mobile_mine/EditInfoActivity")
class EditInfoActivity : BaseVMActivity<EditInfoViewModel, ProfileEditBindingBase>() {
    override fun provideContentViewId(): Int {
        return R.layout.activity_person_center_edit_info
    }

    override fun initVM(): EditInfoViewModel {
        return EditInfoViewModel()
    }

    /**
     * Starts false and is set true at the end of the first refreshUserInfo, which is the only
     * place that reads it.
     */
    private var sexAndBirthdayShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(getString(R.string.edit_info_title))

        dataBinding.nickname.setOnClickListener {
            showNicknameDialog(this, it)
        }

        dataBinding.introduction.setOnClickListener {
            showAboutMeDialog(this, it)
        }

        dataBinding.sex.setOnClickListener {
            showSexDialog(this, it)
        }

        dataBinding.email.clickDelay {
            startActivity(
                Intent(
                    this@EditInfoActivity,
                    EditEmailActivity::class.java
                )
            )
        }

        dataBinding.mobile.clickDelay {
            startActivity(
                Intent(
                    this@EditInfoActivity,
                    EditPhoneActivity::class.java
                )
            )
        }

        dataBinding.birthday.setOnClickListener {
            showBirthdayPicker(this, it)
        }


        dataBinding.avatar.setOnClickListener {
            showHeadPortraitDialog(this, it)
        }
        // The avatar is loaded only here, with a placeholder drawable. Later changes come from
        // loadAvatar, not from onResume.
        dataBinding.avatar.loadImage(this, UserInfoUtils.userInfo()?.userInfo?.avatar,R.drawable.ic_person_center_avatar)
    }

    override fun onResume() {
        super.onResume()
        // Fields are reloaded from stored user info on each resume, so changes saved by the email
        // and phone screens show up here. Sex and birthday are loaded from storage only on the
        // first resume, so edits to them that onPause did not store are kept.
        refreshUserInfo()
    }

    override fun onPause() {
        // Only an exact match with the male label gives 1; the female label, an empty view or any
        // other text gives 2.
        val gender = if (dataBinding.sex.text.toString() == getString(R.string.edit_info_male)) 1 else 2

        // Nickname and about-me are written to stored user info before updateInfo runs, so the
        // infoResult observer reads the new nickname.
        val userData = UserInfoUtils.userInfo()
        userData.userInfo.nickName = dataBinding.nickname.text.toString()
        userData.userInfo.aboutMe = dataBinding.introduction.text.toString()
        UserInfoUtils.saveUserInfo(userData)

        viewModel.updateInfo(
            gender,
            dataBinding.birthday.text.toString(),
            dataBinding.nickname.text.toString(),
            dataBinding.introduction.text.toString()
        )
        super.onPause()
    }

    private fun refreshUserInfo() {
        val userData = UserInfoUtils.userInfo()
        val userInfo = userData?.userInfo

        dataBinding.nickname.text = (userInfo?.nickName)
        dataBinding.introduction.text = userInfo?.aboutMe
        // The sex label maps stored sex 1 to male; any other value, or missing user info, shows
        // female.
        if (!sexAndBirthdayShown) {
            dataBinding.sex.text =
                    getString(if (userInfo?.sex?.toInt() == 1) R.string.edit_info_male else R.string.edit_info_female)
        }
        dataBinding.email.text = userInfo?.email
        dataBinding.mobile.text = userInfo?.phone
        // A birthday of 0 counts as unset, so the view keeps whatever text it already has.
        if (!sexAndBirthdayShown && userInfo?.birthday != 0L) {
            dataBinding.birthday.text =
                XMTimeUtil.stampToDateNoMilli(userInfo?.birthday.toString())
        }
        sexAndBirthdayShown = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each request code selects the permission whose grant result is checked. A grant
        // continues into the same path the head-portrait dialog takes when the permission is
        // already held.
        when (requestCode) {
            REQUEST_TAKE_PHOTO -> {
                PermissionUtils.onRequestPermissionResult(
                    this,
                    Manifest.permission.CAMERA,
                    grantResults,
                    object : PermissionUtils.PermissionCheckCallBack {
                        override fun onHasPermission() {
                            onTakePhotoPermitted(this@EditInfoActivity)
                        }

                        // A denial, with or without "don't ask again", does nothing, so the avatar
                        // flow simply stops.
                        override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {
                        }

                        override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                        }

                    })

            }

            REQUEST_CHOOSE_PHOTO -> {
                PermissionUtils.onRequestPermissionResult(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    grantResults,
                    object : PermissionUtils.PermissionCheckCallBack {
                        override fun onHasPermission() {
                            onChoosePhotoPermitted(this@EditInfoActivity)
                        }

                        override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {
                        }

                        override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                        }

                    })
            }
            else -> {}
        }
    }

    private fun takePhoto() {
        // The callback receives the captured image, uploads it through the view model and posts
        // the Glide load to the avatar view's queue so it shows without waiting for the upload.
        AvatarUtils.takePhoto(dataBinding.avatar, supportFragmentManager) {
            viewModel.uploadAvatar(contentResolver, it)
            dataBinding.avatar.post{
                loadAvatar(this@EditInfoActivity,it)
            }
        }
    }

    private val imageDirectory = Environment.getExternalStorageDirectory().toString() + "/DCIM/XMedia/IMG"

    private fun choosePhoto() {
        // Same path as takePhoto, but the gallery image is passed to uploadAvatar as the named
        // imageUri argument.
        AvatarUtils.choosePhoto(dataBinding.avatar, supportFragmentManager) {
            viewModel.uploadAvatar(contentResolver, imageUri = it)
            dataBinding.avatar.post{
                loadAvatar(this@EditInfoActivity, it)
            }
        }
    }

    override fun startObserve() {
        // Runs on every infoResult emission and reads avatar and nickname again from stored user
        // info, not from the views.
        viewModel.infoResult.observe(this) {
            ImSdkManager.updateSelfInfo(
                UserInfoUtils.userInfo().userInfo.avatar,
                UserInfoUtils.userInfo().userInfo.nickName
            )
        }
    }

    companion object {
        // Permission request codes for the avatar camera / gallery flows
        private const val REQUEST_TAKE_PHOTO = 33106
        private const val REQUEST_CHOOSE_PHOTO = 33107

        /**
         * Opens the picker at the stored birthday. When that is 0 (unset), it opens at the current
         * time instead.
         */
        fun showBirthdayPicker(activity: EditInfoActivity, view: View) {
            val userData = UserInfoUtils.userInfo()
            val userInfo = userData?.userInfo
            val needInitialDate = userInfo?.birthday == 0L
            val userInfoTimestamp =
                if (needInitialDate) "${System.currentTimeMillis()}" else "${userInfo?.birthday}"
            val year =
                XMTimeUtil.stampToDateNoMilli(userInfoTimestamp, "yyyy").toInt()
            // The formatted month is 1-based while Calendar months are 0-based, so "03" becomes 2,
            // which Calendar treats as March.
            val month =
                XMTimeUtil.stampToDateNoMilli(userInfoTimestamp, "MM").toInt() - 1
            val day = XMTimeUtil.stampToDateNoMilli(userInfoTimestamp, "dd").toInt()

            val toYear = Calendar.getInstance()
            // Only year, month and day are set on a fresh Calendar; the other fields keep the
            // current time.
            toYear.set(year, month, day)

            val timePickerView =
                DatePickerBuilder(activity) { date, v ->
                    onBirthdayPicked(activity, date, v)
                }
                    .setCancelText(activity.getString(R.string.dialog_cancel))
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setSubmitText(activity.getString(R.string.dialog_ok))
                    .setContentTextSize(18)
                    .setTitleText("")
                    .setDate(toYear)
                    .setBgColor(activity.getColorInt(R.color.skin_main_bg))
                    .setTextColorOut(activity.getColorInt(R.color.skin_secondary_text))
                    .setTextColorCenter(activity.getColorInt(R.color.skin_main_text))
                    .setSubmitColor(activity.getColorInt(R.color.skin_main_text))
                    .setSubmitText(activity.getString(R.string.sign_up_submit))
                    .setLabel("", "", "", "", "", "")
                    .setDividerColor(Color.WHITE)
                    .setLineSpacingMultiplier(1.5f)
                    .build()

            timePickerView.show()
        }

        private fun onBirthdayPicked(activity: EditInfoActivity, date: Date, v: View) {
            // The picked date goes into the view only, as text such as "1990-03-15"; onPause later
            // sends this text to updateInfo.
            activity.dataBinding.birthday.text = SimpleDateFormat("yyyy-MM-dd").format(date)
        }

        fun showHeadPortraitDialog(activity: EditInfoActivity, view: View) {
            val dialog = HeadPortraitChooseDialog(activity)
            dialog.setonButtonClickListener(object : HeadPortraitChooseDialog.OnClickListener {
                override fun onTakePhotoClick() {
                    // If the permission is already granted the photo step runs at once; otherwise
                    // the request code brings the answer back to onRequestPermissionsResult.
                    if (PermissionUtils.checkPermission(activity, Manifest.permission.CAMERA)) {
                        onTakePhotoPermitted(activity)
                    } else {
                        PermissionUtils.requestPermission(
                            activity,
                            Manifest.permission.CAMERA,
                            REQUEST_TAKE_PHOTO
                        )
                    }
                }

                override fun onChoosePhotoClick() {
                    if (PermissionUtils.checkPermission(
                            activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        onChoosePhotoPermitted(activity)
                    } else {
                        PermissionUtils.requestPermission(
                            activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            REQUEST_CHOOSE_PHOTO
                        )
                    }
                }
            })
            dialog.show()
        }

        /**
         * Kept as separate entry points so the dialog and the permission-result callbacks reach
         * the activity's private photo methods the same way.
         */
        private fun onTakePhotoPermitted(activity: EditInfoActivity) {
            activity.takePhoto()
        }

        private fun onChoosePhotoPermitted(activity: EditInfoActivity) {
            activity.choosePhoto()
        }

        /**
         * 显示昵称输入弹窗
         */
        fun showNicknameDialog(activity: EditInfoActivity, view: View) {
            // The dialog opens prefilled with the nickname view's current text. A confirmed value
            // only replaces that view's text until onPause saves it.
            val dialog = EditInfoDialog(activity, R.style.inputDialog, EditInfoDialog.EditTextStyle.USERNAME)
            dialog.setonButtonClickListener { content -> activity.dataBinding.nickname.setText(content) }
            dialog.show(activity.dataBinding.nickname.text.toString())
        }

        /**
         * 显示关于我输入弹窗
         */
        fun showAboutMeDialog(activity: EditInfoActivity, view: View) {
            val dialog =
                EditInfoDialog(activity, R.style.inputDialog, EditInfoDialog.EditTextStyle.INTRODUCATION)
            // Same flow as the nickname dialog, using the introduction input style and the
            // introduction view.
            dialog.setonButtonClickListener { content -> activity.dataBinding.introduction.setText(content) }
            dialog.show(activity.dataBinding.introduction.text.toString())
        }

        /**
         * 显示性别选择弹窗
         */
        fun showSexDialog(activity: EditInfoActivity, view: View) {
            // The dialog's initial choice comes from userInfo().sex, not from the sex view's text,
            // so it can differ from a choice made earlier in this visit.
            val dialog = SexChooseDialog(activity, activity.userInfo().sex.toInt())
            dialog.setonButtonClickListener(object : SexChooseDialog.OnClickListener {
                override fun onOkClick(content: String) {
                    // Only the label is changed here; onPause turns it back into 1 or 2 by
                    // comparing it with the male string.
                    activity.dataBinding.sex.text = content
                }
            })
            dialog.show()
        }

        fun loadAvatar(editInfoActivity: EditInfoActivity,uri: Uri) {
            // The image is loaded straight from the local Uri into the avatar view, apart from the
            // upload started by the caller.
            Glide.with(editInfoActivity)
                .load(uri)
                .into(editInfoActivity.dataBinding.avatar)
        }
    }

}
