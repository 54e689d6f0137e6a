package com.zalsaro.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window

/**
 * Dialog that shows the given view as its whole content, with no title bar.
 */
class HorizontalDialog(context: Context, view: View) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
    }
}
