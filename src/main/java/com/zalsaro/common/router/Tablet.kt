/*
 * Groups route classes by feature. SwitchProfile opens the activity registered under its PATH
 * through ActivityRouter.
 */
package com.zalsaro.common.router

import com.zalsaro.common.router.base.ActivityRouter

class Tablet {
    class MultiProfile {

        class SwitchProfile : ActivityRouter(PATH) {
            companion object {
                const val PATH = "/tablet_multi_profile/ChooseProfile"
            }
        }
    }
}
