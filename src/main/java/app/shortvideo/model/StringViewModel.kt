/*
 * Holds one observable string value for observers to read and update.
 */
package app.shortvideo.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StringViewModel: ViewModel() {

    val text: MutableLiveData<String> = MutableLiveData()

}
