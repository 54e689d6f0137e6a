/*
 * Holds only an observable validity flag for the add-email-or-phone registration screen.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RegisterAddEmailOrPhoneScreenViewModel : ViewModel() {

    private val TAG = "[RegAddEmailPhoneSVM]"

    val isValid = MutableLiveData<Boolean>()
}
