/*
 * Shows single-button tip dialogs. One turns an API error code into text through
 * ApiErrorMessageUtil and runs an optional callback when OK is pressed. The other shows a plain
 * message whose button runs nothing.
 */
package util

import android.content.Context
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.network.R

object ErrorDialogs {
    fun showApiError(msg: Int,context: Context,callback: (()->Unit)? = null) {

        PopTipsDialog.Builder(context)
            .setMessage(ApiErrorMessageUtil.getApiExceptionMessage(context, msg))
            .setSingleButton(context.getString(R.string.dialog_ok)) {
                callback?.invoke()
            }
            .create().show()
    }

    fun showMessageDialog(msg : String, context: Context) {
        PopTipsDialog.Builder(context)
            .setMessage(msg)
            .setSingleButton(context.getString(R.string.dialog_ok)) {
            }
            .create().show()
    }
}
