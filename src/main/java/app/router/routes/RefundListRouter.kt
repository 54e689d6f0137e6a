/*
 * Activity route by path only; it adds no parameters beyond ActivityRouter's base set.
 */
package app.router.routes

import com.zalsaro.common.router.base.ActivityRouter

class RefundListRouter : ActivityRouter(PATH) {
    companion object {
        const val PATH = "/shopping/order/refundList"
    }
}
