package dialog

import android.app.Dialog
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.zalsaro.ott.R

/**
 * A text box with a send button; a non-empty text goes to the listener's function and closes the
 * dialog.
 */
class InputDialog(context: Context, themeResId: Int, private val hint: String) : Dialog(context, themeResId) {

    open class ButtonClickListener(val function: (String) -> Unit)

    private var listener: ButtonClickListener? = null

    fun setOnButtonClickListener(listener: ButtonClickListener) {
        this.listener = listener
    }

    override fun show() {
        setContentView(R.layout.dialog_input)
        val input = findViewById<EditText>(R.id.input)
        input.hint = hint
        findViewById<TextView>(R.id.send).setOnClickListener {
            val text = input.text.toString()
            if (text.isNotEmpty()) {
                listener?.function?.invoke(text)
                dismiss()
            }
        }
        super.show()
    }
}
