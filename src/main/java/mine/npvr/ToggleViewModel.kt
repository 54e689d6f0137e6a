/*
 * Holds two observable flags, loading and enabled, both starting false.
 */
package mine.npvr

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseViewModel

class ToggleViewModel : BaseViewModel() {
    val loading = MutableLiveData(false)
    val enabled = MutableLiveData(false)
}
