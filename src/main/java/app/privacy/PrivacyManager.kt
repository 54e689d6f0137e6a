/*
 * Holds one shared view model for the privacy agreement. From first use of this object, it shows
 * the privacy screen whenever that model publishes an agreement whose status isn't "0". restartJob
 * cancels a still-active fetch before starting another, so at most one request started here is
 * active.
 */
package app.privacy

import app.viewmodel.SplashViewModel
import com.zalsaro.common.CommonManager
import com.zalsaro.common.bean.LatestPrivacyAgreementData
import com.zalsaro.common.util.AppUtils
import com.zalsaro.network.R
import router.RouterHelper
import kotlinx.coroutines.Job

object PrivacyManager {
    private var pendingJob: Job? = null
    val viewModel = SplashViewModel()

    object PrivacyShowCallback {
        fun showPrivacyIfNeeded(result: LatestPrivacyAgreementData?) {
            if(result == null) {
                return
            }
            if(result.privacy == null || result.privacy?.status == "0") {
                return
            }
            // Prefers the resumed activity, then the last entry of createdActivities. If neither
            // yields an activity, nothing is shown.
            var activity = AppUtils.resumedActivity?.get()
            if(activity == null) {
                activity = AppUtils.createdActivities.peekLast()?.get()
            }
            if(activity != null) {
                // Tablets navigate to the /tablet/privacy route with the dialog animations; other
                // devices show PrivacyDialog directly.
                if(CommonManager.isTablet()) {
                    RouterHelper.getRouter().build("/tablet/privacy").navigation(activity)
                    activity.overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
                } else {
                    PrivacyDialog(activity).show()
                }
            }
        }
    }

    init {
        // Registered once when the object initializes and never removed.
        viewModel.privacyAgreementLiveData.observeForever {
            PrivacyShowCallback.showPrivacyIfNeeded(it)
        }
    }

    fun restartJob() {
        if (pendingJob?.isActive == true) {
            pendingJob?.cancel()
        }
        pendingJob = viewModel.getLatestPrivacyAgreement()
    }
}
