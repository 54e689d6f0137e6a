/*
 * Shows the app version and opens the privacy rules or the terms of service in WebActivity. Both
 * links come from ConfigViewModel: onCreate asks for them through loadLinkInfo, and startObserve
 * stores each value from linkInfoLiveData in linkInfo. Until a value arrives, taps on either link
 * do nothing.
 */
package com.alnora.mobile.mine.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ConfigViewModel
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.WebActivity
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.network.bean.LinkInfoData
import util.DeviceInfo
import app.databinding2.ThreeTextBaseBinding

class AboutActivity : BaseVMActivity<ConfigViewModel, ThreeTextBaseBinding>() {

    /**
     * Stays null until linkInfoLiveData emits; both click handlers return early while it is null.
     */
    private var linkInfo: LinkInfoData.LinkInfo? = null

    override fun provideContentViewId(): Int = R.layout.activity_about

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.setting_about))
        // The version label joins the localized prefix and the version name with one space, e.g.
        // "Version 2.3.1".
        dataBinding.countText.text = getString(R.string.setting_about_version) + " " + DeviceInfo.getVersionName(this)
        // nameText opens the privacy rules and dateText opens the terms of service.
        dataBinding.nameText.setOnClickListener(this::onPrivacyClick)
        dataBinding.dateText.setOnClickListener(this::onTermsClick)
        viewModel.loadLinkInfo()
    }

    override fun initVM(): ConfigViewModel = ViewModelProvider(this).get(ConfigViewModel::class.java)

    private fun onTermsClick(view: View) {
        val info = linkInfo ?: return
        val bundle = Bundle()
        // WebActivity receives the URL under linkKey and the page title under titleKey, packed in
        // one Bundle.
        bundle.putString(WebActivity.linkKey, info.termsOfService)
        bundle.putString(WebActivity.titleKey, getString(R.string.setting_about_terms_service))
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun onPrivacyClick(view: View) {
        val info = linkInfo ?: return
        val bundle = Bundle()
        bundle.putString(WebActivity.linkKey, info.privacyRules)
        bundle.putString(WebActivity.titleKey, getString(R.string.setting_about_privacy))
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun startObserve() {
        viewModel.linkInfoLiveData.observe(this) {
            this.linkInfo = it
        }
    }
}
