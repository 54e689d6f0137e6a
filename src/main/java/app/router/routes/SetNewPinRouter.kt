/*
 * Activity route by path only; it adds no parameters beyond ActivityRouter's base set.
 */
package app.router.routes

import com.zalsaro.common.router.base.ActivityRouter

class SetNewPinRouter : ActivityRouter(PATH) {
    companion object {
        const val PATH = "/mobile_mine/SetNewPINActivity"
    }
}
