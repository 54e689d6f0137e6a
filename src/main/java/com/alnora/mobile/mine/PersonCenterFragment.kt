/*
 * Builds the profile tab. initView wires each row of the ProfileBinding layout to a screen, either
 * through its own lambda or through the shared onClick switch on view id, and many handlers first
 * call checkLoginState and stop when it returns true. Profile data flows from
 * viewModel.getUserProfile (called from onResume and onHiddenChanged when a token exists) into
 * profileLiveData. startObserve copies that data into the stored UserInfoUtils record, and
 * refreshHeader then redraws the header from the record. Link URLs for the web pages arrive
 * asynchronously into linkInfo, and the scan button turns a decoded QR code into a login route.
 */
package com.alnora.mobile.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.alnora.mobile.mine.login.LoginActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.QrCodeBean
import com.zalsaro.common.comm.trtc.TRTCFunctionProxy
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.expand.viewExpand.checkLoginState
import com.zalsaro.common.router.base.ActivityRouter
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.network.util.XMediaBASE64Util
import app.databinding2.ProfileBinding
import app.live.chatsdk.ImSdkManager
import app.network.FeatureFlags
import app.router.routes.AnchorPlanManageRouter
import app.router.routes.CaptureLoginRouter
import app.router.routes.RefundListRouter
import app.router.routes.SubscribedListRouter
import app.viewmodel.ConfigViewModel
import app.viewmodel.HomePagerViewModel
import app.viewmodel.HomeViewModel
import router.RouterHelper

/**
 * Registered under this ARouter path so it can be built from the path string. The generic
 * arguments tie viewModel to HomePagerViewModel (created in initVM) and dataBinding to
 * ProfileBinding.
 */
@Route(path = "/mobile_mine/PersonCenterFragment")
class PersonCenterFragment : BaseVMFragment<HomePagerViewModel, ProfileBinding>(), View.OnClickListener {

    companion object {}

    override fun createViewLayoutId() = R.layout.fragment_person_center

    /**
     * Null until ConfigViewModel delivers link data. onClick reads it with ?., so privacy, terms
     * and about pages opened before then receive a null link extra.
     */
    private var linkInfo: LinkInfoData.LinkInfo? = null

    override fun initView() {
        dataBinding.tvFollower.setOnClickListener {
            if (checkLoginState()) {
                return@setOnClickListener
            }
            open("/mobile_mine/FollowerActivity")
        }

        dataBinding.history.setOnClickListener {
            if (checkLoginState()) {
                return@setOnClickListener
            }
            startActivity(HistoryActivity::class.java)
        }

        dataBinding.collect.setOnClickListener {
            if (checkLoginState()) {
                return@setOnClickListener
            }
            startActivity(FavouritesActivity::class.java)
        }

        dataBinding.comment.setOnClickListener {
            if (checkLoginState()) {
                return@setOnClickListener
            }
            open("/mobile_mine/CommentActivity")
        }

        dataBinding.notification.setOnClickListener {
            if (checkLoginState()) {
                return@setOnClickListener
            }
            val activity = requireActivity()
            activity.startActivity(Intent(activity, NotificationActivity::class.java))
        }

        dataBinding.accountAndSecurity.setOnClickListener {
            if (checkLoginState()) {
                return@setOnClickListener
            }
            startActivity(AccountAndSecurityActivity::class.java)
        }

        dataBinding.subscription.setOnClickListener {
            if (checkLoginState()) {
                return@setOnClickListener
            }
            startActivity(SubscriptionActivity::class.java)
        }

        dataBinding.setting.setOnClickListener {
            startActivity(SettingActivity::class.java)
        }

        // isClick2Event is given the shared lastClickTimes array and 1000. When it returns true,
        // this tap is ignored and no scanner is started.
        dataBinding.ivScan.setOnClickListener {
            if (ClickUtils.isClick2Event(lastClickTimes, 1000)) {
                return@setOnClickListener
            }
            // 使用Google ML Kit进行二维码扫描
            val options = GmsBarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC)
                .enableAutoZoom()
                .build()

            // The scanner client shows its own camera UI. Only a success result is acted on,
            // because the cancel and failure listeners are empty.
            val scanner = GmsBarcodeScanning.getClient(requireContext(), options)

            scanner.startScan()
                .addOnSuccessListener { barcode ->
                    try {
                    // The raw QR text is treated as Base64, decoded to bytes and turned into a
                    // string with the platform default charset. Any exception thrown from here to
                    // the navigation call lands in the outer catch, and no screen is opened.
                    val decode = XMediaBASE64Util.decode(barcode.displayValue)
                    val result = String(decode)
                    if (result.isNotEmpty()) {
                        // Content that is not JSON is not a login code
                        val qrCodeBean = try {
                            Gson().fromJson(result, QrCodeBean::class.java)
                        } catch (e: JsonSyntaxException) {
                            null
                        }
                        // All four conditions must hold: a parsed bean, a non-empty mac, a
                        // non-empty action and a tenantCode equal to this literal. The full
                        // decoded JSON string, not the bean, is what CaptureLoginRouter receives.
                        if (qrCodeBean != null && qrCodeBean.mac.isNotEmpty() &&
                            qrCodeBean.action.isNotEmpty() && qrCodeBean.tenantCode == "YOUR_TENANT_CODE") {
                            CaptureLoginRouter(result).open(this@PersonCenterFragment)
                        }
                    }
                    } catch (e: Exception) {
                    }
                }
                .addOnCanceledListener {}
                .addOnFailureListener {}
        }

        // These views all route to onClick below, which dispatches on their view ids.
        dataBinding.playList.setOnClickListener(this)
        dataBinding.username.setOnClickListener(this)
        dataBinding.termsOfService.setOnClickListener(this)
        dataBinding.privacyPolicy.setOnClickListener(this)
        dataBinding.personInfoParent.setOnClickListener(this)
        dataBinding.purchaseHistory.setOnClickListener(this)
        dataBinding.signOut.setOnClickListener(this)
        dataBinding.startLive.setOnClickListener(this)
        dataBinding.addressList.setOnClickListener(this)
        dataBinding.orderList.setOnClickListener(this)
        dataBinding.giftWallet.setOnClickListener(this)
        dataBinding.giftRewardHistory.setOnClickListener(this)
        dataBinding.userGoods.setOnClickListener(this)
        dataBinding.redemptionCode.setOnClickListener(this)
        dataBinding.about.setOnClickListener(this)
        dataBinding.download.setOnClickListener(this)
        dataBinding.liveRecord.setOnClickListener(this)
        dataBinding.liveReservation.setOnClickListener(this)
        dataBinding.subscribedReservation.setOnClickListener(this)
        dataBinding.refundList.setOnClickListener(this)
        dataBinding.contactUs.setOnClickListener(this)
        dataBinding.liveRecord.setOnClickListener(this)
        // The observer is bound to viewLifecycleOwner, so linkInfo only updates while the view
        // exists. LiveData hands an already-set value to an observer once it becomes active, so
        // calling loadLinkInfo before observe loses nothing.
        val configViewModel = ConfigViewModel()
        configViewModel.loadLinkInfo()
        configViewModel.linkInfoLiveData.observe(viewLifecycleOwner) {
            linkInfo = it
        }

        // When isMasterAccount returns false, these five rows are hidden. Nothing in this class
        // shows them again, so the hiding lasts for this view's lifetime.
        if (!UserInfoUtils.isMasterAccount()) {
            dataBinding.subscription.gone()
            dataBinding.purchaseHistory.gone()
            dataBinding.redemptionCode.gone()
            dataBinding.accountAndSecurity.gone()
            dataBinding.download.gone()
        }
    }

    /**
     * Dispatches on view id, and a null v matches no branch. Login-only destinations call
     * checkLoginState first and return when it is true. Username, play list, the three web pages,
     * sign out, download and the three router rows skip that check.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // An empty token sends the user to LoginActivity. Any non-empty token opens the home
            // page route instead.
            R.id.username -> {
                if (UserInfoUtils.token.isEmpty()) {
                    startActivity(LoginActivity::class.java)
                } else {
                    open("/mobile_graphics/HomePageActivity")
                }
            }

            R.id.play_list -> {
                startActivity(PlayListActivity::class.java)
            }

            R.id.privacy_policy -> {
                // The web screen gets its title from string resources and its link from linkInfo.
                // Both go through the two-argument startActivity helper as Bundle extras.
                startActivity(WebActivity::class.java, Bundle().apply {
                    putString(WebActivity.titleKey, getString(R.string.setting_about_privacy))
                    putString(WebActivity.linkKey, linkInfo?.privacyRules)
                })
            }

            R.id.terms_of_service -> {
                startActivity(WebActivity::class.java, Bundle().apply {
                    putString(WebActivity.titleKey, getString(R.string.setting_about_terms_service))
                    putString(WebActivity.linkKey, linkInfo?.termsOfService)
                })
            }

            R.id.purchase_history -> {
                if (checkLoginState()) {
                    return
                }
                startActivity(PurchaseHistoryActivity::class.java)
            }

            // Order inside the OK handler: sessions and stored data are cleared by signOutAll
            // first, then the home activity is opened with FLAG_ACTIVITY_CLEAR_TOP, then the
            // hosting activity is finished. The dialog only acts when OK is pressed.
            R.id.sign_out -> {
                PopTipsDialog.Builder(requireContext())
                    .setMessage(getString(R.string.sign_out_message))
                    .setOkClickListener {
                        signOutAll()
                        open("/mobile/HomeActivity") {
                            withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        requireActivity()?.finish()
                    }
                    .create()
                    .show()
            }

            R.id.startLive -> {
                if (checkLoginState()) {
                    return
                }
                // Navigation to the anchor preview happens only inside the callback passed to
                // TRTCFunctionProxy.login, with 337 as the second argument to open.
                TRTCFunctionProxy.login {
                    open("/live/anchor/preview", 337)
                }
            }

            R.id.address_list -> {
                if (checkLoginState()) {
                    return
                }
                open("/shopping/address/list")
            }

            R.id.order_list -> {
                if (checkLoginState()) {
                    return
                }
                open("/shopping/order/list")
            }

            R.id.gift_wallet -> {
                if (checkLoginState()) {
                    return
                }
                open("/live/gift/wallet")
            }

            R.id.gift_reward_history -> {
                if (checkLoginState()) {
                    return
                }
                open("/live/gift/rewardHistory")
            }

            R.id.user_goods -> {
                if (checkLoginState()) {
                    return
                }
                open("/live/user/goods/manage")
            }

            R.id.redemption_code -> {
                if (checkLoginState()) {
                    return
                }
                val activity = requireActivity()
                activity.startActivity(Intent(activity, RedeemCodeActivity::class.java))
            }

            R.id.about -> {
                startActivity(WebActivity::class.java, Bundle().apply {
                    putString(WebActivity.titleKey, getString(R.string.setting_about))
                    putString(WebActivity.linkKey, linkInfo?.aboutMeUrl)
                })
            }

            R.id.download -> {
                open("/mobile/DownloadActivity")
            }

            R.id.liveRecord -> {
                if (checkLoginState()) {
                    return
                }
                startActivity(LiveRecordActivity::class.java)
            }

            R.id.subscribed_reservation -> {
                // These three rows open through typed ActivityRouter objects with a context,
                // instead of through path strings.
                val router: ActivityRouter = SubscribedListRouter()
                router.open(requireContext())
            }

            R.id.live_reservation -> {
                val router: ActivityRouter = AnchorPlanManageRouter()
                router.open(requireContext())
            }
            R.id.refundList -> {
                val router: ActivityRouter = RefundListRouter()
                router.open(requireContext())
            }
            R.id.contactUs -> {
                if (checkLoginState()) {
                    return
                }
                ContactUsActivity.start(requireContext())
            }
            R.id.liveRecord -> {
                if (checkLoginState()) {
                    return
                }
                startActivity(LiveRecordActivity::class.java)
            }
        }
    }

    /**
     * Runs when a fragment transaction shows or hides this fragment, not on resume. The profile is
     * fetched again only when the fragment becomes visible and a token exists.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (UserInfoUtils.token.isNotEmpty() && !hidden) {
            val userInfo = UserInfoUtils.userInfo()
            val memberId = userInfo?.userInfo?.memberId
            viewModel.getUserProfile(memberId.toString())
        }
    }

    /**
     * The header is redrawn at once from the stored record, then a fresh profile is requested. The
     * reply goes through startObserve, which redraws the header again. The settings row visibility
     * follows FeatureFlags.isOttOnly on each resume.
     */
    override fun onResume() {
        super.onResume()
        refreshHeader()
        if (UserInfoUtils.token.isNotEmpty()) {
            val userInfo = UserInfoUtils.userInfo()
            val memberId = userInfo?.userInfo?.memberId
            viewModel.getUserProfile(memberId.toString())
        }

        if (FeatureFlags.isOttOnly()) {
            dataBinding.setting.visibilityState(false)
        } else {
            dataBinding.setting.visibilityState(true)
        }
    }

    /**
     * Shared state for isClick2Event in the scan handler. It is declared after initView, but it is
     * initialized with the instance, so it already exists when the click lambda runs.
     */
    private val lastClickTimes = LongArray(2)

    override fun initVM(): HomePagerViewModel {
        return HomePagerViewModel()
    }

    /**
     * Copies seven fields from the profile reply onto the stored login record, saves it with
     * saveUserInfo, then redraws the header and passes the record to TRTCFunctionProxy.
     * isSubscribe becomes true only for exactly "Y"; any other value, including lowercase y, gives
     * false. If userInfo() returns null, the copies and the TRTC refresh are skipped, but
     * saveUserInfo and refreshHeader still run.
     */
    override fun startObserve() {
        viewModel.profileLiveData.observe(viewLifecycleOwner) {
            val loginData = UserInfoUtils.userInfo()
            val userInfo = loginData?.userInfo
            userInfo?.aboutMe = it.aboutMe
            userInfo?.avatar = it.avatar
            userInfo?.fansCount = it.fansCount
            userInfo?.isSubscribe = it.isSubscribe == "Y"
            userInfo?.subscribeCount = it.subscribeCount
            userInfo?.praiseCount = it.praiseCount
            userInfo?.nickName = it.nickName

            UserInfoUtils.saveUserInfo(loginData)
            refreshHeader()
            loginData?.userInfo?.let { TRTCFunctionProxy.refreshUserInfo(it) }
        }
    }

    /**
     * Rebuilds the header from UserInfoUtils alone, so it can run before any network reply. The
     * multi-profile click action is attached again on each call. With no token, the view is also
     * given an empty click listener and hidden.
     */
    private fun refreshHeader() {
        dataBinding.multiProfile.clickDelay {
            RouterHelper.getInstance().build("/mobile_multi_profile/MultiProfileActivity").navigation()
        }
        // dynamicInfo is visible by default and is hidden only in the branch where the token is
        // empty.
        var fansLayoutVisibility = View.VISIBLE
        if (UserInfoUtils.token.isEmpty()) {
            dataBinding.username.text = getString(R.string.sign_in_btn)
            dataBinding.signOut.gone()
            dataBinding.multiProfile.gone()
            dataBinding.multiProfile.setOnClickListener { }
            dataBinding.headPortrait.loadImage(context, R.drawable.ic_person_center_avatar)
            dataBinding.startLive.setVisibility(View.GONE)
            dataBinding.liveReservation.setVisibility(View.GONE)
            fansLayoutVisibility = View.GONE
        } else {
            val userInfo = UserInfoUtils.userInfo()?.userInfo
            dataBinding.username.text = userInfo?.nickName
            dataBinding.followersCount.text = userInfo?.fansCount.toString()
            dataBinding.followingCount.text = userInfo?.subscribeCount.toString()
            // multiProfile is made visible only when a record exists. With a token but no record,
            // it keeps whatever visibility it had before.
            userInfo?.let {
                dataBinding.multiProfile.visible()
            }
            dataBinding.headPortrait.loadImage(context, userInfo?.avatar, R.drawable.ic_person_center_avatar)
            // The start-live and live-reservation rows appear only when isMedia is exactly true. A
            // false value or a null record hides both.
            dataBinding.startLive.setVisibility(if(userInfo?.isMedia == true) View.VISIBLE else View.GONE)
            dataBinding.liveReservation.setVisibility(if(userInfo?.isMedia == true) View.VISIBLE else View.GONE)
        }
        dataBinding.dynamicInfo.setVisibility(fansLayoutVisibility)

    }

    /**
     * Overload for plain launches. requireContext throws if the fragment is not attached, so this
     * must only run while it is.
     */
    private fun startActivity(activityClass: Class<out Activity>) {
        val context = requireContext()
        val intent = Intent(context, activityClass)
        // Starting from a non-activity context needs a new task
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Overload for the web pages. It copies all extras, but unlike the overload above it never
     * adds FLAG_ACTIVITY_NEW_TASK.
     */
    private fun startActivity(activityClass: Class<out Activity>, extras: Bundle) {
        val context = requireContext()
        val intent = Intent(context, activityClass)
        intent.putExtras(extras)
        context.startActivity(intent)
    }

    private fun signOutFacebook() {
        val loginManager = LoginManager.getInstance()
        loginManager.logOut()
    }

    /**
     * The options match DEFAULT_SIGN_IN plus email for the client built here. signOut returns a
     * Task that is not awaited, so this method returns before sign-out finishes.
     */
    private fun signOutGoogle() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        mGoogleSignInClient.signOut()
    }

    /**
     * Order: the Facebook and Google sessions first, then logout through a new HomeViewModel, then
     * local data is cleared, then the IM session. Each step is called in turn without checking the
     * result of the one before.
     */
    private fun signOutAll() {
        signOutFacebook()
        signOutGoogle()
        HomeViewModel().logout()
        UserInfoUtils.clearAllData()
        ImSdkManager.logout4()
    }

}
