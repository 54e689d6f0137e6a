/*
 * Sends a customer-service rating, with its description, event name and service id, to
 * CustomerServiceApi in one call started through launchIO.
 */
package app.viewmodel

import api.CustomerServiceApi
import app.network.ApiClient
import com.zalsaro.common.base.BaseViewModel

class ServiceViewModel : BaseViewModel() {
  companion object {}

  private val api: CustomerServiceApi = ApiClient.customerServiceApi

  fun postServiceScore(
    commentScore: Int,
    commentDesc: String,
    eventName: String,
    customerServiceId: String
  ) = launchIO {
    val param = HashMap<String, Any>()
    param["commentScore"] = commentScore
    param["commentDesc"] = commentDesc
    param["eventName"] = eventName
    param["customerServiceId"] = customerServiceId
    // The reply is discarded, so callers get no confirmation.
    api.reportComment(getBody(param))
  }
}
