/*
 * A ViewModel built with a BillingRepository; its start() method has an empty body.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.ViewModel
import tv.mola.app.core.retrofit.BillingRepository

class SubscriptionReviewOrderViewModel(private val billingRepository: BillingRepository) : ViewModel() {

    private val TAG = "[ReviewOrderVM]"

    fun start() {
    }
}
