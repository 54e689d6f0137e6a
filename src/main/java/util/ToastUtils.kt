/*
 * Every entry point ends in showToast(String?, Context?), which drops null or empty text and
 * passes the text to GlobeToastUtils.showShort with a short Toast built on the given context or,
 * when that is null, CommonManager.context. Resource ids are turned into strings first, and result
 * codes go through ApiErrorMessageUtil, so a code without a message shows as its digits.
 */
package util

import android.content.Context
import android.widget.Toast
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.GlobeToastUtils

/**
 * Toasts for the screens: plain texts, string resources and backend result codes (shown with
 * their message from ApiErrorMessageUtil). The many names are the ones the callers use.
 */
object ToastUtils {

    @JvmStatic
    fun showToast(text: String?, context: Context?) {
        // Null and empty texts show nothing, so callers can pass an optional message directly.
        if (text.isNullOrEmpty()) return
        // The Toast is built with empty text; the text goes to showShort as a separate argument.
        GlobeToastUtils.showShort(text, Toast.makeText(context ?: CommonManager.context, "", Toast.LENGTH_SHORT))
    }

    @JvmStatic
    fun showToast(resId: Int, context: Context?) = showToast((context ?: CommonManager.context).getString(resId), context)

    @JvmStatic
    fun showToast(context: Context?, text: String?) = showToast(text, context)

    @JvmStatic
    fun show(text: String?, context: Context?) = showToast(text, context)

    @JvmStatic
    fun show(resId: Int, context: Context?) = showToast(resId, context)

    @JvmStatic
    fun show(context: Context?, text: String?) = showToast(text, context)

    @JvmStatic
    fun showTextToast(text: String?, context: Context?) = showToast(text, context)

    @JvmStatic
    fun showMessage(text: String?, context: Context?) = showToast(text, context)

    @JvmStatic
    fun showMessage(context: Context?, text: String?) = showToast(text, context)

    @JvmStatic
    fun showToastRes(resId: Int, context: Context?) = showToast(resId, context)

    @JvmStatic
    fun showResToast(resId: Int, context: Context?) = showToast(resId, context)

    @JvmStatic
    fun showRes(resId: Int, context: Context?) = showToast(resId, context)

    /** Shows the message of a backend result code. */
    @JvmStatic
    fun showErrorCode(code: Int, context: Context?) {
        // The fallback is resolved once so the same context looks up the message and shows it;
        // e.g. code 404 shows the service_error_code_404 string, or "404" when no such string
        // exists.
        val ctx = context ?: CommonManager.context
        showToast(ApiErrorMessageUtil.getApiExceptionMessage(ctx, code), ctx)
    }

    @JvmStatic
    fun showErrorToast(code: Int, context: Context?) = showErrorCode(code, context)

    @JvmStatic
    fun showErrorToast(text: String?, context: Context?) = showToast(text, context)

    @JvmStatic
    fun showErrorCodeToast(code: Int, context: Context?) = showErrorCode(code, context)

    @JvmStatic
    fun showError(code: Int, context: Context?) = showErrorCode(code, context)

    @JvmStatic
    fun showErrorByCode(code: Int, context: Context?) = showErrorCode(code, context)

    @JvmStatic
    fun showApiErrorToast(code: Int, context: Context?) = showErrorCode(code, context)

    @JvmStatic
    fun showResultCode(code: Int, context: Context?) = showErrorCode(code, context)

    @JvmStatic
    fun showResultCodeToast(code: Int, context: Context?) = showErrorCode(code, context)

    @JvmStatic
    fun showResultToast(code: Int, context: Context?) = showErrorCode(code, context)

    @JvmStatic
    fun handleResultCode(code: Int, context: Context?) = showErrorCode(code, context)

    /**
     * Shows the exception's message, or its class's simple name when the message is null; an empty
     * message shows nothing.
     */
    @JvmStatic
    fun handleException(e: Throwable, context: Context?) = showToast(e.message ?: e.javaClass.simpleName, context)
}
