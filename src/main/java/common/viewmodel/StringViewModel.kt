/*
 * Holds one shared, observable text value that starts with no value set.
 */
package common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StringViewModel : ViewModel() {

    val text = MutableLiveData<String>()

}
