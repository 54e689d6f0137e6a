/*
 * Shows the About screen with version text, contact details and privacy and terms entries. A long
 * press copies any contact detail to the clipboard, and the privacy and terms entries open the web
 * screen. onCreate binds the views, then asks ConfigViewModel for link info, which arrives through
 * the observer in startObserve and fills linkInfo. Tapping the main layout closes the screen with
 * the same animation pair used to open it.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.DeviceTypeUtils
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.tablet_mine.R
import app.viewmodel.ConfigViewModel
import router.RouterHelper
import tablet.mine.binding.AboutBinding
import util.ToastUtils

@Route(path = "/tablet_mine/TabletAboutActivity")
class TabletAboutActivity : BaseVMActivity<ConfigViewModel, AboutBinding>() {

    /**
     * Null until the link info LiveData emits. The privacy and terms clicks do nothing while it,
     * or the link they need, is null or empty.
     */
    private var linkInfo: LinkInfoData.LinkInfo? = null
    companion object {
        /**
         * The context must be an Activity, since it is cast to run the transition.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,TabletAboutActivity::class.java))
            (context as Activity).overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }

        /**
         * Extra names passed with the route to the web screen for its title and link.
         */
        var titleKey: String = "title"
        var urlFlagKey: String = "isUrl"
        var linkKey: String = "link"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.lifecycleOwner = this
        dataBinding.mainLayout.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        setupVersionAndLinks()
        bindCopyViews()
        // The result is handled by the observer in startObserve, not here.
        viewModel.loadLinkInfo()



    }

    override fun provideContentViewId(): Int = R.layout.tablet_mine_activity_about

    override fun initVM(): ConfigViewModel {
        return ConfigViewModel()
    }

    override fun startObserve() {
        viewModel.linkInfoLiveData.observe(this@TabletAboutActivity) {
            linkInfo = it
        }
    }

    fun setupVersionAndLinks() {
        // version gets the label string with the version name appended, while versionValue gets
        // the bare name.
        dataBinding.version.text = getString(R.string.setting_about_version) + DeviceTypeUtils.getAppVersionName(this)
        dataBinding.versionValue.text = DeviceTypeUtils.getAppVersionName(this)
        dataBinding.groupContact.visible()
        // Only the contact group is shown; the version label and the privacy and terms rows are
        // hidden, though their click handlers are still set below.
        dataBinding.privacy.gone()
        dataBinding.termsOfService.gone()
        dataBinding.version.gone()
        dataBinding.privacy.clickDelay {
            if (linkInfo?.privacyRules.isNullOrEmpty()){
                return@clickDelay
            }
            RouterHelper.getInstance().build("/tablet_mine/TabletWebActivity").withString(titleKey, getString(R.string.setting_about_privacy))
                .withString(linkKey, linkInfo?.privacyRules)
                .navigation(this@TabletAboutActivity)
        }
        dataBinding.termsOfService.clickDelay {

            if (linkInfo?.termsOfService.isNullOrEmpty()){
                return@clickDelay
            }
            RouterHelper.getInstance().build("/tablet_mine/TabletWebActivity").withString(titleKey, getString(R.string.setting_about_terms_service))
                .withString(linkKey, linkInfo?.termsOfService)
                .navigation(this@TabletAboutActivity)
        }

    }

    fun bindCopyViews(){
        bindCopyOnLongClick(dataBinding.customerSupportContent)
        bindCopyOnLongClick(dataBinding.membershipContent)
        bindCopyOnLongClick(dataBinding.advertisingContent)
        bindCopyOnLongClick(dataBinding.contactUsEmail)
        bindCopyOnLongClick(dataBinding.lineContent)
        bindCopyOnLongClick(dataBinding.webContent)
    }

    fun bindCopyOnLongClick(textView: TextView) {
        textView.setOnLongClickListener { v ->
            val clipboard = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val text = textView.text.toString()
            // The copied text is also used as the clip label.
            val clip = ClipData(ClipData.newPlainText(textView.text, text))
            clipboard.setPrimaryClip(clip)
            showCopiedToast()
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    fun showCopiedToast() {
        ToastUtils.showToast(getString(R.string.setting_about_copied_to_clipboard), this)
    }

}
