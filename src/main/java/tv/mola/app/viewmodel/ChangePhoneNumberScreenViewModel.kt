/*
 * Holds no state or logic beyond a private log tag string.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.ViewModel

class ChangePhoneNumberScreenViewModel(
) : ViewModel() {
    private val TAG = "[ChangePhoneSVM]"
}
