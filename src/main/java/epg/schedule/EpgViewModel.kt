/*
 * Holds LiveData for an EpgItem, an untyped refresh signal and toast messages.
 */
package epg.schedule

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseViewModel

class EpgViewModel : BaseViewModel() {
    val scheduleLiveData = MutableLiveData<EpgItem>()
    val refreshLiveData = MutableLiveData<Any>()
    val toastLiveData = MutableLiveData<String>()
}
