/*
 * Declares the events a subscription purchase flow reports back to its caller, from success to
 * failures and specific server result codes.
 */
package billing

interface SubscribeCallback {

    fun onPaymentSuccess(orderId: String,paymentMethod: String)
    fun onSubscriptionExists()
    fun onCancelled()
    //支付失败
    fun onPayFailed()
    //降级处理
    fun onDowngradeRequired()
    fun onResultCode519()
    fun onResultCode520()
    fun onResultCode521()

}
