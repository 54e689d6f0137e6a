/*
 * Shows the tablet "me" screen, which has a signed-out panel with sign-in and sign-up buttons, a
 * signed-in panel with name, email and avatar, and menu rows that pass route paths to open.
 * refreshLoginState reads UserInfoUtils and switches the two panels. It runs on every resume,
 * after a successful result for request code 1, after sign-out clears stored data, and whenever
 * the view model's baseResult emits. Sign-out goes through a confirmation dialog that clears local
 * data, signs out of Google, Facebook and the chat SDK, then calls the view model's logout.
 */
package tablet.history

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletAccountActivity
import com.zalsaro.tablet_mine.activity.TabletNotificationActivity
import app.live.chatsdk.ImSdkManager
import app.viewmodel.HomeViewModel
import app.viewmodel.NotificationViewModel
import tablet.mine.binding.AbstractUserInfoBinding
import util.ToastUtils

@Route(path = "/tablet_mine/TabletMeFragment")
class TabletMeFragment :
    BaseVMFragment<HomeViewModel, AbstractUserInfoBinding>() {

    var accountHelper = NotificationViewModel()

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_mine_fragment_me
    }

    override fun initView() {
        setupAllClicks()
        // refreshLoginState never touches this row, so it stays hidden while this fragment is
        // shown, even though a click handler is bound to it below.
        dataBinding.accountAndSecurity.gone()
    }

    private fun setupAllClicks() {
        setupSignInButtons()
        setupUserInfoClicks()
        bindMenuClicks()
    }

    private fun setupSignInButtons() {
        // No request code is passed here, so a finished login is picked up by the onResume refresh
        // rather than by onActivityResult.
        dataBinding.signIn.clickDelay {
            open("/tablet_mine/TabletLoginActivity")
        }
        dataBinding.signUp.clickDelay {
            // request code 1 is handled in onActivityResult
            open("/tablet_mine/TabletRegisterActivity", 1)
        }
    }

    private fun setupUserInfoClicks() {
        dataBinding.userInfo.clickDelay {
            TabletAccountActivity.start(requireActivity())
        }
        dataBinding.avatar.setOnClickListener {
            TabletAccountActivity.start(requireActivity())
        }
    }

    fun bindMenuClicks() {
        // This button and the setting row open the same route, but refreshLoginState shows this
        // button only while signed out.
        dataBinding.settingButton.setOnClickListener {
            open("/tablet_mine/TabletMGRSettingActivity")
        }
        dataBinding.recording.clickDelay {
            open("/tablet_mine/TabletWatchHistoryActivity")
        }

        dataBinding.favItem.clickDelay {
            open("/tablet_mine/TabletFavouritesActivity")
        }
        dataBinding.subscriptionItem.clickDelay {
            // When isSignIn() returns false, this handler does nothing further. The same gate
            // applies to purchase history, event list, change password and account and security.
            if (isSignIn()) {
                open("/tablet_mine/TabletSubscriptionActivity")
            }
        }
        dataBinding.purchaseHistoryItem.clickDelay {
            if (isSignIn()) {
                open("/tablet_mine/TabletPurchaseHistoryActivity")
            }
        }
        dataBinding.redemptionCode.clickDelay {
            open("/tablet_mine/TabletRedemptionCodeActivity")
        }

        dataBinding.eventList.clickDelay {
            if (isSignIn()) {
                open("/tablet/TabletEventListActivity")
            }
        }
        dataBinding.parentalControl.clickDelay {
            val data = UserInfoUtils.userInfo()
            // This is gated on a stored email, not on isSignIn(). A null user record counts
            // as having no email, so it shows the toast.
            if (data?.userInfo?.email.isNullOrEmpty()) {
                ToastUtils.show(R.string.parent_lock_bind_email, context)
            } else {
                open("/tablet_mine/TabletSetNewPINActivity")
            }
        }
        dataBinding.changePw.clickDelay {
            if (isSignIn()) {
                open("/tablet_mine/TabletChangePasswordActivity")
            }
        }
        dataBinding.setting.clickDelay {
            open("/tablet_mine/TabletMGRSettingActivity")
        }

        dataBinding.accountAndSecurity.clickDelay {
            if (isSignIn()) {
                open("/tablet_mine/TabletAccountAndSecurityActivity")
            }
        }

        dataBinding.notification.clickDelay {
            val activity = requireActivity()
            activity.startActivity(Intent(activity, TabletNotificationActivity::class.java))
        }

        dataBinding.logout.clickDelay {
            PopTipsDialog.Builder(requireActivity())
                .setMessage(getString(R.string.sign_out_message))
                .setOkClickListener {
                    // Local data is cleared and the panels are switched first, so the screen shows
                    // signed-out even before the remote logout finishes. viewModel.logout() runs
                    // last, and any baseResult it emits refreshes the panels again.
                    clearLoginDataAndRefresh()
                    signOutGoogle()
                    signOutFacebook()
                    ImSdkManager.logout4()
                    viewModel.logout()
                }
                .create()
                .show()
        }
    }

    override fun initVM(): HomeViewModel {
        // Scoping the provider to the fragment gives each fragment instance its own HomeViewModel.
        return ViewModelProvider(this)[HomeViewModel::class.java]
    }

    private fun signOutFacebook() {
        LoginManager.getInstance().logOut()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled sign-up results and other request codes are ignored here, though onResume
        // still refreshes the panels.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            refreshLoginState()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshLoginState()
    }

    private fun signOutGoogle() {
        // The options only serve to obtain a client. signOut returns a Task whose outcome is not
        // awaited or checked here.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val client = GoogleSignIn.getClient(requireContext(), gso)
        client.signOut()
    }

    private fun refreshLoginState() {
        // For example, if the user is logged in, the info panel is shown, the sign-in panel and
        // settingButton are hidden, and the profile fields are filled. If the user is logged out,
        // the avatar and label are reset and the email line is hidden.
        if (UserInfoUtils.isLogged()) {
            dataBinding.infoContainer.visible()
            dataBinding.signInContainer.gone()
            dataBinding.settingButton.gone()
            bindUserInfo()
        } else {
            dataBinding.settingButton.visible()
            dataBinding.infoContainer.gone()
            dataBinding.signInContainer.visible()
            dataBinding.avatar.loadImage(
                context,
                R.drawable.ic_person_center_avatar,
                R.drawable.ic_person_center_avatar
            )
            dataBinding.labelText.text = getString(R.string.sign_in_title)
            dataBinding.descText.visibility = View.GONE
        }

        // These three rows are controlled by getSubMenuShowStatus alone, not by login state. If it
        // returns false, subscription, purchase history and redemption code are all hidden, even
        // for a signed-in user.
        dataBinding.subscriptionItem.visibility = if (UserInfoUtils.getSubMenuShowStatus()) View.VISIBLE else View.GONE
        dataBinding.purchaseHistoryItem.visibility = if (UserInfoUtils.getSubMenuShowStatus()) View.VISIBLE else View.GONE

        dataBinding.redemptionCode.visibility = if (UserInfoUtils.getSubMenuShowStatus()) View.VISIBLE else View.GONE
    }

    private fun bindUserInfo() {
        // No null-safe calls are used here, unlike in the parental-control handler. This relies on
        // being called only after isLogged() returned true.
        val data = UserInfoUtils.userInfo()
        // With an empty nickname, both the label and the description show the email.
        if (data.userInfo.nickName.isNotEmpty()) {
            dataBinding.labelText.text = data.userInfo.nickName
        } else {
            dataBinding.labelText.text = data.userInfo.email
        }
        dataBinding.descText.text=data.userInfo.email
        // An empty avatar URL leaves the current image in place, which is usually the default
        // avatar set while signed out.
        if (data.userInfo.avatar.isNotEmpty()) {
            dataBinding.avatar.loadImage(context, data.userInfo.avatar, R.drawable.ic_person_center_avatar)
        }
    }

    private fun clearLoginDataAndRefresh() {
        UserInfoUtils.clearAllData()

        refreshLoginState()
    }

    override fun startObserve() {
        // The emitted value is ignored; any emission only triggers a refresh of the panels.
        viewModel.baseResult.observe(this) {
            refreshLoginState()
        }
        viewModel.avatarUrl.observe(this) {

            // Each emitted URL is loaded into the avatar whether or not the user is signed in,
            // replacing what bindUserInfo set.
            dataBinding.avatar.loadImage(
                requireContext(),
                it,
                0
            )
        }
    }

    companion object
}
