/*
 * Drives a live support chat screen by polling the repository for agent messages every few
 * seconds, sending the user's messages and ending the session, with all results published through
 * LiveData. Received and sent messages go into one shared list, which is replaced with a new list
 * on the main thread so that both paths can append to it. The chatRequestSuccess flag is shared: a
 * failed send, or a failure or unavailable event seen while polling, clears it. After that the
 * polling loop keeps running but stops fetching. Each call to getMessage starts a separate polling
 * loop.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.mola.app.core.retrofit.SalesforceRepository
import tv.mola.app.core.retrofit.request.ChatMessageRequest
import tv.mola.app.core.retrofit.response.LiveSupportMessageResponse
import tv.mola.app.core.retrofit.response.MessageData
import tv.mola.app.model.ChatMessageModel

class LiveChatSupportScreenViewModel(private val salesforceRepository: SalesforceRepository) : ViewModel() {
    private val TAG = "[LiveChatSupportViewModel]"

    /**
     * Both state LiveData start at INIT. The polling and send paths post the other values as their
     * requests progress.
     */
    enum class MessageState {
        INIT, TYPING, NOT_TYPING, SUCCESS, FAILED, TIMEOUT
    }

    // List messages
    private val _listChatMessages = MutableLiveData<List<ChatMessageModel>>()

    // End chat state
    private val _isEndChat = MutableLiveData<Boolean>()

    // State of the messages received from the agent
    private val _getMessageState = MutableLiveData<MessageState>()

    // State handle message send to agent
    private val _sendMessageState = MutableLiveData<MessageState>()

    /**
     * Starts true so the first poll round fetches. It is only ever set to false in this class, so
     * once cleared, fetching stays off for the life of the ViewModel.
     */
    private var chatRequestSuccess: Boolean = true

    /**
     * Uses setValue, so the ViewModel must be created on the main thread. Seeding an empty list
     * lets the later appends read value with !! safely.
     */
    init {
        _listChatMessages.value = emptyList()
        _isEndChat.value = false
        _getMessageState.value = MessageState.INIT
        _sendMessageState.value = MessageState.INIT
    }

    val getMessageState: LiveData<MessageState>
        get() = _getMessageState

    fun getListMessageModel(): LiveData<List<ChatMessageModel>> {
        return _listChatMessages
    }

    // End chat state
    fun isEndChat(): LiveData<Boolean> {
        return _isEndChat
    }

    fun getSendMessageState(): LiveData<MessageState> {
        return _sendMessageState
    }

    fun endChat(sessionKey: String, affinityToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                salesforceRepository.endChat(sessionKey, affinityToken)
            }catch (e: Exception){
                // Do nothing
            }
            // The end flag is posted whether or not the repository call threw, so observers always
            // see the chat end.
            _isEndChat.postValue(true)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling this scope stops the polling loop either at the isActive check or through
        // delay.
        viewModelScope.cancel()
    }

    private var viewModelJob = Job()

    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    /**
     * The interval is counted after each round finishes, so rounds are at least 3000 ms apart plus
     * the request time.
     */
    private val DELAY_GET_MESSAGES: Long = 3000 // 3s

    fun getMessage(initialMessage: String, sessionKey: String, affinityToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            async {
                // Poll the agent's messages until the scope is cancelled
                while (isActive) {
                    try {
                        if (chatRequestSuccess) {
                            val list_message: MutableList<ChatMessageModel> = mutableListOf()
                            // Collects this round's messages and appends them to the current list
                            // on the main thread, so observers get a new list rather than a
                            // change to the old one.
                            val response: LiveSupportMessageResponse =
                                salesforceRepository.getChatMessages(sessionKey, affinityToken)
                            var listMessage: List<MessageData> = response.messages
                            // Typing and failure events are acted on only when they arrive alone.
                            // For example, a response of [AgentTyping, ChatMessage] posts no
                            // TYPING; it appends one received message and posts SUCCESS.
                            if (listMessage.size == 1) {
                                when (listMessage[0].type)
                                {
                                    "AgentTyping" -> _getMessageState.postValue(MessageState.TYPING)

                                    "ChatRequestFail" -> {
                                        _getMessageState.postValue(MessageState.FAILED)
                                        chatRequestSuccess = false
                                    }

                                    "AgentNotTyping" -> _getMessageState.postValue(MessageState.NOT_TYPING)

                                    "ChatUnavailable" -> {
                                        _getMessageState.postValue(MessageState.FAILED)
                                        chatRequestSuccess = false
                                    }
                                }
                            }

                            // Each ChatMessage becomes a CHAT_RECEIVED model, and SUCCESS is
                            // posted once per such message.
                            for (message in listMessage) {
                                if (message.type == "ChatMessage") {
                                    val msg = message.message.text!!
                                    list_message.add(
                                        ChatMessageModel(
                                            text = msg,
                                            type = ChatMessageModel.CHAT_RECEIVED
                                        )
                                    )
                                    _getMessageState.postValue(MessageState.SUCCESS)
                                }
                            }

                            // Set on every successful poll, even when nothing new arrived.
                            withContext(Dispatchers.Main) {
                                // Both this append and the one in sendMessage run on the main
                                // thread, so they are serialized and neither overwrites the other.
                                _listChatMessages.value = _listChatMessages.value!! + list_message
                            }
                        }
                    } catch (e: Exception) {
                    }

                    // The delay sits outside the try, so its cancellation exception ends the loop
                    // instead of being swallowed by the catch above.
                    delay(DELAY_GET_MESSAGES)
                }
            }
        }
    }

    fun sendMessage(message: String, sessionKey: String, affinityToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val list_message: MutableList<ChatMessageModel> = mutableListOf()
                // The sent text is appended only after the repository call returns. A throwing
                // send leaves the list unchanged, posts FAILED and clears chatRequestSuccess,
                // which halts fetching in getMessage.
                salesforceRepository.sendMessages(
                    sessionKey, affinityToken, ChatMessageRequest(
                        message
                    )
                )
                list_message.add(
                    ChatMessageModel(
                        text = message,
                        type = ChatMessageModel.CHAT_SENT
                    )
                )
                withContext(Dispatchers.Main) {
                    _listChatMessages.value = _listChatMessages.value!! + list_message
                }
                // Posted after the list update has been set, so observers see the new message in
                // the list along with the SUCCESS state.
                _sendMessageState.postValue(MessageState.SUCCESS)
            } catch (e: Exception) {
                _sendMessageState.postValue(MessageState.FAILED)
                chatRequestSuccess = false
            }
        }
    }

}
