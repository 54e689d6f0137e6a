/*
 * Fetches radio data on the IO dispatcher and publishes it through radioData. globalScreen starts
 * at LOADING and changes only on failure. A failing request or a null body becomes an ERROR state
 * carrying the exception message.
 */
package tv.mola.app.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.response.RadioData
import tv.mola.app.model.ScreenState

class RadioScreenViewModel(val context: Context, val repository: HomeRepository): ViewModel() {

    private val TAG = "[RadioScreenVM]"
    private val _localScreen = MutableStateFlow<ScreenState>(ScreenState.LOADING)
    val globalScreen: StateFlow<ScreenState> get() = _localScreen
    private val _radioData =  MutableLiveData<RadioData>()
    val radioData: LiveData<RadioData> get() = _radioData

    /**
     * @param ipAddress If you want radio data
     * in a specific location pass the param.
     * leave empty for default ip context
    */
    fun getRadioData(ipAddress: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = repository.getRadioData(ipAddress)
                // The !! makes a null body throw inside the try, so that case reaches the ERROR
                // branch instead of posting null.
                _radioData.postValue(data.body()!!.data)
            }catch (e: Exception){
                // toString on a null message yields the text "null", so the ERROR state always
                // holds a non-null string.
                _localScreen.emit(ScreenState.ERROR(e.message.toString()))
            }
        }
    }
}
