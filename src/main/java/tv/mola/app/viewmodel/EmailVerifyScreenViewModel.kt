/*
 * Exposes one mutable isValid flag that screens can observe and set.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class EmailVerifyScreenViewModel : ViewModel() {
    private val TAG = "[EmailVerifySVM]"

    val isValid = MutableLiveData<Boolean>()

}
