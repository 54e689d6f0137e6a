/*
 * Shows the signed-in user's profile screen. It closes at once when no token is stored; otherwise
 * it fills in the avatar and name and sends each tapped row to another screen. The activity is the
 * single click listener for every non-null view handed to setOnClickListeners, and it dispatches
 * on the view id. Two observers update the view: the view model's avatar URL, and the event
 * manager's new-event flag, which is re-checked on every resume. Sign-out clears stored user data,
 * logs out of the social and chat sessions, and calls the view model's logout; the scan button
 * reads a QR or Aztec code whose Base64 JSON content can open a capture-login route.
 */
package com.alnora.mobile.mine

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import app.live.chatsdk.ImSdkManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.Gson
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.alnora.mobile.mine.login.LoginActivity
import com.alnora.mobile.mine.mediaPersonCenter.AccountActivity
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.QrCodeBean
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.checkLoginState
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.AvatarUtils
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.PermissionUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.util.XMediaBASE64Util
import app.databinding2.MineBaseBinding
import app.router.routes.CaptureLoginRouter
import app.viewmodel.EventViewModel
import app.viewmodel.HomeViewModel

@Route(path = "/mobile_mine/MeActivity")
class MeActivity : BaseVMActivity<HomeViewModel, MineBaseBinding>(), View.OnClickListener {
    /**
     * Holds the sign-out confirmation dialog that the sign_out branch of onClick creates.
     */
    private var dialog: PopTipsDialog? = null

    // 点击时间
    private val lastClickTimes = LongArray(2)

    /**
     * Request codes matched in onRequestPermissionsResult: the first leads to takePhoto and the
     * second to choosePhoto, each only once the permission result is granted.
     */
    companion object {
        private const val REQUEST_CODE_PERMISSIONS_HEAD_PHOTO_CAMEA = 0x8152
        private const val REQUEST_CODE_PERMISSIONS_HEAD_PHOTO = 0x8153
    }

    /**
     * Built directly as a plain field, so it lives exactly as long as this activity instance.
     * onCreate registers it as a lifecycle observer and onResume asks it to check for new events.
     */
    private val eventManager = EventViewModel()

    override fun provideContentViewId() = R.layout.activity_me

    /**
     * Each avatar URL from the view model reloads the image, with the default avatar drawable
     * passed along. The event badge is visible only while the latest new-event value has
     * isEffective set.
     */
    override fun startObserve() {
        viewModel.avatarUrl.observe(this) {
            dataBinding.ivAvatar.loadImage(this, it, R.drawable.ic_person_center_avatar)
        }

        eventManager.existNewEvent.observe(this) {
            dataBinding.eventState.visibility =
                if (it.isEffective) View.VISIBLE else View.GONE
        }
    }

    /**
     * Constructed directly here, unlike NetworkDiagnosticsActivity, which obtains its view model
     * through ViewModelProvider.
     */
    override fun initVM() = HomeViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added before the token check, so the event manager follows this lifecycle even on the
        // path that finishes at once.
        lifecycle.addObserver(eventManager)

        // With no token there is nothing to show; finish plus return skips the toolbar, avatar and
        // listener setup below.
        if(UserInfoUtils.token.isEmpty()){
            finish()
            return
        }
        setToolbar(R.string.home_me)
        dataBinding.ivAvatar.loadImage(this,userInfo().avatar,R.drawable.ic_person_center_avatar)
        // Registers this activity as the listener for each view; setOnClickListeners skips any
        // entry that is null.
        setOnClickListeners(
            dataBinding.ivScan,
            dataBinding.ivEdit,
            dataBinding.favorites,
            dataBinding.subscription,
            dataBinding.transactionHistory,
            dataBinding.redemptionCode,
            dataBinding.eventList,
            dataBinding.signOut,
            dataBinding.recording,
            rowLayout,
            dataBinding.myDownload,
            dataBinding.ivAvatar,
            dataBinding.userInfoParent,
            dataBinding.addressList,
            dataBinding.orderList,
            dataBinding.setting,
            dataBinding.accountAndSecurity,
            dataBinding.notification,
            dataBinding.ivScan
        )
    }

    private var rowLayout: RelativeLayout? = null

    /**
     * Takes nullable views so callers can pass optional layouts without checking them first.
     */
    private fun setOnClickListeners(vararg views: View?) {
        views.forEach { it?.setOnClickListener(this) }
    }

    /**
     * Ids that match no branch do nothing. Some rows start an activity class directly, while
     * others go through open() with a route path.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_scan -> {
                // Scanning needs a login: without a token only checkLoginState is called, and its
                // result is ignored here.
                if(UserInfoUtils.token.isNullOrEmpty()){
                    checkLoginState()
                }else{
                    // Taps go through ClickUtils with the two-slot lastClickTimes array and a
                    // value of 1000; when it returns true the tap is dropped and no scanner is
                    // launched.
                    if (ClickUtils.isClick2Event(lastClickTimes, 1000)) {
                        return
                    } else {
                        startScan()
                    }
                }
            }
            R.id.transaction_history -> { // 交易记录
                val intent = Intent(this, PurchaseHistoryActivity::class.java)
                startActivity(intent)
            }
            R.id.my_download -> { // 下载
                open("/mobile/DownloadActivity")
            }
            R.id.iv_avatar -> {
                val intent = Intent(this, AccountActivity::class.java)
                startActivity(intent)
            }
            R.id.event_list -> {
                val intent = Intent(this, EventListActivity::class.java)
                startActivity(intent)
            }
            R.id.favorites -> {
                val intent = Intent(this, FavouritesActivity::class.java)
                startActivity(intent)
            }
            R.id.recording -> {
                val intent = Intent(this, HistoryActivity::class.java)
                startActivity(intent)
            }
            R.id.subscription -> { // 订阅
                val intent = Intent(this, SubscriptionActivity::class.java)
                startActivity(intent)
            }
            R.id.redemption_code -> { // 兑换码
                val intent = Intent(this, RedeemCodeActivity::class.java)
                startActivity(intent)
            }
            R.id.address_list -> {
                open("/shopping/address/list")
            }
            R.id.order_list -> {
                open("/shopping/order/list")
            }
            // All sign-out work sits inside the OK listener, so it runs only after the user
            // confirms in the dialog.
            R.id.sign_out -> { // 登出按钮点击事件处理
                // 创建PopTipsDialog.Builder实例
                val builder = PopTipsDialog.Builder(this)
                // 设置对话框消息内容
                builder.setMessage(getString(R.string.sign_out_message))
                    // 设置对话框确定按钮点击事件监听器
                    .setOkClickListener {
                        // 点击确定按钮时，执行signOutAndNavigate函数
                        signOutAndNavigate()
                        // 注销Google账号
                        signOutGoogle()
                        // 注销Facebook账号
                        logOutFacebook()
                        // 登出IM SDK
                        ImSdkManager.logout4()
                        // Runs after signOutAndNavigate has cleared UserInfoUtils data and called
                        // finish(). finish() does not stop the listener, so the Google, Facebook,
                        // IM and view-model logouts still run in this order.
                        viewModel.logout()
                    }
                    // 创建对话框并显示
                    .create().also {
                        // The also block stores the dialog in the field before show() is called on
                        // it.
                        dialog = it
                    }?.show()
            }
            R.id.user_info_parent -> { // 用户信息
                startActivity(Intent(this, AccountActivity::class.java))
            }
            R.id.setting -> { // 设置
                startActivity(Intent(this, SettingActivity::class.java))
            }
            R.id.accountAndSecurity -> { // 账户与安全
                if (!checkLoginState()) {
                    startActivity(Intent(this, AccountAndSecurityActivity::class.java))
                }
            }
            R.id.notification -> { // 通知中心
                if (!checkLoginState()) {
                    startActivity(Intent(this, NotificationActivity::class.java))
                }
            }
        }
    }

    /**
     * 选择照片
     */
    private fun choosePhoto() {
        // Once a photo is picked, its URI goes to the view model for upload and is also shown
        // right away with Glide. The load is posted to the avatar view, so it runs from the view's
        // queue after the picker callback returns.
        AvatarUtils.choosePhoto(dataBinding.ivAvatar,  supportFragmentManager)
        { uri ->
            viewModel.uploadAvatar(contentResolver, uri)

            dataBinding.ivAvatar.post {
                Glide.with(this).load(uri).into(dataBinding.ivAvatar)
            }
        }
    }

    /**
     * 照相获取头像
     */
    private fun takePhoto() {
        // Same flow as choosePhoto, but the image comes from the camera.
        AvatarUtils.takePhoto(dataBinding.ivAvatar,  supportFragmentManager)
        { uri ->
            viewModel.uploadAvatar(contentResolver, uri)

            dataBinding.ivAvatar.post {
                Glide.with(this).load(uri).into(dataBinding.ivAvatar)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both request codes pass the camera permission result to PermissionUtils. Only the
        // granted callback acts; both denial callbacks are empty, so a refusal leaves the screen
        // unchanged.
        when (requestCode) {
            REQUEST_CODE_PERMISSIONS_HEAD_PHOTO_CAMEA -> {
                PermissionUtils.onRequestPermissionResult(
                    this, Manifest.permission.CAMERA, grantResults,
                    object : PermissionUtils.PermissionCheckCallBack {
                        override fun onHasPermission() {
                            takePhoto()
                        }

                        override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {

                        }

                        override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {

                        }
                    }
                )
            }
            REQUEST_CODE_PERMISSIONS_HEAD_PHOTO -> {
                PermissionUtils.onRequestPermissionResult(
                    this, Manifest.permission.CAMERA, grantResults,
                    object : PermissionUtils.PermissionCheckCallBack {
                        override fun onHasPermission() {
                            choosePhoto()
                        }

                        override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {

                        }

                        override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {

                        }
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the name and avatar are reread from userInfo() each time. The
        // email is shown whenever nickName is empty.
        if (UserInfoUtils.token.isNotEmpty()) {
            eventManager.checkExistNewEvent()

            val user = userInfo()
            if (user.nickName.isNotEmpty()) {
                dataBinding.tvUsername.text = user.nickName
            } else {
                dataBinding.tvUsername.text = user.email
            }
            dataBinding.ivAvatar.loadImage(this, userInfo().avatar, R.drawable.ic_person_center_avatar)
        }
        // All three subscription-related rows follow one flag from UserInfoUtils. The flag is
        // applied even when no token is stored.
        dataBinding.subscription.visibility =
            if (UserInfoUtils.getSubMenuShowStatus()) View.VISIBLE else View.GONE
        dataBinding.transactionHistory.visibility =
            if (UserInfoUtils.getSubMenuShowStatus()) View.VISIBLE else View.GONE
        dataBinding.redemptionCode.visibility =
            if (UserInfoUtils.getSubMenuShowStatus()) View.VISIBLE else View.GONE
    }

    /**
     * The Facebook logout here runs only when a current access token exists. clearAllData then
     * wipes the stored user data before LoginActivity starts and this screen finishes.
     */
    private fun signOutAndNavigate() {
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }
        UserInfoUtils.clearAllData()
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    /**
     * 退出facebook登录
     */
    private fun logOutFacebook() {
        // Called from the sign-out listener after signOutAndNavigate; this call logs out of
        // Facebook without checking for a token.
        LoginManager.getInstance().logOut()
    }

    //退出
    private fun signOutGoogle() {
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        // The client is built from the default sign-in options plus email. The task returned by
        // signOut is not awaited or checked.
        val mGoogleSignInClient = GoogleSignIn.getClient(getContext()!!, gso)
        mGoogleSignInClient.signOut()
    }

    private fun startScan() {

        // Accepts only QR and Aztec codes, with auto zoom enabled.
        val options = GmsBarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_QR_CODE,
                Barcode.FORMAT_AZTEC)
            .enableAutoZoom()
            .build()

        val scanner = GmsBarcodeScanning.getClient(this, options)
        scanner.startScan()
            .addOnSuccessListener { barcode ->
                // Task completed successfully
                try {
                // displayValue is treated as Base64 of UTF-8 JSON. Any exception from decoding or
                // Gson parsing is caught and the scan is silently ignored.
                val decodedString = String(XMediaBASE64Util.decode(barcode.displayValue),Charsets.UTF_8)
                if(decodedString.isNotEmpty()) {
                    val qrCode = Gson().fromJson(decodedString, QrCodeBean::class.java)
                    // The route opens only when the parsed bean has a non-empty mac and action and
                    // its tenantCode equals the fixed string; any other content does nothing.
                    if (qrCode != null && qrCode.mac.isNotEmpty() && qrCode.action.isNotEmpty() && qrCode.tenantCode=="100015506555") {
                        val bundle = Bundle()
                        bundle.putString("result_string", decodedString)
                        // CaptureLoginRouter receives the decoded JSON string, not the raw scanned
                        // text.
                        CaptureLoginRouter(decodedString).open(this)
                    }
                }
                } catch (e: Exception) {
                }
            }
            .addOnCanceledListener {
                // Task canceled
            }
            .addOnFailureListener { e ->
                // Task failed with an exception
            }
    }
}
