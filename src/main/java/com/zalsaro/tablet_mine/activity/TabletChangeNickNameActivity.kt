/*
 * Shows a one-line editor for changing the nickname. It is pre-filled from the "nick_name" extra
 * that launch puts in the intent. An input filter discards any typed or pasted chunk that contains
 * surrogate characters. Confirming sends the trimmed, non-empty text to a static listener set by
 * launch and closes the screen. On finishing, onDestroy replaces the listener with a no-op.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.tablet_mine.R
import app.viewmodel.AccountViewModel
import tablet.mine.binding.LineEditBindingBase

class TabletChangeNickNameActivity : BaseVMActivity<AccountViewModel, LineEditBindingBase>() {

    private var nickName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.activity = this
        val extraNickName = intent.getStringExtra("nick_name")
        // If the activity is started without the extra, the field simply starts empty.
        if (extraNickName != null) {
            dataBinding.lineEditText.setText(extraNickName)
        }
        // Assigning a new array replaces any filters the view already had, so this filter is the
        // only one in effect.
        dataBinding.lineEditText.filters = arrayOf(InputFilter { source, start, end, _, _, _ ->
            filterInput(source, start, end)
        })
        // Tapping the outer container closes the screen without notifying the listener.
        dataBinding.frameContainer.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }

        dataBinding.hintText.clickDelay {
            nickName = this.dataBinding.lineEditText.text.toString().trim()
            // Empty or whitespace-only input does nothing, and the screen stays open.
            if (this.nickName.isNotEmpty()) {
                listener.onNickNameChanged(this.nickName)
                finish()
                overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
            }
        }
    }

    override fun onDestroy() {
        if (isFinishing) {
            // Replaces the caller's listener so the static field no longer holds it and stays
            // initialized.
            listener = OnNickNameChangedListener { }
        }
        super.onDestroy()
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_change_nick_name
    }

    override fun initVM(): AccountViewModel {
        return AccountViewModel()
    }

    override fun startObserve() {}

    // Rejects input that contains surrogate characters such as emoji.
    private fun filterInput(
        source: CharSequence,
        start: Int,
        end: Int,
    ): CharSequence? {
        // Returning "" discards the whole inserted range if any char is a surrogate, so pasting
        // "hi" followed by an emoji inserts nothing; returning null keeps the source as typed.
        for (i in start until end) {
            val charType = Character.getType(source[i])
            if (charType == Character.SURROGATE.toInt()) {
                return ""
            }
        }
        return null
    }

    companion object {
        /**
         * Shared by all instances and overwritten by each launch; reading it before launch throws
         * UninitializedPropertyAccessException.
         */
        lateinit var listener: OnNickNameChangedListener

        /**
         * The current nickname travels as the "nick_name" extra, and the context must be an
         * Activity for the transition cast.
         */
        fun launch(context: Context, nickName: String, listener: OnNickNameChangedListener) {
            Companion.listener = listener
            val intent = Intent(context, TabletChangeNickNameActivity::class.java).apply {
                putExtra("nick_name", nickName)
            }
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.dialog_anim_in, R.anim.dialog_anim_out
            )
        }
    }

    fun interface OnNickNameChangedListener {
        fun onNickNameChanged(nickName: String)
    }
}
