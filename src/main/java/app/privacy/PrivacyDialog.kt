/*
 * Shows a non-cancelable privacy agreement dialog, with the text in a WebView inside a
 * NestedScrollView, restyled in theme colors after each load. It observes the shared view model
 * forever. A new agreement whose status isn't "0" loads content, and a non-null report result
 * dismisses the dialog, which then removes both observers. The reject button reports "0" for the
 * current agreement id. Cancelling reports "1" and finishes every tracked activity. The button is
 * disabled when the page is taller than the scroll view and enabled again once the user scrolls to
 * the page bottom.
 */
package app.privacy

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.bean.LatestPrivacyAgreementData
import com.zalsaro.common.expand.viewExpand.inVisible
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.AppUtils
import com.zalsaro.network.R
import com.zalsaro.network.databinding.DialogPrivacyBinding

class PrivacyDialog(activity: Activity)  : Dialog(activity) {

    private val binding: DialogPrivacyBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_privacy,
        null,
        false
    ) as DialogPrivacyBinding

    private var privacy: LatestPrivacyAgreementData.Privacy? = null
    /**
     * [bodyText] is replaced by the agreement content when the agreement type isn't 0.
     */
    private val htmlTemplate = """
        <!DOCTYPE html>
        <html>
        	<meta charset="UTF-8">
        	<meta name="viewport" content="width=device-width, user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0">
        	<head>
        	</head>
        	<body>
        		[bodyText]
        	</body>
        </html>
    """

    /**
     * Alpha is scaled from 0–255 to 0–1, so opaque red 0xFFFF0000 becomes rgba(255,0,0,1.0).
     */
    private fun colorToCss(color: Int): String {
        // 使用 CSS rgba 格式：rgba(r, g, b, a)
        return "rgba(${Color.red(color)},${Color.green(color)},${Color.blue(color)},${Color.alpha(color) / 255.0})"
    }
    /**
     * Lazy, so the colors are resolved on the first finished page. Run as a javascript: URL, it
     * creates or reuses the style element with id styles_js and appends a rule for background,
     * text color and word breaking. Each run appends the rule again.
     */
    private val styleScript = lazy {
        """
        javascript:
            function addNewStyle(newStyle) {
                var styleElement = document.getElementById('styles_js');
            
                if (!styleElement) {
                    styleElement = document.createElement('style');
                    styleElement.type = 'text/css';
                    styleElement.id = 'styles_js';
                    document.getElementsByTagName('head')[0].appendChild(styleElement);
                }
                
                styleElement.appendChild(document.createTextNode(newStyle));
            }
            addNewStyle('html,body,div,p,span,h1,h2,h3,h4 {background:${colorToCss(
            ContextCompat.getColor(
                activity,
                R.color.skin_secondary_bg
            )
        )} ; color:${colorToCss(
            ContextCompat.getColor(
                activity,
                R.color.skin_secondary_text
            )
        )};word-break:break-all;word-wrap: break-word;}');
    """.trimIndent()
    }
    /**
     * Kept as fields so onDismissed can remove these exact instances, since observeForever never
     * stops by itself.
     */
    val privacyObserver = Observer<LatestPrivacyAgreementData> {
        onPrivacyChanged(it)
    }
    val resultObserver = Observer<BaseResultData> {
        onResultFinished(it)
    }
    init {
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        setOnCancelListener (::onCancelled)
        setOnDismissListener(::onDismissed)
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX,  scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
        binding.webView.settings.apply {
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            setJavaScriptEnabled(true)
            layoutAlgorithm = android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The style is injected after every page load. The scroll check is posted to the
                // WebView's queue, so heights are read after this callback rather than inside it.
                binding.webView.loadUrl(styleScript.value)
                binding.webView.post {
                    checkScrollable()
                }
            }
        }
        binding.webView.webChromeClient = object : android.webkit.WebChromeClient() {}

        binding.rejectButton.setOnClickListener(this::onRejectClick)

        PrivacyManager.viewModel.privacyAgreementLiveData.observeForever(privacyObserver)

        // Clearing the value before observing keeps an earlier result from dismissing this dialog
        // at once. observeForever delivers the current value immediately, and onResultFinished
        // ignores null.
        PrivacyManager.viewModel.privacyReportLiveData.value = null
        PrivacyManager.viewModel.privacyReportLiveData.observeForever(resultObserver)
    }

    private fun onDismissed(di: DialogInterface) {
        PrivacyManager.viewModel.privacyAgreementLiveData.removeObserver(privacyObserver)
        PrivacyManager.viewModel.privacyReportLiveData.removeObserver(resultObserver)
    }

    private fun onCancelled(di: DialogInterface) {
        privacy?.id?.let {
            // Reports "1" here, versus "0" in onRejectClick. Nothing is reported when there is no
            // agreement or id.
            PrivacyManager.viewModel.reportPrivacyAgreement("1", it.toInt())
        }
        // Iterates over a copy, so the loop is unaffected if the collection changes while
        // activities finish. Entries whose activity is gone are skipped.
        for(element in ArrayList(AppUtils.createdActivities)) {
            element.get()?.finish()
        }
    }

    private fun onPrivacyChanged(data: LatestPrivacyAgreementData?) {
        data?.privacy?.let { p ->
            if (p.status != "0") {
                setPrivacy(p)
            }
        }
    }

    private fun onScrollChanged(v: NestedScrollView?, x: Int, y: Int, ox: Int, oy: Int) {
        //如果滚动到webview的底部或许webview被全部显示，则开启同意按钮
        if((y + binding.scrollView.height) >= binding.webView.height){
            binding.rejectButton.isEnabled = true
            binding.rejectButton.alpha = 1f
        }
    }

    private fun onRejectClick(view: View?) {
        privacy?.id?.let {
            PrivacyManager.viewModel.reportPrivacyAgreement("0", it.toInt())
        }
    }

    private fun onResultFinished(result: BaseResultData?) {
        if (result == null) {
            return
        }
        // Any non-null result dismisses the dialog, whatever its content.
        this@PrivacyDialog.dismiss()
    }

    private fun setPrivacy(p: LatestPrivacyAgreementData.Privacy) {
        privacy = p
        loadContent()
    }

    private fun loadContent() {
        binding.scrollView.scrollTo(0, 0)
        val rejectButton = binding.rejectButton
        // Enabled up front; checkScrollable may disable it once the page has loaded.
        rejectButton.isEnabled = true
        rejectButton.alpha = 1f
        val webView = binding.webView
        // Stays hidden until checkScrollable shows it after the page finishes.
        webView.inVisible()
        // Type 0 treats the content as a URL to load; any other type, or a null type, wraps it as
        // the HTML body. Null content becomes an empty string.
        if(privacy?.type?.let { it == 0 } == true) {
            webView.loadUrl(privacy?.content ?: "")
        } else {
            webView.loadDataWithBaseURL(null, htmlTemplate.replace("[bodyText]", privacy?.content ?: ""), "text/html", "utf-8", null)
        }
    }

    //如果webview的高度超过了scrollerview，则关闭同意选项
    private fun checkScrollable() {
        // Reveals the WebView. Content no taller than the scroll view leaves the button enabled.
        binding.webView.visible()
        if (binding.scrollView.height < binding.webView.height) {
            binding.rejectButton.isEnabled = false
            binding.rejectButton.alpha = 0.3f
        }
    }
}
