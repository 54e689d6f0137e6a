/*
 * Collects a support-chat contact form's validity flags and, on submit, opens a chat session
 * through the repository and sends the first message carrying the form contents. Callers set the
 * three per-field flags and then call checkIsValid, which combines them into isAllValid; init sets
 * all four to false so observers start from a defined value. onClick moves screenState to LOADING.
 * On the IO dispatcher it then fetches a session, stores its key and affinity token in public
 * fields, builds the request and sends it, ending in READY or ERROR. Those two fields can still be
 * read after the call returns.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.mola.app.core.retrofit.SalesforceRepository
import tv.mola.app.core.retrofit.request.ChatSupportRequest
import tv.mola.app.core.retrofit.request.EntityMap
import tv.mola.app.core.retrofit.request.PreChatDetail
import tv.mola.app.core.retrofit.response.SessionChatResponse
import tv.mola.app.model.ScreenState

class ChatSupportScreenViewModel(
    private val repository: SalesforceRepository
) : ViewModel() {
    private val _sessionChat = MutableLiveData<SessionChatResponse>()

    val nameValid = MutableLiveData<Boolean>()
    val emailValid = MutableLiveData<Boolean>()
    val messageValid = MutableLiveData<Boolean>()
    private val _isAllValid = MutableLiveData<Boolean>()
    val isAllValid: LiveData<Boolean> get() = _isAllValid

    private val _screenState = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> get() = _screenState
    val sessionChat: LiveData<SessionChatResponse> get() = _sessionChat

    var sessionKey = ""
    var affinityToken = ""

    init {
        nameValid.value = false
        emailValid.value = false
        messageValid.value = false
        _isAllValid.value = false
    }

    /**
     * Maps the form values onto four pre-chat entries in a fixed order: first name, last name,
     * email, subject. Each entry names a transcript field and an entity map (contact fields, or
     * the Case subject for the message), and each is shown to the agent.
     */
    private fun buildChatDetails(
        name: String,
        email: String,
        message: String
    ): List<PreChatDetail> {
        return listOf(
            PreChatDetail(
                label = "FirstName",
                value = name,
                transcriptFields = listOf("FirstName_c"),
                entityMaps = listOf(
                    EntityMap("contact", "FirstName")
                ),
                displayToAgent = true
            ),
            PreChatDetail(
                label = "LastName",
                value = "",
                transcriptFields = listOf("LastName_c"),
                entityMaps = listOf(
                    EntityMap("contact", "LastName")
                ),
                displayToAgent = true
            ),
            PreChatDetail(
                label = "Email",
                value = email,
                transcriptFields = listOf("Email_c"),
                entityMaps = listOf(
                    EntityMap("contact", "Email")
                ),
                displayToAgent = true
            ),
            PreChatDetail(
                label = "Subject",
                value = message,
                transcriptFields = listOf("subject_c"),
                entityMaps = listOf(
                    EntityMap("Case", "Subject")
                ),
                displayToAgent = true
            )
        )
    }


    /**
     * Wraps the pre-chat details and the session id returned by getSessionChat into the request
     * that sendInitialMessage sends. The name appears both as visitorName and in the FirstName
     * detail.
     */
    private fun buildRequestBody(
        name: String,
        email: String,
        message: String,
        sessionId: String
    ): ChatSupportRequest {
        return ChatSupportRequest(
            organizationId = "YOUR_ORGANIZATION_ID",
            deploymentId = "YOUR_DEPLOYMENT_ID",
            buttonId = "YOUR_BUTTON_ID",
            sessionId = sessionId,
            userAgent = "",
            language = "en-US",
            screenResolution = "1900x1080",
            visitorName = name,
            prechatDetails = buildChatDetails(name, email, message),
            receiveQueueUpdates = true,
            isPost = true
        )
    }

    /**
     * A null flag counts as false, so the result is true only when all three are exactly true; for
     * example, name true, email true and message false gives false. It is not recomputed on its
     * own, so callers must call this after each flag change.
     */
    fun checkIsValid() {
        _isAllValid.value = nameValid.value == true &&
                emailValid.value == true &&
                messageValid.value == true
    }

    fun onClick(name: String, email: String, message: String) {
        // setValue must run on the main thread and makes LOADING visible before the coroutine
        // starts. Inside the IO block below, postValue is used instead because setValue would
        // throw off the main thread.
        _screenState.value = ScreenState.LOADING
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val sessionChat = repository.getSessionChat()
                    // Both values are stored before the send, so they remain set even when
                    // sendInitialMessage then fails.
                    sessionKey = sessionChat.key
                    affinityToken = sessionChat.affinityToken
                    val request = buildRequestBody(name, email, message, sessionChat.id)
                    repository.sendInitialMessage( sessionKey, affinityToken,request)
                    _screenState.postValue(ScreenState.READY)
                } catch (ex: Exception) {
                    // A failure in either network call produces the same fixed message, and no
                    // retry is attempted.
                    _screenState.postValue(ScreenState.ERROR("ERROR, TRY AGAIN"))
                }
            }
        }
    }


}
