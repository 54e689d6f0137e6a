/*
 * Extension helpers that hide or show the soft keyboard through the InputMethodManager system
 * service.
 */
package ui.input

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Hides the keyboard using the window token of the given activity's focused view, not this
 * EditText. It does nothing without an activity, without a focused view, or while the input method
 * manager is inactive.
 */
fun EditText.hideKeyboard(activity: Activity? = null) {

    val mInputMethodManager =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (mInputMethodManager.isActive) {
        if (activity?.currentFocus != null) {
            val token = activity?.currentFocus?.windowToken
            if (token != null)
                mInputMethodManager.hideSoftInputFromWindow(
                    activity?.currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
        }
    }
}

/**
 * The input method service is looked up from the context argument, or from the EditText's own
 * context when none is given.
 */
fun EditText.showKeyboard(context: Context? = null) {
    val mInputMethodManager = (context ?: this.context).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Asks for the keyboard on this view, then toggles the soft input with the given flags.
    mInputMethodManager.showSoftInput(this, InputMethodManager.HIDE_NOT_ALWAYS);
    mInputMethodManager.toggleSoftInput(
        InputMethodManager.HIDE_NOT_ALWAYS,
        InputMethodManager.HIDE_IMPLICIT_ONLY
    );

}
