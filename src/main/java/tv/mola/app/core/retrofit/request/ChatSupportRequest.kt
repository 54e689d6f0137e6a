/*
 * Defines the JSON request body for opening a chat session: identifiers, client environment, the
 * visitor's pre-chat answers and how those answers map onto records. Callers fill in everything
 * except prechatEntities, which falls back to a fixed two-entity mapping kept in the companion
 * object.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter writes every property by its own name, including the defaulted entity
 * list.
 */
@JsonClass(generateAdapter = true)
data class ChatSupportRequest(
    val organizationId: String,
    val deploymentId: String,
    val buttonId: String,
    val sessionId: String,
    val userAgent: String,
    val language: String,
    val screenResolution: String,
    val visitorName: String,
    val prechatDetails: List<PreChatDetail>,
    val prechatEntities: List<PreChatEntity> = listPrechatEntity,
    val receiveQueueUpdates: Boolean,
    val isPost: Boolean
) {
    /**
     * Holding the default here means every request built without prechatEntities shares one list
     * instance.
     */
    companion object {
        /**
         * The Contact entity is found or created by exact match on lastName, firstName and Email,
         * then linked to the Case through ContactId; the Case's Subject is neither searched nor
         * created.
         */
        private val listPrechatEntity: List<PreChatEntity> = listOf(
            PreChatEntity(entityName = "Contact",
                saveToTranscript = "contact",
                linkToEntityName = "Case",
                linkToEntityField = "ContactId",
                entityFieldsMaps = listOf(
                    EntityFieldMap(
                        fieldName = "lastName",
                        label = "lastName",
                        doCreate = true,
                        doFind = true,
                        isExactMatch = true
                    ),
                    EntityFieldMap(
                        fieldName = "firstName",
                        label = "firstName",
                        doCreate = true,
                        doFind = true,
                        isExactMatch = true
                    ),
                    EntityFieldMap(
                        fieldName = "Email",
                        label = "Email",
                        doCreate = true,
                        doFind = true,
                        isExactMatch = true
                    )
                )
            ),
            PreChatEntity(
                entityName = "Case",
                saveToTranscript = "Case",
                showOnCreate = true,
                entityFieldsMaps = listOf(
                    EntityFieldMap(
                        fieldName = "Subject",
                        label = "Subject",
                        doCreate = false,
                        doFind = false,
                        isExactMatch = true
                    )
                )
            )
        )
    }
}
