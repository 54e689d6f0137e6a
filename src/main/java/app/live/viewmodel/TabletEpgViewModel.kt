/*
 * Exposes three LiveData streams: a schedule item, an untyped refresh signal, and toast text.
 */
package app.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseViewModel

class TabletEpgViewModel : BaseViewModel() {
    val scheduleLiveData = MutableLiveData<TabletEpgItem>()
    val refreshLiveData = MutableLiveData<Any>()
    val toastLiveData = MutableLiveData<String>()
}
