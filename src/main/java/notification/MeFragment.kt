/*
 * Builds the account page: onResume switches between the signed-in and signed-out layouts using
 * UserInfoUtils and fills in the profile fields, and one onClick handles every registered view by
 * its id. Most branches set an Intent that a single startActivity call at the end of onClick
 * launches. The scan, account-and-security and notification branches start their own work instead.
 * Signing out clears stored user data and redraws the page before ending the Google, Facebook,
 * chat and view-model sessions. startObserve also redraws the avatar whenever the view model's
 * avatarUrl changes, scoped to the view lifecycle.
 */
package notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.Gson
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.alnora.mobile.mine.AccountAndSecurityActivity
import com.alnora.mobile.mine.ChangePassWordActivity
import com.alnora.mobile.mine.FavouritesActivity
import com.alnora.mobile.mine.HistoryActivity
import com.alnora.mobile.mine.NotificationActivity
import com.alnora.mobile.mine.PurchaseHistoryActivity
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.RedeemCodeActivity
import com.alnora.mobile.mine.SetNewPINActivity
import com.alnora.mobile.mine.SettingActivity
import com.alnora.mobile.mine.SubscriptionActivity
import com.alnora.mobile.mine.login.LoginActivity
import com.alnora.mobile.mine.login.RegisterActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.QrCodeBean
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.checkLoginState
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.router.base.ActivityRouter
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.util.XMediaBASE64Util
import app.databinding2.MineBaseBinding2
import app.live.chatsdk.ImSdkManager
import app.router.routes.CaptureLoginRouter
import app.viewmodel.HomeViewModel

/**
 * The ARouter path lets other modules open this fragment by path instead of by class.
 */
@Route(path = "/mobile_mine/MeFragment")
class MeFragment : BaseVMFragment<HomeViewModel, MineBaseBinding2>(),
    View.OnClickListener {
    private var tipsDialog: PopTipsDialog? = null
    /**
     * Kept across taps and handed to ClickUtils.isClick2Event on every scan tap, so that check can
     * compare the current tap with earlier ones.
     */
    private val clickTimestamps = LongArray(2)

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_me
    }

    override fun initVM(): HomeViewModel {
        return HomeViewModel()
    }

    override fun initView() {
        with(dataBinding) {
            setClickListeners(
                avatarImage, userInfoLayout, recordingText, favoritesText, subscriptionText, buyText,
                redemptionCodeText, parentalLockText, changePasswordText, signOutText,
                signInButton, registerButton, settingsButton, scanImage, accountAndSecurityText,
                notificationText
            )
            // The row still gets its listener, but it is hidden at once, so its onClick branch
            // runs only if something else makes it visible.
            accountAndSecurityText.gone()
        }
    }

    private fun setClickListeners(vararg views: View?) {
        // Null views are skipped, and each remaining view routes its clicks into this fragment's
        // onClick.
        views.forEach { it?.setOnClickListener(this) }
    }

    private fun signOutFacebook() {
        LoginManager.getInstance().logOut()
    }

    private fun signOutGoogle() {
        // The client is built with the same default-sign-in options plus email scope, then asked
        // to sign out.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
        // The returned task has no listeners, so sign-out finishes in the background without
        // blocking the dialog callback.
        mGoogleSignInClient
            .signOut()
    }

    private fun updateAccountViews() {
        // The token only decides which layout is visible; the profile fields below are filled from
        // userInfo() in both cases.
        if (UserInfoUtils.token.isEmpty()) {
            dataBinding.notSignInLayout.visible()
            dataBinding.scrollView.gone()
        } else {
            dataBinding.scrollView.visible()
            dataBinding.notSignInLayout.gone()
        }

        val info = userInfo()
        // The nickname wins over the account name: nickName "" with name "abc" shows "abc".
        if (info.nickName.isNotEmpty())
            dataBinding.usernameText.text = info.nickName
        else
            dataBinding.usernameText.text = info.name
        // An empty email or avatar resets the text or image to its default.
        if (info.email.isNotEmpty())
            dataBinding.emailText.text = info.email
        else
            dataBinding.emailText.text = ""

        if (info.avatar.isNotEmpty())
            // Loads the stored avatar URL, with the default person drawable as the placeholder.
            dataBinding.avatarImage.loadImage(
                activity,
                userInfo().avatar,
                R.drawable.ic_person_center_avatar
            )
        else
            dataBinding.avatarImage.setImageResource(R.drawable.ic_person_center_avatar)
        // One status flag controls the subscription, purchase and redemption entries together, so
        // all three are shown or hidden as a group.
        dataBinding.subscriptionText.visibility =
            if (UserInfoUtils.getSubMenuShowStatus()) View.VISIBLE else View.GONE
        dataBinding.buyText.visibility =
            if (UserInfoUtils.getSubMenuShowStatus()) View.VISIBLE else View.GONE

        dataBinding.redemptionCodeText.visibility =
            if (UserInfoUtils.getSubMenuShowStatus()) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        // Stays null for branches that handle the click themselves, so the early return at the end
        // skips startActivity for them.
        var clickIntent: Intent? = null
        if (v.id == R.id.iv_scan) {
            val token = UserInfoUtils.token
            if (token.isNullOrEmpty()) {
                checkLoginState()
            } else {
                // The scanner opens only when this check returns false for the shared timestamp
                // array and the 1000 value.
                if (!ClickUtils.isClick2Event(clickTimestamps, 1000)) {
                    // Only QR and Aztec codes are accepted, and auto zoom lets the scanner move
                    // closer to small codes.
                    val options = GmsBarcodeScannerOptions.Builder()
                        .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC)
                        .enableAutoZoom()
                        .build()

                    val scanner = GmsBarcodeScanning.getClient(requireContext(), options)
                    scanner.startScan()
                        .addOnSuccessListener { barcode ->
                            try {
                            val s = barcode.displayValue
                            // The scanned text is Base64-decoded and read as UTF-8 before it is
                            // parsed as JSON.
                            val b = XMediaBASE64Util.decode(s)
                            val qrLoginStr = String(b, Charsets.UTF_8)
                            if (qrLoginStr.length > 0) {
                                val bean = Gson().fromJson(qrLoginStr, QrCodeBean::class.java)
                                // The payload is used only when it parses to a bean with a
                                // non-empty mac and action and a tenantCode equal to the fixed
                                // value; any other code, or an exception on the way, leaves the
                                // page unchanged.
                                if (bean != null && bean.mac.length > 0 &&
                                    bean.action.length > 0 && bean.tenantCode == "100015506555"
                                ) {
                                    val bundle = Bundle()
                                    bundle.putString("result_string", qrLoginStr)
                                    // The router gets the raw decoded JSON string, not the parsed
                                    // bean.
                                    CaptureLoginRouter(qrLoginStr).open(this)
                                }
                            }
                            } catch (e: Exception) {
                            }
                        }.addOnCanceledListener { // Task canceled
                        }.addOnFailureListener {
                        }
                }
            }
        } else if (v.id == R.id.favorites) {
            clickIntent = Intent(activity, FavouritesActivity::class.java)
        } else if (v.id == R.id.ll_record_parent || v.id == R.id.recording) {
            clickIntent = Intent(activity, HistoryActivity::class.java)
        } else if (v.id == R.id.subscription) {
            clickIntent = Intent(activity, SubscriptionActivity::class.java)
        } else if (v.id == R.id.buy) {
            clickIntent = Intent(activity, PurchaseHistoryActivity::class.java)
        } else if (v.id == R.id.redemption_code) {
            clickIntent = Intent(activity, RedeemCodeActivity::class.java)
        } else if (v.id == R.id.change_password) {
            clickIntent = Intent(activity, ChangePassWordActivity::class.java)
        } else if (v.id == R.id.parental_lock) {
            // The PIN screen needs a bound email; without one a single-button dialog is shown
            // instead.
            if (userInfo().email.isEmpty()) {
                tipsDialog = PopTipsDialog.Builder(requireContext())
                    .setMessage(getString(R.string.parent_lock_bind_email))
                    .setSingleButton(getString(R.string.dialog_ok)) { }
                    .create()
                tipsDialog?.show()
            } else {
                clickIntent = Intent(activity, SetNewPINActivity::class.java)
            }
        } else if (v.id == R.id.sign_out) {
            // Sign-out waits for confirmation. On OK, local data is cleared and the page redrawn
            // first, so the signed-out layout appears before the remote logouts are even started.
            tipsDialog = PopTipsDialog.Builder(requireContext())
                .setMessage(getString(R.string.sign_out_message))
                .setCancelButtonText(getString(R.string.dialog_cancel))
                .setOkButtonText(getString(R.string.dialog_ok))
                .setOkClickListener {
                    clearUserDataAndRefresh()
                    signOutGoogle()
                    signOutFacebook()
                    ImSdkManager.logout4()
                    viewModel.logout()
                }.create()
            tipsDialog?.show()
        } else if (v.id == R.id.user_info_parent || v.id == R.id.iv_edit || v.id == R.id.iv_avatar) {
            // Profile header clicks have no action
        } else if (v.id == R.id.sign_in) {
            clickIntent = Intent(activity, LoginActivity::class.java)
        } else if (v.id == R.id.btn_register) {
            clickIntent = Intent(activity, RegisterActivity::class.java)
        } else if (v.id == R.id.btn_setting) {
            clickIntent = Intent(activity, SettingActivity::class.java)
        } else if (v.id == R.id.accountAndSecurity) {
            if (!checkLoginState()) {
                val context = requireContext()
                val intent = Intent(context, AccountAndSecurityActivity::class.java)
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK;
                // the usual host-activity context does not get it.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }

        } else if (v.id == R.id.notification) {
            // Same login gate and launch pattern as the account-and-security branch.
            if (!checkLoginState()) {
                val context = requireContext()
                val intent = Intent(context, NotificationActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }

        if (clickIntent == null) return
        startActivity(clickIntent)
    }

    override fun onResume() {
        super.onResume()
        // Replaces whatever system UI flags the host activity had with the layout-stable flag
        // alone, on every resume.
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Redrawing on each resume picks up changes made on other screens, such as after login or
        // a profile edit.
        updateAccountViews()
    }

    private fun clearUserDataAndRefresh() {
        // The data is cleared before the redraw, so updateAccountViews reads the emptied token and
        // shows the signed-out layout.
        UserInfoUtils.clearAllData()
        updateAccountViews()
    }

    override fun startObserve() {
        // This updates only the avatar; the next updateAccountViews call reloads it from the
        // stored user info.
        viewModel.avatarUrl.observe(viewLifecycleOwner) { avatarUrl ->
            dataBinding.avatarImage.loadImage(requireContext(), avatarUrl, 0)
        }
    }
}
