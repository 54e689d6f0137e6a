/*
 * Toggles a reminder on the server and publishes the result to the UI through LiveData.
 * triggerReminder blocks overlapping requests with reminderLoadingState, calls the repository on
 * the IO dispatcher, and on success hands the flipped flag to updateReminder. updateReminder posts
 * to lastReminderData, or to the one-off pendingReminderData when isPending is true.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.utils.SingleLiveEvent
import tv.mola.app.model.ActionLoadingState
import tv.mola.app.model.ReminderDataModel

class ReminderViewModel(private val repository: HomeRepository,
                        private val accountService: AccountService): ViewModel() {

    private val TAG = "[ReminderVM]"

    private val _lastReminderData = MutableLiveData<ReminderDataModel>()
    val lastReminderData: LiveData<ReminderDataModel> = _lastReminderData

    private val _pendingReminderData = SingleLiveEvent<ReminderDataModel>()
    val pendingReminderData: SingleLiveEvent<ReminderDataModel> = _pendingReminderData

    private val _reminderLoadingState = MutableLiveData<ActionLoadingState>()
    val reminderLoadingState: LiveData<ActionLoadingState> = _reminderLoadingState

    /**
     * isReminder is the current state: true removes the reminder and false adds it. The LOADING
     * check and the setValue below run on the calling thread, so this must be called from the main
     * thread, and a second call during a request is ignored.
     */
    fun triggerReminder(auth: String, id: String, isReminder: Boolean, position: Int, childPosition: Int) {
        // Check if the ViewModel is currently loading
        if (reminderLoadingState.value == ActionLoadingState.LOADING) return

        // Set the loading state to indicate the ViewModel is currently loading
        _reminderLoadingState.value = ActionLoadingState.LOADING

        // Execute in a coroutine on the IO dispatcher
        viewModelScope.launch(Dispatchers.IO) {
            try {

                // For example, isReminder = true calls deleteReminder, and updateReminder then
                // receives false, so observers see the reminder cleared at the same position and
                // childPosition.
                if (isReminder) repository.deleteReminder(auth, id)
                else repository.addReminder(auth, id)

                // Update LiveData with the new data
                updateReminder(id, !isReminder, position, childPosition)

                // Notify completion of the loading process.
                _reminderLoadingState.postValue(ActionLoadingState.READY)
            } catch (originalException: Exception) {

                // Report the error to the UI, then reset the state
                withContext(Dispatchers.Main) {
                    // Both values are set synchronously on the main thread so observers get ERROR
                    // before READY; two postValue calls in a row could merge and deliver only
                    // READY.
                    _reminderLoadingState.value = ActionLoadingState.ERROR
                    _reminderLoadingState.value = ActionLoadingState.READY
                }
            }
        }
    }

    fun updateReminder(id: String, isReminder: Boolean, position: Int, childPosition: Int, isPending : Boolean = false) {
        val result = ReminderDataModel(id, isReminder, position, childPosition)
        if(isPending) _pendingReminderData.postValue(result)
        else _lastReminderData.postValue(result)

    }

}
