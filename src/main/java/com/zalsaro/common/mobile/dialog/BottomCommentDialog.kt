package com.zalsaro.common.mobile.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.zalsaro.common.R

/**
 * The comment box that slides up from the bottom: it opens with the caller's draft; send hands the text on and
 * closes, closing it any other way hands the draft back (OnClickListener's second callback).
 */
class BottomCommentDialog @JvmOverloads constructor(
    context: Context?,
    private val draft: String,
    @LayoutRes layoutId: Int = R.layout.common_dialog_bottom_comment
) : Dialog(context) {
    private var listener: OnClickListener? = null
    private var sent = false

    open class OnClickListener(val onSend: (String) -> Unit, val onDraft: (String) -> Unit)

    init {
        setContentView(layoutId)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val edit = findViewById<EditText>(R.id.comment_edit)
        edit.setText(draft)
        edit.setSelection(draft.length)
        findViewById<TextView>(R.id.comment_send).setOnClickListener {
            val text = edit.text.toString()
            if (text.isBlank()) return@setOnClickListener
            sent = true
            listener?.onSend?.invoke(text)
            dismiss()
        }
        setOnDismissListener {
            if (!sent) listener?.onDraft?.invoke(edit.text.toString())
        }
    }

    fun setOnButtonClickListener(listener: OnClickListener) {
        this.listener = listener
    }
}
