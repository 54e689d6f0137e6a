/*
 * Drives the signed-in user's "me" screen: a profile header plus a menu of entries that each open
 * another screen. initView wires the menu, and hides paid and account entries for non-master
 * accounts. onResume redraws the header from the locally stored user data, reloads the policy
 * links and, when logged in, requests a fresh profile. The profile arrives through profileLiveData
 * in startObserve, which merges it into the stored user data, saves it and redraws the header.
 * onClick serves the views that register the fragment itself, and the privacy and terms entries
 * depend on linkInfo having been delivered.
 */
package tablet.history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletAboutActivity
import com.zalsaro.tablet_mine.activity.TabletCommentsActivity
import com.zalsaro.tablet_mine.activity.TabletFanActivity
import com.zalsaro.tablet_mine.activity.TabletFavouritesActivity
import com.zalsaro.tablet_mine.activity.TabletHomePageActivity
import com.zalsaro.tablet_mine.activity.TabletLiveRecordActivity
import com.zalsaro.tablet_mine.activity.TabletLoginActivity
import com.zalsaro.tablet_mine.activity.TabletMgrSettingActivity
import com.zalsaro.tablet_mine.activity.TabletNotificationActivity
import com.zalsaro.tablet_mine.activity.TabletPlayListActivity
import com.zalsaro.tablet_mine.activity.TabletPurchaseHistoryActivity
import com.zalsaro.tablet_mine.activity.TabletRedemptionCodeActivity
import com.zalsaro.tablet_mine.activity.TabletSubscriptionActivity
import com.zalsaro.tablet_mine.activity.TabletWatchHistoryActivity
import com.zalsaro.tablet_mine.activity.TabletWebActivity
import tablet.mine.binding.ProfileMenuBindingBase
import app.viewmodel.ConfigViewModel
import app.viewmodel.HomePagerViewModel

/**
 * 我的 PersonCenterFragment
 */
@Route(path = "/tablet_mine/TabletMgrMeFragment")
class PersonCenterFragment :
    BaseVMFragment<HomePagerViewModel, ProfileMenuBindingBase>(),
    View.OnClickListener {
    private val clickTimes = LongArray(2)
    /**
     * Written only by the linkInfoLiveData observer registered in onResume; read by onClick for
     * the privacy and terms URLs.
     */
    private var linkInfo: LinkInfoData.LinkInfo? = null
    /**
     * Assigned in onResume behind an isInitialized check, so the ConfigViewModel and its single
     * observer are created once per fragment instance.
     */
    private lateinit var configViewModel: ConfigViewModel

    companion object {}

    override fun createViewLayoutId() = R.layout.tablet_person_center_fragment

    /**
     * Uses three click styles: lambdas that call the private open* helpers, views that pass this
     * fragment to onClick, and clickDelay blocks that route through open with a path string.
     */
    override fun initView() {
        dataBinding.followerView.setOnClickListener {
            openFans(it)
        }
        // The download screen opens only when isSignIn() returns true; the entry itself is hidden
        // below for non-master accounts.
        dataBinding.download.clickDelay {
            if (isSignIn()) {
                open("/tablet_ott/TabletDownloadActivity")
            }
        }

        dataBinding.historyView.setOnClickListener { openWatchHistory(it) }

        dataBinding.collectView.setOnClickListener { openFavourites(it) }

        dataBinding.commentView.setOnClickListener { openComments(it) }

        dataBinding.notificationView.setOnClickListener { openNotifications(it) }

        dataBinding.subscription.setOnClickListener { openSubscription(it) }

        dataBinding.purchaseHistory.setOnClickListener { openPurchaseHistory(it) }

        dataBinding.redemptionCode.setOnClickListener { openRedemptionCode(it) }

        dataBinding.liveRecordView.setOnClickListener { openLiveRecord(it) }

        dataBinding.playListView.setOnClickListener { openPlayList(it) }

        dataBinding.settingView.setOnClickListener { openSettings(it) }

        // These views share onClick, which picks a branch by view id; a view whose id has no
        // branch there does nothing when tapped.
        dataBinding.usernameView.setOnClickListener(this)
        dataBinding.termsOfServiceView.setOnClickListener(this)
        dataBinding.privacyPolicyView.setOnClickListener(this)
        dataBinding.personInfoLayout.setOnClickListener(this)
        dataBinding.logoutFrame.setOnClickListener(this)
        dataBinding.accountAndSecurity.clickDelay {
            if (isSignIn()) {
                open("/tablet_mine/TabletAccountAndSecurityActivity")
            }
        }
        // Not gated by isSignIn(); updateUserHeader hides this entry when there is no token and
        // shows it when there is one.
        dataBinding.multiProfile.clickDelay {
            open("/tablet_multi_profile/ChooseProfile")
        }

        // 非主账号，直接隐藏
        if(!UserInfoUtils.isMasterAccount()){
            // Runs once when the view is set up. onResume changes only accountAndSecurity, and
            // only for master accounts, so these five entries stay hidden for non-master accounts.
            dataBinding.apply {
                subscription.gone()
                purchaseHistory.gone()
                redemptionCode.gone()
                accountAndSecurity.gone()
                download.gone()
            }
        }

    }

    /**
     * The if-expression both fills the header views and yields the visibility for
     * dynamicInfoLayout: with an empty token it shows the sign-in text and default avatar and
     * returns GONE; otherwise it fills the header from the stored profile and returns VISIBLE.
     */
    private fun updateUserHeader() {
        dataBinding.dynamicInfoLayout.visibility = if (UserInfoUtils.token.isEmpty()) {
            //未登录
            dataBinding.usernameView.text = getString(R.string.sign_in_btn)
            dataBinding.headPortrait.loadImage(context, R.drawable.ic_person_center_avatar)
            dataBinding.multiProfile.gone()
            View.GONE
        } else {
            //已经登录
            val profile = UserInfoUtils.userInfo()?.userInfo
            dataBinding.apply {
                usernameView.text = profile?.nickName
                // A null profile or count becomes the text "null", because toString on a nullable
                // value gives that string.
                followerCountView.text = profile?.fansCount.toString()
                fansCountView.text = profile?.subscribeCount.toString()
                // The default avatar resource is passed along with the avatar URL, the same
                // drawable used in the signed-out branch.
                headPortrait.loadImage(
                    this@PersonCenterFragment.context,
                    profile?.avatar,
                    R.drawable.ic_person_center_avatar
                )
                multiProfile.visible()
            }
            View.VISIBLE
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A null view matches no branch, so the click is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.username -> {
                // An empty token counts as signed out, which sends the user to login; otherwise
                // the user's home page opens. Both paths use the same dialog animations.
                if (UserInfoUtils.token.isEmpty()) {
                    requireActivity().startActivity(Intent(requireActivity(), TabletLoginActivity::class.java))
                    requireActivity().overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
                } else {
                    requireActivity().startActivity(Intent(requireActivity(), TabletHomePageActivity::class.java))
                    requireActivity().overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
                }
            }

            R.id.about_us -> {
                TabletAboutActivity.start(requireActivity())
            }

            // Returns early while linkInfo has not arrived or holds no privacy URL. The web screen
            // gets a title and the URL through the keys that TabletWebActivity supplies.
            R.id.privacy_policy -> {
                val url = linkInfo?.privacyRules
                if (url.isNullOrEmpty()) return
                val extras = Bundle()
                extras.putString(
                    TabletWebActivity.getTitleKey(),
                    requireActivity().getString(R.string.setting_about_privacy)
                )
                extras.putString(TabletWebActivity.getLinkKey(), linkInfo?.privacyRules)
                requireActivity().startActivity(
                    Intent(requireActivity(), TabletWebActivity::class.java).apply {
                        putExtras(extras)
                    }
                )
            }

            // Same flow as the privacy branch, using termsOfService and the terms title string.
            R.id.terms_of_service -> {
                val url = linkInfo?.termsOfService
                if (url.isNullOrEmpty()) return
                val extras = Bundle()
                extras.putString(
                    TabletWebActivity.getTitleKey(),
                    requireActivity().getString(R.string.setting_about_terms_service)
                )
                extras.putString(TabletWebActivity.getLinkKey(), linkInfo?.termsOfService)
                requireActivity().startActivity(
                    Intent(requireActivity(), TabletWebActivity::class.java).apply {
                        putExtras(extras)
                    }
                )
            }
        }
    }

    /**
     * Supplies the fragment's own HomePagerViewModel instance, which the base class keeps as
     * viewModel.
     */
    override fun initVM() = HomePagerViewModel()

    /**
     * The observer is tied to this fragment's lifecycle. Each delivered profile is copied field by
     * field into the stored user info, then saved and redrawn, so the header and the stored data
     * stay in step.
     */
    override fun startObserve() {
        viewModel.profileLiveData.observe(this) { profile ->
            val loginData = UserInfoUtils.userInfo()
            val userInfo = loginData?.userInfo
            userInfo?.apply {
                // profile is force-unwrapped here. The block runs only when stored userInfo
                // exists; saving and redrawing below still run without it.
                aboutMe = profile!!.aboutMe
                avatar = profile.avatar
                fansCount = profile.fansCount
                // The server flag is a string: "Y" becomes true, and any other value, including
                // null, becomes false.
                isSubscribe = profile.isSubscribe == "Y"
                subscribeCount = profile.subscribeCount
                praiseCount = profile.praiseCount
                nickName = profile.nickName
            }
            UserInfoUtils.saveUserInfo(loginData)
            updateUserHeader()
        }
    }

    /**
     * When the fragment becomes visible again and a token exists, a fresh profile is requested;
     * the result returns through startObserve. A null memberId is sent as the string "null".
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (UserInfoUtils.token.isNotEmpty() && !hidden) {
            viewModel.getUserProfile(UserInfoUtils.userInfo()?.userInfo?.memberId.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // The ConfigViewModel and its observer are created on the first resume, and the links are
        // reloaded on every resume. linkInfo stays null
        // until the first load delivers, and the policy links do nothing until then.
        if (!::configViewModel.isInitialized) {
            configViewModel = ConfigViewModel()
            configViewModel.linkInfoLiveData.observe(this) {
                linkInfo = it
            }
        }
        configViewModel.loadLinkInfo()
        // The header is drawn from stored data first; if a profile request follows, its result
        // redraws the header when it arrives.
        updateUserHeader()
        if (isLoggedIn()) {
            viewModel.getUserProfile(UserInfoUtils.userInfo()?.userInfo?.memberId.toString())
        }
        // 主账号按登录状态显示账号与安全
        if(UserInfoUtils.isMasterAccount()){
            dataBinding.apply {
                // Master accounts see this entry only while logged in; non-master accounts have it
                // hidden by initView and skip this block.
                accountAndSecurity.visibilityState(isLoggedIn())
            }
        }
    }

    /**
     * Passes the stored memberId under the "member_id" extra and starts the screen from the host
     * activity, so no task flag is needed.
     */
    private fun openFans(view: View) {
        if (isSignIn()) {
            val extras = Bundle()
            val memberId = UserInfoUtils.userInfo()?.userInfo?.memberId
            extras.putString("member_id", memberId)
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    TabletFanActivity::class.java
                ).apply {
                    putExtras(extras)
                }
            )
        }
    }

    /**
     * Does nothing when signed out or detached (context is null). FLAG_ACTIVITY_NEW_TASK is added
     * only when the context is not an Activity, because Android requires it when starting an
     * activity from a non-Activity context.
     */
    private fun openNotifications(view: View) {
        if (isSignIn()) {
            context?.let {
                val intent = Intent(it, TabletNotificationActivity::class.java)
                if (!(it is Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                it.startActivity(intent)
            }
        }
    }

    /**
     * Same launch pattern as openNotifications, for the live record screen.
     */
    private fun openLiveRecord(view: View) {
        if (isSignIn()) {
            context?.let {
                val intent = Intent(it, TabletLiveRecordActivity::class.java)
                if (!(it is Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                it.startActivity(intent)
            }
        }
    }

    // 播放列表
    private fun openPlayList(view: View) {
        // Same launch pattern as openNotifications, for the play list screen.
        if (isSignIn()) {
            context?.let {
                val intent = Intent(it, TabletPlayListActivity::class.java)
                if (!(it is Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                it.startActivity(intent)
            }
        }
    }

    /**
     * The only menu helper without a sign-in check. The dialog transition is applied through
     * requireActivity, outside the null-context guard.
     */
    private fun openSettings(view: View) {
        context?.let {
            val intent = Intent(it, TabletMgrSettingActivity::class.java)
            if (!(it is Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            it.startActivity(intent)
        }
        requireActivity().overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
    }

    /**
     * Same launch pattern as openNotifications; this entry is hidden for non-master accounts.
     */
    private fun openPurchaseHistory(view: View) {
        if (isSignIn()) {
            context?.let {
                val intent = Intent(it, TabletPurchaseHistoryActivity::class.java)
                if (!(it is Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                it.startActivity(intent)
            }
        }
    }

    /**
     * Same launch pattern as openNotifications; this entry is hidden for non-master accounts.
     */
    private fun openRedemptionCode(view: View) {
        if (isSignIn()) {
            context?.let {
                val intent = Intent(it, TabletRedemptionCodeActivity::class.java)
                if (!(it is Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                it.startActivity(intent)
            }
        }
    }

    /**
     * Same launch pattern as openNotifications; this entry is hidden for non-master accounts.
     */
    private fun openSubscription(view: View) {
        if (isSignIn()) {
            context?.let {
                val intent = Intent(it, TabletSubscriptionActivity::class.java)
                if (!(it is Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                it.startActivity(intent)
            }
        }
    }

    /**
     * Same launch pattern as openNotifications, for the comments screen.
     */
    private fun openComments(view: View) {
        if (isSignIn()) {
            context?.let {
                val intent = Intent(it, TabletCommentsActivity::class.java)
                if (!(it is Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                it.startActivity(intent)
            }
        }
    }

    /**
     * Same launch pattern as openNotifications, for the favourites screen.
     */
    private fun openFavourites(view: View) {
        if (isSignIn()) {
            context?.let {
                val intent = Intent(it, TabletFavouritesActivity::class.java)
                if (!(it is Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                it.startActivity(intent)
            }
        }
    }

    /**
     * Same launch pattern as openNotifications, for the watch history screen.
     */
    private fun openWatchHistory(view: View) {
        if (isSignIn()) {
            context?.let {
                val intent = Intent(it, TabletWatchHistoryActivity::class.java)
                if (!(it is Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                it.startActivity(intent)
            }
        }
    }
}
