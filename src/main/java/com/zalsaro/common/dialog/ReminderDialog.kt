/*
 * Builds a reminder dialog where the user steps through the fixed values in timeList with left and
 * right arrows and gets the chosen value back when confirming. The nested Builder gathers title,
 * message, button texts, listeners, gravity and layout through chained setters. create() inflates
 * the layout, wires the clicks and then styles the window. The step index lives in the Builder, so
 * dialogs made from the same Builder share it and keep it between create() calls. Single-button
 * mode hides cancel and swaps in a different ok handler.
 */
package com.zalsaro.common.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.zalsaro.common.R

class ReminderDialog : Dialog {
    constructor(context: Context) : super(context)

    /**
     * Walks the ContextWrapper chain through baseContext recursively until an Activity turns up;
     * returns null for null input or when the chain ends at a context that is neither.
     */
    fun getActivity(context: Context?): Activity? {
        if (context == null) {
            return null
        } else if (context is Activity) {
            return context
        } else if (context is ContextWrapper) {
            return getActivity(context.baseContext)
        }

        return null
    }

    /**
     * Every setter returns the same Builder for chaining; nothing is shown until create() is
     * called and the caller shows the result.
     */
    class Builder(private val context: Context) {
        /**
         * A replacement layout from setDialogLayoutRes must contain every id that create() looks
         * up, because those lookups are used as non-null.
         */
        private var dialogLayoutRes = R.layout.common_dialog_reminder_pop_tips
        private var title = ""
        private var message = ""
        /**
         * Both default texts are read from resources when the Builder is constructed.
         */
        private var okText = context.getString(R.string.dialog_ok)
        private var cancelText = context.getString(R.string.dialog_cancel)
        private var okClickListener: ((() -> Unit)?) = null
        private var okSingleButtonListener: ((() -> Unit)?) = null
        private var cancelClickListener: (() -> Unit)? = null
        private var timeChangeListener: ((Int) -> Unit)? = null
        private var gravity = Gravity.CENTER
        private var margin = 0
        /**
         * Zero means keep the layout's own cancel background; create() only applies a non-zero
         * resource.
         */
        private var cancelBgRes = 0
        private var isSingleButton = false
        private var isShow = false
        /**
         * timePosition indexes timeList and the arrows keep it within 0..5, so the first value
         * shown is 5 and the last possible is 30.
         */
        private val timeList = listOf(5, 10, 15, 20, 25, 30)
        private var timePosition = 0

        /**
         * Set the title of the dialog
         */
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * The listener receives timeList[timePosition] when ok is pressed, in both one- and
         * two-button modes.
         */
        fun setonTimeChangeListener(timeChangeListener: (Int) -> Unit): Builder {
            this.timeChangeListener = timeChangeListener
            return this
        }

        /**
         * Set whether the warning icon is displayed
         */
        fun setWarnIconShowing(isShow: Boolean): Builder {
            this.isShow = isShow
            return this
        }

        /**
         * Set the message text
         */
        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        /**
         * Set the ok button text
         */
        fun setOkButtonText(okText: String): Builder {
            // This setter, setCancelButtonText and setCancelButtonBg all clear single-button mode,
            // so calling any of them after setSingleButton brings the cancel button back.
            this.isSingleButton = false
            this.okText = okText
            return this
        }

        fun setOkClickListener(okClickListener: () -> Unit): Builder {
            this.okClickListener = okClickListener
            return this
        }

        fun setSingleButton(text: String, listener: (() -> Unit)?): Builder {
            this.isSingleButton = true
            this.okText = text
            this.okSingleButtonListener = listener
            return this
        }

        /**
         * Set the cancel button text
         */
        fun setCancelButtonText(cancelText: String): Builder {
            this.isSingleButton = false
            this.cancelText = cancelText
            return this
        }

        fun setCancelButtonBg(@DrawableRes cancelBgRes: Int): Builder {
            this.isSingleButton = false
            this.cancelBgRes = cancelBgRes
            return this
        }

        fun setCancelClickListener(cancelClickListener: () -> Unit): Builder {
            this.cancelClickListener = cancelClickListener
            return this
        }

        /**
         * Set the dialog gravity and margin
         */
        fun setDialogGravity(gravity: Int, margin: Int = 0): Builder {
            this.gravity = gravity
            this.margin = margin
            return this
        }

        fun setDialogLayoutRes(@LayoutRes dialogLayoutRes: Int): Builder {
            this.dialogLayoutRes = dialogLayoutRes
            return this
        }

        /**
         * Applies gravity, a vertical offset, a 0.7 dim behind the dialog and a transparent window
         * background, and lets a touch outside cancel it; nothing happens if the dialog has no
         * window.
         */
        private fun initDialog(dialog: Dialog) {
            dialog.window?.let {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val dispaly = wm.getDefaultDisplay()
                val screenSize = Point()
                dispaly.getSize(screenSize)
                val params = it.attributes
                params.gravity = gravity
                params.y = margin
                params.dimAmount = .7f
                it.setBackgroundDrawableResource(R.color.transparent)
                dialog.setCanceledOnTouchOutside(true)
            }
        }

        /**
         * The layout is inflated with a null root, so its root layout params are not resolved
         * against a parent.
         */
        @SuppressLint("InflateParams")
        fun create(): ReminderDialog {
            val dialog = ReminderDialog(context)
            val layout = LayoutInflater.from(context).inflate(dialogLayoutRes, null)
            val tvTitle = layout.findViewById<TextView>(R.id.title)
            val tvMessage = layout.findViewById<TextView>(R.id.message)
            val tvLeft = layout.findViewById<ImageView>(R.id.timeLeft)
            val tvRight = layout.findViewById<ImageView>(R.id.timeRight)
            val reminderTime = layout.findViewById<TextView>(R.id.reminderTime)
            val cancelButton = layout.findViewById<Button>(R.id.cancel)
            val okButton = layout.findViewById<TextView>(R.id.ok)
            val icon = layout.findViewById<ImageView>(R.id.icon)

            val msg: String = context.resources.getString(R.string.dialog_reminder_time)
            // The resource string is used as a format pattern with the value as a string argument,
            // e.g. position 0 gives "5".
            reminderTime.text = String.format(msg, timeList[timePosition].toString())

            tvLeft.setOnClickListener {
                // The left arrow stops at index 0; the text is refreshed even when the index did
                // not move.
                if (timePosition > 0)  {
                    timePosition--
                }
                val msg: String = context.resources.getString(R.string.dialog_reminder_time)
                reminderTime.text = String.format(msg, timeList[timePosition].toString())
            }

            tvRight.setOnClickListener {
                // The right arrow stops at the last index: from 25 (index 4) one tap shows 30, and
                // further taps keep 30.
                if (timePosition < timeList.size - 1)  {
                    timePosition++
                }
                val msg: String =context.resources.getString(R.string.dialog_reminder_time)
                reminderTime.text = String.format(msg, timeList[timePosition].toString())
            }

            icon.visibility = if (isShow) View.VISIBLE else View.GONE
            // An empty title hides the title view rather than leaving a blank line.
            if (title.isEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = title
            }
            tvMessage.text = message
            cancelButton.text = cancelText
            if (cancelBgRes != 0) cancelButton.background = context.getDrawable(cancelBgRes)
            okButton.text = okText
            cancelButton.setOnClickListener {
                // Both branches dismiss; a set listener runs before the dismiss.
                if (cancelClickListener == null) {
                    dialog.dismiss()
                } else {
                    cancelClickListener?.invoke()
                    dialog.dismiss()
                }
            }
            // Two-button order: okClickListener, then timeChangeListener with the selected value,
            // then dismiss.
            okButton.setOnClickListener {
                okClickListener?.invoke()
                timeChangeListener?.invoke(timeList[timePosition])
                dialog.dismiss()
            }

            // This replaces the ok handler set above, so okClickListener is never called in this
            // mode, and timeChangeListener runs before okSingleButtonListener.
            if (isSingleButton) {
                cancelButton.visibility = View.GONE
                okButton.text = okText
                okButton.setOnClickListener {
                    timeChangeListener?.invoke(timeList[timePosition])
                    okSingleButtonListener?.invoke()
                    dialog.dismiss()
                }
            }

            dialog.setContentView(layout)

            // The returned dialog is not shown yet; the caller must call show().
            initDialog(dialog)
            return dialog
        }
    }
}
