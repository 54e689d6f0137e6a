/*
 * Shows the latest privacy agreement in a WebView and closes once acceptance has been reported.
 * startObserve subscribes to two LiveData streams on PrivacyManager's shared view model: an
 * agreement value triggers bindPrivacy, and any non-null report result finishes the screen.
 * bindPrivacy configures the WebView and loads the content either as a URL or wrapped in
 * htmlTemplate. PrivacyWebViewClient then injects styleScript and may disable agree until the
 * scroll listener sees the bottom. Back presses are swallowed, so the screen leaves only through
 * finish.
 */
package com.zalsaro.activity

import android.graphics.Color
import android.os.Bundle
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.LatestPrivacyAgreementData
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.inVisible
import com.zalsaro.home.R
import app.databinding.ActivityDialogBinding
import app.privacy.PrivacyManager
import app.viewmodel.AccountViewModel

@Route(path = "/tablet/privacy")
class TabletPrivacyActivity : BaseVMActivity<AccountViewModel, ActivityDialogBinding>() {
    /**
     * The dialog transition is set here, so every finish path, including the report observer and a
     * missing id, uses it.
     */
    override fun finish() {
        overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        super.finish()
    }

    /**
     * Left empty so that system back cannot dismiss the agreement.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.setActivity(this)
    }

    override fun initVM(): AccountViewModel = AccountViewModel()
    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_privacy
    }

    override fun startObserve() {
        // A null agreement or a null privacy entry is ignored, and the previous content stays
        // shown.
        PrivacyManager.viewModel.privacyAgreementLiveData.observe(this) {
            it?.privacy?.let { privacy ->
                bindPrivacy(privacy)
            }
        }

        PrivacyManager.viewModel.privacyReportLiveData.observe(this) {
            when (it) {
                // A null report result keeps the screen open; only a non-null one closes it.
                null -> {

                }
                else -> {
                    finish()
                }
            }
        }
    }

    private fun bindPrivacy(privacy: LatestPrivacyAgreementData.Privacy) {
        val tabletDialogFragmentBinding = dataBinding

        tabletDialogFragmentBinding.contentScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY + tabletDialogFragmentBinding.contentScrollView.height >= tabletDialogFragmentBinding.webView.height) {
                tabletDialogFragmentBinding.agree.isEnabled = true
                tabletDialogFragmentBinding.agree.alpha = 1.0f
            }
        })

        // The WebView is hidden until PrivacyWebViewClient makes it visible after the page
        // finishes and the style script has been loaded.
        tabletDialogFragmentBinding.webView.inVisible()

        tabletDialogFragmentBinding.webView.settings.apply {
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            // JavaScript must be enabled for the injected styleScript to run.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // 设置支持localStorage
            domStorageEnabled = true
        }
        tabletDialogFragmentBinding.webView.webViewClient = PrivacyWebViewClient(tabletDialogFragmentBinding, this)
        tabletDialogFragmentBinding.webView.webChromeClient = PrivacyChromeClient()
        tabletDialogFragmentBinding.agree.setOnClickListener {
            // With an id, the app reports acceptance and finishes later through
            // privacyReportLiveData; without one, it closes at once without reporting.
            privacy.id?.let { privacyId ->
                PrivacyManager.viewModel.reportPrivacyAgreement("0", privacyId.toInt())
            } ?: run {
                finish()
            }
        }

        // The close button is hidden, and its listener only calls onBackPressed, which does
        // nothing here.
        tabletDialogFragmentBinding.dialogClose.gone()
        tabletDialogFragmentBinding.dialogClose.setOnClickListener {
            onBackPressed()
        }


        tabletDialogFragmentBinding.contentScrollView.scrollTo(0,0)
        // Agree is reset to enabled and the scroll to the top before loading, so a rebind starts
        // fresh and PrivacyWebViewClient's later overflow check has the final say.
        tabletDialogFragmentBinding.agree.isEnabled = true
        tabletDialogFragmentBinding.agree.alpha = 1.0f
        // Type 0 treats content as a URL; any other type inserts it as body HTML into
        // htmlTemplate, and null content becomes an empty string in both cases.
        if (privacy.type == 0) {
            tabletDialogFragmentBinding.webView.loadUrl(privacy.content ?: "")
        } else {
            tabletDialogFragmentBinding.webView.loadDataWithBaseURL(null,
                "${htmlTemplate.replace("[bodyText]", privacy.content ?: "")}",
                "text/html",
                "utf-8",
                null)
        }
    }

    // Script run after the page loads to apply the skin colours to the content
    internal val styleScript by lazy {
        ("\n" +
                "        javascript:\n" +
                "            function addNewStyle(newStyle) {\n" +
                "                var styleElement = document.getElementById('styles_js');\n" +
                "            \n" +
                "                if (!styleElement) {\n" +
                "                    styleElement = document.createElement('style');\n" +
                "                    styleElement.type = 'text/css';\n" +
                "                    styleElement.id = 'styles_js';\n" +
                "                    document.getElementsByTagName('head')[0].appendChild(styleElement);\n" +
                "                }\n" +
                "                \n" +
                "                styleElement.appendChild(document.createTextNode(newStyle));\n" +
                "            }\n" +
                "            addNewStyle('html,body,div,p,span,h1,h2,h3,h4 {background:" + ContextCompat.getColor(
            this,
            R.color.skin_secondary_bg).toRgbaString() + " ; color:" + ContextCompat.getColor(
            this,
            R.color.skin_secondary_text).toRgbaString() +
                ";word-break:break-all;word-wrap: break-word;}');\n" +
                "    ").trimIndent()
    }

    /**
     * The viewport meta fixes the scale at 1.0 and blocks user zoom, matching the zoom settings
     * turned off in bindPrivacy.
     */
    private val htmlTemplate =
        "\n" +
                "        <!DOCTYPE html>\n" +
                "        <html>\n" +
                "        \t<meta charset=\"UTF-8\">\n" +
                "        \t<meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0\">\n" +
                "        \t<head>\n" +
                "        \t</head>\n" +
                "        \t<body>\n" +
                "        \t\t[bodyText]\n" +
                "        \t</body>\n" +
                "        </html>\n" +
                "    "


    /**
     * Builds a CSS colour from an ARGB int, with alpha scaled to 0–1; for example, 0xFFFF0000
     * gives "rgba(255,0,0,1.0)", and alpha 128 gives about 0.502.
     */
    private fun Int.toRgbaString(): String {
        return "rgba(${Color.red(this)},${Color.green(this)},${Color.blue(this)},${Color.alpha(this) / 255.0})"
    }

}
