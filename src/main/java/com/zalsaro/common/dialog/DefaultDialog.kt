package com.zalsaro.common.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import androidx.core.view.isVisible
import com.zalsaro.common.R

/**
 * A dialog with a title, a message and an OK and a cancel button, shown in the given layout; the
 * listener hears which button was pressed.
 */
class DefaultDialog(context: Context?, themeResId: Int, layoutResId: Int) : Dialog(context!!, themeResId) {

    interface DefaultDialogListener {
        fun dialogOk(dialog: DefaultDialog)

        fun dialogCancel(dialog: DefaultDialog)
    }

    private var listener: DefaultDialogListener? = null

    init {
        setContentView(layoutResId)
        findViewById<TextView>(R.id.ok).setOnClickListener { listener?.dialogOk(this) }
        findViewById<TextView>(R.id.cancel).setOnClickListener { listener?.dialogCancel(this) }
    }

    /** An empty message is hidden. */
    fun setInfo(title: String, message: String, okText: String, cancelText: String) {
        findViewById<TextView>(R.id.title).text = title
        findViewById<TextView>(R.id.message).apply {
            text = message
            isVisible = message.isNotEmpty()
        }
        findViewById<TextView>(R.id.ok).text = okText
        findViewById<TextView>(R.id.cancel).text = cancelText
    }

    fun setDefaultDialogImp(listener: DefaultDialogListener) {
        this.listener = listener
    }
}
