/*
 * Lets the user edit a one-line profile text of at most 50 characters and hands the result back
 * through a listener. Callers go through start, which stores the listener in the companion and
 * launches the screen with the current text as the "profile" extra. onCreate fills the editor from
 * that extra and remembers which listener was current. Input is shaped in three places: an input
 * filter drops any inserted chunk containing surrogate characters, a text watcher turns newlines
 * into spaces, caps the length and refreshes the counter, and the Done or Enter key triggers the
 * same submit as the button. Submitting calls the listener and finishes.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.tablet_mine.R
import app.viewmodel.AccountViewModel
import tablet.mine.binding.EditInfoActivityBinding

class TabletProfileActivity : BaseVMActivity<AccountViewModel, EditInfoActivityBinding>() {

    override fun initVM(): AccountViewModel = AccountViewModel()

    /**
     * The listener that was current when this instance was created; on destroy, only this one is
     * released.
     */
    private var startListener: OnSubmitListener? = null

    override fun onDestroy() {
        super.onDestroy()
        // Only a real finish releases the listener; a destroy for recreation keeps it so the
        // recreated activity can still submit.
        if (isFinishing) releaseListener(startListener)
    }

    interface OnSubmitListener {
        fun onSubmit(profile: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.activity = this
        startListener = currentListener()
        val profile = intent.getStringExtra("profile")
        profile?.let {
            dataBinding.editText.setText(it)
        }
        setupViews()
    }

    companion object {
        /**
         * Shared by all instances. It must be set by start before submit is tapped, since reading
         * an uninitialised lateinit throws.
         */
        lateinit var listener: OnSubmitListener

        /**
         * Placeholder that ignores submissions, swapped in once the owning screen finishes.
         */
        private val NO_LISTENER = object : OnSubmitListener {
            override fun onSubmit(profile: String) {}
        }

        private fun currentListener(): OnSubmitListener? =
            if (::listener.isInitialized) listener else null

        private fun releaseListener(owned: OnSubmitListener?) {
            // Identity check: if start has since installed a different listener for a newer
            // screen, that listener is left in place.
            if (owned != null && ::listener.isInitialized && listener === owned) listener = NO_LISTENER
        }

        /**
         * context must be an Activity, or the cast for the transition throws after the screen has
         * already been started.
         */
        fun start(context: Context, profile: String, listener: OnSubmitListener) {
            this.listener = listener
            val intent = Intent(context, TabletProfileActivity::class.java)
            intent.putExtra("profile", profile)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.dialog_anim_in, R.anim.dialog_anim_out
            )
        }

    }


    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_profile
    }

    private fun setupViews() {
        dataBinding.backContainer.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }

        // textCount is nullable in the binding, so the counter is only shown where the layout has
        // it.
        dataBinding.textCount?.text =
            "${dataBinding.editText.text.length}/50"
        dataBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each setText re-enters this method, and the nested pass finds no newline and at most
            // 50 characters, so the recursion stops. Example: pasting 60 characters with one
            // newline puts a space in its place, then cuts the text to 50, and the counter reads
            // 50/50.
            override fun afterTextChanged(s: Editable?) {
                var profile = dataBinding.editText.text.toString()
                if (profile.contains("\n")) {
                    profile = profile.replace("\n", " ")
                    dataBinding.editText.setText(profile)
                }
                if (profile.length > 50) {
                    dataBinding.editText.setText(profile.substring(0, 50))
                }
                dataBinding.textCount?.text =
                    "${dataBinding.editText.text.length}/50"
            }

        })
        dataBinding.editText.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            filterSurrogateChars(
                source, start, end, dest, dstart, dend
            )
        })
        dataBinding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        dataBinding.editText.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }

        dataBinding.submitView.clickDelay {
            val profile = dataBinding.editText.text.toString()
            listener.onSubmit(profile)
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
    }

    override fun startObserve() {}

    // Rejects input that contains surrogate characters (e.g. emoji)
    private fun filterSurrogateChars(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Returning an empty string discards the whole inserted range, so typing "hi" plus an
        // emoji in one commit inserts nothing. Returning null keeps the source unchanged.
        for (index in start until end) {
            if (Character.getType(source[index]) == Character.SURROGATE.toInt()) {
                return ""
            }
        }
        return null
    }

    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // IME Done submits, the same as tapping submitView.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            dataBinding.submitView.performClick()
            return true
        } else if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.action == KeyEvent.ACTION_UP) {
                dataBinding.submitView.performClick()
            }
            return true
        }
        return false
    }
}
