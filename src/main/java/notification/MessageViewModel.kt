package notification

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseViewModel

/**
 * Unread counts of the phone message screen's two tabs, shared by the screen and its pages:
 * messageCount for the interactive tab, unreadCount for the notification tab.
 */
class MessageViewModel : BaseViewModel() {
    val messageCount = MutableLiveData<Int?>()
    val unreadCount = MutableLiveData<Int?>()
}
