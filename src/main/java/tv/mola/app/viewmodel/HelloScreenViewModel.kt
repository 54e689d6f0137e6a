package tv.mola.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HelloScreenViewModel : ViewModel() {
    // LiveData to hold text
    val helloText = MutableLiveData<String>()

    /**
     * Observers receive this text as soon as they start observing.
     */
    init {
        // Initialize a Hello World text
        helloText.value = "HELLO WORLD"
    }
}
