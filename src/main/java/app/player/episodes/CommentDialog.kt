/*
 * A dialog for writing a comment over the player, with a text field plus send and close controls.
 * Send stays enabled only while the field has text. Sending trims the text and runs the caller's
 * suspend `onSubmit` on the main dispatcher; the field is cleared and the dialog closes only when
 * that returns true. The dialog also watches the player's `PlayerState` and closes when the
 * controls are hidden. `showFullscreen` saves the host activity's system UI flags, writes them
 * back after `show()`, and `dismiss` applies them once more before clearing the saved value.
 */
package app.player.episodes

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import app.media.ViewLiveDataBinder
import com.tellato.elrefen.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import player.state2.PlayerState

@SuppressLint("NewApi")
class CommentDialog(context: Context, centered: Boolean, content: String, playerViewState: PlayerState) : Dialog(context, R.style.inputDialog) {

    val tag = javaClass.simpleName

    private val handler = Handler()
    private val view = LayoutInflater.from(context).inflate(R.layout.elrefen_comment_dialog, null)
    var position = 0L
    var keepOpen = false
    val ok = view.findViewById<Button>(R.id.ok)
    val close = view.findViewById<View>(R.id.close)
    val commentInput = view.findViewById<EditText>(R.id.edit_comment)

    /**
     * Set by the caller. A true result means the comment was accepted; false or a thrown exception
     * keeps the dialog open with its text. If this is null, pressing send does nothing.
     */
    var onSubmit: (suspend (String) -> Boolean)? = null
    /**
     * Holds at most one pending submission; it is cancelled before each new send and on every
     * dismiss.
     */
    private var submitJob: Job? = null

    init {
        commentInput.setText(content)
        setContentView(view)

        ok.setOnClickListener {
            onSendClicked(it)

        }

        close.setOnClickListener {
            onCloseClicked(it)

        }
        commentInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // This checks the raw text, so whitespace alone enables the button; `onSendClicked`
            // then trims it and returns without sending.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (commentInput.text.isNotEmpty()) {
                    ok.isEnabled = true
                    ok.setTextColor(android.graphics.Color.parseColor("#FFFFFF"))
                } else {
                    ok.isEnabled = false
                    ok.setTextColor(android.graphics.Color.parseColor("#999999"))
                }
            }
        })
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        if (centered) {
            window?.attributes?.gravity = Gravity.CENTER
        }
        // Each `PlayerState` emitted by the player's live data is routed to
        // `onPlayerStateChanged`.
        ViewLiveDataBinder(view, Observer<PlayerState> {
            onPlayerStateChanged(it)

        }).liveData = playerViewState.liveData
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        // The dialog is as wide as the default display in pixels.
        wm.defaultDisplay.getSize(point)
        window?.let {
            val params = it.attributes
            params.width = point.x
            params.gravity = if (centered) Gravity.CENTER else Gravity.TOP
            params.dimAmount = 0.7f
            it.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            it.setBackgroundDrawableResource(R.color.transparent)

            setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Non-null only between `showFullscreen` and the next `dismiss`; it holds the activity decor
     * view's `systemUiVisibility` to restore.
     */
    private var savedUiVisibility: Int? = null
    private fun onSendClicked(view: View) {
        val comment = commentInput.text.toString().trim()
        if (comment.isEmpty()) {
            return
        }
        // Drops any earlier submission so two sends never run at once.
        cancelSubmitJob()

        onSubmit?.let {
            // Runs on the main thread so the result can update the views directly. The scope is
            // not tied to the dialog, so stopping it depends on `cancelSubmitJob`.
            submitJob = CoroutineScope(Dispatchers.Main).launch {
                val result = try {
                    it.invoke(comment)
                } catch (t: Exception) {
                    t.printStackTrace()
                    false
                }

                if (result) {
                    commentInput.text.clear()
                    dismiss()


                }
            }
        }
    }

    private fun onCloseClicked(view: View) {

        dismiss()

    }

    private fun onPlayerStateChanged(state: PlayerState) {
        // Acts only while showing, so state updates after the dialog has closed do not dismiss it
        // again.
        if (!state.controlsShown && isShowing) {
            dismiss()

        }
    }

    override fun dismiss() {
        cancelSubmitJob()
        // 强制隐藏软键盘
        val view = currentFocus
        if (view is TextView) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        super.dismiss()
        // The flags are applied after `super.dismiss()` and then cleared, so a later ordinary
        // dismiss leaves the activity alone.
        savedUiVisibility?.let { uiVisibility ->
            val playerActivity = findActivity(context)
            playerActivity?.window?.decorView?.apply {
                systemUiVisibility = uiVisibility
            }
        }
        savedUiVisibility = null
    }

    private fun cancelSubmitJob() {
        submitJob?.takeIf {
            it.isActive

        }?.cancel()
        submitJob = null
    }

    /**
     * Follows `baseContext` through `ContextWrapper` layers until an `Activity` is found; returns
     * null for a null context or a chain that ends without one.
     */
    private fun findActivity(context: Context?): Activity? {
        if (context != null) {
            if (context is Activity) {
                return context
            } else if (context is ContextWrapper) {
                return findActivity(context.baseContext)
            }
        }
        return null
    }

    fun showFullscreen() {
        // Keep the activity's system UI flags across show()
        val playerActivity = findActivity(context)
        savedUiVisibility = playerActivity?.window?.decorView?.systemUiVisibility
        show()
        // If no activity is found, nothing is saved, and neither this block nor `dismiss` restores
        // anything.
        savedUiVisibility?.let { uiVisibility ->

            val playerActivity = findActivity(context)
            playerActivity?.window?.decorView?.systemUiVisibility = uiVisibility

        }
    }
}
