/*
 * Serializable record of one order that pairs package details and optional timestamps with its
 * Payload.
 */
package tv.mola.app.model

data class OrderHistoryModel(
    val orderStatus: Int,
    val subscriptionId: Int,
    val packageName: String,
    val packageDescription: String,
    val pendingAt: String?,
    val paidAt: String?,
    val voidAt: String?,
    val createdAt: String?,
    val payload: Payload,
) : java.io.Serializable {
    /**
     * Status codes 0 to 3 for orderStatus; the field is a plain Int, so nothing limits it to these
     * values.
     */
    companion object {
        const val WAITING = 0
        const val WAITING_PAYMENT = 1
        const val SUCCESS = 2
        const val FAILED = 3
    }
}
