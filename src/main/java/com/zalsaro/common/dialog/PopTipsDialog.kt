/*
 * Builds a centred prompt dialog with an optional icon, title, message and description, cancel and
 * OK buttons or a single OK button, and an optional close icon. Builder setters record settings in
 * fields. create() inflates the layout, hides each text view whose string is empty, wires each
 * button to run its callback and then dismiss, and finally applies window attributes.
 * Single-button mode and three of the setters share the isSingleButton flag, so the last of them
 * called decides the mode. The dialog ignores the back key and outside taps, so only its own
 * controls act on it.
 */
package com.zalsaro.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zalsaro.common.R
import com.zalsaro.common.expand.viewExpand.toActivity

/**
 * 自定义弹窗组件
 * 用于弹窗(基于Dialog实现)
 */
class PopTipsDialog(context: Context) : Dialog(context) {

    /**
     * Activity 获取工具
     */
    fun getActivity(context: Context?): Activity? {
        // Recursively follows baseContext through ContextWrapper layers and returns the first
        // Activity found, or null when the input is null or the chain ends at a non-wrapper.
        return when (context) {
            null -> null
            is Activity -> context
            else -> {
                if (context is ContextWrapper) {
                    getActivity((context).baseContext)
                } else null
            }
        }
    }

    /**
     * 建造者
     * @param context Context
     */
    class Builder(private val context: Context) {
        //标题
        private var title = ""

        //提示信息
        private var message = ""

        //描述信息
        private var description = ""

        //确定按键文案
        private var okText = context.getString(R.string.dialog_ok)

        //取消按键文案
        private var cancelText = context.getString(R.string.dialog_cancel)

        //布局id
        private var dialogLayoutRes = R.layout.common_dialog_pop_tips

        //dialog位置
        private var gravity = Gravity.CENTER

        //是否显示警告icon
        private var isShow = false

        //警告icon 默认
        private var warningResourceId = R.drawable.ic_warning

        //取消按键背景
        private var cancelBgRes = 0

        //点击回调
        private var okClickListener: (() -> Unit)? = null
        /**
         * Invoked before dismiss when the cancel button is tapped; when null, the tap only
         * dismisses.
         */
        private var cancelClickListener: (() -> Unit)? = null

        //是否为单个按键提醒
        private var isSingleButton = false
        /**
         * Used in place of okClickListener when single-button mode is on, so only one of the two
         * runs for a tap.
         */
        private var okSingleButtonListener: (() -> Unit)? = null

        //距离底部
        private var margin = 0

        //显示关闭按钮
        private var showCloseIcon = false

        /**
         * 设置单个按钮展示
         * @param text String 按钮文案
         * @param okSingleButtonListener 单个按钮点击事件
         * @return Builder
         */
        fun setSingleButton(
            text: String,
            okSingleButtonListener: (() -> Unit)?
        ): Builder {
            // This also overwrites okText, and a later setOkButtonText both replaces that text and
            // switches back to two buttons.
            this.isSingleButton = true
            this.okText = text
            this.okSingleButtonListener = okSingleButtonListener
            return this
        }


        /**
         * 设置标题
         * @param title String
         * @return Builder
         */
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * 是否显示警告图标
         * @param isShow 是否显示
         * @return Builder
         */
        fun setWarnIconShowing(isShow: Boolean): Builder {
            this.isShow = isShow
            return this
        }

        /**
         * 设置自定义警告图标
         * @param warningResourceId 图标Res
         * @return  Builder
         */
        fun setWarnIcon(@DrawableRes warningResourceId: Int): Builder {
            this.warningResourceId = warningResourceId
            return this
        }

        /**
         * 设置是否展示右上角关闭按钮
         * @param showCloseIcon Boolean
         * @return Builder
         */
        fun showCloseIcon(showCloseIcon: Boolean):Builder{
            this.showCloseIcon = showCloseIcon
            return this
        }

        /**
         * 设置描述信息
         * @param description String
         * @return Builder
         */
        fun setDescription(description: String): Builder {
            this.description = description
            return this
        }

        /**
         * 设置提示信息
         * @param message String
         * @return Builder
         */
        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        /**
         * Margin becomes the window's y offset in pixels, measured relative to the gravity; e.g.
         * Gravity.BOTTOM with 40 puts the dialog 40 px above the bottom edge.
         */
        fun setDialogGravity(gravity: Int, margin: Int = 0) : Builder {
            this.gravity = gravity
            this.margin = margin
            return this
        }

        /**
         * 设置取消按键文案
         * @param cancelText String
         * @return Builder
         */
        fun setCancelButtonText(cancelText: String): Builder {
            // setCancelButtonText, setCancelButtonBg and setOkButtonText all clear isSingleButton,
            // so calling any of them after setSingleButton brings the cancel button back.
            isSingleButton = false
            this.cancelText = cancelText
            return this
        }

        /**
         * 设置取消按键背景
         * @param cancelBgRes Int
         * @return Builder
         */
        fun setCancelButtonBg(@DrawableRes cancelBgRes: Int): Builder {
            isSingleButton = false
            this.cancelBgRes = cancelBgRes
            return this
        }

        /**
         *设置确定按键文案
         * @param okText String
         * @return Builder
         */
        fun setOkButtonText(okText: String): Builder {
            isSingleButton = false
            this.okText = okText
            return this
        }

        /**
         * 设置取消监听
         * @param cancelClickListener () -> Unit
         * @return Builder
         */
        fun setCancelClickListener(cancelClickListener: () -> Unit): Builder {
            this.cancelClickListener = cancelClickListener
            return this
        }

        /**
         * 设置ok监听
         * @param okClickListener () -> Unit
         * @return Builder
         */
        fun setOkClickListener(okClickListener: () -> Unit): Builder {
            this.okClickListener = okClickListener
            return this
        }

        /**
         *设置Dialog布局Style
         * @param dialogLayoutRes Int
         * @return Builder
         */
        fun setDialogLayoutRes(dialogLayoutRes: Int): Builder {
            this.dialogLayoutRes = dialogLayoutRes
            return this
        }

        /**
         * 创建Dialog
         * @return PopTipsDialog
         */
        fun create(): PopTipsDialog {
            // Every view is found by a fixed id and used without a null check, so a layout given
            // through setDialogLayoutRes needs all of these ids.
            val dialog = PopTipsDialog(context)
            val layout = LayoutInflater.from(context).inflate(dialogLayoutRes, null)
            val title = layout.findViewById<TextView>(R.id.title)
            val message = layout.findViewById<TextView>(R.id.message)
            val tvDescription = layout.findViewById<TextView>(R.id.description)
            val button = layout.findViewById<Button>(R.id.cancel)
            val okButton = layout.findViewById<TextView>(R.id.ok)
            val icon = layout.findViewById<ImageView>(R.id.icon)
            val closeIcon = layout.findViewById<ImageView>(R.id.close)
            run {
                //显示图标
                icon.setImageResource(warningResourceId)
                // The icon resource is set in every case; only its visibility follows isShow.
                icon.visibility = if (isShow) View.VISIBLE else View.GONE
                //提示信息
                if (TextUtils.isEmpty(this.message)) {
                    message.visibility = View.GONE
                } else {
                    message.visibility = View.VISIBLE
                    message.text = this.message
                }
                //标题
                if (TextUtils.isEmpty(this.title)) {
                    title.visibility = View.GONE
                } else {
                    title.visibility = View.VISIBLE
                    title.text = this.title
                }
                //描述信息
                if (TextUtils.isEmpty(description)) {
                    tvDescription.visibility = View.GONE
                } else {
                    tvDescription.visibility = View.VISIBLE
                    tvDescription.text = description
                }
                //取消按键
                button.text = (cancelText)
                // Zero means no background was chosen and keeps the layout's own background.
                if (cancelBgRes != 0) {
                    button.background = ContextCompat.getDrawable(context, cancelBgRes)
                }
                //确定按键
                okButton.text = (okText)

                //取消按键回调
                button.setOnClickListener {
                    // The callback runs first, then dismiss, so the callback still sees the dialog
                    // showing.
                    cancelClickListener?.invoke()
                    dialog.dismiss()
                }
                //关闭按钮
                if (showCloseIcon) {
                    closeIcon.visibility = if (showCloseIcon) View.VISIBLE else View.GONE
                    closeIcon.setOnClickListener {
                        context.toActivity()?.finish()
                    }
                }

                //确定按键回调
                okButton.setOnClickListener {
                    okClickListener?.invoke()
                    dialog.dismiss()
                }

                //针对但按键UI处理
                if (isSingleButton) {
                    button.visibility = View.GONE
                    okButton.text = okText
                    okButton.setOnClickListener {
                        // With a null listener, a tap only dismisses the dialog.
                        okSingleButtonListener?.invoke()
                        dialog.dismiss()
                    }
                }
            }
            dialog.setContentView(layout)
            initDialog(dialog)
            return dialog
        }

        /**
         * 初始化dialog
         * @param dialog Dialog
         */
        private fun initDialog(dialog: Dialog) {
            //弹窗初始化
            dialog.window?.apply {
                val  windowManager: WindowManager =
                    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val point = Point()
                windowManager.defaultDisplay.getSize(point)
                // Only gravity, the y offset and dim are changed here; width and height keep the
                // window's own values.
                val lp = attributes
                lp?.gravity = this@Builder.gravity
                lp?.y = margin
                lp?.dimAmount = 0.7f
                // A transparent background lets the layout draw its own shape, and the two flags
                // block outside taps and the back key.
                setBackgroundDrawableResource(R.color.transparent)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
            }
        }

    }
}
