/*
 * Holds one login-check flag, which only setCheckForLogin and clearCheckForLogin can change.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.ViewModel

class GenericWebViewScreenViewModel : ViewModel()
{
    var checkForLogin  = false
        private set

    fun clearCheckForLogin()
    {
        checkForLogin = false
    }

    fun setCheckForLogin()
    {
        checkForLogin = true
    }
}
